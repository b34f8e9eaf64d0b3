/*
 * Holds typed references to the root constraint layout, two image views and a text view of a
 * phone-binding dialog layout. Both inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, and pass the root to bind, which looks up each child by id and
 * throws if any is absent.
 */
package com.velviria.almanac.base.databinding;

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

import com.velviria.almanac.base.R;

public final class BaseDialogVipBindPhoneBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView vIvBg;
    @NonNull
    public final ImageView vIvClose;
    @NonNull
    public final TextView vTvConfirm;

    public BaseDialogVipBindPhoneBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView vIvBg,
            @NonNull ImageView vIvClose,
            @NonNull TextView vTvConfirm
    ) {
        this.rootView = rootView;
        this.vIvBg = vIvBg;
        this.vIvClose = vIvClose;
        this.vTvConfirm = vTvConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogVipBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogVipBindPhoneBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false and then calling addView gives one path for both cases; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.base_dialog_vip_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogVipBindPhoneBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on a break, it names the view that was
        // missing; lookups run in field order, so the first absent id is the one reported.
        int id;
        missingId: {
            id = R.id.vIvBg;
            ImageView vIvBg = ViewBindings.findChildViewById(rootView, id);
            if (vIvBg == null) {
                break missingId;
            }

            id = R.id.vIvClose;
            ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
            if (vIvClose == null) {
                break missingId;
            }

            id = R.id.vTvConfirm;
            TextView vTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (vTvConfirm == null) {
                break missingId;
            }

            // The root is cast unchecked, so a layout whose top view is not a ConstraintLayout
            // fails here with ClassCastException.
            return new BaseDialogVipBindPhoneBinding(
                (ConstraintLayout) rootView,
                    vIvBg,
                    vIvClose,
                    vTvConfirm
            );
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
