/*
 * Provides a list item that only inflates the close-all layout; its data type and holder carry no
 * fields, and setData binds nothing. Unlike the providers built from a layout alone, it passes a
 * DataCallback to the base helper, and that callback is marked as not null.
 */
package com.velviria.almanac.perpetualcalendar.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.velviria.almanac.perpetualcalendar.R;

import itemprovider.CaiGodHelper;

import oms.mmc.holder.MMCBaseHolder;

import callback.DataCallback;

public class CloseAllProvider extends CaiGodHelper<CloseAllProvider.CloseAllData, CloseAllProvider.OpenAllViewHolder> {


    public CloseAllProvider(@NonNull DataCallback<CloseAllData> dataCallback) {
        super(R.layout.alc_calendar_item_close_all, dataCallback);

    }


    public static class CloseAllData {

    }

    public class OpenAllViewHolder extends MMCBaseHolder<CloseAllData> {

        public OpenAllViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(CloseAllData data) {

        }
    }

    @Override
    public OpenAllViewHolder getHolder(View itemView) {
        return new OpenAllViewHolder(itemView);
    }
}
