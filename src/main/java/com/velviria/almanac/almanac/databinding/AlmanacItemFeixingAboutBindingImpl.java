/*
 * Concrete binding for the feixing about item, which turns an Explain into a decorated title and a
 * content text. The constructor collects the layout's four views into slots, keeps the references
 * and calls invalidateAll. setData stores the value, sets bit 1 and requests a rebind;
 * invalidateAll writes 2. executeBindings takes and clears the flags under the lock and runs for
 * either bit under mask 0x3. It then reads the title and content, wraps the title in dots and sets
 * both texts.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.Explain;

public class AlmanacItemFeixingAboutBindingImpl extends AlmanacItemFeixingAboutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sparseIntArray;

    static {
        // The view with id tv_more goes to slot 3, which the constructor passes as tvMore. Slots 0
        // to 2 go to views whose tags the constructor clears.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(R.id.tv_more, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    // dirty flags of pending bindings
    public long lastPendingData = -1L;

    public AlmanacItemFeixingAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Four slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }

    public AlmanacItemFeixingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, java.lang.Object[] bindings) {
        // Slot 3 is passed as tvMore and slot 2 as tvTags. Slot 1 becomes titleView and slot 0 the
        // root.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (com.galravan.widget.ExpandableTextView) bindings[2]
        );
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.tvTags.setTag(null);
        setRootTag(root);
        // Makes the first pass set both texts even if data is never assigned.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces a pending bit 1, but mask 0x3 still covers the same work.
            lastPendingData = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (lastPendingData != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data id is recognised; other ids return false. A non-Explain value fails in the
        // cast.
        if (com.velviria.almanac.almanac.AlmanacBindingIds.data == variableId) {
            setData((com.velviria.almanac.almanac.bean.Explain)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Explain Data) {
        this.data = Data;
        synchronized (this) {
            // Bit 1 marks data as changed; OR keeps any invalidation bit already pending.
            lastPendingData |= 1L;
        }
        notifyPropertyChanged(com.velviria.almanac.almanac.AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setData after this point sets its bit
            // again for another pass.
            dirtyFlags = lastPendingData;
            lastPendingData = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataContent = null;
        com.velviria.almanac.almanac.bean.Explain data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null data, the title and content both stay null.
            if (data != null) {
                // data.title
                dataTitle = data.getTitle();
                // data.content
                dataContent = data.getContent();
            }



            // The title is always wrapped, even when it is null: a title of X gives "· X ·", and a
            // null title gives "· null ·" through string concatenation.
            dataTitle = "· " + dataTitle + " ·";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            // tvTags displays the content string, while titleView shows the wrapped title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTags, dataContent);
        }
    }

}
