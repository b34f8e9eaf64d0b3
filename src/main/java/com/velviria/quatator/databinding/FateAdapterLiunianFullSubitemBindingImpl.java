/*
 * Concrete binding for the subitem layout that renders one entry into tvGanZhi. The text is the
 * tianGan value of data followed by its diZhi value. The colour is white when isSelect is true and
 * oms_mmc_black otherwise. Setters store a value, raise a dirty bit (0x1 for isSelect, 0x2 for
 * data) and request a rebind. executeBindings takes and clears the bits under the lock and updates
 * text and colour independently, with 0x4 as the invalidate-all bit.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.PaiPanDataDaYunXiaoYunBean;
import com.velviria.quatator.bean.SingleValueBean;

import app.binding.BR;

public class FateAdapterLiunianFullSubitemBindingImpl extends FateAdapterLiunianFullSubitemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id. Both slots are filled without this map, and their tags are
        // cleared in the constructor.
        sViewsWithIds = null;
    }

    public FateAdapterLiunianFullSubitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root LinearLayout and tvGanZhi.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FateAdapterLiunianFullSubitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llContent.setTag(null);
        this.tvGanZhi.setTag(null);
        setRootTag(root);
        // Forces a first bind that writes both the text and the colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks, 0x5 and 0x6, so a full invalidate recomputes
                // text and colour together.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other variable id. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((PaiPanDataDaYunXiaoYunBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.isSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter raises only its own bit, so a selection change recolours tvGanZhi without
        // rebuilding its text, and new data leaves the colour alone.
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    public void setData(@Nullable PaiPanDataDaYunXiaoYunBean Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter call made while views
            // update triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = this.isSelect;
        PaiPanDataDaYunXiaoYunBean data = this.data;
        int colorOnPrimaryColorOnSurface = 0;
        boolean isSelectBoolean = false;
        int colorOnPrimaryColorOnSurfaceTvGanZhiAndroidColorOmsMmcBlackTvGanZhiAndroidColorWhite = 0;
        java.lang.String dataTianGanValueDataDiZhiValue = null;
        SingleValueBean dataTianGan = null;
        java.lang.String dataDiZhiValue = null;
        SingleValueBean dataDiZhi = null;

        // The colour path runs when isSelect or the invalidate bit is set. safeUnbox maps null to
        // false, so an unset selection gives black text.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(isSelect)
                isSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectBoolean) {
                        // Records the branch taken in the local copy only: 0x10 for selected, 0x8
                        // for not selected.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (safeUnbox(isSelect)) ? @color/white : @color/oms_mmc_black
                colorOnPrimaryColorOnSurfaceTvGanZhiAndroidColorOmsMmcBlackTvGanZhiAndroidColorWhite = ((isSelectBoolean) ? (getColorFromResource(tvGanZhi, R.color.white)) : (getColorFromResource(tvGanZhi, R.color.oms_mmc_black)));
            colorOnPrimaryColorOnSurface = colorOnPrimaryColorOnSurfaceTvGanZhiAndroidColorOmsMmcBlackTvGanZhiAndroidColorWhite;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null data leaves both SingleValueBean parts null, and each null part yields a
                // null value string. String concatenation then prints null parts as "null": values
                // A and B give "AB", and a null data gives "nullnull".
                if (data != null) {
                    // read data.tianGan
                    dataTianGan = data.getTianGan();
                    // read data.diZhi
                    dataDiZhi = data.getDiZhi();
                }


                // read data.tianGan.value
                dataTianGanValueDataDiZhiValue = (dataTianGan != null) ? dataTianGan.getValue() : null;
                // read data.diZhi.value
                dataDiZhiValue = (dataDiZhi != null) ? dataDiZhi.getValue() : null;

                // read (data.tianGan.value) + (data.diZhi.value)
                dataTianGanValueDataDiZhiValue = dataTianGanValueDataDiZhiValue + dataDiZhiValue;
        }
        // Text and colour are applied only when their own masks match, so an update to one never
        // overwrites the other.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGanZhi, dataTianGanValueDataDiZhiValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvGanZhi.setTextColor(colorOnPrimaryColorOnSurface);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
