/*
 * Binds a list card of recommended entries. The holder hides itself when the list is null or
 * empty, and wires a "more" link to a URL read from online config. It fills a vertical
 * RecyclerView through a CalraVioAdapter that is created with the provider's Activity on the first
 * bind and reused afterwards, taking each later list through setNewData. An item click is logged
 * and opened as a web page only when the entry's content type is internal-url.
 */
package com.velviria.almanac.perpetualcalendar.provider;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calravio.talvavan.com.lib.adapter.CalraVioAdapter;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.velviria.almanac.base.util.OnlineDataManager;
import com.velviria.almanac.perpetualcalendar.R;

import itemprovider.CaiGodHelper;

import java.util.List;

import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.util.SafeClickListener;

import listener.OnCeSuanClickListener;

import analytics.EventTracker;
import web.WebLauncher;

public class CalraVioProvider extends CaiGodHelper<CalraVioProvider.CalraVioData, CalraVioProvider.OpenAllViewHolder> {
    /**
     * Handed to the adapter on the first bind; the inner holder reads it from the enclosing
     * provider instance.
     */
    public Activity activity;


    public CalraVioProvider(Activity activity) {
        super(R.layout.alc_calendar_item_calravio);
        this.activity = activity;

    }


    public class OpenAllViewHolder extends MMCBaseHolder<CalraVioData> {
        public RecyclerView recyclerView;
        public TextView moreText;

        public OpenAllViewHolder(View itemView) {
            super(itemView);
            recyclerView = findViewById(R.id.rv_ce);
            moreText = findViewById(R.id.tv_more);
        }

        @Override
        public void setData(CalraVioData data) {
            // Hiding the whole item on a null or empty list keeps this card's slot in the list
            // while showing nothing. Binding still goes on below, so an adapter can be built for
            // an empty list.
            if (data.getList() == null || data.getList().isEmpty()) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }

            // Set on every bind, replacing the earlier listener. The URL is read from online
            // config at click time and falls back to an empty string.
            moreText.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    EventTracker.onEvent(getContext(), "v583_wll_rmtj_click", "万年历-热门推荐-更多");
                    WebLauncher.launchWeb(getContext(), OnlineDataManager.getStringValue("alc_calendar_hot_calravio_gengduo_url", ""));
                }
            });

            // The first bind of this RecyclerView builds the layout manager and adapter. Recycled
            // holders keep that adapter and only swap its data, so the Activity and click listener
            // from the first bind stay in use.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                CalraVioAdapter calraVioAdapter = new CalraVioAdapter(activity, data.getList(), new OnCeSuanClickListener() {
                    @Override
                    public void click(Activity activity, CalraVioEntity.MaterialBean materialBean) {
                        // Entries of any other content type are ignored: no event is sent and
                        // nothing is opened.
                        if (TextUtils.equals(materialBean.getContent_type(), "internal-url")) {
                            EventTracker.onEvent(getContext(), "v583_wll_rmtj_click", materialBean.getStatistics());
                            WebLauncher.launchWeb(getContext(), materialBean.getContent());
                        }
                    }
                });
                recyclerView.setAdapter(calraVioAdapter);
            } else {
                // The instanceof guard skips the refresh when some other adapter is attached to
                // this RecyclerView.
                if (recyclerView.getAdapter() instanceof CalraVioAdapter) {
                    ((CalraVioAdapter) recyclerView.getAdapter()).setNewData(data.getList());
                }
            }
        }
    }

    @Override
    public OpenAllViewHolder getHolder(View itemView) {
        return new OpenAllViewHolder(itemView);
    }

    /**
     * Mutable holder for the card's list. The reference is stored as given, so getList may return
     * null.
     */
    public static class CalraVioData {

        public CalraVioData(List<CalraVioEntity> list) {
            this.list = list;
        }

        public List<CalraVioEntity> list;

        public List<CalraVioEntity> getList() {
            return list;
        }

        public void setList(List<CalraVioEntity> list) {
            this.list = list;
        }
    }
}
