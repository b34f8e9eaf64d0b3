/*
 * Gives typed access to the three child views of slg_adapter_rank_item under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up ivIcon, tvDesc and tvName in that order
 * inside a labeled block. It returns the binding only when all three are found; otherwise the id
 * held at the break becomes its resource name in the exception.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.torranix.R;

/**
 * View binding for slg_adapter_rank_item: one entry of a rank list (icon, name, description).
 */
public final class SlgAdapterRankItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SVGAImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    public SlgAdapterRankItemBinding(@NonNull LinearLayout rootView,
            @NonNull SVGAImageView ivIcon,
            @NonNull TextView tvDesc,
            @NonNull TextView tvName) {
        // Assigns the views without null checks; only bind guarantees they are present.
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgAdapterRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgAdapterRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the new root, and attaching is done
        // by hand below. That step requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.slg_adapter_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgAdapterRankItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            SVGAImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // tvName is looked up after tvDesc, so if both are missing the message names tvDesc.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new SlgAdapterRankItemBinding((LinearLayout) rootView, ivIcon, tvDesc, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
