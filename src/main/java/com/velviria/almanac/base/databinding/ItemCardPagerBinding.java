/*
 * Binds item_card_pager, a ConstraintLayout root with an ImageView and two TextViews, to typed
 * fields. bind checks the three children in a fixed order (image, name text, then redPoint) and
 * stops at the first one it cannot find. inflate runs that same check right after inflating, so
 * any binding returned holds all three views.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class ItemCardPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeFunImg;

    @NonNull
    public final TextView homeFuncName;

    @NonNull
    public final TextView redPoint;

    public ItemCardPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView homeFunImg, @NonNull TextView homeFuncName,
            @NonNull TextView redPoint) {
        this.rootView = rootView;
        this.homeFunImg = homeFunImg;
        this.homeFuncName = homeFuncName;
        this.redPoint = redPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps one code path for both attach modes.
        // When attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_card_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardPagerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs: each null check breaks out to the shared throw,
        // with id set to the lookup that failed. For example, if homeFunImg and homeFuncName exist
        // but redPoint does not, id is R.id.redPoint when the block exits.
        missingId: {
            id = R.id.homeFunImg;
            ImageView homeFunImg = ViewBindings.findChildViewById(rootView, id);
            if (homeFunImg == null) {
                break missingId;
            }

            id = R.id.homeFuncName;
            TextView homeFuncName = ViewBindings.findChildViewById(rootView, id);
            if (homeFuncName == null) {
                break missingId;
            }

            id = R.id.redPoint;
            TextView redPoint = ViewBindings.findChildViewById(rootView, id);
            if (redPoint == null) {
                break missingId;
            }

            return new ItemCardPagerBinding((ConstraintLayout) rootView, homeFunImg, homeFuncName,
                redPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
