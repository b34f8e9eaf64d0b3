/*
 * Implements the product-list dialog binding by resolving the layout's views into an array and
 * tracking which inputs changed in a bit set. setAdapter and setData store their value, set their
 * own bit and request a rebind, while invalidateAll sets a separate setup bit. executeBindings
 * takes and clears the bits under a lock and updates only the views whose inputs are marked. A
 * data change rewrites the three footer text views and the list, while an adapter change touches
 * only the list.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;

public class ImDialogGraphicProductListBindingImpl extends ImDialogGraphicProductListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the ids of views that have no binding expression to slots 5 to 8 of the bindings array.
    // Slots 0 to 4 are filled without this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc_view, 5);
    sViewsWithIds.put(R.id.btnClose, 6);
    sViewsWithIds.put(R.id.bottom_layout, 7);
    sViewsWithIds.put(R.id.call_view, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ImDialogGraphicProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indices 0 to 8, one for each view this binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ImDialogGraphicProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array entries are passed in the base constructor's parameter order, so slot 3 becomes
    // bottomDescView and slot 1 becomes payRecyclerView. The local field count is 0 because no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clears the tags on the views that carry expressions once they have been located.
    this.bottomDescView.setTag(null);
    this.bottomTitleView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.payRecyclerView.setTag(null);
    this.priceView.setTag(null);
    // Links the root view to this binding, so a later bind on that view can find this instance.
    setRootTag(root);
    // Schedules the first pass with the setup bit set, which also runs the data and adapter
    // branches.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags. 0x4 & 0x6 and 0x4 & 0x7 are both nonzero, so this
        // one bit makes every branch of executeBindings run.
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
    // An unknown id changes nothing and returns false, so the caller can tell the variable is not
    // part of this layout.
    if (BR.adapter == variableId) {
      setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
    }
    else if (BR.data == variableId) {
      setData((com.velviria.almanac.ask.bean.PackageListData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x1 marks the adapter. With only this bit set, the next pass runs just the list branch
      // (mask 0x7), because 0x1 & 0x6 is 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.velviria.almanac.ask.bean.PackageListData Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 marks the data, which feeds both the footer texts (mask 0x6) and the list (mask
      // 0x7).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter called during this pass sets
    // fresh bits for the next pass instead of having them erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
    com.velviria.almanac.ask.bean.PackageListData data = mData;
    java.lang.String dataProductPayFootPrice_format = null;
    com.velviria.almanac.ask.bean.PackageListData.PayFootBean dataFoot = null;
    java.lang.String dataProductPayFootDescJavaLangStringDataProduct = null;
    java.lang.String dataProductPayFootTitle = null;
    java.util.List dataProduct = null;

    // When data is null every local stays null, so the list receives a null product list.
    if ((dirtyFlags & 0x7L) != 0) {
        if (data != null) {
            // read data.product
            dataProduct = data.getProduct();
        }


        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.foot
                    dataFoot = data.getFoot();
                }


                if ((dirtyFlags & 0x6L) != 0) {

                        // Title, description and price come from the same foot object, which is
                        // read once per pass.
                        if (dataFoot != null) {
                            // read data.foot.price_format
                            dataProductPayFootPrice_format = dataFoot.getPrice_format();
                            // read data.foot.desc
                            dataProductPayFootDescJavaLangStringDataProduct = dataFoot.getDesc();
                            // read data.foot.title
                            dataProductPayFootTitle = dataFoot.getTitle();
                        }


                    // read ("¥") + (data.foot.price_format)
                    dataProductPayFootPrice_format = ("¥") + (dataProductPayFootPrice_format);
                }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomDescView, dataProductPayFootDescJavaLangStringDataProduct);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTitleView, dataProductPayFootTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, dataProductPayFootPrice_format);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only with the setup bit set, that is after construction or invalidateAll, and
        // passes null as the animator argument.
        BindingAdapters.setRvItemAnimator(this.payRecyclerView, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes the current adapter and product list together whenever either input or the setup
        // bit changed.
        BindingAdapters.setRvAdapter(this.payRecyclerView, adapter, dataProduct, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
