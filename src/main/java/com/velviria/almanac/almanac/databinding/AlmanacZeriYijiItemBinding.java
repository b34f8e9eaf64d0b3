/*
 * View binding for the almanac_zeri_yiji_item layout: a LinearLayout root holding a title TextView
 * and a RecyclerView of labels. inflate always inflates unattached, adds the root to the parent
 * itself when asked, and then passes the view to bind. bind looks up each child by id and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

/**
 * A view binding for the almanac_zeri_yiji_item.xml layout file.
 */
public final class AlmanacZeriYijiItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind assumes the layout's root is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvTitle.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The RecyclerView with ID rvLabel.
     */
    @NonNull
    public final RecyclerView rvLabel;

    private AlmanacZeriYijiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvLabel) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvLabel = rvLabel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacZeriYijiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacZeriYijiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root itself, which
        // bind needs; the parent attach happens separately on the next lines.
        View root = inflater.inflate(R.layout.almanac_zeri_yiji_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacZeriYijiItemBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup, so the error below names the view that was missing.
        int id;
        // Labeled block: a missing view breaks out to the throw below instead of returning.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Checked only after tvTitle was found, so the order of lookups decides which id is
            // reported.
            id = R.id.rvLabel;
            RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
            if (rvLabel == null) {
                break missingId;
            }

            return new AlmanacZeriYijiItemBinding((LinearLayout) rootView, tvTitle, rvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if rvLabel is absent, id is R.id.rvLabel and the message ends with that id's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
