/*
 * Binds the root ConstraintLayout of the setting_activity_remind layout to typed fields: a title
 * bar, four ConstraintLayout sections, three images, five switches and twelve text views. The
 * inflate overloads inflate the layout, attach it to a parent only on request and pass the root to
 * bind. bind looks up each id in a fixed order. The first id it cannot find leaves a labeled
 * block, and bind throws a NullPointerException naming that id. A binding is therefore only built
 * when every field can be set, which is why each field is marked non-null.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DrawableTextView;

public final class SettingActivityRemindBinding implements ViewBinding {
    /**
     * The same object that getRoot returns and that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppThemeTitleBar actionbar;

    @NonNull
    public final ConstraintLayout clCalendarRemind;

    @NonNull
    public final ConstraintLayout clChuYiRemind;

    @NonNull
    public final ConstraintLayout clWeekQuataTorRemind;

    @NonNull
    public final ConstraintLayout clQuataTorRemind;

    @NonNull
    public final ImageView ivCalendarDrop;

    @NonNull
    public final ImageView ivQiFuDrop;

    @NonNull
    public final ImageView ivQuataTorDrop;

    /**
     * The five switches are found by id like every other field; this class reads and writes none
     * of their checked state.
     */
    @NonNull
    public final SwitchCompat swChuYi;

    @NonNull
    public final SwitchCompat swDayQuataTor;

    @NonNull
    public final SwitchCompat swOpenNotify;

    @NonNull
    public final SwitchCompat swSpecialDay;

    @NonNull
    public final SwitchCompat swWeekQuataTor;

    @NonNull
    public final TextView tvCalendarRemind;

    /**
     * Four fields use the app's DrawableTextView rather than a plain TextView. The lookup in bind
     * is typed to match, so a plain TextView under one of these ids would fail the cast.
     */
    @NonNull
    public final DrawableTextView tvChuYi;

    @NonNull
    public final TextView tvChuYiDemo;

    @NonNull
    public final DrawableTextView tvDayQuataTor;

    @NonNull
    public final TextView tvDayQuataTorDemo;

    @NonNull
    public final TextView tvQiFuRemind;

    @NonNull
    public final TextView tvReceiveRemind;

    @NonNull
    public final DrawableTextView tvSpecialDay;

    @NonNull
    public final TextView tvSpecialDayDemo;

    @NonNull
    public final DrawableTextView tvWeekQuataTor;

    @NonNull
    public final TextView tvWeekQuataTorDemo;

    @NonNull
    public final TextView tvQuataTorRemind;

    /**
     * Stores each argument as given. Values that pass through bind are non-null, but this
     * constructor checks nothing when called directly.
     */
    public SettingActivityRemindBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppThemeTitleBar actionbar, @NonNull ConstraintLayout clCalendarRemind,
            @NonNull ConstraintLayout clChuYiRemind, @NonNull ConstraintLayout clWeekQuataTorRemind,
            @NonNull ConstraintLayout clQuataTorRemind, @NonNull ImageView ivCalendarDrop,
            @NonNull ImageView ivQiFuDrop, @NonNull ImageView ivQuataTorDrop,
            @NonNull SwitchCompat swChuYi, @NonNull SwitchCompat swDayQuataTor,
            @NonNull SwitchCompat swOpenNotify, @NonNull SwitchCompat swSpecialDay,
            @NonNull SwitchCompat swWeekQuataTor, @NonNull TextView tvCalendarRemind,
            @NonNull DrawableTextView tvChuYi, @NonNull TextView tvChuYiDemo,
            @NonNull DrawableTextView tvDayQuataTor, @NonNull TextView tvDayQuataTorDemo,
            @NonNull TextView tvQiFuRemind, @NonNull TextView tvReceiveRemind,
            @NonNull DrawableTextView tvSpecialDay, @NonNull TextView tvSpecialDayDemo,
            @NonNull DrawableTextView tvWeekQuataTor, @NonNull TextView tvWeekQuataTorDemo,
            @NonNull TextView tvQuataTorRemind) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.clCalendarRemind = clCalendarRemind;
        this.clChuYiRemind = clChuYiRemind;
        this.clWeekQuataTorRemind = clWeekQuataTorRemind;
        this.clQuataTorRemind = clQuataTorRemind;
        this.ivCalendarDrop = ivCalendarDrop;
        this.ivQiFuDrop = ivQiFuDrop;
        this.ivQuataTorDrop = ivQuataTorDrop;
        this.swChuYi = swChuYi;
        this.swDayQuataTor = swDayQuataTor;
        this.swOpenNotify = swOpenNotify;
        this.swSpecialDay = swSpecialDay;
        this.swWeekQuataTor = swWeekQuataTor;
        this.tvCalendarRemind = tvCalendarRemind;
        this.tvChuYi = tvChuYi;
        this.tvChuYiDemo = tvChuYiDemo;
        this.tvDayQuataTor = tvDayQuataTor;
        this.tvDayQuataTorDemo = tvDayQuataTorDemo;
        this.tvQiFuRemind = tvQiFuRemind;
        this.tvReceiveRemind = tvReceiveRemind;
        this.tvSpecialDay = tvSpecialDay;
        this.tvSpecialDayDemo = tvSpecialDayDemo;
        this.tvWeekQuataTor = tvWeekQuataTor;
        this.tvWeekQuataTorDemo = tvWeekQuataTorDemo;
        this.tvQuataTorRemind = tvQuataTorRemind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the attach branch in the overload below is skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. The parent is used only to supply layout
        // parameters, and attaching happens separately below.
        View root = inflater.inflate(R.layout.setting_activity_remind, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it. The
        // root is added as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing id throws only after the root is already
        // in parent.
        return bind(root);
    }

    @NonNull
    public static SettingActivityRemindBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so its last value survives a break and can be
        // named in the exception.
        int id;
        // Each lookup below sets id first, then breaks on null. After a break, id holds exactly
        // the lookup that failed.
        missingId: {
            // ViewBindings.findChildViewById searches the views under rootView for this id. The
            // found view is cast to the declared local type, so a view of the wrong class here
            // throws ClassCastException rather than the missing-id exception.
            id = R.id.actionbar;
            AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.clCalendarRemind;
            ConstraintLayout clCalendarRemind = ViewBindings.findChildViewById(rootView, id);
            if (clCalendarRemind == null) {
                break missingId;
            }

            id = R.id.clChuYiRemind;
            ConstraintLayout clChuYiRemind = ViewBindings.findChildViewById(rootView, id);
            if (clChuYiRemind == null) {
                break missingId;
            }

            id = R.id.clWeekQuataTorRemind;
            ConstraintLayout clWeekQuataTorRemind = ViewBindings.findChildViewById(rootView, id);
            if (clWeekQuataTorRemind == null) {
                break missingId;
            }

            id = R.id.clQuataTorRemind;
            ConstraintLayout clQuataTorRemind = ViewBindings.findChildViewById(rootView, id);
            if (clQuataTorRemind == null) {
                break missingId;
            }

            // The three images are looked up in sequence. If ivQiFuDrop is absent, ivCalendarDrop
            // has already been found, but no binding is built and the message names ivQiFuDrop.
            id = R.id.ivCalendarDrop;
            ImageView ivCalendarDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendarDrop == null) {
                break missingId;
            }

            id = R.id.ivQiFuDrop;
            ImageView ivQiFuDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivQiFuDrop == null) {
                break missingId;
            }

            id = R.id.ivQuataTorDrop;
            ImageView ivQuataTorDrop = ViewBindings.findChildViewById(rootView, id);
            if (ivQuataTorDrop == null) {
                break missingId;
            }

            id = R.id.swChuYi;
            SwitchCompat swChuYi = ViewBindings.findChildViewById(rootView, id);
            if (swChuYi == null) {
                break missingId;
            }

            id = R.id.swDayQuataTor;
            SwitchCompat swDayQuataTor = ViewBindings.findChildViewById(rootView, id);
            if (swDayQuataTor == null) {
                break missingId;
            }

            // Example: if swOpenNotify is missing, every lookup before it has succeeded. The break
            // leaves id equal to R.id.swOpenNotify, and the thrown message ends in that id's
            // resource name.
            id = R.id.swOpenNotify;
            SwitchCompat swOpenNotify = ViewBindings.findChildViewById(rootView, id);
            if (swOpenNotify == null) {
                break missingId;
            }

            id = R.id.swSpecialDay;
            SwitchCompat swSpecialDay = ViewBindings.findChildViewById(rootView, id);
            if (swSpecialDay == null) {
                break missingId;
            }

            id = R.id.swWeekQuataTor;
            SwitchCompat swWeekQuataTor = ViewBindings.findChildViewById(rootView, id);
            if (swWeekQuataTor == null) {
                break missingId;
            }

            id = R.id.tvCalendarRemind;
            TextView tvCalendarRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendarRemind == null) {
                break missingId;
            }

            // The DrawableTextView fields are resolved through the same generic lookup, and the
            // target type comes from the local variable's declared type.
            id = R.id.tvChuYi;
            DrawableTextView tvChuYi = ViewBindings.findChildViewById(rootView, id);
            if (tvChuYi == null) {
                break missingId;
            }

            id = R.id.tvChuYiDemo;
            TextView tvChuYiDemo = ViewBindings.findChildViewById(rootView, id);
            if (tvChuYiDemo == null) {
                break missingId;
            }

            id = R.id.tvDayQuataTor;
            DrawableTextView tvDayQuataTor = ViewBindings.findChildViewById(rootView, id);
            if (tvDayQuataTor == null) {
                break missingId;
            }

            id = R.id.tvDayQuataTorDemo;
            TextView tvDayQuataTorDemo = ViewBindings.findChildViewById(rootView, id);
            if (tvDayQuataTorDemo == null) {
                break missingId;
            }

            id = R.id.tvQiFuRemind;
            TextView tvQiFuRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvQiFuRemind == null) {
                break missingId;
            }

            id = R.id.tvReceiveRemind;
            TextView tvReceiveRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveRemind == null) {
                break missingId;
            }

            id = R.id.tvSpecialDay;
            DrawableTextView tvSpecialDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialDay == null) {
                break missingId;
            }

            id = R.id.tvSpecialDayDemo;
            TextView tvSpecialDayDemo = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialDayDemo == null) {
                break missingId;
            }

            id = R.id.tvWeekQuataTor;
            DrawableTextView tvWeekQuataTor = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekQuataTor == null) {
                break missingId;
            }

            id = R.id.tvWeekQuataTorDemo;
            TextView tvWeekQuataTorDemo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekQuataTorDemo == null) {
                break missingId;
            }

            // Last lookup. Once it passes, all twenty-five child references are non-null.
            id = R.id.tvQuataTorRemind;
            TextView tvQuataTorRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvQuataTorRemind == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so bind also requires the root itself to be
            // that type. Another root type throws ClassCastException here, after all child lookups
            // have succeeded.
            return new SettingActivityRemindBinding((ConstraintLayout) rootView, actionbar,
                    clCalendarRemind, clChuYiRemind, clWeekQuataTorRemind, clQuataTorRemind,
                    ivCalendarDrop, ivQiFuDrop, ivQuataTorDrop, swChuYi, swDayQuataTor, swOpenNotify,
                    swSpecialDay, swWeekQuataTor, tvCalendarRemind, tvChuYi, tvChuYiDemo, tvDayQuataTor,
                    tvDayQuataTorDemo, tvQiFuRemind, tvReceiveRemind, tvSpecialDay, tvSpecialDayDemo,
                    tvWeekQuataTor, tvWeekQuataTorDemo, tvQuataTorRemind);
        }
        // Only reached by a break. getResourceName turns the failing id into its full name, in the
        // form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws even though nothing was dereferenced, so callers see a single exception type for
        // any missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
