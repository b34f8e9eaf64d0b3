/*
 * Provides a news list item that inflates the news layout and binds nothing from its empty data
 * type. Its setView runs the base binding and then casts the holder's root view to FrameLayout, so
 * the news layout's root must be a FrameLayout. Clicks are passed straight to the base helper's
 * onClick.
 */
package com.velviria.almanac.perpetualcalendar.provider;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.velviria.almanac.perpetualcalendar.R;

import itemprovider.CaiGodHelper;

import oms.mmc.holder.MMCBaseHolder;

public class NewsProvider extends CaiGodHelper<NewsProvider.NewsData, NewsProvider.ZiXunHolder> {
    public Context context;

    public NewsProvider(Context context) {
        super(R.layout.alc_calendar_item_news);
        this.context = context;
    }

    public static class NewsData {

    }

    public class ZiXunHolder extends MMCBaseHolder<NewsData> {

        public ZiXunHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(NewsData data) {

        }
    }

    @Override
    public ZiXunHolder getHolder(View itemView) {
        return new ZiXunHolder(itemView);
    }

    @Override
    public void setView(ZiXunHolder helper, NewsData belneTorData, int position) {
        super.setView(helper, belneTorData, position);
        FrameLayout frameContainer = (FrameLayout) helper.itemView;
        frameContainer.getChildCount();


    }

    @Override
    public void onClick(View view, ZiXunHolder helper) {
        super.onClick(view, helper);
    }


}
