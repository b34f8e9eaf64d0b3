/*
 * Keeps the sale screen's views in step with a VipNewSaleVM and three list adapters. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads each dirty group of LiveData from the
 * view model and re-registers its observer. It then pushes the derived visibility, text, adapter
 * and image values into the views through BindingAdapters. Bit 11 marks a full rebind and sits in
 * every mask, so the pass after construction or invalidateAll refreshes everything and installs
 * the one-time handlers.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.bean.VipIntroData;
import com.velviria.almanac.feature.vip.bean.VipProduct;
import com.velviria.almanac.feature.vip.bean.VipWeal;
import com.velviria.almanac.feature.vip.vm.PayModeData;
import com.velviria.almanac.feature.vip.vm.VipNewSaleVM;

import app.almanac.util3.BindingAdapters;

import app.view.callback.OnClickForwarder;

import almanac.ui2.LayoutFactory;

import app.binding.BR;

import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

import state.PullState;

/**
 * Implementing Callback2 lets both OnClickForwarder instances call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class VipFmVipNewSaleBindingImpl extends VipFmVipNewSaleBinding implements OnClickForwarder.Callback2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses this table to place the views found by these ids at slots 12 to 19 of
        // its 20-slot array. These views carry an id but get no values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoSpace, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.tv_forever_title, 14);
        sViewsWithIds.put(R.id.tv_forever_subtitle, 15);
        sViewsWithIds.put(R.id.barrierAmount, 16);
        sViewsWithIds.put(R.id.btnVipBuy, 17);
        sViewsWithIds.put(R.id.tvProtocol, 18);
        sViewsWithIds.put(R.id.titleBar, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Both forwarders are created once in the constructor and are attached to views only during a
     * full rebind. This one carries source id 2, and mReloadClick carries 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mForeverBlockClick;
    @Nullable
    public final android.view.View.OnClickListener mReloadClick;

    public VipFmVipNewSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array. The second constructor
        // then reads the views back from that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public VipFmVipNewSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 reserves observer slots 0 to 6, one for each LiveData read from the view
        // model, matching the indexes used in updateLiveDataRegistration and onFieldChange. In the
        // array, slot 0 holds the root, slots 1 to 11 hold the views bound below, and slots 12 to
        // 19 hold those listed in sViewsWithIds.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.velviria.almanac.widget.cover.RecyclerCoverFlow) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.Space) bindings[12]
            , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[2]
            );
        // Clears the tag on the root and on each of the 11 bound views after mapping. Views at
        // slots 12 to 19 are left untouched.
        this.blockTotal.setTag(null);
        this.foreverBlock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPay.setTag(null);
        this.rvProduct.setTag(null);
        this.rvVideo.setTag(null);
        this.stateView.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvForeverAmount.setTag(null);
        this.tvForeverOrigin.setTag(null);
        this.tvOriginAmount.setTag(null);
        this.videoView.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mForeverBlockClick = new OnClickForwarder(this, 2);
        mReloadClick = new OnClickForwarder(this, 1);
        // Requests the first pass with only the full-rebind bit set, which every mask in
        // executeBindings treats as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because bit 11 alone already
                // selects every block in executeBindings. The assignment also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set by a LiveData change that has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves variableSet false, so the caller can tell the id does not
        // belong to this layout. A value of the wrong type for a known id fails at its cast.
        boolean variableSet = true;
        if (BR.introAdapter == variableId) {
            setIntroAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.vip.vm.VipNewSaleVM) variable);
        }
        else if (BR.payModeAdapter == variableId) {
            setPayModeAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (BR.productAdapter == variableId) {
            setProductAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroAdapter(@Nullable oms.mmc.fast.multitype.RAdapter IntroAdapter) {
        // The field is written before the flag, so the pass triggered by this request reads the
        // new adapter. Bit 0x80 appears only in mask 0x981, the rvVideo adapter block.
        this.mIntroAdapter = IntroAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.introAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.vip.vm.VipNewSaleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 appears in every data mask, so a new view model causes each LiveData to be
            // read again and re-registered against the new instance. Only the one-time setup block
            // ignores this bit.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPayModeAdapter(@Nullable oms.mmc.fast.multitype.RAdapter PayModeAdapter) {
        this.mPayModeAdapter = PayModeAdapter;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0xb04, so a new pay-mode adapter refreshes just the
            // rvPay adapter binding.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.payModeAdapter);
        super.requestRebind();
    }
    @Override
    public void setProductAdapter(@Nullable oms.mmc.fast.multitype.RAdapter ProductAdapter) {
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            // Bit 0x400 appears only in mask 0xd40. That mask rebinds rvProduct's adapter but
            // leaves its visibility, which uses mask 0x940, alone.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.productAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case N sets dirty bit
        // N. Any other id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVipSaleData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipIntroData>) object, fieldId);
            case 1 :
                return onChangeSelectWeal((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipWeal>) object, fieldId);
            case 2 :
                return onChangePayModeList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.vip.vm.PayModeData>>) object, fieldId);
            case 3 :
                return onChangeSelectProduct((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipProduct>) object, fieldId);
            case 4 :
                return onChangeForeverProduct((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipProduct>) object, fieldId);
            case 5 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 6 :
                return onChangeOtherProductList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.vip.bean.VipProduct>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVipSaleData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipIntroData> VipSaleData, int fieldId) {
        // Only a whole-object change (BR._all) marks the group dirty. Returning true makes the
        // base class request a rebind, while false drops the notification; the six handlers below
        // follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectWeal(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipWeal> SelectWeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePayModeList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.vip.vm.PayModeData>> PayModeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectProduct(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipProduct> SelectProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeForeverProduct(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.vip.bean.VipProduct> ForeverProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtherProductList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.vip.bean.VipProduct>> OtherProductList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while this pass
        // runs sets a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound variables are read once into locals, so a setter that runs during the pass
        // affects the next pass, not this one.
        RAdapter introAdapter = mIntroAdapter;
        VipNewSaleVM vm = mVm;
        RAdapter payModeAdapter = mPayModeAdapter;
        RAdapter productAdapter = mProductAdapter;
        // The locals start at false or null and keep those values when vm or a LiveData value is
        // null. In that case every visibility flag derived below ends up false.
        boolean videoShow = false;
        List<VipWeal> weal_list = null;
        MutableLiveData<VipIntroData> vipSaleData = null;
        VipIntroData vipSaleDataValue = null;
        MutableLiveData<VipWeal> selectWeal = null;
        VipWeal vipWealDataValue = null;
        String cornerIcon = null;
        MutableLiveData<List<PayModeData>> payModeListData = null;
        List<PayModeData> payModeListValue = null;
        MutableLiveData<VipProduct> selectProduct = null;
        MutableLiveData<VipProduct> foreverProduct = null;
        VipProduct selectProductValue = null;
        VipProduct foreverProductValue = null;
        boolean blockTotalVisible = false;
        String discountAmount = null;
        String originAmount = null;
        String discountMoneTip = null;
        String originAmountTip = null;
        boolean foreverVisible = false;
        String foreverAmount = null;
        String foreverOriginAmount = null;
        String foreverOriginTip = null;
        boolean selectedForeverBlock = false;
        MutableLiveData<PullState> pullState = null;
        PullState pullStateData = null;
        MutableLiveData<List<VipProduct>> otherProductList = null;
        List<VipProduct> otherProductListValue = null;
        boolean hasOtherProduct = false;

        // Mask 0xfff is the union of all twelve flags, so this test fails only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0x981 is full rebind, vm, introAdapter and vipSaleData together. The weal list
            // feeds the rvVideo adapter, so it must be read again even when only the intro adapter
            // changed.
            if ((dirtyFlags & 0x981L) != 0) {

                    if (vm != null) {
                        // read vm.vipSaleData
                        vipSaleData = vm.getVipSaleData();
                    }
                // Registering in slot 0 on each dirty pass routes later vipSaleData changes to
                // case 0 of onFieldChange.
                updateLiveDataRegistration(0, vipSaleData);


                if (vipSaleData != null) {
                    // read vm.vipSaleData.getValue()
                    vipSaleDataValue = vipSaleData.getValue();
                }


                if (vipSaleDataValue != null) {
                    // read vm.vipSaleData.getValue().getWeal_list()
                    weal_list = vipSaleDataValue.getWeal_list();
                }

                // This mask leaves out introAdapter because visibility depends only on the data.
                // For example, a weal list of size 3 gives true, while a null or empty list gives
                // false.
                if ((dirtyFlags & 0x901L) != 0) {
                    // read vm.vipSaleData.getValue().getWeal_list().size() > 0
                    videoShow = weal_list != null && weal_list.size() > 0;
                }
            }
            // Mask 0x902 covers the selected weal. Its corner icon is the only value taken from
            // it, and that icon feeds the SVGA load on videoView.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (vm != null) {
                        // read vm.selectWeal
                        selectWeal = vm.getSelectWeal();
                    }
                updateLiveDataRegistration(1, selectWeal);


                if (selectWeal != null) {
                    // read vm.selectWeal.getValue()
                    vipWealDataValue = selectWeal.getValue();
                }


                if (vipWealDataValue != null) {
                    // read vm.selectWeal.getValue().getCorner_icon()
                    cornerIcon = vipWealDataValue.getCorner_icon();
                }
            }
            // Mask 0xb04 includes payModeAdapter (0x200) because the adapter and its list are
            // bound in one setRvAdapter call.
            if ((dirtyFlags & 0xb04L) != 0) {

                    if (vm != null) {
                        // read vm.payModeListData
                        payModeListData = vm.getPayModeListData();
                    }
                updateLiveDataRegistration(2, payModeListData);


                if (payModeListData != null) {
                    // read vm.payModeListData.getValue()
                    payModeListValue = payModeListData.getValue();
                }
            }
            // selectProduct and foreverProduct are read together under 0x918 because
            // selectedForeverBlock compares both values. Each is still registered in its own slot,
            // 3 and 4.
            if ((dirtyFlags & 0x918L) != 0) {

                    if (vm != null) {
                        // read vm.selectProduct
                        selectProduct = vm.getSelectProduct();
                        // read vm.foreverProduct
                        foreverProduct = vm.getForeverProduct();
                    }
                updateLiveDataRegistration(3, selectProduct);
                updateLiveDataRegistration(4, foreverProduct);


                if (selectProduct != null) {
                    // read vm.selectProduct.getValue()
                    selectProductValue = selectProduct.getValue();
                }
                if (foreverProduct != null) {
                    // read vm.foreverProduct.getValue()
                    foreverProductValue = foreverProduct.getValue();
                }


                // For example, a selected product whose origin amount is "98" gives an
                // original-price text of the label followed by ¥98. When no product is selected,
                // blockTotalVisible is false.
                if ((dirtyFlags & 0x908L) != 0) {
                    blockTotalVisible = selectProductValue != null;

                    if (selectProductValue != null) {
                        // read vm.selectProduct.getValue().getOrigin_amount()
                        originAmount = selectProductValue.getOrigin_amount();
                        // read vm.selectProduct.getValue().discountAmount()
                        discountAmount = selectProductValue.discountAmount();
                    }
                    originAmountTip = "原价¥" + originAmount;
                    discountMoneTip = "¥" + discountAmount;
                }
                // When foreverProduct has no value, foreverVisible is false and the forever block
                // is hidden by the same pass.
                if ((dirtyFlags & 0x910L) != 0) {
                    // read vm.foreverProduct.getValue() != null
                    foreverVisible = foreverProductValue != null;

                    if (foreverProductValue != null) {
                        // read vm.foreverProduct.getValue().getAmount()
                        foreverAmount = foreverProductValue.getAmount();
                        // read vm.foreverProduct.getValue().getOrigin_amount()
                        foreverOriginAmount = foreverProductValue.getOrigin_amount();
                    }
                    foreverOriginTip = "原价￥" + foreverOriginAmount;
                }
                // read vm.foreverProduct.getValue() == (vm.selectProduct.getValue())
                selectedForeverBlock = (foreverProductValue) == (selectProductValue);
            }
            // Mask 0x920 covers the pull state, whose current value is handed to stateView further
            // down.
            if ((dirtyFlags & 0x920L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        pullState = vm.getPullState();
                    }
                updateLiveDataRegistration(5, pullState);


                if (pullState != null) {
                    // read vm.pullState.getValue()
                    pullStateData = pullState.getValue();
                }
            }
            // Mask 0xd40 covers productAdapter and otherProductListData because both go into
            // rvProduct's adapter binding. The narrower mask 0x940 drives only its visibility, so
            // an empty list hides rvProduct.
            if ((dirtyFlags & 0xd40L) != 0) {

                    if (vm != null) {
                        // read vm.otherProductListData
                        otherProductList = vm.getOtherProductListData();
                    }
                updateLiveDataRegistration(6, otherProductList);


                if (otherProductList != null) {
                    // read vm.otherProductListData.getValue()
                    otherProductListValue = otherProductList.getValue();
                }

                if ((dirtyFlags & 0x940L) != 0) {
                    // read vm.otherProductListData.getValue().size() > 0
                    hasOtherProduct = otherProductListValue != null && otherProductListValue.size() > 0;
                }
            }
        }
        // Each view is written under the same mask its values were derived under. A view therefore
        // never receives a default left over from a group that was skipped.
        if ((dirtyFlags & 0x908L) != 0) {
            BindingAdapters.visible(this.blockTotal, blockTotalVisible);
            // The text size is the sp20 dimension in pixels, since Resources.getDimension scales
            // it by the display metrics.
            BindingAdapters.textAppendSize(this.tvDiscount, "已省", discountMoneTip, this.tvDiscount.getResources().getDimension(R.dimen.sp20));

            TextViewBindingAdapter.setText(this.tvOriginAmount, originAmountTip);
        }
        // This block runs only on a full rebind. The click handlers, grid decorations, setTextLine
        // style and cleared item animators are applied once here, not on every data change.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingAdapters.setOnClick(this.foreverBlock, mForeverBlockClick);

            BindingAdapters.setRvDecoration(this.rvPay, LayoutFactory.INSTANCE.getGridDecoration(12.0F, 12.0F));
            BindingAdapters.setRvDecoration(this.rvProduct, LayoutFactory.INSTANCE.getGridDecoration(12.0F, 12.0F));
            BindingAdapters.setOnReloadClick(this.stateView, mReloadClick);

            BindingAdapters.setTextLine(this.tvForeverOrigin, true, false);
            BindingAdapters.setTextLine(this.tvOriginAmount, true, false);
            BindingAdapters.setRvItemAnimator(this.rvPay, null);
            BindingAdapters.setRvItemAnimator(this.rvProduct, null);
        }
        // Selection can change when either product changes, so this uses the combined mask 0x918
        // rather than 0x910.
        if ((dirtyFlags & 0x918L) != 0) {
            BindingAdapters.selected(this.foreverBlock, selectedForeverBlock);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            BindingAdapters.visible(this.foreverBlock, foreverVisible);
            BindingAdapters.textAppendSize(this.tvForeverAmount, "￥", foreverAmount, this.tvForeverAmount.getResources().getDimension(R.dimen.sp24));

            TextViewBindingAdapter.setText(this.tvForeverOrigin, foreverOriginTip);
        }
        if ((dirtyFlags & 0xb04L) != 0) {
            // The pay list binding is refreshed when the adapter, the view model or
            // payModeListData changes.
            BindingAdapters.setRvAdapter(this.rvPay, payModeAdapter, payModeListValue, null);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            BindingAdapters.visible(this.rvProduct, hasOtherProduct);
        }
        if ((dirtyFlags & 0xd40L) != 0) {
            BindingAdapters.setRvAdapter(this.rvProduct, productAdapter, otherProductListValue, null);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            BindingAdapters.visible(this.rvVideo, videoShow);
        }
        if ((dirtyFlags & 0x981L) != 0) {
            BindingAdapters.setRvAdapter(this.rvVideo, introAdapter, weal_list, null);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            // The two trailing null arguments are passed on unchanged to loadingState along with
            // the current pull state.
            BindingAdapters.loadingState(this.stateView, pullStateData, null, null);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // When no weal is selected, cornerIcon stays null and is passed as is.
            BindingAdapters.svgaImageLoad(this.videoView, cornerIcon, null);
        }
    }

    // sourceId 1: reload on the state view, sourceId 2: click on the forever block
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time. Clicks therefore do nothing while vm is null and
        // otherwise use whichever vm was set last.
        VipNewSaleVM vm = mVm;

        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    // read vm.loadData()
                    vm.loadData();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    // read vm.foreverProduct
                    MutableLiveData<VipProduct> vmForeverProduct = vm.getForeverProduct();
                    if (vmForeverProduct != null) {
                        // read vm.pickerVipProduct(vm.foreverProduct.getValue())
                        vm.pickerVipProduct(vmForeverProduct.getValue());
                    }
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x800
     * before any pass runs. Only the low twelve bits are ever tested.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.vipSaleData
        flag 1 (0x2L): vm.selectWeal
        flag 2 (0x4L): vm.payModeListData
        flag 3 (0x8L): vm.selectProduct
        flag 4 (0x10L): vm.foreverProduct
        flag 5 (0x20L): vm.pullState
        flag 6 (0x40L): vm.otherProductListData
        flag 7 (0x80L): introAdapter
        flag 8 (0x100L): vm
        flag 9 (0x200L): payModeAdapter
        flag 10 (0x400L): productAdapter
        flag 11 (0x800L): null (full rebind)
    flag mapping end*/
}
