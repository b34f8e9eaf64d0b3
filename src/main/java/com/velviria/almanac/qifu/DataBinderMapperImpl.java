/*
 * Connects this module's 17 data-binding layouts to their binding classes, both from a layout
 * resource id and from the tag string the root view carries. getDataBinder turns a resource id
 * into a local code from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag
 * against the one string expected for that layout and builds the matching BindingImpl. getLayoutId
 * goes the other way, from a tag to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns variable ids into names through InnerBrLookup. collectDependencies
 * lists mappers from other modules, and these calls return null or 0 for layouts this mapper does
 * not know.
 */
package com.velviria.almanac.qifu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.databinding.LjCoreActivityUserScoreRecordBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPluActivityGodIntroduceBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropOneBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropThreeBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaNumRecordBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaUseExplainBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityPropShopBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaPropPayBindingImpl;
import com.velviria.almanac.qifu.databinding.LjPlugWishFragmentBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuActivityMainBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuGongfengOverdueDialogBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuGongfengSucDialog2BindingImpl;
import com.velviria.almanac.qifu.databinding.QifuGongfengSucDialog3BindingImpl;
import com.velviria.almanac.qifu.databinding.QifuGongfengSucDialogBindingImpl;
import com.velviria.almanac.qifu.databinding.QifuHuanyuanSucDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 17, and 0 is left free because SparseIntArray.get returns 0
   * for a missing key, which getDataBinder reads as "not this module's layout".
   */
  private static final int LAYOUT_LJCOREACTIVITYUSERSCORERECORD = 1;

  private static final int LAYOUT_LJPLUACTIVITYGODINTRODUCE = 2;

  private static final int LAYOUT_LJPLUGBINDERBUDDHAPROPONE = 3;

  private static final int LAYOUT_LJPLUGBINDERBUDDHAPROPTHREE = 4;

  private static final int LAYOUT_LJPLUGQFACTIVITYBUDDHA = 5;

  private static final int LAYOUT_LJPLUGQFACTIVITYBUDDHANUMRECORD = 6;

  private static final int LAYOUT_LJPLUGQFACTIVITYBUDDHAUSEEXPLAIN = 7;

  private static final int LAYOUT_LJPLUGQFACTIVITYPROPSHOP = 8;

  private static final int LAYOUT_LJPLUGQFADAPTERBUDDHA = 9;

  private static final int LAYOUT_LJPLUGQFADAPTERBUDDHAPROPPAY = 10;

  private static final int LAYOUT_LJPLUGWISHFRAGMENT = 11;

  private static final int LAYOUT_QIFUACTIVITYMAIN = 12;

  private static final int LAYOUT_QIFUGONGFENGOVERDUEDIALOG = 13;

  private static final int LAYOUT_QIFUGONGFENGSUCDIALOG = 14;

  private static final int LAYOUT_QIFUGONGFENGSUCDIALOG2 = 15;

  private static final int LAYOUT_QIFUGONGFENGSUCDIALOG3 = 16;

  private static final int LAYOUT_QIFUHUANYUANSUCDIALOG = 17;

  /**
   * Keyed by R.layout id, with the local code as value; the capacity of 17 matches the number of
   * puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout needs four matching pieces: a constant, an entry here, a case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup; leaving out this one makes getDataBinder return null
    // for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_core_activity_user_score_record, LAYOUT_LJCOREACTIVITYUSERSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plu_activity_god_introduce, LAYOUT_LJPLUACTIVITYGODINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_binder_buddha_prop_one, LAYOUT_LJPLUGBINDERBUDDHAPROPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_binder_buddha_prop_three, LAYOUT_LJPLUGBINDERBUDDHAPROPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_activity_buddha, LAYOUT_LJPLUGQFACTIVITYBUDDHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_activity_buddha_num_record, LAYOUT_LJPLUGQFACTIVITYBUDDHANUMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_activity_buddha_use_explain, LAYOUT_LJPLUGQFACTIVITYBUDDHAUSEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_activity_prop_shop, LAYOUT_LJPLUGQFACTIVITYPROPSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_adapter_buddha, LAYOUT_LJPLUGQFADAPTERBUDDHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_qf_adapter_buddha_prop_pay, LAYOUT_LJPLUGQFADAPTERBUDDHAPROPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_wish_fragment, LAYOUT_LJPLUGWISHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_activity_main, LAYOUT_QIFUACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_gongfeng_overdue_dialog, LAYOUT_QIFUGONGFENGOVERDUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_gongfeng_suc_dialog, LAYOUT_QIFUGONGFENGSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_gongfeng_suc_dialog2, LAYOUT_QIFUGONGFENGSUCDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_gongfeng_suc_dialog3, LAYOUT_QIFUGONGFENGSUCDIALOG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qifu_huanyuan_suc_dialog, LAYOUT_QIFUHUANYUANSUCDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table this yields 0, so the branch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only thing that proves the view was inflated from the expected layout, so a
      // missing tag is an error here rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LJCOREACTIVITYUSERSCORERECORD: {
          // An exact string match: for example, a view tagged "layout/qifu_activity_main_0" passed
          // with the lj_core_activity_user_score_record id fails, and the IllegalArgumentException
          // names the tag it received.
          if ("layout/lj_core_activity_user_score_record_0".equals(tag)) {
            return new LjCoreActivityUserScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_core_activity_user_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUACTIVITYGODINTRODUCE: {
          if ("layout/lj_plu_activity_god_introduce_0".equals(tag)) {
            return new LjPluActivityGodIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plu_activity_god_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGBINDERBUDDHAPROPONE: {
          if ("layout/lj_plug_binder_buddha_prop_one_0".equals(tag)) {
            return new LjPlugBinderBuddhaPropOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_binder_buddha_prop_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGBINDERBUDDHAPROPTHREE: {
          if ("layout/lj_plug_binder_buddha_prop_three_0".equals(tag)) {
            return new LjPlugBinderBuddhaPropThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_binder_buddha_prop_three is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFACTIVITYBUDDHA: {
          if ("layout/lj_plug_qf_activity_buddha_0".equals(tag)) {
            return new LjPlugQfActivityBuddhaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_activity_buddha is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFACTIVITYBUDDHANUMRECORD: {
          if ("layout/lj_plug_qf_activity_buddha_num_record_0".equals(tag)) {
            return new LjPlugQfActivityBuddhaNumRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_activity_buddha_num_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFACTIVITYBUDDHAUSEEXPLAIN: {
          if ("layout/lj_plug_qf_activity_buddha_use_explain_0".equals(tag)) {
            return new LjPlugQfActivityBuddhaUseExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_activity_buddha_use_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFACTIVITYPROPSHOP: {
          if ("layout/lj_plug_qf_activity_prop_shop_0".equals(tag)) {
            return new LjPlugQfActivityPropShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_activity_prop_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFADAPTERBUDDHA: {
          if ("layout/lj_plug_qf_adapter_buddha_0".equals(tag)) {
            return new LjPlugQfAdapterBuddhaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_adapter_buddha is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGQFADAPTERBUDDHAPROPPAY: {
          if ("layout/lj_plug_qf_adapter_buddha_prop_pay_0".equals(tag)) {
            return new LjPlugQfAdapterBuddhaPropPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_qf_adapter_buddha_prop_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGWISHFRAGMENT: {
          if ("layout/lj_plug_wish_fragment_0".equals(tag)) {
            return new LjPlugWishFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_wish_fragment is invalid. Received: " + tag);
        }
        // Same pattern as every other case: build the binding only when the tag is the single
        // string expected for this layout, and otherwise throw.
        case  LAYOUT_QIFUACTIVITYMAIN: {
          if ("layout/qifu_activity_main_0".equals(tag)) {
            return new QifuActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUGONGFENGOVERDUEDIALOG: {
          if ("layout/qifu_gongfeng_overdue_dialog_0".equals(tag)) {
            return new QifuGongfengOverdueDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_gongfeng_overdue_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUGONGFENGSUCDIALOG: {
          if ("layout/qifu_gongfeng_suc_dialog_0".equals(tag)) {
            return new QifuGongfengSucDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_gongfeng_suc_dialog is invalid. Received: " + tag);
        }
        // suc_dialog, suc_dialog2 and suc_dialog3 are separate layouts with separate tags, so a
        // root tagged "layout/qifu_gongfeng_suc_dialog_0" sent here with the dialog2 id throws
        // instead of binding.
        case  LAYOUT_QIFUGONGFENGSUCDIALOG2: {
          if ("layout/qifu_gongfeng_suc_dialog2_0".equals(tag)) {
            return new QifuGongfengSucDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_gongfeng_suc_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUGONGFENGSUCDIALOG3: {
          if ("layout/qifu_gongfeng_suc_dialog3_0".equals(tag)) {
            return new QifuGongfengSucDialog3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_gongfeng_suc_dialog3 is invalid. Received: " + tag);
        }
        case  LAYOUT_QIFUHUANYUANSUCDIALOG: {
          if ("layout/qifu_huanyuan_suc_dialog_0".equals(tag)) {
            return new QifuHuanyuanSucDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qifu_huanyuan_suc_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this module's table; a known id either returns a binding or
    // throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels exist, so a known id whose first view has a tag still ends at return null;
      // only a known id whose first view has no tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, which is never a valid resource id, so callers can
    // treat 0 as "not found here".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/qifu_activity_main_0" yields R.layout.qifu_activity_main; the null
    // check stops a missing key from being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 14, since SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper comes first; the rest are the mappers of the other modules
    // this one builds on, in the order listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.almanac.base.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids from 0 to 14 follow the alphabetical order of their names, so adding a variable
   * in the middle moves every later id.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is paired with "_all", the name androidx data binding uses for a change to all
      // properties at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "buddhaNumRecordAdapter");
      sKeys.put(4, "data");
      sKeys.put(5, "imgUrl");
      sKeys.put(6, "isSelect");
      sKeys.put(7, "item");
      sKeys.put(8, "itemDecoration");
      sKeys.put(9, "mAdapter");
      sKeys.put(10, "propBean");
      sKeys.put(11, "propBean1");
      sKeys.put(12, "propBean2");
      sKeys.put(13, "propBean3");
      sKeys.put(14, "vm");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key must be exactly the string its switch
   * case compares against, or getLayoutId returns an id whose binder then rejects that same tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key follows the form "layout/<layout name>_0" and maps to that layout's R.layout id.
      sKeys.put("layout/lj_core_activity_user_score_record_0", R.layout.lj_core_activity_user_score_record);
      sKeys.put("layout/lj_plu_activity_god_introduce_0", R.layout.lj_plu_activity_god_introduce);
      sKeys.put("layout/lj_plug_binder_buddha_prop_one_0", R.layout.lj_plug_binder_buddha_prop_one);
      sKeys.put("layout/lj_plug_binder_buddha_prop_three_0", R.layout.lj_plug_binder_buddha_prop_three);
      sKeys.put("layout/lj_plug_qf_activity_buddha_0", R.layout.lj_plug_qf_activity_buddha);
      sKeys.put("layout/lj_plug_qf_activity_buddha_num_record_0", R.layout.lj_plug_qf_activity_buddha_num_record);
      sKeys.put("layout/lj_plug_qf_activity_buddha_use_explain_0", R.layout.lj_plug_qf_activity_buddha_use_explain);
      sKeys.put("layout/lj_plug_qf_activity_prop_shop_0", R.layout.lj_plug_qf_activity_prop_shop);
      sKeys.put("layout/lj_plug_qf_adapter_buddha_0", R.layout.lj_plug_qf_adapter_buddha);
      sKeys.put("layout/lj_plug_qf_adapter_buddha_prop_pay_0", R.layout.lj_plug_qf_adapter_buddha_prop_pay);
      sKeys.put("layout/lj_plug_wish_fragment_0", R.layout.lj_plug_wish_fragment);
      sKeys.put("layout/qifu_activity_main_0", R.layout.qifu_activity_main);
      sKeys.put("layout/qifu_gongfeng_overdue_dialog_0", R.layout.qifu_gongfeng_overdue_dialog);
      sKeys.put("layout/qifu_gongfeng_suc_dialog_0", R.layout.qifu_gongfeng_suc_dialog);
      sKeys.put("layout/qifu_gongfeng_suc_dialog2_0", R.layout.qifu_gongfeng_suc_dialog2);
      sKeys.put("layout/qifu_gongfeng_suc_dialog3_0", R.layout.qifu_gongfeng_suc_dialog3);
      sKeys.put("layout/qifu_huanyuan_suc_dialog_0", R.layout.qifu_huanyuan_suc_dialog);
    }
  }
}
