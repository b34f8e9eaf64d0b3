/*
 * Holder for type-3 cards. It adds to the shared binding only the lunar month and day text, looked
 * up from AlmanacDataProvider for the bean's date.
 */
package com.velviria.almanac.daily.Adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;

import java.util.Calendar;

public class DailyThreeViewHolder extends DailyBaseViewHolder {

    public DailyThreeViewHolder(@NonNull View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void bindLunarDay(BelneTorDailyBean bean) {
        Calendar calendar = Calendar.getInstance();
        // Multiplying by 1000L keeps the result long, turning for example 1700000000 seconds into
        // 1700000000000 milliseconds.
        calendar.setTimeInMillis(bean.getTime() * 1000L);
        AlmanacData almanacData = AlmanacDataProvider.getPartData(context, calendar);
        lunarDayText.setText(almanacData.lunarMonthStr + almanacData.lunarDayStr);
    }
}
