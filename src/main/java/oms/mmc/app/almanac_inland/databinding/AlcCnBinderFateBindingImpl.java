/*
 * The concrete binding for the fortune card. The constructor maps the layout's views into a
 * 19-slot array, hands them to the base class and schedules a first bind. setBean marks the bean
 * dirty and asks for a rebind, and executeBindings later copies bean.generalComment into
 * tvComment. Dirty flags, guarded by the instance lock, carry the pending work from the setters to
 * executeBindings, which reads and clears them in one step.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BR;
import oms.mmc.app.almanac_inland.R;

/**
 * Binds bean.generalComment to tvComment. The score rows are set by FateBinder itself.
 */
public class AlcCnBinderFateBindingImpl extends AlcCnBinderFateBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slot 1 the bound tvComment (tag binding_1); slots 2 to 18 are found
     * by ID only.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each ID maps to the array slot the constructor reads. For example, pbCaiYun's slot 11
        // becomes the base class's first view argument.
        sViewsWithIds.put(R.id.tvTotal, 2);
        sViewsWithIds.put(R.id.pbTotal, 3);
        sViewsWithIds.put(R.id.tvGanQing, 4);
        sViewsWithIds.put(R.id.pbGanQing, 5);
        sViewsWithIds.put(R.id.tvGanQingScore, 6);
        sViewsWithIds.put(R.id.tvShiYe, 7);
        sViewsWithIds.put(R.id.pbShiYe, 8);
        sViewsWithIds.put(R.id.tvShiYeScore, 9);
        sViewsWithIds.put(R.id.tvCaiYun, 10);
        sViewsWithIds.put(R.id.pbCaiYun, 11);
        sViewsWithIds.put(R.id.tvCaiYunScore, 12);
        sViewsWithIds.put(R.id.tvChuXing, 13);
        sViewsWithIds.put(R.id.pbChuXing, 14);
        sViewsWithIds.put(R.id.tvChuXingScore, 15);
        sViewsWithIds.put(R.id.tvJianKang, 16);
        sViewsWithIds.put(R.id.pbJianKang, 17);
        sViewsWithIds.put(R.id.tvJianKangScore, 18);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AlcCnBinderFateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering slots 0 through 18, so every index put above fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public AlcCnBinderFateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the bean's own properties are not observed; only
        // replacing the bean through setBean triggers a rebind.
        super(bindingComponent, root, 0
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[11]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[14]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[5]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[17]
            , (com.velviria.almanac.widget.VerticalProgressView) bindings[8]
            , (com.velviria.almanac.widget.SemiCircleProgressView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.velviria.almanac.widget.DanceNumberView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find the bound views. setRootTag then tags the root
        // with this binding, so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        setRootTag(root);
        // Marks the null flag dirty, so the first pass sets tvComment even while bean is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already causes a full rebind, because
                // executeBindings tests both bits with 0x3.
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
        boolean variableSet = true;
        // Only BR.bean is accepted; returning false for any other ID tells the caller that this
        // layout has no such variable.
        if (BR.bean == variableId) {
            // An object of another type throws ClassCastException at this cast.
            setBean((com.velviria.almanac.base.bean.QuatatorToday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.QuatatorToday Bean) {
        // The field is written before the flag is set, so a pass that sees the flag reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers that bean changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setBean that arrives during
            // this pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;
        java.lang.String beanGeneralComment = null;

        // 0x3 covers a new bean or the initial full bind. For example, after invalidateAll alone
        // the flags are 0x2, bean is null and tvComment is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.generalComment
                    beanGeneralComment = bean.getGeneralComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares the new text with the current text before setting it.
            TextViewBindingAdapter.setText(this.tvComment, beanGeneralComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
