/*
 * Binds an AskPostIntroVM to the ask-intro dialog layout. Six strings from the AskIntroData held
 * in vm.getData() go to four text views and two image views, and the value of vm.getPullState()
 * goes to the MultipleStatusView. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, and touches
 * only the views whose bits are set. mCallback1 is handed to the status view through
 * BindingAdapters.setOnReloadClick and is built with this class as its ClickCallback, whose
 * _internalCallbackOnClick calls vm.loadData().
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskIntroData;
import com.velviria.almanac.ask.vm.AskPostIntroVM;

import app.provider.BindingId;

import app.listener.PositionClickListener;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class AskDialogPostIntroBindingImpl extends AskDialogPostIntroBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 vm.data, 0x2 vm.pullState, 0x4 vm, 0x8 rebind all
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView6;

    static {
        sViewsWithIds.put(R.id.btnClose, 8);
    }

    public AskDialogPostIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views (indices 0 to 8) under root and hands them to the second
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AskDialogPostIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds the data LiveData and slot 1
        // the pullState LiveData, matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (MultipleStatusView) bindings[1]
                , (AppCompatImageView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views; btnClose, located by id, is
        // not touched here.
        this.askExampleContentView.setTag(null);
        this.askExampleReportView.setTag(null);
        this.askExampleTitleView.setTag(null);
        this.askIntroView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.stateView.setTag(null);
        this.teacherIconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Leaves only the 0x8 bit set, so the first pass reads both LiveData values and sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 falls inside every mask checked in executeBindings, so
            // any other pending bit adds nothing.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingId.vm is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BindingId.vm == variableId) {
            setVm((AskPostIntroVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AskPostIntroVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is in both masks 0xd and 0xe, so a new vm re-reads data and pullState and moves
            // both LiveData registrations to the new vm's objects; a null vm clears both
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingId.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot given to updateLiveDataRegistration: 0 for data, 1 for
                // pullState; the unchecked casts hold only because those slots are registered with
                // those LiveData objects.
                return onDataChanged((MutableLiveData<AskIntroData>) object, fieldId);
            case 1:
                return onPullStateChanged((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }

    private boolean onDataChanged(MutableLiveData<AskIntroData> Data, int fieldId) {
        // Only a whole-object change (BindingId._all) marks 0x1 and returns true to ask for a
        // rebind; any other field id returns false.
        if (fieldId == BindingId._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPullStateChanged(MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == BindingId._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change arriving while views are
            // being set marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataProcess = null;
        String dataDescribe = null;
        PullState pullStateValue = null;
        String dataAnchor_icon = null;
        String dataReply = null;
        String dataExplain = null;
        AskIntroData dataValue = null;
        LiveData<PullState> pullStateObj = null;
        LiveData<AskIntroData> dataObj = null;
        String dataQuestion = null;
        AskPostIntroVM vm = mVm;

        // 0xf is any bit; 0xd = data|vm|all and 0xe = pullState|vm|all. Example: only pullState
        // changes, flags 0x2: 0x2 & 0xd is 0 so the data section is skipped, 0x2 & 0xe is 2 so
        // pullState is re-read and only loadingState runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read data
                    dataObj = vm.getData();
                }
                // Runs even when dataObj is null, which drops the old registration; with a null vm
                // or a null value every data string stays null and the views below receive null.
                updateLiveDataRegistration(0, dataObj);

                if (dataObj != null) {
                    // read data.getValue()
                    dataValue = dataObj.getValue();
                }

                if (dataValue != null) {
                    // read data.getProcess()
                    dataProcess = dataValue.getProcess();
                    // read data.getAnchor_icon()
                    dataAnchor_icon = dataValue.getAnchor_icon();
                    // read data.getExplain()
                    dataExplain = dataValue.getExplain();
                    // read data.getReply()
                    dataReply = dataValue.getReply();
                    // read data.getQuestion()
                    dataQuestion = dataValue.getQuestion();
                    // read data.getDescribe()
                    dataDescribe = dataValue.getDescribe();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read pullState
                    pullStateObj = vm.getPullState();
                }
                updateLiveDataRegistration(1, pullStateObj);

                if (pullStateObj != null) {
                    // read pullState.getValue()
                    pullStateValue = pullStateObj.getValue();
                }
            }
        }
        // Same mask as the read section above, so the views are set only in a pass where their
        // values were just read.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.askExampleContentView, dataDescribe);
            TextViewBindingAdapter.setText(this.askExampleReportView, dataReply);
            TextViewBindingAdapter.setText(this.askExampleTitleView, dataQuestion);
            TextViewBindingAdapter.setText(this.askIntroView, dataExplain);
            BindingAdapters.imageUrl(this.mboundView6, dataProcess, null);
            BindingAdapters.imageCircleUrl(this.teacherIconView, dataAnchor_icon, null);
        }
        // The reload listener is attached only on a full rebind, since mCallback1 is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnReloadClick(this.stateView, mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when vm or its pullState is null, or when the LiveData holds no value.
            BindingAdapters.loadingState(this.stateView, pullStateValue, null, null);
        }
    }

    /**
     * sourceId and the clicked view are not used; with no vm set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vm
        AskPostIntroVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.loadData();
        }
    }
}
