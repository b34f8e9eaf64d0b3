/*
 * Concrete binding for fate_adapter_liushi_item that maps a PaiPanDataLiuYueOrDayItemBean and a
 * Boolean selection flag onto the texts and text colors of three unnamed TextViews. Setters mark
 * their input with a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes only the values whose inputs changed, and applies
 * them to the views. Texts follow data (0x1), colors follow the flag (0x2), and 0x4 forces both.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.SingleValueBean;

import app.binding.BR;

public class FateAdapterLiushiItemBindingImpl extends FateAdapterLiushiItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvGanZhi is looked up by id, at slot 4; slots 0 to 3 are views carrying binding
        // expressions, found through their binding tags, which the constructor clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGanZhi, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FateAdapterLiushiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slots 0 to 4; slot 0 is the root LinearLayout, exposed as llContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FateAdapterLiushiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.velviria.almanac.widget.VerticalTextView) bindings[4]
            );
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills both the texts and the
        // colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 falls inside both the 0x5 and 0x6 masks, so this one bit
                // makes every block of executeBindings run.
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
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.PaiPanDataLiuYueOrDayItemBean) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            // An unknown variable id is not an error; false tells the caller the id was not
            // consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.PaiPanDataLiuYueOrDayItemBean Data) {
        // The field is stored before the dirty bit and the rebind request, so the next pass reads
        // the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock means a setter that runs
            // mid-pass leaves a fresh bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelect = false;
        java.lang.String dataGetTimeValue2 = null;
        com.velviria.quatator.bean.SingleValueBean dataGetZhiShenGet0 = null;
        java.util.List<SingleValueBean> dataGetZhiShen = null;
        com.velviria.quatator.bean.PaiPanDataLiuYueOrDayItemBean data_ = mData;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        java.lang.Boolean isSelect_ = mIsSelect;
        java.lang.String dataGetZhiShenGet0Subvalue = null;
        java.lang.String dataGetShiShenSubValue = null;
        int mboundView3TextColor = 0;
        java.lang.String dataGetTimeValue1 = null;
        com.velviria.quatator.bean.SingleValueBean dataGetShiShen = null;

        // Texts are rebuilt when data or invalidate-all is dirty; after only setIsSelect the flags
        // are 0x2, 0x2 & 0x5 is 0, and this block does not run.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data_ != null) {
                    // read data.zhiShen
                    dataGetZhiShen = data_.getZhiShen();
                    // read data.getShiShen()
                    dataGetShiShen = data_.getShiShen();
                    // read data.getTimeValue2()
                    dataGetTimeValue2 = data_.getTimeValue2();
                    // read data.getTimeValue1()
                    dataGetTimeValue1 = data_.getTimeValue1();
                }


                // Only the first zhiShen entry is read; a non-null list must hold at least one
                // element, since get(0) on an empty list throws.
                if (dataGetZhiShen != null) {
                    // read data.zhiShen.get(0)
                    dataGetZhiShenGet0 = dataGetZhiShen.get(0);
                }
                if (dataGetShiShen != null) {
                    // read data.getShiShen().getSubValue()
                    dataGetShiShenSubValue = dataGetShiShen.getSubValue();
                }


                // read ("") + (data.getTimeValue2())
                dataGetTimeValue2 = ("") + (dataGetTimeValue2);


                // read ("") + (data.getTimeValue1())
                dataGetTimeValue1 = ("") + (dataGetTimeValue1);
                // Concatenation renders each null as the text null: the time values become "" plus
                // the value, and the third text joins shiShen's sub-value with the first zhiShen
                // sub-value, so A and B give AB, while A with no entry gives Anull.
                if (dataGetZhiShenGet0 != null) {
                    // read data.zhiShen.get(0).getSubValue()
                    dataGetZhiShenGet0Subvalue = dataGetZhiShenGet0.getSubValue();
                }


                // read (data.getShiShen().getSubValue()) + (data.zhiShen.get(0).getSubValue())
                dataGetShiShenSubValue = ((dataGetShiShenSubValue) + (dataGetZhiShenGet0Subvalue));
        }
        // Colors are recomputed when isSelect or invalidate-all is dirty; safeUnbox treats a null
        // flag as unselected, and each color is resolved from resources against its own view.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (IsSelect)
                isSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect_);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read  IsSelect ? @color/white : @color/quatator_color_919191
                mboundView1TextColor = ((isSelect) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.quatator_color_919191)));
                // read  IsSelect ? @color/white : @color/quatator_color_919191
                mboundView2TextColor = ((isSelect) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.quatator_color_919191)));
                // read  IsSelect ? @color/white : @color/quatator_color_red
                mboundView3TextColor = ((isSelect) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.quatator_color_red)));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetTimeValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetTimeValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetShiShenSubValue);
        }
        // When selected, all three texts are white. When unselected, the first two use
        // quatator_color_919191 and the third uses quatator_color_red.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
