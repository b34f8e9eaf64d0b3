/*
 * Gives typed access to the two RecyclerViews, rvList and rvMonth, in the alc_fragment_tongsheng
 * layout, whose root is a LinearLayout. Inflation funnels into bind, which looks up rvList and
 * then rvMonth and throws for the first one it cannot find.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcFragmentTongshengBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvMonth;

    public AlcFragmentTongshengBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull RecyclerView rvMonth) {
        this.root = rootView;
        this.rvList = rvList;
        this.rvMonth = rvMonth;
    }

    @NonNull
    public static AlcFragmentTongshengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcFragmentTongshengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. If attachToParent is true,
        // the root is then added to parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.alc_fragment_tongsheng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcFragmentTongshengBinding bind(@NonNull View rootView) {
        int i;
        // rvMonth is looked up only after rvList is found, so a layout missing both reports
        // rvList.
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvList);
        if (rvList == null) {
            i = R.id.rvList;
        } else {
            RecyclerView rvMonth = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvMonth);
            if (rvMonth != null) {
                // The cast requires the layout's root to be a LinearLayout. Any other root type
                // fails here with a ClassCastException rather than the missing-view message.
                return new AlcFragmentTongshengBinding((LinearLayout) rootView, rvList, rvMonth);
            }
            i = R.id.rvMonth;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
