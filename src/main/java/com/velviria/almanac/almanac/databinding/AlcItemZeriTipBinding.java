/*
 * Binds alc_item_zeri_tip, a ConstraintLayout root containing a nested ConstraintLayout, clLock,
 * and four TextViews. The inflate overloads create the view and pass it to bind. bind checks
 * clLock, tvContent, tvTitle, tvUnlock and tvVip in that order and stops at the first one it
 * cannot find. clLock is a separate object from root, even though both are ConstraintLayouts.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcItemZeriTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A child container distinct from root, and the first view that bind looks up.
     */
    @NonNull
    public final ConstraintLayout clLock;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnlock;

    @NonNull
    public final TextView tvVip;

    public AlcItemZeriTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLock, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvUnlock, @NonNull TextView tvVip) {
        this.root = rootView;
        this.clLock = clLock;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
        this.tvVip = tvVip;
    }

    @NonNull
    public static AlcItemZeriTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcItemZeriTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the item root for bind. attachToParent
        // true then adds that root to parent, which must be non-null.
        View root = inflater.inflate(R.layout.alc_item_zeri_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcItemZeriTipBinding bind(@NonNull View rootView) {
        // Holds the first missing ID. For example, if tvTitle and tvVip are both missing, i
        // becomes tvTitle, and tvUnlock and tvVip are never looked up.
        int i;
        ConstraintLayout clLock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clLock);
        if (clLock == null) {
            i = R.id.clLock;
        } else {
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (tvContent == null) {
                i = R.id.tvContent;
            } else {
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (tvTitle == null) {
                    i = R.id.tvTitle;
                } else {
                    TextView tvUnlock = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUnlock);
                    if (tvUnlock == null) {
                        i = R.id.tvUnlock;
                    } else {
                        TextView tvVip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVip);
                        if (tvVip != null) {
                            // This is the only success path. The cast assumes the layout's top
                            // element is a ConstraintLayout and throws a ClassCastException
                            // otherwise.
                            return new AlcItemZeriTipBinding((ConstraintLayout) rootView, clLock, tvContent, tvTitle, tvUnlock, tvVip);
                        }
                        i = R.id.tvVip;
                    }
                }
            }
        }
        // Reached only after a failed lookup. The resource name of i tells the caller which view
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
