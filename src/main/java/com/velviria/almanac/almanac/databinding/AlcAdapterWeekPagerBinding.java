/*
 * Holds the root frame and the single RecyclerView of one layout. Both inflate overloads inflate
 * the layout and pass its root to bind, which is the only place instances are built.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

/**
 * A view binding for the alc_adapter_week_pager.xml layout file.
 */
public final class AlcAdapterWeekPagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The RecyclerView with ID rvWeek.
     */
    @NonNull
    public final RecyclerView rvWeek;

    private AlcAdapterWeekPagerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvWeek) {
        this.rootView = rootView;
        this.rvWeek = rvWeek;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcAdapterWeekPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcAdapterWeekPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. The row is added by hand so that
        // bind gets the inflated frame and not the parent.
        View root = inflater.inflate(R.layout.alc_adapter_week_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcAdapterWeekPagerBinding bind(@NonNull View rootView) {
        int id;
        // This labelled block has a single lookup: if rvWeek is missing, the break skips the
        // return and the message names rvWeek's resource.
        missingId: {
            id = R.id.rvWeek;
            RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
            if (rvWeek == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new AlcAdapterWeekPagerBinding((FrameLayout) rootView, rvWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
