/*
 * Drives the conversation list screen from a ConversationVm. Its item list LiveData feeds the
 * RecyclerView, and its pull state LiveData feeds both the refresh layout and the status view. The
 * two LiveData objects are registered as local fields 0 and 1, so a change arrives at
 * onFieldChange, sets a dirty bit and triggers a rebind. executeBindings reads the bits once,
 * re-reads only the values they call for and pushes them to views. Reload clicks, refresh pulls
 * and load-more pulls come back through three forwarders, and each calls vm.loadData with its own
 * argument pair.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velviria.almanac.R;
import com.velviria.almanac.im.vm.ConversationVm;
import com.tencent.imsdk.v2.V2TIMConversation;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.binding.BR;

import java.util.List;

import app.view.callback.OnLoadMoreForwarder;
import app.listener.PositionClickListener;
import app.view.callback.OnRefreshForwarder;

import state.PullState;

import app.almanac.util3.BindingAdapters;

public class ImActivityConversationListBindingImpl extends ImActivityConversationListBinding implements PositionClickListener.ClickCallback, OnLoadMoreForwarder.LoadMoreCallback, OnRefreshForwarder.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title bar has an id but no bound expression, so it is found by id into slot 4 of the
        // five mapped views.
        sViewsWithIds.put(R.id.titleBar, 4);
    }

    /**
     * Bits: 0x1 item list LiveData, 0x2 pull state LiveData, 0x4 vm, 0x8 adapter, 0x10 full
     * rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * The forwarders carry the ids 1 to 3 given in the constructor. The callback methods below
     * never branch on the id.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final OnLoadMoreListener mCallback3;
    @Nullable
    public final OnRefreshListener mCallback1;

    public ImActivityConversationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ImActivityConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each LiveData slot used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
                , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefresh.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // These are created before invalidateAll, so the final fields are set before any bind pass
        // attaches them under the 0x10 bit.
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new OnLoadMoreForwarder(this, 2);
        mCallback1 = new OnRefreshForwarder(this, 3);
        invalidateAll();
    }

    /**
     * This is reached through onFieldChange slot 0. A whole-object change sets 0x1 and returns
     * true to ask for a rebind, while any other field id is ignored.
     */
    private boolean onConversationsChanged(MutableLiveData<List<V2TIMConversation>> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onPullStateChanged(MutableLiveData<PullState> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 drops pending bits but loses nothing, because every mask tested in
            // executeBindings includes 0x10, so all views are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is the item list and 1 is
        // the pull state.
        switch (localFieldId) {
            case 0 :
                return onConversationsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.tencent.imsdk.v2.V2TIMConversation>>) object, fieldId);
            case 1 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.im.vm.ConversationVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        // A local stays null when its read branch is skipped. Each view call below is guarded by a
        // mask contained in the mask of the read it uses, so a skipped read never reaches a view.
        java.util.List vmGetItemListJavaUtilList = null;
        androidx.lifecycle.LiveData<java.util.List<com.tencent.imsdk.v2.V2TIMConversation>> vmGetItemList = null;
        androidx.lifecycle.LiveData<PullState> vmGetPullState = null;
        PullState PullState = null;
        boolean ItemListIsNotEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                if (vm != null) {
                    // read vm.getItemListData()
                    vmGetItemList = vm.getItemListData();
                }
            // Ties slot 0 to the current list LiveData, so later changes to it come back through
            // onFieldChange case 0.
            updateLiveDataRegistration(0, vmGetItemList);

                if (vmGetItemList != null) {
                    // read vm.getItemListData().getValue()
                    vmGetItemListJavaUtilList = vmGetItemList.getValue();
                }

            // Mask 0x17 leaves out the adapter bit, so an adapter change alone skips the empty
            // check and the pull state read. Example: a pull state change sets 0x2, so this branch
            // runs, the adapter call below is skipped (0x2 & 0x1d is 0), and both state calls run.
            if ((dirtyFlags & 0x17L) != 0) {
                // read vm.getItemListData().getValue().size() > 0
                ItemListIsNotEmpty = vmGetItemListJavaUtilList != null && vmGetItemListJavaUtilList.size() > 0;

                if (vm != null) {
                    // read vm.getPullState()
                    vmGetPullState = vm.getPullState();
                }
                updateLiveDataRegistration(1, vmGetPullState);

                if (vmGetPullState != null) {
                    // read vm.getPullState().getValue()
                    PullState = vmGetPullState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setRvItemAnimator(this.mboundView3, null);
            // These are attached once per full rebind. The load-more and refresh listeners both go
            // to the same refresh layout, and the status view gets the reload click.
            BindingAdapters.pullState(this.smartRefresh, this.mCallback3);
            BindingAdapters.pullState(this.smartRefresh, this.mCallback1);
            BindingAdapters.setOnReloadClick(this.stateView, this.mCallback2);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Runs when the list, vm, adapter or full-rebind bit is set, but not on a pull state
            // change alone.
            BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmGetItemListJavaUtilList, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.pullState(this.smartRefresh, PullState);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The status view gets the pull state, whether any item is present, and a fixed
            // empty-state text.
            BindingAdapters.loadingState(this.stateView, PullState, ItemListIsNotEmpty, "暂无消息");
        }
    }

    /**
     * Handles the reload click from the status view (source id 1). It asks the vm to load with
     * true and false, and does nothing while no vm is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.velviria.almanac.im.vm.ConversationVm vm = mVm;

        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // vm.loadData(true, false)
            vm.loadData(true,false);
        }
    }
    /**
     * Handles a pull to refresh from the forwarder with id 3. Like the other two callbacks, it is
     * skipped while vm is null.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId, com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        com.velviria.almanac.im.vm.ConversationVm vm = mVm;

        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // vm.loadData(true, true)
            vm.loadData(true,true);
        }
    }
    /**
     * Handles load more from the forwarder with id 2. It differs from refresh only in the first
     * loadData argument, which is false here.
     */
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId, com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        com.velviria.almanac.im.vm.ConversationVm vm = mVm;

        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // vm.loadData(false, true)
            vm.loadData(false,true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.itemListData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    @Override
    public void setVm(@Nullable ConversationVm vm) {
        // Sets bit 0x4, which every value mask in executeBindings includes. A new vm therefore
        // re-reads and re-registers both LiveData objects and refreshes all bound views, except
        // the one-time listener setup.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter adapter) {
        // Bit 0x8 reaches only the adapter call, so the recycler gets the new adapter together
        // with the current item list.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or adapter, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.im.vm.ConversationVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
