/*
 * Implements the reading-settings binding for a layout whose views carry ids but no data
 * expressions. The constructor maps those views into an eleven-slot array and hands them to the
 * superclass. Nothing is observed or bound, so each pass of the dirty-flag cycle only clears its
 * one bit in executeBindings.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;

public class CourseActivityBookReadingSettingsBindingImpl extends CourseActivityBookReadingSettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root, and the ten id-only views fill slots 1 to 10 in this order.
        // The constructor's casts read the same slot numbers, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rvTheme, 2);
        sViewsWithIds.put(R.id.fontSizeSeekBar, 3);
        sViewsWithIds.put(R.id.previewContainer, 4);
        sViewsWithIds.put(R.id.previewTitle, 5);
        sViewsWithIds.put(R.id.previewSubtitle, 6);
        sViewsWithIds.put(R.id.previewContent, 7);
        sViewsWithIds.put(R.id.rgLang, 8);
        sViewsWithIds.put(R.id.languageSimplified, 9);
        sViewsWithIds.put(R.id.languageTraditional, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public CourseActivityBookReadingSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CourseActivityBookReadingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
              , (android.widget.SeekBar) bindings[3]
              , (android.widget.RadioButton) bindings[9]
              , (android.widget.RadioButton) bindings[10]
              , (android.widget.LinearLayout) bindings[4]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[5]
              , (android.widget.RadioGroup) bindings[8]
              , (androidx.recyclerview.widget.RecyclerView) bindings[2]
              , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings has no expressions to select; it only
                // needs a pending pass to clear.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, since this binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so after the first pass hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
