/*
 * Lists saved date-selection results as a pull-to-refresh list with an optional multi-select
 * delete mode. LoadCollectTask reads every saved entry from ZeriDatabase off the main thread,
 * reverses the order and hands the list to the adapter. It runs on creation and on each refresh.
 * In select mode each row's checkbox toggles the item's isSelect flag. Leaving select mode via
 * updateMode deletes every flagged item and reloads. A per-row action from ZeriItemViewUpdater can
 * also delete a single entry immediately.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.ZeriCollectChangeEvent;
import com.velviria.almanac.almanac.zeri.bean.ZeriCollectItem;
import com.velviria.almanac.almanac.zeri.database.ZeriDatabase;
import com.velviria.almanac.base.fragment.AlcBasePTRListFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import zeriview.ZeriItemViewUpdater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZeriCollectFragment extends AlcBasePTRListFragment<ZeriCollectItem> {
  /**
   * Read by onUpdateView to show or hide the checkboxes, and by updateMode to decide whether to
   * delete.
   */
  public boolean selectMode = false;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    new LoadCollectTask().execute();
  }

  @Override
  public void onRefresh() {
    new LoadCollectTask().execute();
  }

  public final void logCollect(String message) {
    new StringBuilder().append("[zeri] [collect] ").append(message);
  }

  /**
   * Only the switch to non-select mode deletes anything. Flagged items are removed from the
   * database but not from the adapter, so the reload rebuilds the list from storage.
   */
  public void updateMode(boolean isSelectMode) {
    selectMode = isSelectMode;
    if (!selectMode) {
      boolean isNeedUpdate = false;
      for (ZeriCollectItem element : mAdapter.getDataSet()) {
        if (element.isSelect) {
          isNeedUpdate = true;
          ZeriDatabase database = ZeriDatabase.getInstance(getActivity());
          database.delete(element.data);
        }
      }
      if (isNeedUpdate) {
        new LoadCollectTask().execute();
        hq.c_2.getDefault().post(new ZeriCollectChangeEvent());
        // The early return skips notifyDataSetChanged because the reload's onPostExecute refreshes
        // the adapter itself.
        return;
      }
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void onReleaseView(View contentView, ZeriCollectItem item) {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, int position, ZeriCollectItem data) {
    // The row is inflated without a parent and wrapped in a LinearLayout, so the side margins come
    // from these params and not from the layout file.
    View contentView = inflater.inflate(R.layout.alc_zeri_collect_item_layout, null);
    LinearLayout userContentLayout = new LinearLayout(getActivity());
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    // 17 dp becomes 17 * density px, for example 51 px at density 3.0.
    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, getResources().getDisplayMetrics());
    params.rightMargin = params.leftMargin = margin;

    userContentLayout.addView(contentView, params);
    return userContentLayout;
  }


  @Override
  public void onUpdateView(View contentView, int index, final ZeriCollectItem item) {
    CheckBox checkBox = (CheckBox) contentView.findViewById(R.id.alc_zeri_collect_item_select_cb);
    if (selectMode) {
      checkBox.setVisibility(View.VISIBLE);
      // The checked state is restored from the item on every bind because list rows are recycled.
      checkBox.setChecked(item.isSelect);
    } else {
      checkBox.setVisibility(View.GONE);
    }
    bindItemView(contentView, index, item, item.data.zeriType);
    checkBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the flag changes here; nothing is deleted until updateMode(false) runs.
        item.isSelect = !item.isSelect;
        notifyAdapterChanged(ZeriCollectFragment.this);
      }
    });
  }

  public final void bindItemView(View view, int positon, ZeriCollectItem zeriCollectItem, ZeriType zeriType) {
    ZeriItemViewUpdater updater = new ZeriItemViewUpdater(getActivity(), zeriType, true);
    // A new updater is created for each bind, using the item's own type. The listener below
    // receives the row position.
    updater.updateItemView(view, positon, zeriCollectItem.data, new ZeriItemViewUpdater.ZeriItemActionListener() {
      @Override
      public void delCollection(int position) {
        // Unlike batch deletion, this removes the row from the adapter directly instead of
        // reloading. It then sets RESULT_OK on the host activity if it is still attached.
        ZeriDatabase.getInstance(getActivity()).delete(mAdapter.getItem(position).data);
        mAdapter.removeData(position);
        mAdapter.notifyDataSetChanged();
        Activity activity = getActivity();
        if (activity != null) {
          activity.setResult(Activity.RESULT_OK);
        }
      }
    }, false);
  }

  public class LoadCollectTask extends AsyncTask<Void, Integer, List<ZeriCollectItem>> {

    @Override
    public List<ZeriCollectItem> doInBackground(Void... params) {
      // This runs on a background thread, so the database read does not block the UI.
      ZeriDatabase database = ZeriDatabase.getInstance(getActivity());
      List<ResultData.Item> infos = database.getInfos();
      List<ZeriCollectItem> list = new ArrayList<>();
      for (ResultData.Item item : infos) {
        ZeriCollectItem element = new ZeriCollectItem();
        element.data = item;
        list.add(element);
      }
      // Reversing shows the stored order backwards; for example, entries [A, B, C] are displayed
      // as C, B, A.
      Collections.reverse(list);
      return list;
    }

    @Override
    public void onPostExecute(List<ZeriCollectItem> list) {
      // onPostExecute runs on the main thread, so the adapter can be updated here.
      mAdapter.updateData(list);
      mAdapter.notifyDataSetChanged();
      applyListState(ZeriCollectFragment.this, 1, 1);
      // The empty state is only switched on here, never off.
      if (mAdapter.getCount() == 0) {
        showEmptyState(ZeriCollectFragment.this, true);
      }
    }
  }

  /**
   * These static helpers forward to base-class methods, which lets the inner task and the click
   * listener call them through an explicit fragment reference.
   */
  public static void applyListState(ZeriCollectFragment fragment, int arg1, int arg2) {
    fragment.updateListState(arg1, arg2);
  }

  public static void showEmptyState(ZeriCollectFragment fragment, boolean isEmpty) {
    fragment.setEmptyVisible(isEmpty);
  }

  public static void notifyAdapterChanged(ZeriCollectFragment fragment) {
    fragment.notifyDataSetChanged();
  }
}
