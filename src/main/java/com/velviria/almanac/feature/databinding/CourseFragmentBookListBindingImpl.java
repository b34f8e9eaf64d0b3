/*
 * Binds the book list layout, whose only view is a RecyclerView, to a tab index, a CourseBooksVm
 * and an adapter. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits and follows vm's book category LiveData down to
 * the category at the tab index. It hands that category's books to the adapter. The LiveData is
 * registered as local field 0, so a new value sets bit 0x1 through onFieldChange and leads to the
 * same pass.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.course.bean.Book;
import com.velviria.almanac.feature.course.bean.BookCategory;
import com.velviria.almanac.feature.course.bean.BookCategoryData;
import com.velviria.almanac.feature.course.vm.CourseBooksVm;

import java.util.List;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import almanac.ui2.LayoutFactory;

public class CourseFragmentBookListBindingImpl extends CourseFragmentBookListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The root RecyclerView is the layout's only view, so the bindings array has one slot.
   */
  @NonNull
  public final RecyclerView mboundView0;

  // Dirty bits: 0x1 bookCategoryData, 0x2 tabIndex, 0x4 vm, 0x8 adapter, 0x10 full rebind
  public long mDirtyFlags = -1L;

  public CourseFragmentBookListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no id table and no includes, mapBindings collects only the tagged root into slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public CourseFragmentBookListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (RecyclerView) bindings[0];
    // Clears the lookup tag that mapBindings relied on; setRootTag then marks the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit, so the first executeBindings also applies the grid
    // decoration.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, since 0x10 alone already forces every binding
        // below through the 0x1f mask.
        mDirtyFlags = 16L;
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
    // Unknown ids return false so the caller can try another binding. A value of the wrong type
    // throws ClassCastException at the cast.
    if (AdapterIds.tabIndex == variableId) {
      setTabIndex((Integer) variable);
    }
    else if (AdapterIds.vm == variableId) {
      setVm((CourseBooksVm) variable);
    }
    else if (AdapterIds.adapter == variableId) {
      setAdapter((BaseMultiTypeAdapter) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setTabIndex(@Nullable Integer TabIndex) {
    this.mTabIndex = TabIndex;
    synchronized(this) {
        // The bit is set inside the lock that executeBindings uses to read and clear the flags, so
        // a change made during a pass lands in the next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(AdapterIds.tabIndex);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable CourseBooksVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(AdapterIds.vm);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(AdapterIds.adapter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the book category LiveData registered in executeBindings, the only
        // field this binding registers.
        return onBookCategoryDataChanged((MutableLiveData<BookCategoryData>) object, fieldId);
    }
    return false;
  }
  private boolean onBookCategoryDataChanged(MutableLiveData<BookCategoryData> BookCategoryData,
      int fieldId) {
    // Only whole-value changes count. Returning true makes the base class schedule a rebind, and
    // other field ids are ignored.
    if (fieldId == AdapterIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reads and clears in one step, so bits set after this point start a fresh pass.
      mDirtyFlags = 0;
    }
    Integer tabIndex = mTabIndex;
    CourseBooksVm vm = mVm;
    BaseMultiTypeAdapter adapter = mAdapter;
    List<Book> vmBookCategoryDataResultGetTabIndexChildren = null;
    BookCategory vmBookCategoryDataResultGetTabIndex = null;
    int tabIndexUnboxed = 0;
    LiveData<BookCategoryData> vmBookCategoryData = null;
    List<BookCategory> vmBookCategoryDataResult = null;
    BookCategoryData vmBookCategoryDataGetValue = null;

    // 0x1f covers every bit, so any variable or LiveData change reruns the whole chain and the
    // adapter call.
    if ((dirtyFlags & 0x1fL) != 0) {

        // A null tabIndex leaves the index at 0, so the first category is shown.
        if (tabIndex != null) {
            // read tabIndex
            tabIndexUnboxed = ViewDataBinding.safeUnbox(tabIndex);
        }

        if (vm != null) {
            // read vm.bookCategoryData
            vmBookCategoryData = vm.getBookCategoryData();
        }
        // Runs even when vm is null, in which case passing null drops the earlier observer. A new
        // vm's LiveData replaces the old registration, so only current data sets bit 0x1.
        updateLiveDataRegistration(0, vmBookCategoryData);


        if (vmBookCategoryData != null) {
            // read vm.bookCategoryData.getValue()
            vmBookCategoryDataGetValue = vmBookCategoryData.getValue();
        }


        if (vmBookCategoryDataGetValue != null) {
            // read vm.bookCategoryData.getValue().getResult()
            vmBookCategoryDataResult = vmBookCategoryDataGetValue.getResult();
        }


        // A tabIndex outside the result list reads as no category. For example, a 3-category list
        // gives null for 3.
        if (vmBookCategoryDataResult != null) {
            // read vm.bookCategoryData.getValue().getResult().get(tabIndex)
            vmBookCategoryDataResultGetTabIndex = getFromList(vmBookCategoryDataResult, tabIndexUnboxed);
        }


        // A missing category leaves children null. For example, before the LiveData holds any
        // value, the adapter receives a null list.
        if (vmBookCategoryDataResultGetTabIndex != null) {
            // read vm.bookCategoryData.getValue().getResult().get(tabIndex).getChildren()
            vmBookCategoryDataResultGetTabIndexChildren = vmBookCategoryDataResultGetTabIndex.getChildren();
        }
    }
    // Only a full rebind applies the decoration, with spacing 10f by 10f and a 10f border on every
    // side; ordinary variable changes skip it.
    if ((dirtyFlags & 0x10L) != 0) {

        // read LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f).setBorder(10.0f, 10.0f, 10.0f, 10.0f)
        BindingAdapters.setRvDecoration(this.mboundView0, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f).setBorder(10.0f, 10.0f, 10.0f, 10.0f));
    }
    if ((dirtyFlags & 0x1fL) != 0) {

        // Passes the current adapter together with the selected category's books; a null in either
        // is handed on to BindingAdapters.setRvAdapter unchanged.
        BindingAdapters.setRvAdapter(this.mboundView0, adapter, vmBookCategoryDataResultGetTabIndexChildren, null);
    }
  }
}
