/*
 * Wraps the almanac_binder_belnetor_mode_big layout: a LinearLayout root that must contain 78
 * child views across nine view classes, each exposed as a final field. Both inflate overloads
 * inflate without attaching, optionally add the root to a parent, then call bind. bind searches
 * below the root for every required ID in ASCII order of the ID names and stops at the first one
 * absent, throwing a NullPointerException that names it. Only when all 78 are found does it pass
 * them, by position, to the private constructor. The class only locates views and sets nothing on
 * them.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.widget.PicsurroundView;
import com.velviria.almanac.almanac.widget.TitleContentView;
import com.velviria.almanac.base.view.CompassView;

/**
 * A view binding for the almanac_binder_belnetor_mode_big.xml layout file.
 */
public final class AlmanacBinderBelnetorModeBigBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class; getRoot is its only
     * accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The LinearLayout with ID blockLuckyAnimal.
     */
    @NonNull
    public final LinearLayout blockLuckyAnimal;

    /**
     * The LinearLayout with ID blockLuoPan.
     */
    @NonNull
    public final LinearLayout blockLuoPan;

    /**
     * The LinearLayout with ID blockTop.
     */
    @NonNull
    public final LinearLayout blockTop;

    /**
     * The TextView with ID btnZeri.
     */
    @NonNull
    public final TextView btnZeri;

    /**
     * The CompassView with ID compassView.
     */
    @NonNull
    public final CompassView compassView;

    /**
     * The View with ID dividerDao.
     */
    @NonNull
    public final View dividerDao;

    /**
     * The View with ID dividerFo.
     */
    @NonNull
    public final View dividerFo;

    /**
     * The View with ID dividerNational.
     */
    @NonNull
    public final View dividerNational;

    /**
     * The View with ID dividerNative.
     */
    @NonNull
    public final View dividerNative;

    /**
     * The View with ID dividerTradition.
     */
    @NonNull
    public final View dividerTradition;

    /**
     * The SVGAImageView with ID ivCover.
     */
    @NonNull
    public final SVGAImageView ivCover;

    /**
     * The ImageView with ID ivJi.
     */
    @NonNull
    public final ImageView ivJi;

    /**
     * The ImageView with ID ivYi.
     */
    @NonNull
    public final ImageView ivYi;

    /**
     * The LinearLayout with ID llDao.
     */
    @NonNull
    public final LinearLayout llDao;

    /**
     * The LinearLayout with ID llFo.
     */
    @NonNull
    public final LinearLayout llFo;

    /**
     * The LinearLayout with ID llJiXing.
     */
    @NonNull
    public final LinearLayout llJiXing;

    /**
     * The LinearLayout with ID llNational.
     */
    @NonNull
    public final LinearLayout llNational;

    /**
     * The LinearLayout with ID llNative.
     */
    @NonNull
    public final LinearLayout llNative;

    /**
     * The LinearLayout with ID llPengZu.
     */
    @NonNull
    public final LinearLayout llPengZu;

    /**
     * The LinearLayout with ID llSolarTerms.
     */
    @NonNull
    public final LinearLayout llSolarTerms;

    /**
     * The LinearLayout with ID llTradition.
     */
    @NonNull
    public final LinearLayout llTradition;

    /**
     * The LinearLayout with ID llWuXing.
     */
    @NonNull
    public final LinearLayout llWuXing;

    /**
     * The LinearLayout with ID llXiongXing.
     */
    @NonNull
    public final LinearLayout llXiongXing;

    /**
     * The RecyclerView with ID rvHours.
     */
    @NonNull
    public final RecyclerView rvHours;

    /**
     * The TitleContentView with ID tvBaZi.
     */
    @NonNull
    public final TitleContentView tvBaZi;

    /**
     * The TextView with ID tvCaiShen.
     */
    @NonNull
    public final TextView tvCaiShen;

    /**
     * The PicsurroundView with ID tvChongSha.
     */
    @NonNull
    public final PicsurroundView tvChongSha;

    /**
     * The TextView with ID tvDao.
     */
    @NonNull
    public final TextView tvDao;

    /**
     * The TextView with ID tvDaoLabel.
     */
    @NonNull
    public final TextView tvDaoLabel;

    /**
     * The TextView with ID tvDate.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * The TextView with ID tvDay.
     */
    @NonNull
    public final TextView tvDay;

    /**
     * The TextView with ID tvDaySmall.
     */
    @NonNull
    public final TextView tvDaySmall;

    /**
     * The TextView with ID tvDiZhi.
     */
    @NonNull
    public final TextView tvDiZhi;

    /**
     * The TextView with ID tvFestival.
     */
    @NonNull
    public final TextView tvFestival;

    /**
     * The TextView with ID tvFo.
     */
    @NonNull
    public final TextView tvFo;

    /**
     * The TextView with ID tvFoJiao.
     */
    @NonNull
    public final TextView tvFoJiao;

    /**
     * The TextView with ID tvFoJiaoLabel.
     */
    @NonNull
    public final TextView tvFoJiaoLabel;

    /**
     * The TextView with ID tvFuJiu.
     */
    @NonNull
    public final TextView tvFuJiu;

    /**
     * The TextView with ID tvGanZhiYear.
     */
    @NonNull
    public final TextView tvGanZhiYear;

    /**
     * The TextView with ID tvGuiShen.
     */
    @NonNull
    public final TextView tvGuiShen;

    /**
     * The TextView with ID tvHuangDi.
     */
    @NonNull
    public final TextView tvHuangDi;

    /**
     * The TextView with ID tvHuangDiLabel.
     */
    @NonNull
    public final TextView tvHuangDiLabel;

    /**
     * The PicsurroundView with ID tvHuangHeiDao.
     */
    @NonNull
    public final PicsurroundView tvHuangHeiDao;

    /**
     * The TextView with ID tvHuiLi.
     */
    @NonNull
    public final TextView tvHuiLi;

    /**
     * The TextView with ID tvHuiLiLabel.
     */
    @NonNull
    public final TextView tvHuiLiLabel;

    /**
     * The TextView with ID tvJi.
     */
    @NonNull
    public final TextView tvJi;

    /**
     * The TextView with ID tvJiXing.
     */
    @NonNull
    public final TextView tvJiXing;

    /**
     * The TextView with ID tvJiXingLabel.
     */
    @NonNull
    public final TextView tvJiXingLabel;

    /**
     * The TextView with ID tvJieQi.
     */
    @NonNull
    public final TextView tvJieQi;

    /**
     * The TextView with ID tvJieQiLabel.
     */
    @NonNull
    public final TextView tvJieQiLabel;

    /**
     * The PicsurroundView with ID tvJinFu.
     */
    @NonNull
    public final PicsurroundView tvJinFu;

    /**
     * The PicsurroundView with ID tvLiuYao.
     */
    @NonNull
    public final PicsurroundView tvLiuYao;

    /**
     * The TextView with ID tvLuckAnimal.
     */
    @NonNull
    public final TextView tvLuckAnimal;

    /**
     * The TextView with ID tvLuckAnimalLabel.
     */
    @NonNull
    public final TextView tvLuckAnimalLabel;

    /**
     * The TextView with ID tvLunarDate.
     */
    @NonNull
    public final TextView tvLunarDate;

    /**
     * The TextView with ID tvNaYin.
     */
    @NonNull
    public final TextView tvNaYin;

    /**
     * The TextView with ID tvNational.
     */
    @NonNull
    public final TextView tvNational;

    /**
     * The TextView with ID tvNationalLabel.
     */
    @NonNull
    public final TextView tvNationalLabel;

    /**
     * The TextView with ID tvNative.
     */
    @NonNull
    public final TextView tvNative;

    /**
     * The TextView with ID tvNativeLabel.
     */
    @NonNull
    public final TextView tvNativeLabel;

    /**
     * The PicsurroundView with ID tvNianBa.
     */
    @NonNull
    public final PicsurroundView tvNianBa;

    /**
     * The TextView with ID tvPengZu.
     */
    @NonNull
    public final TextView tvPengZu;

    /**
     * The TextView with ID tvPengZuLabel.
     */
    @NonNull
    public final TextView tvPengZuLabel;

    /**
     * The PicsurroundView with ID tvRiLu.
     */
    @NonNull
    public final PicsurroundView tvRiLu;

    /**
     * The TextView with ID tvShengMen.
     */
    @NonNull
    public final TextView tvShengMen;

    /**
     * The TextView with ID tvSolarTerms.
     */
    @NonNull
    public final TextView tvSolarTerms;

    /**
     * The TextView with ID tvTaiShen.
     */
    @NonNull
    public final TextView tvTaiShen;

    /**
     * The TextView with ID tvTaiShenLabel.
     */
    @NonNull
    public final TextView tvTaiShenLabel;

    /**
     * The TextView with ID tvTianGan.
     */
    @NonNull
    public final TextView tvTianGan;

    /**
     * The TextView with ID tvTradition.
     */
    @NonNull
    public final TextView tvTradition;

    /**
     * The TextView with ID tvTraditionLabel.
     */
    @NonNull
    public final TextView tvTraditionLabel;

    /**
     * The PicsurroundView with ID tvTwelveGod.
     */
    @NonNull
    public final PicsurroundView tvTwelveGod;

    /**
     * The PicsurroundView with ID tvWeek.
     */
    @NonNull
    public final PicsurroundView tvWeek;

    /**
     * The TextView with ID tvWuXingLabel.
     */
    @NonNull
    public final TextView tvWuXingLabel;

    /**
     * The TextView with ID tvXiShen.
     */
    @NonNull
    public final TextView tvXiShen;

    /**
     * The TextView with ID tvXiongXing.
     */
    @NonNull
    public final TextView tvXiongXing;

    /**
     * The TextView with ID tvXiongXingLabel.
     */
    @NonNull
    public final TextView tvXiongXingLabel;

    /**
     * The TextView with ID tvYi.
     */
    @NonNull
    public final TextView tvYi;

    /**
     * Takes the root plus 78 views in exactly the order bind passes them. Because 46 of the
     * parameters are TextView, and long runs of them sit side by side, swapping two arguments in
     * bind would still compile but put each view in the other's field. Keep bind's call and this
     * list in step when adding or removing a view.
     */
    private AlmanacBinderBelnetorModeBigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blockLuckyAnimal, @NonNull LinearLayout blockLuoPan, @NonNull LinearLayout blockTop, @NonNull TextView btnZeri, @NonNull CompassView compassView, @NonNull View dividerDao, @NonNull View dividerFo, @NonNull View dividerNational, @NonNull View dividerNative, @NonNull View dividerTradition, @NonNull SVGAImageView ivCover, @NonNull ImageView ivJi, @NonNull ImageView ivYi, @NonNull LinearLayout llDao, @NonNull LinearLayout llFo, @NonNull LinearLayout llJiXing, @NonNull LinearLayout llNational, @NonNull LinearLayout llNative, @NonNull LinearLayout llPengZu, @NonNull LinearLayout llSolarTerms, @NonNull LinearLayout llTradition, @NonNull LinearLayout llWuXing, @NonNull LinearLayout llXiongXing, @NonNull RecyclerView rvHours, @NonNull TitleContentView tvBaZi, @NonNull TextView tvCaiShen, @NonNull PicsurroundView tvChongSha, @NonNull TextView tvDao, @NonNull TextView tvDaoLabel, @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDaySmall, @NonNull TextView tvDiZhi, @NonNull TextView tvFestival, @NonNull TextView tvFo, @NonNull TextView tvFoJiao, @NonNull TextView tvFoJiaoLabel, @NonNull TextView tvFuJiu, @NonNull TextView tvGanZhiYear, @NonNull TextView tvGuiShen, @NonNull TextView tvHuangDi, @NonNull TextView tvHuangDiLabel, @NonNull PicsurroundView tvHuangHeiDao, @NonNull TextView tvHuiLi, @NonNull TextView tvHuiLiLabel, @NonNull TextView tvJi, @NonNull TextView tvJiXing, @NonNull TextView tvJiXingLabel, @NonNull TextView tvJieQi, @NonNull TextView tvJieQiLabel, @NonNull PicsurroundView tvJinFu, @NonNull PicsurroundView tvLiuYao, @NonNull TextView tvLuckAnimal, @NonNull TextView tvLuckAnimalLabel, @NonNull TextView tvLunarDate, @NonNull TextView tvNaYin, @NonNull TextView tvNational, @NonNull TextView tvNationalLabel, @NonNull TextView tvNative, @NonNull TextView tvNativeLabel, @NonNull PicsurroundView tvNianBa, @NonNull TextView tvPengZu, @NonNull TextView tvPengZuLabel, @NonNull PicsurroundView tvRiLu, @NonNull TextView tvShengMen, @NonNull TextView tvSolarTerms, @NonNull TextView tvTaiShen, @NonNull TextView tvTaiShenLabel, @NonNull TextView tvTianGan, @NonNull TextView tvTradition, @NonNull TextView tvTraditionLabel, @NonNull PicsurroundView tvTwelveGod, @NonNull PicsurroundView tvWeek, @NonNull TextView tvWuXingLabel, @NonNull TextView tvXiShen, @NonNull TextView tvXiongXing, @NonNull TextView tvXiongXingLabel, @NonNull TextView tvYi) {
        // Held privately; only getRoot returns it.
        this.rootView = rootView;
        this.blockLuckyAnimal = blockLuckyAnimal;
        this.blockLuoPan = blockLuoPan;
        this.blockTop = blockTop;
        this.btnZeri = btnZeri;
        this.compassView = compassView;
        this.dividerDao = dividerDao;
        this.dividerFo = dividerFo;
        this.dividerNational = dividerNational;
        this.dividerNative = dividerNative;
        this.dividerTradition = dividerTradition;
        this.ivCover = ivCover;
        this.ivJi = ivJi;
        this.ivYi = ivYi;
        this.llDao = llDao;
        this.llFo = llFo;
        this.llJiXing = llJiXing;
        this.llNational = llNational;
        this.llNative = llNative;
        this.llPengZu = llPengZu;
        this.llSolarTerms = llSolarTerms;
        this.llTradition = llTradition;
        this.llWuXing = llWuXing;
        this.llXiongXing = llXiongXing;
        this.rvHours = rvHours;
        this.tvBaZi = tvBaZi;
        this.tvCaiShen = tvCaiShen;
        this.tvChongSha = tvChongSha;
        this.tvDao = tvDao;
        this.tvDaoLabel = tvDaoLabel;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDaySmall = tvDaySmall;
        this.tvDiZhi = tvDiZhi;
        this.tvFestival = tvFestival;
        this.tvFo = tvFo;
        this.tvFoJiao = tvFoJiao;
        this.tvFoJiaoLabel = tvFoJiaoLabel;
        this.tvFuJiu = tvFuJiu;
        this.tvGanZhiYear = tvGanZhiYear;
        this.tvGuiShen = tvGuiShen;
        this.tvHuangDi = tvHuangDi;
        this.tvHuangDiLabel = tvHuangDiLabel;
        this.tvHuangHeiDao = tvHuangHeiDao;
        this.tvHuiLi = tvHuiLi;
        this.tvHuiLiLabel = tvHuiLiLabel;
        this.tvJi = tvJi;
        this.tvJiXing = tvJiXing;
        this.tvJiXingLabel = tvJiXingLabel;
        this.tvJieQi = tvJieQi;
        this.tvJieQiLabel = tvJieQiLabel;
        this.tvJinFu = tvJinFu;
        this.tvLiuYao = tvLiuYao;
        this.tvLuckAnimal = tvLuckAnimal;
        this.tvLuckAnimalLabel = tvLuckAnimalLabel;
        this.tvLunarDate = tvLunarDate;
        this.tvNaYin = tvNaYin;
        this.tvNational = tvNational;
        this.tvNationalLabel = tvNationalLabel;
        this.tvNative = tvNative;
        this.tvNativeLabel = tvNativeLabel;
        this.tvNianBa = tvNianBa;
        this.tvPengZu = tvPengZu;
        this.tvPengZuLabel = tvPengZuLabel;
        this.tvRiLu = tvRiLu;
        this.tvShengMen = tvShengMen;
        this.tvSolarTerms = tvSolarTerms;
        this.tvTaiShen = tvTaiShen;
        this.tvTaiShenLabel = tvTaiShenLabel;
        this.tvTianGan = tvTianGan;
        this.tvTradition = tvTradition;
        this.tvTraditionLabel = tvTraditionLabel;
        this.tvTwelveGod = tvTwelveGod;
        this.tvWeek = tvWeek;
        this.tvWuXingLabel = tvWuXingLabel;
        this.tvXiShen = tvXiShen;
        this.tvXiongXing = tvXiongXing;
        this.tvXiongXingLabel = tvXiongXingLabel;
        // Last of the 78 child assignments; every field is final, so a binding's views never
        // change after construction.
        this.tvYi = tvYi;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The return type is narrowed from View to LinearLayout, so callers get the root's own
        // class without a cast.
        return rootView;
    }

    @NonNull
    public static AlmanacBinderBelnetorModeBigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacBinderBelnetorModeBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops inflate from attaching, so it returns the layout root itself, which bind
        // needs; parent still supplies layout params when present.
        View root = inflater.inflate(R.layout.almanac_binder_belnetor_mode_big, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a child is missing the root is already in the
            // parent when the exception is thrown.
            parent.addView(root);
        }
        // Same path as wrapping an existing view; inflate only adds the steps before it.
        return bind(root);
    }

    @NonNull
    public static AlmanacBinderBelnetorModeBigBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it names the view that was not
        // found.
        int id;
        // Every failed lookup breaks out of this labeled block to the lines after it, so the
        // constructor call at its end runs only when all 78 lookups have passed.
        missingId: {
            // The IDs are searched in ASCII order of their names, so when several are missing the
            // message names the earliest, for example blockLuckyAnimal ahead of blockTop.
            id = R.id.blockLuckyAnimal;
            // findChildViewById searches the root's descendants, not the root itself. Its result
            // type is inferred from this variable, so a view with this ID but of another class
            // throws ClassCastException here rather than reaching the message below.
            LinearLayout blockLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
            if (blockLuckyAnimal == null) {
                // Leaves the block with id still holding this ID; no later lookup runs.
                break missingId;
            }

            // Follows blockLuckyAnimal because the names first differ at "Luc" against "Luo", and
            // 'c' sorts before 'o'.
            id = R.id.blockLuoPan;
            LinearLayout blockLuoPan = ViewBindings.findChildViewById(rootView, id);
            if (blockLuoPan == null) {
                break missingId;
            }

            // A null here also ends the search, so each call reports at most one missing view even
            // if many are absent.
            id = R.id.blockTop;
            LinearLayout blockTop = ViewBindings.findChildViewById(rootView, id);
            if (blockTop == null) {
                break missingId;
            }

            // Only a TextView is required, so any subclass under this ID, a Button included,
            // passes the cast.
            id = R.id.btnZeri;
            TextView btnZeri = ViewBindings.findChildViewById(rootView, id);
            if (btnZeri == null) {
                break missingId;
            }

            // CompassView comes from the app's base view package; the view under this ID must be
            // that class or a subclass.
            id = R.id.compassView;
            CompassView compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) {
                break missingId;
            }

            // First of five dividers typed as plain View: any view class under these IDs is
            // accepted, and only absence fails.
            id = R.id.dividerDao;
            View dividerDao = ViewBindings.findChildViewById(rootView, id);
            if (dividerDao == null) {
                break missingId;
            }

            // dividerFo sorts between dividerDao and dividerNational on the first letter after
            // "divider".
            id = R.id.dividerFo;
            View dividerFo = ViewBindings.findChildViewById(rootView, id);
            if (dividerFo == null) {
                break missingId;
            }

            // dividerNational precedes dividerNative because, after the shared "dividerNati", 'o'
            // sorts before 'v'.
            id = R.id.dividerNational;
            View dividerNational = ViewBindings.findChildViewById(rootView, id);
            if (dividerNational == null) {
                break missingId;
            }

            id = R.id.dividerNative;
            View dividerNative = ViewBindings.findChildViewById(rootView, id);
            if (dividerNative == null) {
                break missingId;
            }

            id = R.id.dividerTradition;
            View dividerTradition = ViewBindings.findChildViewById(rootView, id);
            // A break at this point means the other four dividers were all found.
            if (dividerTradition == null) {
                break missingId;
            }

            // Needs the SVGAImageView class from the svgaplayer library; a plain ImageView with
            // this ID would fail the cast rather than the null check.
            id = R.id.ivCover;
            SVGAImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // ivJi is searched before ivYi, so with both missing the message names ivJi.
            id = R.id.ivJi;
            ImageView ivJi = ViewBindings.findChildViewById(rootView, id);
            if (ivJi == null) {
                break missingId;
            }

            // A plain ImageView is enough here, unlike ivCover.
            id = R.id.ivYi;
            ImageView ivYi = ViewBindings.findChildViewById(rootView, id);
            if (ivYi == null) {
                break missingId;
            }

            // First of ten ll LinearLayouts; each is required on its own, so one missing container
            // fails the whole bind.
            id = R.id.llDao;
            LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
            if (llDao == null) {
                break missingId;
            }

            id = R.id.llFo;
            LinearLayout llFo = ViewBindings.findChildViewById(rootView, id);
            if (llFo == null) {
                break missingId;
            }

            // llJiXing follows llFo because 'J' sorts after 'F'.
            id = R.id.llJiXing;
            LinearLayout llJiXing = ViewBindings.findChildViewById(rootView, id);
            if (llJiXing == null) {
                break missingId;
            }

            id = R.id.llNational;
            LinearLayout llNational = ViewBindings.findChildViewById(rootView, id);
            if (llNational == null) {
                break missingId;
            }

            // llNational and llNative repeat the divider ordering: 'o' before 'v' after the shared
            // "Nati".
            id = R.id.llNative;
            LinearLayout llNative = ViewBindings.findChildViewById(rootView, id);
            if (llNative == null) {
                break missingId;
            }

            id = R.id.llPengZu;
            LinearLayout llPengZu = ViewBindings.findChildViewById(rootView, id);
            if (llPengZu == null) {
                break missingId;
            }

            // llSolarTerms precedes llTradition, and the whole ll group precedes rvHours because
            // "ll" sorts before "rv".
            id = R.id.llSolarTerms;
            LinearLayout llSolarTerms = ViewBindings.findChildViewById(rootView, id);
            if (llSolarTerms == null) {
                break missingId;
            }

            id = R.id.llTradition;
            LinearLayout llTradition = ViewBindings.findChildViewById(rootView, id);
            if (llTradition == null) {
                break missingId;
            }

            id = R.id.llWuXing;
            LinearLayout llWuXing = ViewBindings.findChildViewById(rootView, id);
            if (llWuXing == null) {
                break missingId;
            }

            // llXiongXing closes the ll group; the single RecyclerView comes next.
            id = R.id.llXiongXing;
            LinearLayout llXiongXing = ViewBindings.findChildViewById(rootView, id);
            if (llXiongXing == null) {
                break missingId;
            }

            // The only RecyclerView in the binding; bind finds it and configures nothing on it.
            id = R.id.rvHours;
            RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
            if (rvHours == null) {
                break missingId;
            }

            // tvBaZi is a TitleContentView, not a TextView, despite its prefix; the cast follows
            // the declared class, so a plain TextView with this ID would throw.
            id = R.id.tvBaZi;
            TitleContentView tvBaZi = ViewBindings.findChildViewById(rootView, id);
            if (tvBaZi == null) {
                break missingId;
            }

            // Follows tvBaZi because uppercase 'B' sorts before 'C'.
            id = R.id.tvCaiShen;
            TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvCaiShen == null) {
                break missingId;
            }

            // First of eight PicsurroundView lookups; like tvBaZi they carry the tv prefix but
            // need the widget-package class.
            id = R.id.tvChongSha;
            PicsurroundView tvChongSha = ViewBindings.findChildViewById(rootView, id);
            if (tvChongSha == null) {
                break missingId;
            }

            // tvDao and tvDaoLabel are separate required views; the label is searched right after
            // because "tvDao" is a prefix of its name.
            id = R.id.tvDao;
            TextView tvDao = ViewBindings.findChildViewById(rootView, id);
            if (tvDao == null) {
                break missingId;
            }

            id = R.id.tvDaoLabel;
            TextView tvDaoLabel = ViewBindings.findChildViewById(rootView, id);
            // If this fails, tvDao was found, since the search stops at the first failure.
            if (tvDaoLabel == null) {
                break missingId;
            }

            // tvDate comes before tvDay because, after the shared "tvDa", 't' sorts before 'y'.
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // Follows tvDay because "tvDay" is a prefix of it; both are required, so removing
            // either from the layout breaks bind.
            id = R.id.tvDaySmall;
            TextView tvDaySmall = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySmall == null) {
                break missingId;
            }

            // tvDiZhi follows the tvDa names because 'i' sorts after 'a'.
            id = R.id.tvDiZhi;
            TextView tvDiZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvDiZhi == null) {
                break missingId;
            }

            // tvFestival precedes tvFo because 'e' sorts before 'o'.
            id = R.id.tvFestival;
            TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
            if (tvFestival == null) {
                break missingId;
            }

            // tvFo, tvFoJiao and tvFoJiaoLabel each form a prefix of the next, so they are
            // searched in that order.
            id = R.id.tvFo;
            TextView tvFo = ViewBindings.findChildViewById(rootView, id);
            if (tvFo == null) {
                break missingId;
            }

            id = R.id.tvFoJiao;
            TextView tvFoJiao = ViewBindings.findChildViewById(rootView, id);
            if (tvFoJiao == null) {
                break missingId;
            }

            id = R.id.tvFoJiaoLabel;
            TextView tvFoJiaoLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFoJiaoLabel == null) {
                break missingId;
            }

            // tvFuJiu follows the tvFo names because 'u' sorts after 'o'.
            id = R.id.tvFuJiu;
            TextView tvFuJiu = ViewBindings.findChildViewById(rootView, id);
            if (tvFuJiu == null) {
                break missingId;
            }

            // tvGanZhiYear and tvGuiShen keep ASCII order: 'a' before 'u'.
            id = R.id.tvGanZhiYear;
            TextView tvGanZhiYear = ViewBindings.findChildViewById(rootView, id);
            if (tvGanZhiYear == null) {
                break missingId;
            }

            id = R.id.tvGuiShen;
            TextView tvGuiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvGuiShen == null) {
                break missingId;
            }

            // tvHuangDi, tvHuangDiLabel, then tvHuangHeiDao: after "tvHuang", 'D' sorts before
            // 'H', so a PicsurroundView follows two TextViews here.
            id = R.id.tvHuangDi;
            TextView tvHuangDi = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangDi == null) {
                break missingId;
            }

            id = R.id.tvHuangDiLabel;
            TextView tvHuangDiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangDiLabel == null) {
                break missingId;
            }

            // Second PicsurroundView; a TextView with this ID throws ClassCastException at this
            // line.
            id = R.id.tvHuangHeiDao;
            PicsurroundView tvHuangHeiDao = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangHeiDao == null) {
                break missingId;
            }

            // tvHuiLi follows tvHuangHeiDao because 'i' sorts after 'a' in the fourth letter after
            // "tv".
            id = R.id.tvHuiLi;
            TextView tvHuiLi = ViewBindings.findChildViewById(rootView, id);
            if (tvHuiLi == null) {
                break missingId;
            }

            id = R.id.tvHuiLiLabel;
            TextView tvHuiLiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHuiLiLabel == null) {
                break missingId;
            }

            // tvJi opens a run where ASCII order differs from dictionary order: tvJiXing and
            // tvJiXingLabel come before tvJieQi, because uppercase 'X' (88) sorts before lowercase
            // 'e' (101).
            id = R.id.tvJi;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tvJiXing;
            TextView tvJiXing = ViewBindings.findChildViewById(rootView, id);
            if (tvJiXing == null) {
                break missingId;
            }

            id = R.id.tvJiXingLabel;
            TextView tvJiXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvJiXingLabel == null) {
                break missingId;
            }

            // Searched only after both tvJiXing views were found, per the ASCII ordering above.
            id = R.id.tvJieQi;
            TextView tvJieQi = ViewBindings.findChildViewById(rootView, id);
            if (tvJieQi == null) {
                break missingId;
            }

            id = R.id.tvJieQiLabel;
            TextView tvJieQiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvJieQiLabel == null) {
                break missingId;
            }

            // tvJinFu and the following tvLiuYao are the third and fourth PicsurroundView lookups.
            id = R.id.tvJinFu;
            PicsurroundView tvJinFu = ViewBindings.findChildViewById(rootView, id);
            if (tvJinFu == null) {
                break missingId;
            }

            id = R.id.tvLiuYao;
            PicsurroundView tvLiuYao = ViewBindings.findChildViewById(rootView, id);
            if (tvLiuYao == null) {
                break missingId;
            }

            // tvLuckAnimal precedes tvLunarDate because 'c' sorts before 'n'.
            id = R.id.tvLuckAnimal;
            TextView tvLuckAnimal = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckAnimal == null) {
                break missingId;
            }

            id = R.id.tvLuckAnimalLabel;
            TextView tvLuckAnimalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckAnimalLabel == null) {
                break missingId;
            }

            id = R.id.tvLunarDate;
            TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarDate == null) {
                break missingId;
            }

            // tvNaYin comes ahead of tvNational because uppercase 'Y' sorts before lowercase 't'.
            id = R.id.tvNaYin;
            TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
            if (tvNaYin == null) {
                break missingId;
            }

            id = R.id.tvNational;
            TextView tvNational = ViewBindings.findChildViewById(rootView, id);
            if (tvNational == null) {
                break missingId;
            }

            id = R.id.tvNationalLabel;
            TextView tvNationalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNationalLabel == null) {
                break missingId;
            }

            // tvNative follows tvNationalLabel because 'o' sorts before 'v' after "tvNati".
            id = R.id.tvNative;
            TextView tvNative = ViewBindings.findChildViewById(rootView, id);
            if (tvNative == null) {
                break missingId;
            }

            id = R.id.tvNativeLabel;
            TextView tvNativeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNativeLabel == null) {
                break missingId;
            }

            // tvNianBa, the fifth PicsurroundView, follows the tvNa names because 'i' sorts after
            // 'a'.
            id = R.id.tvNianBa;
            PicsurroundView tvNianBa = ViewBindings.findChildViewById(rootView, id);
            if (tvNianBa == null) {
                break missingId;
            }

            // tvPengZu and its label are searched back to back, as with tvDao.
            id = R.id.tvPengZu;
            TextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
            if (tvPengZu == null) {
                break missingId;
            }

            id = R.id.tvPengZuLabel;
            TextView tvPengZuLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPengZuLabel == null) {
                break missingId;
            }

            // tvRiLu is the sixth PicsurroundView lookup.
            id = R.id.tvRiLu;
            PicsurroundView tvRiLu = ViewBindings.findChildViewById(rootView, id);
            if (tvRiLu == null) {
                break missingId;
            }

            // tvShengMen precedes tvSolarTerms because 'h' sorts before 'o'.
            id = R.id.tvShengMen;
            TextView tvShengMen = ViewBindings.findChildViewById(rootView, id);
            if (tvShengMen == null) {
                break missingId;
            }

            id = R.id.tvSolarTerms;
            TextView tvSolarTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarTerms == null) {
                break missingId;
            }

            id = R.id.tvTaiShen;
            TextView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvTaiShen == null) {
                break missingId;
            }

            id = R.id.tvTaiShenLabel;
            TextView tvTaiShenLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaiShenLabel == null) {
                break missingId;
            }

            // tvTianGan sits between tvTaiShenLabel and tvTradition because 'a' < 'i' < 'r'.
            id = R.id.tvTianGan;
            TextView tvTianGan = ViewBindings.findChildViewById(rootView, id);
            if (tvTianGan == null) {
                break missingId;
            }

            id = R.id.tvTradition;
            TextView tvTradition = ViewBindings.findChildViewById(rootView, id);
            if (tvTradition == null) {
                break missingId;
            }

            id = R.id.tvTraditionLabel;
            TextView tvTraditionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTraditionLabel == null) {
                break missingId;
            }

            // tvTwelveGod and tvWeek are the last two PicsurroundView lookups.
            id = R.id.tvTwelveGod;
            PicsurroundView tvTwelveGod = ViewBindings.findChildViewById(rootView, id);
            if (tvTwelveGod == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            PicsurroundView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // tvWuXingLabel follows tvWeek because 'e' sorts before 'u'.
            id = R.id.tvWuXingLabel;
            TextView tvWuXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWuXingLabel == null) {
                break missingId;
            }

            // tvXiShen precedes tvXiongXing because uppercase 'S' (83) sorts before lowercase 'o'
            // (111).
            id = R.id.tvXiShen;
            TextView tvXiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvXiShen == null) {
                break missingId;
            }

            id = R.id.tvXiongXing;
            TextView tvXiongXing = ViewBindings.findChildViewById(rootView, id);
            if (tvXiongXing == null) {
                break missingId;
            }

            id = R.id.tvXiongXingLabel;
            TextView tvXiongXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvXiongXingLabel == null) {
                break missingId;
            }

            // Last lookup; reaching it means all 77 before it succeeded.
            id = R.id.tvYi;
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                // A break here reports tvYi, the ID just stored.
                break missingId;
            }

            // Arguments are positional and must follow the constructor's parameter order exactly;
            // the root cast throws ClassCastException if the root is not a LinearLayout.
            return new AlmanacBinderBelnetorModeBigBinding((LinearLayout) rootView, blockLuckyAnimal, blockLuoPan, blockTop, btnZeri, compassView, dividerDao, dividerFo, dividerNational, dividerNative, dividerTradition, ivCover, ivJi, ivYi, llDao, llFo, llJiXing, llNational, llNative, llPengZu, llSolarTerms, llTradition, llWuXing, llXiongXing, rvHours, tvBaZi, tvCaiShen, tvChongSha, tvDao, tvDaoLabel, tvDate, tvDay, tvDaySmall, tvDiZhi, tvFestival, tvFo, tvFoJiao, tvFoJiaoLabel, tvFuJiu, tvGanZhiYear, tvGuiShen, tvHuangDi, tvHuangDiLabel, tvHuangHeiDao, tvHuiLi, tvHuiLiLabel, tvJi, tvJiXing, tvJiXingLabel, tvJieQi, tvJieQiLabel, tvJinFu, tvLiuYao, tvLuckAnimal, tvLuckAnimalLabel, tvLunarDate, tvNaYin, tvNational, tvNationalLabel, tvNative, tvNativeLabel, tvNianBa, tvPengZu, tvPengZuLabel, tvRiLu, tvShengMen, tvSolarTerms, tvTaiShen, tvTaiShenLabel, tvTianGan, tvTradition, tvTraditionLabel, tvTwelveGod, tvWeek, tvWuXingLabel, tvXiShen, tvXiongXing, tvXiongXingLabel, tvYi);
        }
        // Reached only by a break. getResourceName turns the stored ID into its package:type/entry
        // name, and throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a malformed layout with a NullPointerException even though nothing was
        // dereferenced; the message is a fixed prefix followed by the ID's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
