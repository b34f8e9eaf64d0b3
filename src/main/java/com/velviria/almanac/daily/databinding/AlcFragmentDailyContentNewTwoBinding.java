/*
 * Binds the views of the alc_fragment_daily_content_new_two layout, whose root is a LinearLayout
 * and whose title container is a FrameLayout. Both inflate overloads produce an unattached root,
 * add it to parent on request, and pass it to bind. bind searches for eight required children by
 * id in a set order. It builds the binding only when all are present, and otherwise throws with
 * the name of the id that came back empty. The final fields keep each binding tied to one view
 * tree.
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

public final class AlcFragmentDailyContentNewTwoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DayTextView alcFragmentHomeDailyDay;

    @NonNull
    public final ImageView alcFragmentHomeDailyImage;

    /**
     * The same object as root, assigned in bind from rootView itself and not from an id lookup.
     */
    @NonNull
    public final LinearLayout alcFragmentHomeDailyRoot;

    /**
     * Typed as FrameLayout here, so the view carrying alc_fragment_home_daily_title must be a
     * FrameLayout in this layout or bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout alcFragmentHomeDailyTitle;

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
     * Performs no checks of its own; bind is where the looked-up views are confirmed non-null.
     */
    public AlcFragmentDailyContentNewTwoBinding(@NonNull LinearLayout rootView,
            @NonNull DayTextView alcFragmentHomeDailyDay,
            @NonNull ImageView alcFragmentHomeDailyImage,
            @NonNull LinearLayout alcFragmentHomeDailyRoot,
            @NonNull FrameLayout alcFragmentHomeDailyTitle,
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
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AlcFragmentDailyContentNewTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means no container contributes layout params to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcFragmentDailyContentNewTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root and not parent, while a supplied parent still
        // determines the layout params.
        View root = inflater.inflate(R.layout.alc_fragment_daily_content_new_two, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcFragmentDailyContentNewTwoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is overwritten before every lookup. If, say, day, image and title are found but the
        // content lookup returns null, the throw runs with id equal to
        // R.id.alc_home_daily_content, and the remaining four ids are not searched.
        missingId:
        {
            id = R.id.alc_fragment_home_daily_day;
            // findChildViewById yields null when no descendant of rootView has the id. The result
            // is cast to the declared class, so a mismatched view type raises ClassCastException,
            // not the missing-view error.
            DayTextView alcFragmentHomeDailyDay = ViewBindings.findChildViewById(rootView, id);
            if (alcFragmentHomeDailyDay == null) {
                break missingId;
            }

            id = R.id.alc_fragment_home_daily_image;
            ImageView alcFragmentHomeDailyImage = ViewBindings.findChildViewById(rootView, id);
            if (alcFragmentHomeDailyImage == null) {
                break missingId;
            }

            // The root is cast instead of found, so a root that is not a LinearLayout throws
            // ClassCastException here after the day and image lookups succeed.
            LinearLayout alcFragmentHomeDailyRoot = (LinearLayout) rootView;

            id = R.id.alc_fragment_home_daily_title;
            FrameLayout alcFragmentHomeDailyTitle = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all eight lookups succeeded. rootView is passed as both root and
            // alcFragmentHomeDailyRoot.
            return new AlcFragmentDailyContentNewTwoBinding((LinearLayout) rootView,
                    alcFragmentHomeDailyDay, alcFragmentHomeDailyImage, alcFragmentHomeDailyRoot,
                    alcFragmentHomeDailyTitle, alcHomeDailyContent, alcHomeDailyLunarDay,
                    alcHomeDailyMonthAndYear, alcHomeDailyTitle, alcHomeDailyYiJi);
        }
        // Converts the stored id to its package:type/name string for the message. getResourceName
        // throws Resources.NotFoundException if the id is not among these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
