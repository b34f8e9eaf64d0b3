/*
 * Resolves layout resource ids and view tags to generated data-binding classes for five layouts,
 * as an AndroidX DataBinderMapper. getDataBinder turns the resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals the expected tag
 * string, then constructs the matching BindingImpl. getLayoutId goes the other way, from tag to
 * resource id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids through
 * InnerBrLookup, and collectDependencies lists the mappers of other packages. The two layout
 * tables and the switch must list the same layouts with the same tags.
 */
package oms.mmc.app.almanac_inland;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.app.almanac_inland.databinding.AlcActivityDailyOverviewBindingImpl;
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderFateBindingImpl;
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderWuxingBindingImpl;
import oms.mmc.app.almanac_inland.databinding.AppActivityGuideBindingImpl;
import oms.mmc.app.almanac_inland.databinding.AppBinderGuideBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ALCACTIVITYDAILYOVERVIEW = 1;

  private static final int LAYOUT_ALCCNBINDERFATE = 2;

  private static final int LAYOUT_ALCCNBINDERWUXING = 3;

  private static final int LAYOUT_APPACTIVITYGUIDE = 4;

  private static final int LAYOUT_APPBINDERGUIDE = 5;

  /**
   * Keys are R.layout resource ids, values the local numbers above; filled once in the static
   * initializer when the class loads, with capacity for its five entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.app.almanac_inland.R.layout.alc_activity_daily_overview, LAYOUT_ALCACTIVITYDAILYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.app.almanac_inland.R.layout.alc_cn_binder_fate, LAYOUT_ALCCNBINDERFATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.app.almanac_inland.R.layout.alc_cn_binder_wuxing, LAYOUT_ALCCNBINDERWUXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.app.almanac_inland.R.layout.app_activity_guide, LAYOUT_APPACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.app.almanac_inland.R.layout.app_binder_guide, LAYOUT_APPBINDERGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gets 0, skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every handled layout needs a tag on its root view; a missing tag is treated as an error,
      // not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same one keyed in InnerLayoutIdLookup; e.g.
      // alc_cn_binder_fate maps to 2, and only the tag "layout/alc_cn_binder_fate_0" builds an
      // AlcCnBinderFateBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ALCACTIVITYDAILYOVERVIEW: {
          if ("layout/alc_activity_daily_overview_0".equals(tag)) {
            return new AlcActivityDailyOverviewBindingImpl(component, view);
          }
          // Any other tag on a known layout throws with the received tag in the message, so a view
          // whose tag is not listed fails here instead of getting the wrong binding class.
          throw new IllegalArgumentException("The tag for alc_activity_daily_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCCNBINDERFATE: {
          if ("layout/alc_cn_binder_fate_0".equals(tag)) {
            return new AlcCnBinderFateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_cn_binder_fate is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCCNBINDERWUXING: {
          if ("layout/alc_cn_binder_wuxing_0".equals(tag)) {
            return new AlcCnBinderWuxingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alc_cn_binder_wuxing is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYGUIDE: {
          if ("layout/app_activity_guide_0".equals(tag)) {
            return new AppActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBINDERGUIDE: {
          if ("layout/app_binder_guide_0".equals(tag)) {
            return new AppBinderGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_binder_guide is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to inspect, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and for a known layout a missing tag still throws; no
    // case builds a binding from several views, so apart from that exception the method returns
    // null for every layout id.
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
    // A null tag returns 0 before the map is touched; 0 is also the answer for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, which becomes 0 here rather than failing with a
    // NullPointerException when unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 127, so an unknown id gives null rather
    // than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 26 equals the number of mappers added below, so the list does not grow
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    // A new instance of each dependency mapper is created on every call; nothing here caches the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.almanac.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.feature.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.health.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.lockscreen.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.note.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.notification.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.perpetualcalendar.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.qifu.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.settings.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.shengxiao.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.torranix.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.user.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.weather.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.widget.DataBinderMapperImpl());
    result.add(new com.velviria.newsmodule.DataBinderMapperImpl());
    result.add(new com.velviria.quatator.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.fate.elrevan2014.library.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.fate.ziweicore.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.independent.base.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id from 0 to 127 without gaps, with 0 for "_all"; the
   * capacity of 128 matches the entry count, so the array does not resize while the static block
   * fills it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(128);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "almanacAdapter");
      sKeys.put(3, "analyseAdapter");
      sKeys.put(4, "anchorAdapter");
      sKeys.put(5, "archivesAdapter");
      sKeys.put(6, "barTitle");
      sKeys.put(7, "bean");
      sKeys.put(8, "blockAdapter");
      sKeys.put(9, "bodyAdapter");
      sKeys.put(10, "bodyList");
      sKeys.put(11, "buQuanFangAnAdapter");
      sKeys.put(12, "buddhaNumRecordAdapter");
      sKeys.put(13, "bzShiYiAdapter");
      sKeys.put(14, "commonAdapter");
      sKeys.put(15, "compassAdapter");
      sKeys.put(16, "content");
      sKeys.put(17, "currentIndex");
      sKeys.put(18, "currentTab");
      sKeys.put(19, "daYunAdapter");
      sKeys.put(20, "daYunData");
      sKeys.put(21, "data");
      sKeys.put(22, "defaultIcon");
      sKeys.put(23, "desc");
      sKeys.put(24, "end");
      sKeys.put(25, "extraData");
      sKeys.put(26, "figure");
      sKeys.put(27, "freeText");
      sKeys.put(28, "godsAdapter");
      sKeys.put(29, "groupAdapter");
      sKeys.put(30, "guiRenImgAdapter");
      sKeys.put(31, "handbookAdapter");
      sKeys.put(32, "hdAdapter");
      sKeys.put(33, "holidayAdapter");
      sKeys.put(34, "hotAdapter");
      sKeys.put(35, "houTianShiShenAdapter");
      sKeys.put(36, "icons");
      sKeys.put(37, "imgUrl");
      sKeys.put(38, "introAdapter");
      sKeys.put(39, "isExpand");
      sKeys.put(40, "isSelect");
      sKeys.put(41, "isSelected");
      sKeys.put(42, "isSelf");
      sKeys.put(43, "isShowChangeText");
      sKeys.put(44, "isUnLock");
      sKeys.put(45, "isVip");
      sKeys.put(46, "item");
      sKeys.put(47, "itemDecoration");
      sKeys.put(48, "itemList");
      sKeys.put(49, "jiAdapter");
      sKeys.put(50, "label");
      sKeys.put(51, "labelAdapter");
      sKeys.put(52, "labelColor");
      sKeys.put(53, "labelText");
      sKeys.put(54, "lanTaoShiYiAdapter");
      sKeys.put(55, "levelAdapter");
      sKeys.put(56, "liuNainAdapter");
      sKeys.put(57, "liuNainData");
      sKeys.put(58, "liuYueAdapter");
      sKeys.put(59, "liuYueData");
      sKeys.put(60, "mAdapter");
      sKeys.put(61, "menuAdapter");
      sKeys.put(62, "message");
      sKeys.put(63, "modeAdapter");
      sKeys.put(64, "moreText");
      sKeys.put(65, "msg");
      sKeys.put(66, "name");
      sKeys.put(67, "newAdapter");
      sKeys.put(68, "notRecommendedAdapter");
      sKeys.put(69, "oldAdapter");
      sKeys.put(70, "pageAdapter");
      sKeys.put(71, "pagerAdapter");
      sKeys.put(72, "payModeAdapter");
      sKeys.put(73, "photoUrl");
      sKeys.put(74, "pickerData");
      sKeys.put(75, "pickerJiData");
      sKeys.put(76, "pickerYiData");
      sKeys.put(77, "productAdapter");
      sKeys.put(78, "propBean");
      sKeys.put(79, "propBean1");
      sKeys.put(80, "propBean2");
      sKeys.put(81, "propBean3");
      sKeys.put(82, "pyramidAdapter");
      sKeys.put(83, "qiDaYunAdapter");
      sKeys.put(84, "qingGanShiYiAdapter");
      sKeys.put(85, "record");
      sKeys.put(86, "recordsAdapter");
      sKeys.put(87, "report");
      sKeys.put(88, "reportAdapter");
      sKeys.put(89, "rowCellAdapter");
      sKeys.put(90, "rowFirstAdapter");
      sKeys.put(91, "searchAdapter");
      sKeys.put(92, "seconds");
      sKeys.put(93, "settingAdapter");
      sKeys.put(94, "shiChen");
      sKeys.put(95, "shiChenInfo");
      sKeys.put(96, "shiShenAdapter");
      sKeys.put(97, "shiYiAdapter");
      sKeys.put(98, "shiYiContent");
      sKeys.put(99, "splitText");
      sKeys.put(100, "start");
      sKeys.put(101, "subTitle");
      sKeys.put(102, "suggestionAdapter");
      sKeys.put(103, "tabIndex");
      sKeys.put(104, "tabText");
      sKeys.put(105, "tag");
      sKeys.put(106, "text");
      sKeys.put(107, "textColor");
      sKeys.put(108, "tgdz");
      sKeys.put(109, "timeStr");
      sKeys.put(110, "tipAdapter");
      sKeys.put(111, "title");
      sKeys.put(112, "titleAdapter");
      sKeys.put(113, "titleList");
      sKeys.put(114, "topAdapter");
      sKeys.put(115, "type");
      sKeys.put(116, "typeAdapter");
      sKeys.put(117, "view");
      sKeys.put(118, "vipIntroAdapter");
      sKeys.put(119, "vm");
      sKeys.put(120, "voiceToTextData");
      sKeys.put(121, "wealAdapter");
      sKeys.put(122, "week");
      sKeys.put(123, "xianTianShiYiAdapter");
      sKeys.put(124, "xiaoRenImgAdapter");
      sKeys.put(125, "yiAdapter");
      sKeys.put(126, "zeriAdapter");
      // Last entry, id 127; adding a variable means extending the numbering, and raising the
      // initial capacity keeps the array from resizing.
      sKeys.put(127, "zhengTaoShiYiAdapter");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag maps to the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP turns into a local number, so for a handled tag, passing the result
   * of getLayoutId to getDataBinder reaches the matching case.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/alc_activity_daily_overview_0", oms.mmc.app.almanac_inland.R.layout.alc_activity_daily_overview);
      sKeys.put("layout/alc_cn_binder_fate_0", oms.mmc.app.almanac_inland.R.layout.alc_cn_binder_fate);
      sKeys.put("layout/alc_cn_binder_wuxing_0", oms.mmc.app.almanac_inland.R.layout.alc_cn_binder_wuxing);
      sKeys.put("layout/app_activity_guide_0", oms.mmc.app.almanac_inland.R.layout.app_activity_guide);
      sKeys.put("layout/app_binder_guide_0", oms.mmc.app.almanac_inland.R.layout.app_binder_guide);
    }
  }
}
