/*
 * Binds one month cell: tvMonth shows a string resource followed by the month value from data,
 * tvSolarRange shows the data's solar range, and isSelect swaps the container background and both
 * text colors. Each setter stores its value, sets one dirty bit under the lock and requests a
 * rebind. executeBindings later takes and clears the bits, then updates only the views whose
 * inputs changed. Bit 0x1 is isSelect, 0x2 is data and 0x4 is one-time setup. invalidateAll sets
 * only 0x4, but every mask tested in executeBindings includes it, so a full invalidate redraws
 * every view.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemDympMonthBindingImpl extends QuatatorItemDympMonthBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to fill
     * in.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat monthContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMonth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSolarRange;

    public QuatatorItemDympMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array, one slot per bound view: monthContainer at 0, tvMonth at
        // 1 and tvSolarRange at 2, which is how the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuatatorItemDympMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange can return
        // false unconditionally.
        super(bindingComponent, root, 0
            );
        this.monthContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each tag removes the binding marker the layout put there.
        this.monthContainer.setTag(null);
        this.tvMonth = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvMonth.setTag(null);
        this.tvSolarRange = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvSolarRange.setTag(null);
        // The root tag links the view back to this binding for later lookups. invalidateAll must
        // run last so the first pass sees all three views assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here because the setup bit alone
                // passes every check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll ran since the last executeBindings cleared
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout doesn't declare returns false, which tells the caller the variable
        // wasn't applied. A value of the wrong type throws ClassCastException from the cast.
        if (BR.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.YunChengMonth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value. setData follows the same order with 0x2.
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.YunChengMonth Data) {
        this.mData = Data;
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
            // Snapshotting and clearing together means a setter called during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = mIsSelect;
        com.velviria.quatator.bean.YunChengMonth data = mData;
        java.lang.String dataSolarYueFenRange = null;
        java.lang.String tvMonthResourcesGetStringQuatatorDympMonth = null;
        int colorFromResourceTvMonthAndroidRColorWhiteTvMonthResourcesGetColorQuatatorColor333333 = 0;
        int colorFromResourceTvSolarRangeAndroidRColorWhiteTvSolarRangeResourcesGetColorQuatatorColorD39864 = 0;
        int colorFromResourceMonthContainerQuatatorColorE64949MonthContainerAndroidRColorTransparent = 0;
        java.lang.String dataYueFen = null;

        // Mask 0x5 is isSelect or setup. safeUnbox turns a null isSelect into false, so null draws
        // the unselected look.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isSelect)
                boolean safeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if ((dirtyFlags & 0x5L) != 0) {
                // Selected gives white text for both views on the quatator_color_e64949
                // background. Unselected gives quatator_color_333333 month text,
                // quatator_color_d39864 range text and a transparent background.
                if (safeUnboxIsSelect) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }

                // read isSelect ? @android:color/white : @color/quatator_color_333333
                colorFromResourceTvMonthAndroidRColorWhiteTvMonthResourcesGetColorQuatatorColor333333 = safeUnboxIsSelect ? getColorFromResource(tvMonth, android.R.color.white) : getColorFromResource(tvMonth, R.color.quatator_color_333333);
                // read isSelect ? @android:color/white : @color/quatator_color_d39864
                colorFromResourceTvSolarRangeAndroidRColorWhiteTvSolarRangeResourcesGetColorQuatatorColorD39864 = safeUnboxIsSelect ? getColorFromResource(tvSolarRange, android.R.color.white) : getColorFromResource(tvSolarRange, R.color.quatator_color_d39864);
                // read isSelect ? @color/quatator_color_e64949 : @android:color/transparent
                colorFromResourceMonthContainerQuatatorColorE64949MonthContainerAndroidRColorTransparent = safeUnboxIsSelect ? getColorFromResource(monthContainer, R.color.quatator_color_e64949) : getColorFromResource(monthContainer, android.R.color.transparent);
        }
        // Mask 0x6 is data or setup. With null data both strings stay null, so tvSolarRange is
        // cleared while tvMonth shows the resource text followed by "null", because Java string
        // concatenation prints null that way. With yue_fen "3" it shows the resource text then
        // "3".
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.solar_yue_fen_range
                    dataSolarYueFenRange = data.getSolar_yue_fen_range();
                    // read data.yue_fen
                    dataYueFen = data.getYue_fen();
                }

                // read tvMonthResourcesGetString(@string/quatator_dymp_month)
                tvMonthResourcesGetStringQuatatorDympMonth = tvMonth.getResources().getString(R.string.quatator_dymp_month);
                // read (tvMonthResourcesGetString(@string/quatator_dymp_month)) + (data.yue_fen)
                tvMonthResourcesGetStringQuatatorDympMonth = (tvMonthResourcesGetStringQuatatorDympMonth) + (dataYueFen);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, tvMonthResourcesGetStringQuatatorDympMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSolarRange, dataSolarYueFenRange);
        }
        // Only the setup bit reaches here, so the corner rounding with 6f runs after invalidateAll
        // and not on later setter calls.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.round(this.monthContainer, 6f);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The color int is wrapped in a ColorDrawable and set as the background on every
            // selection change, after the rounding call in the same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.monthContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceMonthContainerQuatatorColorE64949MonthContainerAndroidRColorTransparent));
            this.tvMonth.setTextColor(colorFromResourceTvMonthAndroidRColorWhiteTvMonthResourcesGetColorQuatatorColor333333);
            this.tvSolarRange.setTextColor(colorFromResourceTvSolarRangeAndroidRColorWhiteTvSolarRangeResourcesGetColorQuatatorColorD39864);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
