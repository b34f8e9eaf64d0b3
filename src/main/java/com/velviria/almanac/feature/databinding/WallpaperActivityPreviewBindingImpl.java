/*
 * Binds the wallpaper preview screen to a WallpaperVm and a list adapter, and applies only the
 * view updates that a change affects. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * needed vm values, re-registers observers on each LiveData and pushes the values into the views.
 * The preview flag drives BindingAdapters.gone on the back, download and preview buttons and the
 * list. The intro button's visible flag is true only while a wallpaper is selected and preview is
 * off. Two click forwarders send taps on the preview button and on the wallpaper back into the vm
 * through _internalCallbackOnClick.
 */
package com.velviria.almanac.feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.wallpaper.bean.Wallpaper;
import com.velviria.almanac.feature.wallpaper.vm.WallpaperVm;

import app.view.callback.OnClickForwarder;

import almanac.ui2.LayoutFactory;

import java.util.List;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import state.PullState;

public class WallpaperActivityPreviewBindingImpl extends WallpaperActivityPreviewBinding implements OnClickForwarder.Callback2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions. They map to slots 16 to 19 of the bindings
     * array, so the constructor can hand them to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drawView, 16);
        sViewsWithIds.put(R.id.xGuideTianGan, 17);
        sViewsWithIds.put(R.id.xGuideDiZhi, 18);
        sViewsWithIds.put(R.id.yGuideSpace, 19);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Receives taps from the two OnClickForwarder instances; sourceId is the number each one was
     * created with, 2 for btnPreview and 1 for ivWallpaper. The vm is copied into a local once, so
     * the null check and the call use the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // toggle the preview mode
                final WallpaperVm vm = mVm;
                if (vm != null) {
                    LiveData<Boolean> isPreview = vm.isPreView();
                    if (isPreview != null){
                        // Flips the current value: a current true calls clickPreview(false) and a
                        // current false calls clickPreview(true).
                        vm.clickPreview(!isPreview.getValue());
                    }
                }
                break;
            }
            case 1: {
                // leave the preview mode
                final WallpaperVm vm = mVm;
                if (vm != null) {
                    // A tap on the wallpaper image always passes false, so it can leave preview
                    // mode but never enter it.
                    vm.clickPreview(false);
                }
                break;
            }
        }
    }

    public WallpaperActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of 20 views, covering both the tagged views
        // and the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public WallpaperActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, one for each LiveData index 0 to 5 used by
        // onFieldChange and updateLiveDataRegistration. Each cast must match the view type in that
        // slot of the layout.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[14]
            , (MultipleStatusView) bindings[1]
            , (Space) bindings[18]
            , (Space) bindings[17]
            , (Space) bindings[19]
            );
        // Clears the tags the layout used to locate these views, so none of them keeps a leftover
        // tag.
        this.btnBack.setTag(null);
        this.btnDownload.setTag(null);
        this.btnIntro.setTag(null);
        this.btnPreview.setTag(null);
        this.ivDiZhi1.setTag(null);
        this.ivDiZhi2.setTag(null);
        this.ivDiZhi3.setTag(null);
        this.ivDiZhi4.setTag(null);
        this.ivTianGan1.setTag(null);
        this.ivTianGan2.setTag(null);
        this.ivTianGan3.setTag(null);
        this.ivTianGan4.setTag(null);
        this.ivWallpaper.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvWallpaper.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickForwarder(this, 2);
        mCallback1 = new OnClickForwarder(this, 1);
        // Schedules the first pass with bit 8 set. Every mask in executeBindings includes bit 8,
        // so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because bit 8 alone already selects every branch of
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (AdapterIds.vm == variableId) {
            setVm((WallpaperVm) variable);
        }
        else if (AdapterIds.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 6 is part of every LiveData mask, so a new vm makes the next pass re-read all six
     * LiveData fields from it and re-register them.
     */
    @Override
    public void setVm(@Nullable WallpaperVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }
    /**
     * Bit 7 appears only in the items masks (0x1e4 and 0x1e0). A new adapter therefore re-reads
     * the items and calls setRvAdapter, but leaves the other views alone.
     */
    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so each
     * case casts to the LiveData type registered at that index. An unknown index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPreviewChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onSelectWallpaperChanged((MutableLiveData<Wallpaper>) object, fieldId);
            case 2 :
                return onPullStateChanged((MutableLiveData<PullState>) object, fieldId);
            case 3 :
                return onTianganChanged((MutableLiveData<SparseArray<Drawable>>) object, fieldId);
            case 4 :
                return onDizhiChanged((MutableLiveData<SparseArray<Drawable>>) object, fieldId);
            case 5 :
                return onItemsChanged((MutableLiveData<List<Wallpaper>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its bit only for AdapterIds._all, which reports that the whole
     * value changed, and returns true so a rebind is scheduled. Any other field id returns false
     * and leaves the flags unchanged.
     */
    public final boolean onPreviewChanged(MutableLiveData<Boolean> Data, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectWallpaperChanged(MutableLiveData<Wallpaper> Data, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChanged(MutableLiveData<PullState> Data, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTianganChanged(MutableLiveData<SparseArray<Drawable>> Data, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDizhiChanged(MutableLiveData<SparseArray<Drawable>> Data, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(MutableLiveData<List<Wallpaper>> Data, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during binding sets
     * fresh bits for the next pass instead of being lost. The locals start as null or false, and
     * that is what a view receives when the vm or one of its LiveData values is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallpaperVm vm = mVm;
        BaseMultiTypeAdapter adapter = mAdapter;
        LiveData vmIsPreviewLiveData = null;
        Boolean vmIsPreViewGetValue = null;
        boolean safeUnboxVmIsPreViewGetValue = false;
        LiveData vmSelectWallpaperLiveData = null;
        Wallpaper vmSelectWallpaperValue = null;
        String vmSelectWallpaperImg = null;
        boolean vmSelectWallpaperNotNull = false;
        LiveData vmPullStateLiveData = null;
        PullState pullStateValue = null;
        LiveData vmTianganLiveData = null;
        SparseArray vmTianganValue = null;
        Drawable vmTianganValue0 = null;
        Drawable vmTianganValue1 = null;
        Drawable vmTianganValue2 = null;
        Drawable vmTianganValue3 = null;
        LiveData vmDizhiLiveData = null;
        SparseArray vmDizhiValue = null;
        Drawable vmDizhiValue0 = null;
        Drawable vmDizhiValue1 = null;
        Drawable vmDizhiValue2 = null;
        Drawable vmDizhiValue3 = null;
        LiveData vmItemsLiveData = null;
        List vmItemsValue = null;
        boolean vmItemsNotEmpty = false;
        boolean vmIsPreViewNot = false;
        boolean showIntro = false;

        // 0x1ff covers bits 0 to 8. The derived bits 9 and 10 are only set further down in this
        // method, so they cannot open this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x141 is the preview bit, the vm bit and full invalidation together.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.isPreView
                        vmIsPreviewLiveData = vm.isPreView();
                    }
                    // Registering at index 0 routes later changes of this LiveData to
                    // onFieldChange(0, ...). With a null vm, null is registered.
                    updateLiveDataRegistration(0, vmIsPreviewLiveData);

                    if (vmIsPreviewLiveData != null) {
                        // read vm.isPreView.getValue()
                        vmIsPreViewGetValue = (Boolean) vmIsPreviewLiveData.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(vm.isPreView.getValue())
                    safeUnboxVmIsPreViewGetValue = ViewDataBinding.safeUnbox(vmIsPreViewGetValue);
            }
            // 0x143 adds the preview bit to the selection bits because showIntro depends on both
            // values.
            if ((dirtyFlags & 0x143L) != 0) {

                    if (vm != null) {
                        // read vm.getSelectWallpaper
                        vmSelectWallpaperLiveData = vm.getSelectWallpaper();
                    }
                    updateLiveDataRegistration(1, vmSelectWallpaperLiveData);

                    if (vmSelectWallpaperLiveData != null) {
                        // read vm.getSelectWallpaper.getValue()
                        vmSelectWallpaperValue = (Wallpaper) vmSelectWallpaperLiveData.getValue();
                    }

                    // The image url is read only when the selection, the vm or full invalidation
                    // changed (0x142); a change to preview alone skips it.
                    if ((dirtyFlags & 0x142L) != 0 && vmSelectWallpaperValue != null) {
                        // read vm.getSelectWallpaper.getValue().getImg()
                        vmSelectWallpaperImg = vmSelectWallpaperValue.getImg();
                    }
                    // read (vm.getSelectWallpaper.getValue()) != (null)
                    vmSelectWallpaperNotNull = vmSelectWallpaperValue != null;
                    // Sets a derived bit in the local copy only: 0x400 when a wallpaper is
                    // selected and 0x200 when none is. That bit decides below whether the preview
                    // value has to be read.
                    if((dirtyFlags & 0x143L) != 0) {
                        if(vmSelectWallpaperNotNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
            // 0x164 includes the items bit because loadingState also needs to know whether the
            // list is empty.
            if ((dirtyFlags & 0x164L) != 0) {

                    if (vm != null) {
                        // read vm.getPullState
                        vmPullStateLiveData = vm.getPullState();
                    }
                    updateLiveDataRegistration(2, vmPullStateLiveData);

                    if (vmPullStateLiveData != null) {
                        // read vm.getPullState.getValue()
                        pullStateValue = (PullState) vmPullStateLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.getTiangan
                        vmTianganLiveData = vm.getTiangan();
                    }
                    updateLiveDataRegistration(3, vmTianganLiveData);

                    if (vmTianganLiveData != null) {
                        // read vm.getTiangan.getValue()
                        vmTianganValue = (SparseArray) vmTianganLiveData.getValue();
                    }

                    // Keys 0 to 3 fill the four TianGan images. SparseArray.get returns null for a
                    // missing key, so that image gets a null drawable.
                    if (vmTianganValue != null) {
                        vmTianganValue0 = (Drawable) vmTianganValue.get(0);
                        vmTianganValue1 = (Drawable) vmTianganValue.get(1);
                        vmTianganValue2 = (Drawable) vmTianganValue.get(2);
                        vmTianganValue3 = (Drawable) vmTianganValue.get(3);
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.getDizhi
                        vmDizhiLiveData = vm.getDizhi();
                    }
                    updateLiveDataRegistration(4, vmDizhiLiveData);

                    if (vmDizhiLiveData != null) {
                        // read vm.getDizhi.getValue()
                        vmDizhiValue = (SparseArray) vmDizhiLiveData.getValue();
                    }

                    // Same scheme as TianGan for the four DiZhi images, driven by bit 4.
                    if (vmDizhiValue != null) {
                        vmDizhiValue0 = (Drawable) vmDizhiValue.get(0);
                        vmDizhiValue1 = (Drawable) vmDizhiValue.get(1);
                        vmDizhiValue2 = (Drawable) vmDizhiValue.get(2);
                        vmDizhiValue3 = (Drawable) vmDizhiValue.get(3);
                    }
            }
            // 0x1e4 adds the adapter bit, because setRvAdapter takes the items together with the
            // adapter. It also adds the pull-state bit, because loadingState needs the item count.
            if ((dirtyFlags & 0x1e4L) != 0) {

                    if (vm != null) {
                        // read vm.getItems
                        vmItemsLiveData = vm.getItems();
                    }
                    updateLiveDataRegistration(5, vmItemsLiveData);

                    if (vmItemsLiveData != null) {
                        // read vm.getItems.getValue()
                        vmItemsValue = (List) vmItemsLiveData.getValue();
                    }

                    // For example, a list [a, b] gives true, while a null or empty list gives
                    // false.
                    if ((dirtyFlags & 0x164L) != 0) {
                            // the status view shows content only when there are items
                            vmItemsNotEmpty = vmItemsValue != null && vmItemsValue.size() > 0;
                    }
            }
        }
        // evaluated only when a wallpaper is selected
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.isPreView
                    vmIsPreviewLiveData = vm.isPreView();
                }
                // Re-registers index 0 here as well, so preview changes stay observed even on a
                // pass where only the selection changed and the first preview block was skipped.
                updateLiveDataRegistration(0, vmIsPreviewLiveData);

                if (vmIsPreviewLiveData != null) {
                    // read vm.isPreView.getValue()
                    vmIsPreViewGetValue = (Boolean) vmIsPreviewLiveData.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.isPreView.getValue())
                safeUnboxVmIsPreViewGetValue = ViewDataBinding.safeUnbox(vmIsPreViewGetValue);
                // read !(ViewDataBinding.safeUnbox(vm.isPreView.getValue()))
                vmIsPreViewNot = !safeUnboxVmIsPreViewGetValue;
        }

        // Example: a selected wallpaper with isPreView false sets 0x400, so vmIsPreViewNot is true
        // and showIntro is true. With no selection, 0x200 is set instead, the preview value is
        // never read here, and showIntro stays false.
        if ((dirtyFlags & 0x143L) != 0) {

                // read (vm.getSelectWallpaper.getValue()) != (null) && !(vm.isPreView.getValue())
                showIntro = vmSelectWallpaperNotNull ? vmIsPreViewNot : false;
        }

        // The same unboxed preview flag is passed to BindingAdapters.gone for all four of these
        // views.
        if ((dirtyFlags & 0x141L) != 0) {

            BindingAdapters.gone(this.btnBack, safeUnboxVmIsPreViewGetValue);
            BindingAdapters.gone(this.btnDownload, safeUnboxVmIsPreViewGetValue);
            BindingAdapters.gone(this.btnPreview, safeUnboxVmIsPreViewGetValue);
            BindingAdapters.gone(this.rvWallpaper, safeUnboxVmIsPreViewGetValue);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            BindingAdapters.visible(this.btnIntro, showIntro);
        }
        // Listeners, the decoration and the item animator depend on no variable, so they are set
        // only on full invalidation and not on later passes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnPreview.setOnClickListener(mCallback2);
            this.ivWallpaper.setOnClickListener(mCallback1);
            BindingAdapters.setRvDecoration(this.rvWallpaper, LayoutFactory.INSTANCE.getLinearDecoration(10f).setBorder(15f, 0f, 15f, 0f));
            BindingAdapters.setRvItemAnimator(this.rvWallpaper, null);
        }
        // A null SparseArray leaves all four drawables null, and that null is passed to every
        // DiZhi image.
        if ((dirtyFlags & 0x150L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDiZhi1, vmDizhiValue0);
            ImageViewBindingAdapter.setImageDrawable(this.ivDiZhi2, vmDizhiValue1);
            ImageViewBindingAdapter.setImageDrawable(this.ivDiZhi3, vmDizhiValue2);
            ImageViewBindingAdapter.setImageDrawable(this.ivDiZhi4, vmDizhiValue3);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivTianGan1, vmTianganValue0);
            ImageViewBindingAdapter.setImageDrawable(this.ivTianGan2, vmTianganValue1);
            ImageViewBindingAdapter.setImageDrawable(this.ivTianGan3, vmTianganValue2);
            ImageViewBindingAdapter.setImageDrawable(this.ivTianGan4, vmTianganValue3);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // A null selection passes a null url to imageRectUrl.
            BindingAdapters.imageRectUrl(this.ivWallpaper, vmSelectWallpaperImg, null);
        }
        // Runs when the items, the vm, the adapter or full invalidation changed. A null adapter or
        // a null list is passed to setRvAdapter as it is.
        if ((dirtyFlags & 0x1e0L) != 0) {

            BindingAdapters.setRvAdapter(this.rvWallpaper, adapter, vmItemsValue, null);
        }
        if ((dirtyFlags & 0x164L) != 0) {

            // Reads the empty-state text from resources on each such pass and hands it to
            // loadingState together with the pull state and the non-empty flag.
            BindingAdapters.loadingState(this.stateView, pullStateValue, vmItemsNotEmpty, this.stateView.getResources().getString(R.string.base_status_empty));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPreView
        flag 1 (0x2L): vm.getSelectWallpaper
        flag 2 (0x4L): vm.getPullState
        flag 3 (0x8L): vm.getTiangan
        flag 4 (0x10L): vm.getDizhi
        flag 5 (0x20L): vm.getItems
        flag 6 (0x40L): vm
        flag 7 (0x80L): adapter
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): (vm.getSelectWallpaper.getValue()) == (null)
        flag 10 (0x400L): (vm.getSelectWallpaper.getValue()) != (null)
    flag mapping end*/
}
