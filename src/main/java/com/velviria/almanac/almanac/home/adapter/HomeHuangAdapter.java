/*
 * Binds each home almanac card by passing its data to a HuangItemView that the shared
 * CardViewFactory builds from the card's key, with the callback and fragment manager passed
 * through. Binding position 0 or 8 also records a tracking event.
 */
package com.velviria.almanac.almanac.home.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cardlistener.CardListener;

import carddata.YuyinCardData;

import com.velviria.almanac.almanac.card.CardViewFactory;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.MultiTypeAdapter;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

import belnetor.HuangCallback;

import itemsource.ItemSource;

import itemview.HuangItemView;

import java.util.HashMap;

import com.velviria.lamandys.liba_datapick.EventTracker;

public class HomeHuangAdapter extends MultiTypeAdapter<YuyinCardData> {

    public FragmentManager fragmentManager;

    public HuangCallback callback;

    /**
     * Item views by adapter position; convertView reuses the stored entry when one is present for
     * the position.
     */
    public HashMap<Integer, HuangItemView> itemViewCache = new HashMap<>();

    public CardViewFactory cardFactory;

    public HomeHuangAdapter(Context context, ItemSource<YuyinCardData> itemSource,
                            FragmentManager fragmentManager, HuangCallback callback) {
        super(context, itemSource);
        this.fragmentManager = fragmentManager;
        this.callback = callback;

        cardFactory = CardViewFactory.getInstance();
    }

    @Override
    public void convertView(ViewHolder holder, int position, YuyinCardData data) {
        // Positions 0 and 8 are fixed slots. Binding either one logs a view event, and the event
        // fires again each time that row is rebound.
        if (position == 0) {
            // 显示黄历测算页的运势
            EventTracker.eventBelnetorFlow(n, "显示黄历测算页的运势");
        } else if (position == 8) {
            // 显示黄历测算页的底部
            EventTracker.eventBelnetorFlow(n, "显示黄历测算页的底部");
        }

        HuangItemView itemView;
        if (itemViewCache.get(position) == null) {
            itemView = cardFactory.createOldItemView(n,
                    data.key,
                    (CardListener) callback,
                    fragmentManager);
        } else {
            itemView = itemViewCache.get(position);
        }

        // The refresh flag is handed on and then cleared, so only the first bind after
        // data.isNeedRefresh is set sees true; later rebinds of the same data see false.
        itemView.setIsRefresh(data.isNeedRefresh);
        data.isNeedRefresh = false;
        itemView.onUpdateView(holder, data, position);
    }
}
