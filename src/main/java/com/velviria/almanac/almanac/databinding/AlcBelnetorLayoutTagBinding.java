/*
 * Wraps the views of the alc_belnetor_layout_tag layout so callers can reach rvTag and tvMore
 * through typed fields instead of repeated lookups. Both inflate overloads lead into bind. bind
 * looks up each required child and builds an instance only once every child is found. getRoot
 * hands back the ConstraintLayout that is placed in the view hierarchy.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.shengxiao.view.NestedRecyclerView;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * Binding for alc_belnetor_layout_tag. rvTag (a NestedRecyclerView) and tvMore (a DrawableTextView)
 * must both be present under a ConstraintLayout root.
 */
public final class AlcBelnetorLayoutTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedRecyclerView rvTag;

    @NonNull
    public final DrawableTextView tvMore;

    public AlcBelnetorLayoutTagBinding(@NonNull ConstraintLayout rootView, @NonNull NestedRecyclerView rvTag, @NonNull DrawableTextView tvMore) {
        this.root = rootView;
        this.rvTag = rvTag;
        this.tvMore = tvMore;
    }

    @NonNull
    public static AlcBelnetorLayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcBelnetorLayoutTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root itself, which
        // bind needs. When attachToParent is true the root is added afterwards, and that step
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.alc_belnetor_layout_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcBelnetorLayoutTagBinding bind(@NonNull View rootView) {
        int i;
        // rvTag is looked up first. If it is missing, tvMore is never looked up and rvTag is the
        // ID reported.
        NestedRecyclerView rvTag = (NestedRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTag);
        if (rvTag == null) {
            i = R.id.rvTag;
        } else {
            DrawableTextView tvMore = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tvMore);
            if (tvMore != null) {
                return new AlcBelnetorLayoutTagBinding((ConstraintLayout) rootView, rvTag, tvMore);
            }
            i = R.id.tvMore;
        }
        // Reached only after a failed lookup, so i holds the first missing ID; its resource name
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
