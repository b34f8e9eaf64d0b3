/*
 * Binds alc_item_special_day_type, a RelativeLayout root with a single required TextView, tvType.
 * Because there is only one child, bind needs no running ID variable. It returns when tvType is
 * found and otherwise throws naming tvType.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcItemSpecialDayTypeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvType;

    public AlcItemSpecialDayTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvType) {
        this.root = rootView;
        this.tvType = tvType;
    }

    @NonNull
    public static AlcItemSpecialDayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcItemSpecialDayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the root. attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.alc_item_special_day_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcItemSpecialDayTypeBinding bind(@NonNull View rootView) {
        TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvType);
        if (tvType != null) {
            // The cast requires a RelativeLayout root; a different root class fails with a
            // ClassCastException.
            return new AlcItemSpecialDayTypeBinding((RelativeLayout) rootView, tvType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvType)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
