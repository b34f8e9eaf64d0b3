/*
 * Wraps the person-list fragment layout so callers reach its views through typed fields instead of
 * repeated id lookups. A caller either passes a LayoutInflater to inflate, which builds the layout
 * and hands its root to bind, or passes an already inflated root straight to bind. bind fetches
 * eight child views by id in a fixed order and constructs the binding only once every one is
 * found. Otherwise it throws, so a returned binding never holds a null view.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.CircleImageView;

/**
 * Holds the views of elrevan_plug_person_list_main_fragment. Each field is set once and is non-null,
 * because bind throws before construction if any view is absent.
 */
public final class ElrevanPlugPersonListMainFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView currentPersonHeadImg;

  @NonNull
  public final TextView currentPersonHeadPay;

  @NonNull
  public final TextView currentPersonInfo;

  @NonNull
  public final TextView currentPersonName;

  @NonNull
  public final LinearLayout currentPersonView;

  @NonNull
  public final ListView personListView;

  @NonNull
  public final CardView elrevanPlugPersonAdd;

  @NonNull
  public final Button elrevanPlugPersonAddBtn;

  /**
   * Stores the views without checking them. Only bind makes sure they are non-null and were all
   * found under one root.
   */
  public ElrevanPlugPersonListMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView currentPersonHeadImg, @NonNull TextView currentPersonHeadPay,
      @NonNull TextView currentPersonInfo, @NonNull TextView currentPersonName,
      @NonNull LinearLayout currentPersonView, @NonNull ListView personListView,
      @NonNull CardView elrevanPlugPersonAdd, @NonNull Button elrevanPlugPersonAddBtn) {
    this.rootView = rootView;
    this.currentPersonHeadImg = currentPersonHeadImg;
    this.currentPersonHeadPay = currentPersonHeadPay;
    this.currentPersonInfo = currentPersonInfo;
    this.currentPersonName = currentPersonName;
    this.currentPersonView = currentPersonView;
    this.personListView = personListView;
    this.elrevanPlugPersonAdd = elrevanPlugPersonAdd;
    this.elrevanPlugPersonAddBtn = elrevanPlugPersonAddBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPersonListMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPersonListMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and that
    // root is what bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.elrevan_plug_person_list_main_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPersonListMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found. For
    // example, if current_person_name is absent, the four earlier lookups succeed and id still
    // holds R.id.current_person_name when control reaches the throw.
    missingId: {
      id = R.id.current_person_head_img;
      CircleImageView currentPersonHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonHeadImg == null) {
        break missingId;
      }

      id = R.id.current_person_head_pay;
      TextView currentPersonHeadPay = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonHeadPay == null) {
        break missingId;
      }

      id = R.id.current_person_Info;
      TextView currentPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonInfo == null) {
        break missingId;
      }

      id = R.id.current_person_name;
      TextView currentPersonName = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonName == null) {
        break missingId;
      }

      id = R.id.current_person_view;
      LinearLayout currentPersonView = ViewBindings.findChildViewById(rootView, id);
      if (currentPersonView == null) {
        break missingId;
      }

      id = R.id.person_list_view;
      ListView personListView = ViewBindings.findChildViewById(rootView, id);
      if (personListView == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_person_add;
      CardView elrevanPlugPersonAdd = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugPersonAdd == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_person_add_btn;
      Button elrevanPlugPersonAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugPersonAddBtn == null) {
        break missingId;
      }

      return new ElrevanPlugPersonListMainFragmentBinding((LinearLayout) rootView,
          currentPersonHeadImg, currentPersonHeadPay, currentPersonInfo, currentPersonName,
          currentPersonView, personListView, elrevanPlugPersonAdd, elrevanPlugPersonAddBtn);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
