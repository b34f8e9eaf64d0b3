/*
 * Provides a deprecated feed-ad list item that inflates the feed-ad layout and binds nothing from
 * its empty data type. Its setView runs the base helper's binding and then casts the holder's root
 * view to FrameLayout. The feed-ad layout's root must therefore be a FrameLayout, or the cast
 * throws ClassCastException.
 */
package com.velviria.almanac.perpetualcalendar.provider;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.velviria.almanac.perpetualcalendar.R;

import itemprovider.CaiGodHelper;

import oms.mmc.holder.MMCBaseHolder;

@Deprecated
public class FeedAdCardProvider extends CaiGodHelper<FeedAdCardProvider.FeedAdCardData, FeedAdCardProvider.FeedAdViewHolder> {
    public Context context;

    public FeedAdCardProvider(Context context) {
        super(R.layout.alc_calendar_item_feed_ad);
        this.context = context;
    }

    public static class FeedAdCardData {

    }

    public class FeedAdViewHolder extends MMCBaseHolder<FeedAdCardData> {

        public FeedAdViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(FeedAdCardData data) {

        }
    }

    @Override
    public FeedAdViewHolder getHolder(View itemView) {
        return new FeedAdViewHolder(itemView);
    }

    @Override
    public void setView(FeedAdViewHolder helper, FeedAdCardData belneTorData, int position) {
        super.setView(helper, belneTorData, position);
        FrameLayout frameContainer = (FrameLayout) helper.itemView;
        frameContainer.getChildCount();
    }
}
