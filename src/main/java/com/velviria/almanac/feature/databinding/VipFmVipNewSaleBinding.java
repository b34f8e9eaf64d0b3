/*
 * Gives typed access to the views of the vip_fm_vip_new_sale layout and to four bindable
 * variables: three RAdapter list adapters and a VipNewSaleVM view model. The static inflate and
 * bind methods build an instance through the ViewDataBinding helpers. They work either from the
 * layout resource or from a view that is already inflated. The concrete subclass supplies the
 * setters, which store each variable and schedule a rebind. The getters only return what was last
 * stored, so each one yields null until its setter has run.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.vm.VipNewSaleVM;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.cover.RecyclerCoverFlow;

import oms.mmc.fast.multitype.RAdapter;

public abstract class VipFmVipNewSaleBinding extends ViewDataBinding {

    /**
     * The view references are final and are filled once by the constructor. The subclass takes
     * each one from a fixed slot of the mapped view array, so they stay the same for the life of
     * the binding.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrierAmount;

    @NonNull
    public final ConstraintLayout blockTotal;

    @NonNull
    public final AppCompatTextView btnVipBuy;

    @NonNull
    public final ConstraintLayout foreverBlock;

    @NonNull
    public final RecyclerView rvPay;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final RecyclerCoverFlow rvVideo;

    @NonNull
    public final MultipleStatusView stateView;

    @NonNull
    public final AppThemeTitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvForeverAmount;

    @NonNull
    public final AppCompatTextView tvForeverOrigin;

    @NonNull
    public final AppCompatTextView tvForeverSubtitle;

    @NonNull
    public final AppCompatTextView tvForeverTitle;

    @NonNull
    public final AppCompatTextView tvOriginAmount;

    @NonNull
    public final AppCompatTextView tvProtocol;

    @NonNull
    public final Space videoSpace;

    @NonNull
    public final SvgaFixImageView videoView;

    /**
     * The setters write these variables and raise property-change notifications under the matching
     * BR ids. Assigning a variable directly skips both the dirty flag and the rebind request, so
     * go through the setters.
     */
    @Bindable
    public RAdapter mIntroAdapter;

    @Bindable
    public RAdapter mPayModeAdapter;

    @Bindable
    public RAdapter mProductAdapter;

    @Bindable
    public VipNewSaleVM mVm;

    /**
     * _localFieldCount is the number of observer slots the base class reserves for LiveData
     * tracking, and the subclass passes 7. The views arrive already found in the inflated tree,
     * and this constructor only stores them.
     */
    public VipFmVipNewSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, Barrier barrierAmount, ConstraintLayout blockTotal,
        AppCompatTextView btnVipBuy, ConstraintLayout foreverBlock, RecyclerView rvPay,
        RecyclerView rvProduct, RecyclerCoverFlow rvVideo, MultipleStatusView stateView,
        AppThemeTitleBar titleBar, AppCompatTextView tvDiscount, AppCompatTextView tvForeverAmount,
        AppCompatTextView tvForeverOrigin, AppCompatTextView tvForeverSubtitle,
        AppCompatTextView tvForeverTitle, AppCompatTextView tvOriginAmount,
        AppCompatTextView tvProtocol, Space videoSpace, SvgaFixImageView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.barrierAmount = barrierAmount;
        this.blockTotal = blockTotal;
        this.btnVipBuy = btnVipBuy;
        this.foreverBlock = foreverBlock;
        this.rvPay = rvPay;
        this.rvProduct = rvProduct;
        this.rvVideo = rvVideo;
        this.stateView = stateView;
        this.titleBar = titleBar;
        this.tvDiscount = tvDiscount;
        this.tvForeverAmount = tvForeverAmount;
        this.tvForeverOrigin = tvForeverOrigin;
        this.tvForeverSubtitle = tvForeverSubtitle;
        this.tvForeverTitle = tvForeverTitle;
        this.tvOriginAmount = tvOriginAmount;
        this.tvProtocol = tvProtocol;
        this.videoSpace = videoSpace;
        this.videoView = videoView;
    }

    /**
     * The subclass implements this setter to store the adapter, mark its dirty bit and request a
     * rebind. The same pattern applies to the other three setters.
     */
    public abstract void setIntroAdapter(@Nullable RAdapter adapter);

    @Nullable
    public RAdapter getIntroAdapter() {
        return mIntroAdapter;
    }

    public abstract void setVm(@Nullable VipNewSaleVM vm);

    @Nullable
    public VipNewSaleVM getVm() {
        return mVm;
    }

    public abstract void setPayModeAdapter(@Nullable RAdapter adapter);

    @Nullable
    public RAdapter getPayModeAdapter() {
        return mPayModeAdapter;
    }

    public abstract void setProductAdapter(@Nullable RAdapter adapter);

    @Nullable
    public RAdapter getProductAdapter() {
        return mProductAdapter;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil and inflates without a
     * parent. Because of that, no container layout params are applied to the root view.
     */
    @NonNull
    public static VipFmVipNewSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipFmVipNewSaleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates R.layout.vip_fm_vip_new_sale with a null root and attachToRoot false. The type
        // argument fixes the binding class that inflateInternal returns.
        return ViewDataBinding.<VipFmVipNewSaleBinding>inflateInternal(inflater, R.layout.vip_fm_vip_new_sale, null, false, bindingComponent);
    }

    @NonNull
    public static VipFmVipNewSaleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipFmVipNewSaleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VipFmVipNewSaleBinding>inflateInternal(inflater, R.layout.vip_fm_vip_new_sale, root, attachToRoot, bindingComponent);
    }

    public static VipFmVipNewSaleBinding bind(@NonNull View view) {
        // Binds a view that was inflated from this layout somewhere else, using the default
        // binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipFmVipNewSaleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on the given view and casts the result to this
        // class.
        return (VipFmVipNewSaleBinding)bind(bindingComponent, view, R.layout.vip_fm_vip_new_sale);
    }
}
