/*
 * Declares the typed handle for R.layout.quatator_fragment_mingpan: one final field per id view
 * and per included block, the two bindable variables, and static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind.
 * The short forms supply DataBindingUtil.getDefaultComponent(). QuatatorFragmentMingpanBindingImpl
 * fills the fields through the constructor and implements the two abstract setters so that setting
 * a variable schedules a rebind.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.widget.DrawableTextView;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.MingPanViewModel;

/**
 * Binding for R.layout.quatator_fragment_mingpan. It holds the views that have ids, the binding
 * objects of included blocks, and two variables: vm and isExpand.
 */
public abstract class QuatatorFragmentMingpanBinding extends ViewDataBinding {

    /**
     * Included-block bindings; the Impl takes four of them from include slots as child bindings
     * and wraps the others around views found by id.
     */
    @NonNull
    public final FateLayoutBlockDayunBinding blockDaYun;

    /**
     * May hold null: the Impl binds this block from its view only when that view exists, and
     * otherwise passes null.
     */
    @NonNull
    public final FateLayoutGanzhiAnalysisBinding blockGanZhi;

    @NonNull
    public final FateLayoutGujiCankaoBinding blockGuJi;

    @NonNull
    public final FateLayoutBlockLiunianBinding blockLiuNian;

    @NonNull
    public final FateLayoutMoreQuatatorBinding blockMore;

    @NonNull
    public final FateBlockBaziPaipanBinding blockPan;

    @NonNull
    public final FateLayoutXingshenAnalysisBinding blockShenSha;

    @NonNull
    public final FateHolderUserInfoBinding blockTop;

    @NonNull
    public final FateLayoutWuxingAnalysisBinding blockWuXing;

    @NonNull
    public final AppCompatImageView ivTopVisible;

    @NonNull
    public final LinearLayout llFloatInfo;

    @NonNull
    public final LinearLayout llShenSha;

    @NonNull
    public final LinearLayout llShiShen;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final DrawableTextView tvAllShenSha;

    @NonNull
    public final DrawableTextView tvAllShiShen;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSiZhu;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final DrawableTextView tvToggle;

    /**
     * Raw Boolean, so null is allowed; the Impl treats null as false through safeUnbox when it
     * picks the tvToggle text and icon.
     */
    @Bindable
    public Boolean mIsExpand;

    /**
     * Supplies the bzBasePaiPan LiveData that the Impl observes and whose Pan it feeds into
     * blockPan.
     */
    @Bindable
    public MingPanViewModel mVm;

    /**
     * _localFieldCount sizes the observer slots kept by ViewDataBinding, and the Impl passes 5.
     * Every other argument is stored as given, so the Impl must pass each mapped slot in this
     * exact parameter order.
     */
    public QuatatorFragmentMingpanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FateLayoutBlockDayunBinding blockDaYun, FateLayoutGanzhiAnalysisBinding blockGanZhi,
        FateLayoutGujiCankaoBinding blockGuJi, FateLayoutBlockLiunianBinding blockLiuNian,
        FateLayoutMoreQuatatorBinding blockMore, FateBlockBaziPaipanBinding blockPan,
        FateLayoutXingshenAnalysisBinding blockShenSha, FateHolderUserInfoBinding blockTop,
        FateLayoutWuxingAnalysisBinding blockWuXing, AppCompatImageView ivTopVisible,
        LinearLayout llFloatInfo, LinearLayout llShenSha, LinearLayout llShiShen, ScrollView scrollView,
        DrawableTextView tvAllShenSha, DrawableTextView tvAllShiShen, TextView tvGender, TextView tvName,
        TextView tvSiZhu, TextView tvTime, TextView tvTip, DrawableTextView tvToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockDaYun = blockDaYun;
        this.blockGanZhi = blockGanZhi;
        this.blockGuJi = blockGuJi;
        this.blockLiuNian = blockLiuNian;
        this.blockMore = blockMore;
        this.blockPan = blockPan;
        this.blockShenSha = blockShenSha;
        this.blockTop = blockTop;
        this.blockWuXing = blockWuXing;
        this.ivTopVisible = ivTopVisible;
        this.llFloatInfo = llFloatInfo;
        this.llShenSha = llShenSha;
        this.llShiShen = llShiShen;
        this.scrollView = scrollView;
        this.tvAllShenSha = tvAllShenSha;
        this.tvAllShiShen = tvAllShiShen;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvSiZhu = tvSiZhu;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvToggle = tvToggle;
    }

    /**
     * Implemented by the Impl, which stores the value, sets its dirty bit and requests a rebind;
     * getIsExpand only returns the stored field.
     */
    public abstract void setIsExpand(@Nullable Boolean isExpand);

    @Nullable
    public Boolean getIsExpand() {
        return mIsExpand;
    }

    public abstract void setVm(@Nullable MingPanViewModel vm);

    @Nullable
    public MingPanViewModel getVm() {
        return mVm;
    }

    /**
     * The view is added to root only when attachToRoot is true; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static QuatatorFragmentMingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorFragmentMingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<QuatatorFragmentMingpanBinding>inflateInternal(inflater, R.layout.quatator_fragment_mingpan, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the returned root to a view
     * tree itself.
     */
    @NonNull
    public static QuatatorFragmentMingpanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuatatorFragmentMingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<QuatatorFragmentMingpanBinding>inflateInternal(inflater, R.layout.quatator_fragment_mingpan, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static QuatatorFragmentMingpanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuatatorFragmentMingpanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of quatator_fragment_mingpan, because the result is cast to this
        // type.
        return (QuatatorFragmentMingpanBinding)bind(bindingComponent, view, R.layout.quatator_fragment_mingpan);
    }
}
