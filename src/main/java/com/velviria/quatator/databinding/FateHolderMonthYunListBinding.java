/*
 * Keeps typed references to the month list card's root ConstraintLayout, its RecyclerView, its
 * title TextView and its lock box view, each found once by id so callers need no repeated lookups.
 * Both inflate overloads end in bind, which checks each required child in a fixed order and stops
 * at the first one the layout lacks.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;
import com.velviria.quatator.widget.FateLockBoxView;

public final class FateHolderMonthYunListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBlock;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FateLockBoxView vLockBox;

    public FateHolderMonthYunListBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RecyclerView rvBlock, @NonNull TextView tvTitle,
                                          @NonNull FateLockBoxView vLockBox) {
        this.rootView = rootView;
        this.rvBlock = rvBlock;
        this.tvTitle = tvTitle;
        this.vLockBox = vLockBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FateHolderMonthYunListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FateHolderMonthYunListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root takes its layout params, but attaching is left to
        // addView below. Passing attachToParent as true with a null parent throws
        // NullPointerException at that call.
        View root = inflater.inflate(R.layout.fate_holder_month_yun_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FateHolderMonthYunListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id just searched, so a break out of this labeled block reports the
        // first missing view, checked in the order rvBlock, tvTitle, vLockBox.
        missingId: {
            id = R.id.rvBlock;
            RecyclerView rvBlock = ViewBindings.findChildViewById(rootView, id);
            if (rvBlock == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLockBox;
            FateLockBoxView vLockBox = ViewBindings.findChildViewById(rootView, id);
            if (vLockBox == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FateHolderMonthYunListBinding((ConstraintLayout) rootView, rvBlock, tvTitle,
                    vLockBox);
        }
        // getResourceName turns the numeric id into its full resource name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
