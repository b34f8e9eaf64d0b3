/*
 * Data-binding mapper for the base module's nine layouts. getDataBinder turns a framework layout
 * id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected layout string, and builds the matching binding class. getLayoutId runs the reverse
 * way, from tag to layout id. convertBrIdToString names a bindable id from the public static int
 * fields of DataBindingKeys. Both reverse tables sit in nested holder classes, so each is built
 * only on first use.
 */
package com.velviria.almanac.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.databinding.BaseBinderBlockColumns1BindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns2BindingImpl;
import com.velviria.almanac.base.databinding.BaseDialogTipsBindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockContentRatioImgBindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockContentSizeImgBindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockGridImageBindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockTeacherBindingImpl;
import com.velviria.almanac.base.databinding.BaseBinderBlockTextLinkBindingImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.service.DataBindingKeys;

/**
 * Maps the base module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_BASEDIALOGTIPS = 1;

  /**
   * Each local id must stay unique and above zero and match its case label in getDataBinder; the
   * values serve only as switch labels.
   */
  private static final int LAYOUT_BASEBINDERBLOCKCOLUMNS1 = 2;

  private static final int LAYOUT_BASEBINDERBLOCKCOLUMNS2 = 3;

  private static final int LAYOUT_BASEBINDERBLOCKCONTENTRATIOIMG = 4;

  private static final int LAYOUT_BASEBINDERBLOCKCONTENTSIZEIMG = 5;

  private static final int LAYOUT_BASEBINDERBLOCKGRIDIMAGE = 6;

  private static final int LAYOUT_BASEBINDERBLOCKTEACHER = 7;

  private static final int LAYOUT_BASEBINDERBLOCKTEXTLINK = 8;

  // the 八字 today-luck dialog
  private static final int LAYOUT_QUATATORDIALOGTODAYLUCK = 9;

  /**
   * Keyed by the framework R.layout id and sized for the nine entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Runs once when the class loads. A new layout needs an entry here, a tag entry in
    // InnerLayoutIdLookup and a case in getDataBinder; missing any of them, getDataBinder or
    // getLayoutId answers null or 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.base.R.layout.base_binder_block_columns1, LAYOUT_BASEBINDERBLOCKCOLUMNS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.base.R.layout.base_binder_block_columns2, LAYOUT_BASEBINDERBLOCKCOLUMNS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.base.R.layout.base_binder_block_content_ratio_img, LAYOUT_BASEBINDERBLOCKCONTENTRATIOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.base.R.layout.base_binder_block_content_size_img, LAYOUT_BASEBINDERBLOCKCONTENTSIZEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.base.R.layout.base_binder_block_grid_image, LAYOUT_BASEBINDERBLOCKGRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.base.R.layout.base_binder_block_teacher, LAYOUT_BASEBINDERBLOCKTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.base.R.layout.base_binder_block_text_link, LAYOUT_BASEBINDERBLOCKTEXTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.base.R.layout.base_dialog_tips, LAYOUT_BASEDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.base.R.layout.quatator_dialog_today_luck, LAYOUT_QUATATORDIALOGTODAYLUCK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0, the SparseIntArray default, which skips the switch and
    // ends in null, so the runtime can ask the dependency mappers instead; base_dialog_tips, for
    // example, gives 1 and enters the first case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data-binding inflation writes this tag into the root view. A null tag means the view did
      // not come from a binding layout, and the call fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDIALOGTIPS: {
          // Only the exact tag of this layout is accepted. Any other tag under this layout id
          // throws IllegalArgumentException naming the received tag, and every case below repeats
          // the same check.
          if ("layout/base_dialog_tips_0".equals(tag)) {
            return new BaseDialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_QUATATORDIALOGTODAYLUCK: {
          if ("layout/quatator_dialog_today_luck_0".equals(tag)) {
            return new com.velviria.almanac.base.databinding.QuatatorDialogTodayLuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quatator_dialog_today_luck is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKCOLUMNS1: {
          if ("layout/base_binder_block_columns1_0".equals(tag)) {
            return new BaseBinderBlockColumns1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_columns1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKCOLUMNS2: {
          if ("layout/base_binder_block_columns2_0".equals(tag)) {
            return new BaseBinderBlockColumns2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_columns2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKCONTENTRATIOIMG: {
          if ("layout/base_binder_block_content_ratio_img_0".equals(tag)) {
            return new BaseBinderBlockContentRatioImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_content_ratio_img is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKCONTENTSIZEIMG: {
          if ("layout/base_binder_block_content_size_img_0".equals(tag)) {
            return new BaseBinderBlockContentSizeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_content_size_img is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKGRIDIMAGE: {
          if ("layout/base_binder_block_grid_image_0".equals(tag)) {
            return new BaseBinderBlockGridImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_grid_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKTEACHER: {
          if ("layout/base_binder_block_teacher_0".equals(tag)) {
            return new BaseBinderBlockTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBINDERBLOCKTEXTLINK: {
          if ("layout/base_binder_block_text_link_0".equals(tag)) {
            return new BaseBinderBlockTextLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_binder_block_text_link is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Binding from an array of views is not supported here: the result is null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the base layouts has a merge root, so there is nothing to bind from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gives, so callers treat both as no
    // layout.
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup and fills its map; later calls only read it. For
    // example, "layout/base_dialog_tips_0" gives R.layout.base_dialog_tips.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that DataBindingKeys does not declare.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry. The binding runtime turns to these mappers when this one returns
    // null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built by reflection the first time convertBrIdToString runs, not
   * when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The base module's bindable names are the fields of DataBindingKeys, keyed by their value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // getFields yields only public fields, inherited ones included. The check below skips
      // non-static fields and fields not of type int.
      for (Field field : DataBindingKeys.class.getFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          try {
            // The key is the field's value and the name is the field's name. Two fields with the
            // same value keep whichever was put last, and getFields guarantees no order.
            sKeys.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            // Rethrown unchecked, so the holder's static initialisation fails: the first lookup
            // throws ExceptionInInitializerError and later lookups fail as well.
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  /**
   * Holder class mapping each binding tag back to its R.layout id; a tag not listed here gives 0
   * from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/base_dialog_tips_0", com.velviria.almanac.base.R.layout.base_dialog_tips);
      sKeys.put("layout/base_binder_block_columns1_0", com.velviria.almanac.base.R.layout.base_binder_block_columns1);
      sKeys.put("layout/base_binder_block_columns2_0", com.velviria.almanac.base.R.layout.base_binder_block_columns2);
      sKeys.put("layout/base_binder_block_content_ratio_img_0", com.velviria.almanac.base.R.layout.base_binder_block_content_ratio_img);
      sKeys.put("layout/base_binder_block_content_size_img_0", com.velviria.almanac.base.R.layout.base_binder_block_content_size_img);
      sKeys.put("layout/base_binder_block_grid_image_0", com.velviria.almanac.base.R.layout.base_binder_block_grid_image);
      sKeys.put("layout/base_binder_block_teacher_0", com.velviria.almanac.base.R.layout.base_binder_block_teacher);
      sKeys.put("layout/base_binder_block_text_link_0", com.velviria.almanac.base.R.layout.base_binder_block_text_link);
      sKeys.put("layout/quatator_dialog_today_luck_0", com.velviria.almanac.base.R.layout.quatator_dialog_today_luck);
    }
  }
}
