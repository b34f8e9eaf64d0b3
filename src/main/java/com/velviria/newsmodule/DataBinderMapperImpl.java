/*
 * Maps this module's three data-binding layouts to their binding classes. A layout resource id is
 * first turned into an internal constant from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP, and then
 * the root view's tag must equal "layout/<layout name>_0" before the matching binding is built.
 * getLayoutId goes the other way, from a tag string back to the resource id. convertBrIdToString
 * turns binding variable ids into their names, and collectDependencies returns the mappers of the
 * libraries this module's bindings may need.
 */
package com.velviria.newsmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.newsmodule.databinding.NewsBlockNewsBindingImpl;
import com.velviria.newsmodule.databinding.NewsBlockNewsContentBindingImpl;
import com.velviria.newsmodule.databinding.NewsFragmentInterestingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NEWSBLOCKNEWS = 1;

  private static final int LAYOUT_NEWSBLOCKNEWSCONTENT = 2;

  private static final int LAYOUT_NEWSFRAGMENTINTERESTING = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the internal constants start at 1 and 0
   * means "not one of this module's layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.newsmodule.R.layout.news_block_news, LAYOUT_NEWSBLOCKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.newsmodule.R.layout.news_block_news_content, LAYOUT_NEWSBLOCKNEWSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviria.newsmodule.R.layout.news_fragment_interesting, LAYOUT_NEWSFRAGMENTINTERESTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId looks up as 0, fails the check below, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with the right layout id but no tag is an error here and throws, rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NEWSBLOCKNEWS: {
          // Only this exact tag is accepted; any other non-null tag throws
          // IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/news_block_news_0".equals(tag)) {
            return new NewsBlockNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_block_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBLOCKNEWSCONTENT: {
          if ("layout/news_block_news_content_0".equals(tag)) {
            return new NewsBlockNewsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_block_news_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTINTERESTING: {
          if ("layout/news_fragment_interesting_0".equals(tag)) {
            return new NewsFragmentInterestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_interesting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it can't throw an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts is handled in the multi-view form, so after the tag check this
      // method returns null.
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
    // An unknown tag gives null from the map, so this check avoids unboxing null and returns 0
    // instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 5 map to variable names, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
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
     * The keys are the same tag strings that getDataBinder checks, each mapped to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/news_block_news_0", com.velviria.newsmodule.R.layout.news_block_news);
      sKeys.put("layout/news_block_news_content_0", com.velviria.newsmodule.R.layout.news_block_news_content);
      sKeys.put("layout/news_fragment_interesting_0", com.velviria.newsmodule.R.layout.news_fragment_interesting);
    }
  }
}
