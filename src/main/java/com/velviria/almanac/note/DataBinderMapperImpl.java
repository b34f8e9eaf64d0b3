/*
 * Supplies this module's data-binding mapper to the androidx data-binding runtime. Its own layout
 * tables are empty, so it binds no layout itself and its lookups give null or 0. It mainly lists
 * the mappers of the modules and libraries it depends on, and it names six binding ids.
 */
package com.velviria.almanac.note;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below. They are returned so the runtime can
    // consult them as well as this one.
    ArrayList<DataBinderMapper> list = new ArrayList<>(6);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    list.add(new oms.mmc.fast.DataBinderMapperImpl());
    list.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    list.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    list.add(new oms.mmc.fu.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 5 map to names; SparseArray.get returns null for any other id.
    return BrIdLookup.BR_NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // LAYOUT_IDS is empty, so get returns 0 for every id. The tag check therefore never throws,
    // and null is returned for any layout.
    if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int fallback = 0;
    if (tag == null) {
      // A null tag and any tag missing from the empty LAYOUT_KEYS both give 0.
      return 0;
    }
    Integer layoutId = LayoutIdLookup.LAYOUT_KEYS.get(tag);
    return layoutId != null ? layoutId.intValue() : fallback;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same reasoning as the single-view overload: with no layout ids registered, this returns null
    // for every input.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_KEYS = new HashMap<>(0);
  }

  public static class BrIdLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<>(6);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "adapter");
      BR_NAMES.put(2, "bean");
      BR_NAMES.put(3, "data");
      BR_NAMES.put(4, "itemDecoration");
      BR_NAMES.put(5, "vm");
    }
  }
}
