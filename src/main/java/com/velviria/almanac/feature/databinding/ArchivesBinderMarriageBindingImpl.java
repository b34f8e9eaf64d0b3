/*
 * Shows one marriage record: the male and female names come from the RecordModel. tvSimple is
 * shown when ArchiveManager treats the record as an example. The services container mboundView4 is
 * shown only for a non-example record whose services list is not empty. No LiveData is observed,
 * because the local field count is 0 and onFieldChange returns false. Views therefore change only
 * after setData or invalidateAll raises a bit and executeBindings runs.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.ServiceModel;
import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class ArchivesBinderMarriageBindingImpl extends ArchivesBinderMarriageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 hold views with ids but no expressions. Slots 0 to 4, the root, both
        // names, tvSimple and the services container, are found through their binding tags
        // instead.
        sViewsWithIds.put(R.id.ivCheck, 5);
        sViewsWithIds.put(R.id.ivMaleAvatar, 6);
        sViewsWithIds.put(R.id.tvMaleBirthday, 7);
        sViewsWithIds.put(R.id.ivFemaleAvatar, 8);
        sViewsWithIds.put(R.id.tvFemaleBirthday, 9);
        sViewsWithIds.put(R.id.tv_pay_services, 10);
        sViewsWithIds.put(R.id.btnMenus, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // ViewDataBinding locals
    public long mDirtyFlags = -1L;

    public ArchivesBinderMarriageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 4 are tagged views and 5 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ArchivesBinderMarriageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The services container has no field in the base class, so only this class can change its
        // visibility.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFemaleName.setTag(null);
        this.tvMaleName.setTag(null);
        this.tvSimple.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is part of the 0x3 mask, so it forces the whole pass.
            mDirtyFlags = 0x2L;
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
        if (AdapterIds.data == variableId) {
            setData((RecordModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable RecordModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 marks the record as changed; the next pass reads the names, the example
            // check and the services again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvavan.pay.model.RecordModel data = mData;
        java.lang.String dataFemaleName = null;
        java.lang.String dataMaleName = null;
        boolean vmServicesListEmptyDataServicesListSize0 = false;
        boolean exampleBoolean = false;
        boolean exampleBooleanFalseServicesNotEmpty = false;
        ResultModel<ServiceModel> dataServices = null;
        java.util.List vmServicesList = null;
        int vmServicesListSizeInt0 = 0;
        boolean exampleBooleanFalse = false;

        // 0x3 covers both a new record and a full invalidate; the two bits lead to the same work.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.femaleName
                    dataFemaleName = data.getFemaleName();
                    // read data.maleName
                    dataMaleName = data.getMaleName();
                }


                // isExample is called even when data is null, so what a null record shows depends
                // on ArchiveManager.
                exampleBoolean = com.velviria.almanac.manager.ArchiveManager.INSTANCE.isExample(data);


                exampleBooleanFalse = (exampleBoolean) == (false);
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x4 and 0x8 are set only in the local copy, never in mDirtyFlags. They
                    // just choose which branch of the later ternary needs its inputs read.
                    if (exampleBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }

            // Only a non-example record reads its services. For an example record, bit 0x4 is set
            // instead and the list is never touched.
            if ((dirtyFlags & 0x8L) != 0) {

                    if (data != null) {
                        // read data.services
                        dataServices = data.getServices();
                    }


                if (dataServices != null) {
                    // read data.services.list
                    vmServicesList = dataServices.getList();
                }
                // A null services object or a null list leaves the flag false, the same as an
                // empty list.
                if (vmServicesList != null) {


                    // read data.services.list.size()
                    vmServicesListSizeInt0 = vmServicesList.size();


                    // read data.services.list.size() > 0
                    vmServicesListEmptyDataServicesListSize0 = (vmServicesListSizeInt0) > (0);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read !exampleBoolean ? data.services.list.size() > 0 : false
                exampleBooleanFalseServicesNotEmpty = exampleBooleanFalse ? vmServicesListEmptyDataServicesListSize0 : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The container and tvSimple are never both visible: the container needs
            // !exampleBoolean and tvSimple needs exampleBoolean.
            BindingAdapters.visible(this.mboundView4, exampleBooleanFalseServicesNotEmpty);
            // A null record leaves both names null, which clears the two text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFemaleName, dataFemaleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaleName, dataMaleName);
            BindingAdapters.visible(this.tvSimple, exampleBoolean);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !isExample(data) is false
        flag 3 (0x8L): !isExample(data) is true
    flag mapping end*/
}
