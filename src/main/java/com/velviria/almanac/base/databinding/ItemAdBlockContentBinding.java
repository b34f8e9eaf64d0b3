/*
 * Binds item_ad_block_content, whose LinearLayout root holds an AppCompatImageView and a TextView,
 * and also exposes the root as vAdBlockContentL. bind resolves the image first and the text
 * second, casting the root between those two lookups. The first lookup that returns null aborts
 * the whole bind, and both inflate overloads route through it.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class ItemAdBlockContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView vAdBlockContentImage;

    /**
     * This is the same object as rootView; it is taken from the root rather than found by ID.
     */
    @NonNull
    public final LinearLayout vAdBlockContentL;

    @NonNull
    public final TextView vAdBlockContentText;

    public ItemAdBlockContentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView vAdBlockContentImage,
            @NonNull LinearLayout vAdBlockContentL, @NonNull TextView vAdBlockContentText) {
        this.rootView = rootView;
        this.vAdBlockContentImage = vAdBlockContentImage;
        this.vAdBlockContentL = vAdBlockContentL;
        this.vAdBlockContentText = vAdBlockContentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdBlockContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdBlockContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ad_block_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdBlockContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vAdBlockContentImage;
            AppCompatImageView vAdBlockContentImage = ViewBindings.findChildViewById(rootView, id);
            if (vAdBlockContentImage == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById checks only
            // descendants. This step leaves id unchanged and cannot reach the error path.
            LinearLayout vAdBlockContentL = (LinearLayout) rootView;

            // Reassigning id before each lookup is what lets the error name the view that failed.
            // For example, if only the text is missing, the message reports
            // R.id.vAdBlockContentText, not the image ID.
            id = R.id.vAdBlockContentText;
            TextView vAdBlockContentText = ViewBindings.findChildViewById(rootView, id);
            if (vAdBlockContentText == null) {
                break missingId;
            }

            return new ItemAdBlockContentBinding((LinearLayout) rootView, vAdBlockContentImage,
                vAdBlockContentL, vAdBlockContentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
