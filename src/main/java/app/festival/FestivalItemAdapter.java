/*
 * Renders one festival name row inside the festival card and opens that festival's detail screen
 * when the row is tapped. Each FestivalItem pairs a Feast with the day's Calendar, both set by the
 * card before binding. The click handler reads them back and passes the calendar with a
 * one-element id array.
 */
package app.festival;

import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.feast.core.Feast;

import java.util.Calendar;

import almanac.appext.EventTracker;

import almanac2.AlmanacRouter;

import app.adapter.ListItemAdapter;

import oms.mmc.holder.MMCBaseHolder;

public class FestivalItemAdapter extends ListItemAdapter<FestivalItemAdapter.FestivalItem, FestivalItemAdapter.FestivalItemHolder> {

    public static class FestivalItem {
        public Feast feast;
        public Calendar calendar;

        public Calendar getCalendar() {
            return calendar;
        }

        public Feast getFeast() {
            return feast;
        }

        public void setCalendar(Calendar calendar) {
            this.calendar = calendar;
        }

        public void setFeast(Feast feast) {
            this.feast = feast;
        }

        /**
         * These static accessors return the same fields as the getters above.
         */
        public static Calendar calendarOf(FestivalItem festivalItem) {
            return festivalItem.calendar;
        }

        public static Feast feastOf(FestivalItem festivalItem) {
            return festivalItem.feast;
        }
    }

    public static class FestivalItemHolder extends MMCBaseHolder<FestivalItem> {

        public View rootView = findViewById(R.id.alc_card_festival_item_root);
        public TextView nameText = (TextView) findViewById(R.id.alc_card_festival_item_name);

        public FestivalItemHolder(View itemView) {
            super(itemView);
        }

        public static View rootViewOf(FestivalItemHolder festivalItemHolder) {
            return festivalItemHolder.rootView;
        }

        @Override
        public void setData(FestivalItem data) {
            // Shows only the Feast's name; the calendar is kept for the click path.
            nameText.setText(FestivalItem.feastOf(data).name);
        }
    }

    public FestivalItemAdapter() {
        super(R.layout.alc_card_special_festival_item);
    }

    @Override
    public FestivalItemHolder getHolder(View view) {
        return new FestivalItemHolder(view);
    }

    @Override
    public void setView(FestivalItemHolder holder, FestivalItem data, int position) {
        super.setView(holder, data, position);
        // The listener is attached to the row root on each bind, and onClick checks view identity
        // against it.
        setOnClickListener(FestivalItemHolder.rootViewOf(holder), holder);
    }

    @Override
    public void onClick(View view, FestivalItemHolder holder) {
        super.onClick(view, holder);
        if (view == FestivalItemHolder.rootViewOf(holder)) {
            FestivalItem data = holder.getData();
            // Data, feast and calendar must all be non-null, otherwise the tap does nothing. With
            // feast id 12 the detail screen gets ["12"], and the feast name goes to both click
            // logs.
            if (data != null && FestivalItem.feastOf(data) != null && FestivalItem.calendarOf(data) != null) {
                LogPickUtil.INSTANCE.dailyHolidayClickEvent(FestivalItem.feastOf(data).name);
                AlmanacRouter.launchFestDetails(view.getContext(), FestivalItem.calendarOf(data), new String[]{String.valueOf(FestivalItem.feastOf(data).id)});
                EventTracker.festivalClick(view.getContext(), FestivalItem.feastOf(data).name);
            }
        }
    }
}
