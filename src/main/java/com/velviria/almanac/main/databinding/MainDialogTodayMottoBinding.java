/*
 * Builds a typed holder for the today-motto dialog layout: a LinearLayout root holding a
 * ConstraintLayout block, a FrameLayout, a close image, two text buttons, a divider image, a
 * picture, and festival, motto and solar-date texts. The tree can come from an inflate overload or
 * be passed to bind directly. Either way, bind resolves ten children by id, reuses the root as
 * dialogContainer, and only then constructs the binding. A returned object therefore never has a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

public final class MainDialogTodayMottoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout blockAd;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnDaily;

    @NonNull
    public final TextView btnGarraTix;

    /**
     * Same object as rootView when the binding comes from bind, held under a second name as a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout dialogContainer;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvFestival;

    @NonNull
    public final TextView tvMotto;

    @NonNull
    public final TextView tvSolarDate;

    /**
     * Accepts every view as given; nothing here ties dialogContainer to rootView, so direct
     * callers must pass consistent views.
     */
    public MainDialogTodayMottoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout blockAd, @NonNull ImageView btnClose,
            @NonNull TextView btnDaily, @NonNull TextView btnGarraTix,
            @NonNull LinearLayout dialogContainer, @NonNull FrameLayout flAdContainer,
            @NonNull ImageView ivDivider, @NonNull ImageView ivImage, @NonNull TextView tvFestival,
            @NonNull TextView tvMotto, @NonNull TextView tvSolarDate) {
        this.rootView = rootView;
        this.blockAd = blockAd;
        this.btnClose = btnClose;
        this.btnDaily = btnDaily;
        this.btnGarraTix = btnGarraTix;
        this.dialogContainer = dialogContainer;
        this.flAdContainer = flAdContainer;
        this.ivDivider = ivDivider;
        this.ivImage = ivImage;
        this.tvFestival = tvFestival;
        this.tvMotto = tvMotto;
        this.tvSolarDate = tvSolarDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDialogTodayMottoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, which keeps the null parent away from addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogTodayMottoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards gives the root layout params
        // from the parent, with one code path for both values of attachToParent.
        View root = inflater.inflate(R.layout.main_dialog_today_motto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogTodayMottoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order from blockAd to tvSolarDate; any null breaks out here,
        // and the constructor is never reached.
        missingId: {
            id = R.id.blockAd;
            ConstraintLayout blockAd = ViewBindings.findChildViewById(rootView, id);
            if (blockAd == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnDaily;
            TextView btnDaily = ViewBindings.findChildViewById(rootView, id);
            if (btnDaily == null) {
                break missingId;
            }

            id = R.id.btnGarraTix;
            TextView btnGarraTix = ViewBindings.findChildViewById(rootView, id);
            if (btnGarraTix == null) {
                break missingId;
            }

            // The root is reused instead of searched for, so dialogContainer has no id check. A
            // root that is not a LinearLayout throws ClassCastException here, once the first four
            // views have been found.
            LinearLayout dialogContainer = (LinearLayout) rootView;

            id = R.id.flAdContainer;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

            id = R.id.ivDivider;
            ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvFestival;
            TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
            if (tvFestival == null) {
                break missingId;
            }

            id = R.id.tvMotto;
            TextView tvMotto = ViewBindings.findChildViewById(rootView, id);
            if (tvMotto == null) {
                break missingId;
            }

            id = R.id.tvSolarDate;
            TextView tvSolarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarDate == null) {
                break missingId;
            }

            // Reached only when all ten children are non-null; rootView and dialogContainer
            // receive the same LinearLayout.
            return new MainDialogTodayMottoBinding((LinearLayout) rootView, blockAd, btnClose,
                    btnDaily, btnGarraTix, dialogContainer, flAdContainer, ivDivider, ivImage,
                    tvFestival, tvMotto, tvSolarDate);
        }
        // If, say, tvMotto is absent, id was last set to R.id.tvMotto, so the message carries that
        // name and tvSolarDate is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
