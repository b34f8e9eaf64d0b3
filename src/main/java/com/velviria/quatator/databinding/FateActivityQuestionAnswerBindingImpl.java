/*
 * Binds a view model's question text, status number and content list to a text view, an
 * EmptyAndLoadView and a RecyclerView. setVm and the three LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-reads just
 * the affected LiveData values and pushes them into the views. The local field ids 0 to 2 used
 * when registering the LiveData must match the onFieldChange cases and flag bits 0x1, 0x2 and 0x4.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class FateActivityQuestionAnswerBindingImpl extends FateActivityQuestionAnswerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the refresh layout is found by id, at slot 4 of a 5-slot array; slots 1 to 3 are views
     * with binding expressions and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vSmartRefresh, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FateActivityQuestionAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FateActivityQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the local LiveData registrations made in executeBindings; each cast index
        // must match the superclass parameter order.
        super(bindingComponent, root, 3
            , (com.velviria.quatator.widget.EmptyAndLoadView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // vSmartRefresh carries no binding expression, so unlike the other views its tag is not
        // cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vEmptyBox.setTag(null);
        this.vRvContent.setTag(null);
        this.vTvQuestionDec.setTag(null);
        setRootTag(root);
        // Starts with only the invalidateAll bit, which every mask in executeBindings includes, so
        // the first pass binds all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false; a value of the wrong type
        // throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.fate.FateQuestionAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.fate.FateQuestionAnswerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model, or null, makes all three LiveData be
            // re-read and re-registered; with null every value reads as null and status as 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration id (0 questionStr, 1 status, 2 contentList); returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onQuestionStrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onContentListChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onQuestionStrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> QuestionStr, int fieldId) {
        // Only a whole-value change marks the bit, and any other field id is ignored; the status
        // and content-list handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentListChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ContentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
            // leads to another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> questionStr = null;
        androidx.lifecycle.LiveData<java.lang.Integer> status = null;
        int statusGetValueSafeUnbox = 0;
        java.lang.String questionStrGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> contentList = null;
        java.lang.Integer statusGetValue = null;
        com.velviria.quatator.vm.fate.FateQuestionAnswerViewModel vm = mVm;
        java.util.List<java.lang.Object> contentListGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.questionStr
                    questionStr = ((vm != null) ? vm.getQuestionStr() : null);
                    // Registering moves the observer off any earlier LiveData, or drops it when
                    // questionStr is null.
                    updateLiveDataRegistration(0, questionStr);


                    if (questionStr != null) {
                        // read vm.questionStr.getValue()
                        questionStrGetValue = questionStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read vm.status
                    status = ((vm != null) ? vm.getStatus() : null);
                    updateLiveDataRegistration(1, status);


                    if (status != null) {
                        // read vm.status.getValue()
                        statusGetValue = status.getValue();
                    }


                    // read vm.status.getValue() == null ? 0 : vm.status.getValue()
                    statusGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(statusGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read vm.contentList
                    contentList = ((vm != null) ? vm.getContentList() : null);
                    updateLiveDataRegistration(2, contentList);


                    if (contentList != null) {
                        // read vm.contentList.getValue()
                        contentListGetValue = contentList.getValue();
                    }
            }
        }
        // Each view is updated only when its own source, vm or a full invalidation is dirty: bit
        // 0x2 for the empty box, 0x4 for the list, 0x1 for the question text.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.velviria.quatator.widget.EmptyAndLoadView.changeStatus(this.vEmptyBox, statusGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // contentListGetValue is null when vm, the LiveData or its value is null.
            BindingAdapters.setRecyclerViewData(this.vRvContent, contentListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The raw string is passed on, possibly null.
            BindingAdapters.setTextIfNotNoneOrNull(this.vTvQuestionDec, questionStrGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.questionStr
        flag 1 (0x2L): vm.status
        flag 2 (0x4L): vm.contentList
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
