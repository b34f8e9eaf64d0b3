/*
 * Connects a fragment layout's views to a ZeRiHighVm view model, four list adapters and a
 * VIP-unlock LiveData held by a singleton. A 15-bit dirty mask decides which parts to refresh.
 * Setters and LiveData change callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the mask under the lock, re-reads the matching LiveData values, re-registers
 * observers, and pushes text, adapters and visibility to the views. Bit 14, set by invalidateAll,
 * selects every section, including one-time setup of listeners, ripple, rounding and list
 * decoration. Clicks on six views go through OnClickForwarder instances into
 * _internalCallbackOnClick, which calls the view model's dialog methods only when a view model is
 * set.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import app.view.callback.OnClickForwarder;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.DateFormatUtil;
import app.almanac.util3.ListUtilsKt;

public class AlmanacFragmentZeriHighBindingImpl extends AlmanacFragmentZeriHighBinding implements OnClickForwarder.Callback2 {

    /**
     * Null tells mapBindings there are no included layouts to resolve for this root.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 15 to 34 are filled this way; slots 0 to 14 hold the views this class later untags and
     * binds.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.tabIndicator, 16);
        sViewsWithIds.put(R.id.blockMarry, 17);
        sViewsWithIds.put(R.id.ivMale, 18);
        sViewsWithIds.put(R.id.tvMaleBirthday, 19);
        sViewsWithIds.put(R.id.tvMaleBaZi, 20);
        sViewsWithIds.put(R.id.ivFemale, 21);
        sViewsWithIds.put(R.id.tvFemaleBirthday, 22);
        sViewsWithIds.put(R.id.tvFemaleBaZi, 23);
        sViewsWithIds.put(R.id.tvRangeTitle, 24);
        sViewsWithIds.put(R.id.tvZeRiYuanLi, 25);
        sViewsWithIds.put(R.id.tv_zeri_pingji, 26);
        sViewsWithIds.put(R.id.cb_pingji, 27);
        sViewsWithIds.put(R.id.tvHolidayTitle, 28);
        sViewsWithIds.put(R.id.tvZodiacTitle, 29);
        sViewsWithIds.put(R.id.tvHourTitle, 30);
        sViewsWithIds.put(R.id.blockFilters, 31);
        sViewsWithIds.put(R.id.ivVipLock, 32);
        sViewsWithIds.put(R.id.tvOpenVip, 33);
        sViewsWithIds.put(R.id.resultParent, 34);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallbackDateEnd;
    @Nullable
    public final android.view.View.OnClickListener mCallbackDateStart;
    @Nullable
    public final android.view.View.OnClickListener mCallbackHour;
    @Nullable
    public final android.view.View.OnClickListener mCallbackFemale;
    @Nullable
    public final android.view.View.OnClickListener mCallbackZodiac;
    @Nullable
    public final android.view.View.OnClickListener mCallbackMale;

    public AlmanacFragmentZeriHighBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 35 slots, one more than the highest index (34) used in
        // sViewsWithIds and the casts below, so adding a higher index needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public AlmanacFragmentZeriHighBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData fields, ids 0 to 8, and must agree with the
        // cases in onFieldChange and the updateLiveDataRegistration calls. The casts must follow
        // the base constructor's parameter order; reordering either side assigns views to the
        // wrong fields or throws ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.velviria.almanac.util.view.SwitchView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clears the tags that mapBindings used to find the expression-bound views in slots 0 to
        // 14; views found through sViewsWithIds had no such tag.
        this.blockFemale.setTag(null);
        this.blockMale.setTag(null);
        this.blockVip.setTag(null);
        this.btnSearch.setTag(null);
        // The root and the first inner container have no field in the base class, so they are kept
        // here; mboundView1 later gets rounded corners in the full-invalidate section.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.rvGroup.setTag(null);
        this.rvHolidayOptions.setTag(null);
        this.rvRecords.setTag(null);
        this.tvBirthdayTitle.setTag(null);
        this.tvDateEnd.setTag(null);
        this.tvDateStart.setTag(null);
        this.tvHour.setTag(null);
        this.tvZodiac.setTag(null);
        this.viewpager.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up later from that
        // root.
        setRootTag(root);
        // listeners
        mCallbackDateEnd = new OnClickForwarder(this, 4);
        // Each forwarder carries the source id that _internalCallbackOnClick switches on: 1 male,
        // 2 female, 3 start date, 4 end date, 5 zodiac, 6 hour.
        mCallbackDateStart = new OnClickForwarder(this, 3);
        mCallbackHour = new OnClickForwarder(this, 6);
        mCallbackFemale = new OnClickForwarder(this, 2);
        mCallbackZodiac = new OnClickForwarder(this, 5);
        mCallbackMale = new OnClickForwarder(this, 1);
        // Runs after the listener fields are assigned, so the first pass, which attaches those
        // listeners in the bit-14 section, sees them set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 14 alone. Nothing is lost, because every mask tested in
     * executeBindings contains 0x4000, so the next pass redoes all sections and the one-time
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. executeBindings zeroes the mask at its start, so
     * this is false after a pass unless a change arrives in between.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its id and returns false for ids this layout does not declare, so callers
     * can tell the variable was not applied. A value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (AlmanacBindingIds.holidayAdapter == variableId) {
            setHolidayAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm) variable);
        }
        else if (AlmanacBindingIds.zeriAdapter == variableId) {
            setZeriAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.groupAdapter == variableId) {
            setGroupAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.recordsAdapter == variableId) {
            setRecordsAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit (here 0x200, flag 9), notifies property
     * observers of this binding and schedules executeBindings; the value is only read in that
     * later pass. Bit 0x200 appears only in mask 0x4640, so a new holiday adapter rebinds
     * rvHolidayOptions alone.
     */
    @Override
    public void setHolidayAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter HolidayAdapter) {
        this.mHolidayAdapter = HolidayAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(AlmanacBindingIds.holidayAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is part of every view-model mask but not 0x4001, so swapping the view model
     * re-reads all eight view-model LiveData values and moves their observers, while the VIP block
     * is left alone. Example: 0x400 & 0x4402 is nonzero, so tvZodiac is refreshed.
     */
    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x800 meets only mask 0x4c20, so only the view pager's adapter and list are rebound.
     */
    @Override
    public void setZeriAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter ZeriAdapter) {
        this.mZeriAdapter = ZeriAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(AlmanacBindingIds.zeriAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 meets only mask 0x5480, so only rvGroup is rebound.
     */
    @Override
    public void setGroupAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter GroupAdapter) {
        this.mGroupAdapter = GroupAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(AlmanacBindingIds.groupAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 meets only mask 0x6408, so only rvRecords is rebound.
     */
    @Override
    public void setRecordsAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter RecordsAdapter) {
        this.mRecordsAdapter = RecordsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(AlmanacBindingIds.recordsAdapter);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to its handler by the local field id given to
     * updateLiveDataRegistration. Ids 0 to 8 map to bit 1 << id, for example id 4 to 0x10. An
     * unknown id returns false, and the return value tells the caller whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipUnlock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeZodiacFilters((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeLuckHourFilters((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeRecordsObserver((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 4 :
                return onChangeStartCalendar((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 5 :
                return onChangeZeriTypesObserver((androidx.lifecycle.MutableLiveData<java.util.List<java.util.List<com.velviria.almanac.modelnterface.module.almanac.data.ZeriType>>>) object, fieldId);
            case 6 :
                return onChangeHolidayObserver((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.vm.HolidayType>>) object, fieldId);
            case 7 :
                return onChangeGroupObserver((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo>>) object, fieldId);
            case 8 :
                return onChangeEndCalendar((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipUnlock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VipUnlock, int fieldId) {
        // Only AlmanacBindingIds._all marks the bit. A LiveData change reaches this method with that id, so any
        // other field id leaves the state untouched.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVipUnlock for field 1; bit 0x2 feeds tvZodiac through mask 0x4402.
     */
    public final boolean onChangeZodiacFilters(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ZodiacFilters, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2; bit 0x4 feeds tvHour through mask 0x4404.
     */
    public final boolean onChangeLuckHourFilters(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> LuckHourFilters, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3; bit 0x8 feeds rvRecords through mask 0x6408.
     */
    public final boolean onChangeRecordsObserver(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> RecordsObserver, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4; bit 0x10 feeds tvDateStart through mask 0x4410.
     */
    public final boolean onChangeStartCalendar(androidx.lifecycle.MutableLiveData<java.util.Calendar> StartCalendar, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5; bit 0x20 feeds the view pager through mask 0x4c20.
     */
    public final boolean onChangeZeriTypesObserver(androidx.lifecycle.MutableLiveData<java.util.List<java.util.List<com.velviria.almanac.modelnterface.module.almanac.data.ZeriType>>> ZeriTypesObserver, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6; bit 0x40 feeds rvHolidayOptions through mask 0x4640.
     */
    public final boolean onChangeHolidayObserver(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.vm.HolidayType>> HolidayObserver, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7; bit 0x80 feeds rvGroup through mask 0x5480.
     */
    public final boolean onChangeGroupObserver(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo>> GroupObserver, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8; bit 0x100 feeds tvDateEnd through mask 0x4500.
     */
    public final boolean onChangeEndCalendar(androidx.lifecycle.MutableLiveData<java.util.Calendar> EndCalendar, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass in two halves. The first computes every value whose mask meets the
     * snapshot. The second applies values to views under the same masks, so a view whose section
     * was not dirty keeps what it shows.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask inside the lock, so a change that lands while this pass runs
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so a setter called during the pass cannot give two
        // sections different objects.
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter holidayAdapter = mHolidayAdapter;
        com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter zeriAdapter = mZeriAdapter;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter groupAdapter = mGroupAdapter;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter recordsAdapter = mRecordsAdapter;
        // Locals start at null or false; they are only assigned, and only used, in sections whose
        // mask meets the snapshot.
        androidx.lifecycle.LiveData<java.lang.Boolean> servicePayManagerINSTANCEVIPUNLOCK = null;
        boolean servicePayManagerINSTANCEVIPUNLOCKGetValueNot = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmZodiacFilters = null;
        java.util.List<java.lang.String> vmZodiacFiltersValue = null;
        java.lang.String tvZodiacVmZodiacFiltersJoinListToString = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmLuckHourFilters = null;
        java.util.List<java.lang.String> vmLuckHourFiltersValue = null;
        java.lang.String tvHourVmLuckHourFiltersJoinListToString = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmRecordsObserver = null;
        java.util.List<java.lang.Object> vmRecordsObserverValue = null;
        androidx.lifecycle.LiveData<java.util.Calendar> vmStartCalendar = null;
        java.util.Calendar vmStartCalendarValue = null;
        java.lang.String tvDateStartDateFormatCalendarFormatVmStartCalendarValueyyyyMMDd = null;
        androidx.lifecycle.LiveData<java.util.List<java.util.List<com.velviria.almanac.modelnterface.module.almanac.data.ZeriType>>> vmZeriTypesObserver = null;
        java.util.List<java.util.List<com.velviria.almanac.modelnterface.module.almanac.data.ZeriType>> vmZeriTypesObserverValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.almanac.zeri.vm.HolidayType>> vmHolidayObserver = null;
        java.util.List<com.velviria.almanac.almanac.zeri.vm.HolidayType> vmHolidayObserverValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo>> vmGroupObserver = null;
        java.util.List<com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo> vmGroupObserverValue = null;
        androidx.lifecycle.LiveData<java.util.Calendar> vmEndCalendar = null;
        java.util.Calendar vmEndCalendarValue = null;
        java.lang.String tvDateEndDateFormatCalendarFormatVmEndCalendarValueyyyyMMDd = null;

        // The VIP state comes from the ServicePayManager singleton, not from vm, so only bit 0 or
        // a full invalidate re-reads it.
        if ((dirtyFlags & 0x4001L) != 0) {



                // read ServicePayManager.INSTANCE.VIP_UNLOCK
                servicePayManagerINSTANCEVIPUNLOCK = com.velviria.almanac.manager.ServicePayManager.INSTANCE.getVIP_UNLOCK();
                // Observes the VIP LiveData as local field 0, so its later changes come back
                // through onChangeVipUnlock and set bit 0x1.
                updateLiveDataRegistration(0, servicePayManagerINSTANCEVIPUNLOCK);


                // the VIP block stays visible while VIP is not unlocked
                servicePayManagerINSTANCEVIPUNLOCKGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(servicePayManagerINSTANCEVIPUNLOCK != null ? servicePayManagerINSTANCEVIPUNLOCK.getValue() : null);
        }
        // 0x7ffe is every bit except bit 0, so a VIP-only change skips all view-model reads below.
        if ((dirtyFlags & 0x7ffeL) != 0) {


            // Mask 0x4402 is full invalidate (0x4000), vm (0x400) and zodiacFilters (0x2); each
            // section below is built the same way from its own bits.
            if ((dirtyFlags & 0x4402L) != 0) {

                    if (vm != null) {
                        // read vm.zodiacFilters
                        vmZodiacFilters = vm.getZodiacFilters();
                    }
                    // When vm is null, null is registered for field 1, so no LiveData drives
                    // tvZodiac and the value read below stays null.
                    updateLiveDataRegistration(1, vmZodiacFilters);


                    if (vmZodiacFilters != null) {
                        // read vm.zodiacFilters.getValue()
                        vmZodiacFiltersValue = vmZodiacFilters.getValue();
                    }


                    // read ListUtilsKt.joinToString(vm.zodiacFilters.getValue(), "、")
                    tvZodiacVmZodiacFiltersJoinListToString = ListUtilsKt.joinToString(vmZodiacFiltersValue, "、");
            }
            // 0x4404 is 0x4000, 0x400 and luckHourFilters (0x4); the list is joined with the same
            // separator as the zodiac list.
            if ((dirtyFlags & 0x4404L) != 0) {

                    if (vm != null) {
                        // read vm.luckHourFilters
                        vmLuckHourFilters = vm.getLuckHourFilters();
                    }
                    updateLiveDataRegistration(2, vmLuckHourFilters);


                    if (vmLuckHourFilters != null) {
                        // read vm.luckHourFilters.getValue()
                        vmLuckHourFiltersValue = vmLuckHourFilters.getValue();
                    }


                    // read ListUtilsKt.joinToString(vm.luckHourFilters.getValue(), "、")
                    tvHourVmLuckHourFiltersJoinListToString = ListUtilsKt.joinToString(vmLuckHourFiltersValue, "、");
            }
            // 0x6408 also holds recordsAdapter (0x2000), because the list and the adapter go into
            // the same setRvAdapter call.
            if ((dirtyFlags & 0x6408L) != 0) {

                    if (vm != null) {
                        // read vm.recordsObserver
                        vmRecordsObserver = vm.getRecordsObserver();
                    }
                    updateLiveDataRegistration(3, vmRecordsObserver);


                    if (vmRecordsObserver != null) {
                        // read vm.recordsObserver.getValue()
                        vmRecordsObserverValue = vmRecordsObserver.getValue();
                    }
            }
            // 0x4410 covers the start date; the Calendar becomes text in pattern yyyy-MM-dd for
            // tvDateStart.
            if ((dirtyFlags & 0x4410L) != 0) {

                    if (vm != null) {
                        // read vm.startCalendar
                        vmStartCalendar = vm.getStartCalendar();
                    }
                    updateLiveDataRegistration(4, vmStartCalendar);


                    if (vmStartCalendar != null) {
                        // read vm.startCalendar.getValue()
                        vmStartCalendarValue = vmStartCalendar.getValue();
                    }


                    // read DateFormatUtil.calendarFormat(vm.startCalendar.getValue(), "yyyy-MM-dd")
                    tvDateStartDateFormatCalendarFormatVmStartCalendarValueyyyyMMDd = DateFormatUtil.calendarFormat(vmStartCalendarValue, "yyyy-MM-dd");
            }
            // 0x4c20 adds zeriAdapter (0x800) to the view-model bits because setVpAdapter takes
            // both the adapter and the list.
            if ((dirtyFlags & 0x4c20L) != 0) {

                    if (vm != null) {
                        // read vm.zeriTypesObserver
                        vmZeriTypesObserver = vm.getZeriTypesObserver();
                    }
                    updateLiveDataRegistration(5, vmZeriTypesObserver);


                    if (vmZeriTypesObserver != null) {
                        // read vm.zeriTypesObserver.getValue()
                        vmZeriTypesObserverValue = vmZeriTypesObserver.getValue();
                    }
            }
            // 0x4640 adds holidayAdapter (0x200) for the same reason.
            if ((dirtyFlags & 0x4640L) != 0) {

                    if (vm != null) {
                        // read vm.holidayObserver
                        vmHolidayObserver = vm.getHolidayObserver();
                    }
                    updateLiveDataRegistration(6, vmHolidayObserver);


                    if (vmHolidayObserver != null) {
                        // read vm.holidayObserver.getValue()
                        vmHolidayObserverValue = vmHolidayObserver.getValue();
                    }
            }
            // 0x5480 adds groupAdapter (0x1000) for the same reason.
            if ((dirtyFlags & 0x5480L) != 0) {

                    if (vm != null) {
                        // read vm.groupObserver
                        vmGroupObserver = vm.getGroupObserver();
                    }
                    updateLiveDataRegistration(7, vmGroupObserver);


                    if (vmGroupObserver != null) {
                        // read vm.groupObserver.getValue()
                        vmGroupObserverValue = vmGroupObserver.getValue();
                    }
            }
            // 0x4500 covers the end date, formatted with the same pattern as the start date.
            if ((dirtyFlags & 0x4500L) != 0) {

                    if (vm != null) {
                        // read vm.endCalendar
                        vmEndCalendar = vm.getEndCalendar();
                    }
                    updateLiveDataRegistration(8, vmEndCalendar);


                    if (vmEndCalendar != null) {
                        // read vm.endCalendar.getValue()
                        vmEndCalendarValue = vmEndCalendar.getValue();
                    }


                    // read DateFormatUtil.calendarFormat(vm.endCalendar.getValue(), "yyyy-MM-dd")
                    tvDateEndDateFormatCalendarFormatVmEndCalendarValueyyyyMMDd = DateFormatUtil.calendarFormat(vmEndCalendarValue, "yyyy-MM-dd");
            }
        }
        // Only a full invalidate runs this setup, which depends on no variable. It attaches the
        // click forwarders, sets the ripple background, rounds mboundView1 by 10, adds the
        // decoration and border to rvGroup, removes the item animators of the two option lists,
        // and builds the birthday title from two strings and the sp12 dimension.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.blockFemale.setOnClickListener(mCallbackFemale);
            this.blockMale.setOnClickListener(mCallbackMale);
            BindingAdapters.bindRipple(this.btnSearch, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnSearch.getContext(), R.drawable.ripple_round), null);
            BindingAdapters.round(this.mboundView1, 10.0f);
            BindingAdapters.setRvDecoration(this.rvGroup, LayoutFactory.INSTANCE.getLinearDecoration(12.0f).setBorder(12.0f,0.0f,12.0f,0.0f));
            BindingAdapters.setRvItemAnimator(this.rvGroup, null);
            BindingAdapters.setRvItemAnimator(this.rvHolidayOptions, null);
            BindingAdapters.textAppendSize(this.tvBirthdayTitle, this.tvBirthdayTitle.getResources().getString(R.string.almanac_zeri_high_birthday), this.tvBirthdayTitle.getResources().getString(R.string.almanac_zeri_high_birthday_sub), this.tvBirthdayTitle.getResources().getDimension(R.dimen.sp12));
            this.tvDateEnd.setOnClickListener(mCallbackDateEnd);
            this.tvDateStart.setOnClickListener(mCallbackDateStart);
            this.tvHour.setOnClickListener(mCallbackHour);
            this.tvZodiac.setOnClickListener(mCallbackZodiac);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // safeUnbox turns a null value into false, so the negation keeps blockVip visible
            // until VIP_UNLOCK holds true.
            BindingAdapters.visible(this.blockVip, servicePayManagerINSTANCEVIPUNLOCKGetValueNot);
        }
        if ((dirtyFlags & 0x5480L) != 0) {

            // Adapter and list are passed together; a change to either reapplies the current pair.
            BindingAdapters.setRvAdapter(this.rvGroup, groupAdapter, vmGroupObserverValue, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x4640L) != 0) {

            BindingAdapters.setRvAdapter(this.rvHolidayOptions, holidayAdapter, vmHolidayObserverValue, null);
        }
        if ((dirtyFlags & 0x6408L) != 0) {

            BindingAdapters.setRvAdapter(this.rvRecords, recordsAdapter, vmRecordsObserverValue, null);
        }
        if ((dirtyFlags & 0x4500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateEnd, tvDateEndDateFormatCalendarFormatVmEndCalendarValueyyyyMMDd);
        }
        if ((dirtyFlags & 0x4410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateStart, tvDateStartDateFormatCalendarFormatVmStartCalendarValueyyyyMMDd);
        }
        if ((dirtyFlags & 0x4404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, tvHourVmLuckHourFiltersJoinListToString);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZodiac, tvZodiacVmZodiacFiltersJoinListToString);
        }
        if ((dirtyFlags & 0x4c20L) != 0) {

            // The view pager gets the nested list from zeriTypesObserver together with
            // zeriAdapter.
            BindingAdapters.setVpAdapter(this.viewpager, zeriAdapter, vmZeriTypesObserverValue, java.lang.Boolean.TRUE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the numbers given to the forwarders in the constructor; an id outside 1
        // to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local and tested, so a click that arrives before setVm,
                // or after the view model is cleared, is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The male block passes true and the female block (case 2) passes false to the
                    // same dialog method.
                    vm.showMarryBirthdayDialog(callbackArg_0, true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showMarryBirthdayDialog(callbackArg_0, false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The start-date view passes true and the end-date view (case 4) passes false
                    // to the same picker method.
                    vm.showCalendarPickerDialog(callbackArg_0, true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showCalendarPickerDialog(callbackArg_0, false);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Zodiac and hour clicks pass only the clicked view.
                    vm.showZodiacDialog(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showLuckHourDialog(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ServicePayManager.INSTANCE.VIP_UNLOCK
        flag 1 (0x2L): vm.zodiacFilters
        flag 2 (0x4L): vm.luckHourFilters
        flag 3 (0x8L): vm.recordsObserver
        flag 4 (0x10L): vm.startCalendar
        flag 5 (0x20L): vm.zeriTypesObserver
        flag 6 (0x40L): vm.holidayObserver
        flag 7 (0x80L): vm.groupObserver
        flag 8 (0x100L): vm.endCalendar
        flag 9 (0x200L): holidayAdapter
        flag 10 (0x400L): vm
        flag 11 (0x800L): zeriAdapter
        flag 12 (0x1000L): groupAdapter
        flag 13 (0x2000L): recordsAdapter
        flag 14 (0x4000L): null
    flag mapping end*/
}
