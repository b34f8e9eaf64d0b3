/*
 * Writes a RecordModel into the user row. The male flag picks the avatar and sex icons, the
 * record's name goes into tvName, and tvSimple is shown only for the example record. The
 * pay-services container is shown only when a non-example record has a non-empty service list. Bit
 * 0x1 of mDirtyFlags means data was set and 0x2 means rebind everything. executeBindings snapshots
 * and clears these bits under a lock, then marks its own branches in a local copy and reads
 * services only on the non-example branch.
 */
package com.velviria.almanac.feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.ServiceModel;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.manager.ArchiveManager;

import java.util.List;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

public class ArchivesBinderUserBindingImpl extends ArchivesBinderUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6–10. Slots 0–5 hold the root, ivAvatar, tvName, ivSex, tvSimple and
        // the services container, which are found without this map, so mapBindings needs 11 slots.
        sViewsWithIds.put(R.id.ivCheck, 6);
        sViewsWithIds.put(R.id.tvBirthday, 7);
        sViewsWithIds.put(R.id.tvBirthdayNext, 8);
        sViewsWithIds.put(R.id.tv_pay_services, 9);
        sViewsWithIds.put(R.id.btnMenus, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ArchivesBinderUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ArchivesBinderUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order. For example, slot 10 (btnMenus)
        // goes first and slot 4 (tvSimple) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The tag is cleared on each view that executeBindings later writes to.
        this.ivAvatar.setTag(null);
        this.ivSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvSimple.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass runs every 0x3 branch even before any
        // record is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless here because bits 0x1 and 0x2 trigger
                // the same 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted, and any other id returns false. A value of the wrong type for
        // data fails at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.talvavan.pay.model.RecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talvavan.pay.model.RecordModel Data) {
        // There is no equality check, so setting the same record again still notifies observers of
        // BR.data and rebinds.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setData arriving during this pass sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataName = null;
        boolean dataMale = false;
        RecordModel data = mData;
        boolean isExampleData = false;
        boolean notExampleData = false;
        List<ServiceModel> dataServicesList = null;
        boolean dataServicesListNotEmpty = false;
        boolean showPayServices = false;
        ResultModel<ServiceModel> dataServices = null;
        Drawable dataMaleAvatarDrawable = null;
        Drawable dataMaleSexDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves dataMale false and dataName null, so the row shows the
                // woman avatar, the female icon and a null name.
                if (data != null) {
                    // read data.male
                    dataMale = data.isMale();
                    // read data.name
                    dataName = data.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 through 0x80 are set only in the local copy to record which branch was
                // taken. Of these, only 0x20 is tested later.
                if(dataMale) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read ArchiveManager.INSTANCE.isExample(data)
                isExampleData = ArchiveManager.INSTANCE.isExample(data);
                // read data.male ? base_avatar_man : base_avatar_woman
                dataMaleAvatarDrawable = dataMale ? AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.base_avatar_man) : AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.base_avatar_woman);
                // read data.male ? archives_sex_male : archives_sex_female
                dataMaleSexDrawable = dataMale ? AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.archives_sex_male) : AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.archives_sex_female);
                notExampleData = !isExampleData;
            // Bit 0x20 marks a non-example record and 0x10 the example record. Only 0x20 opens the
            // services read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(notExampleData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // services are only read for records that are not the example
        if ((dirtyFlags & 0x20L) != 0) {

                // A null record or null services leaves the list null, which makes
                // dataServicesListNotEmpty false.
                if (data != null) {
                    // read data.services
                    dataServices = data.getServices();
                }
                if (dataServices != null) {
                    // read data.services.list
                    dataServicesList = dataServices.getList();
                }
                // read data.services.list.size() > 0
                dataServicesListNotEmpty = dataServicesList != null && dataServicesList.size() > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read ArchiveManager.INSTANCE.isExample(data) ? false : data.services.list.size() > 0
                showPayServices = notExampleData ? dataServicesListNotEmpty : false;
        }

        // All five views are written together whenever either data bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, dataMaleAvatarDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivSex, dataMaleSexDrawable);
            // visible is an app adapter that takes the computed boolean. It drives the services
            // container (slot 5) from showPayServices and tvSimple from isExampleData.
            BindingAdapters.visible(this.mboundView5, showPayServices);
            TextViewBindingAdapter.setText(this.tvName, dataName);
            BindingAdapters.visible(this.tvSimple, isExampleData);
        }
    }
    // pending-update bits; all set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
