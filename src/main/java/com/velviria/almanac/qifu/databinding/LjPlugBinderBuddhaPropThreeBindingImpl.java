/*
 * Binds three offering slots to their views. Each slot gets an image URL from its bean, a title
 * and detail text from the adapter, a visibility call on its container, and a debounced click that
 * hands the slot's bean back to the adapter. Setters set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock and refreshes only the
 * views whose inputs changed. Clicks come in through three PositionClickListener instances
 * numbered 1 to 3, and _internalCallbackOnClick routes them by that number.
 */
package com.velviria.almanac.qifu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.qifu.R;

import app.evlenix.adapter.PropThreeBinder;
import animation2.BindingUtils;
import app.binding.BR;
import app.evlenix.listener.PositionClickListener;

import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData;
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean;

/**
 * 3 贡品
 */
public class LjPlugBinderBuddhaPropThreeBindingImpl extends LjPlugBinderBuddhaPropThreeBinding implements PositionClickListener.Callback2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the desk image is found by id. It goes into slot 13 of the bindings array, after
        // slots 0 to 12 that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vACIVDesk, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.LinearLayout layoutBean1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBean3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleBean3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailBean3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBean1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleBean1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailBean1;
    @NonNull
    public final android.widget.LinearLayout layoutBean2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBean2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleBean2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailBean2;
    @NonNull
    public final android.widget.LinearLayout layoutBean3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener listener3;
    @Nullable
    public final android.view.View.OnClickListener listener2;
    @Nullable
    public final android.view.View.OnClickListener listener1;

    public LjPlugBinderBuddhaPropThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array from the view tree, one entry for each index the
        // constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LjPlugBinderBuddhaPropThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the references are
        // held.
        this.root.setTag(null);
        this.layoutBean1 = (android.widget.LinearLayout) bindings[1];
        this.layoutBean1.setTag(null);
        this.imageBean3 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.imageBean3.setTag(null);
        this.titleBean3 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.titleBean3.setTag(null);
        this.detailBean3 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.detailBean3.setTag(null);
        this.imageBean1 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageBean1.setTag(null);
        this.titleBean1 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleBean1.setTag(null);
        this.detailBean1 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.detailBean1.setTag(null);
        this.layoutBean2 = (android.widget.LinearLayout) bindings[5];
        this.layoutBean2.setTag(null);
        this.imageBean2 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.imageBean2.setTag(null);
        this.titleBean2 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.titleBean2.setTag(null);
        this.detailBean2 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.detailBean2.setTag(null);
        this.layoutBean3 = (android.widget.LinearLayout) bindings[9];
        this.layoutBean3.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        this.listener3 = new PositionClickListener(this, 3);
        this.listener2 = new PositionClickListener(this, 2);
        this.listener1 = new PositionClickListener(this, 1);
        // Forces the first binding pass to set every view, including the click listeners, which
        // are only set under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x10, so
                // that bit alone refreshes all views and the per-variable bits are not needed
                // here.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while a setter or invalidateAll has marked work that executeBindings has
            // not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.propBean3 == variableId) {
            setPropBean3((BuddhaPropNormalBean) variable);
        }
        else if (BR.propBean2 == variableId) {
            setPropBean2((BuddhaPropNormalBean) variable);
        }
        else if (BR.propBean1 == variableId) {
            setPropBean1((BuddhaPropNormalBean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((PropThreeBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropBean3(@Nullable BuddhaPropNormalBean PropBean3) {
        // All four setters follow the same steps: store the field, set its bit under the lock (0x1
        // here, 0x2, 0x4 and 0x8 for the others), notify observers of the BR id, then schedule a
        // rebind. Repeated calls before a pass only set the same bit again.
        this.mPropBean3 = PropBean3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.propBean3);
        super.requestRebind();
    }
    @Override
    public void setPropBean2(@Nullable BuddhaPropNormalBean PropBean2) {
        this.mPropBean2 = PropBean2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.propBean2);
        super.requestRebind();
    }
    @Override
    public void setPropBean1(@Nullable BuddhaPropNormalBean PropBean1) {
        this.mPropBean1 = PropBean1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.propBean1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable PropThreeBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass sets a fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass uses the same values.
        BuddhaPropNormalBean propBean3 = mPropBean3;
        BuddhaPropNormalBean propBean2 = mPropBean2;
        BuddhaPropNormalBean propBean1 = mPropBean1;
        PropThreeBinder adapter = mAdapter;
        BuddhaPropData propBean3PropData = null;
        String propBean3PropDataUrl = null;
        BuddhaPropData propBean2PropData = null;
        String propBean2PropDataUrl = null;
        BuddhaPropData propBean1PropData = null;
        String propBean1PropDataUrl = null;
        String adapterGetTitlePropBean3 = null;
        String adapterGetTitleDetailPropBean3 = null;
        String adapterGetTitlePropBean2 = null;
        String adapterGetTitleDetailPropBean2 = null;
        String adapterGetTitlePropBean1 = null;
        String adapterGetTitleDetailPropBean1 = null;

        // Each outer mask is a bean's own bit plus the adapter bit 0x8 and 0x10. The inner mask
        // drops 0x8 because the URL depends on the bean alone. Example: after only setAdapter the
        // flags are 0x8; 0x8 & 0x19 is nonzero but 0x8 & 0x11 is zero, so bean 3's URL is not
        // reread.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // read propBean3.propData.url
                if (propBean3 != null) {
                    propBean3PropData = propBean3.getPropData();
                }
                if (propBean3PropData != null) {
                    propBean3PropDataUrl = propBean3PropData.getUrl();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // read propBean2.propData.url
                if (propBean2 != null) {
                    propBean2PropData = propBean2.getPropData();
                }
                if (propBean2PropData != null) {
                    propBean2PropDataUrl = propBean2PropData.getUrl();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // read propBean1.propData.url
                if (propBean1 != null) {
                    propBean1PropData = propBean1.getPropData();
                }
                if (propBean1PropData != null) {
                    propBean1PropDataUrl = propBean1PropData.getUrl();
                }
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Titles depend on both the adapter and the bean, so each slot's mask includes 0x8.
            // With a null adapter the strings stay null, and the text views below are given null.
            if ((dirtyFlags & 0x1aL) != 0 && adapter != null) {
                // read adapter.getTitleDetail(propBean2) and adapter.getTitle(propBean2)
                adapterGetTitleDetailPropBean2 = adapter.getTitleDetail(propBean2);
                adapterGetTitlePropBean2 = adapter.getTitle(propBean2);
            }
            if ((dirtyFlags & 0x1cL) != 0 && adapter != null) {
                // read adapter.getTitle(propBean1) and adapter.getTitleDetail(propBean1)
                adapterGetTitlePropBean1 = adapter.getTitle(propBean1);
                adapterGetTitleDetailPropBean1 = adapter.getTitleDetail(propBean1);
            }
            if ((dirtyFlags & 0x19L) != 0 && adapter != null) {
                // read adapter.getTitle(propBean3) and adapter.getTitleDetail(propBean3)
                adapterGetTitlePropBean3 = adapter.getTitle(propBean3);
                adapterGetTitleDetailPropBean3 = adapter.getTitleDetail(propBean3);
            }
        }
        // Slot 1's visibility and image change only with bean 1 or invalidateAll, so changing the
        // adapter alone leaves them untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingUtils.visibleForAnyEmpty(this.layoutBean1, propBean1);
            BindingUtils.loadImage(this.imageBean1, propBean1PropDataUrl, null);
        }
        // The listeners never change, so they are attached only on a pass with bit 0x10. That bit
        // is set by invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingUtils.onClickWithDebouncing(this.layoutBean1, listener1);
            BindingUtils.onClickWithDebouncing(this.layoutBean2, listener2);
            BindingUtils.onClickWithDebouncing(this.layoutBean3, listener3);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingUtils.loadImage(this.imageBean3, propBean3PropDataUrl, null);
            BindingUtils.visibleForAnyEmpty(this.layoutBean3, propBean3);
        }
        // Example: setPropBean3 alone leaves the flags at 0x1. That matches 0x11 and 0x19, so slot
        // 3's image, visibility and texts update. 0x1 & 0x1c and 0x1 & 0x1a are zero, so slots 1
        // and 2 are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleBean3, adapterGetTitlePropBean3);
            TextViewBindingAdapter.setText(this.detailBean3, adapterGetTitleDetailPropBean3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleBean1, adapterGetTitlePropBean1);
            TextViewBindingAdapter.setText(this.detailBean1, adapterGetTitleDetailPropBean1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingUtils.visibleForAnyEmpty(this.layoutBean2, propBean2);
            BindingUtils.loadImage(this.imageBean2, propBean2PropDataUrl, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleBean2, adapterGetTitlePropBean2);
            TextViewBindingAdapter.setText(this.detailBean2, adapterGetTitleDetailPropBean2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each PositionClickListener in the constructor; any other
        // value does nothing.
        switch(sourceId) {
            case 1: {
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // propBean1
                mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean propBean1 = mPropBean1;
                // adapter
                PropThreeBinder adapter = mAdapter;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.clickView(propBean1);
                }
                break;
            }
            case 2: {
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // propBean2
                mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean propBean2 = mPropBean2;
                // adapter
                PropThreeBinder adapter = mAdapter;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.clickView(propBean2);
                }
                break;
            }
            case 3: {
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // propBean3
                mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean propBean3 = mPropBean3;
                // adapter
                PropThreeBinder adapter = mAdapter;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.clickView(propBean3);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propBean3
        flag 1 (0x2L): propBean2
        flag 2 (0x4L): propBean1
        flag 3 (0x8L): adapter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
