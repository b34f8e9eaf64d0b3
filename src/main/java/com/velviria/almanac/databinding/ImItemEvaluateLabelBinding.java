/*
 * Gives typed access to a label layout whose root view is itself the text view, so rootView and
 * tvLabel refer to the same AppCompatTextView.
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

public final class ImItemEvaluateLabelBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvLabel;

    public ImItemEvaluateLabelBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so parent only supplies layout parameters, and is then
        // added by hand. attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.im_item_evaluate_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemEvaluateLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, and both fields receive this one view. A root that is not an
        // AppCompatTextView throws ClassCastException.
        AppCompatTextView tvLabel = (AppCompatTextView) rootView;

        return new ImItemEvaluateLabelBinding((AppCompatTextView) rootView, tvLabel);
    }
}
