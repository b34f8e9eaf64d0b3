/*
 * Implements the anchor list binding by keeping changes as bits in a mask and applying them in
 * executeBindings. Setting vm or adapter, or a change in the vm's item list or pull-state
 * LiveData, sets a bit and requests a rebind. executeBindings then reads the vm's LiveData,
 * re-registers the observers, and pushes values into the RecyclerView, SmartRefreshLayout and
 * MultipleStatusView through BindingAdapters. The refresh, load-more and reload-click listeners
 * are forwarders that call back into this class, which passes each event to vm.loadData when vm is
 * set.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.Anchor;
import com.velviria.almanac.ask.vm.AskAnchorListVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.binding.BR;

import state.PullState;

import java.util.List;

import app.almanac.util3.BindingAdapters;
import almanac.ui2.LayoutFactory;
import app.listener.PositionClickListener;
import app.view.callback.OnLoadMoreForwarder;
import app.view.callback.OnRefreshForwarder;

public class AskActivityAnchorListBindingImpl extends AskActivityAnchorListBinding implements OnLoadMoreForwarder.LoadMoreCallback, OnRefreshForwarder.RefreshCallback, PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final RecyclerView mboundView3;
    // listeners
    @Nullable
    public final OnLoadMoreListener mCallback2;
    @Nullable
    public final OnRefreshListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public AskActivityAnchorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AskActivityAnchorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 is the item list LiveData and slot 1 is the
        // pull-state LiveData.
        super(bindingComponent, root, 2
            , (SmartRefreshLayout) bindings[2]
            , (MultipleStatusView) bindings[1]
            , (AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefresh.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnLoadMoreForwarder(this, 2);
        mCallback3 = new OnRefreshForwarder(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x10 alone matches
                // every mask in executeBindings, so the next pass attaches listeners and rebinds
                // everything.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than vm and adapter, so callers can tell this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AskAnchorListVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AskAnchorListVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a vm change; setAdapter below uses bit 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MultiTypeAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // LiveData reports every change as BR._all, so each handler sets its bit (0x1 for the
            // list, 0x2 for pull state) and returns true to ask for a rebind.
            case 0 :
                return onChangeItemListData((MutableLiveData<List<Anchor>>) object, fieldId);
            case 1 :
                return onChangePullState((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemListData(MutableLiveData<List<Anchor>> ItemListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Anchor> itemListDataValue = null;
        AskAnchorListVm javaLangObjectVm = vm;
        MultiTypeAdapter javaLangObjectAdapter = adapter;
        boolean itemListDataJavaLangObjectNullInt0ItemListData21PullStatePullSuccess = false;
        LiveData<PullState> pullState = null;
        PullState pullStatePullSuccess = null;
        LiveData<List<Anchor>> itemListData = null;

        // 0x1f covers every bit, so the list is read on any change; updateLiveDataRegistration
        // moves the observer to the current LiveData, or drops it when vm or its list LiveData is
        // null.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (javaLangObjectVm != null) {
                        // read vm.ItemListData
                        itemListData = javaLangObjectVm.getItemListData();
                    }
                updateLiveDataRegistration(0, itemListData);


                    if (itemListData != null) {
                        // read vm.ItemListData.getValue()
                        itemListDataValue = itemListData.getValue();
                    }

            // 0x17 (list, pull state, vm, setup) leaves out the adapter bit. After setAdapter
            // alone, dirtyFlags is 0x8 and 0x8 & 0x17 is 0, so pull state is neither read nor
            // re-registered.
            if ((dirtyFlags & 0x17L) != 0) {
                    // the list has at least one item
                    if (itemListDataValue != null && itemListDataValue.size() > 0) {
                        // A null list and an empty list both leave this false.
                        itemListDataJavaLangObjectNullInt0ItemListData21PullStatePullSuccess = true;
                    }

                    if (javaLangObjectVm != null) {
                        // read vm.PullState
                        pullState = javaLangObjectVm.getPullState();
                    }
                updateLiveDataRegistration(1, pullState);


                    if (pullState != null) {
                        // read vm.PullState.getValue()
                        pullStatePullSuccess = pullState.getValue();
                    }
            }
        }
        // Only the setup bit from invalidateAll reaches here. It adds a linear decoration with a
        // top border of 10 and attaches the load-more, refresh and reload-click forwarders once.
        if ((dirtyFlags & 0x10L) != 0) {

                BindingAdapters.setRvDecoration(this.mboundView3, LayoutFactory.INSTANCE.getLinearDecoration(((float) (0.0F)))
        .setBorderTop(((float) (10.0F))));
                BindingAdapters.pullState(this.smartRefresh, this.mCallback2);
                BindingAdapters.pullState(this.smartRefresh, this.mCallback3);
                BindingAdapters.setOnReloadClick(this.stateView, this.mCallback1);
        }
        // 0x1d leaves out the pull-state bit, so a pull-state change alone does not reset the
        // RecyclerView adapter, while a list change (0x1) does.
        if ((dirtyFlags & 0x1dL) != 0) {

                BindingAdapters.setRvAdapter(this.mboundView3, javaLangObjectAdapter, itemListDataValue, null);
        }
        // 0x16 runs on pull state, vm or setup; a list change alone (0x1) leaves the refresh
        // layout untouched.
        if ((dirtyFlags & 0x16L) != 0) {

                BindingAdapters.pullState(this.smartRefresh, pullStatePullSuccess);
        }
        // The status view gets the pull state, whether the list has items, and a fixed message; it
        // reruns when either LiveData or vm changes.
        if ((dirtyFlags & 0x17L) != 0) {

                BindingAdapters.loadingState(this.stateView, pullStatePullSuccess, itemListDataJavaLangObjectNullInt0ItemListData21PullStatePullSuccess, "暂无匹配老师");
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , RefreshLayout callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        AskAnchorListVm vm = this.vm;



        // With a null vm the event is dropped; a pull to refresh calls loadData(true, true).
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.loadData(true, true);
        }
    }
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId , RefreshLayout callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        AskAnchorListVm vm = this.vm;



        // Load more calls loadData(false, true), differing from refresh only in the first
        // argument.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.loadData(false, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        AskAnchorListVm vm = this.vm;



        // The reload click on the status view calls loadData(true, false).
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.loadData(true, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
