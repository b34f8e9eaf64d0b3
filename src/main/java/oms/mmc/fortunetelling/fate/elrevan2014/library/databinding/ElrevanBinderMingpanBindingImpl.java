/*
 * Concrete binding for the mingpan summary layout, built by DataBinderMapperImpl when the root's
 * tag matches. The constructor has mapBindings collect the root and the twelve views that have ids
 * into a 13-slot array. It then passes them to the parent, clears the root's tag and queues a
 * first bind. setBean stores the bean, sets dirty bit 0x1 and notifies listeners. executeBindings
 * only resets the dirty flags.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.binding2.DataBindingIds;
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * The layout has no expressions: the views are found by id and bean is only kept.
 */
public class ElrevanBinderMingpanBindingImpl extends ElrevanBinderMingpanBinding {

    /**
     * No included layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values 1 to 12 are the array slots the constructor reads back. Slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.tvMingGong, 1);
        sViewsWithIds.put(R.id.tvYunTitle, 2);
        sViewsWithIds.put(R.id.tvJiXiongPercent, 3);
        sViewsWithIds.put(R.id.pbXianTian, 4);
        sViewsWithIds.put(R.id.clXianTian, 5);
        sViewsWithIds.put(R.id.tvLiuNian, 6);
        sViewsWithIds.put(R.id.clLiuNian, 7);
        sViewsWithIds.put(R.id.tvLiuYue, 8);
        sViewsWithIds.put(R.id.clLiuYue, 9);
        sViewsWithIds.put(R.id.tvTip1, 10);
        sViewsWithIds.put(R.id.tvTip2, 11);
        sViewsWithIds.put(R.id.tvTip3, 12);
    }

    /**
     * Starts all ones, so the binding counts as pending until the constructor's invalidateAll sets
     * it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ElrevanBinderMingpanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ElrevanBinderMingpanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which is separate from the bean bit 0x1. Any non-zero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // For any other id the method returns false, meaning this layout declares no such
        // variable.
        if (DataBindingIds.bean == variableId) {
            setBean((DataBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable DataBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested. The scheduled rebind then runs
        // executeBindings, which only resets the flags.
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the views is bound from bean, so resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
