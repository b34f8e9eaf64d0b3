/*
 * Binds one day's festival card. The holder turns an AlmanacData's festival list into a nested
 * list of FestivalItemAdapter items, and switches to an empty view when there are none. While
 * binding, the holder also records each festival id. The outer adapter's click handler reads those
 * ids back when the more button is tapped, and opens the festival detail screen for that day with
 * all of them.
 */
package app.festival;

import android.view.View;
import android.widget.TextView;

import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import com.velviria.almanac.base.view.recyclerview.recyclerview.manager.RFLinearLayoutManager;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.appext.EventTracker;

import almanac2.AlmanacRouter;

import app.adapter.ListItemAdapter;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.holder.MMCBaseHolder;

public class FestivalCardAdapter extends ListItemAdapter<FestivalCardAdapter.FestivalCardData, FestivalCardAdapter.FestivalCardHolder> {

    /**
     * Exposed through hasClickItem and setHasClickItem; nothing in this class sets it on a click.
     */
    public boolean itemClicked;

    public FestivalCardAdapter() {
        super(R.layout.alc_card_special_festival);
    }

    @Override
    public FestivalCardHolder getHolder(View view) {
        return new FestivalCardHolder(view);
    }

    public static class FestivalCardData {
        public AlmanacData almanacData;

        public FestivalCardData(AlmanacData almanacData) {
            this.almanacData = almanacData;
        }
    }

    public static class FestivalCardHolder extends MMCBaseHolder<FestivalCardData> {
        /**
         * Rebuilt on each setData and read by the outer adapter's onClick. Ids appear in festival
         * order.
         */
        public List<String> idList = new ArrayList<>();
        public final List<FestivalItemAdapter.FestivalItem> itemList = new ArrayList<>();

        /**
         * Field initializers run after super(itemView) returns, so these lookups happen on a
         * constructed holder, before the constructor body uses nameRecycler.
         */
        public final TextView moreButton = (TextView) findViewById(R.id.alc_card_festival_more);
        public SubscribeRecyclerView nameRecycler = (SubscribeRecyclerView) findViewById(R.id.alc_card_festival_name_recycler);
        public final View emptyView = findViewById(R.id.alc_card_festival_empty);
        public final MultiTypeAdapter<FestivalItemAdapter.FestivalItem> adapter;

        public static TextView moreButtonOf(FestivalCardHolder festivalCardHolder) {
            return festivalCardHolder.moreButton;
        }

        public static List idListOf(FestivalCardHolder festivalCardHolder) {
            return festivalCardHolder.idList;
        }

        public FestivalCardHolder(View itemView) {
            super(itemView);
            // The adapter wraps itemList, and each FestivalItem is rendered by a
            // FestivalItemAdapter.
            adapter = new MultiTypeAdapter<>(itemList);
            adapter.register(FestivalItemAdapter.FestivalItem.class, new FestivalItemAdapter());
            nameRecycler.setAdapter(adapter);
            nameRecycler.setLayoutManager(new RFLinearLayoutManager(getContext()));
        }

        @Override
        public void setData(FestivalCardData data) {

            // Cleared first so ids from a previously bound day don't remain in a recycled holder.
            idList.clear();
            final List<FestivalItemAdapter.FestivalItem> festivalItem = new ArrayList<>();

            List<Feast> festivals = new ArrayList<>();
            festivals.addAll(data.almanacData.festivalList);

            for (int i = 0, size = festivals.size(); i < size; i++) {
                Feast feast = festivals.get(i);
                FestivalItemAdapter.FestivalItem item = new FestivalItemAdapter.FestivalItem();
                item.setFeast(feast);
                // Every item shares the day's single solar Calendar instance. For example,
                // festivals with ids 12 and 30 yield idList ["12", "30"].
                item.setCalendar(data.almanacData.solar);
                festivalItem.add(item);
                idList.add(String.valueOf(feast.id));
            }
            // With no festivals, the empty view replaces both the list and the more button, so the
            // more button is not shown.
            if (festivals.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                nameRecycler.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                nameRecycler.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.VISIBLE);
            }

            // Items are built in a fresh list and handed over through refresh rather than by
            // editing itemList here.
            adapter.refresh(festivalItem);
        }
    }

    @Override
    public void setView(FestivalCardAdapter.FestivalCardHolder holder,
                        FestivalCardAdapter.FestivalCardData data, int position) {
        super.setView(holder, data, position);
        // The listener is registered on every bind; onClick tells the views apart by reference.
        setOnClickListener(FestivalCardHolder.moreButtonOf(holder), holder);
    }

    public boolean hasClickItem() {
        return itemClicked;
    }

    public void setHasClickItem(boolean itemClicked) {
        this.itemClicked = itemClicked;
    }

    @Override
    public void onClick(View view, FestivalCardAdapter.FestivalCardHolder holder) {
        super.onClick(view, holder);
        // Matched by reference against the holder's more button. The 更多 event is logged before the
        // ids check, so it is recorded even when no screen opens.
        if (view == FestivalCardHolder.moreButtonOf(holder)) {
            // 去打点
            LogPickUtil.INSTANCE.dailyHolidayClickEvent("更多");
            List<String> ids = FestivalCardHolder.idListOf(holder);
            Calendar calendar = holder.getData().almanacData.solar;
            // All of the day's ids go to the detail screen in one array, for example ["12", "30"],
            // together with the bound day's calendar.
            if (ids != null && ids.size() > 0) {
                AlmanacRouter.launchFestDetails(view.getContext(), calendar, ids.toArray(new String[0]));
                EventTracker.festivalClick(view.getContext(), "万年历更多节日");
            }
        }
    }
}
