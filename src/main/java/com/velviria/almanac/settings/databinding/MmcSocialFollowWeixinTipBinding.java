/*
 * Binds a floating tip layout whose RelativeLayout root holds a LinearLayout box, an ImageView and
 * a Button, each found by its weixin_float_dlg id. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the three views in a fixed order and returns the binding,
 * or throws with the resource name of the first view it did not find. Callers therefore get either
 * a fully filled binding or an exception.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class MmcSocialFollowWeixinTipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout weixinFloatDlgBoxCenter;

    /**
     * Bound from R.id.weixin_float_dlg_btn_colse; the field name follows that id as written.
     */
    @NonNull
    public final ImageView weixinFloatDlgBtnColse;

    @NonNull
    public final Button weixinFloatDlgBtnCopy;

    public MmcSocialFollowWeixinTipBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout weixinFloatDlgBoxCenter,
            @NonNull ImageView weixinFloatDlgBtnColse, @NonNull Button weixinFloatDlgBtnCopy) {
        this.rootView = rootView;
        this.weixinFloatDlgBoxCenter = weixinFloatDlgBoxCenter;
        this.weixinFloatDlgBtnColse = weixinFloatDlgBtnColse;
        this.weixinFloatDlgBtnCopy = weixinFloatDlgBtnCopy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MmcSocialFollowWeixinTipBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root's layout attributes from the
        // XML have no parent to apply to until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmcSocialFollowWeixinTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mmc_social_follow_weixin_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmcSocialFollowWeixinTipBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the id just looked up.
        missingId: {
            id = R.id.weixin_float_dlg_box_center;
            LinearLayout weixinFloatDlgBoxCenter = ViewBindings.findChildViewById(rootView, id);
            if (weixinFloatDlgBoxCenter == null) {
                break missingId;
            }

            id = R.id.weixin_float_dlg_btn_colse;
            ImageView weixinFloatDlgBtnColse = ViewBindings.findChildViewById(rootView, id);
            if (weixinFloatDlgBtnColse == null) {
                break missingId;
            }

            id = R.id.weixin_float_dlg_btn_copy;
            Button weixinFloatDlgBtnCopy = ViewBindings.findChildViewById(rootView, id);
            if (weixinFloatDlgBtnCopy == null) {
                break missingId;
            }

            // The root cast requires the bound view to be a RelativeLayout.
            return new MmcSocialFollowWeixinTipBinding((RelativeLayout) rootView,
                    weixinFloatDlgBoxCenter, weixinFloatDlgBtnColse, weixinFloatDlgBtnCopy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
