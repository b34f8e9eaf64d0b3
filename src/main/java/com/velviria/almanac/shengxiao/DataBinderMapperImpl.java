package com.velviria.almanac.shengxiao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityPeiduiBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityResourceBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityYearBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentMainTabBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoMainTabItemBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangTabBindingImpl;
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBindingImpl;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.BR;

/**
 * Maps the zodiac module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_SHENGXIAOACTIVITYRESOURCE = 1;

  private static final int LAYOUT_SHENGXIAOACTIVITYYEAR = 2;

  private static final int LAYOUT_SHENGXIAOFRAGMENTMAINTAB = 3;

  private static final int LAYOUT_SHENGXIAOMAINTABITEM = 4;

  private static final int LAYOUT_SHENGXIAOXINGGETABITEM = 5;

  private static final int LAYOUT_SHENGXIAOACTIVITYPEIDUI = 6;

  private static final int LAYOUT_SHENGXIAOPAIHANGTAB = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_activity_resource, LAYOUT_SHENGXIAOACTIVITYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_activity_year, LAYOUT_SHENGXIAOACTIVITYYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_fragment_main_tab, LAYOUT_SHENGXIAOFRAGMENTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_main_tab_item, LAYOUT_SHENGXIAOMAINTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_xingge_tab_item, LAYOUT_SHENGXIAOXINGGETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_activity_peidui, LAYOUT_SHENGXIAOACTIVITYPEIDUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shengxiao_paihang_tab, LAYOUT_SHENGXIAOPAIHANGTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHENGXIAOACTIVITYRESOURCE: {
          if ("layout/shengxiao_activity_resource_0".equals(tag)) {
            return new ShengxiaoActivityResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_activity_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOACTIVITYYEAR: {
          if ("layout/shengxiao_activity_year_0".equals(tag)) {
            return new ShengxiaoActivityYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_activity_year is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOFRAGMENTMAINTAB: {
          if ("layout/shengxiao_fragment_main_tab_0".equals(tag)) {
            return new ShengxiaoFragmentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_fragment_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOMAINTABITEM: {
          if ("layout/shengxiao_main_tab_item_0".equals(tag)) {
            return new ShengxiaoMainTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_main_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOXINGGETABITEM: {
          if ("layout/shengxiao_xingge_tab_item_0".equals(tag)) {
            return new ShengxiaoXinggeTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_xingge_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOACTIVITYPEIDUI: {
          if ("layout/shengxiao_activity_peidui_0".equals(tag)) {
            return new ShengxiaoActivityPeiduiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_activity_peidui is invalid. Received: " + tag);
        }
        case  LAYOUT_SHENGXIAOPAIHANGTAB: {
          if ("layout/shengxiao_paihang_tab_0".equals(tag)) {
            return new ShengxiaoPaihangTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shengxiao_paihang_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The bindable names are the fields of BR, keyed by their value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      for (Field field : BR.class.getFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          try {
            sKeys.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/shengxiao_activity_resource_0", R.layout.shengxiao_activity_resource);
      sKeys.put("layout/shengxiao_activity_year_0", R.layout.shengxiao_activity_year);
      sKeys.put("layout/shengxiao_fragment_main_tab_0", R.layout.shengxiao_fragment_main_tab);
      sKeys.put("layout/shengxiao_main_tab_item_0", R.layout.shengxiao_main_tab_item);
      sKeys.put("layout/shengxiao_xingge_tab_item_0", R.layout.shengxiao_xingge_tab_item);
      sKeys.put("layout/shengxiao_activity_peidui_0", R.layout.shengxiao_activity_peidui);
      sKeys.put("layout/shengxiao_paihang_tab_0", R.layout.shengxiao_paihang_tab);
    }
  }
}
