/*
 * Declares the view handles of the dialing screen (refuse button, animated background, avatar,
 * connect text and tips text) and the bindable ChatData. The static helpers inflate or bind
 * R.layout.im_activity_dialing through ViewDataBinding, and the short forms pass the default
 * component. setData is abstract so the concrete binding can record its dirty bit and schedule the
 * view update.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.user.bean.ChatData;

public abstract class ImActivityDialingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnRefuse;

    /**
     * Receives an SVGA asset by name on each full rebind in the concrete binding.
     */
    @NonNull
    public final SvgaFixImageView ivAnimBg;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Shows the nickname from data followed by a string resource.
     */
    @NonNull
    public final TextView tvConnectTips;

    @NonNull
    public final TextView tvTips;

    /**
     * The last value given to setData, and null until then.
     */
    @Bindable
    public ChatData mData;

    public ImActivityDialingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnRefuse
            , SvgaFixImageView ivAnimBg
            , ImageView ivAvatar
            , TextView tvConnectTips
            , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each handle is final and assigned once, from the views the concrete constructor maps out
        // of the layout.
        this.btnRefuse = btnRefuse;
        this.ivAnimBg = ivAnimBg;
        this.ivAvatar = ivAvatar;
        this.tvConnectTips = tvConnectTips;
        this.tvTips = tvTips;
    }
    public abstract void setData(@Nullable ChatData Data);

    @Nullable
    public ChatData getData() {
        return mData;
    }
    @NonNull
    public static ImActivityDialingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImActivityDialingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImActivityDialingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImActivityDialingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates im_activity_dialing with the given parent and attach flag, and returns it typed
        // as this binding.
        return ViewDataBinding.<ImActivityDialingBinding>inflateInternal(inflater, R.layout.im_activity_dialing, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ImActivityDialingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImActivityDialingBinding>inflateInternal(inflater, R.layout.im_activity_dialing, null, false, component);
    }
    @Deprecated
    public static ImActivityDialingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view comes from
        // im_activity_dialing.
        return (ImActivityDialingBinding)bind(component, view, R.layout.im_activity_dialing);
    }
}
