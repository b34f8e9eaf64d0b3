/*
 * Implements the text item binding. setTextColor and setData store their value, OR bit 2 or bit 4
 * into a dirty mask under the object lock, notify listeners and request a rebind, and
 * invalidateAll sets bit 8. executeBindings snapshots and clears the mask, then records each
 * branch it takes as extra bits (0x10 to 0x200) in its local copy. The title color comes from
 * mTextColor, and the title text comes from the data, with the description passed as an appended
 * span for single-line items. For other items the description goes to tvDescription, which is
 * shown only when it is non-empty.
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

import com.velviria.almanac.almanac.bean.BelneTorDetails;
import com.velviria.almanac.almanac.AlmanacBindingIds;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemBelnetorDetailsTextBindingImpl extends AlmanacItemBelnetorDetailsTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every mapped view is located by its binding tag, so no id-only lookup table is needed.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvDescription;
    /**
     * Dirty mask guarded by synchronized(this); the initial -1 is replaced by 8 when the
     * constructor calls invalidateAll.
     */
    public long pendingFlags = -1L;

    public AlmanacItemBelnetorDetailsTextBindingImpl(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // Maps three slots: the root, tvTitle and tvDescription.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Bind View
     */
    public AlmanacItemBelnetorDetailsTextBindingImpl(DataBindingComponent bindingComponent,
                                                    View rootView,
                                                    Object[] bindings) {
        super(bindingComponent,
                rootView, /* localFieldCount */0);

        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);

        this.tvTitle = (AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvDescription = (AppCompatTextView) bindings[2];
        this.tvDescription.setTag(null);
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
            // Bit 8 is in both the 0xa and 0xc masks, so a full invalidate refreshes the color as
            // well as the text and visibility.
            this.pendingFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {

        // Returns true for the splitText, textColor and data ids and false for any other id; the
        // casts throw ClassCastException on a value of the wrong type.
        if (AlmanacBindingIds.splitText == variableId) {
            setSplitText((String) data);
        } else if (AlmanacBindingIds.textColor == variableId) {
            setTextColor((Integer) data);
        } else if (AlmanacBindingIds.data == variableId) {
            setData((BelneTorDetails) data);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTextColor(@Nullable Integer textColor) {
        this.mTextColor = textColor;
        synchronized (this) {
            // Bit 2 is checked only by 0xa, so a color change leaves the text and visibility
            // untouched.
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(AlmanacBindingIds.textColor);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable BelneTorDetails data) {

        this.mData = data;
        synchronized (this) {
            // Bit 4 is checked only by 0xc, which recomputes the text and visibility but not the
            // color.
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(AlmanacBindingIds.data);
        super.requestRebind();

    }

    @Override
    public void setSplitText(@Nullable String splitText) {

        this.mSplitText = splitText;

    }

    /**
     * Bind data to the UI
     */
    @Override
    public void executeBindings() {

        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding stays marked
            // for the next pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        Integer textColor = mTextColor;
        final BelneTorDetails data = mData;

        boolean textColorIsNull = false;
        if ((flags & 0xaL) != 0) {
            // The null check is decided here so that the later unboxing of textColor only happens
            // for a non-null value.
            textColorIsNull = textColor == null;
            flags |= textColorIsNull ? 0x200L : 0x100L;
        }

        String titleText = null;
        String description = null;
        boolean isSingleLine = false;
        boolean hasDescription = false;
        if ((flags & 0xcL) != 0) {
            // With null data, the title and description stay null and isSingleLine stays false, so
            // the item is treated as multi-line.
            if (data != null) {
                titleText = data.getTitle();
                description = data.getDescription();
                isSingleLine = data.isSingleLine();
            }
            flags |= isSingleLine ? 0x20L : 0x10L;
            // An empty description counts as absent, the same as null.
            hasDescription = (description != null) && (description.length() > 0);
            flags |= hasDescription ? 0x80L : 0x40L;
        }

        // single-line items append the description to the title; otherwise it goes to its own view
        String spanTextString = (flags & 0xcL) != 0 ? (isSingleLine ? description : "") : null;
        // 0x80 is set only in this pass when hasDescription is true, so isShowLine is true only
        // for a non-empty, multi-line item.
        boolean isShowLine = (flags & 0x80L) != 0 ? !isSingleLine : false;
        // When mTextColor is null the fixed default is used; otherwise the boxed value is unboxed
        // as it is. When neither bit 2 nor bit 8 is set, the 0 is computed but never applied.
        int titleColor = (flags & 0xaL) != 0 ? (textColorIsNull ? -2076852 : textColor.intValue()) : 0;
        // Example: title "A" and description "B". For a single-line item the span is "B" and
        // descriptionVisible is false, so tvDescription is hidden. For a multi-line item the span
        // is "" and descriptionVisible is true, so tvDescription shows "B".
        boolean descriptionVisible = (flags & 0xcL) != 0 ? (hasDescription ? isShowLine : false) : false;

        if ((flags & 0xaL) != 0) {
            tvTitle.setTextColor(titleColor);
        }


        if ((flags & 0xcL) != 0) {

            // Receives the title, the span computed above and a fixed second color; the span is
            // empty for multi-line items.
            BindingAdapters.textAppendColor(
                    tvTitle,
                    titleText,
                    spanTextString,
                    -10066330
            );

            BindingAdapters.visible(
                    this.tvDescription,
                    descriptionVisible
            );
            // The description text is set on every data pass, whether or not the view is visible.
            TextViewBindingAdapter.setText(this.tvDescription, description);
        }
    }
}
