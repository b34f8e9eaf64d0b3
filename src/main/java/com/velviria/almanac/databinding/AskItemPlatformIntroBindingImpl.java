/*
 * Fills a platform intro row from a PlatformIntro bean and a MultiTypeAdapter: menu goes to the
 * title, desc to the content view, and the extend list of strings feeds the image RecyclerView,
 * which is shown only when that list has at least one entry. setAdapter ORs in bit 0x1 and setData
 * bit 0x2, each followed by a rebind request; invalidateAll sets 0x4 for a full pass.
 * executeBindings takes and clears the bits under the lock, reads the bean once, then runs each
 * group of view updates only when its mask overlaps the taken bits.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.ask.bean.PlatformIntro;

import app.provider.BindingId;

public class AskItemPlatformIntroBindingImpl extends AskItemPlatformIntroBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AskItemPlatformIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, title at 1, content at 2 and the image list at 3, as the casts in
        // the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AskItemPlatformIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.contentView.setTag(null);
        this.introImgRecyclerView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts at 0x4 so the first pass also runs the decoration and item-animator block, which
        // only a full refresh reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter; the cast throws ClassCastException if the object
        // has another type, and an unknown id returns false.
        if (BindingId.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        } else if (BindingId.data == variableId) {
            setData((PlatformIntro) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PlatformIntro Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        PlatformIntro data = mData;
        boolean dataExtendSizeIsGt = false;
        java.util.List<java.lang.String> dataExtend = null;
        java.lang.String dataDesc = null;
        java.lang.String dataMenu = null;

        // Mask 0x7 matches any change; the bean is read even for an adapter-only change because
        // the setRvAdapter call below also needs the extend list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.extend
                    dataExtend = data.getExtend();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.menu
                    dataMenu = data.getMenu();
                }


                // With a null bean or a null list, dataExtendSizeIsGt stays false and the image
                // list is hidden; a list of size 3 gives 3 > 0, so it is shown.
                if (dataExtend != null) {
                    // read data.extend.size()
                    int dataExtendSize = dataExtend.size();


                    // read data.extend.size() > 0
                    dataExtendSizeIsGt = (dataExtendSize) > (0);
                }
        }
        // Mask 0x6 is data or full refresh, so a change to the adapter alone (bit 0x1) leaves the
        // texts and visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, dataDesc);
            app.almanac.util3.BindingAdapters.visible(this.introImgRecyclerView, dataExtendSizeIsGt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataMenu);
        }
        // Reached only after invalidateAll, so the grid decoration built from the two 10.0f
        // arguments and the null item animator are applied there, not on data or adapter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            app.almanac.util3.BindingAdapters.setRvDecoration(this.introImgRecyclerView, almanac.ui2.LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
            app.almanac.util3.BindingAdapters.setRvItemAnimator(this.introImgRecyclerView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Adapter and list are passed together, so a change to either one re-runs this call
            // with both current values; a null list is passed on unchanged.
            app.almanac.util3.BindingAdapters.setRvAdapter(this.introImgRecyclerView, adapter, dataExtend, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
