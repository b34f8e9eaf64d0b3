/*
 * Binds the views of the almanac_binder_belnetor_mode_fo layout to typed, non-null fields, so
 * callers can reach them without doing their own lookups. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up every required child view by its resource ID in a fixed order
 * and stops at the first one it cannot find, throwing with that ID's resource name; otherwise it
 * passes all found views to the private constructor. The resulting object only holds references:
 * it keeps no other state and changes nothing in the view tree.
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
 * A view binding for the almanac_binder_belnetor_mode_fo.xml layout file.
 */
public final class AlmanacBinderBelnetorModeFoBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot. bind casts the root it was given to
     * LinearLayout before storing it here, so a root of any other class makes bind fail with
     * ClassCastException and never reaches this field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The LinearLayout with ID blockTop.
     */
    @NonNull
    public final LinearLayout blockTop;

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
     * The TextView with ID tvDate.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * The PicsurroundView with ID tvLunarDate.
     */
    @NonNull
    public final PicsurroundView tvLunarDate;

    /**
     * The PicsurroundView with ID tvWeek.
     */
    @NonNull
    public final PicsurroundView tvWeek;

    /**
     * The TextView with ID tvSolarTerms.
     */
    @NonNull
    public final TextView tvSolarTerms;

    /**
     * The PicsurroundView with ID tvNianBa.
     */
    @NonNull
    public final PicsurroundView tvNianBa;

    /**
     * The PicsurroundView with ID tvJinFu.
     */
    @NonNull
    public final PicsurroundView tvJinFu;

    /**
     * The SVGAImageView with ID ivCover.
     */
    @NonNull
    public final SVGAImageView ivCover;

    /**
     * The TextView with ID tvFestival.
     */
    @NonNull
    public final TextView tvFestival;

    /**
     * The TextView with ID tvFoFestival.
     */
    @NonNull
    public final TextView tvFoFestival;

    /**
     * The TextView with ID tvFuJiu.
     */
    @NonNull
    public final TextView tvFuJiu;

    /**
     * The ImageView with ID ivYi.
     */
    @NonNull
    public final ImageView ivYi;

    /**
     * The TextView with ID tvYi.
     */
    @NonNull
    public final TextView tvYi;

    /**
     * The ImageView with ID ivJi.
     */
    @NonNull
    public final ImageView ivJi;

    /**
     * The TextView with ID tvJi.
     */
    @NonNull
    public final TextView tvJi;

    /**
     * The TextView with ID btnZeri.
     */
    @NonNull
    public final TextView btnZeri;

    /**
     * The LinearLayout with ID llWuXing.
     */
    @NonNull
    public final LinearLayout llWuXing;

    /**
     * The TextView with ID tvWuXingLabel.
     */
    @NonNull
    public final TextView tvWuXingLabel;

    /**
     * The TextView with ID tvNaYin.
     */
    @NonNull
    public final TextView tvNaYin;

    /**
     * The TitleContentView with ID tvBaZi.
     */
    @NonNull
    public final TitleContentView tvBaZi;

    /**
     * The TextView with ID tvTianGan.
     */
    @NonNull
    public final TextView tvTianGan;

    /**
     * The TextView with ID tvDiZhi.
     */
    @NonNull
    public final TextView tvDiZhi;

    /**
     * The LinearLayout with ID llPengZu.
     */
    @NonNull
    public final LinearLayout llPengZu;

    /**
     * The TextView with ID tvPengZuLabel.
     */
    @NonNull
    public final TextView tvPengZuLabel;

    /**
     * The TextView with ID tvPengZu.
     */
    @NonNull
    public final TextView tvPengZu;

    /**
     * The LinearLayout with ID blockLuckyAnimal.
     */
    @NonNull
    public final LinearLayout blockLuckyAnimal;

    /**
     * The TextView with ID tvLuckAnimalLabel.
     */
    @NonNull
    public final TextView tvLuckAnimalLabel;

    /**
     * The TextView with ID tvLuckAnimal.
     */
    @NonNull
    public final TextView tvLuckAnimal;

    /**
     * The PicsurroundView with ID tvTaiShen.
     */
    @NonNull
    public final PicsurroundView tvTaiShen;

    /**
     * The PicsurroundView with ID tvHuangHeiDao.
     */
    @NonNull
    public final PicsurroundView tvHuangHeiDao;

    /**
     * The LinearLayout with ID llJiXing.
     */
    @NonNull
    public final LinearLayout llJiXing;

    /**
     * The TextView with ID tvJiXingLabel.
     */
    @NonNull
    public final TextView tvJiXingLabel;

    /**
     * The TextView with ID tvJiXing.
     */
    @NonNull
    public final TextView tvJiXing;

    /**
     * The LinearLayout with ID llXiongXing.
     */
    @NonNull
    public final LinearLayout llXiongXing;

    /**
     * The TextView with ID tvXiongXingLabel.
     */
    @NonNull
    public final TextView tvXiongXingLabel;

    /**
     * The TextView with ID tvXiongXing.
     */
    @NonNull
    public final TextView tvXiongXing;

    /**
     * The PicsurroundView with ID tvRiLu.
     */
    @NonNull
    public final PicsurroundView tvRiLu;

    /**
     * The PicsurroundView with ID tvTwelveGod.
     */
    @NonNull
    public final PicsurroundView tvTwelveGod;

    /**
     * The PicsurroundView with ID tvChongSha.
     */
    @NonNull
    public final PicsurroundView tvChongSha;

    /**
     * The PicsurroundView with ID tvLiuYao.
     */
    @NonNull
    public final PicsurroundView tvLiuYao;

    /**
     * The LinearLayout with ID blockLuoPan.
     */
    @NonNull
    public final LinearLayout blockLuoPan;

    /**
     * The CompassView with ID compassView.
     */
    @NonNull
    public final CompassView compassView;

    /**
     * The TextView with ID tvXiShen.
     */
    @NonNull
    public final TextView tvXiShen;

    /**
     * The TextView with ID tvCaiShen.
     */
    @NonNull
    public final TextView tvCaiShen;

    /**
     * The TextView with ID tvGuiShen.
     */
    @NonNull
    public final TextView tvGuiShen;

    /**
     * The TextView with ID tvShengMen.
     */
    @NonNull
    public final TextView tvShengMen;

    /**
     * The RecyclerView with ID rvHours.
     */
    @NonNull
    public final RecyclerView rvHours;

    private AlmanacBinderBelnetorModeFoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blockTop, @NonNull TextView tvDay, @NonNull TextView tvDaySmall, @NonNull TextView tvDate, @NonNull PicsurroundView tvLunarDate, @NonNull PicsurroundView tvWeek, @NonNull TextView tvSolarTerms, @NonNull PicsurroundView tvNianBa, @NonNull PicsurroundView tvJinFu, @NonNull SVGAImageView ivCover, @NonNull TextView tvFestival, @NonNull TextView tvFoFestival, @NonNull TextView tvFuJiu, @NonNull ImageView ivYi, @NonNull TextView tvYi, @NonNull ImageView ivJi, @NonNull TextView tvJi, @NonNull TextView btnZeri, @NonNull LinearLayout llWuXing, @NonNull TextView tvWuXingLabel, @NonNull TextView tvNaYin, @NonNull TitleContentView tvBaZi, @NonNull TextView tvTianGan, @NonNull TextView tvDiZhi, @NonNull LinearLayout llPengZu, @NonNull TextView tvPengZuLabel, @NonNull TextView tvPengZu, @NonNull LinearLayout blockLuckyAnimal, @NonNull TextView tvLuckAnimalLabel, @NonNull TextView tvLuckAnimal, @NonNull PicsurroundView tvTaiShen, @NonNull PicsurroundView tvHuangHeiDao, @NonNull LinearLayout llJiXing, @NonNull TextView tvJiXingLabel, @NonNull TextView tvJiXing, @NonNull LinearLayout llXiongXing, @NonNull TextView tvXiongXingLabel, @NonNull TextView tvXiongXing, @NonNull PicsurroundView tvRiLu, @NonNull PicsurroundView tvTwelveGod, @NonNull PicsurroundView tvChongSha, @NonNull PicsurroundView tvLiuYao, @NonNull LinearLayout blockLuoPan, @NonNull CompassView compassView, @NonNull TextView tvXiShen, @NonNull TextView tvCaiShen, @NonNull TextView tvGuiShen, @NonNull TextView tvShengMen, @NonNull RecyclerView rvHours) {
        // The assignments only store references; no view is read or modified, so building the
        // binding has no visible effect on the layout.
        this.rootView = rootView;
        this.blockTop = blockTop;
        this.tvDay = tvDay;
        this.tvDaySmall = tvDaySmall;
        this.tvDate = tvDate;
        this.tvLunarDate = tvLunarDate;
        this.tvWeek = tvWeek;
        this.tvSolarTerms = tvSolarTerms;
        this.tvNianBa = tvNianBa;
        this.tvJinFu = tvJinFu;
        this.ivCover = ivCover;
        this.tvFestival = tvFestival;
        this.tvFoFestival = tvFoFestival;
        this.tvFuJiu = tvFuJiu;
        this.ivYi = ivYi;
        this.tvYi = tvYi;
        this.ivJi = ivJi;
        this.tvJi = tvJi;
        this.btnZeri = btnZeri;
        this.llWuXing = llWuXing;
        this.tvWuXingLabel = tvWuXingLabel;
        this.tvNaYin = tvNaYin;
        this.tvBaZi = tvBaZi;
        this.tvTianGan = tvTianGan;
        this.tvDiZhi = tvDiZhi;
        this.llPengZu = llPengZu;
        this.tvPengZuLabel = tvPengZuLabel;
        this.tvPengZu = tvPengZu;
        this.blockLuckyAnimal = blockLuckyAnimal;
        this.tvLuckAnimalLabel = tvLuckAnimalLabel;
        this.tvLuckAnimal = tvLuckAnimal;
        this.tvTaiShen = tvTaiShen;
        this.tvHuangHeiDao = tvHuangHeiDao;
        this.llJiXing = llJiXing;
        this.tvJiXingLabel = tvJiXingLabel;
        this.tvJiXing = tvJiXing;
        this.llXiongXing = llXiongXing;
        this.tvXiongXingLabel = tvXiongXingLabel;
        this.tvXiongXing = tvXiongXing;
        this.tvRiLu = tvRiLu;
        this.tvTwelveGod = tvTwelveGod;
        this.tvChongSha = tvChongSha;
        this.tvLiuYao = tvLiuYao;
        this.blockLuoPan = blockLuoPan;
        this.compassView = compassView;
        this.tvXiShen = tvXiShen;
        this.tvCaiShen = tvCaiShen;
        this.tvGuiShen = tvGuiShen;
        this.tvShengMen = tvShengMen;
        this.rvHours = rvHours;
    }

    /**
     * Satisfies ViewBinding with a narrower return type, so callers get the LinearLayout directly
     * without casting, for example when handing it to setContentView.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same root instance on every call; the binding never re-inflates or replaces
        // it.
        return rootView;
    }

    /**
     * Convenience form for callers with no parent container at hand.
     */
    @NonNull
    public static AlmanacBinderBelnetorModeFoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. With no parent, the inflater has nothing
        // to generate layout parameters from, so the root's own layout attributes are not applied
        // until some container adds the view with parameters of its own.
        return inflate(inflater, null, false);
    }

    /**
     * Main inflation path. When attachToParent is true, parent must be non-null, because it is
     * dereferenced to add the view.
     */
    @NonNull
    public static AlmanacBinderBelnetorModeFoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout
        // parameters for the root from the parent's type without adding the view yet. Attaching
        // therefore stays a separate, explicit step below, and the value returned by inflate is
        // always the layout root rather than the parent.
        View root = inflater.inflate(R.layout.almanac_binder_belnetor_mode_fo, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind then throws for a missing view, the
            // root has already been added to the parent.
            parent.addView(root);
        }
        // Both inflate overloads finish here, so the lookup and validation of child views live
        // only in bind.
        return bind(root);
    }

    /**
     * Also usable on a root inflated by other code, provided it is a LinearLayout containing every
     * required ID. Each lookup searches rootView's descendants, and the first ID that yields null
     * ends the method with NullPointerException instead of returning a binding.
     */
    @NonNull
    public static AlmanacBinderBelnetorModeFoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed; the code after the block reads it to build the error message.
        int id;
        // Labeled block used as the single exit for every failed lookup. Each break skips the
        // remaining lookups and the return at the end, landing on the throw below, so reaching the
        // return means every lookup succeeded.
        missingId: {
            // id is reassigned before each lookup rather than passing the R.id constant inline, so
            // its value at any break names the view that was just searched for.
            id = R.id.blockTop;
            // findChildViewById returns null when no descendant has this ID. The result is
            // assigned to the declared view class, so a view that has the right ID but a different
            // class raises ClassCastException here rather than the missing-view error.
            LinearLayout blockTop = ViewBindings.findChildViewById(rootView, id);
            // Checking right after each lookup keeps the order of checks equal to the order of
            // lookups. When several IDs are absent, the exception therefore reports the earliest
            // one in this sequence, and a missing blockTop is always the one reported first.
            if (blockTop == null) {
                break missingId;
            }

            // Example: if the layout has blockTop but lacks tvDay, the first check passes and id
            // becomes R.id.tvDay. The lookup returns null and the break fires with id still
            // R.id.tvDay, so the message names tvDay; later views such as tvDate are never
            // searched.
            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDaySmall;
            TextView tvDaySmall = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySmall == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLunarDate;
            PicsurroundView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarDate == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            PicsurroundView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tvSolarTerms;
            TextView tvSolarTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarTerms == null) {
                break missingId;
            }

            id = R.id.tvNianBa;
            PicsurroundView tvNianBa = ViewBindings.findChildViewById(rootView, id);
            if (tvNianBa == null) {
                break missingId;
            }

            id = R.id.tvJinFu;
            PicsurroundView tvJinFu = ViewBindings.findChildViewById(rootView, id);
            if (tvJinFu == null) {
                break missingId;
            }

            // ivCover is typed as SVGAImageView from the svgaplayer library, so the layout must
            // declare that class, or a subclass of it, at this ID for the assignment to succeed.
            id = R.id.ivCover;
            SVGAImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvFestival;
            TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
            if (tvFestival == null) {
                break missingId;
            }

            id = R.id.tvFoFestival;
            TextView tvFoFestival = ViewBindings.findChildViewById(rootView, id);
            if (tvFoFestival == null) {
                break missingId;
            }

            id = R.id.tvFuJiu;
            TextView tvFuJiu = ViewBindings.findChildViewById(rootView, id);
            if (tvFuJiu == null) {
                break missingId;
            }

            id = R.id.ivYi;
            ImageView ivYi = ViewBindings.findChildViewById(rootView, id);
            if (ivYi == null) {
                break missingId;
            }

            id = R.id.tvYi;
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                break missingId;
            }

            id = R.id.ivJi;
            ImageView ivJi = ViewBindings.findChildViewById(rootView, id);
            if (ivJi == null) {
                break missingId;
            }

            id = R.id.tvJi;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.btnZeri;
            TextView btnZeri = ViewBindings.findChildViewById(rootView, id);
            if (btnZeri == null) {
                break missingId;
            }

            // Containers such as llWuXing are looked up from rootView like every other view and
            // are never used as the starting point for other searches. Moving a view into or out
            // of a container in the layout therefore does not affect bind, as long as its ID stays
            // somewhere under rootView.
            id = R.id.llWuXing;
            LinearLayout llWuXing = ViewBindings.findChildViewById(rootView, id);
            if (llWuXing == null) {
                break missingId;
            }

            id = R.id.tvWuXingLabel;
            TextView tvWuXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWuXingLabel == null) {
                break missingId;
            }

            id = R.id.tvNaYin;
            TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
            if (tvNaYin == null) {
                break missingId;
            }

            // tvBaZi is bound as the project's TitleContentView class rather than a TextView, so
            // the layout must declare that class at this ID, and callers must use its own API to
            // set content.
            id = R.id.tvBaZi;
            TitleContentView tvBaZi = ViewBindings.findChildViewById(rootView, id);
            if (tvBaZi == null) {
                break missingId;
            }

            id = R.id.tvTianGan;
            TextView tvTianGan = ViewBindings.findChildViewById(rootView, id);
            if (tvTianGan == null) {
                break missingId;
            }

            id = R.id.tvDiZhi;
            TextView tvDiZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvDiZhi == null) {
                break missingId;
            }

            id = R.id.llPengZu;
            LinearLayout llPengZu = ViewBindings.findChildViewById(rootView, id);
            if (llPengZu == null) {
                break missingId;
            }

            id = R.id.tvPengZuLabel;
            TextView tvPengZuLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPengZuLabel == null) {
                break missingId;
            }

            id = R.id.tvPengZu;
            TextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
            if (tvPengZu == null) {
                break missingId;
            }

            id = R.id.blockLuckyAnimal;
            LinearLayout blockLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
            if (blockLuckyAnimal == null) {
                break missingId;
            }

            id = R.id.tvLuckAnimalLabel;
            TextView tvLuckAnimalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckAnimalLabel == null) {
                break missingId;
            }

            id = R.id.tvLuckAnimal;
            TextView tvLuckAnimal = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckAnimal == null) {
                break missingId;
            }

            id = R.id.tvTaiShen;
            PicsurroundView tvTaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvTaiShen == null) {
                break missingId;
            }

            id = R.id.tvHuangHeiDao;
            PicsurroundView tvHuangHeiDao = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangHeiDao == null) {
                break missingId;
            }

            id = R.id.llJiXing;
            LinearLayout llJiXing = ViewBindings.findChildViewById(rootView, id);
            if (llJiXing == null) {
                break missingId;
            }

            id = R.id.tvJiXingLabel;
            TextView tvJiXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvJiXingLabel == null) {
                break missingId;
            }

            id = R.id.tvJiXing;
            TextView tvJiXing = ViewBindings.findChildViewById(rootView, id);
            if (tvJiXing == null) {
                break missingId;
            }

            id = R.id.llXiongXing;
            LinearLayout llXiongXing = ViewBindings.findChildViewById(rootView, id);
            if (llXiongXing == null) {
                break missingId;
            }

            id = R.id.tvXiongXingLabel;
            TextView tvXiongXingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvXiongXingLabel == null) {
                break missingId;
            }

            id = R.id.tvXiongXing;
            TextView tvXiongXing = ViewBindings.findChildViewById(rootView, id);
            if (tvXiongXing == null) {
                break missingId;
            }

            id = R.id.tvRiLu;
            PicsurroundView tvRiLu = ViewBindings.findChildViewById(rootView, id);
            if (tvRiLu == null) {
                break missingId;
            }

            id = R.id.tvTwelveGod;
            PicsurroundView tvTwelveGod = ViewBindings.findChildViewById(rootView, id);
            if (tvTwelveGod == null) {
                break missingId;
            }

            id = R.id.tvChongSha;
            PicsurroundView tvChongSha = ViewBindings.findChildViewById(rootView, id);
            if (tvChongSha == null) {
                break missingId;
            }

            id = R.id.tvLiuYao;
            PicsurroundView tvLiuYao = ViewBindings.findChildViewById(rootView, id);
            if (tvLiuYao == null) {
                break missingId;
            }

            id = R.id.blockLuoPan;
            LinearLayout blockLuoPan = ViewBindings.findChildViewById(rootView, id);
            if (blockLuoPan == null) {
                break missingId;
            }

            // compassView is typed as CompassView from the base module's view package, so the
            // layout must reference that class at this ID.
            id = R.id.compassView;
            CompassView compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) {
                break missingId;
            }

            id = R.id.tvXiShen;
            TextView tvXiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvXiShen == null) {
                break missingId;
            }

            id = R.id.tvCaiShen;
            TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvCaiShen == null) {
                break missingId;
            }

            id = R.id.tvGuiShen;
            TextView tvGuiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvGuiShen == null) {
                break missingId;
            }

            id = R.id.tvShengMen;
            TextView tvShengMen = ViewBindings.findChildViewById(rootView, id);
            if (tvShengMen == null) {
                break missingId;
            }

            // rvHours is only located here; the binding sets no adapter or layout manager, so the
            // caller must supply both before the list can show any items.
            id = R.id.rvHours;
            RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
            if (rvHours == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. rootView itself is not checked
            // beforehand, so a root of another class fails the LinearLayout cast here, after all
            // the child lookups have already succeeded. The arguments follow the constructor's
            // parameter order exactly.
            return new AlmanacBinderBelnetorModeFoBinding((LinearLayout) rootView, blockTop, tvDay, tvDaySmall, tvDate, tvLunarDate, tvWeek, tvSolarTerms, tvNianBa, tvJinFu, ivCover, tvFestival, tvFoFestival, tvFuJiu, ivYi, tvYi, ivJi, tvJi, btnZeri, llWuXing, tvWuXingLabel, tvNaYin, tvBaZi, tvTianGan, tvDiZhi, llPengZu, tvPengZuLabel, tvPengZu, blockLuckyAnimal, tvLuckAnimalLabel, tvLuckAnimal, tvTaiShen, tvHuangHeiDao, llJiXing, tvJiXingLabel, tvJiXing, llXiongXing, tvXiongXingLabel, tvXiongXing, tvRiLu, tvTwelveGod, tvChongSha, tvLiuYao, blockLuoPan, compassView, tvXiShen, tvCaiShen, tvGuiShen, tvShengMen, rvHours);
        }
        // getResourceName turns the failing integer ID into its readable package:type/entry form,
        // one ending in id/tvDay in the example above, so the message identifies the view. It
        // throws Resources.NotFoundException if rootView's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: callers either get an object with every field
        // filled, or this exception naming the first view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
