/*
 * Binds the ask_item_anchor_label layout, whose root is itself a text view, to a typed holder.
 * Both inflate overloads end in bind, which casts that root and stores the one view twice, as
 * rootView and as tvLabel.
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

public final class AskItemAnchorLabelBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvLabel;

    public AskItemAnchorLabelBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AskItemAnchorLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the inflater has no parent to build layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskItemAnchorLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root; any attaching is
        // done next through addView.
        View root = inflater.inflate(R.layout.ask_item_anchor_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskItemAnchorLabelBinding bind(@NonNull View rootView) {
        // A null root is rejected here, since the cast below would let null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // the root view is also the label
        AppCompatTextView tvLabel = (AppCompatTextView) rootView;

        return new AskItemAnchorLabelBinding((AppCompatTextView) rootView, tvLabel);
    }
}
