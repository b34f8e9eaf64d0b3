/*
 * Binds the alc_fragment_mingli_tool_xingyao layout, a LinearLayout root holding five TextViews,
 * to typed fields. The inflate overloads inflate the resource and pass the result to bind. bind
 * checks the five text views in a fixed order and gives up at the first one that is missing. The
 * root LinearLayout is stored twice, as root and as almanacMingliToolXingyaoLayout, so those two
 * fields always point to the same object.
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

public final class AlcFragmentMingliToolXingyaoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView alcHomeHlMingsuJingfuTv;

    @NonNull
    public final TextView alcHomeHlMingsuLiuyaoTv;

    @NonNull
    public final TextView alcHomeHlMingsuRiluTv;

    @NonNull
    public final TextView alcHomeHlMingsuTaishenTv;

    @NonNull
    public final TextView alcHomeHlMingsuWuhouTv;

    /**
     * This is the same object as root, so setting padding or visibility through this field also
     * changes the view that getRoot returns.
     */
    @NonNull
    public final LinearLayout almanacMingliToolXingyaoLayout;

    public AlcFragmentMingliToolXingyaoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alcHomeHlMingsuJingfuTv, @NonNull TextView alcHomeHlMingsuLiuyaoTv,
            @NonNull TextView alcHomeHlMingsuRiluTv, @NonNull TextView alcHomeHlMingsuTaishenTv,
            @NonNull TextView alcHomeHlMingsuWuhouTv, @NonNull LinearLayout almanacMingliToolXingyaoLayout) {
        this.root = rootView;
        this.alcHomeHlMingsuJingfuTv = alcHomeHlMingsuJingfuTv;
        this.alcHomeHlMingsuLiuyaoTv = alcHomeHlMingsuLiuyaoTv;
        this.alcHomeHlMingsuRiluTv = alcHomeHlMingsuRiluTv;
        this.alcHomeHlMingsuTaishenTv = alcHomeHlMingsuTaishenTv;
        this.alcHomeHlMingsuWuhouTv = alcHomeHlMingsuWuhouTv;
        this.almanacMingliToolXingyaoLayout = almanacMingliToolXingyaoLayout;
    }

    @NonNull
    public static AlcFragmentMingliToolXingyaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcFragmentMingliToolXingyaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so that it returns the layout's own root for binding.
        // Attaching, when requested, is done by hand below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.alc_fragment_mingli_tool_xingyao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcFragmentMingliToolXingyaoBinding bind(@NonNull View rootView) {
        // Holds the ID of the first text view that was not found. It is never read on the success
        // path, which returns before the throw.
        int i;
        // Lookups run in the order jingfu, liuyao, rilu, taishen, wuhou. For example, if both rilu
        // and wuhou are missing, the rilu check fails first and the message names only rilu.
        TextView alcHomeHlMingsuJingfuTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.alc_home_hl_mingsu_jingfu_tv);
        if (alcHomeHlMingsuJingfuTv == null) {
            i = R.id.alc_home_hl_mingsu_jingfu_tv;
        } else {
            TextView alcHomeHlMingsuLiuyaoTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.alc_home_hl_mingsu_liuyao_tv);
            if (alcHomeHlMingsuLiuyaoTv == null) {
                i = R.id.alc_home_hl_mingsu_liuyao_tv;
            } else {
                TextView alcHomeHlMingsuRiluTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.alc_home_hl_mingsu_rilu_tv);
                if (alcHomeHlMingsuRiluTv == null) {
                    i = R.id.alc_home_hl_mingsu_rilu_tv;
                } else {
                    TextView alcHomeHlMingsuTaishenTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.alc_home_hl_mingsu_taishen_tv);
                    if (alcHomeHlMingsuTaishenTv == null) {
                        i = R.id.alc_home_hl_mingsu_taishen_tv;
                    } else {
                        TextView alcHomeHlMingsuWuhouTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.alc_home_hl_mingsu_wuhou_tv);
                        if (alcHomeHlMingsuWuhouTv != null) {
                            // The root view itself is the xingyao layout
                            LinearLayout almanacMingliToolXingyaoLayout = (LinearLayout) rootView;
                            return new AlcFragmentMingliToolXingyaoBinding(almanacMingliToolXingyaoLayout, alcHomeHlMingsuJingfuTv, alcHomeHlMingsuLiuyaoTv, alcHomeHlMingsuRiluTv, alcHomeHlMingsuTaishenTv, alcHomeHlMingsuWuhouTv, almanacMingliToolXingyaoLayout);
                        }
                        i = R.id.alc_home_hl_mingsu_wuhou_tv;
                    }
                }
            }
        }
        // Reached only after a failed lookup, so i is always assigned here. Using the resource
        // name of that ID makes the error readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that inflate produced, which is the view to place in a
        // hierarchy.
        return this.root;
    }
}
