/*
 * Resolves this module's data-binding layouts to their binding classes for the data binding
 * runtime. getDataBinder maps a layout resource id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that layout's expected tag, and
 * constructs the matching binding. getLayoutId goes the other way, from tag string to layout
 * resource id. convertBrIdToString turns a bindable id into its name by reflecting over
 * DataBindingIds. collectDependencies hands the runtime two further mappers to consult.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library;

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

import app.binding2.DataBindingIds;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityVipBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderVipProductBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderMingpanBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.QuatatorTopMessageItemBindingImpl;
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ZwFragmentQuatatorBindingImpl;

/**
 * Maps the ziwei module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ELREVANACTIVITYVIP = 1;

  private static final int LAYOUT_ELREVANBINDERVIPPRODUCT = 2;

  private static final int LAYOUT_ELREVANBINDERMINGPAN = 3;

  private static final int LAYOUT_QUATATORTOPMESSAGEITEM = 4;

  private static final int LAYOUT_ZWFRAGMENTQUATATOR = 5;

  /**
   * Keyed by layout resource id. The capacity of 5 matches the five entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_activity_vip, LAYOUT_ELREVANACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_binder_vip_product, LAYOUT_ELREVANBINDERVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elrevan_binder_mingpan, LAYOUT_ELREVANBINDERMINGPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quatator_top_message_item, LAYOUT_QUATATORTOPMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zw_fragment_quatator, LAYOUT_ZWFRAGMENTQUATATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table gives 0, which fails the > 0 test, so the method falls
    // through and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without any tag throws here, before any per-layout tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ELREVANACTIVITYVIP: {
          // For elrevan_activity_vip the local id is 1 and the tag must equal
          // "layout/elrevan_activity_vip_0" exactly. Any other tag, even the same name with
          // another suffix, throws instead of returning a binding.
          if ("layout/elrevan_activity_vip_0".equals(tag)) {
            return new ElrevanActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ELREVANBINDERVIPPRODUCT: {
          if ("layout/elrevan_binder_vip_product_0".equals(tag)) {
            return new ElrevanBinderVipProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_binder_vip_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ELREVANBINDERMINGPAN: {
          if ("layout/elrevan_binder_mingpan_0".equals(tag)) {
            return new ElrevanBinderMingpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elrevan_binder_mingpan is invalid. Received: " + tag);
        }
        case  LAYOUT_QUATATORTOPMESSAGEITEM: {
          if ("layout/quatator_top_message_item_0".equals(tag)) {
            return new QuatatorTopMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_top_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZWFRAGMENTQUATATOR: {
          if ("layout/zw_fragment_quatator_0".equals(tag)) {
            return new ZwFragmentQuatatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zw_fragment_quatator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout is handled as a multi-root array, so every such request returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that marks absence in the layout
    // lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that has no matching int field in DataBindingIds.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Filled on first use, because a nested class's static initializer runs only when the class is
   * first accessed.
   */
  private static class InnerBrLookup {
    /**
     * The bindable names are the fields of DataBindingIds, keyed by their value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      for (Field field : DataBindingIds.class.getFields()) {
        // getFields returns only public fields, inherited ones included, and this check further
        // keeps the static int ones.
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          try {
            // If two fields share a value, the one visited later overwrites the earlier name, and
            // getFields does not promise any order.
            sKeys.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            // Rethrown unchecked, so the failure surfaces as an error while initialising this
            // class.
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder compares against, so both tables must
     * change together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/elrevan_activity_vip_0", R.layout.elrevan_activity_vip);
      sKeys.put("layout/elrevan_binder_vip_product_0", R.layout.elrevan_binder_vip_product);
      sKeys.put("layout/elrevan_binder_mingpan_0", R.layout.elrevan_binder_mingpan);
      sKeys.put("layout/quatator_top_message_item_0", R.layout.quatator_top_message_item);
      sKeys.put("layout/zw_fragment_quatator_0", R.layout.zw_fragment_quatator);
    }
  }
}
