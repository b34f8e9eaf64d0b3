/*
 * Gives typed access to the views of one conversation list row: an avatar image, three text views
 * and an unread marker, all under a ConstraintLayout root. Both inflate overloads build the row
 * view and pass its root to bind. bind looks up each child by id and either returns a binding
 * holding all of them or throws. Callers then read the public fields directly instead of searching
 * the view tree again.
 */
package com.velviria.almanac.user.databinding;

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

import com.velviria.almanac.user.R;

public final class UserItemConverrsationListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNickName;

    /**
     * Declared as a plain View, so any view type carrying this id in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View vUnRead;

    public UserItemConverrsationListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
                                             @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvNickName,
                                             @NonNull View vUnRead) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvNickName = tvNickName;
        this.vUnRead = vUnRead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemConverrsationListBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated without a parent and left detached, so the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemConverrsationListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // from parent without adding the view. The add happens below only when asked, so the root
        // is never added twice.
        View root = inflater.inflate(R.layout.user_item_converrsation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserItemConverrsationListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order, and id is updated before each one. For example, if ivAvatar
        // is found but tvDate is not, id still holds R.id.tvDate when the block is left, and no
        // later lookup runs.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.vUnRead;
            View vUnRead = ViewBindings.findChildViewById(rootView, id);
            if (vUnRead == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here instead of the NullPointerException below.
            return new UserItemConverrsationListBinding((ConstraintLayout) rootView, ivAvatar, tvDate,
                    tvMessage, tvNickName, vUnRead);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // names the absent view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
