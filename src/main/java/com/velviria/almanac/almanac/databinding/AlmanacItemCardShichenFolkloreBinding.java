/*
 * Holds a typed reference to the single text view of one folklore line, found by id under the
 * layout root. Both inflate overloads end in bind, which either returns the binding or throws
 * NullPointerException naming the missing id. Nothing here writes text, so callers set tvFolklore
 * themselves.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * A view binding for the almanac_item_card_shichen_folklore.xml layout file. One folklore line of the hour card.
 */
public final class AlmanacItemCardShichenFolkloreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvFolklore.
     */
    @NonNull
    public final TextView tvFolklore;

    /**
     * Private, so instances come only from bind after its null check.
     */
    private AlmanacItemCardShichenFolkloreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFolklore) {
        this.rootView = rootView;
        this.tvFolklore = tvFolklore;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmanacItemCardShichenFolkloreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacItemCardShichenFolkloreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params and attachment is done by hand below, so root is
        // the row view whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.almanac_item_card_shichen_folklore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacItemCardShichenFolkloreBinding bind(@NonNull View rootView) {
        int id;
        // Only one view is required, so a break here always means tvFolklore is absent, and id
        // still holds its id for the message.
        missingId: {
            id = R.id.tvFolklore;
            TextView tvFolklore = ViewBindings.findChildViewById(rootView, id);
            if (tvFolklore == null) {
                break missingId;
            }

            return new AlmanacItemCardShichenFolkloreBinding((LinearLayout) rootView, tvFolklore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
