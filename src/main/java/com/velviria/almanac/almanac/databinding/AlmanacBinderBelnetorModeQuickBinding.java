/*
 * Binds the almanac_binder_belnetor_mode_quick layout, whose root is a LinearLayout, to one object
 * that holds typed references to 45 views below that root: 14 LinearLayouts, 2 ImageViews and 29
 * TextViews. Callers either inflate the layout through inflate, which then calls bind, or pass an
 * already inflated root straight to bind. bind looks up each view by resource ID in a fixed order
 * and hands them all to the private constructor, so an instance exists only when every view was
 * found. The first missing ID stops the lookups and is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

/**
 * A view binding for the almanac_binder_belnetor_mode_quick.xml layout file.
 */
public final class AlmanacBinderBelnetorModeQuickBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it was given to
     * LinearLayout before storing it here, so a root of any other type fails before this object is
     * built.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The LinearLayout with ID blockBadZodiac.
     */
    @NonNull
    public final LinearLayout blockBadZodiac;

    /**
     * The LinearLayout with ID blockDirection.
     */
    @NonNull
    public final LinearLayout blockDirection;

    /**
     * The LinearLayout with ID blockHours.
     */
    @NonNull
    public final LinearLayout blockHours;

    /**
     * The LinearLayout with ID blockHuangDao.
     */
    @NonNull
    public final LinearLayout blockHuangDao;

    /**
     * The LinearLayout with ID blockJi.
     */
    @NonNull
    public final LinearLayout blockJi;

    /**
     * The LinearLayout with ID blockLuckStar.
     */
    @NonNull
    public final LinearLayout blockLuckStar;

    /**
     * The LinearLayout with ID blockLuckZodiac.
     */
    @NonNull
    public final LinearLayout blockLuckZodiac;

    /**
     * The LinearLayout with ID blockPengZu.
     */
    @NonNull
    public final LinearLayout blockPengZu;

    /**
     * The LinearLayout with ID blockRiLu.
     */
    @NonNull
    public final LinearLayout blockRiLu;

    /**
     * The LinearLayout with ID blockSiZhu.
     */
    @NonNull
    public final LinearLayout blockSiZhu;

    /**
     * The LinearLayout with ID blockTaiShen.
     */
    @NonNull
    public final LinearLayout blockTaiShen;

    /**
     * The LinearLayout with ID blockWuHo.
     */
    @NonNull
    public final LinearLayout blockWuHo;

    /**
     * The LinearLayout with ID blockWuXing.
     */
    @NonNull
    public final LinearLayout blockWuXing;

    /**
     * The LinearLayout with ID blockYi.
     */
    @NonNull
    public final LinearLayout blockYi;

    /**
     * The ImageView with ID ivChongAnimal.
     */
    @NonNull
    public final ImageView ivChongAnimal;

    /**
     * The ImageView with ID ivTodayAnimal.
     */
    @NonNull
    public final ImageView ivTodayAnimal;

    /**
     * The TextView with ID tvBadZodiac.
     */
    @NonNull
    public final TextView tvBadZodiac;

    /**
     * The TextView with ID tvBadZodiacTitle.
     */
    @NonNull
    public final TextView tvBadZodiacTitle;

    /**
     * The TextView with ID tvCai.
     */
    @NonNull
    public final TextView tvCai;

    /**
     * The TextView with ID tvGui.
     */
    @NonNull
    public final TextView tvGui;

    /**
     * The TextView with ID tvHuangDao.
     */
    @NonNull
    public final TextView tvHuangDao;

    /**
     * The TextView with ID tvHuangDaoTitle.
     */
    @NonNull
    public final TextView tvHuangDaoTitle;

    /**
     * The TextView with ID tvJi.
     */
    @NonNull
    public final TextView tvJi;

    /**
     * The TextView with ID tvLuckStar.
     */
    @NonNull
    public final TextView tvLuckStar;

    /**
     * The TextView with ID tvLuckZodiac.
     */
    @NonNull
    public final TextView tvLuckZodiac;

    /**
     * The TextView with ID tvLunarDate.
     */
    @NonNull
    public final TextView tvLunarDate;

    /**
     * The TextView with ID tvLunarYear.
     */
    @NonNull
    public final TextView tvLunarYear;

    /**
     * The TextView with ID tvPengZu.
     */
    @NonNull
    public final TextView tvPengZu;

    /**
     * The TextView with ID tvRiLu.
     */
    @NonNull
    public final TextView tvRiLu;

    /**
     * The TextView with ID tvSheng.
     */
    @NonNull
    public final TextView tvSheng;

    /**
     * The TextView with ID tvShiChen.
     */
    @NonNull
    public final TextView tvShiChen;

    /**
     * The TextView with ID tvShiErShen.
     */
    @NonNull
    public final TextView tvShiErShen;

    /**
     * The TextView with ID tvSiZhu.
     */
    @NonNull
    public final TextView tvSiZhu;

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
     * The TextView with ID tvWeekCn.
     */
    @NonNull
    public final TextView tvWeekCn;

    /**
     * The TextView with ID tvWeekEn.
     */
    @NonNull
    public final TextView tvWeekEn;

    /**
     * The TextView with ID tvWuHo.
     */
    @NonNull
    public final TextView tvWuHo;

    /**
     * The TextView with ID tvWuXingGan.
     */
    @NonNull
    public final TextView tvWuXingGan;

    /**
     * The TextView with ID tvWuXingNaYin.
     */
    @NonNull
    public final TextView tvWuXingNaYin;

    /**
     * The TextView with ID tvWuXingShiErShen.
     */
    @NonNull
    public final TextView tvWuXingShiErShen;

    /**
     * The TextView with ID tvWuXingZhi.
     */
    @NonNull
    public final TextView tvWuXingZhi;

    /**
     * The TextView with ID tvXi.
     */
    @NonNull
    public final TextView tvXi;

    /**
     * The TextView with ID tvXingXiu.
     */
    @NonNull
    public final TextView tvXingXiu;

    /**
     * The TextView with ID tvYi.
     */
    @NonNull
    public final TextView tvYi;

    /**
     * Private, so bind is the only way to build an instance; it receives the root and the 45 views
     * in the order bind found them and stores each in the matching final field with no further
     * checks, because bind has already rejected nulls.
     */
    private AlmanacBinderBelnetorModeQuickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blockBadZodiac, @NonNull LinearLayout blockDirection, @NonNull LinearLayout blockHours, @NonNull LinearLayout blockHuangDao, @NonNull LinearLayout blockJi, @NonNull LinearLayout blockLuckStar, @NonNull LinearLayout blockLuckZodiac, @NonNull LinearLayout blockPengZu, @NonNull LinearLayout blockRiLu, @NonNull LinearLayout blockSiZhu, @NonNull LinearLayout blockTaiShen, @NonNull LinearLayout blockWuHo, @NonNull LinearLayout blockWuXing, @NonNull LinearLayout blockYi, @NonNull ImageView ivChongAnimal, @NonNull ImageView ivTodayAnimal, @NonNull TextView tvBadZodiac, @NonNull TextView tvBadZodiacTitle, @NonNull TextView tvCai, @NonNull TextView tvGui, @NonNull TextView tvHuangDao, @NonNull TextView tvHuangDaoTitle, @NonNull TextView tvJi, @NonNull TextView tvLuckStar, @NonNull TextView tvLuckZodiac, @NonNull TextView tvLunarDate, @NonNull TextView tvLunarYear, @NonNull TextView tvPengZu, @NonNull TextView tvRiLu, @NonNull TextView tvSheng, @NonNull TextView tvShiChen, @NonNull TextView tvShiErShen, @NonNull TextView tvSiZhu, @NonNull TextView tvSolarTerms, @NonNull TextView tvTaiShen, @NonNull TextView tvWeekCn, @NonNull TextView tvWeekEn, @NonNull TextView tvWuHo, @NonNull TextView tvWuXingGan, @NonNull TextView tvWuXingNaYin, @NonNull TextView tvWuXingShiErShen, @NonNull TextView tvWuXingZhi, @NonNull TextView tvXi, @NonNull TextView tvXingXiu, @NonNull TextView tvYi) {
        // Every field is final and assigned once here, so the references cannot be swapped later;
        // a rebuilt view tree needs a new binding from bind.
        this.rootView = rootView;
        this.blockBadZodiac = blockBadZodiac;
        this.blockDirection = blockDirection;
        this.blockHours = blockHours;
        this.blockHuangDao = blockHuangDao;
        this.blockJi = blockJi;
        this.blockLuckStar = blockLuckStar;
        this.blockLuckZodiac = blockLuckZodiac;
        this.blockPengZu = blockPengZu;
        this.blockRiLu = blockRiLu;
        this.blockSiZhu = blockSiZhu;
        this.blockTaiShen = blockTaiShen;
        this.blockWuHo = blockWuHo;
        this.blockWuXing = blockWuXing;
        this.blockYi = blockYi;
        // The two ImageViews follow the fourteen LinearLayouts, mirroring the argument order; this
        // parameter list and the call in bind must stay in step, since neighbouring parameters
        // share a type and a swap would still compile.
        this.ivChongAnimal = ivChongAnimal;
        this.ivTodayAnimal = ivTodayAnimal;
        this.tvBadZodiac = tvBadZodiac;
        this.tvBadZodiacTitle = tvBadZodiacTitle;
        this.tvCai = tvCai;
        this.tvGui = tvGui;
        this.tvHuangDao = tvHuangDao;
        this.tvHuangDaoTitle = tvHuangDaoTitle;
        this.tvJi = tvJi;
        this.tvLuckStar = tvLuckStar;
        this.tvLuckZodiac = tvLuckZodiac;
        this.tvLunarDate = tvLunarDate;
        this.tvLunarYear = tvLunarYear;
        this.tvPengZu = tvPengZu;
        this.tvRiLu = tvRiLu;
        this.tvSheng = tvSheng;
        this.tvShiChen = tvShiChen;
        this.tvShiErShen = tvShiErShen;
        this.tvSiZhu = tvSiZhu;
        this.tvSolarTerms = tvSolarTerms;
        this.tvTaiShen = tvTaiShen;
        this.tvWeekCn = tvWeekCn;
        this.tvWeekEn = tvWeekEn;
        this.tvWuHo = tvWuHo;
        this.tvWuXingGan = tvWuXingGan;
        this.tvWuXingNaYin = tvWuXingNaYin;
        this.tvWuXingShiErShen = tvWuXingShiErShen;
        this.tvWuXingZhi = tvWuXingZhi;
        this.tvXi = tvXi;
        this.tvXingXiu = tvXingXiu;
        // Last of the 29 TextViews; adding a view to the layout means adding a field, a parameter,
        // an assignment here and a lookup in bind.
        this.tvYi = tvYi;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type, so callers can use
     * LinearLayout methods on the root without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same root on every call; the binding holds no state beyond the final view
        // references.
        return rootView;
    }

    /**
     * Convenience form that inflates without a parent, so the root gets no layout parameters from
     * a container and is attached nowhere; the caller must add it to a view tree itself.
     */
    @NonNull
    public static AlmanacBinderBelnetorModeQuickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
     * false, because attaching calls addView on parent directly.
     */
    @NonNull
    public static AlmanacBinderBelnetorModeQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the inflater returns the layout's own root
        // rather than the parent; parent still supplies layout parameters for that root, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.almanac_binder_belnetor_mode_quick, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child; this runs before bind, so if a required
            // view is missing, the root is already attached when bind throws.
            parent.addView(root);
        }
        // Lookups run against the freshly inflated root, not against parent, so views elsewhere in
        // the parent that use the same IDs are never picked up.
        return bind(root);
    }

    /**
     * Builds a binding from a root that was inflated elsewhere; rootView must be a LinearLayout
     * with all 45 IDs below it, otherwise this throws instead of returning a partial binding.
     */
    @NonNull
    public static AlmanacBinderBelnetorModeQuickBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; it is declared outside the labelled block so that, after a
        // break, the error path still knows which lookup failed.
        int id;
        // Labelled block used as the single exit for every failed lookup: each null result breaks
        // out to the error path, and only a full run reaches the return inside the block.
        missingId: {
            // Lookups run in the same order as the fields, so the reported ID is the first missing
            // one in that order, not necessarily the only one.
            id = R.id.blockBadZodiac;
            // findChildViewById searches the views below rootView; its generic result is assigned
            // to the declared type, so a view with this ID but a different class fails with a
            // ClassCastException rather than a null.
            LinearLayout blockBadZodiac = ViewBindings.findChildViewById(rootView, id);
            if (blockBadZodiac == null) {
                break missingId;
            }

            id = R.id.blockDirection;
            LinearLayout blockDirection = ViewBindings.findChildViewById(rootView, id);
            if (blockDirection == null) {
                break missingId;
            }

            id = R.id.blockHours;
            LinearLayout blockHours = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacked blockHours, blockBadZodiac and blockDirection would be
            // found, id would hold R.id.blockHours when this break runs, and none of the later
            // views would be looked up.
            if (blockHours == null) {
                break missingId;
            }

            id = R.id.blockHuangDao;
            LinearLayout blockHuangDao = ViewBindings.findChildViewById(rootView, id);
            if (blockHuangDao == null) {
                break missingId;
            }

            id = R.id.blockJi;
            LinearLayout blockJi = ViewBindings.findChildViewById(rootView, id);
            if (blockJi == null) {
                break missingId;
            }

            id = R.id.blockLuckStar;
            LinearLayout blockLuckStar = ViewBindings.findChildViewById(rootView, id);
            if (blockLuckStar == null) {
                break missingId;
            }

            id = R.id.blockLuckZodiac;
            LinearLayout blockLuckZodiac = ViewBindings.findChildViewById(rootView, id);
            if (blockLuckZodiac == null) {
                break missingId;
            }

            id = R.id.blockPengZu;
            LinearLayout blockPengZu = ViewBindings.findChildViewById(rootView, id);
            if (blockPengZu == null) {
                break missingId;
            }

            id = R.id.blockRiLu;
            LinearLayout blockRiLu = ViewBindings.findChildViewById(rootView, id);
            if (blockRiLu == null) {
                break missingId;
            }

            id = R.id.blockSiZhu;
            LinearLayout blockSiZhu = ViewBindings.findChildViewById(rootView, id);
            if (blockSiZhu == null) {
                break missingId;
            }

            id = R.id.blockTaiShen;
            LinearLayout blockTaiShen = ViewBindings.findChildViewById(rootView, id);
            if (blockTaiShen == null) {
                break missingId;
            }

            id = R.id.blockWuHo;
            LinearLayout blockWuHo = ViewBindings.findChildViewById(rootView, id);
            if (blockWuHo == null) {
                break missingId;
            }

            id = R.id.blockWuXing;
            LinearLayout blockWuXing = ViewBindings.findChildViewById(rootView, id);
            if (blockWuXing == null) {
                break missingId;
            }

            id = R.id.blockYi;
            LinearLayout blockYi = ViewBindings.findChildViewById(rootView, id);
            if (blockYi == null) {
                break missingId;
            }

            // The two ImageView lookups follow the LinearLayouts; each local here must keep the
            // same type as the field it feeds.
            id = R.id.ivChongAnimal;
            ImageView ivChongAnimal = ViewBindings.findChildViewById(rootView, id);
            if (ivChongAnimal == null) {
                break missingId;
            }

            id = R.id.ivTodayAnimal;
            ImageView ivTodayAnimal = ViewBindings.findChildViewById(rootView, id);
            if (ivTodayAnimal == null) {
                break missingId;
            }

            // TextView lookups begin here and run through tvYi, 29 in all, each with the same null
            // check.
            id = R.id.tvBadZodiac;
            TextView tvBadZodiac = ViewBindings.findChildViewById(rootView, id);
            if (tvBadZodiac == null) {
                break missingId;
            }

            id = R.id.tvBadZodiacTitle;
            TextView tvBadZodiacTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBadZodiacTitle == null) {
                break missingId;
            }

            id = R.id.tvCai;
            TextView tvCai = ViewBindings.findChildViewById(rootView, id);
            if (tvCai == null) {
                break missingId;
            }

            id = R.id.tvGui;
            TextView tvGui = ViewBindings.findChildViewById(rootView, id);
            if (tvGui == null) {
                break missingId;
            }

            id = R.id.tvHuangDao;
            TextView tvHuangDao = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangDao == null) {
                break missingId;
            }

            id = R.id.tvHuangDaoTitle;
            TextView tvHuangDaoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHuangDaoTitle == null) {
                break missingId;
            }

            id = R.id.tvJi;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tvLuckStar;
            TextView tvLuckStar = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckStar == null) {
                break missingId;
            }

            id = R.id.tvLuckZodiac;
            TextView tvLuckZodiac = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckZodiac == null) {
                break missingId;
            }

            id = R.id.tvLunarDate;
            TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarDate == null) {
                break missingId;
            }

            id = R.id.tvLunarYear;
            TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarYear == null) {
                break missingId;
            }

            id = R.id.tvPengZu;
            TextView tvPengZu = ViewBindings.findChildViewById(rootView, id);
            if (tvPengZu == null) {
                break missingId;
            }

            id = R.id.tvRiLu;
            TextView tvRiLu = ViewBindings.findChildViewById(rootView, id);
            if (tvRiLu == null) {
                break missingId;
            }

            id = R.id.tvSheng;
            TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
            if (tvSheng == null) {
                break missingId;
            }

            // Each check stands alone and there is no fallback view, so a layout variant that
            // omits even one of these IDs cannot be bound by this class.
            id = R.id.tvShiChen;
            TextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
            if (tvShiChen == null) {
                break missingId;
            }

            id = R.id.tvShiErShen;
            TextView tvShiErShen = ViewBindings.findChildViewById(rootView, id);
            if (tvShiErShen == null) {
                break missingId;
            }

            id = R.id.tvSiZhu;
            TextView tvSiZhu = ViewBindings.findChildViewById(rootView, id);
            if (tvSiZhu == null) {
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

            id = R.id.tvWeekCn;
            TextView tvWeekCn = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekCn == null) {
                break missingId;
            }

            id = R.id.tvWeekEn;
            TextView tvWeekEn = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekEn == null) {
                break missingId;
            }

            id = R.id.tvWuHo;
            TextView tvWuHo = ViewBindings.findChildViewById(rootView, id);
            if (tvWuHo == null) {
                break missingId;
            }

            id = R.id.tvWuXingGan;
            TextView tvWuXingGan = ViewBindings.findChildViewById(rootView, id);
            if (tvWuXingGan == null) {
                break missingId;
            }

            id = R.id.tvWuXingNaYin;
            TextView tvWuXingNaYin = ViewBindings.findChildViewById(rootView, id);
            if (tvWuXingNaYin == null) {
                break missingId;
            }

            id = R.id.tvWuXingShiErShen;
            TextView tvWuXingShiErShen = ViewBindings.findChildViewById(rootView, id);
            if (tvWuXingShiErShen == null) {
                break missingId;
            }

            id = R.id.tvWuXingZhi;
            TextView tvWuXingZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvWuXingZhi == null) {
                break missingId;
            }

            id = R.id.tvXi;
            TextView tvXi = ViewBindings.findChildViewById(rootView, id);
            if (tvXi == null) {
                break missingId;
            }

            id = R.id.tvXingXiu;
            TextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
            if (tvXingXiu == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every local is non-null, which is what
            // keeps the constructor's @NonNull annotations true.
            id = R.id.tvYi;
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all lookups succeed, so a root of
            // another type is rejected with a ClassCastException rather than the missing-ID error.
            return new AlmanacBinderBelnetorModeQuickBinding((LinearLayout) rootView, blockBadZodiac, blockDirection, blockHours, blockHuangDao, blockJi, blockLuckStar, blockLuckZodiac, blockPengZu, blockRiLu, blockSiZhu, blockTaiShen, blockWuHo, blockWuXing, blockYi, ivChongAnimal, ivTodayAnimal, tvBadZodiac, tvBadZodiacTitle, tvCai, tvGui, tvHuangDao, tvHuangDaoTitle, tvJi, tvLuckStar, tvLuckZodiac, tvLunarDate, tvLunarYear, tvPengZu, tvRiLu, tvSheng, tvShiChen, tvShiErShen, tvSiZhu, tvSolarTerms, tvTaiShen, tvWeekCn, tvWeekEn, tvWuHo, tvWuXingGan, tvWuXingNaYin, tvWuXingShiErShen, tvWuXingZhi, tvXi, tvXingXiu, tvYi);
        }
        // Reached only by a break; turns the numeric ID of the failed lookup into its resource
        // name, of the form package:id/entryName, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and of both inflate methods
        // get either a complete binding or an exception; in the blockHours example the message
        // ends in id/blockHours.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
