/*
 * Concrete binding for a layout with no variables or observed fields: setVariable refuses every
 * id, and executeBindings has nothing to write.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * No variables: the layout binds nothing.
 */
public class AskItemCaregoryBlockBindingImpl extends AskItemCaregoryBlockBinding {

    public AskItemCaregoryBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps one view, the root, at index 0; its tag is then cleared, and setRootTag records
        // this binding on the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so this only schedules a rebind, and hasPendingBindings always
        // reports false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
