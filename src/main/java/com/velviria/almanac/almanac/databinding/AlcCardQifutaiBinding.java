/*
 * Wraps the alc_card_qifutai layout: a LinearLayout root that must contain one ImageView and five
 * TextViews, all exposed as final fields. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, then call bind. bind searches for the six IDs in a fixed
 * order, stopping at the first absent one and throwing a NullPointerException that names it;
 * otherwise it passes all six views to the private constructor.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * A view binding for the alc_card_qifutai.xml layout file. The prayer card of the day view.
 */
public final class AlcCardQifutaiBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView with ID vIvIcon.
     */
    @NonNull
    public final ImageView vIvIcon;

    /**
     * The TextView with ID vTvName.
     */
    @NonNull
    public final TextView vTvName;

    /**
     * The TextView with ID vTvDay.
     */
    @NonNull
    public final TextView vTvDay;

    /**
     * The TextView with ID vTvContent.
     */
    @NonNull
    public final TextView vTvContent;

    /**
     * The TextView with ID vTvNum.
     */
    @NonNull
    public final TextView vTvNum;

    /**
     * The TextView with ID vTvStatus.
     */
    @NonNull
    public final TextView vTvStatus;

    /**
     * The five TextView parameters are positional and share a type, so swapping two in bind's call
     * would still compile but put each view in the other's field.
     */
    private AlcCardQifutaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView vIvIcon, @NonNull TextView vTvName, @NonNull TextView vTvDay, @NonNull TextView vTvContent, @NonNull TextView vTvNum, @NonNull TextView vTvStatus) {
        this.rootView = rootView;
        this.vIvIcon = vIvIcon;
        this.vTvName = vTvName;
        this.vTvDay = vTvDay;
        this.vTvContent = vTvContent;
        this.vTvNum = vTvNum;
        this.vTvStatus = vTvStatus;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcCardQifutaiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the card root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcCardQifutaiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card root itself rather than the parent.
        View root = inflater.inflate(R.layout.alc_card_qifutai, parent, false);
        if (attachToParent) {
            // Attaching precedes bind, so the root is already in the parent if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcCardQifutaiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order vIvIcon, vTvName, vTvDay, vTvContent, vTvNum, vTvStatus;
            // with vTvDay and vTvNum both missing, vTvDay is reported.
            id = R.id.vIvIcon;
            // Searches below the root only; the inferred ImageView type means a view of another
            // class with this ID throws ClassCastException.
            ImageView vIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (vIvIcon == null) {
                break missingId;
            }

            id = R.id.vTvName;
            TextView vTvName = ViewBindings.findChildViewById(rootView, id);
            if (vTvName == null) {
                break missingId;
            }

            id = R.id.vTvDay;
            TextView vTvDay = ViewBindings.findChildViewById(rootView, id);
            if (vTvDay == null) {
                break missingId;
            }

            id = R.id.vTvContent;
            TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
            if (vTvContent == null) {
                break missingId;
            }

            // Reaching this lookup means the icon and the first three TextViews were all found.
            id = R.id.vTvNum;
            TextView vTvNum = ViewBindings.findChildViewById(rootView, id);
            if (vTvNum == null) {
                break missingId;
            }

            // Last of the six lookups; a break here still names vTvStatus, because id was just set
            // to it.
            id = R.id.vTvStatus;
            TextView vTvStatus = ViewBindings.findChildViewById(rootView, id);
            if (vTvStatus == null) {
                break missingId;
            }

            // The argument order must match the constructor exactly; the root cast throws if it is
            // not a LinearLayout.
            return new AlcCardQifutaiBinding((LinearLayout) rootView, vIvIcon, vTvName, vTvDay, vTvContent, vTvNum, vTvStatus);
        }
        // Reached only by a break; getResourceName turns the stored ID into its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
