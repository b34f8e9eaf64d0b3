/*
 * Gives typed access to every view with an id in the almanac_item_belnetor_detail layout. The two
 * inflate methods build the view tree and hand its root to bind. bind looks up each id below that
 * root in a fixed sequence and stops at the first one it cannot find. When every lookup succeeds,
 * bind passes the root and all found views, by position, to the constructor, which only stores
 * them. A failed lookup ends in a NullPointerException naming the id that was not found, so bind
 * never returns a partly filled binding.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.widget.PicsurroundView;
import com.velviria.almanac.almanac.widget.TitleContentView;
import com.velviria.almanac.base.view.CompassView;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.util.view.StrokeTextView;

/**
 * Holds a direct reference to every view with an id in R.layout.almanac_item_belnetor_detail, so
 * callers never need findViewById. An instance is only built through bind(), after every lookup
 * has succeeded, so every field is non-null. All fields are final. The references belong to the
 * one view tree the binding was made from. A different inflation of the same layout needs its own
 * binding.
 */
public final class AlmanacItemBelnetorDetailBinding implements ViewBinding {
    /**
     * The View that was passed to bind, cast to ConstraintLayout, and the value getRoot returns.
     * It is the only field not found by an id lookup, so the layout's root element needs no id for
     * binding to work.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three blockBelneTor fields, blockTop, clJiNian and llWuXing share the ConstraintLayout
     * type, and bind casts each found view to it. Changing one of these elements in the layout to
     * another ViewGroup class needs the field, the constructor parameter and the bind local
     * changed together.
     */
    @NonNull
    public final ConstraintLayout blockBelneTor2;

    @NonNull
    public final ConstraintLayout blockBelneTor3;

    @NonNull
    public final ConstraintLayout blockBelneTor4;

    /**
     * Typed LinearLayout, so the view under blockLuckyAnimal must be a LinearLayout or a subclass.
     * Any other class fails with ClassCastException inside bind, not with the missing-view
     * exception.
     */
    @NonNull
    public final LinearLayout blockLuckyAnimal;

    /**
     * The only RelativeLayout in this binding. As with every field, it refers to the live view in
     * the inflated tree, so changes made through it apply to that same tree and not to a copy.
     */
    @NonNull
    public final RelativeLayout blockLuoPan;

    @NonNull
    public final ConstraintLayout blockTop;

    /**
     * Typed TextView but looked up through R.id.btn_zeri, whose spelling differs from the field
     * name. Any TextView subclass, such as a Button, satisfies the cast. Renaming the id in the
     * layout means editing the R.id reference in bind.
     */
    @NonNull
    public final TextView btnZeri;

    @NonNull
    public final ConstraintLayout clJiNian;

    /**
     * Held as CompassView from the base view package. bind needs the view under compassView to be
     * that class or a subclass.
     */
    @NonNull
    public final CompassView compassView;

    /**
     * The divider fields are typed as plain View, so the cast in bind cannot fail for them. The
     * layout may use any View class under these ids, and only an absent id stops binding.
     */
    @NonNull
    public final View divider0;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final View divider7;

    @NonNull
    public final View divider8;

    /**
     * The named dividers follow the numbered ones in the field list, the constructor and bind
     * alike. Keeping these orders in step matters because the constructor call in bind is
     * positional and every divider parameter has the same View type, so a misplaced argument would
     * still compile.
     */
    @NonNull
    public final View dividerDao;

    @NonNull
    public final View dividerFo;

    @NonNull
    public final View dividerJiXing;

    @NonNull
    public final View dividerJieQi;

    @NonNull
    public final View dividerLunar;

    @NonNull
    public final View dividerNational;

    @NonNull
    public final View dividerNative;

    @NonNull
    public final View dividerPengZu;

    @NonNull
    public final View dividerSolarTerm;

    @NonNull
    public final View dividerTianYuan;

    @NonNull
    public final View dividerTradition;

    @NonNull
    public final View dividerWuXing;

    @NonNull
    public final View dividerXiongXing;

    @NonNull
    public final View dividerYiJi;

    /**
     * Typed SvgaFixImageView from the base view package. bind fails with ClassCastException if the
     * layout puts any class other than SvgaFixImageView or a subclass under ivCover.
     */
    @NonNull
    public final SvgaFixImageView ivCover;

    /**
     * ivJi and ivYi are both AppCompatImageView and sit next to each other in the constructor.
     * Swapping their arguments would compile and silently wire each field to the other view.
     */
    @NonNull
    public final AppCompatImageView ivJi;

    @NonNull
    public final AppCompatImageView ivYi;

    /**
     * The ll fields are LinearLayout except llWuXing. Code that sets LinearLayout-specific
     * properties, such as orientation, through them relies on this declared type.
     */
    @NonNull
    public final LinearLayout llBlockLeft;

    @NonNull
    public final LinearLayout llBlockRight;

    /**
     * Container fields such as llDao are bound independently of the text and divider fields with
     * the same stem. Nothing in this class changes one of them when another changes.
     */
    @NonNull
    public final LinearLayout llDao;

    @NonNull
    public final LinearLayout llDongGong;

    @NonNull
    public final LinearLayout llFaShi;

    @NonNull
    public final LinearLayout llFo;

