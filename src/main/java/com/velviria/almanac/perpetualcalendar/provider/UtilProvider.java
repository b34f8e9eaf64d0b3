/*
 * Builds a grid card of utility shortcuts. The constructor fills a fixed list of icon-and-title
 * items: four always, and four more unless the device check in DeviceUtil returns true. Every
 * holder of this provider shares that list. Each bind attaches a four-column UtilAdapter on first
 * use or refreshes the existing one, then sets an item-click handler that logs the title and opens
 * the screen tied to the clicked position.
 */
package com.velviria.almanac.perpetualcalendar.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velviria.almanac.base.util.OnlineDataManager;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.util.UtilAdapter;

import itemprovider.CaiGodHelper;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.holder.MMCBaseHolder;

import analytics.EventTracker;
import note.NoteNavigator;
import service.ServiceHub;
import navigator.CalendarNavigator;
import web.WebLauncher;

public class UtilProvider extends CaiGodHelper<String, UtilProvider.OpenAllViewHolder> {


    /**
     * Item order matters: the click switch below picks its action by index into this list, so
     * reordering or inserting items changes which screen each tile opens.
     */
    public List<UtilAdapter.UtilItem> utilItems = new ArrayList<UtilAdapter.UtilItem>();

    public UtilProvider(Context context) {
        super(R.layout.alc_calendar_item_util);

        utilItems.add(new UtilAdapter.UtilItem(R.drawable.alc_util_0, "今日日程"));
        utilItems.add(new UtilAdapter.UtilItem(R.drawable.alc_util_1, "节日助手"));
        utilItems.add(new UtilAdapter.UtilItem(R.drawable.alc_util_2, "记事提醒"));
        utilItems.add(new UtilAdapter.UtilItem(R.drawable.alc_util_3, "每日打卡"));

        // Where the check returns true, the list stops at four items, so only positions 0 to 3 of
        // the switch apply.
        if (!com.velviria.almanac.util.alc.DeviceUtil.isHuawei(context)) {
            utilItems.add(new UtilAdapter.UtilItem(R.drawable.alc_util_4, "周公解梦"));
            utilItems.add(new UtilAdapter.UtilItem(R.drawable.alc_util_5, "每日一签"));
            utilItems.add(new UtilAdapter.UtilItem(R.drawable.alc_util_6, "吉日查询"));
            utilItems.add(new UtilAdapter.UtilItem(R.drawable.alc_util_7, "每日一言"));
        }
    }


    public class OpenAllViewHolder extends MMCBaseHolder<String> {
        public RecyclerView recyclerView;


        public OpenAllViewHolder(View itemView) {
            super(itemView);
            recyclerView = findViewById(R.id.rv_util);
        }

        @Override
        public void setData(String data) {
            // A recycled holder keeps its adapter and is handed the same shared list again through
            // setNewData.
            if (recyclerView.getAdapter() != null) {
                if (recyclerView.getAdapter() instanceof UtilAdapter) {
                    ((UtilAdapter) recyclerView.getAdapter()).setNewData(utilItems);
                }
            } else {
                // Four columns give two rows of four when all eight items are present, and one row
                // otherwise.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                UtilAdapter awardsAdapter = new UtilAdapter(utilItems);
                recyclerView.setAdapter(awardsAdapter);
            }

            // The listener is replaced on each bind rather than added, so only one handler is
            // active at a time.
            if (recyclerView.getAdapter() instanceof UtilAdapter) {
                ((UtilAdapter) recyclerView.getAdapter()).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The event label is the clicked item's title, read from the shared list
                        // at the same position.
                        EventTracker.onEvent(getContext(), "v583_wll_mrbbx_click", utilItems.get(position).getTitle());
                        switch (position) {
                            case 0:
                                // Positions 0, 2 and 3 open the same note screen with the mode
                                // values 2, 1 and 4.
                                NoteNavigator.launchNoteMain(getContext(), 2);
                                break;
                            case 1:
                                ServiceHub.getInstance().getNotesProvider().openFestivalUtils(getContext(), null);
                                break;
                            case 2:
                                NoteNavigator.launchNoteMain(getContext(), 1);
                                break;
                            case 3:
                                NoteNavigator.launchNoteMain(getContext(), 4);
                                break;
                            case 4:
                                // Both web tiles read their URL from online config at tap time,
                                // using an empty string when none is set.
                                WebLauncher.launchWeb(getContext(), OnlineDataManager.getStringValue("alc_calendar_util_card_zhougongjiemeng_url", ""));
                                break;
                            case 5:
                                WebLauncher.launchWeb(getContext(), OnlineDataManager.getStringValue("alc_calendar_util_card_meiriyiqian_url", ""));
                                break;
                            case 6:
                                CalendarNavigator.launchZeri(getContext());
                                break;
                            case 7:

                                // Requires the holder's context to be an Activity; otherwise the
                                // cast throws ClassCastException.
                                ServiceHub.getInstance().getHomeProvider().changeBelnetorDailyWord((Activity) getContext());

                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    public OpenAllViewHolder getHolder(View itemView) {
        return new OpenAllViewHolder(itemView);
    }


}
