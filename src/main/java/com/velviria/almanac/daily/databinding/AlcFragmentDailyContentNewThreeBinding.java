/*
 * Gives typed access to the views of the alc_fragment_daily_content_new_three layout, whose root
 * is a FrameLayout. The inflate overloads create the layout without attaching it, optionally add
 * it to parent, and delegate to bind. bind resolves six required children by id in a fixed
 * sequence and constructs the binding only if none is missing; otherwise it throws with the
 * resource name of the failing id. All references are final once constructed.
 */
package com.velviria.almanac.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.daily.R;
import com.velviria.almanac.daily.view.DayTextView;
import com.velviria.almanac.util.view.PlumbTextView;
import com.velviria.almanac.util.view.FontTextView;

public final class AlcFragmentDailyContentNewThreeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final DayTextView alcFragmentHomeDailyDay;

    @NonNull
    public final ImageView alcFragmentHomeDailyImage;

    @NonNull
    public final ImageView alcFragmentHomeDailyImgYiji;

    /**
     * This refers to the same view as root; bind takes it from rootView directly.
     */
    @NonNull
    public final FrameLayout alcFragmentHomeDailyRoot;

    @NonNull
    public final PlumbTextView alcHomeDailyContent;

    @NonNull
    public final PlumbTextView alcHomeDailyLunarDay;

    @NonNull
    public final FontTextView alcHomeDailyMonthAndYear;

    public AlcFragmentDailyContentNewThreeBinding(@NonNull FrameLayout rootView,
            @NonNull DayTextView alcFragmentHomeDailyDay,
            @NonNull ImageView alcFragmentHomeDailyImage,
            @NonNull ImageView alcFragmentHomeDailyImgYiji,
            @NonNull FrameLayout alcFragmentHomeDailyRoot,
            @NonNull PlumbTextView alcHomeDailyContent,
            @NonNull PlumbTextView alcHomeDailyLunarDay,
            @NonNull FontTextView alcHomeDailyMonthAndYear) {
        this.root = rootView;
        this.alcFragmentHomeDailyDay = alcFragmentHomeDailyDay;
        this.alcFragmentHomeDailyImage = alcFragmentHomeDailyImage;
        this.alcFragmentHomeDailyImgYiji = alcFragmentHomeDailyImgYiji;
        this.alcFragmentHomeDailyRoot = alcFragmentHomeDailyRoot;
        this.alcHomeDailyContent = alcHomeDailyContent;
        this.alcHomeDailyLunarDay = alcHomeDailyLunarDay;
        this.alcHomeDailyMonthAndYear = alcHomeDailyMonthAndYear;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AlcFragmentDailyContentNewThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcFragmentDailyContentNewThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root rather than parent, leaving attachment to the step
        // below.
        View root = inflater.inflate(R.layout.alc_fragment_daily_content_new_three, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcFragmentDailyContentNewThreeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup first stores its id. If the day view is found but the image lookup returns
        // null, the throw below receives R.id.alc_fragment_home_daily_image, and the yiji image
        // and text views are never searched.
        missingId:
        {
            id = R.id.alc_fragment_home_daily_day;
            // findChildViewById returns null when no descendant of rootView has this id. The
            // generic result is cast to DayTextView, so a view of another class with this id
            // raises ClassCastException.
            DayTextView alcFragmentHomeDailyDay = ViewBindings.findChildViewById(rootView, id);
            if (alcFragmentHomeDailyDay == null) {
                break missingId;
            }

            id = R.id.alc_fragment_home_daily_image;
            ImageView alcFragmentHomeDailyImage = ViewBindings.findChildViewById(rootView, id);
            if (alcFragmentHomeDailyImage == null) {
                break missingId;
            }

            id = R.id.alc_fragment_home_daily_img_yiji;
            ImageView alcFragmentHomeDailyImgYiji = ViewBindings.findChildViewById(rootView, id);
            if (alcFragmentHomeDailyImgYiji == null) {
                break missingId;
            }

            // Cast rather than found by id, so a non-FrameLayout root fails with
            // ClassCastException once the first three lookups have passed.
            FrameLayout alcFragmentHomeDailyRoot = (FrameLayout) rootView;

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

            // Reached only after all six lookups return views. The same rootView serves as both
            // root and alcFragmentHomeDailyRoot.
            return new AlcFragmentDailyContentNewThreeBinding((FrameLayout) rootView,
                    alcFragmentHomeDailyDay, alcFragmentHomeDailyImage, alcFragmentHomeDailyImgYiji,
                    alcFragmentHomeDailyRoot, alcHomeDailyContent, alcHomeDailyLunarDay,
                    alcHomeDailyMonthAndYear);
        }
        // Resolves the stored id to its full resource name for the message. An id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
