/*
 * Binds the slg_activity_dapai_unlock layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up four required children by id and
 * wraps them, with the root, in a new instance. The fields are final and set once in the
 * constructor, so a binding is a fixed snapshot of one inflated tree. bind never returns a partial
 * binding: it throws a NullPointerException naming the first absent id.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgActivityDapaiUnlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivVipUse;

    @NonNull
    public final LinearLayout llIntro;

    public SlgActivityDapaiUnlockBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull ImageView ivVipUse,
            @NonNull LinearLayout llIntro) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivVipUse = ivVipUse;
        this.llIntro = llIntro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlgActivityDapaiUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgActivityDapaiUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the inflated root rather than parent. Attaching by
        // hand below keeps bind working on the layout's own root, while parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.slg_activity_dapai_unlock, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgActivityDapaiUnlockBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding exactly the
        // first missing view. Checks run in field order, starting with ivBack.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.ivVipUse;
            ImageView ivVipUse = ViewBindings.findChildViewById(rootView, id);
            if (ivVipUse == null) {
                break missingId;
            }

            id = R.id.llIntro;
            LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
            if (llIntro == null) {
                break missingId;
            }

            return new SlgActivityDapaiUnlockBinding((ConstraintLayout) rootView, ivBack, ivBanner,
                    ivVipUse, llIntro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
