/*
 * Gives typed access to a one-view layout whose root is the message text view, so rootView and
 * tvMessage hold the same AppCompatTextView.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.R;

public final class ImItemMarqueeTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvMessage;

    public ImItemMarqueeTextBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImItemMarqueeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemMarqueeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so parent only supplies layout parameters, and is then
        // added by hand when attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.im_item_marquee_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemMarqueeTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so a root of another type throws ClassCastException. A null
        // root has already thrown a NullPointerException with the message rootView.
        AppCompatTextView tvMessage = (AppCompatTextView) rootView;

        return new ImItemMarqueeTextBinding((AppCompatTextView) rootView, tvMessage);
    }
}
