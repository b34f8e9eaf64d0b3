/*
 * Wraps the inflated alc_daily_introduction_layout, whose whole tree is a single ImageView, so
 * callers get that view as a typed field. Both inflate overloads hand the created view to bind,
 * which checks for null and casts.
 */
package com.velviria.almanac.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.daily.R;

public final class AlcDailyIntroductionLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView root;

    public AlcDailyIntroductionLayoutBinding(@NonNull ImageView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static AlcDailyIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcDailyIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of parent, while parent
        // still supplies layout params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.alc_daily_introduction_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcDailyIntroductionLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If rootView is not an ImageView, this cast throws ClassCastException.
        return new AlcDailyIntroductionLayoutBinding((ImageView) rootView);
    }
}
