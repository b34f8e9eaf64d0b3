/*
 * Binds a layout of three RecyclerViews and three text views to six variables, an adapter and a
 * bean for each list. Each setter stores its value, sets its own bit in mDirtyFlags and schedules
 * a rebind. executeBindings then takes and clears the flags under the lock and refreshes only the
 * lists whose adapter or bean bits are set. Bit 0x40 marks a full refresh, which also applies the
 * list decorations.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class QuatatorBlockDayunPaipanBindingImpl extends QuatatorBlockDayunPaipanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One bit per variable: 0x1 daYunAdapter, 0x2 liuNainData, 0x4 daYunData, 0x8 liuYueAdapter,
     * 0x10 liuNainAdapter and 0x20 liuYueData, plus 0x40 for a full refresh. The field is read and
     * written only under synchronized(this), and the -1 start value is replaced by 0x40 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each id maps to its slot in
        // the bindings array. Slots 4 to 6 are the three text views passed to the super
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDaYun, 4);
        sViewsWithIds.put(R.id.tvLiuNain, 5);
        sViewsWithIds.put(R.id.tvLiuYue, 6);
    }

    public QuatatorBlockDayunPaipanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the tagged RecyclerViews and 4 to 6 are the
        // id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public QuatatorBlockDayunPaipanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on bound views only let mapBindings find them, so they are cleared here.
        // setRootTag then marks the root so this binding can be found from it.
        this.mboundView0.setTag(null);
        this.rvDaYun.setTag(null);
        this.rvLiuNian.setTag(null);
        this.rvLiuyue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 alone matches every mask in
            // executeBindings and any variable bits already set would add nothing.
            mDirtyFlags = 0x40L;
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
        // Each BR id routes to its typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id changes nothing and returns false.
        if (BR.daYunAdapter == variableId) {
            setDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        } else if (BR.liuNainData == variableId) {
            setLiuNainData((com.velviria.quatator.bean.BzppDaYun) variable);
        } else if (BR.daYunData == variableId) {
            setDaYunData((com.velviria.quatator.bean.BzppData) variable);
        } else if (BR.liuYueAdapter == variableId) {
            setLiuYueAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        } else if (BR.liuNainAdapter == variableId) {
            setLiuNainAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        } else if (BR.liuYueData == variableId) {
            setLiuYueData((com.velviria.quatator.bean.BzppLiuNian) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter DaYunAdapter) {
        // The order is store, mark bit 0x1, notify listeners, then schedule a rebind. The other
        // five setters follow the same order with their own bit.
        this.mDaYunAdapter = DaYunAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.daYunAdapter);
        super.requestRebind();
    }

    @Override
    public void setLiuNainData(@Nullable com.velviria.quatator.bean.BzppDaYun LiuNainData) {
        this.mLiuNainData = LiuNainData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liuNainData);
        super.requestRebind();
    }

    @Override
    public void setDaYunData(@Nullable com.velviria.quatator.bean.BzppData DaYunData) {
        this.mDaYunData = DaYunData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.daYunData);
        super.requestRebind();
    }

    @Override
    public void setLiuYueAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter LiuYueAdapter) {
        this.mLiuYueAdapter = LiuYueAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.liuYueAdapter);
        super.requestRebind();
    }

    @Override
    public void setLiuNainAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter LiuNainAdapter) {
        this.mLiuNainAdapter = LiuNainAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.liuNainAdapter);
        super.requestRebind();
    }

    @Override
    public void setLiuYueData(@Nullable com.velviria.quatator.bean.BzppLiuNian LiuYueData) {
        this.mLiuYueData = LiuYueData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.liuYueData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because the super constructor got 0 local fields and no
        // observed field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter daYunAdapter = mDaYunAdapter;
        com.velviria.quatator.bean.BzppDaYun liuNainData = mLiuNainData;
        com.velviria.quatator.bean.BzppData daYunData = mDaYunData;
        com.drakeet.multitype.MultiTypeAdapter liuYueAdapter = mLiuYueAdapter;
        com.drakeet.multitype.MultiTypeAdapter liuNainAdapter = mLiuNainAdapter;
        com.velviria.quatator.bean.BzppLiuNian liuYueData = mLiuYueData;
        java.util.List<com.velviria.quatator.bean.BzppDaYun> daYunDataDaYun = null;
        int daYunDataDaYunSize = 0;
        java.util.List<com.velviria.quatator.bean.BzppLiuNian> liuNainDataLiunian = null;
        int liuNainDataLiunianSize = 0;
        java.util.List<com.velviria.quatator.bean.BzppLiuYue> liuYueDataLiuyue = null;
        int liuYueDataLiuyueSize = 0;

        // 0x45 covers daYunAdapter, daYunData and a full refresh. Any of these needs the daYun
        // list, because the adapter call at the end takes both the adapter and the list.
        if ((dirtyFlags & 0x45L) != 0) {

                // read daYunData.daYun
                daYunDataDaYun = ((daYunData) != null) ? daYunData.getDaYun() : null;

            // The size is needed only when the bean changed or on a full refresh (0x44), and a
            // null bean or list leaves it at 0. Example: setDaYunAdapter alone gives 0x1, so the
            // list is read, the size is skipped and only the adapter call runs.
            if ((dirtyFlags & 0x44L) != 0 && daYunDataDaYun != null) {
                // read daYunData.daYun.size
                daYunDataDaYunSize = daYunDataDaYun.size();
            }
        }
        // The liuNian list follows the same scheme: 0x52 covers liuNainData, liuNainAdapter and a
        // full refresh, while 0x42 covers only liuNainData and a full refresh.
        if ((dirtyFlags & 0x52L) != 0) {

                // read liuNainData.liuNian
                liuNainDataLiunian = ((liuNainData) != null) ? liuNainData.getLiuNian() : null;

            if ((dirtyFlags & 0x42L) != 0 && liuNainDataLiunian != null) {
                // read liuNainData.liuNian.size
                liuNainDataLiunianSize = liuNainDataLiunian.size();
            }
        }
        // The liuYue list follows it too: 0x68 covers liuYueAdapter, liuYueData and a full
        // refresh, while 0x60 covers only liuYueData and a full refresh.
        if ((dirtyFlags & 0x68L) != 0) {

                // read liuYueData.liuYue
                liuYueDataLiuyue = ((liuYueData) != null) ? liuYueData.getLiuYue() : null;

            if ((dirtyFlags & 0x60L) != 0 && liuYueDataLiuyue != null) {
                // read liuYueData.liuYue.size
                liuYueDataLiuyueSize = liuYueDataLiuyue.size();
            }
        }
        // This runs only on a full refresh, that is at construction or after invalidateAll. All
        // three lists get a 1.0 grid decoration in 0xff333333, and only rvDaYun also has its item
        // animator set to null.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setRvDecoration(this.rvDaYun, LayoutFactory.INSTANCE.getGridDecoration(1.0f, 0f).setColor(0xff333333));
            BindingAdapters.setRvItemAnimator(this.rvDaYun, null);
            BindingAdapters.setRvDecoration(this.rvLiuNian, LayoutFactory.INSTANCE.getGridDecoration(1.0f, 0f).setColor(0xff333333));
            BindingAdapters.setRvDecoration(this.rvLiuyue, LayoutFactory.INSTANCE.getGridDecoration(1.0f, 0f).setColor(0xff333333));
        }
        // For each list the size call runs before the adapter call. Example: setLiuNainData alone
        // gives 0x2, which matches 0x42 and 0x52 but no daYun or liuYue mask, so only the two
        // rvLiuNian calls run.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.setRvAdapter(this.rvDaYun, daYunDataDaYunSize);
        }

        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.setRvAdapter(this.rvDaYun, daYunAdapter, daYunDataDaYun, true);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setRvAdapter(this.rvLiuNian, liuNainDataLiunianSize);
        }

        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdapters.setRvAdapter(this.rvLiuNian, liuNainAdapter, liuNainDataLiunian, true);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setRvAdapter(this.rvLiuyue, liuYueDataLiuyueSize);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setRvAdapter(this.rvLiuyue, liuYueAdapter, liuYueDataLiuyue, true);
        }
    }

}
