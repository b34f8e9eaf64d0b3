/*
 * Tracks which bindable values changed in a bit mask and applies only those changes to the two
 * text views when the library calls executeBindings. Each setter stores its value, sets its bit
 * under the object's lock, notifies listeners and requests a rebind. executeBindings then copies
 * and clears the mask under the same lock before it touches any view. Bit 0x4 forces every view to
 * update, and it is the only bit set when construction finishes.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemAnalyseCommonBindingImpl extends QuatatorItemAnalyseCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;

    public QuatatorItemAnalyseCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout, and the second constructor reads them
        // by index: 0 as the LinearLayout, 1 as the title view and 2 as the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public QuatatorItemAnalyseCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
        );
        this.blockDaYun.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        // Each located view's tag was reset to null above; setRootTag then tags the root with this
        // binding so that bind can find it later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, so the first executeBindings writes both
        // title and content even if no setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any single bits, since 0x4 already covers
                // every view.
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
        // Returns false for any id other than content or title; a value of the wrong type fails
        // the cast with a ClassCastException.
        if (BR.content == variableId) {
            setContent((CharSequence) variable);
        }
        else if (BR.title == variableId) {
            setTitle((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable CharSequence Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        // There is no equality check, so setting the same value twice still sets the bit and
        // requests another rebind.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field callbacks
        // never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared inside the lock, a setter that runs after this point
            // sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        CharSequence content = mContent;
        boolean tvContentVisible = false;
        CharSequence title = mTitle;

        // 0x5 matches content (0x1) or rebind-all (0x4); for example, after only setTitle the mask
        // is 0x2, 0x2 & 0x5 is 0, and the content view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // content view is shown only for non-empty content
            tvContentVisible = content != null && content.length() > 0;
        }
        // 0x6 matches title (0x2) or rebind-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Null and an empty string both give false here, so the flag depends on the content's
            // length and not only on whether it is present.
            BindingAdapters.visible(this.tvContent, tvContentVisible);
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }
    // dirty flags: 0x1 content, 0x2 title, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
