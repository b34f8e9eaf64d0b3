/*
 * Binds the slg_activity_fangsheng layout, whose root is a ConstraintLayout, to final fields.
 * These cover seven required children, among them a custom AnimalView, a RecyclerView and two
 * SVGAImageView players. inflate produces the tree from the layout resource and always routes it
 * through bind, so both entry points run the same checks. bind looks up each id under the root in
 * field order and builds the instance only when every one is found. Otherwise it throws a
 * NullPointerException for the first absent id.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.AnimalView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SlgActivityFangshengBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AnimalView avAnimal;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivGuide;

    @NonNull
    public final RecyclerView rvBottom;

    @NonNull
    public final SVGAImageView sivFish;

    @NonNull
    public final SVGAImageView sivSuccess;

    @NonNull
    public final TextView tvRecords;

    /**
     * Does no checks of its own; bind is the path that guarantees every argument came from
     * rootView.
     */
    public SlgActivityFangshengBinding(@NonNull ConstraintLayout root,
            @NonNull AnimalView avAnimal, @NonNull ImageView ivBack,
            @NonNull AppCompatImageView ivGuide, @NonNull RecyclerView rvBottom,
            @NonNull SVGAImageView sivFish, @NonNull SVGAImageView sivSuccess,
            @NonNull TextView tvRecords) {
        this.root = root;
        this.avAnimal = avAnimal;
        this.ivBack = ivBack;
        this.ivGuide = ivGuide;
        this.rvBottom = rvBottom;
        this.sivFish = sivFish;
        this.sivSuccess = sivSuccess;
        this.tvRecords = tvRecords;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SlgActivityFangshengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgActivityFangshengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached from parent even when attaching, so parent only lends layout params.
        // The manual addView keeps the inflated root as the view handed to bind.
        View root = inflater.inflate(R.layout.slg_activity_fangsheng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgActivityFangshengBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any break skips the return and falls through to the throw below, with id
        // left at the view that was not found. For example, if only sivSuccess is absent, sivFish
        // still resolves and the error names sivSuccess.
        missingId: {
            id = R.id.avAnimal;
            AnimalView avAnimal = ViewBindings.findChildViewById(rootView, id);
            if (avAnimal == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivGuide;
            AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.rvBottom;
            RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
            if (rvBottom == null) {
                break missingId;
            }

            id = R.id.sivFish;
            SVGAImageView sivFish = ViewBindings.findChildViewById(rootView, id);
            if (sivFish == null) {
                break missingId;
            }

            id = R.id.sivSuccess;
            SVGAImageView sivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (sivSuccess == null) {
                break missingId;
            }

            id = R.id.tvRecords;
            TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
            if (tvRecords == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if bind is given a root of
            // another type, even when every child was found.
            return new SlgActivityFangshengBinding((ConstraintLayout) rootView, avAnimal, ivBack,
                    ivGuide, rvBottom, sivFish, sivSuccess, tvRecords);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
