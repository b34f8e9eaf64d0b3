/*
 * Wraps one inflated record item layout, keeping references to its icon and three text views under
 * a ConstraintLayout root. inflate builds the view tree and passes it to bind, which finds the
 * four children by id in a fixed order and constructs the binding only when all exist; otherwise
 * it throws, naming the first missing id.
 */
package com.velviria.almanac.torranix.databinding;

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

import com.velviria.almanac.torranix.R;

public final class SlgItemFangshengRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    /**
     * Only stores the references, with no lookups or checks, so bind is the path that guarantees
     * the views exist.
     */
    public SlgItemFangshengRecordBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvNum,
                                          @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlgItemFangshengRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlgItemFangshengRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when attachToParent is true, so the parent only supplies
        // layout params; the addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.slg_item_fangsheng_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlgItemFangshengRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ivIcon, tvName, tvNum, tvTime; because id is overwritten just before each
        // search, only the first absent view in this order is reported when several are missing.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new SlgItemFangshengRecordBinding((ConstraintLayout) rootView, ivIcon, tvName,
                    tvNum, tvTime);
        }
        // Reached only by a break, while id still holds the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
