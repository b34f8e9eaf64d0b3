/*
 * Holds direct references to the icon and count views of one inflated item layout whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind, which looks up both children
 * by id and throws an exception naming the first one it cannot find.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgItemCountAnimalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCount;

    public SlgItemCountAnimalBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView ivIcon, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgItemCountAnimalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgItemCountAnimalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent's layout params still apply, then adds the view only
        // when asked; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.slg_item_count_animal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgItemCountAnimalBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so after a break id holds the id of the view
        // that was missing.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The root is cast without a check; a layout whose root is not a LinearLayout throws
            // ClassCastException here.
            return new SlgItemCountAnimalBinding((LinearLayout) rootView, ivIcon, tvCount);
        }
        // Converts the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
