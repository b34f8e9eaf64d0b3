/*
 * Binds one ShiChen item to the day-shichen row: the ivJiXiong icon comes from jixiongIndex, and
 * the two text views show yi and ji. setShiChen stores the item, sets dirty bit 0x2 and asks for a
 * rebind. executeBindings later reads and clears the dirty bits under the lock, and it writes to
 * the views whenever bit 0x2 or the invalidate-all bit 0x4 is set. The constructor ends with
 * invalidateAll, so the first pass binds everything. setBean only stores its value and sets no
 * bit.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

public class FateHolderDayShichenBindingImpl extends FateHolderDayShichenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 8 of the bindings array. Slots 0 to 3 hold the root
        // and the three bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.rvBlock, 4);
        sViewsWithIds.put(R.id.tvHourRange, 5);
        sViewsWithIds.put(R.id.rvDesc, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.vLockBox, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FateHolderDayShichenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 views, one for each slot 0 to 8, and the second constructor casts
        // them into fields by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FateHolderDayShichenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; it matches onFieldChange, which always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.velviria.quatator.widget.FateLockBoxView) bindings[8]
            );
        this.ivJiXiong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // With the dirty bits reset to 0x4, the first executeBindings pass writes the icon and
        // both texts even if no ShiChen has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x2 is replaced. 0x4 still
                // passes the 0x6 test in executeBindings, so nothing is lost.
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
        // Ids other than bean and shiChen return false, which tells the caller this layout has no
        // such variable.
        if (BR.bean == variableId) {
            setBean((com.velviria.almanac.base.bean.NewFigure) variable);
        }
        else if (BR.shiChen == variableId) {
            setShiChen((com.velviria.almanac.base.bean.ShiChen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.NewFigure Bean) {
        // Nothing in executeBindings reads mBean, so no dirty bit or rebind is requested here.
        this.mBean = Bean;
    }

    @Override
    public void setShiChen(@Nullable com.velviria.almanac.base.bean.ShiChen ShiChen) {
        this.mShiChen = ShiChen;
        synchronized(this) {
            // Bit 0x2 marks shiChen as changed and makes the next executeBindings pass rebind the
            // icon and texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shiChen);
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
            // Taking and clearing the bits in one locked step means a setShiChen call during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shiChenJi = null;
        android.graphics.drawable.Drawable shiChenJixiongIndex1IvJiXiongAndroidAppDrawableIvJiXiongAndroidAppDrawableFateIconJiXiongGoodIvJiXiongAndrCom = null;
        com.velviria.almanac.base.bean.ShiChen shiChen = mShiChen;
        java.lang.String shiChenYi = null;
        int shiChenJixiongIndex = 0;
        boolean shiChenJixiongIndex1 = false;

        // 0x6 is 0x2 (shiChen set) or 0x4 (invalidate all). With flags 0x4 only, 0x4 & 0x6 = 0x4,
        // which is nonzero, so the views are bound.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null shiChen leaves index 0 and both texts null. The texts are then cleared
                // and the bad icon is shown.
                if (shiChen != null) {
                    // read shiChen.jixiongIndex
                    shiChenJixiongIndex = shiChen.getJixiongIndex();
                    // read shiChen.ji
                    shiChenJi = shiChen.getJi();
                    // read shiChen.yi
                    shiChenYi = shiChen.getYi();
                }


                // read shiChen.jixiongIndex == 1
                shiChenJixiongIndex1 = (shiChenJixiongIndex) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(shiChenJixiongIndex1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read shiChen.jixiongIndex == 1 ? fate_icon_jixiong_good : fate_icon_jixiong_bad
                shiChenJixiongIndex1IvJiXiongAndroidAppDrawableIvJiXiongAndroidAppDrawableFateIconJiXiongGoodIvJiXiongAndrCom = ((shiChenJixiongIndex1) ? (AppCompatResources.getDrawable(ivJiXiong.getContext(), R.drawable.fate_icon_jixiong_good)) : (AppCompatResources.getDrawable(ivJiXiong.getContext(), R.drawable.fate_icon_jixiong_bad)));
        }
        // The icon and both texts are always written together, so one changed item refreshes all
        // three views.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivJiXiong, shiChenJixiongIndex1IvJiXiongAndroidAppDrawableIvJiXiongAndroidAppDrawableFateIconJiXiongGoodIvJiXiongAndrCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shiChenYi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shiChenJi);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
