/*
 * Binds the alc_fragment_note_richeng layout: a FrameLayout root holding a SubscribeRecyclerView,
 * a LoadMoreRecyclerViewContainer and a RefreshLayout, exposed as final fields. The inflate
 * overloads create the tree and pass it to bind, which resolves each child by id and throws
 * NullPointerException naming the first one it cannot find. The field alcNoteRichengFl is not
 * looked up; bind fills it with the root view itself, so it and rootView refer to the same object.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshLayout;
import com.velviria.almanac.note.R;

public final class AlcFragmentNoteRichengBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubscribeRecyclerView alcNoteRecycleview;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout alcNoteRichengFl;

  @NonNull
  public final LoadMoreRecyclerViewContainer alcNoteRichengLoadMore;

  @NonNull
  public final RefreshLayout alcNoteRichengRefresh;

  public AlcFragmentNoteRichengBinding(@NonNull FrameLayout rootView,
      @NonNull SubscribeRecyclerView alcNoteRecycleview, @NonNull FrameLayout alcNoteRichengFl,
      @NonNull LoadMoreRecyclerViewContainer alcNoteRichengLoadMore,
      @NonNull RefreshLayout alcNoteRichengRefresh) {
    this.rootView = rootView;
    this.alcNoteRecycleview = alcNoteRecycleview;
    this.alcNoteRichengFl = alcNoteRichengFl;
    this.alcNoteRichengLoadMore = alcNoteRichengLoadMore;
    this.alcNoteRichengRefresh = alcNoteRichengRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentNoteRichengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to turn them into layout
    // params, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentNoteRichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fragment_note_richeng, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating so that inflate returns the new root, not the parent;
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentNoteRichengBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.alc_note_recycleview;
      SubscribeRecyclerView alcNoteRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRecycleview == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the remaining ids are checked.
      FrameLayout alcNoteRichengFl = (FrameLayout) rootView;

      id = R.id.alc_note_richeng_load_more;
      LoadMoreRecyclerViewContainer alcNoteRichengLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengLoadMore == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_refresh;
      RefreshLayout alcNoteRichengRefresh = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengRefresh == null) {
        break missingId;
      }

      return new AlcFragmentNoteRichengBinding((FrameLayout) rootView, alcNoteRecycleview,
          alcNoteRichengFl, alcNoteRichengLoadMore, alcNoteRichengRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