    @NonNull
    public final LinearLayout llJi;

    @NonNull
    public final LinearLayout llJiXing;

    @NonNull
    public final LinearLayout llJieQi;

    @NonNull
    public final LinearLayout llNational;

    @NonNull
    public final LinearLayout llNative;

    @NonNull
    public final LinearLayout llPengZu;

    @NonNull
    public final LinearLayout llSolarTerms;

    @NonNull
    public final LinearLayout llTianYuan;

    @NonNull
    public final LinearLayout llTradition;

    /**
     * Declared ConstraintLayout even though it shares the ll prefix with the LinearLayout fields
     * around it. bind casts the view under llWuXing to ConstraintLayout, so the layout element
     * must be one or a subclass.
     */
    @NonNull
    public final ConstraintLayout llWuXing;

    @NonNull
    public final LinearLayout llXiongXing;

    @NonNull
    public final LinearLayout llXuZhenJun;

    @NonNull
    public final LinearLayout llYi;

    /**
     * The one RecyclerView in the binding. Nothing here sets its adapter or layout manager, and a
     * RecyclerView lays out no rows until it has both.
     */
    @NonNull
    public final RecyclerView rvHours;

    /**
     * Space draws nothing. Holding the three Space fields lets code change their size or
     * visibility, and bind still requires each of their ids to be present.
     */
    @NonNull
    public final Space spaceStartSmall;

    @NonNull
    public final Space spaceTopSmall;

    @NonNull
    public final Space spaceWidthSmall;

    /**
     * Holds the LinearLayout found through R.id.top. It is a view below rootView, not the root
     * itself, which is what getRoot returns.
     */
    @NonNull
    public final LinearLayout top;

    /**
     * Typed TitleContentView from the almanac widget package. The view under tvBaZi must be that
     * class or a subclass, a narrower rule than the plain TextView fields, which accept any
     * TextView.
     */
    @NonNull
    public final TitleContentView tvBaZi;

    @NonNull
    public final TextView tvCaiShen;

    /**
     * PicsurroundView is the type of ten fields here, from tvChongSha to tvWeek. Despite the tv
     * prefix they share with the TextView fields, each needs a PicsurroundView or a subclass in
     * the layout.
     */
    @NonNull
    public final PicsurroundView tvChongSha;

    @NonNull
    public final TextView tvDao;

    /**
     * Value and Label TextViews come in adjacent pairs, such as tvDao then tvDaoLabel. Both have
     * the same type, so exchanging them in the constructor call would compile and put each field
     * on the other view.
     */
    @NonNull
    public final TextView tvDaoLabel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    /**
     * Typed StrokeTextView from the util view package. The view under tvDaySmall must be that
     * class or a subclass.
     */
    @NonNull
    public final StrokeTextView tvDaySmall;

    @NonNull
    public final TextView tvDiZhi;

    @NonNull
    public final TextView tvDiZhiLabel;

    @NonNull
    public final TextView tvDongGong;

    @NonNull
    public final TextView tvDongGongLabel;

    @NonNull
    public final TextView tvFaShi;

    @NonNull
    public final TextView tvFaShiLabel;

    /**
     * Typed AppCompatTextView, which extends TextView. The view under tvFestival must be an
     * AppCompatTextView or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvFestival;

    @NonNull
    public final TextView tvFo;

    @NonNull
    public final TextView tvFoJiao;

    @NonNull
    public final TextView tvFoJiaoLabel;

    @NonNull
    public final TextView tvFuJiu;

    @NonNull
    public final TextView tvGuiShen;

    @NonNull
    public final TextView tvHuangDi;

    @NonNull
    public final TextView tvHuangDiLabel;

    @NonNull
    public final PicsurroundView tvHuangHeiDao;

    @NonNull
    public final TextView tvHuiLi;

    @NonNull
    public final TextView tvHuiLiLabel;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvJiXing;

    @NonNull
    public final TextView tvJiXingLabel;

    @NonNull
    public final TextView tvJieQi;

    @NonNull
    public final TextView tvJieQiLabel;

    @NonNull
    public final PicsurroundView tvJinFu;

    @NonNull
    public final PicsurroundView tvLiuYao;

    @NonNull
    public final TextView tvLuckAnimal;

    @NonNull
    public final TextView tvLuckAnimalLabel;

    @NonNull
    public final PicsurroundView tvLunarDate;

    @NonNull
    public final TextView tvNaYin;

    @NonNull
    public final TextView tvNaYinLabel;

    @NonNull
    public final TextView tvNational;

    @NonNull
    public final TextView tvNationalLabel;

    @NonNull
    public final TextView tvNative;

    @NonNull
    public final TextView tvNativeLabel;

    @NonNull
    public final PicsurroundView tvNianBa;

    @NonNull
    public final TextView tvPengZu;

    @NonNull
    public final TextView tvPengZuLabel;

    @NonNull
    public final PicsurroundView tvRiLu;

    @NonNull
    public final TextView tvShengMen;

    @NonNull
    public final TextView tvSolarTerms;

    @NonNull
    public final PicsurroundView tvTaiShen;

    @NonNull
    public final TextView tvTianGan;

    @NonNull
    public final TextView tvTianGanLabel;

    @NonNull
    public final TextView tvTianYuanLabel;

    @NonNull
    public final TextView tvTradition;

    @NonNull
    public final TextView tvTraditionLabel;

    @NonNull
    public final PicsurroundView tvTwelveGod;

    @NonNull
    public final PicsurroundView tvWeek;

    /**
     * tvWuTu1 to tvWuTu4 are four TextViews passed in numeric order. The position of each
     * constructor argument, not the digit in a name, decides which view each field holds.
     */
    @NonNull
    public final TextView tvWuTu1;

