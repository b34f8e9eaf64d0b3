/*
 * Implements the product card binding. The layout's views are mapped into a six-slot array, and a
 * dirty bitmask records what must be redrawn. setData stores the product, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the mask
 * under the object's lock, and when either bit is set it copies the product's title, description
 * and price into three text views and sets the recommended tag's visibility. Changes inside a
 * product object are not observed, because onFieldChange returns false and no local fields are
 * tracked, so an updated product must be passed to setData again.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

import app.binding2.DataBindingIds;

import app.almanac.util3.BindingAdapters;

public class ElrevanBinderVipProductBindingImpl extends ElrevanBinderVipProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cardBg is mapped by id, to slot 5; the library fills the other slots from the
        // layout's own binding markers.
        sViewsWithIds.put(R.id.cardBg, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ElrevanBinderVipProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 root, 1 tvRecommend, 2 tvName, 3 tvPrice, 4 tvPayDesc and 5
        // cardBg, read in that order by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ElrevanBinderVipProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tags the library used to find these views, so they carry no leftover tag
        // values.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPayDesc.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRecommend.setTag(null);
        setRootTag(root);
        // This forces a first binding pass, so the views are filled, or cleared, even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ors, so a pending 0x1 is replaced; both bits lead to
                // the same full refresh, so the result does not change.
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
        // Only the data variable is accepted; any other id leaves the binding untouched and
        // returns false.
        if (DataBindingIds.data == variableId) {
            setData((ElrevanVipViewModel.VipProduct2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ElrevanVipViewModel.VipProduct2 Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the data property are told of the change before the rebind is scheduled, so
        // at that point the views still show the old product.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean isRecommended = false;
        java.lang.String dataPayPoint = null;
        java.lang.String dataDesc = null;
        java.lang.String dataPrice = null;
        ElrevanVipViewModel.VipProduct2 data = mData;

        // The mask 0x3 covers both flags, so a new product and a full invalidation take the same
        // path. Example: setData(p) sets 0x1, 0x1 & 0x3 is nonzero, and p's fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and isRecommended stays false, and those
                // values are still applied below. The recommended check is an exact match of the
                // pay point against one fixed value, so a null pay point gives false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.pay_point
                    dataPayPoint = data.getPay_point();
                    // read data.price
                    dataPrice = data.getPrice();


                    // read data.pay_point equals "100490490"
                    isRecommended = "100490490".equals(dataPayPoint);
                }
        }
        // This is the same mask test as above, so the reads and the view updates either both
        // happen or both are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayDesc, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPrice);
            // isRecommended sets the recommended tag's visibility through the project's visible
            // adapter.
            BindingAdapters.visible(this.tvRecommend, isRecommended);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    */
}
