/*
 * Wraps the elrevan_fragment_month_pan layout: a FrameLayout root holding a nested liuyue
 * button-layout binding, a MingPanView, a VHScrollView and a LoadStateView. inflate creates the
 * tree and hands it to bind. bind resolves bottomLayout, mingPan, scrollView and statuView in that
 * order and either returns the binding or throws for the first id not found.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.fortunetelling.independent.elrevan.view.VHScrollView;

/**
 * Binding for elrevan_fragment_month_pan; bottomLayout is exposed as its own nested binding rather
 * than a plain view.
 */
public final class ElrevanFragmentMonthPanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Unlike the other fields, this is a binding, produced by passing the view with id bottomLayout
   * to ElrevanPlugLiuyueButtonLayoutBinding.bind.
   */
  @NonNull
  public final ElrevanPlugLiuyueButtonLayoutBinding bottomLayout;

  @NonNull
  public final MingPanView mingPan;

  @NonNull
  public final VHScrollView scrollView;

  @NonNull
  public final LoadStateView statuView;

  public ElrevanFragmentMonthPanBinding(@NonNull FrameLayout rootView,
      @NonNull ElrevanPlugLiuyueButtonLayoutBinding bottomLayout, @NonNull MingPanView mingPan,
      @NonNull VHScrollView scrollView, @NonNull LoadStateView statuView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mingPan = mingPan;
    this.scrollView = scrollView;
    this.statuView = statuView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentMonthPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentMonthPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root to parent only when asked; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.elrevan_fragment_month_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentMonthPanBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Built before mingPan is searched, so if this nested bind throws, the later ids are never
      // checked.
      ElrevanPlugLiuyueButtonLayoutBinding bottomLayoutBinding = ElrevanPlugLiuyueButtonLayoutBinding.bind(bottomLayout);

      id = R.id.mingPan;
      MingPanView mingPan = ViewBindings.findChildViewById(rootView, id);
      if (mingPan == null) {
        break missingId;
      }

      id = R.id.scrollView;
      VHScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statuView;
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ElrevanFragmentMonthPanBinding((FrameLayout) rootView, bottomLayoutBinding, mingPan,
          scrollView, statuView);
    }
    // id names the first of the four lookups that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