    @NonNull
    public final TextView tvWuTu2;

    @NonNull
    public final TextView tvWuTu3;

    @NonNull
    public final TextView tvWuTu4;

    @NonNull
    public final TextView tvWuXingLabel;

    @NonNull
    public final TextView tvXiShen;

    @NonNull
    public final TextView tvXiongXing;

    @NonNull
    public final TextView tvXiongXingLabel;

    @NonNull
    public final TextView tvXuZhenJun;

    @NonNull
    public final TextView tvXuZhenJunLabel;

    /**
     * Last field. bind checks tvYi last, so it is reported as absent only when every earlier id
     * was found.
     */
    @NonNull
    public final TextView tvYi;

    public AlmanacItemBelnetorDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout blockBelneTor2, @NonNull ConstraintLayout blockBelneTor3,
            @NonNull ConstraintLayout blockBelneTor4, @NonNull LinearLayout blockLuckyAnimal,
            @NonNull RelativeLayout blockLuoPan, @NonNull ConstraintLayout blockTop,
            @NonNull TextView btnZeri, @NonNull ConstraintLayout clJiNian,
            @NonNull CompassView compassView, @NonNull View divider0, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider5,
            @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
            @NonNull View dividerDao, @NonNull View dividerFo, @NonNull View dividerJiXing,
            @NonNull View dividerJieQi, @NonNull View dividerLunar, @NonNull View dividerNational,
            @NonNull View dividerNative, @NonNull View dividerPengZu,
            @NonNull View dividerSolarTerm, @NonNull View dividerTianYuan,
            @NonNull View dividerTradition, @NonNull View dividerWuXing,
            @NonNull View dividerXiongXing, @NonNull View dividerYiJi,
            @NonNull SvgaFixImageView ivCover, @NonNull AppCompatImageView ivJi,
            @NonNull AppCompatImageView ivYi, @NonNull LinearLayout llBlockLeft,
            @NonNull LinearLayout llBlockRight, @NonNull LinearLayout llDao,
            @NonNull LinearLayout llDongGong, @NonNull LinearLayout llFaShi,
            @NonNull LinearLayout llFo, @NonNull LinearLayout llJi,
            @NonNull LinearLayout llJiXing, @NonNull LinearLayout llJieQi,
            @NonNull LinearLayout llNational, @NonNull LinearLayout llNative,
            @NonNull LinearLayout llPengZu, @NonNull LinearLayout llSolarTerms,
            @NonNull LinearLayout llTianYuan, @NonNull LinearLayout llTradition,
            @NonNull ConstraintLayout llWuXing, @NonNull LinearLayout llXiongXing,
            @NonNull LinearLayout llXuZhenJun, @NonNull LinearLayout llYi,
            @NonNull RecyclerView rvHours, @NonNull Space spaceStartSmall,
            @NonNull Space spaceTopSmall, @NonNull Space spaceWidthSmall,
            @NonNull LinearLayout top, @NonNull TitleContentView tvBaZi,
            @NonNull TextView tvCaiShen, @NonNull PicsurroundView tvChongSha,
            @NonNull TextView tvDao, @NonNull TextView tvDaoLabel,
            @NonNull TextView tvDate, @NonNull TextView tvDay,
            @NonNull StrokeTextView tvDaySmall, @NonNull TextView tvDiZhi,
            @NonNull TextView tvDiZhiLabel, @NonNull TextView tvDongGong,
            @NonNull TextView tvDongGongLabel, @NonNull TextView tvFaShi,
            @NonNull TextView tvFaShiLabel, @NonNull AppCompatTextView tvFestival,
            @NonNull TextView tvFo, @NonNull TextView tvFoJiao,
            @NonNull TextView tvFoJiaoLabel, @NonNull TextView tvFuJiu,
            @NonNull TextView tvGuiShen, @NonNull TextView tvHuangDi,
            @NonNull TextView tvHuangDiLabel, @NonNull PicsurroundView tvHuangHeiDao,
            @NonNull TextView tvHuiLi, @NonNull TextView tvHuiLiLabel, @NonNull TextView tvJi,
            @NonNull TextView tvJiXing, @NonNull TextView tvJiXingLabel,
            @NonNull TextView tvJieQi, @NonNull TextView tvJieQiLabel,
            @NonNull PicsurroundView tvJinFu, @NonNull PicsurroundView tvLiuYao,
            @NonNull TextView tvLuckAnimal, @NonNull TextView tvLuckAnimalLabel,
            @NonNull PicsurroundView tvLunarDate, @NonNull TextView tvNaYin,
            @NonNull TextView tvNaYinLabel, @NonNull TextView tvNational,
            @NonNull TextView tvNationalLabel, @NonNull TextView tvNative,
            @NonNull TextView tvNativeLabel, @NonNull PicsurroundView tvNianBa,
            @NonNull TextView tvPengZu, @NonNull TextView tvPengZuLabel,
            @NonNull PicsurroundView tvRiLu, @NonNull TextView tvShengMen,
            @NonNull TextView tvSolarTerms, @NonNull PicsurroundView tvTaiShen,
            @NonNull TextView tvTianGan, @NonNull TextView tvTianGanLabel,
            @NonNull TextView tvTianYuanLabel, @NonNull TextView tvTradition,
            @NonNull TextView tvTraditionLabel, @NonNull PicsurroundView tvTwelveGod,
            @NonNull PicsurroundView tvWeek, @NonNull TextView tvWuTu1, @NonNull TextView tvWuTu2,
            @NonNull TextView tvWuTu3, @NonNull TextView tvWuTu4, @NonNull TextView tvWuXingLabel,
            @NonNull TextView tvXiShen, @NonNull TextView tvXiongXing,
            @NonNull TextView tvXiongXingLabel, @NonNull TextView tvXuZhenJun,
            @NonNull TextView tvXuZhenJunLabel, @NonNull TextView tvYi) {
        // Assignments follow the parameter list. Adding a view needs a field, a parameter, an
        // assignment here, a lookup in bind and an argument in bind's constructor call, all at
        // matching positions.
        this.rootView = rootView;
        this.blockBelneTor2 = blockBelneTor2;
        this.blockBelneTor3 = blockBelneTor3;
        this.blockBelneTor4 = blockBelneTor4;
        this.blockLuckyAnimal = blockLuckyAnimal;
        this.blockLuoPan = blockLuoPan;
        this.blockTop = blockTop;
        this.btnZeri = btnZeri;
        this.clJiNian = clJiNian;
        this.compassView = compassView;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.dividerDao = dividerDao;
        this.dividerFo = dividerFo;
        this.dividerJiXing = dividerJiXing;
        this.dividerJieQi = dividerJieQi;
        this.dividerLunar = dividerLunar;
        this.dividerNational = dividerNational;
        this.dividerNative = dividerNative;
        this.dividerPengZu = dividerPengZu;
        this.dividerSolarTerm = dividerSolarTerm;
        this.dividerTianYuan = dividerTianYuan;
        this.dividerTradition = dividerTradition;
        this.dividerWuXing = dividerWuXing;
        this.dividerXiongXing = dividerXiongXing;
        this.dividerYiJi = dividerYiJi;
        this.ivCover = ivCover;
        this.ivJi = ivJi;
        this.ivYi = ivYi;
        this.llBlockLeft = llBlockLeft;
        this.llBlockRight = llBlockRight;
        this.llDao = llDao;
        this.llDongGong = llDongGong;
        this.llFaShi = llFaShi;
        this.llFo = llFo;
        this.llJi = llJi;
        this.llJiXing = llJiXing;
        this.llJieQi = llJieQi;
        this.llNational = llNational;
        this.llNative = llNative;
        this.llPengZu = llPengZu;
        this.llSolarTerms = llSolarTerms;
        this.llTianYuan = llTianYuan;
        this.llTradition = llTradition;
        this.llWuXing = llWuXing;
        this.llXiongXing = llXiongXing;
        this.llXuZhenJun = llXuZhenJun;
        this.llYi = llYi;
        this.rvHours = rvHours;
        this.spaceStartSmall = spaceStartSmall;
        this.spaceTopSmall = spaceTopSmall;
        this.spaceWidthSmall = spaceWidthSmall;
        this.top = top;
        this.tvBaZi = tvBaZi;
        this.tvCaiShen = tvCaiShen;
        this.tvChongSha = tvChongSha;
        this.tvDao = tvDao;
        this.tvDaoLabel = tvDaoLabel;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDaySmall = tvDaySmall;
        this.tvDiZhi = tvDiZhi;
        this.tvDiZhiLabel = tvDiZhiLabel;
        this.tvDongGong = tvDongGong;
        this.tvDongGongLabel = tvDongGongLabel;
        this.tvFaShi = tvFaShi;
        this.tvFaShiLabel = tvFaShiLabel;
        this.tvFestival = tvFestival;
        this.tvFo = tvFo;
        this.tvFoJiao = tvFoJiao;
        this.tvFoJiaoLabel = tvFoJiaoLabel;
        this.tvFuJiu = tvFuJiu;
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
        this.tvNaYinLabel = tvNaYinLabel;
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
        this.tvTianGan = tvTianGan;
        this.tvTianGanLabel = tvTianGanLabel;
        this.tvTianYuanLabel = tvTianYuanLabel;
        this.tvTradition = tvTradition;
        this.tvTraditionLabel = tvTraditionLabel;
        this.tvTwelveGod = tvTwelveGod;
        this.tvWeek = tvWeek;
        this.tvWuTu1 = tvWuTu1;
        this.tvWuTu2 = tvWuTu2;
        this.tvWuTu3 = tvWuTu3;
        this.tvWuTu4 = tvWuTu4;
        this.tvWuXingLabel = tvWuXingLabel;
        this.tvXiShen = tvXiShen;
        this.tvXiongXing = tvXiongXing;
        this.tvXiongXingLabel = tvXiongXingLabel;
        this.tvXuZhenJun = tvXuZhenJun;
        this.tvXuZhenJunLabel = tvXuZhenJunLabel;
        // Every field is now set. The constructor reads none of them, so the order of these
        // assignments has no effect at run time.
        this.tvYi = tvYi;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, so callers get
     * the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored reference, the same object given to bind, so getRoot never inflates
        // or searches.
        return rootView;
    }

    /**
     * Builds a fresh, unattached tree. Each call inflates again and returns a new binding whose
     * fields point into that new tree.
     */
    @NonNull
    public static AlmanacItemBelnetorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from. layout_width
        // and layout_height on the layout's root element are then not turned into LayoutParams,
        // and the root gets params only when it is later added to some parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, using parent to build the root's LayoutParams, and adds the root to
     * parent before binding if asked to.
     */
    @NonNull
    public static AlmanacItemBelnetorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here because with true LayoutInflater.inflate returns parent
        // instead of the inflated root, and bind would then search and cast the parent. Attaching
        // is done separately below, so bind still receives the new root.
        View root = inflater.inflate(R.layout.almanac_item_belnetor_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // addView without LayoutParams keeps the params the inflater already built from
            // parent. If bind then throws, the root stays added to parent.
            parent.addView(root);
        }
        // bind searches only below root, so attaching to parent first does not expose parent's
        // other children to the lookups.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout and that holds every id below it with a
     * compatible class, whether it came from the inflate methods here or from another inflation of
     * the layout. Each lookup is a separate search starting at rootView, so binding once and
     * keeping the binding avoids repeating all 124 searches.
     */
    @NonNull
    public static AlmanacItemBelnetorDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed. Each step sets it just before its lookup.
        int id;
        // A labeled block used as a forward jump. Each failed lookup breaks out of it, which skips
        // the remaining lookups and the return and goes straight to the error code after the
        // block. The block ends in a return, so the code after it runs only after a break.
        missingId: {
            // Lookups run in the case-sensitive sorted order of the id names, not grouped by field
            // type. Where a new id falls in that sort decides where it is checked and therefore
            // which absence is reported first.
            id = R.id.blockBelneTor2;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when nothing has the id or
            // rootView is not a ViewGroup. The result is cast to the local's declared type, so a
            // view found under the id but of another class throws ClassCastException here instead
            // of taking the missing-view path.
            ConstraintLayout blockBelneTor2 = ViewBindings.findChildViewById(rootView, id);
            if (blockBelneTor2 == null) {
                // The first null ends binding. For example, if divider0 and tvYi are both absent,
                // the break happens at divider0, tvYi is never searched, and the exception names
                // only divider0.
                break missingId;
            }

            id = R.id.blockBelneTor3;
            ConstraintLayout blockBelneTor3 = ViewBindings.findChildViewById(rootView, id);
            if (blockBelneTor3 == null) {
                break missingId;
            }

            id = R.id.blockBelneTor4;
            ConstraintLayout blockBelneTor4 = ViewBindings.findChildViewById(rootView, id);
            if (blockBelneTor4 == null) {
                break missingId;
            }

            id = R.id.blockLuckyAnimal;
            LinearLayout blockLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
            if (blockLuckyAnimal == null) {
                break missingId;
            }

            id = R.id.blockLuoPan;
            // RelativeLayout cast. Any other ViewGroup under blockLuoPan is found but throws
            // ClassCastException on this line.
            RelativeLayout blockLuoPan = ViewBindings.findChildViewById(rootView, id);
            if (blockLuoPan == null) {
                break missingId;
            }

            id = R.id.blockTop;
            ConstraintLayout blockTop = ViewBindings.findChildViewById(rootView, id);
            if (blockTop == null) {
                break missingId;
            }

            id = R.id.btn_zeri;
            // The id constant is btn_zeri, not btnZeri. bind refers to ids by their layout names
            // and to fields by their Java names, and this is the only place where the two differ.
            TextView btnZeri = ViewBindings.findChildViewById(rootView, id);
            if (btnZeri == null) {
                break missingId;
            }

            id = R.id.clJiNian;
            ConstraintLayout clJiNian = ViewBindings.findChildViewById(rootView, id);
            if (clJiNian == null) {
                break missingId;
            }

            id = R.id.compassView;
            // A plain View under compassView is found but fails the cast to CompassView, throwing
            // ClassCastException from this line.
            CompassView compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) {
                break missingId;
            }

            id = R.id.divider0;
            // Divider lookups only test whether the id exists, because View is the declared type
            // and every found view already is one.
            View divider0 = ViewBindings.findChildViewById(rootView, id);
            if (divider0 == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.divider6;
            View divider6 = ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) {
                break missingId;
            }

            id = R.id.divider7;
            View divider7 = ViewBindings.findChildViewById(rootView, id);
            if (divider7 == null) {
                break missingId;
            }

            id = R.id.divider8;
            View divider8 = ViewBindings.findChildViewById(rootView, id);
            if (divider8 == null) {
                break missingId;
            }

            id = R.id.dividerDao;
            View dividerDao = ViewBindings.findChildViewById(rootView, id);
            if (dividerDao == null) {
                break missingId;
            }

            id = R.id.dividerFo;
            View dividerFo = ViewBindings.findChildViewById(rootView, id);
            if (dividerFo == null) {
                break missingId;
            }

            id = R.id.dividerJiXing;
            View dividerJiXing = ViewBindings.findChildViewById(rootView, id);
            if (dividerJiXing == null) {
                break missingId;
            }

            id = R.id.dividerJieQi;
            View dividerJieQi = ViewBindings.findChildViewById(rootView, id);
            if (dividerJieQi == null) {
                break missingId;
            }

            id = R.id.dividerLunar;
            View dividerLunar = ViewBindings.findChildViewById(rootView, id);
            if (dividerLunar == null) {
                break missingId;
            }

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

            id = R.id.dividerPengZu;
            View dividerPengZu = ViewBindings.findChildViewById(rootView, id);
            if (dividerPengZu == null) {
                break missingId;
            }

            id = R.id.dividerSolarTerm;
            View dividerSolarTerm = ViewBindings.findChildViewById(rootView, id);
            if (dividerSolarTerm == null) {
                break missingId;
            }

            id = R.id.dividerTianYuan;
            View dividerTianYuan = ViewBindings.findChildViewById(rootView, id);
            if (dividerTianYuan == null) {
                break missingId;
            }

            id = R.id.dividerTradition;
            View dividerTradition = ViewBindings.findChildViewById(rootView, id);
            if (dividerTradition == null) {
                break missingId;
            }

            id = R.id.dividerWuXing;
            View dividerWuXing = ViewBindings.findChildViewById(rootView, id);
            if (dividerWuXing == null) {
                break missingId;
            }

            id = R.id.dividerXiongXing;
            View dividerXiongXing = ViewBindings.findChildViewById(rootView, id);
            if (dividerXiongXing == null) {
                break missingId;
            }

            id = R.id.dividerYiJi;
            View dividerYiJi = ViewBindings.findChildViewById(rootView, id);
            if (dividerYiJi == null) {
                break missingId;
            }

            id = R.id.ivCover;
            SvgaFixImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivJi;
            AppCompatImageView ivJi = ViewBindings.findChildViewById(rootView, id);
            if (ivJi == null) {
                break missingId;
            }

            id = R.id.ivYi;
            AppCompatImageView ivYi = ViewBindings.findChildViewById(rootView, id);
            if (ivYi == null) {
                break missingId;
            }

            id = R.id.llBlockLeft;
            LinearLayout llBlockLeft = ViewBindings.findChildViewById(rootView, id);
            if (llBlockLeft == null) {
                break missingId;
            }

            id = R.id.llBlockRight;
            LinearLayout llBlockRight = ViewBindings.findChildViewById(rootView, id);
            if (llBlockRight == null) {
                break missingId;
            }

            id = R.id.llDao;
            LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
            if (llDao == null) {
                break missingId;
            }

            id = R.id.llDongGong;
            LinearLayout llDongGong = ViewBindings.findChildViewById(rootView, id);
            if (llDongGong == null) {
                break missingId;
            }

            id = R.id.llFaShi;
            LinearLayout llFaShi = ViewBindings.findChildViewById(rootView, id);
            if (llFaShi == null) {
                break missingId;
            }

            id = R.id.llFo;
            LinearLayout llFo = ViewBindings.findChildViewById(rootView, id);
            if (llFo == null) {
                break missingId;
            }

            id = R.id.llJi;
            LinearLayout llJi = ViewBindings.findChildViewById(rootView, id);
            if (llJi == null) {
                break missingId;
            }

            id = R.id.llJiXing;
            LinearLayout llJiXing = ViewBindings.findChildViewById(rootView, id);
            if (llJiXing == null) {
                break missingId;
            }

            id = R.id.llJieQi;
            LinearLayout llJieQi = ViewBindings.findChildViewById(rootView, id);
            if (llJieQi == null) {
                break missingId;
            }

            id = R.id.llNational;
            LinearLayout llNational = ViewBindings.findChildViewById(rootView, id);
            if (llNational == null) {
                break missingId;
            }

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

            id = R.id.llSolarTerms;
            LinearLayout llSolarTerms = ViewBindings.findChildViewById(rootView, id);
            if (llSolarTerms == null) {
                break missingId;
            }

            id = R.id.llTianYuan;
            LinearLayout llTianYuan = ViewBindings.findChildViewById(rootView, id);
            if (llTianYuan == null) {
                break missingId;
            }

            id = R.id.llTradition;
            LinearLayout llTradition = ViewBindings.findChildViewById(rootView, id);
            if (llTradition == null) {
                break missingId;
            }

            id = R.id.llWuXing;
            // Casts to ConstraintLayout even though the ll lookups around it cast to LinearLayout.
            // A LinearLayout under llWuXing would throw ClassCastException here.
            ConstraintLayout llWuXing = ViewBindings.findChildViewById(rootView, id);
            if (llWuXing == null) {
                break missingId;
            }

            id = R.id.llXiongXing;
            LinearLayout llXiongXing = ViewBindings.findChildViewById(rootView, id);
            if (llXiongXing == null) {
                break missingId;
            }

            id = R.id.llXuZhenJun;
            LinearLayout llXuZhenJun = ViewBindings.findChildViewById(rootView, id);
            if (llXuZhenJun == null) {
                break missingId;
            }

            id = R.id.llYi;
            LinearLayout llYi = ViewBindings.findChildViewById(rootView, id);
            if (llYi == null) {
                break missingId;
            }

            id = R.id.rvHours;
            // A RecyclerView subclass would also satisfy this cast. A different scrolling
            // container would not.
            RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
            if (rvHours == null) {
                break missingId;
            }

            id = R.id.spaceStartSmall;
            // Space extends View directly, so only an actual Space or one of its subclasses
            // satisfies this lookup.
            Space spaceStartSmall = ViewBindings.findChildViewById(rootView, id);
            if (spaceStartSmall == null) {
                break missingId;
            }

            id = R.id.spaceTopSmall;
            Space spaceTopSmall = ViewBindings.findChildViewById(rootView, id);
            if (spaceTopSmall == null) {
                break missingId;
            }

            id = R.id.spaceWidthSmall;
            Space spaceWidthSmall = ViewBindings.findChildViewById(rootView, id);
            if (spaceWidthSmall == null) {
                break missingId;
            }

            id = R.id.top;
            // R.id.top is looked up like any other id. If the layout's root itself carried that id
            // it would not be found, because the search starts at the root's children.
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvBaZi;
            // Any view under tvBaZi that is not a TitleContentView or a subclass fails the cast
            // here.
            TitleContentView tvBaZi = ViewBindings.findChildViewById(rootView, id);
            if (tvBaZi == null) {
                break missingId;
            }

            id = R.id.tvCaiShen;
            TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvCaiShen == null) {
                break missingId;
            }

            id = R.id.tvChongSha;
            // First of the PicsurroundView lookups. These sit at their sorted positions among the
            // tv ids rather than together, so they are interleaved with TextView lookups.
            PicsurroundView tvChongSha = ViewBindings.findChildViewById(rootView, id);
            if (tvChongSha == null) {
                break missingId;
            }

            id = R.id.tvDao;
            TextView tvDao = ViewBindings.findChildViewById(rootView, id);
            if (tvDao == null) {
                break missingId;
            }

            id = R.id.tvDaoLabel;
            // Each Label lookup directly follows its value lookup because the Label suffix sorts
            // after the bare name, for example tvDao then tvDaoLabel.
            TextView tvDaoLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDaoLabel == null) {
                break missingId;
            }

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

            id = R.id.tvDaySmall;
            // tvDay, just before, accepts any TextView. tvDaySmall accepts only a StrokeTextView
            // or a subclass, so the two elements cannot swap classes in the layout.
            StrokeTextView tvDaySmall = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySmall == null) {
                break missingId;
            }

            id = R.id.tvDiZhi;
            TextView tvDiZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvDiZhi == null) {
                break missingId;
            }

            id = R.id.tvDiZhiLabel;
            TextView tvDiZhiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDiZhiLabel == null) {
                break missingId;
            }

            id = R.id.tvDongGong;
            TextView tvDongGong = ViewBindings.findChildViewById(rootView, id);
            if (tvDongGong == null) {
                break missingId;
            }

            id = R.id.tvDongGongLabel;
            TextView tvDongGongLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDongGongLabel == null) {
                break missingId;
            }

            id = R.id.tvFaShi;
            TextView tvFaShi = ViewBindings.findChildViewById(rootView, id);
            if (tvFaShi == null) {
                break missingId;
            }

            id = R.id.tvFaShiLabel;
            TextView tvFaShiLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFaShiLabel == null) {
                break missingId;
            }

            id = R.id.tvFestival;
            // The found view must be an AppCompatTextView or a subclass, a narrower rule than the
            // plain TextView lookups around it.
            AppCompatTextView tvFestival = ViewBindings.findChildViewById(rootView, id);
            if (tvFestival == null) {
                break missingId;
            }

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

            id = R.id.tvFuJiu;
            TextView tvFuJiu = ViewBindings.findChildViewById(rootView, id);
            if (tvFuJiu == null) {
                break missingId;
            }

            id = R.id.tvGuiShen;
            TextView tvGuiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvGuiShen == null) {
                break missingId;
            }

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

            id = R.id.tvHuangHeiDao;
            PicsurroundView tvHuangHeiDao = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangHeiDao == null) {
                break missingId;
            }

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

            id = R.id.tvJi;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tvJiXing;
            // tvJiXing is checked before tvJieQi because the sort is case-sensitive and uppercase
            // X sorts before lowercase e.
            TextView tvJiXing = ViewBindings.findChildViewById(rootView, id);
            if (tvJiXing == null) {
                break missingId;
            }

            id = R.id.tvJiXingLabel;
            TextView tvJiXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvJiXingLabel == null) {
                break missingId;
            }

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
            PicsurroundView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarDate == null) {
                break missingId;
            }

            id = R.id.tvNaYin;
            TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
            if (tvNaYin == null) {
                break missingId;
            }

            id = R.id.tvNaYinLabel;
            TextView tvNaYinLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNaYinLabel == null) {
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

            id = R.id.tvNianBa;
            PicsurroundView tvNianBa = ViewBindings.findChildViewById(rootView, id);
            if (tvNianBa == null) {
                break missingId;
            }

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

            id = R.id.tvRiLu;
            PicsurroundView tvRiLu = ViewBindings.findChildViewById(rootView, id);
            if (tvRiLu == null) {
                break missingId;
            }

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
            PicsurroundView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvTaiShen == null) {
                break missingId;
            }

            id = R.id.tvTianGan;
            TextView tvTianGan = ViewBindings.findChildViewById(rootView, id);
            if (tvTianGan == null) {
                break missingId;
            }

            id = R.id.tvTianGanLabel;
            TextView tvTianGanLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTianGanLabel == null) {
                break missingId;
            }

            id = R.id.tvTianYuanLabel;
            TextView tvTianYuanLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTianYuanLabel == null) {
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

            id = R.id.tvWuTu1;
            // tvWuTu1 to tvWuTu4 are checked in digit order, so if several are absent, the
            // lowest-numbered one is reported.
            TextView tvWuTu1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWuTu1 == null) {
                break missingId;
            }

            id = R.id.tvWuTu2;
            TextView tvWuTu2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWuTu2 == null) {
                break missingId;
            }

            id = R.id.tvWuTu3;
            TextView tvWuTu3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWuTu3 == null) {
                break missingId;
            }

            id = R.id.tvWuTu4;
            TextView tvWuTu4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWuTu4 == null) {
                break missingId;
            }

            id = R.id.tvWuXingLabel;
            TextView tvWuXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWuXingLabel == null) {
                break missingId;
            }

            id = R.id.tvXiShen;
            // The same case-sensitive order puts tvXiShen before tvXiongXing, since uppercase S
            // sorts before lowercase o.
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

            id = R.id.tvXuZhenJun;
            TextView tvXuZhenJun = ViewBindings.findChildViewById(rootView, id);
            if (tvXuZhenJun == null) {
                break missingId;
            }

            id = R.id.tvXuZhenJunLabel;
            TextView tvXuZhenJunLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvXuZhenJunLabel == null) {
                break missingId;
            }

            id = R.id.tvYi;
            // Last lookup. Reaching the return below means all 124 lookups found a view of an
            // acceptable type.
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after every child lookup has passed,
            // so a root of the wrong class shows up as a ClassCastException at this point and not
            // earlier. The arguments follow the constructor's parameter order, which is also the
            // field order.
            return new AlmanacItemBelnetorDetailBinding((ConstraintLayout) rootView, blockBelneTor2,
                    blockBelneTor3, blockBelneTor4, blockLuckyAnimal, blockLuoPan, blockTop, btnZeri,
                    clJiNian, compassView, divider0, divider1, divider2, divider3, divider5,
                    divider6, divider7, divider8, dividerDao, dividerFo, dividerJiXing,
                    dividerJieQi, dividerLunar, dividerNational, dividerNative, dividerPengZu,
                    dividerSolarTerm, dividerTianYuan, dividerTradition, dividerWuXing,
                    dividerXiongXing, dividerYiJi, ivCover, ivJi, ivYi, llBlockLeft, llBlockRight,
                    llDao, llDongGong, llFaShi, llFo, llJi, llJiXing, llJieQi, llNational,
                    llNative, llPengZu, llSolarTerms, llTianYuan, llTradition, llWuXing,
                    llXiongXing, llXuZhenJun, llYi, rvHours, spaceStartSmall, spaceTopSmall,
                    spaceWidthSmall, top, tvBaZi, tvCaiShen, tvChongSha, tvDao, tvDaoLabel, tvDate,
                    tvDay, tvDaySmall, tvDiZhi, tvDiZhiLabel, tvDongGong, tvDongGongLabel, tvFaShi,
                    tvFaShiLabel, tvFestival, tvFo, tvFoJiao, tvFoJiaoLabel, tvFuJiu, tvGuiShen,
                    tvHuangDi, tvHuangDiLabel, tvHuangHeiDao, tvHuiLi, tvHuiLiLabel, tvJi, tvJiXing,
                    tvJiXingLabel, tvJieQi, tvJieQiLabel, tvJinFu, tvLiuYao, tvLuckAnimal,
                    tvLuckAnimalLabel, tvLunarDate, tvNaYin, tvNaYinLabel, tvNational,
                    tvNationalLabel, tvNative, tvNativeLabel, tvNianBa, tvPengZu, tvPengZuLabel,
                    tvRiLu, tvShengMen, tvSolarTerms, tvTaiShen, tvTianGan, tvTianGanLabel,
                    tvTianYuanLabel, tvTradition, tvTraditionLabel, tvTwelveGod, tvWeek, tvWuTu1,
                    tvWuTu2, tvWuTu3, tvWuTu4, tvWuXingLabel, tvXiShen, tvXiongXing,
                    tvXiongXingLabel, tvXuZhenJun, tvXuZhenJunLabel, tvYi);
        }
        // Reached only through a break. getResourceName turns the number left in id into its
        // package:type/entry name, so the message ends in something like id/divider0 rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException carrying that name. Because bind never returns null,
        // callers see either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
