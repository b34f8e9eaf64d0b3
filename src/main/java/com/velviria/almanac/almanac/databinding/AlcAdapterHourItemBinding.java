/*
 * Holds typed references to a row's root and its two text views, built either by inflating the
 * layout or by binding a root that is already inflated.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * Binding for alc_adapter_hour_item: one shichen of the day card, its gan-zhi over its ji/xiong.
 */
public final class AlcAdapterHourItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvGanZhi;

    @NonNull
    public final TextView tvJiXiong;

    public AlcAdapterHourItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGanZhi, @NonNull TextView tvJiXiong) {
        this.root = rootView;
        this.tvGanZhi = tvGanZhi;
        this.tvJiXiong = tvJiXiong;
    }

    @NonNull
    public static AlcAdapterHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply the layout params while root stays the inflated
        // row, which is then added by hand when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.alc_adapter_hour_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcAdapterHourItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one,
        // checking tvGanZhi before tvJiXiong.
        int id = R.id.tvGanZhi;
        TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
        if (tvGanZhi != null) {
            id = R.id.tvJiXiong;
            TextView tvJiXiong = ViewBindings.findChildViewById(rootView, id);
            if (tvJiXiong != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new AlcAdapterHourItemBinding((LinearLayout) rootView, tvGanZhi, tvJiXiong);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
