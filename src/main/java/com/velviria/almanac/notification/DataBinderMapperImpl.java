/*
 * Maps this module's two data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then compared with the expected tag string, and only a match builds the binding.
 * InnerLayoutIdLookup maps the other way, from tag to layout id, and InnerBrLookup turns binding
 * variable ids into names. collectDependencies lists the mappers of other modules for layouts this
 * class does not handle.
 */
package com.velviria.almanac.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.notification.databinding.BindSystemMessageViewBindingImpl;
import com.velviria.almanac.notification.databinding.SystemMessageActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BINDSYSTEMMESSAGEVIEW = 1;

  private static final int LAYOUT_SYSTEMMESSAGEACTIVITY = 2;

  /**
   * Keys are layout resource ids and values are the local constants 1 or 2. SparseIntArray.get
   * returns 0 for an unknown key, so 0 is never used as a constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_system_message_view, LAYOUT_BINDSYSTEMMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_message_activity, LAYOUT_SYSTEMMESSAGEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, so the switch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag throws here. A view whose tag differs from the one its layout expects
      // throws inside its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDSYSTEMMESSAGEVIEW: {
          // Example: a root tagged "layout/bind_system_message_view_0" gets a
          // BindSystemMessageViewBindingImpl, and any other tag throws IllegalArgumentException.
          if ("layout/bind_system_message_view_0".equals(tag)) {
            return new BindSystemMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_system_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMMESSAGEACTIVITY: {
          if ("layout/system_message_activity_0".equals(tag)) {
            return new SystemMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_message_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Indices are binding variable ids and values their names, read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "data");
      sKeys.put(4, "itemDecoration");
      sKeys.put(5, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder and values are the layout ids. getLayoutId
     * reads this map.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bind_system_message_view_0", R.layout.bind_system_message_view);
      sKeys.put("layout/system_message_activity_0", R.layout.system_message_activity);
    }
  }
}
