/*
 * Binds the root ConstraintLayout of the setting_activity_theme_preview layout to six typed
 * children: a title bar, a Banner, a background image and three text views. The inflate overloads
 * inflate without attaching, optionally add the root to a parent and then call bind. bind resolves
 * each id in order and stops at the first one not found. It then throws a NullPointerException
 * naming that id, so a binding only exists when all six views were found.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.youth.banner.Banner;

public final class SettingActivityThemePreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppThemeTitleBar actionBar;

    /**
     * The Banner type comes from a third-party library, and bind casts the looked-up view to it.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUse;

    public SettingActivityThemePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppThemeTitleBar actionBar, @NonNull Banner banner, @NonNull ImageView ivBg,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.banner = banner;
        this.ivBg = ivBg;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false skip the attach step.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached. A non-null parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.setting_activity_theme_preview, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingActivityThemePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was not
        // found.
        missingId: {
            // findChildViewById searches below rootView. A view with this id but another class
            // fails the cast to the local's type.
            id = R.id.actionBar;
            AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Example: if ivBg is missing, actionBar and banner were found, but the break skips
            // construction and the message names ivBg.
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUse;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws after every child
            // was found.
            return new SettingActivityThemePreviewBinding((ConstraintLayout) rootView, actionBar,
                    banner, ivBg, tvDesc, tvTitle, tvUse);
        }
        // Reached only through a break. The resource name of the last id tried goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
