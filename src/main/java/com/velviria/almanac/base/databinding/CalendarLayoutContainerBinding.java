/*
 * Binds the calendar_layout_container layout, a LinearLayout root with one ViewPager2, so callers
 * can reach the pager without calling findViewById. Inflating and binding share one path. Each
 * inflate overload inflates the layout and hands the root to bind, which checks that the pager
 * child exists before it constructs the object.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.base.R;

public final class CalendarLayoutContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 vpCalendar;

    public CalendarLayoutContainerBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 vpCalendar) {
        this.rootView = rootView;
        this.vpCalendar = vpCalendar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
        // without adding the view. The manual addView below then attaches it only when asked.
        View root = inflater.inflate(R.layout.calendar_layout_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarLayoutContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vpCalendar;
            // findChildViewById searches only below the root, so this ID must sit on a descendant.
            // If the root itself carried the ID, the lookup would not match and bind would throw.
            ViewPager2 vpCalendar = ViewBindings.findChildViewById(rootView, id);
            if (vpCalendar == null) {
                break missingId;
            }

            return new CalendarLayoutContainerBinding((LinearLayout) rootView, vpCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
