/*
 * Binds each subscribed column to a list row showing its reminder time, title, solar and lunar
 * date and introduction, and handles two taps on that row. Tapping the subscribe view hands the
 * column to the OnItemActionListener given at construction. Tapping the time view flips the
 * column's notify flag, swaps its icon and writes the column back through CommentRepository. The
 * holder is an inner class, so every bind reuses the adapter's one Date, Calendar and two
 * formatters.
 */
package com.velviria.almanac.habit.submanager;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.habit.R;

import app.lunar.LunarCalendarUtil;
import app.adapter.ListItemAdapter;
import app.comment.store.CommentRepository;
import com.velviria.almanac.util.res.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.holder.MMCBaseHolder;

public class SubscribeManageAdapter extends ListItemAdapter<SubscribeColumnBean, SubscribeManageAdapter.SubscribeHolder> {
    /**
     * Scratch objects shared by all rows; setData overwrites them on each bind, so their values
     * only hold meaning during that call.
     */
    public Date date = new Date();
    public Calendar calendar = Calendar.getInstance();
    public OnItemActionListener listener;

    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());

    public SubscribeManageAdapter(OnItemActionListener listener) {
        super(R.layout.alc_subscribe_item_manage);
        this.listener = listener;
    }

    @Override
    public SubscribeHolder getHolder(View view) {
        return new SubscribeHolder(view);
    }

    public final void applyNotifyIcon(boolean enableNotify, @NonNull SubscribeHolder holder) {
        Drawable drawable;
        if (enableNotify) {
            drawable = ResourceUtils.getDrawable(holder.itemView.getContext(), R.drawable.alc_subscribe_notify_icon);
        } else {
            drawable = ResourceUtils.getDrawable(holder.itemView.getContext(), R.drawable.alc_subscribe_notify_cancel_icon);
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // minimum width and height; it goes in the top slot, above the time text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.notifyTimeView.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void setView(SubscribeHolder holder, SubscribeColumnBean data, int position) {
        super.setView(holder, data, position);
        // Registers the two tappable views so their clicks come back to onClick below together
        // with this holder.
        setOnClickListener(holder.subView, holder);
        setOnClickListener(holder.notifyTimeView, holder);
    }

    @Override
    public void onClick(View view, SubscribeHolder holder) {
        super.onClick(view, holder);
        if (view == holder.subView) {
            if (listener != null) {
                listener.quit(holder.getData());
            }
        } else if (view == holder.notifyTimeView) {
            // The flag is flipped on the bean first so the icon and the stored column both take
            // the new state; the row itself is not rebound.
            boolean enableNotify = !holder.getData().isEnableNotify();
            holder.getData().setEnableNotify(enableNotify);
            applyNotifyIcon(enableNotify, holder);
            CommentRepository.updateColumn(holder.itemView.getContext(), holder.getData());
        }
    }

    public interface OnItemActionListener {
        void quit(SubscribeColumnBean column);
    }

    public class SubscribeHolder extends MMCBaseHolder<SubscribeColumnBean> {
        public final TextView notifyTimeView, notifyTextView, notifyDateView, introduceView, subView;

        public SubscribeHolder(View view) {
            super(view);
            notifyTimeView = view.findViewById(R.id.alc_sub_man_notify_time_tv);
            notifyTextView = view.findViewById(R.id.alc_sub_man_notify_text_tv);
            notifyDateView = view.findViewById(R.id.alc_sub_man_notify_date_tv);
            subView = view.findViewById(R.id.alc_sub_man_sub);
            introduceView = view.findViewById(R.id.alc_sub_man_notify_text_tv2);
        }

        @Override
        public void setData(SubscribeColumnBean data) {
            // getDefaultTime is in seconds; multiplying by the long 1000L gives milliseconds
            // without int overflow, e.g. 1,700,000,000 becomes 1,700,000,000,000.
            long time = data.getDefaultTime() * 1000L;
            date.setTime(time);
            String timeStr = timeFormat.format(date);
            notifyTimeView.setText(timeStr);
            applyNotifyIcon(data.isEnableNotify(), this);
            notifyTextView.setText(data.getTitle());
            calendar.setTimeInMillis(time);
            Lunar lunar = LunarCalendarUtil.solarToLundar(calendar);
            String solar = dateFormat.format(date);
            String lundar = "";
            // In the leap branch the month value is offset by 13 into DATA_MOTH_LEAP, so 13
            // selects index 0; otherwise month 1 selects index 0 of DATA_MOTH_LUNAR, and day 1
            // selects index 0 of DATA_DAYS in both.
            if (lunar.isLeapYear()) {
                lundar = Lunar.DATA_MOTH_LEAP[lunar.getLunarMonth() - 13] + "" + Lunar.DATA_DAYS[lunar.getLunarDay() - 1];
            } else {
                lundar = Lunar.DATA_MOTH_LUNAR[lunar.getLunarMonth() - 1] + "" + Lunar.DATA_DAYS[lunar.getLunarDay() - 1];
            }
            notifyDateView.setText(solar + "     " + lundar);
            introduceView.setText(data.getIntroduce());
        }
    }
}
