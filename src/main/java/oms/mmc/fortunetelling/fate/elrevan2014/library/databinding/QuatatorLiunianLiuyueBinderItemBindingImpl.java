/*
 * Concrete binding for the ad item: it holds the root ConstraintLayout and one AppCompatImageView
 * and loads the model's image URL into that view. setData and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object lock. When either bit was set, it passes the URL and a rounded default drawable to
 * BindingAdapters.imageRectUrl.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

import app.binding2.DataBindingIds;

import app.almanac.util3.BindingAdapters;

public class QuatatorLiunianLiuyueBinderItemBindingImpl extends QuatatorLiunianLiuyueBinderItemBinding {

    /**
     * There are no included layouts and no views found by id, so mapBindings collects only the
     * tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public QuatatorLiunianLiuyueBinderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: slot 0 is the root layout and slot 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public QuatatorLiunianLiuyueBinderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the placeholder is shown even before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; because executeBindings tests against 0x3, this
                // bit alone makes the image adapter run.
                mDirtyFlags = 0x2L;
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
        // Only the data variable id is handled; any other id leaves variableSet false so the
        // caller knows the value was not taken.
        if (DataBindingIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a full invalidate that has not run yet is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are told first, then executeBindings is scheduled.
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
            // Copying and clearing inside the lock means a setData that arrives during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImg = null;
        oms.mmc.repository.dto.model.AdContentModel data = mData;

        // For example, after only setData the flags are 0x1, 0x1 & 0x3 is non-zero, and the image
        // is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, dataImg stays null and the adapter below is still called,
                // with a null URL and the placeholder.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from the image view's context on each pass.
            BindingAdapters.imageRectUrl(this.mboundView1, dataImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.default_image_round));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
