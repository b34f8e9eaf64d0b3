/*
 * Binds the almanac_title_layout view tree, a FrameLayout root containing two RelativeLayout title
 * groups, two LinearLayouts, an ImageView and several TextViews. Inflating goes through the
 * inflate overloads and always ends in bind. bind resolves twelve child ids one by one and stops
 * at the first that is absent, throwing a NullPointerException with that id's resource name. The
 * thirteenth non-root field, almanacTitleLayout, is not looked up at all: bind takes it from the
 * root itself. As a result, root and almanacTitleLayout always refer to the same FrameLayout in a
 * binding made by bind. Every field is final, so the set of bound views cannot change after
 * construction.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout alcDataArea;

  @NonNull
  public final RelativeLayout almanacBelnetorBackTitleLayout;

  @NonNull
  public final TextView almanacBelnetorBackTvBackClick;

  @NonNull
  public final TextView almanacBelnetorBackTvBackDate;

  @NonNull
  public final TextView almanacBelnetorBackTvBackDateSecond;

  @NonNull
  public final RelativeLayout almanacBelnetorNormalTitleLayout;

  @NonNull
  public final TextView almanacBelnetorTopbarGoNews;

  /**
   * In bindings created by bind this is the same object as root, because bind fills it by casting
   * rootView rather than searching for a child.
   */
  @NonNull
  public final FrameLayout almanacTitleLayout;

  @NonNull
  public final TextView almanacTitleMenuNormalDateTv;

  @NonNull
  public final TextView almanacTitleMenuNormalLocationTv;

  @NonNull
  public final ImageView almanacTitleMenuNormalWeatherIconIv;

  @NonNull
  public final LinearLayout almanacTitleMenuNormalWeatherLayout;

  @NonNull
  public final TextView almanacTitleMenuNormalWeatherTv;

  /**
   * Takes views that are already resolved and stores them as given. bind passes the same
   * FrameLayout as both root and almanacTitleLayout, and code constructing a binding directly has
   * to supply matching views itself.
   */
  public AlmanacTitleLayoutBinding(@NonNull FrameLayout root, @NonNull LinearLayout alcDataArea,
      @NonNull RelativeLayout almanacBelnetorBackTitleLayout,
      @NonNull TextView almanacBelnetorBackTvBackClick,
      @NonNull TextView almanacBelnetorBackTvBackDate,
      @NonNull TextView almanacBelnetorBackTvBackDateSecond,
      @NonNull RelativeLayout almanacBelnetorNormalTitleLayout,
      @NonNull TextView almanacBelnetorTopbarGoNews, @NonNull FrameLayout almanacTitleLayout,
      @NonNull TextView almanacTitleMenuNormalDateTv,
      @NonNull TextView almanacTitleMenuNormalLocationTv,
      @NonNull ImageView almanacTitleMenuNormalWeatherIconIv,
      @NonNull LinearLayout almanacTitleMenuNormalWeatherLayout,
      @NonNull TextView almanacTitleMenuNormalWeatherTv) {
    this.root = root;
    this.alcDataArea = alcDataArea;
    this.almanacBelnetorBackTitleLayout = almanacBelnetorBackTitleLayout;
    this.almanacBelnetorBackTvBackClick = almanacBelnetorBackTvBackClick;
    this.almanacBelnetorBackTvBackDate = almanacBelnetorBackTvBackDate;
    this.almanacBelnetorBackTvBackDateSecond = almanacBelnetorBackTvBackDateSecond;
    this.almanacBelnetorNormalTitleLayout = almanacBelnetorNormalTitleLayout;
    this.almanacBelnetorTopbarGoNews = almanacBelnetorTopbarGoNews;
    this.almanacTitleLayout = almanacTitleLayout;
    this.almanacTitleMenuNormalDateTv = almanacTitleMenuNormalDateTv;
    this.almanacTitleMenuNormalLocationTv = almanacTitleMenuNormalLocationTv;
    this.almanacTitleMenuNormalWeatherIconIv = almanacTitleMenuNormalWeatherIconIv;
    this.almanacTitleMenuNormalWeatherLayout = almanacTitleMenuNormalWeatherLayout;
    this.almanacTitleMenuNormalWeatherTv = almanacTitleMenuNormalWeatherTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is handled afterwards,
    // so the View returned here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.almanac_title_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before every lookup, id is set to the id being searched for. After a break, the code
      // following the labeled block therefore knows which of the twelve children was missing, and
      // no later child is searched for.
      id = R.id.alcDataArea;
      LinearLayout alcDataArea = ViewBindings.findChildViewById(rootView, id);
      if (alcDataArea == null) {
        break missingId;
      }

      id = R.id.almanac_belnetor_back_title_layout;
      // findChildViewById searches the views inside rootView, so children nested in inner layouts
      // such as this RelativeLayout are still found from the root.
      RelativeLayout almanacBelnetorBackTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (almanacBelnetorBackTitleLayout == null) {
        break missingId;
      }

      id = R.id.almanac_belnetor_back_tvBackClick;
      TextView almanacBelnetorBackTvBackClick = ViewBindings.findChildViewById(rootView, id);
      if (almanacBelnetorBackTvBackClick == null) {
        break missingId;
      }

      id = R.id.almanac_belnetor_back_tvBackDate;
      TextView almanacBelnetorBackTvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (almanacBelnetorBackTvBackDate == null) {
        break missingId;
      }

      id = R.id.almanac_belnetor_back_tvBackDate_second;
      TextView almanacBelnetorBackTvBackDateSecond = ViewBindings.findChildViewById(rootView, id);
      if (almanacBelnetorBackTvBackDateSecond == null) {
        break missingId;
      }

      id = R.id.almanac_belnetor_normal_title_layout;
      RelativeLayout almanacBelnetorNormalTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (almanacBelnetorNormalTitleLayout == null) {
        break missingId;
      }

      id = R.id.almanac_belnetor_topbar_goNews;
      TextView almanacBelnetorTopbarGoNews = ViewBindings.findChildViewById(rootView, id);
      if (almanacBelnetorTopbarGoNews == null) {
        break missingId;
      }

      // No search happens here, because the root is the view with this id. This step cannot break
      // out, and id keeps the value from the previous lookup. A rootView that is not a FrameLayout
      // throws ClassCastException here, before any of the remaining five lookups run.
      FrameLayout almanacTitleLayout = (FrameLayout) rootView;

      // From here to the end, a failure reports one of the five ids that follow. Examples are the
      // date text or the weather icon, which come after the root cast above.
      id = R.id.almanac_title_menu_normal_date_tv;
      TextView almanacTitleMenuNormalDateTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleMenuNormalDateTv == null) {
        break missingId;
      }

      id = R.id.almanac_title_menu_normal_location_tv;
      TextView almanacTitleMenuNormalLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleMenuNormalLocationTv == null) {
        break missingId;
      }

      id = R.id.almanac_title_menu_normal_weather_icon_iv;
      ImageView almanacTitleMenuNormalWeatherIconIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleMenuNormalWeatherIconIv == null) {
        break missingId;
      }

      id = R.id.almanac_title_menu_normal_weather_layout;
      LinearLayout almanacTitleMenuNormalWeatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleMenuNormalWeatherLayout == null) {
        break missingId;
      }

      id = R.id.almanac_title_menu_normal_weather_tv;
      TextView almanacTitleMenuNormalWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleMenuNormalWeatherTv == null) {
        break missingId;
      }

      // rootView is cast again for root, which yields the same object already stored in
      // almanacTitleLayout. The arguments follow the constructor's order, so reordering the
      // parameters means reordering this list.
      return new AlmanacTitleLayoutBinding((FrameLayout) rootView, alcDataArea,
          almanacBelnetorBackTitleLayout, almanacBelnetorBackTvBackClick, almanacBelnetorBackTvBackDate,
          almanacBelnetorBackTvBackDateSecond, almanacBelnetorNormalTitleLayout,
          almanacBelnetorTopbarGoNews, almanacTitleLayout, almanacTitleMenuNormalDateTv,
          almanacTitleMenuNormalLocationTv, almanacTitleMenuNormalWeatherIconIv,
          almanacTitleMenuNormalWeatherLayout, almanacTitleMenuNormalWeatherTv);
    }
    // Reached only after a break, with id holding the missing child's id. getResourceName turns it
    // into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
