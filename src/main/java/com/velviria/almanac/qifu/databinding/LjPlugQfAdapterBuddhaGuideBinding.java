/*
 * Binds the guide layout: inflate builds the layout and passes its root to bind, which finds the
 * one required child, vAIvContent, and wraps it together with the root cast to ConstraintLayout.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LjPlugQfAdapterBuddhaGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vAIvContent;

    public LjPlugQfAdapterBuddhaGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull androidx.appcompat.widget.AppCompatImageView vAIvContent) {
        this.rootView = rootView;
        this.vAIvContent = vAIvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LjPlugQfAdapterBuddhaGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LjPlugQfAdapterBuddhaGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching it so that it can be added by hand afterwards.
        // Passing attachToParent as true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.lj_plug_qf_adapter_buddha_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LjPlugQfAdapterBuddhaGuideBinding bind(@NonNull View rootView) {
        int id;
        // If the child is missing, the code breaks out of this labeled block to report the missing
        // id's resource name instead of returning.
        missingId: {
            id = R.id.vAIvContent;
            androidx.appcompat.widget.AppCompatImageView vAIvContent = ViewBindings.findChildViewById(rootView, id);
            if (vAIvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
            return new LjPlugQfAdapterBuddhaGuideBinding((ConstraintLayout) rootView, vAIvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
