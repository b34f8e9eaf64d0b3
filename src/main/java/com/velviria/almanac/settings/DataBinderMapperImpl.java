package com.velviria.almanac.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.settings.databinding.SettingActivityFeixingBindingImpl;
import com.velviria.almanac.settings.databinding.SettingActivityModePickerBindingImpl;
import com.velviria.almanac.settings.databinding.SettingFragmentCalendarBindingImpl;
import com.velviria.almanac.settings.databinding.SettingFragmentModePickerBindingImpl;
import com.velviria.almanac.settings.databinding.SettingItemSwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import almanac.setting.DataBindingKeys;

/**
 * Maps the settings module's data-binding layouts to their binding classes. setting_binder_almanac_theme
 * joins once its Impl compiles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SETTINGACTIVITYFEIXING = 1;

  private static final int LAYOUT_SETTINGACTIVITYMODEPICKER = 2;

  private static final int LAYOUT_SETTINGFRAGMENTCALENDAR = 3;

  private static final int LAYOUT_SETTINGFRAGMENTMODEPICKER = 4;

  private static final int LAYOUT_SETTINGITEMSWITCH = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_activity_feixing, LAYOUT_SETTINGACTIVITYFEIXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_activity_mode_picker, LAYOUT_SETTINGACTIVITYMODEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_fragment_calendar, LAYOUT_SETTINGFRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_fragment_mode_picker, LAYOUT_SETTINGFRAGMENTMODEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.settings.R.layout.setting_item_switch, LAYOUT_SETTINGITEMSWITCH);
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
        case  LAYOUT_SETTINGACTIVITYFEIXING: {
          if ("layout/setting_activity_feixing_0".equals(tag)) {
            return new SettingActivityFeixingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_feixing is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYMODEPICKER: {
          if ("layout/setting_activity_mode_picker_0".equals(tag)) {
            return new SettingActivityModePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_mode_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENTCALENDAR: {
          if ("layout/setting_fragment_calendar_0".equals(tag)) {
            return new SettingFragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENTMODEPICKER: {
          if ("layout/setting_fragment_mode_picker_0".equals(tag)) {
            return new SettingFragmentModePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_mode_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMSWITCH: {
          if ("layout/setting_item_switch_0".equals(tag)) {
            return new SettingItemSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_switch is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root, so there is nothing to bind from several views.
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
     * The bindable names are the fields of DataBindingKeys, keyed by their value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      for (Field field : DataBindingKeys.class.getFields()) {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/setting_activity_feixing_0", com.velviria.almanac.settings.R.layout.setting_activity_feixing);
      sKeys.put("layout/setting_activity_mode_picker_0", com.velviria.almanac.settings.R.layout.setting_activity_mode_picker);
      sKeys.put("layout/setting_fragment_calendar_0", com.velviria.almanac.settings.R.layout.setting_fragment_calendar);
      sKeys.put("layout/setting_fragment_mode_picker_0", com.velviria.almanac.settings.R.layout.setting_fragment_mode_picker);
      sKeys.put("layout/setting_item_switch_0", com.velviria.almanac.settings.R.layout.setting_item_switch);
    }
  }
}
