/*
 * Applies the row state to the pyramid item. The text goes to tvTitle, and the selected flag
 * chooses the title's background and text color and whether the line view shows. Setters set bit
 * 0x1 for isSelected or 0x2 for content and request a rebind. invalidateAll sets 0x4, which both
 * masks in executeBindings include, so a full pass refreshes everything. No observable fields are
 * registered, so only setter calls or invalidateAll cause work.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;

public class QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl extends QuatatorItemAnalyseCaiyunGejuPyramidBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All three views come from layout tags: the root at 0,
        // tvTitle at 1 and vViewLine at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseCaiyunGejuPyramidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing here is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.vViewLine.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies both selection and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.content == variableId) {
            setContent((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // 0x1 falls only in mask 0x5, so just the background, color and line visibility are
            // redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.CharSequence Content) {
        this.mContent = Content;
        synchronized(this) {
            // 0x2 falls only in mask 0x6, so just the text is redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelectedJavaLangBoolean = false;
        java.lang.CharSequence content = mContent;
        android.graphics.drawable.Drawable isSelectedAndroidxAppcompatContentResResourcesGetDrawableTvTitleGetContextDrawableR_drawableShape_tint_radius25 = null;
        java.lang.Boolean isSelectedJavaLangBoolean1 = mIsSelected;
        int tvTitleAndroidColorWhiteColorAppGRay = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
                isSelectedJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelectedJavaLangBoolean1);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedJavaLangBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? @android:color/white : @color/quatator_color_333333
                tvTitleAndroidColorWhiteColorAppGRay = ((isSelectedJavaLangBoolean) ? (getColorFromResource(tvTitle, android.R.color.white)) : (getColorFromResource(tvTitle, R.color.quatator_color_333333)));
                // The drawable is loaded only when selected. Otherwise it stays null, and
                // setBackground then removes any background.
                if (isSelectedJavaLangBoolean) {

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shape_tint_radius25)
                    isSelectedAndroidxAppcompatContentResResourcesGetDrawableTvTitleGetContextDrawableR_drawableShape_tint_radius25 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.shape_tint_radius25);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedJavaLangBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Selected: rounded tinted background, white text, line shown. Unselected: no
            // background, quatator_color_333333 text, line hidden.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, isSelectedAndroidxAppcompatContentResResourcesGetDrawableTvTitleGetContextDrawableR_drawableShape_tint_radius25);
            tvTitle.setTextColor(tvTitleAndroidColorWhiteColorAppGRay);
            BindingAdapters.visible(this.vViewLine, isSelectedJavaLangBoolean);
        }
        // Text updates are independent of selection: calling setContent alone skips the color and
        // background work.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
