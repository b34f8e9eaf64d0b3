/*
 * Resolves the generated data-binding classes for seven layouts and answers lookups between layout
 * ids, root tags and binding variable names. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * local constant, and getDataBinder checks the root view's tag against the expected string before
 * building the matching binding. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variables by index through InnerBrLookup,
 * and collectDependencies lists six further mappers.
 */
package com.velviria.almanac.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.health.databinding.AlcActivityHealthBindingImpl;
import com.velviria.almanac.health.databinding.AlcHealthDetailBindingImpl;
import com.velviria.almanac.health.databinding.AlcHealthListviewBindingImpl;
import com.velviria.almanac.health.databinding.AlcItemHealthCardBindingImpl;
import com.velviria.almanac.health.databinding.AlcItemHealthTitleBindingImpl;
import com.velviria.almanac.health.databinding.AlcItemSolarTermsHealthBindingImpl;
import com.velviria.almanac.health.databinding.AlcItemSolarTermsHealthChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves binding classes for this module's seven layouts. Layouts it does not know are left to the
 * mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, so the 0 returned for an unknown layout never matches a case.
   */
  private static final int LAYOUT_ALCACTIVITYHEALTH = 1;

  private static final int LAYOUT_ALCHEALTHLISTVIEW = 2;

  private static final int LAYOUT_ALCITEMHEALTHCARD = 3;

  private static final int LAYOUT_ALCITEMHEALTHTITLE = 4;

  private static final int LAYOUT_ALCITEMSOLARTERMSHEALTH = 5;

  private static final int LAYOUT_ALCITEMSOLARTERMSHEALTHCHILD = 6;

  private static final int LAYOUT_ALCHEALTHDETAIL = 7;

  /**
   * Maps R.layout ids to the local constants 1 to 7. Keys that are missing read as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Filled once in the static initializer, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_activity_health, LAYOUT_ALCACTIVITYHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_health_listview, LAYOUT_ALCHEALTHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_item_health_card, LAYOUT_ALCITEMHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_item_health_title, LAYOUT_ALCITEMHEALTHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_item_solar_terms_health, LAYOUT_ALCITEMSOLARTERMSHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_item_solar_terms_health_child, LAYOUT_ALCITEMSOLARTERMSHEALTHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alc_health_detail, LAYOUT_ALCHEALTHDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: alc_health_detail's id maps to 7 and reaches its case, while a layout from another
    // module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALCACTIVITYHEALTH: {
          // The tag must equal this exact string; any other value throws an
          // IllegalArgumentException that includes the received tag.
          if ("layout/alc_activity_health_0".equals(tag)) {
            return new AlcActivityHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_activity_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCHEALTHLISTVIEW: {
          if ("layout/alc_health_listview_0".equals(tag)) {
            return new AlcHealthListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_health_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCITEMHEALTHCARD: {
          if ("layout/alc_item_health_card_0".equals(tag)) {
            return new AlcItemHealthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_item_health_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCITEMHEALTHTITLE: {
          if ("layout/alc_item_health_title_0".equals(tag)) {
            return new AlcItemHealthTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_item_health_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCITEMSOLARTERMSHEALTH: {
          if ("layout/alc_item_solar_terms_health_0".equals(tag)) {
            return new AlcItemSolarTermsHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_item_solar_terms_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCITEMSOLARTERMSHEALTHCHILD: {
          if ("layout/alc_item_solar_terms_health_child_0".equals(tag)) {
            return new AlcItemSolarTermsHealthChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_item_solar_terms_health_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCHEALTHDETAIL: {
          if ("layout/alc_health_detail_0".equals(tag)) {
            return new AlcHealthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_health_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since each case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still returns null,
      // and an untagged one throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also yields 0, the same value used for no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any index outside 0 to 5.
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

  /**
   * Index 0 is "_all", and indices 1 to 5 hold the variable names in alphabetical order.
   */
  public static class InnerBrLookup {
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
     * Keys are the root-view tag strings that getDataBinder checks, each mapped back to its
     * R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/alc_activity_health_0", R.layout.alc_activity_health);
      sKeys.put("layout/alc_health_listview_0", R.layout.alc_health_listview);
      sKeys.put("layout/alc_item_health_card_0", R.layout.alc_item_health_card);
      sKeys.put("layout/alc_item_health_title_0", R.layout.alc_item_health_title);
      sKeys.put("layout/alc_item_solar_terms_health_0", R.layout.alc_item_solar_terms_health);
      sKeys.put("layout/alc_item_solar_terms_health_child_0", R.layout.alc_item_solar_terms_health_child);
      sKeys.put("layout/alc_health_detail_0", R.layout.alc_health_detail);
    }
  }
}
