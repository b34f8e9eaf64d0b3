/*
 * Lets the data-binding framework create the binding for base_data_binding_layout. getDataBinder
 * turns the app-wide layout id into a local id and checks the root view's tag before it builds the
 * binding class, and getLayoutId maps the tag back to the layout. Bindable names come, by
 * reflection, from the int fields of BindingKeys. collectDependencies hands on to the base
 * adapters mapper.
 */
package oms.mmc.fast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bindings.BindingKeys;
import oms.mmc.fast.databinding.BaseDataBindingLayoutBindingImpl;

/**
 * Maps the fast module's data-binding layout to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_BASEDATABINDINGLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.fast.R.layout.base_data_binding_layout, LAYOUT_BASEDATABINDINGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated from this layout must carry a tag; a missing tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDATABINDINGLAYOUT: {
          // Only the exact tag string matches; any other tag on this layout throws.
          if ("layout/base_data_binding_layout_0".equals(tag)) {
            return new BaseDataBindingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_data_binding_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The module's one layout has no merge root, so there is nothing to bind from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 stands for "no layout", the same value an unknown tag gets.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not the value of a static int field of BindingKeys.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The module's bindable names are the fields of BindingKeys, keyed by their value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // getFields lists only public fields, so non-public constants of BindingKeys are left out.
      for (Field field : BindingKeys.class.getFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          try {
            // When two fields share a value, only one of their names is kept.
            sKeys.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            // Wraps the checked exception in an unchecked one, which makes the static
            // initialization of this lookup fail.
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/base_data_binding_layout_0", oms.mmc.fast.R.layout.base_data_binding_layout);
    }
  }
}
