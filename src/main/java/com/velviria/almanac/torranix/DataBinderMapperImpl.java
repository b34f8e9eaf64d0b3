/*
 * Tells the data-binding runtime which binding class belongs to each of four torranix layouts.
 * getDataBinder maps a layout resource id to a local code, checks the root view's tag against the
 * expected tag and builds the matching BindingImpl. getLayoutId goes the other way, from tag to
 * layout id. convertBrIdToString names a bindable id through a table built by reflection from
 * ViewIds, and collectDependencies adds the base adapters' and the base module's mappers.
 */
package com.velviria.almanac.torranix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.torranix.databinding.SlgBinderCardsColumns5BindingImpl;
import com.velviria.almanac.torranix.databinding.SlgBinderCardsColumns5MenuBindingImpl;
import com.velviria.almanac.torranix.databinding.SlgBinderQuatatorBindingImpl;
import com.velviria.almanac.torranix.databinding.SlgFragmentTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.torranix.module.ViewIds;

/**
 * Maps the torranix module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_SLGBINDERCARDSCOLUMNS5 = 1;

  private static final int LAYOUT_SLGBINDERCARDSCOLUMNS5MENU = 2;

  private static final int LAYOUT_SLGBINDERQUATATOR = 3;

  private static final int LAYOUT_SLGFRAGMENTTAB = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.torranix.R.layout.slg_binder_cards_columns5, LAYOUT_SLGBINDERCARDSCOLUMNS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.torranix.R.layout.slg_binder_cards_columns5_menu, LAYOUT_SLGBINDERCARDSCOLUMNS5MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.torranix.R.layout.slg_binder_quatator, LAYOUT_SLGBINDERQUATATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.almanac.torranix.R.layout.slg_fragment_tab, LAYOUT_SLGFRAGMENTTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id missing from the lookup yields 0, which skips the block and ends in null
    // rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag confirms the view was inflated from this exact layout. A missing tag throws
      // RuntimeException, and a tag for another layout throws IllegalArgumentException naming the
      // tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SLGBINDERCARDSCOLUMNS5: {
          if ("layout/slg_binder_cards_columns5_0".equals(tag)) {
            return new SlgBinderCardsColumns5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slg_binder_cards_columns5 is invalid. Received: " + tag);
        }
        case  LAYOUT_SLGBINDERCARDSCOLUMNS5MENU: {
          if ("layout/slg_binder_cards_columns5_menu_0".equals(tag)) {
            return new SlgBinderCardsColumns5MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slg_binder_cards_columns5_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SLGBINDERQUATATOR: {
          if ("layout/slg_binder_quatator_0".equals(tag)) {
            return new SlgBinderQuatatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slg_binder_quatator is invalid. Received: " + tag);
        }
        case  LAYOUT_SLGFRAGMENTTAB: {
          if ("layout/slg_fragment_tab_0".equals(tag)) {
            return new SlgFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slg_fragment_tab is invalid. Received: " + tag);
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
    // An unknown tag gives 0, just like a null one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that matches no ViewIds field.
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
   * Filled once, when the class is first initialised by a call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The bindable names are the fields of ViewIds, keyed by their value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      for (Field field : ViewIds.class.getFields()) {
        // Only static int fields count, and each name is keyed by its field's value. If two fields
        // share a value, the one put last wins.
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          try {
            sKeys.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            // A field that cannot be read aborts class initialisation, so later uses of this
            // lookup class fail as well.
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tags checked in getDataBinder: each "layout/<name>_0" tag maps to that
     * layout's resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/slg_binder_cards_columns5_0", com.velviria.almanac.torranix.R.layout.slg_binder_cards_columns5);
      sKeys.put("layout/slg_binder_cards_columns5_menu_0", com.velviria.almanac.torranix.R.layout.slg_binder_cards_columns5_menu);
      sKeys.put("layout/slg_binder_quatator_0", com.velviria.almanac.torranix.R.layout.slg_binder_quatator);
      sKeys.put("layout/slg_fragment_tab_0", com.velviria.almanac.torranix.R.layout.slg_fragment_tab);
    }
  }
}
