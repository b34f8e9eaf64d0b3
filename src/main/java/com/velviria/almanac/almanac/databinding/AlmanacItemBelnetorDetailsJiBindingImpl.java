/*
 * Implements the ji item binding with a long dirty mask: bit 1 for the adapter, bit 2 for the
 * data, bit 4 for the picker details and bit 8 for a full invalidate. Each setter stores its
 * value, ORs in its bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings then snapshots and clears the mask, and refreshes only the views whose inputs
 * are dirty. The adapter and the getJiList() result go to rvJi together, and the picker
 * description drives mboundView2. The grid decoration and item animator are applied only on a full
 * invalidate.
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

public class AlmanacItemBelnetorDetailsJiBindingImpl extends AlmanacItemBelnetorDetailsJiBinding {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the views that are located only by id, each with its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // tvJiToggle has no bound variable and sits at binding index 3
        sViewsWithIds.put(R.id.tvJiToggle, 3);
    }

    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;
    /**
     * Dirty mask, read and written under synchronized(this) after construction. The initial -1
     * marks everything dirty until the constructor's invalidateAll replaces it with 8.
     */
    public long pendingFlags = -1L;

    public AlmanacItemBelnetorDetailsJiBindingImpl(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // Maps four slots, 0 to 3: the root, rvJi, the description text view and tvJiToggle.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Bind View
     */
    public AlmanacItemBelnetorDetailsJiBindingImpl(DataBindingComponent bindingComponent,
                                                  View rootView,
                                                  Object[] bindings) {
        // bindings[1] and bindings[3] become the superclass fields; each cast throws
        // ClassCastException if the layout puts another view type in that slot.
        super(bindingComponent,
                rootView, /* localFieldCount */0
                , (RecyclerView) bindings[1] // rvJi
                , (DrawableTextView) bindings[3]); // tvJiToggle
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag that was used to locate this view, now that the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvJi.setTag(null);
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
            // Any set bit counts as work for executeBindings, whether it is the initial -1, the 8
            // from invalidateAll or a setter bit.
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
            // Assigns rather than ORs, because bit 8 alone is enough: every dirty check in
            // executeBindings (0xb, 0xc and 0x8) includes 0x8.
            this.pendingFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists to report a change, and this
        // never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {

        // Returns true only for the three variable ids of this layout; any other id returns false
        // and leaves the state unchanged. A value of the wrong type throws ClassCastException in
        // the cast.
        if (AlmanacBindingIds.jiAdapter == variableId) {
            setJiAdapter((MultiTypeAdapter) data);
        } else if (AlmanacBindingIds.data == variableId) {
            setData((BelneTorDetailsData) data);
        } else if (AlmanacBindingIds.pickerJiData == variableId) {
            setPickerJiData((BelneTorDetails) data);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setJiAdapter(@Nullable MultiTypeAdapter adapter) {

        this.mJiAdapter = adapter;
        synchronized (this) {
            // Bit 1 is checked only by the 0xb mask, so it re-runs just the list and adapter step.
            this.pendingFlags |= 1;
        }
        // Property-change listeners on this binding see the new value now; the views change only
        // when the requested rebind runs.
        notifyPropertyChanged(AlmanacBindingIds.jiAdapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable BelneTorDetailsData data) {

        this.mData = data;
        synchronized (this) {
            // Bit 2 is in 0xb because the list is read from mData.
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(AlmanacBindingIds.data);
        super.requestRebind();

    }

    @Override
    public void setPickerJiData(@Nullable BelneTorDetails data) {

        this.mPickerJiData = data;
        synchronized (this) {
            // Bit 4 is checked only by the 0xc mask, so a new picker object never touches rvJi.
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(AlmanacBindingIds.pickerJiData);
        super.requestRebind();

    }

    /**
     * Bind data to the UI
     */
    @Override
    public void executeBindings() {

        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding re-marks its
            // bit for the next pass and its change is not lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        final MultiTypeAdapter jiAdapter = mJiAdapter;
        final BelneTorDetailsData data = mData;
        final BelneTorDetails pickerJiData = mPickerJiData;


        List items = null;
        // 0xb = 1|2|8, meaning the adapter, the data or a full invalidate. Example: after setData
        // alone flags is 2; 2 & 0xb = 2 re-reads the list, while 2 & 0xc = 0 leaves the
        // description view as it was.
        if ((flags & 0xbL) != 0) {
            items = (data != null) ? data.getJiList() : null;
        }

        if ((flags & 0xcL) != 0) {


            String boundTvTitleText = null;
            // shown only when the picker has a non-empty description
            boolean boundTvTitlePickerJiData1 = false;
            // With a null picker the text stays null and the visibility flag stays false, so the
            // view is hidden.
            if (pickerJiData != null) {
                boundTvTitleText = pickerJiData.getDescription();
                if ((boundTvTitleText != null) && (boundTvTitleText.length() > 0)) {
                    boundTvTitlePickerJiData1 = true;
                }
            }

            boolean onlyVisible = boundTvTitlePickerJiData1;
            final String appendText = boundTvTitleText;
            BindingAdapters.visible(this.mboundView2, onlyVisible);
            TextViewBindingAdapter.setText(this.mboundView2, appendText);
        }

        // Only invalidateAll sets bit 8, so the decoration and the null item animator are applied
        // at construction and on each explicit invalidateAll, never by a setter.
        if ((flags & 0x8L) != 0) {

            BindingAdapters.setRvDecoration(
                    rvJi,
                    LayoutFactory.INSTANCE.getGridDecoration(10F, 10F)
            );

            BindingAdapters.setRvItemAnimator(rvJi, null);
        }

        if ((flags & 0xbL) != 0) {
            // The adapter and the list are passed together, so a change to either rebinds both.
            BindingAdapters.setRvAdapter(rvJi, jiAdapter, items, null);
        }
    }
}
