package com.velviria.almanac.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velviria.almanac.user.databinding.UserActivityCouponBindingImpl;
import com.velviria.almanac.user.databinding.UserActivityOrderListBindingImpl;
import com.velviria.almanac.user.databinding.UserBinderCardsColumns4BindingImpl;
import com.velviria.almanac.user.databinding.UserBinderCardsColumns4MenuBindingImpl;
import com.velviria.almanac.user.databinding.UserBinderCardsColumns5BindingImpl;
import com.velviria.almanac.user.databinding.UserBinderCardsColumns5MenuBindingImpl;
import com.velviria.almanac.user.databinding.UserFragmentOrderAskBindingImpl;
import com.velviria.almanac.user.databinding.UserFragmentOrderConnectBindingImpl;
import com.velviria.almanac.user.databinding.UserFragmentOrderRechargeBindingImpl;
import com.velviria.almanac.user.databinding.UserFragmentUserCenterBindingImpl;
import com.velviria.almanac.user.databinding.UserItemOrderAskBindingImpl;
import com.velviria.almanac.user.databinding.UserFragmentOrderCommonBindingImpl;
import com.velviria.almanac.user.databinding.UserItemOrderConnectBalanceBindingImpl;
import com.velviria.almanac.user.databinding.UserItemOrderConnectBindingImpl;
import com.velviria.almanac.user.databinding.UserItemOrderRechargeBindingImpl;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.BR;

/**
 * Maps the user module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_USERACTIVITYCOUPON = 1;

  private static final int LAYOUT_USERACTIVITYORDERLIST = 2;

  private static final int LAYOUT_USERBINDERCARDSCOLUMNS4 = 3;

  private static final int LAYOUT_USERBINDERCARDSCOLUMNS4MENU = 4;

  private static final int LAYOUT_USERBINDERCARDSCOLUMNS5 = 5;

  private static final int LAYOUT_USERBINDERCARDSCOLUMNS5MENU = 6;

  private static final int LAYOUT_USERFRAGMENTORDERASK = 7;

  private static final int LAYOUT_USERFRAGMENTORDERCONNECT = 8;

  private static final int LAYOUT_USERFRAGMENTORDERRECHARGE = 9;

  private static final int LAYOUT_USERFRAGMENTUSERCENTER = 10;

  private static final int LAYOUT_USERITEMORDERASK = 11;

  private static final int LAYOUT_USERITEMORDERCONNECTBALANCE = 12;

  private static final int LAYOUT_USERITEMORDERCONNECT = 13;

  private static final int LAYOUT_USERITEMORDERRECHARGE = 14;

  private static final int LAYOUT_USERFRAGMENTORDERCOMMON = 15;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_coupon, LAYOUT_USERACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_order_list, LAYOUT_USERACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_binder_cards_columns4, LAYOUT_USERBINDERCARDSCOLUMNS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_binder_cards_columns4_menu, LAYOUT_USERBINDERCARDSCOLUMNS4MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_binder_cards_columns5, LAYOUT_USERBINDERCARDSCOLUMNS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_binder_cards_columns5_menu, LAYOUT_USERBINDERCARDSCOLUMNS5MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_order_ask, LAYOUT_USERFRAGMENTORDERASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_order_connect, LAYOUT_USERFRAGMENTORDERCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_order_recharge, LAYOUT_USERFRAGMENTORDERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_order_common, LAYOUT_USERFRAGMENTORDERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_user_center, LAYOUT_USERFRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_order_ask, LAYOUT_USERITEMORDERASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_order_connect_balance, LAYOUT_USERITEMORDERCONNECTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_order_connect, LAYOUT_USERITEMORDERCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_order_recharge, LAYOUT_USERITEMORDERRECHARGE);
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
        case  LAYOUT_USERACTIVITYCOUPON: {
          if ("layout/user_activity_coupon_0".equals(tag)) {
            return new UserActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYORDERLIST: {
          if ("layout/user_activity_order_list_0".equals(tag)) {
            return new UserActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBINDERCARDSCOLUMNS4: {
          if ("layout/user_binder_cards_columns4_0".equals(tag)) {
            return new UserBinderCardsColumns4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_binder_cards_columns4 is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBINDERCARDSCOLUMNS4MENU: {
          if ("layout/user_binder_cards_columns4_menu_0".equals(tag)) {
            return new UserBinderCardsColumns4MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_binder_cards_columns4_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBINDERCARDSCOLUMNS5: {
          if ("layout/user_binder_cards_columns5_0".equals(tag)) {
            return new UserBinderCardsColumns5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_binder_cards_columns5 is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBINDERCARDSCOLUMNS5MENU: {
          if ("layout/user_binder_cards_columns5_menu_0".equals(tag)) {
            return new UserBinderCardsColumns5MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_binder_cards_columns5_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTORDERASK: {
          if ("layout/user_fragment_order_ask_0".equals(tag)) {
            return new UserFragmentOrderAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_order_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTORDERCONNECT: {
          if ("layout/user_fragment_order_connect_0".equals(tag)) {
            return new UserFragmentOrderConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_order_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTORDERRECHARGE: {
          if ("layout/user_fragment_order_recharge_0".equals(tag)) {
            return new UserFragmentOrderRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_order_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTORDERCOMMON: {
          if ("layout/user_fragment_order_common_0".equals(tag)) {
            return new UserFragmentOrderCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_order_common is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTUSERCENTER: {
          if ("layout/user_fragment_user_center_0".equals(tag)) {
            return new UserFragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMORDERASK: {
          if ("layout/user_item_order_ask_0".equals(tag)) {
            return new UserItemOrderAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_order_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMORDERCONNECTBALANCE: {
          if ("layout/user_item_order_connect_balance_0".equals(tag)) {
            return new UserItemOrderConnectBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_order_connect_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMORDERCONNECT: {
          if ("layout/user_item_order_connect_0".equals(tag)) {
            return new UserItemOrderConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_order_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMORDERRECHARGE: {
          if ("layout/user_item_order_recharge_0".equals(tag)) {
            return new UserItemOrderRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_order_recharge is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/user_activity_coupon_0", R.layout.user_activity_coupon);
      sKeys.put("layout/user_activity_order_list_0", R.layout.user_activity_order_list);
      sKeys.put("layout/user_binder_cards_columns4_0", R.layout.user_binder_cards_columns4);
      sKeys.put("layout/user_binder_cards_columns4_menu_0", R.layout.user_binder_cards_columns4_menu);
      sKeys.put("layout/user_binder_cards_columns5_0", R.layout.user_binder_cards_columns5);
      sKeys.put("layout/user_binder_cards_columns5_menu_0", R.layout.user_binder_cards_columns5_menu);
      sKeys.put("layout/user_fragment_order_ask_0", R.layout.user_fragment_order_ask);
      sKeys.put("layout/user_fragment_order_connect_0", R.layout.user_fragment_order_connect);
      sKeys.put("layout/user_fragment_order_recharge_0", R.layout.user_fragment_order_recharge);
      sKeys.put("layout/user_fragment_order_common_0", R.layout.user_fragment_order_common);
      sKeys.put("layout/user_fragment_user_center_0", R.layout.user_fragment_user_center);
      sKeys.put("layout/user_item_order_ask_0", R.layout.user_item_order_ask);
      sKeys.put("layout/user_item_order_connect_balance_0", R.layout.user_item_order_connect_balance);
      sKeys.put("layout/user_item_order_connect_0", R.layout.user_item_order_connect);
      sKeys.put("layout/user_item_order_recharge_0", R.layout.user_item_order_recharge);
    }
  }
}
