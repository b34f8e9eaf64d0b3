/*
 * Gives typed, non-null handles to fifteen children of a LinearLayout-rooted layout: thirteen text
 * views, one ImageView and one nested LinearLayout. inflate loads the layout and passes its root
 * to bind. bind finds each child by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name, so a returned object has every field set.
 */
package oms.mmc.app.almanac_inland.databinding;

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
import oms.mmc.app.almanac_inland.R;

/**
 * A view binding for the alc_cn_binder_qifu.xml layout file.
 */
public final class AlcCnBinderQifuBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reached by callers only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID vTvName.
     */
    @NonNull
    public final TextView vTvName;

    /**
     * The ImageView with ID vIvIcon.
     */
    @NonNull
    public final ImageView vIvIcon;

    /**
     * The TextView with ID tvDate.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * The TextView with ID tvStatus.
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * The TextView with ID tvContinueDay.
     */
    @NonNull
    public final TextView tvContinueDay;

    /**
     * The TextView with ID tvTotalDay.
     */
    @NonNull
    public final TextView tvTotalDay;

    /**
     * The TextView with ID tvFuDe.
     */
    @NonNull
    public final TextView tvFuDe;

    /**
     * The LinearLayout with ID llBottom.
     */
    @NonNull
    public final LinearLayout llBottom;

    /**
     * The TextView with ID tvTodayFu.
     */
    @NonNull
    public final TextView tvTodayFu;

    /**
     * The TextView with ID tvTotalFuDe.
     */
    @NonNull
    public final TextView tvTotalFuDe;

    /**
     * The TextView with ID tvRank.
     */
    @NonNull
    public final TextView tvRank;

    /**
     * The TextView with ID tvQiFu.
     */
    @NonNull
    public final TextView tvQiFu;

    /**
     * The TextView with ID tvFuDeBang.
     */
    @NonNull
    public final TextView tvFuDeBang;

    /**
     * The TextView with ID tvJieFu.
     */
    @NonNull
    public final TextView tvJieFu;

    /**
     * The TextView with ID tvMore.
     */
    @NonNull
    public final TextView tvMore;

    /**
     * Private and called only from bind after every lookup has succeeded, so no field is null.
     */
    private AlcCnBinderQifuBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvName, @NonNull ImageView vIvIcon, @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvContinueDay, @NonNull TextView tvTotalDay, @NonNull TextView tvFuDe, @NonNull LinearLayout llBottom, @NonNull TextView tvTodayFu, @NonNull TextView tvTotalFuDe, @NonNull TextView tvRank, @NonNull TextView tvQiFu, @NonNull TextView tvFuDeBang, @NonNull TextView tvJieFu, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.vTvName = vTvName;
        this.vIvIcon = vIvIcon;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvContinueDay = tvContinueDay;
        this.tvTotalDay = tvTotalDay;
        this.tvFuDe = tvFuDe;
        this.llBottom = llBottom;
        this.tvTodayFu = tvTodayFu;
        this.tvTotalFuDe = tvTotalFuDe;
        this.tvRank = tvRank;
        this.tvQiFu = tvQiFu;
        this.tvFuDeBang = tvFuDeBang;
        this.tvJieFu = tvJieFu;
        this.tvMore = tvMore;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcCnBinderQifuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcCnBinderQifuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here and attaching is done by addView below, so during inflation the
        // parent only provides layout params. With attachToParent true, a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.alc_cn_binder_qifu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception leaves the root
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static AlcCnBinderQifuBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and names the view that
        // was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the single throw below; only a
        // full pass reaches the constructor call.
        missingId: {
            // Lookups run in field order, and the first missing one is reported. For example, with
            // vIvIcon and tvRank both absent, the message names vIvIcon.
            id = R.id.vTvName;
            TextView vTvName = ViewBindings.findChildViewById(rootView, id);
            if (vTvName == null) {
                break missingId;
            }

            id = R.id.vIvIcon;
            ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIvIcon == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvContinueDay;
            TextView tvContinueDay = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueDay == null) {
                break missingId;
            }

            id = R.id.tvTotalDay;
            TextView tvTotalDay = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDay == null) {
                break missingId;
            }

            id = R.id.tvFuDe;
            TextView tvFuDe = ViewBindings.findChildViewById(rootView, id);
            if (tvFuDe == null) {
                break missingId;
            }

            // The result is cast to the variable's type, so a view with this id that is not a
            // LinearLayout throws ClassCastException here rather than breaking out.
            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tvTodayFu;
            TextView tvTodayFu = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayFu == null) {
                break missingId;
            }

            id = R.id.tvTotalFuDe;
            TextView tvTotalFuDe = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFuDe == null) {
                break missingId;
            }

            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tvQiFu;
            TextView tvQiFu = ViewBindings.findChildViewById(rootView, id);
            if (tvQiFu == null) {
                break missingId;
            }

            id = R.id.tvFuDeBang;
            TextView tvFuDeBang = ViewBindings.findChildViewById(rootView, id);
            if (tvFuDeBang == null) {
                break missingId;
            }

            id = R.id.tvJieFu;
            TextView tvJieFu = ViewBindings.findChildViewById(rootView, id);
            if (tvJieFu == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout; any other type
            // throws ClassCastException.
            return new AlcCnBinderQifuBinding((LinearLayout) rootView, vTvName, vIvIcon, tvDate, tvStatus, tvContinueDay, tvTotalDay, tvFuDe, llBottom, tvTodayFu, tvTotalFuDe, tvRank, tvQiFu, tvFuDeBang, tvJieFu, tvMore);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // This is unchecked, so callers of bind and inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
