/*
 * Maps this module's thirteen data-binding layouts to their binding classes and back.
 * getDataBinder turns an R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId goes the other way, from tag to R.layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString names variable ids through InnerBrLookup. Layouts outside the thirteen
 * produce null or 0, and collectDependencies supplies six further mappers from other modules and
 * libraries.
 */
package com.velviria.almanac.perpetualcalendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockHorizontalImageBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockLunarLabelBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingDirectionBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingFeiXingBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingHourBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingHourItemBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingJinFuJingBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingPengZuBaiJiBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingRiLuBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingTaiShenBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockSettingXingYaoBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockVipGiftBindingImpl;
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockVipWealBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; the add order is the list order returned,
    // and fresh instances are built on every call.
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
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 in
   * getDataBinder means the layout does not belong to this module.
   */
  private static final int LAYOUT_CALENDARBLOCKHORIZONTALIMAGE = 1;

  private static final int LAYOUT_CALENDARBLOCKLUNARLABEL = 2;

  private static final int LAYOUT_CALENDARBLOCKSETTINGDIRECTION = 3;

  private static final int LAYOUT_CALENDARBLOCKSETTINGFEIXING = 4;

  private static final int LAYOUT_CALENDARBLOCKSETTINGHOUR = 5;

  private static final int LAYOUT_CALENDARBLOCKSETTINGHOURITEM = 6;

  private static final int LAYOUT_CALENDARBLOCKSETTINGJINFUJING = 7;

  private static final int LAYOUT_CALENDARBLOCKSETTINGPENGZUBAIJI = 8;

  private static final int LAYOUT_CALENDARBLOCKSETTINGRILU = 9;

  private static final int LAYOUT_CALENDARBLOCKSETTINGTAISHEN = 10;

  private static final int LAYOUT_CALENDARBLOCKSETTINGXINGYAO = 11;

  private static final int LAYOUT_CALENDARBLOCKVIPGIFT = 12;

  private static final int LAYOUT_CALENDARBLOCKVIPWEAL = 13;

  /**
   * Keyed by R.layout id and valued by the local ids above; filled once in the static block and
   * read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_horizontal_image, LAYOUT_CALENDARBLOCKHORIZONTALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_lunar_label, LAYOUT_CALENDARBLOCKLUNARLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_setting_direction, LAYOUT_CALENDARBLOCKSETTINGDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_setting_fei_xing, LAYOUT_CALENDARBLOCKSETTINGFEIXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_setting_hour, LAYOUT_CALENDARBLOCKSETTINGHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_setting_hour_item, LAYOUT_CALENDARBLOCKSETTINGHOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_setting_jin_fu_jing, LAYOUT_CALENDARBLOCKSETTINGJINFUJING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_setting_peng_zu_bai_ji, LAYOUT_CALENDARBLOCKSETTINGPENGZUBAIJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_setting_ri_lu, LAYOUT_CALENDARBLOCKSETTINGRILU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_setting_tai_shen, LAYOUT_CALENDARBLOCKSETTINGTAISHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_setting_xing_yao, LAYOUT_CALENDARBLOCKSETTINGXINGYAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_vip_gift, LAYOUT_CALENDARBLOCKVIPGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_block_vip_weal, LAYOUT_CALENDARBLOCKVIPWEAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.calendar_block_vip_gift maps to 12, while an R.layout id from another
    // module maps to 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails here
      // with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout; any other string ends in an
      // IllegalArgumentException that names the layout and the tag received. Trace:
      // calendar_block_vip_gift gives local 12, the tag must equal
      // "layout/calendar_block_vip_gift_0", and the result is a new
      // CalendarBlockVipGiftBindingImpl(component, view).
      switch(localizedLayoutId) {
        case  LAYOUT_CALENDARBLOCKHORIZONTALIMAGE: {
          if ("layout/calendar_block_horizontal_image_0".equals(tag)) {
            return new CalendarBlockHorizontalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_horizontal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKLUNARLABEL: {
          if ("layout/calendar_block_lunar_label_0".equals(tag)) {
            return new CalendarBlockLunarLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_lunar_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKSETTINGDIRECTION: {
          if ("layout/calendar_block_setting_direction_0".equals(tag)) {
            return new CalendarBlockSettingDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_setting_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKSETTINGFEIXING: {
          if ("layout/calendar_block_setting_fei_xing_0".equals(tag)) {
            return new CalendarBlockSettingFeiXingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_setting_fei_xing is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKSETTINGHOUR: {
          if ("layout/calendar_block_setting_hour_0".equals(tag)) {
            return new CalendarBlockSettingHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_setting_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKSETTINGHOURITEM: {
          if ("layout/calendar_block_setting_hour_item_0".equals(tag)) {
            return new CalendarBlockSettingHourItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_setting_hour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKSETTINGJINFUJING: {
          if ("layout/calendar_block_setting_jin_fu_jing_0".equals(tag)) {
            return new CalendarBlockSettingJinFuJingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_setting_jin_fu_jing is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKSETTINGPENGZUBAIJI: {
          if ("layout/calendar_block_setting_peng_zu_bai_ji_0".equals(tag)) {
            return new CalendarBlockSettingPengZuBaiJiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_setting_peng_zu_bai_ji is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKSETTINGRILU: {
          if ("layout/calendar_block_setting_ri_lu_0".equals(tag)) {
            return new CalendarBlockSettingRiLuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_setting_ri_lu is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKSETTINGTAISHEN: {
          if ("layout/calendar_block_setting_tai_shen_0".equals(tag)) {
            return new CalendarBlockSettingTaiShenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_setting_tai_shen is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKSETTINGXINGYAO: {
          if ("layout/calendar_block_setting_xing_yao_0".equals(tag)) {
            return new CalendarBlockSettingXingYaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_setting_xing_yao is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKVIPGIFT: {
          if ("layout/calendar_block_vip_gift_0".equals(tag)) {
            return new CalendarBlockVipGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_vip_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARBLOCKVIPWEAL: {
          if ("layout/calendar_block_vip_weal_0".equals(tag)) {
            return new CalendarBlockVipWealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_block_vip_weal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the lookup table, because every local id 1
    // through 13 either returns a binding or throws in the switch above.
    return null;
  }

  /**
   * Multi-root overload: it returns null on every path, including for the thirteen layouts here,
   * but it still throws when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before the lookup, which ensures views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No layout in this module binds to multiple root views; only the tag is validated.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag relation; for example "layout/calendar_block_setting_hour_0" gives
   * R.layout.calendar_block_setting_hour. A null tag and an unknown tag both give 0, a value that
   * no Android resource id takes.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // tmpVal is null for an unmatched tag, so the null test must come before unboxing, or the
    // return would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so any id outside 0 through 9 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The thirteen tags here match, string for string, the ones getDataBinder tests, and the values
   * match the keys of INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved by getLayoutId and passed back
   * into getDataBinder therefore lands in the case for the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/calendar_block_horizontal_image_0", R.layout.calendar_block_horizontal_image);
      sKeys.put("layout/calendar_block_lunar_label_0", R.layout.calendar_block_lunar_label);
      sKeys.put("layout/calendar_block_setting_direction_0", R.layout.calendar_block_setting_direction);
      sKeys.put("layout/calendar_block_setting_fei_xing_0", R.layout.calendar_block_setting_fei_xing);
      sKeys.put("layout/calendar_block_setting_hour_0", R.layout.calendar_block_setting_hour);
      sKeys.put("layout/calendar_block_setting_hour_item_0", R.layout.calendar_block_setting_hour_item);
      sKeys.put("layout/calendar_block_setting_jin_fu_jing_0", R.layout.calendar_block_setting_jin_fu_jing);
      sKeys.put("layout/calendar_block_setting_peng_zu_bai_ji_0", R.layout.calendar_block_setting_peng_zu_bai_ji);
      sKeys.put("layout/calendar_block_setting_ri_lu_0", R.layout.calendar_block_setting_ri_lu);
      sKeys.put("layout/calendar_block_setting_tai_shen_0", R.layout.calendar_block_setting_tai_shen);
      sKeys.put("layout/calendar_block_setting_xing_yao_0", R.layout.calendar_block_setting_xing_yao);
      sKeys.put("layout/calendar_block_vip_gift_0", R.layout.calendar_block_vip_gift);
      sKeys.put("layout/calendar_block_vip_weal_0", R.layout.calendar_block_vip_weal);
    }
  }

  /**
   * Ten variable ids, 0 through 9, each with a name; for example convertBrIdToString(3) returns
   * "data" and convertBrIdToString(10) returns null.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 10 equals the number of entries put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "data");
      sKeys.put(4, "itemDecoration");
      sKeys.put(5, "labelColor");
      sKeys.put(6, "labelText");
      sKeys.put(7, "moreText");
      sKeys.put(8, "text");
      sKeys.put(9, "vm");
    }
  }
}
