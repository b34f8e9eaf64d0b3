/*
 * Holds typed references to the views of the alc_fragment_daily_content_new_one layout, whose root
 * is a FrameLayout. Both inflate overloads create the layout unattached, add it to parent if
 * asked, and then pass the root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it throws an exception naming
 * the id that failed. Every field is final, so a binding keeps the same view references for its
 * whole life.
 */
package com.velviria.almanac.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.daily.R;
import com.velviria.almanac.daily.view.DayTextView;
import com.velviria.almanac.util.view.PlumbTextView;
import com.velviria.almanac.util.view.FontTextView;

public final class AlcFragmentDailyContentNewOneBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final DayTextView alcFragmentHomeDailyDay;

    @NonNull
    public final ImageView alcFragmentHomeDailyImage;

    /**
     * This is the same object as root, because bind assigns it from the root view instead of
     * looking it up by id.
     */
    @NonNull
    public final FrameLayout alcFragmentHomeDailyRoot;

    @NonNull
    public final LinearLayout alcFragmentHomeDailyTitle;

    @NonNull
    public final PlumbTextView alcHomeDailyContent;

    @NonNull
    public final PlumbTextView alcHomeDailyLunarDay;

    @NonNull
    public final FontTextView alcHomeDailyMonthAndYear;

    @NonNull
    public final PlumbTextView alcHomeDailyTitle;

    @NonNull
    public final FontTextView alcHomeDailyYiJi;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each
     * looked-up view is non-null.
     */
    public AlcFragmentDailyContentNewOneBinding(@NonNull FrameLayout rootView,
            @NonNull DayTextView alcFragmentHomeDailyDay,
            @NonNull ImageView alcFragmentHomeDailyImage,
            @NonNull FrameLayout alcFragmentHomeDailyRoot,
            @NonNull LinearLayout alcFragmentHomeDailyTitle,
            @NonNull PlumbTextView alcHomeDailyContent,
            @NonNull PlumbTextView alcHomeDailyLunarDay,
            @NonNull FontTextView alcHomeDailyMonthAndYear,
            @NonNull PlumbTextView alcHomeDailyTitle, @NonNull FontTextView alcHomeDailyYiJi) {
        this.root = rootView;
        this.alcFragmentHomeDailyDay = alcFragmentHomeDailyDay;
        this.alcFragmentHomeDailyImage = alcFragmentHomeDailyImage;
        this.alcFragmentHomeDailyRoot = alcFragmentHomeDailyRoot;
        this.alcFragmentHomeDailyTitle = alcFragmentHomeDailyTitle;
        this.alcHomeDailyContent = alcHomeDailyContent;
        this.alcHomeDailyLunarDay = alcHomeDailyLunarDay;
        this.alcHomeDailyMonthAndYear = alcHomeDailyMonthAndYear;
        this.alcHomeDailyTitle = alcHomeDailyTitle;
        this.alcHomeDailyYiJi = alcHomeDailyYiJi;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AlcFragmentDailyContentNewOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root's layout params are not derived from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcFragmentDailyContentNewOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching and makes it return the layout root itself. A
        // given parent still shapes the generated layout params.
        View root = inflater.inflate(R.layout.alc_fragment_daily_content_new_one, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcFragmentDailyContentNewOneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, if the day and image views are found but the title lookup returns null,
        // control jumps to the throw with id set to R.id.alc_fragment_home_daily_title, and the
        // later lookups never run.
        missingId:
        {
            id = R.id.alc_fragment_home_daily_day;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when nothing matches. The result is cast to the declared type, so a view of another
            // class under this id raises ClassCastException, not the missing-view message.
            DayTextView alcFragmentHomeDailyDay = ViewBindings.findChildViewById(rootView, id);
            if (alcFragmentHomeDailyDay == null) {
                break missingId;
            }

            id = R.id.alc_fragment_home_daily_image;
            ImageView alcFragmentHomeDailyImage = ViewBindings.findChildViewById(rootView, id);
            if (alcFragmentHomeDailyImage == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a FrameLayout fails here with
            // ClassCastException, and only after the day and image checks have passed.
            FrameLayout alcFragmentHomeDailyRoot = (FrameLayout) rootView;

            id = R.id.alc_fragment_home_daily_title;
            LinearLayout alcFragmentHomeDailyTitle = ViewBindings.findChildViewById(rootView, id);
            if (alcFragmentHomeDailyTitle == null) {
                break missingId;
            }

            id = R.id.alc_home_daily_content;
            PlumbTextView alcHomeDailyContent = ViewBindings.findChildViewById(rootView, id);
            if (alcHomeDailyContent == null) {
                break missingId;
            }

            id = R.id.alc_home_daily_lunar_day;
            PlumbTextView alcHomeDailyLunarDay = ViewBindings.findChildViewById(rootView, id);
            if (alcHomeDailyLunarDay == null) {
                break missingId;
            }

            id = R.id.alc_home_daily_month_and_year;
            FontTextView alcHomeDailyMonthAndYear = ViewBindings.findChildViewById(rootView, id);
            if (alcHomeDailyMonthAndYear == null) {
                break missingId;
            }

            id = R.id.alc_home_daily_title;
            PlumbTextView alcHomeDailyTitle = ViewBindings.findChildViewById(rootView, id);
            if (alcHomeDailyTitle == null) {
                break missingId;
            }

            id = R.id.alc_home_daily_yi_ji;
            FontTextView alcHomeDailyYiJi = ViewBindings.findChildViewById(rootView, id);
            if (alcHomeDailyYiJi == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. rootView fills both root and
            // alcFragmentHomeDailyRoot.
            return new AlcFragmentDailyContentNewOneBinding((FrameLayout) rootView,
                    alcFragmentHomeDailyDay, alcFragmentHomeDailyImage, alcFragmentHomeDailyRoot,
                    alcFragmentHomeDailyTitle, alcHomeDailyContent, alcHomeDailyLunarDay,
                    alcHomeDailyMonthAndYear, alcHomeDailyTitle, alcHomeDailyYiJi);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
