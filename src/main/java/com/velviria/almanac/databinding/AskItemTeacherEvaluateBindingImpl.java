/*
 * Shows one evaluation row. setData stores an Evaluate and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings reads the avatar, content, creation time and nickname from the value and
 * writes them to the circular avatar image and three text views. Every bound view depends on the
 * same value, so a single 0x3 mask governs the whole pass, and no step runs only on invalidation.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;

public class AskItemTeacherEvaluateBindingImpl extends AskItemTeacherEvaluateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The rating bar has an id but no binding expression, so this table tells mapBindings to
        // place it in slot 5 by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velviria.almanac.R.id.ratingbar, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Stale state flags for reuse
    public long pendingFlags = -1L;

    public AskItemTeacherEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 the avatar, 2 the nickname, 3 the date, 4 the
        // content, and 5 the rating bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AskItemTeacherEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.velviria.almanac.im.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending so that the first pass fills the views even if setData has not yet
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than data returns false, leaving the stored value unchanged.
        if (BindingId.data == variableId) {
            setData((com.velviria.almanac.ask.bean.Evaluate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.ask.bean.Evaluate Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is ORed in so that an earlier 0x2 from invalidateAll is kept until the next
            // pass.
            pendingFlags |= 0x1L;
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
            dirtyFlags = pendingFlags;
            // The flags are zeroed under the lock before mData is read, so a later setData always
            // leaves a bit for another pass.
            pendingFlags = 0;
        }
        com.velviria.almanac.ask.bean.Evaluate data = mData;
        java.lang.String dataAvatar = null;
        java.lang.String dataContent = null;
        java.lang.String dataCreated_at = null;
        java.lang.String dataNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Evaluate leaves all four strings null, and those nulls are still written,
                // so a reused row receives null texts instead of keeping the previous entry's
                // values.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.created_at
                    dataCreated_at = data.getCreated_at();
                    // read data.nickname
                    dataNickname = data.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, after invalidateAll and setData the flags are 0x3, and 0x3 & 0x3 is
                // nonzero. So the avatar string goes to imageCircleUrl with a null third argument,
                // and the date, content and nickname text views are each set.
                BindingAdapters.imageCircleUrl(this.ivAvatar, dataAvatar, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreated_at);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluate, dataContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, dataNickname);
        }
    }
}
