/*
 * Provides a list item that only inflates the open-all layout; its data type and holder carry no
 * fields, and setData binds nothing. Like the close-all provider, it hands a DataCallback marked
 * as not null to the base helper along with the layout.
 */
package com.velviria.almanac.perpetualcalendar.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.velviria.almanac.perpetualcalendar.R;

import itemprovider.CaiGodHelper;

import oms.mmc.holder.MMCBaseHolder;

import callback.DataCallback;

public class OpenAllProvider extends CaiGodHelper<OpenAllProvider.OpenAllData, OpenAllProvider.OpenAllViewHolder> {


    public OpenAllProvider(@NonNull DataCallback<OpenAllData> dataCallback) {
        super(R.layout.alc_calendar_item_open_all, dataCallback);

    }


    public static class OpenAllData {

    }

    public class OpenAllViewHolder extends MMCBaseHolder<OpenAllData> {

        public OpenAllViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(OpenAllData data) {

        }
    }

    @Override
    public OpenAllViewHolder getHolder(View itemView) {
        return new OpenAllViewHolder(itemView);
    }
}
