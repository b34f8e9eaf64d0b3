/*
 * Connects the course details layout to a CourseDetailsVm and a BaseMultiTypeAdapter through a
 * bitmask of dirty flags. Setters and LiveData change callbacks set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, re-registers the two LiveData
 * observers and pushes only the affected values: the catalog list into the RecyclerView, and the
 * banner image and visibility into the image view. Clicks on the image go through an
 * OnClickForwarder to _internalCallbackOnClick, which calls vm.moreBannerClick().
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.callback.OnClickForwarder;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class CourseFragmentDetailsBindingImpl extends CourseFragmentDetailsBinding implements OnClickForwarder.Callback2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    // bitmask of bindings that still have to be evaluated
    public long dirtyFlags = -1L;

    public CourseFragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array whose order (container, recyclerView, imageView) the
        // next constructor relies on for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CourseFragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for vm.moreBanner and slot 1 for
        // vm.courseCatalog, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickForwarder(this, 1);
        // Starts with a full refresh, so the first executeBindings reads both LiveData values and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Bit meanings: 0x1 moreBanner emitted, 0x2 courseCatalog emitted, 0x4 vm replaced, 0x8
     * adapter replaced, 0x10 full refresh. Setting 0x10 alone is enough because every mask tested
     * in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and adapter so the caller knows the variable is not
        // used here; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (AdapterIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseDetailsVm) variable);
        }
        else if (AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks 0x15 and 0x1e, so a new vm re-reads and re-registers both
            // LiveData fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is only in mask 0x1e, so a new adapter rebinds the RecyclerView without touching
            // the banner.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData in slot 0 or 1 emits; returning true means a bit was set
        // and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onMoreBannerChanged((androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel>) object, fieldId);
            case 1 :
                return onCourseCatalogChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onMoreBannerChanged(androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel> moreBanner, int fieldId) {
        // Only the whole-object change id marks the banner dirty; any other field id leaves the
        // flags unchanged.
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCourseCatalogChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> courseCatalog, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared inside the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velviria.almanac.feature.course.vm.CourseDetailsVm vm = this.mVm;
        boolean vmVisibleVm = false;
        androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel> vmMoreBanner = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.mAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmCourseCatalog = null;
        java.util.List<java.lang.Object> vmCourseCatalogGetValue = null;
        java.lang.String vmMoreBannerGetValueImg = null;
        oms.mmc.repository.dto.model.AdContentModel vmMoreBannerGetValue = null;

        // 0x1f covers every bit, so this block runs on any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 is 0x10 | 0x4 | 0x1. Example: after setAdapter alone the mask is 0x8, 0x8
            // & 0x15 is 0, so the banner is not re-read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.moreBanner
                        vmMoreBanner = vm.getMoreBanner();
                    }
                    // Points observer slot 0 at the current vm's moreBanner, so later emissions
                    // reach onMoreBannerChanged.
                    updateLiveDataRegistration(0, vmMoreBanner);


                    if (vmMoreBanner != null) {
                        // read vm.moreBanner.getValue()
                        vmMoreBannerGetValue = vmMoreBanner.getValue();
                    }

                    if (vmMoreBannerGetValue != null) {
                        // read vm.moreBanner.getValue().getImg()
                        vmMoreBannerGetValueImg = vmMoreBannerGetValue.getImg();
                    }
                    // the banner image is only shown while there is a banner
                    vmVisibleVm = vmMoreBannerGetValue != null;
            }
            // Mask 0x1e is 0x10 | 0x8 | 0x4 | 0x2; the adapter bit is included because
            // setRvAdapter below needs the list even when only the adapter changed.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.courseCatalog
                        vmCourseCatalog = vm.getCourseCatalog();
                    }
                    updateLiveDataRegistration(1, vmCourseCatalog);


                    if (vmCourseCatalog != null) {
                        // read vm.courseCatalog.getValue()
                        vmCourseCatalogGetValue = vmCourseCatalog.getValue();
                    }
            }
        }
        // Same mask as the read above, so the list is always current here; a null vm or an empty
        // LiveData passes a null list.
        if ((dirtyFlags & 0x1eL) != 0) {

            BindingAdapters.setRvAdapter(this.recyclerView, adapter, vmCourseCatalogGetValue, null);
        }
        // With no banner value the image is hidden and given a null URL.
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.visible(this.imageView, vmVisibleVm);
            BindingAdapters.imageUrl(this.imageView, vmMoreBannerGetValueImg, null);
        }
        // Only a full refresh sets the listener, so it is attached after construction or
        // invalidateAll and not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm is read at click time, so a click before setVm does nothing.
        com.velviria.almanac.feature.course.vm.CourseDetailsVm vm = this.mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.moreBannerClick();
        }
    }
}
