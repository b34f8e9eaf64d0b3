/*
 * Concrete binding that pushes a BaseMultiTypeAdapter and the ad list from an AdBlockModel into a
 * RecyclerView. setAdapter and setData each store their value, set a dirty bit and request a
 * rebind, and setVariable routes DataBindingIds to those setters. executeBindings takes the dirty
 * bits out under the lock. It applies the grid decoration only when bit 0x4 is set and reapplies
 * the adapter and list whenever any bit is set. Only invalidateAll sets bit 0x4, and the
 * constructor calls it.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import java.util.List;

import oms.mmc.repository.dto.model.AdBlockModel;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import app.binding2.DataBindingIds;

public class QuatatorLiunianLiuyueBinderBindingImpl extends QuatatorLiunianLiuyueBinderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    public QuatatorLiunianLiuyueBinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so the two slots are filled without an id table: index 0 is the
        // root and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public QuatatorLiunianLiuyueBinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, but the adapter step tests 0x7, so a full invalidation both
                // adds the decoration and rebinds the list.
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
        if (DataBindingIds.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((AdBlockModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AdBlockModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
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
            // Copying and clearing under the lock means that a setter called during binding sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseMultiTypeAdapter adapter = this.adapter;
        List _s_dataAdList = null;
        AdBlockModel data = this.data;

        if ((dirtyFlags & 0x7L) != 0) {
                // Null data leaves the list null, and it is still passed to setRvAdapter.
                if (data != null) {
                    // read data.adList
                    _s_dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: setData alone leaves dirtyFlags at 0x2; 0x2 & 0x4 is 0, so this line is
            // skipped, while 0x2 & 0x7 is nonzero, so the adapter line below still runs.
            BindingAdapters.setRvDecoration(this.recyclerView, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.recyclerView, adapter, _s_dataAdList, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
