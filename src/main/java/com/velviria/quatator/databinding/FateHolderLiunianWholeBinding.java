/*
 * View binding for the fate_holder_liunian_whole layout, following the inflate, bind, constructor
 * path. bind resolves seven children by id: a LinearLayout box, the lock box, a ProgressView and
 * four TextViews. The constructor just stores them along with the root. A missing child aborts
 * bind with a NullPointerException naming its resource, so callers get either every field filled
 * or no binding at all.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.ProgressView;
import com.velviria.quatator.R;
import com.velviria.quatator.widget.FateLockBoxView;

public final class FateHolderLiunianWholeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout vLlBox;

    @NonNull
    public final FateLockBoxView vLockBox;

    @NonNull
    public final ProgressView vProgress;

    @NonNull
    public final TextView vTvDesc;

    @NonNull
    public final TextView vTvTag;

    @NonNull
    public final TextView vTvTip;

    @NonNull
    public final TextView vTvTitle;

    /**
     * Only stores the views it is given; checking that they exist is left to bind.
     */
    public FateHolderLiunianWholeBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout vLlBox,
                                          @NonNull FateLockBoxView vLockBox, @NonNull ProgressView vProgress,
                                          @NonNull TextView vTvDesc, @NonNull TextView vTvTag,
                                          @NonNull TextView vTvTip, @NonNull TextView vTvTitle) {
        this.rootLayout = rootLayout;
        this.vLlBox = vLlBox;
        this.vLockBox = vLockBox;
        this.vProgress = vProgress;
        this.vTvDesc = vTvDesc;
        this.vTvTag = vTvTag;
        this.vTvTip = vTvTip;
        this.vTvTitle = vTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FateHolderLiunianWholeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FateHolderLiunianWholeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fate_holder_liunian_whole, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateHolderLiunianWholeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order vLlBox, vLockBox, vProgress, vTvDesc, vTvTag, vTvTip, vTvTitle.
        // id is updated before each one, so the first absent view is the one named in the
        // exception.
        missingId: {
            id = R.id.vLlBox;
            LinearLayout vLlBox = ViewBindings.findChildViewById(rootView, id);
            if (vLlBox == null) {
                break missingId;
            }

            id = R.id.vLockBox;
            FateLockBoxView vLockBox = ViewBindings.findChildViewById(rootView, id);
            if (vLockBox == null) {
                break missingId;
            }

            id = R.id.vProgress;
            ProgressView vProgress = ViewBindings.findChildViewById(rootView, id);
            if (vProgress == null) {
                break missingId;
            }

            id = R.id.vTvDesc;
            TextView vTvDesc = ViewBindings.findChildViewById(rootView, id);
            if (vTvDesc == null) {
                break missingId;
            }

            id = R.id.vTvTag;
            TextView vTvTag = ViewBindings.findChildViewById(rootView, id);
            if (vTvTag == null) {
                break missingId;
            }

            id = R.id.vTvTip;
            TextView vTvTip = ViewBindings.findChildViewById(rootView, id);
            if (vTvTip == null) {
                break missingId;
            }

            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new FateHolderLiunianWholeBinding((ConstraintLayout) rootView, vLlBox, vLockBox, vProgress,
                    vTvDesc, vTvTag, vTvTip, vTvTitle);
        }
        // Converts the numeric id of the first missing view back into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
