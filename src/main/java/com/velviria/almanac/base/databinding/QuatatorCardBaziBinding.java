/*
 * Binds the quatator_card_bazi layout, a LinearLayout card of six text labels, six
 * VerticalProgressView bars and five DanceNumberView scores, to typed fields. The only way to
 * build it is bind, called directly or through either inflate overload; bind finds all seventeen
 * views in a fixed order and fails on the first one missing. Neither inflate nor bind touches the
 * bean field, so it stays null until a caller assigns it, and assigning it does not by itself
 * change any view.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.almanac.base.R;
import com.velviria.almanac.widget.DanceNumberView;
import com.velviria.almanac.widget.VerticalProgressView;

/**
 * A view binding for the quatator_card_bazi.xml layout file.
 */
public final class QuatatorCardBaziBinding implements ViewBinding {
    /**
     * Private here, unlike the child fields, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvTotal.
     */
    @NonNull
    public final TextView tvTotal;

    /**
     * The TextView with ID tvGanQing.
     */
    @NonNull
    public final TextView tvGanQing;

    /**
     * The TextView with ID tvShiYe.
     */
    @NonNull
    public final TextView tvShiYe;

    /**
     * The TextView with ID tvCaiYun.
     */
    @NonNull
    public final TextView tvCaiYun;

    /**
     * The TextView with ID tvChuXing.
     */
    @NonNull
    public final TextView tvChuXing;

    /**
     * The TextView with ID tvJianKang.
     */
    @NonNull
    public final TextView tvJianKang;

    /**
     * The VerticalProgressView with ID pbTotal.
     */
    @NonNull
    public final VerticalProgressView pbTotal;

    /**
     * The VerticalProgressView with ID pbGanQing.
     */
    @NonNull
    public final VerticalProgressView pbGanQing;

    /**
     * The VerticalProgressView with ID pbShiYe.
     */
    @NonNull
    public final VerticalProgressView pbShiYe;

    /**
     * The VerticalProgressView with ID pbCaiYun.
     */
    @NonNull
    public final VerticalProgressView pbCaiYun;

    /**
     * The VerticalProgressView with ID pbChuXing.
     */
    @NonNull
    public final VerticalProgressView pbChuXing;

    /**
     * The VerticalProgressView with ID pbJianKang.
     */
    @NonNull
    public final VerticalProgressView pbJianKang;

    /**
     * The DanceNumberView with ID tvGanQingScore.
     */
    @NonNull
    public final DanceNumberView tvGanQingScore;

    /**
     * The DanceNumberView with ID tvShiYeScore.
     */
    @NonNull
    public final DanceNumberView tvShiYeScore;

    /**
     * The DanceNumberView with ID tvCaiYunScore.
     */
    @NonNull
    public final DanceNumberView tvCaiYunScore;

    /**
     * The DanceNumberView with ID tvChuXingScore.
     */
    @NonNull
    public final DanceNumberView tvChuXingScore;

    /**
     * The DanceNumberView with ID tvJianKangScore.
     */
    @NonNull
    public final DanceNumberView tvJianKangScore;

    /**
     * The day's fortune the card shows; QuataTorCardView sets it with the texts.
     */
    @Nullable
    public QuatatorToday bean;

