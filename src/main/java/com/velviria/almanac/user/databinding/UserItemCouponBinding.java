/*
 * Binds a coupon item whose FrameLayout root holds four text views. inflate builds the view and
 * hands it to bind, which resolves each child by id and fails on the first one that is absent.
 * Callers write the coupon's text through the public fields after that.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.user.R;

public final class UserItemCouponBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView limit;

    @NonNull
    public final TextView sale;

    @NonNull
    public final TextView text;

    public UserItemCouponBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
                                  @NonNull TextView limit, @NonNull TextView sale, @NonNull TextView text) {
        this.rootView = rootView;
        this.date = date;
        this.limit = limit;
        this.sale = sale;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the returned root has no layout params from a
        // container until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can derive layout params. Attachment is done
        // separately below, so a true flag adds the root exactly once.
        View root = inflater.inflate(R.layout.user_item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserItemCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks date, limit, sale and text in that order. Whichever is missing first is the one
        // reported, even if later ones are missing too.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.limit;
            TextView limit = ViewBindings.findChildViewById(rootView, id);
            if (limit == null) {
                break missingId;
            }

            id = R.id.sale;
            TextView sale = ViewBindings.findChildViewById(rootView, id);
            if (sale == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast only succeeds when the layout root is a FrameLayout.
            return new UserItemCouponBinding((FrameLayout) rootView, date, limit, sale, text);
        }
        // The resource name of the id left over from the block is used to build the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
