/*
 * Implements the direction setting binding. mapBindings fills a 14-slot array: slots 0 to 6 are
 * the root and six text views that receive data, and slots 7 to 13 are the id-only views listed in
 * sViewsWithIds. The id-only views are passed to the superclass as its named fields. setData
 * stores the data, sets flag bit 0 and requests a rebind. executeBindings then reads six strings
 * from the data and writes them to mboundView1 to 6, so a null data writes null to all six.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.DataBindingIds;

public class CalendarBlockSettingDirectionBindingImpl extends CalendarBlockSettingDirectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives each id-only view a slot after the bound ones, 7 through 13; mapBindings puts that
        // view into the matching array slot.
        sViewsWithIds.put(R.id.guide, 7);
        sViewsWithIds.put(R.id.xi_shen, 8);
        sViewsWithIds.put(R.id.cai_shen, 9);
        sViewsWithIds.put(R.id.yang_gui, 10);
        sViewsWithIds.put(R.id.yin_gui, 11);
        sViewsWithIds.put(R.id.sheng_men, 12);
        sViewsWithIds.put(R.id.fu_shen, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public CalendarBlockSettingDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 7 for the root and the six data-bound views, plus the 7 id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CalendarBlockSettingDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // each index must equal the slot sViewsWithIds gives that id. For example, caiShen is
        // bindings[9] because cai_shen is put at 9. The data strings are written to mboundView1 to
        // 6, not to these named fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each bound view's tag once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings writes all six views, as null
        // text if setData has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is included in the 0x3 mask below, so this alone forces every view to be
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true from any setData or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout; any other id returns false.
        if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.perpetualcalendar.bean.SettingDirectionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.perpetualcalendar.bean.SettingDirectionData data) {
        // mData is stored before the flag is raised, so a rebind that sees the bit reads the new
        // object.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the same data object show
        // only after another setData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setData that arrives during the
            // view updates sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.perpetualcalendar.bean.SettingDirectionData data = mData;
        java.lang.String dataCaiShen = null;
        java.lang.String dataFuShen = null;
        java.lang.String dataYinGui = null;
        java.lang.String dataXiShen = null;
        java.lang.String dataShengMen = null;
        java.lang.String dataYangGui = null;

        // The 0x3 mask means the data changed (0x1) or a full invalidate happened (0x2). For
        // example, after setData alone the flags are 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {


                // When data is null the six locals keep their null start values, which then clear
                // the text of all six views.
                if (data != null) {
                    // read data.caiShen
                    dataCaiShen = data.getCaiShen();
                    // read data.fuShen
                    dataFuShen = data.getFuShen();
                    // read data.yinGui
                    dataYinGui = data.getYinGui();
                    // read data.xiShen
                    dataXiShen = data.getXiShen();
                    // read data.shengMen
                    dataShengMen = data.getShengMen();
                    // read data.yangGui
                    dataYangGui = data.getYangGui();
                }
        }
        // All six views share one flag, so they are always rewritten together. The order of the
        // writes is xiShen, caiShen, yangGui, yinGui, shengMen, fuShen into mboundView1 through 6.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataXiShen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCaiShen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataYangGui);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataYinGui);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataShengMen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataFuShen);
        }
    }
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
      flag mapping end*/
}
