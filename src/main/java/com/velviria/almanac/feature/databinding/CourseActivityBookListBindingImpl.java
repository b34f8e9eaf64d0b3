/*
 * Keeps the book list screen's views in step with a CourseBooksVm. setVm and the LiveData handlers
 * set bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and recomputes only the affected expressions. Three LiveData values of the view model are
 * observed in local field slots 0 to 2 (banner, category data, pull state), and their changes
 * reach onFieldChange, which routes them to the per-field handlers. The back image's listener is
 * an OnClickForwarder holding this binding as its callback, and _internalCallbackOnClick calls the
 * view model's moreBannerClick.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import app.view.callback.OnClickForwarder;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.bean.BookCategory;
import com.velviria.almanac.feature.course.bean.BookCategoryData;
import com.velviria.almanac.feature.course.vm.CourseBooksVm;

import java.util.List;

import oms.mmc.repository.dto.model.AdContentModel;

import state.PullState;

public class CourseActivityBookListBindingImpl extends CourseActivityBookListBinding implements OnClickForwarder.Callback2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are mapped by id into fixed slots of the bindings
        // array: the title bar goes to slot 4 and the pager to slot 5, after the tagged views in
        // slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    /**
     * Dirty bits are 0x1 banner, 0x2 category data, 0x4 pull state, 0x8 vm and 0x10 full
     * invalidation. Starting at -1 marks every bit, until invalidateAll in the constructor
     * replaces the value with 0x10.
     */
    public long dirtyFlags = -1L;

    public CourseActivityBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the tagged root, tab bar, status view and back image plus the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CourseActivityBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
              , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
              , (com.google.android.material.tabs.TabLayout) bindings[1]
              , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
              , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then associates the root with
        // this binding.
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.backButton.setTag(null);
        this.stateView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickForwarder(this, 1);
        // Schedules the first pass, so every expression and the click listener are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is in every mask in executeBindings, so
                // it alone forces all expressions and the listener to refresh.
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
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseBooksVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseBooksVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three expression masks, so a new view model re-reads every
            // LiveData and re-registers their observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts are unchecked. The slot number given to updateLiveDataRegistration
                // decides which LiveData arrives under each case.
                return onChangeMoreBanner((androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel>) object, fieldId);
            case 1 :
                return onChangeBookCategoryData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.BookCategoryData>) object, fieldId);
            case 2 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMoreBanner(androidx.lifecycle.MutableLiveData<oms.mmc.repository.dto.model.AdContentModel> MoreBanner, int fieldId) {
        // Only a change of the whole value (BR._all) marks the banner bit; any other field id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBookCategoryData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.course.bean.BookCategoryData> BookCategoryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a change that arrives while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseBooksVm vm = this.vm;
        LiveData<AdContentModel> vmMoreBanner = null;
        AdContentModel vmMoreBannerGetValue = null;
        String vmMoreBannerGetValueGetImg = null;
        boolean vmMoreBannerGetValueNonNull = false;
        LiveData<BookCategoryData> vmBookCategoryData = null;
        BookCategoryData vmBookCategoryDataGetValue = null;
        List<BookCategory> vmBookCategoryDataResult = null;
        boolean vmBookCategoryDataResultSizeInt0 = false;
        LiveData<PullState> vmPullState = null;
        PullState vmPullStateGetValue = null;
        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x19 means banner, vm or full invalidation. A banner-only change (0x1) runs
                // this block but skips the 0x1a and 0x1c blocks.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.moreBanner
                            vmMoreBanner = vm.getMoreBanner();
                        }
                        // Points observer slot 0 at the current banner LiveData; with a null view
                        // model it passes null, which drops the observation.
                        updateLiveDataRegistration(0, vmMoreBanner);

                        if (vmMoreBanner != null) {
                            // read vm.moreBanner.getValue()
                            vmMoreBannerGetValue = vmMoreBanner.getValue();
                        }

                        // read vm.moreBanner.getValue().getImg()
                        vmMoreBannerGetValueGetImg = vmMoreBannerGetValue != null ? vmMoreBannerGetValue.getImg() : null;
                        // read vm.moreBanner.getValue() != null
                        vmMoreBannerGetValueNonNull = vmMoreBannerGetValue != null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.bookCategoryData
                            vmBookCategoryData = vm.getBookCategoryData();
                        }
                        updateLiveDataRegistration(1, vmBookCategoryData);

                        if (vmBookCategoryData != null) {
                            // read vm.bookCategoryData.getValue()
                            vmBookCategoryDataGetValue = vmBookCategoryData.getValue();
                        }

                        // A null value or null result leaves the list null, which yields false and
                        // hides the tab bar. For example, two categories give true and an empty
                        // list gives false.
                        if (vmBookCategoryDataGetValue != null) {
                            // read vm.bookCategoryData.getValue().getResult()
                            vmBookCategoryDataResult = vmBookCategoryDataGetValue.getResult();
                        }

                        // read vm.bookCategoryData.getValue().getResult().size() > 0
                        vmBookCategoryDataResultSizeInt0 = vmBookCategoryDataResult != null && vmBookCategoryDataResult.size() > 0;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        updateLiveDataRegistration(2, vmPullState);

                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
                }
        }
        if((dirtyFlags & 0x19L) != 0) {
            // Whether a banner value exists controls the back image's visibility, and the banner's
            // image URL (null when there is no banner) is loaded into it.
            BindingAdapters.visible(this.backButton, vmMoreBannerGetValueNonNull);
            BindingAdapters.imageUrl(this.backButton, vmMoreBannerGetValueGetImg, null);
        }
        if((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is installed only on full invalidation.
            this.backButton.setOnClickListener(clickCallback);
        }
        if((dirtyFlags & 0x1cL) != 0) {
            // Runs for pull state, vm or full invalidation (0x1c); with no view model the state
            // passed is null.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.visible(this.tabLayout, vmBookCategoryDataResultSizeInt0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velviria.almanac.feature.course.vm.CourseBooksVm vm = this.vm;


        // The view model is read once into a local, so a concurrent setVm cannot null it between
        // the check and the call. A click with no view model does nothing, and sourceId is never
        // consulted.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.moreBannerClick();
        }
    }
}
