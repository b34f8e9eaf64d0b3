/*
 * Builds a typed holder for the today-garratix dialog layout, whose root is a LinearLayout
 * containing a FrameLayout, title and content blocks, a close button, a divider, a like icon, a
 * RecyclerView and several texts. Both inflate overloads end in bind. bind looks up twelve
 * children by id and uses the root itself as one of the named views rather than searching for it.
 * A binding is returned only after every lookup has succeeded.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

/**
 * Holds the views of the today-garratix dialog. rootView and dialogContainer refer to the same
 * LinearLayout.
 */
public final class MainDialogTodayGarratixBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout blockContent;

    @NonNull
    public final ConstraintLayout blockTitle;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout dialogContainer;

    @NonNull
    public final View dividerTitle;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final RecyclerView rvIntro;

    @NonNull
    public final TextView tvJXTitle;

    @NonNull
    public final TextView tvGarraTixNum;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * rootView and dialogContainer are separate parameters, and the constructor stores them
     * independently without checking that they match; only bind passes the same object for both.
     */
    public MainDialogTodayGarratixBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ConstraintLayout blockContent,
            @NonNull ConstraintLayout blockTitle, @NonNull ImageView btnClose,
            @NonNull LinearLayout dialogContainer, @NonNull View dividerTitle,
            @NonNull ImageView ivLike, @NonNull RecyclerView rvIntro, @NonNull TextView tvJXTitle,
            @NonNull TextView tvGarraTixNum, @NonNull TextView tvMore,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.blockContent = blockContent;
        this.blockTitle = blockTitle;
        this.btnClose = btnClose;
        this.dialogContainer = dialogContainer;
        this.dividerTitle = dividerTitle;
        this.ivLike = ivLike;
        this.rvIntro = rvIntro;
        this.tvJXTitle = tvJXTitle;
        this.tvGarraTixNum = tvGarraTixNum;
        this.tvMore = tvMore;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDialogTodayGarratixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogTodayGarratixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens below, so it
        // is skipped when attachToParent is false.
        View root = inflater.inflate(R.layout.main_dialog_today_garratix, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogTodayGarratixBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early jumps straight to the error path and skips the constructor; id
        // always holds the id of the most recent lookup.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.blockContent;
            ConstraintLayout blockContent = ViewBindings.findChildViewById(rootView, id);
            if (blockContent == null) {
                break missingId;
            }

            id = R.id.blockTitle;
            ConstraintLayout blockTitle = ViewBindings.findChildViewById(rootView, id);
            if (blockTitle == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // dialogContainer is the root itself, so it is cast rather than looked up and has no
            // missing-id check. The cast happens after btnClose is found, so a root that is not a
            // LinearLayout throws ClassCastException before dividerTitle and the later views are
            // searched.
            LinearLayout dialogContainer = (LinearLayout) rootView;

            // Worked trace: with adContainer through btnClose present but no dividerTitle, the
            // cast above succeeds, id becomes R.id.dividerTitle, the lookup yields null and the
            // thrown message names dividerTitle.
            id = R.id.dividerTitle;
            View dividerTitle = ViewBindings.findChildViewById(rootView, id);
            if (dividerTitle == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.rvIntro;
            RecyclerView rvIntro = ViewBindings.findChildViewById(rootView, id);
            if (rvIntro == null) {
                break missingId;
            }

            id = R.id.tvJXTitle;
            TextView tvJXTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvJXTitle == null) {
                break missingId;
            }

            id = R.id.tvGarraTixNum;
            TextView tvGarraTixNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGarraTixNum == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This second cast of the same root repeats the one made for dialogContainer and
            // cannot fail once that one has succeeded.
            return new MainDialogTodayGarratixBinding((LinearLayout) rootView, adContainer,
                    blockContent, blockTitle, btnClose, dialogContainer, dividerTitle, ivLike,
                    rvIntro, tvJXTitle, tvGarraTixNum, tvMore, tvSubTitle, tvTitle);
        }
        // Only the first missing view is reported, because the block exits at that lookup and
        // later ids are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
