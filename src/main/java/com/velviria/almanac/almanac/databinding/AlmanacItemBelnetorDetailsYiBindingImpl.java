/*
 * Implements the yi item binding with a dirty mask: bit 1 for the adapter, bit 2 for the picker
 * details, bit 4 for the data and bit 8 for a full invalidate. Each setter stores its value, ORs
 * in its bit under the object lock, notifies listeners and requests a rebind. executeBindings
 * snapshots and clears the mask, then refreshes rvYi when the adapter or data is dirty and
 * mboundView2 when the picker is dirty. The grid decoration and the null item animator are applied
 * only when bit 8 is set.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.BelneTorDetails;
import com.velviria.almanac.almanac.bean.BelneTorDetailsData;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.widget.DrawableTextView;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemBelnetorDetailsYiBindingImpl extends AlmanacItemBelnetorDetailsYiBinding {

    /**
     * No included layouts are mapped.
     */
    @Nullable public static final  IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        // Lists the views that are found by id alone, each with its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();

        // tvYiToggle has no bound variable and sits at binding index 3
        sViewsWithIds.put(R.id.tvYiToggle, 3);
    }

    @NonNull public final LinearLayoutCompat mboundView0;
    @NonNull public final AppCompatTextView mboundView2;
    /**
     * Dirty mask guarded by synchronized(this); the initial -1 is replaced by 8 when the
     * constructor calls invalidateAll.
     */
    public long pendingFlags = -1L;
    public AlmanacItemBelnetorDetailsYiBindingImpl(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // Maps four slots: the root, rvYi, the description text view and tvYiToggle.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Bind View
     */
    public AlmanacItemBelnetorDetailsYiBindingImpl(DataBindingComponent bindingComponent,
                                                      View rootView,
                                                      Object[] bindings) {
        // Each cast throws ClassCastException if the layout puts another view type in that slot.
        super(bindingComponent,
                rootView, /* localFieldCount */0
                ,(RecyclerView) bindings[1] // rvYi
                ,(DrawableTextView) bindings[3]); // tvYiToggle
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvYi.setTag(null);
        // Binding root tag
        setRootTag(rootView);
        // invalidate all dateBinding fields
        invalidateAll();
    }
    /**
     * Check if the variable has a binding flag event
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 8 after invalidateAll, means a bind is still owed.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks (0xd, 0xa and 0x8), so it refreshes every view.
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        // Returns true only for the yiAdapter, pickerYiData and data ids; any other id returns
        // false and changes nothing.
        if (AlmanacBindingIds.yiAdapter == variableId) {
            setYiAdapter((MultiTypeAdapter) data);
        } else if (AlmanacBindingIds.pickerYiData == variableId) {
            setPickerYiData((BelneTorDetails) data);
        } else if (AlmanacBindingIds.data == variableId) {
            setData((BelneTorDetailsData) data);
        } else { return false; }
        return true;
    }

    @Override
    public void setYiAdapter(@Nullable MultiTypeAdapter adapter) {
        this.mYiAdapter = adapter;
        synchronized (this) {
            // Bit 1 is checked only by 0xd, so it re-runs just the rvYi adapter step.
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(AlmanacBindingIds.yiAdapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable BelneTorDetailsData data) {
        this.mData = data;
        synchronized(this) {
            // Bit 4 joins the adapter bit in the 0xd mask because the list is read from mData.
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public void setPickerYiData(@Nullable BelneTorDetails data) {
        this.mPickerYiData = data;
        synchronized(this) {
            // Bit 2 is checked only by 0xa, so a new picker object never touches rvYi.
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(AlmanacBindingIds.pickerYiData);
        super.requestRebind();
    }
    /**
     * Bind data to the UI
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            // Snapshot and clear under the lock, so a setter that runs during binding re-marks its
            // bit for the next pass.
            this.pendingFlags = 0;
        }
        final MultiTypeAdapter yiAdapter = mYiAdapter;
        final BelneTorDetails pickerYiData = mPickerYiData;
        final BelneTorDetailsData data = mData;

        List items = null;
        // 0xd = 1|4|8. Example: after setPickerYiData alone flags is 2; 2 & 0xd = 0 keeps the list
        // as it was, while 2 & 0xa = 2 refreshes the description.
        if ((flags & 0xdL) != 0) {
            items = (data != null) ? data.getYiList() : null;
        }

        // 传过来的详细信息描述
        String description = null;
        // 是否显示描述
        boolean isShowDescription = false;
        if ((flags & 0xaL) != 0) {
            if (pickerYiData != null) {
                description = pickerYiData.getDescription();
            }

            // Both null and empty descriptions leave the view hidden.
            if ((description != null) && (description.length() > 0)) {
                isShowDescription = true;
            }
        }

        if ((flags & 0xaL) != 0) {
            BindingAdapters.visible(this.mboundView2, isShowDescription);
            // The text is set even when the view is hidden, which clears it when the description
            // is null.
            TextViewBindingAdapter.setText(this.mboundView2, description);
        }

        // Only invalidateAll sets bit 8, so this runs at construction and on each explicit
        // invalidateAll, never from a setter.
        if ((flags & 0x8L) != 0) {
            BindingAdapters.setRvDecoration(
                    rvYi,
                    LayoutFactory.INSTANCE.getGridDecoration(10F, 10F)
            );

            BindingAdapters.setRvItemAnimator(rvYi, null);
        }

        // 添加适配器
        if ((flags & 0xdL) != 0) {
            // The adapter and the list are passed together, so a change to either rebinds both.
            BindingAdapters.setRvAdapter(rvYi, yiAdapter, items, null);

        }

    }
}
