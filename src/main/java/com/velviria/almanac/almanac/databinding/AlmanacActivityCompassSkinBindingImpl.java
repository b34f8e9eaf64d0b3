/*
 * Binds the compass skin screen to a CompassSkinVm and two MultiTypeAdapters. It observes the view
 * model's common list, hd list and pull state, and feeds the two lists to two RecyclerViews. It
 * drives the refresh layout and the status view, and forwards pull-to-refresh and reload clicks to
 * loadCompassData. Setters and LiveData handlers only set bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits under the lock, reads the values whose bits are set, then writes
 * the views. Bit 0x40 marks a full rebind and lies in every mask. Bits 0x80 and 0x100 are added
 * during a pass to decide whether the common list must be read for the empty check.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.Compass;
import com.velviria.almanac.luopan.vm.CompassSkinVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.almanac.util3.BindingAdapters;

import app.view.callback.OnClickForwarder;
import app.view.callback.OnRefreshForwarder;

import almanac.ui2.LayoutFactory;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import state.PullState;

public class AlmanacActivityCompassSkinBindingImpl extends AlmanacActivityCompassSkinBinding implements OnRefreshForwarder.RefreshCallback, OnClickForwarder.Callback2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The title bar is the one id-only view and takes slot 5 after the five tagged views,
        // making the six slots the root-view constructor maps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
    }

    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final SmartRefreshLayout mboundView1;
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final RecyclerView mboundView3;
    // listeners
    @Nullable
    public final OnRefreshListener mCallback2;
    /**
     * mCallback2 forwards refreshes to _internalCallbackOnRefresh, and mCallback1 forwards the
     * status view's reload clicks to _internalCallbackOnClick, each with its source id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AlmanacActivityCompassSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AlmanacActivityCompassSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots are observed: 0 common list, 1 hd list, 2 pull state. The status
        // view comes from bindings[1] and the title bar from bindings[5].
        super(bindingComponent, root, 3
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[5]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 holds bindings[2], the SmartRefreshLayout. mboundView2 shows the hd list and
        // mboundView3 the common list, so field names and array indices do not line up.
        this.mboundView1 = (SmartRefreshLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[4];
        this.mboundView3.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnRefreshForwarder(this, 2);
        mCallback1 = new OnClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask tested later (0x64, 0x67, 0x69, 0x72, 0x77, 0x7f). This
                // single bit reruns every read and write, including the one-time decoration and
                // listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted. Any other id is ignored and reported with false.
        if (AlmanacBindingIds.commonAdapter == variableId) {
            setCommonAdapter((MultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.hdAdapter == variableId) {
            setHdAdapter((MultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.vm == variableId) {
            setVm((CompassSkinVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CompassSkinVm vm) {
        // Bit 0x20 re-reads all three LiveData sources from the new view model and re-registers
        // the observers on them.
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setHdAdapter(@Nullable MultiTypeAdapter hdAdapter) {
        // Bit 0x10 re-reads the hd list value so the new adapter can be filled, without rerunning
        // the empty check.
        this.hdAdapter = hdAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AlmanacBindingIds.hdAdapter);
        super.requestRebind();
    }
    @Override
    public void setCommonAdapter(@Nullable MultiTypeAdapter commonAdapter) {
        // Bit 0x8 likewise re-reads the common list and refills the common RecyclerView through
        // the new adapter.
        this.commonAdapter = commonAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AlmanacBindingIds.commonAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. A true
        // result from a handler asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onCommonCompassListChanged((MutableLiveData<List<Compass>>) object, fieldId);
            case 1 :
                return onHdCompassListChanged((MutableLiveData<List<Compass>>) object, fieldId);
            case 2 :
                return onPullStateChanged((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonCompassListChanged(MutableLiveData<List<Compass>> vmCommonCompassList, int fieldId) {
        // Only whole-value changes (_all) mark bits: 0x1 common list, 0x2 hd list, 0x4 pull state.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHdCompassListChanged(MutableLiveData<List<Compass>> vmHdCompassList, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChanged(MutableLiveData<PullState> vmPullState, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<List<Compass>> vmCommonCompassList = null;
        MultiTypeAdapter commonAdapter = this.commonAdapter;
        MutableLiveData<List<Compass>> vmHdCompassList = null;
        MultiTypeAdapter hdAdapter = this.hdAdapter;
        CompassSkinVm vm = this.vm;
        List<Compass> vmCommonCompassListValue = null;
        List<Compass> vmHdCompassListValue = null;
        boolean vmHdCompassListSizeGreaterThan0 = false;
        boolean vmCommonCompassListSizeGreaterThan0 = false;
        boolean vmHasAnyCompass = false;
        MutableLiveData<PullState> vmPullState = null;
        PullState vmPullStateValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x69 = 0x40|0x20|0x8|0x1: the common list is read when it, its adapter, the view
                // model or a full rebind changed.
                if ((dirtyFlags & 0x69L) != 0) {
                        // read vm.commonCompassList
                        vmCommonCompassList = null;
                        if (vm != null) {
                            // read vm.commonCompassList
                            vmCommonCompassList = vm.getCommonCompassList();
                        }
                        updateLiveDataRegistration(0, vmCommonCompassList);


                        if (vmCommonCompassList != null) {
                            // read vm.commonCompassList.getValue()
                            vmCommonCompassListValue = vmCommonCompassList.getValue();
                        }
                }
                // 0x77 adds the hd adapter bit 0x10 to the empty-check inputs 0x67, because the
                // adapter write also needs the list value.
                if ((dirtyFlags & 0x77L) != 0) {
                        // read vm.hdCompassList
                        vmHdCompassList = null;
                        if (vm != null) {
                            // read vm.hdCompassList
                            vmHdCompassList = vm.getHdCompassList();
                        }
                        updateLiveDataRegistration(1, vmHdCompassList);


                        if (vmHdCompassList != null) {
                            // read vm.hdCompassList.getValue()
                            vmHdCompassListValue = vmHdCompassList.getValue();
                        }
                    // Example: an hd list of three items sets 0x100, which skips the common-list
                    // read below and makes vmHasAnyCompass true. An empty or null hd list sets
                    // 0x80, so the common list decides.
                    if((dirtyFlags & 0x67L) != 0) {
                        // read vm.hdCompassList.getValue().size() > 0
                        vmHdCompassListSizeGreaterThan0 = vmHdCompassListValue != null && vmHdCompassListValue.size() > 0;
                        // the common list is only read when the hd list is empty
                        if(vmHdCompassListSizeGreaterThan0) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                }
                // The pull state is read under 0x67 rather than only 0x64, so the loadingState
                // call guarded by 0x67 always gets the current value.
                if ((dirtyFlags & 0x67L) != 0) {
                        // read vm.pullState
                        vmPullState = null;
                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        updateLiveDataRegistration(2, vmPullState);


                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateValue = vmPullState.getValue();
                        }
                }
        }
        // Reached only when the hd list is empty in this pass. It repeats the common-list read so
        // its size is known even when the 0x69 block did not run, for example when only the hd
        // list changed.
        if ((dirtyFlags & 0x80L) != 0) {
                // read vm.commonCompassList
                if (vm != null) {
                    vmCommonCompassList = vm.getCommonCompassList();
                }
                updateLiveDataRegistration(0, vmCommonCompassList);


                if (vmCommonCompassList != null) {
                    // read vm.commonCompassList.getValue()
                    vmCommonCompassListValue = vmCommonCompassList.getValue();
                }


                // read vm.commonCompassList.getValue().size() > 0
                vmCommonCompassListSizeGreaterThan0 = vmCommonCompassListValue != null && vmCommonCompassListValue.size() > 0;
        }
        // With an empty hd list and a common list of two, the result is true. With both lists null
        // or empty, it is false. When the hd list has items, the common flag stays false but is
        // not consulted.
        if ((dirtyFlags & 0x67L) != 0) {
                // read hd list not empty ? true : common list not empty
                vmHasAnyCompass = vmHdCompassListSizeGreaterThan0 ? true : vmCommonCompassListSizeGreaterThan0;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs once per full rebind. It attaches the refresh listener, gives both lists a 10
            // by 10 grid decoration and no item animator, and attaches the reload listener.
            BindingAdapters.pullState(this.mboundView1, mCallback2);
            BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getGridDecoration(10.0F, 10.0F));
            BindingAdapters.setRvItemAnimator(this.mboundView2, null);
            BindingAdapters.setRvDecoration(this.mboundView3, LayoutFactory.INSTANCE.getGridDecoration(10.0F, 10.0F));
            BindingAdapters.setRvItemAnimator(this.mboundView3, null);
            BindingAdapters.setOnReloadClick(this.statusView, mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // This pullState call passes the current state value, while the one above passes the
            // refresh callback.
            BindingAdapters.pullState(this.mboundView1, vmPullStateValue);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // The hd RecyclerView receives hdAdapter together with the hd list value, both
            // possibly null.
            BindingAdapters.setRvAdapter(this.mboundView2, hdAdapter, vmHdCompassListValue, null);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            BindingAdapters.setRvAdapter(this.mboundView3, commonAdapter, vmCommonCompassListValue, null);
        }
        if ((dirtyFlags & 0x67L) != 0) {

            // The status view receives the pull state, whether any list has items, and a fixed
            // text.
            BindingAdapters.loadingState(this.statusView, vmPullStateValue, vmHasAnyCompass, "暂无数据...");
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , RefreshLayout callbackArg_0) {
        com.velviria.almanac.luopan.vm.CompassSkinVm vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Every refresh calls loadCompassData(true, true) on the view model current at that
        // moment. With no view model, the refresh does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.loadCompassData(true, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velviria.almanac.luopan.vm.CompassSkinVm vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A reload click differs from a refresh only in passing false as the second argument.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.loadCompassData(true, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
