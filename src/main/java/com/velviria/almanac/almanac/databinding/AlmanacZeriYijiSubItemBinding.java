/*
 * View binding for the almanac_zeri_yiji_sub_item layout, a FrameLayout root holding one label
 * TextView. inflate inflates unattached, optionally adds the root to the parent, and then calls
 * bind. bind finds the label by id and either builds the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

/**
 * A view binding for the almanac_zeri_yiji_sub_item.xml layout file.
 */
public final class AlmanacZeriYijiSubItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The TextView with ID tvLabel.
     */
    @NonNull
    public final TextView tvLabel;

    private AlmanacZeriYijiSubItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacZeriYijiSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacZeriYijiSubItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind needs; any attach
        // is done by addView below.
        View root = inflater.inflate(R.layout.almanac_zeri_yiji_sub_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacZeriYijiSubItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a missing label breaks out to the throw instead of returning.
        missingId: {
            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout.
            return new AlmanacZeriYijiSubItemBinding((FrameLayout) rootView, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
