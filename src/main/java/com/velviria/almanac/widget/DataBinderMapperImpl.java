/*
 * Maps this module's two data-binding layouts to their generated binding classes and lists the
 * mappers of the modules it depends on. getDataBinder first turns a layout resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and only builds the binding on an exact match.
 * InnerLayoutIdLookup maps tags back to layout ids, and InnerBrLookup maps binding variable ids to
 * their names.
 */
package com.velviria.almanac.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.widget.databinding.AlcFragmentWidgetCalendarBindingImpl;
import com.velviria.almanac.widget.databinding.AlcFragmentWidgetItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key. A result of
   * 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_ALCFRAGMENTWIDGETCALENDAR = 1;

  private static final int LAYOUT_ALCFRAGMENTWIDGETITEM = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_fragment_widget_calendar, LAYOUT_ALCFRAGMENTWIDGETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_fragment_widget_item, LAYOUT_ALCFRAGMENTWIDGETITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids outside this module map to 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALCFRAGMENTWIDGETCALENDAR: {
          // The tag must equal the string exactly; any other tag throws IllegalArgumentException
          // naming the received value.
          if("layout/alc_fragment_widget_calendar_0".equals(tag)) {
            return new AlcFragmentWidgetCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_fragment_widget_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCFRAGMENTWIDGETITEM: {
          if("layout/alc_fragment_widget_item_0".equals(tag)) {
            return new AlcFragmentWidgetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_fragment_widget_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A known layout with a tag still ends in null, while a missing
      // tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, in this order.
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
     * Variable ids 0 to 5, where 0 is "_all".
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/alc_fragment_widget_calendar_0", R.layout.alc_fragment_widget_calendar);
      sKeys.put("layout/alc_fragment_widget_item_0", R.layout.alc_fragment_widget_item);
    }
  }
}
