/*
 * Binds the message-screen layout, whose LinearLayout root holds a single FrameLayout container
 * found by the alc_message_content id and exposed as pelroTorContent. Both inflate overloads
 * inflate the layout and pass its root to bind, which either returns the binding or throws naming
 * the missing id.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class AlcActivityMessageMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout pelroTorContent;

    public AlcActivityMessageMainBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout pelroTorContent) {
        this.rootView = rootView;
        this.pelroTorContent = pelroTorContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcActivityMessageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, not parent; the separate
        // addView keeps that root as what bind receives.
        View root = inflater.inflate(R.layout.alc_activity_message_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcActivityMessageMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.alc_message_content;
            FrameLayout pelroTorContent = ViewBindings.findChildViewById(rootView, id);
            if (pelroTorContent == null) {
                break missingId;
            }

            return new AlcActivityMessageMainBinding((LinearLayout) rootView, pelroTorContent);
        }
        // Reached only through the break above; getResourceName turns the numeric id into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
