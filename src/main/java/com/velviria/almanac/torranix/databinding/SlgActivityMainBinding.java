/*
 * Binds slg_activity_main, whose root FrameLayout also serves as the content container. inflate
 * builds the tree from the layout resource and bind wraps the root, with no child lookups and so
 * no missing-id error.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.torranix.R;

public final class SlgActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout flContent;

    public SlgActivityMainBinding(@NonNull FrameLayout root, @NonNull FrameLayout flContent) {
        this.root = root;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlgActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slg_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgActivityMainBinding bind(@NonNull View rootView) {
        // Explicit guard: with no child lookups, nothing else here would fail on null. Casting
        // null succeeds and would build a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // flContent is the root itself, so root and flContent are one object.
        FrameLayout flContent = (FrameLayout) rootView;

        return new SlgActivityMainBinding((FrameLayout) rootView, flContent);
    }
}
