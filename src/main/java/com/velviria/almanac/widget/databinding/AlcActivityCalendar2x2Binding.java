/*
 * Gathers the views of the layout resource alc_activity_calendar_2x2 into one object of final,
 * non-null fields, so callers reach each view without doing their own lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind finds each required view by id below the
 * root, binds the rlPreview subtree through AlcLayoutCalendar2x2Binding, and passes everything to
 * the constructor. bind never returns a partial object: it either fills every field or throws,
 * naming the first id it could not find. An instance holds nothing beyond the references it was
 * built with.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;

public final class AlcActivityCalendar2x2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Holds a nested binding rather than a view; its fields reach the views inside the subtree
     * that bind found under the rlPreview id.
     */
    @NonNull
    public final AlcLayoutCalendar2x2Binding rlPreview;

    @NonNull
    public final RecyclerView rvBgColor;

    @NonNull
    public final RecyclerView rvTextColor;

    @NonNull
    public final RecyclerView rvTitleBgColor;

    @NonNull
    public final RecyclerView rvTitleTextColor;

    @NonNull
    public final SeekBar sbAlpha;

    @NonNull
    public final AppThemeTitleBar titleBar;

    @NonNull
    public final TextView tvAlpha;

    @NonNull
    public final TextView tvAlphaValue;

    @NonNull
    public final TextView tvBgColor;

    /**
     * Typed as EditText, so unlike the TextView fields its text can be edited by the user.
     */
    @NonNull
    public final EditText tvName;

    @NonNull
    public final TextView tvTextColor;

    @NonNull
    public final TextView tvTitleBgColor;

    @NonNull
    public final TextView tvTitleTextColor;

    public AlcActivityCalendar2x2Binding(@NonNull ConstraintLayout root, @NonNull Button btnSave, @NonNull LinearLayout llName, @NonNull RelativeLayout rlBottom, @NonNull AlcLayoutCalendar2x2Binding rlPreview, @NonNull RecyclerView rvBgColor,
            @NonNull RecyclerView rvTextColor, @NonNull RecyclerView rvTitleBgColor, @NonNull RecyclerView rvTitleTextColor, @NonNull SeekBar sbAlpha, @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvAlpha, @NonNull TextView tvAlphaValue,
            @NonNull TextView tvBgColor, @NonNull EditText tvName, @NonNull TextView tvTextColor, @NonNull TextView tvTitleBgColor, @NonNull TextView tvTitleTextColor) {
        this.root = root;
        this.btnSave = btnSave;
        this.llName = llName;
        this.rlBottom = rlBottom;
        this.rlPreview = rlPreview;
        this.rvBgColor = rvBgColor;
        this.rvTextColor = rvTextColor;
        this.rvTitleBgColor = rvTitleBgColor;
        this.rvTitleTextColor = rvTitleTextColor;
        this.sbAlpha = sbAlpha;
        this.titleBar = titleBar;
        this.tvAlpha = tvAlpha;
        this.tvAlphaValue = tvAlphaValue;
        this.tvBgColor = tvBgColor;
        this.tvName = tvName;
        this.tvTextColor = tvTextColor;
        this.tvTitleBgColor = tvTitleBgColor;
        this.tvTitleTextColor = tvTitleTextColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout given to the constructor, which after bind is the top
        // of the inflated tree.
        return root;
    }

    @NonNull
    public static AlcActivityCalendar2x2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container until it
        // is added somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcActivityCalendar2x2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent with false so the inflater can build layout parameters for the root from
        // parent without adding it; adding happens below, and only on request.
        View root = inflater.inflate(R.layout.alc_activity_calendar_2x2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since the call goes
            // straight through it.
            parent.addView(root);
        }
        // Runs after any attaching, so bind sees the same tree whether or not it was added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static AlcActivityCalendar2x2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step stores its id before searching, and views are checked in this fixed order;
            // if both tvAlpha and tvName are missing, the message names tvAlpha.
            id = R.id.btnSave;
            // findChildViewById searches the views below rootView for the id and returns null when
            // none matches.
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlPreview;
            // Kept as a plain View because only the nested binding is needed from it, not a
            // specific widget class.
            View rlPreview = ViewBindings.findChildViewById(rootView, id);
            if (rlPreview == null) {
                break missingId;
            }
            // The nested bind runs here, before rvBgColor and the later views are looked up, so
            // anything it throws surfaces ahead of those checks.
            AlcLayoutCalendar2x2Binding binding_rlPreview = AlcLayoutCalendar2x2Binding.bind(rlPreview);

            id = R.id.rvBgColor;
            RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
            if (rvBgColor == null) {
                break missingId;
            }

            id = R.id.rvTextColor;
            RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (rvTextColor == null) {
                break missingId;
            }

            id = R.id.rvTitleBgColor;
            RecyclerView rvTitleBgColor = ViewBindings.findChildViewById(rootView, id);
            if (rvTitleBgColor == null) {
                break missingId;
            }

            id = R.id.rvTitleTextColor;
            RecyclerView rvTitleTextColor = ViewBindings.findChildViewById(rootView, id);
            if (rvTitleTextColor == null) {
                break missingId;
            }

            id = R.id.sbAlpha;
            SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
            if (sbAlpha == null) {
                break missingId;
            }

            id = R.id.titleBar;
            AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAlpha;
            TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
            if (tvAlpha == null) {
                break missingId;
            }

            id = R.id.tvAlphaValue;
            TextView tvAlphaValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAlphaValue == null) {
                break missingId;
            }

            id = R.id.tvBgColor;
            TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
            if (tvBgColor == null) {
                break missingId;
            }

            id = R.id.tvName;
            EditText tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTextColor;
            TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (tvTextColor == null) {
                break missingId;
            }

            id = R.id.tvTitleBgColor;
            TextView tvTitleBgColor = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBgColor == null) {
                break missingId;
            }

            id = R.id.tvTitleTextColor;
            TextView tvTitleTextColor = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTextColor == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast requires rootView itself
            // to be a ConstraintLayout, or a ClassCastException is thrown instead of a
            // missing-view error.
            return new AlcActivityCalendar2x2Binding((ConstraintLayout) rootView, btnSave, llName, rlBottom,
                    binding_rlPreview, rvBgColor, rvTextColor, rvTitleBgColor, rvTitleTextColor, sbAlpha, titleBar,
                    tvAlpha, tvAlphaValue, tvBgColor, tvName, tvTextColor, tvTitleBgColor, tvTitleTextColor);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // error names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps the @NonNull return of bind and of both
        // inflate overloads true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
