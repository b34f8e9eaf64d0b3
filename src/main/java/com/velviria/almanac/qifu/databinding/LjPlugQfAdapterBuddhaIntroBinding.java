/*
 * Binds the intro layout, whose root ImageView is its only view: bind checks for null and then
 * casts that same root into both rootView and vIvContent.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.qifu.R;

public final class LjPlugQfAdapterBuddhaIntroBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView vIvContent;

    public LjPlugQfAdapterBuddhaIntroBinding(@NonNull ImageView rootView, @NonNull ImageView vIvContent) {
        this.rootView = rootView;
        this.vIvContent = vIvContent;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LjPlugQfAdapterBuddhaIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LjPlugQfAdapterBuddhaIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.lj_plug_qf_adapter_buddha_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LjPlugQfAdapterBuddhaIntroBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Both fields point to the same object, so changing vIvContent also changes the root.
        return new LjPlugQfAdapterBuddhaIntroBinding((ImageView) rootView, (ImageView) rootView);
    }
}