    /**
     * Private, so every instance comes from bind with all seventeen views found. Many parameters
     * share a type, so the argument order must match the field assignments below; a swap would
     * still compile but would put, say, the tvShiYe view into tvGanQing.
     */
    private QuatatorCardBaziBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotal, @NonNull TextView tvGanQing, @NonNull TextView tvShiYe, @NonNull TextView tvCaiYun, @NonNull TextView tvChuXing, @NonNull TextView tvJianKang, @NonNull VerticalProgressView pbTotal, @NonNull VerticalProgressView pbGanQing, @NonNull VerticalProgressView pbShiYe, @NonNull VerticalProgressView pbCaiYun, @NonNull VerticalProgressView pbChuXing, @NonNull VerticalProgressView pbJianKang, @NonNull DanceNumberView tvGanQingScore, @NonNull DanceNumberView tvShiYeScore, @NonNull DanceNumberView tvCaiYunScore, @NonNull DanceNumberView tvChuXingScore, @NonNull DanceNumberView tvJianKangScore) {
        this.rootView = rootView;
        this.tvTotal = tvTotal;
        this.tvGanQing = tvGanQing;
        this.tvShiYe = tvShiYe;
        this.tvCaiYun = tvCaiYun;
        this.tvChuXing = tvChuXing;
        this.tvJianKang = tvJianKang;
        this.pbTotal = pbTotal;
        this.pbGanQing = pbGanQing;
        this.pbShiYe = pbShiYe;
        this.pbCaiYun = pbCaiYun;
        this.pbChuXing = pbChuXing;
        this.pbJianKang = pbJianKang;
        // There are five score views and no tvTotalScore, so the total has a label and a bar but
        // no DanceNumberView.
        this.tvGanQingScore = tvGanQingScore;
        this.tvShiYeScore = tvShiYeScore;
        this.tvCaiYunScore = tvCaiYunScore;
        this.tvChuXingScore = tvChuXingScore;
        this.tvJianKangScore = tvJianKangScore;
    }

    /**
     * Returns the same LinearLayout that bind cast from its argument.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuatatorCardBaziBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuatatorCardBaziBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added to
        // parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.quatator_card_bazi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same checks as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static QuatatorCardBaziBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block, so after any break it still holds the ID whose
        // lookup failed, and the code after the block can name it.
        int id;
        // Each lookup that finds its view continues down the block, and the first null breaks
        // straight to the exception, so later views are not looked up; returning from inside the
        // block is the only way to succeed.
        missingId: {
            id = R.id.tvTotal;
            // findChildViewById searches below rootView, not rootView itself; its generic result
            // is cast on assignment, so a child of the wrong class throws ClassCastException here.
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvGanQing;
            TextView tvGanQing = ViewBindings.findChildViewById(rootView, id);
            if (tvGanQing == null) {
                break missingId;
            }

            id = R.id.tvShiYe;
            TextView tvShiYe = ViewBindings.findChildViewById(rootView, id);
            if (tvShiYe == null) {
                break missingId;
            }

            id = R.id.tvCaiYun;
            TextView tvCaiYun = ViewBindings.findChildViewById(rootView, id);
            if (tvCaiYun == null) {
                break missingId;
            }

            id = R.id.tvChuXing;
            TextView tvChuXing = ViewBindings.findChildViewById(rootView, id);
            if (tvChuXing == null) {
                break missingId;
            }

            id = R.id.tvJianKang;
            TextView tvJianKang = ViewBindings.findChildViewById(rootView, id);
            if (tvJianKang == null) {
                break missingId;
            }

            // The bar lookups start only after all six labels are found, so when two views are
            // missing the exception names the earlier one in this order; for example, lacking both
            // tvCaiYun and pbTotal reports tvCaiYun.
            id = R.id.pbTotal;
            VerticalProgressView pbTotal = ViewBindings.findChildViewById(rootView, id);
            if (pbTotal == null) {
                break missingId;
            }

            id = R.id.pbGanQing;
            VerticalProgressView pbGanQing = ViewBindings.findChildViewById(rootView, id);
            if (pbGanQing == null) {
                break missingId;
            }

            id = R.id.pbShiYe;
            VerticalProgressView pbShiYe = ViewBindings.findChildViewById(rootView, id);
            if (pbShiYe == null) {
                break missingId;
            }

            id = R.id.pbCaiYun;
            VerticalProgressView pbCaiYun = ViewBindings.findChildViewById(rootView, id);
            if (pbCaiYun == null) {
                break missingId;
            }

            id = R.id.pbChuXing;
            VerticalProgressView pbChuXing = ViewBindings.findChildViewById(rootView, id);
            if (pbChuXing == null) {
                break missingId;
            }

            id = R.id.pbJianKang;
            VerticalProgressView pbJianKang = ViewBindings.findChildViewById(rootView, id);
            if (pbJianKang == null) {
                break missingId;
            }

            // The score IDs use tv names but are typed DanceNumberView, so the layout must declare
            // these IDs on that view class.
            id = R.id.tvGanQingScore;
            DanceNumberView tvGanQingScore = ViewBindings.findChildViewById(rootView, id);
            if (tvGanQingScore == null) {
                break missingId;
            }

            id = R.id.tvShiYeScore;
            DanceNumberView tvShiYeScore = ViewBindings.findChildViewById(rootView, id);
            if (tvShiYeScore == null) {
                break missingId;
            }

            id = R.id.tvCaiYunScore;
            DanceNumberView tvCaiYunScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCaiYunScore == null) {
                break missingId;
            }

            id = R.id.tvChuXingScore;
            DanceNumberView tvChuXingScore = ViewBindings.findChildViewById(rootView, id);
            if (tvChuXingScore == null) {
                break missingId;
            }

            id = R.id.tvJianKangScore;
            DanceNumberView tvJianKangScore = ViewBindings.findChildViewById(rootView, id);
            if (tvJianKangScore == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, which matches the lookup
            // order above.
            return new QuatatorCardBaziBinding((LinearLayout) rootView, tvTotal, tvGanQing, tvShiYe, tvCaiYun, tvChuXing, tvJianKang, pbTotal, pbGanQing, pbShiYe, pbCaiYun, pbChuXing, pbJianKang, tvGanQingScore, tvShiYeScore, tvCaiYunScore, tvChuXingScore, tvJianKangScore);
        }
        // Reached only through a break; for example, a missing pbShiYe gives a message ending in
        // id/pbShiYe.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind's @NonNull result always holds every
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
