/*
 * Binds calendar_layout_item, a FrameLayout root around one CalendarItemView, and exposes that
 * root twice, as rootView and as llContainer. bind first casts the root and then finds the item
 * view by ID. Both inflate overloads reach the same bind, so a layout edit that changes the root
 * type or drops the child breaks every path at once.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.almanac.widget.calendar.CalendarItemView;

public final class CalendarLayoutItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout llContainer;

    @NonNull
    public final CalendarItemView monthView;

    public CalendarLayoutItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout llContainer, @NonNull CalendarItemView monthView) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.monthView = monthView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarLayoutItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llContainer is not looked up, because it is the root itself, cast up front. A root
            // that is not a FrameLayout therefore fails with ClassCastException before any ID is
            // checked.
            FrameLayout llContainer = (FrameLayout) rootView;
            id = R.id.monthView;
            CalendarItemView monthView = ViewBindings.findChildViewById(rootView, id);
            if (monthView == null) {
                break missingId;
            }

            return new CalendarLayoutItemBinding((FrameLayout) rootView, llContainer, monthView);
        }
        // This point is reached only when monthView is null. id still holds R.id.monthView, so the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
