/*
 * Builds and maintains the ordered card list behind a list adapter for one almanac day, plus a map
 * from card type to card object so each card can later be found and replaced. Construction and
 * updateOpenStatus rebuild the list at once. It starts with the data card and a spacer, then
 * either a header and optional topic section (open) or a side card and footer (closed). In the
 * open case the remind, habit, festival, bottom, ad and footer cards are built on a background
 * task and appended on the main thread, and a generation counter drops results from loads
 * overtaken by a later rebuild. Topic items come from a cache, and in the open case also from a
 * network request that refreshes the topic card. The public refresh methods locate a card by type,
 * replace or mutate it, and notify the adapter for that one position.
 */
package com.velviria.almanac.perpetualcalendar.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;

import com.velviria.almanac.base.bean.CalendarCardBean;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.bean.TopicModel;

import app.almanac.common.model.cache.bean.CacheBean;
import app.almanac.common.module.card.CardDataHelper;
import app.almanac.common.module.habit.HabitHelper;
import app.almanac.common.perpetual.card.AdCard;
import app.almanac.common.perpetual.card.AlmanacInfoBean;
import app.almanac.common.perpetual.card.BottomCard;
import app.almanac.common.perpetual.card.FooterCard;
import app.almanac.common.perpetual.card.HeaderCard;
import app.almanac.common.perpetual.card.SideCard;
import app.almanac.common.perpetual.card.YijiBean;
import app.almanac.common.perpetual.request.TopicRequest;
import app.almanac.common.service.ad.AdHelper;
import app.almanac.common.service.cache.CacheHelper;
import app.almanac.common.util.helper.ColorUtils;
import app.almanac.common.util.helper.GsonUtils;
import app.almanac.net.callback.RequestCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import widget.list.adapter.ItemAdapter;
import widget.list.space.SpaceBean;

public class PerpetualCardHelper {

    /**
     * Type keys serve both as cardMap keys and, through index(), as the way to find a card's
     * position in cards; all thirteen values declared here are distinct, so no two card kinds
     * share a map slot.
     */
    private static final int REMIND = 1;
    public static final int SUB = 2;
    private static final int DATES = 3;
    private static final int DOOR = 6;
    public static final int DINGJI = 4;
    public static final int EVENT = 5;
    private static final int DATA = 0;
    private static final int AD = 10;
    private static final int TOPIC = 7;
    private static final int HEADER = 8;

    /**
     * Returns null instead of throwing for any position outside the list.
     */
    public Object getCardAt(int position) {
        if (position < 0 || position >= cards.size()) {
            return null;
        }
        return cards.get(position);
    }

    /**
     * The annotation has SOURCE retention and declares no allowed values, so nothing checks the
     * ints passed where it is used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PerpetualCardType { }

    private static final int FOOTER = 9;

    private static final int CARD_SIDE = 11;

    private static final int NORMAL_BOTTOM = 12;

    private Context context;
    private ItemAdapter<Object> adapter;
    /**
     * Each value must be the very object held in cards, because index() finds positions with
     * cards.indexOf on the mapped object; every put here is paired with a matching add or set on
     * cards.
     */
    private SparseArray<Object> cardMap;
    /**
     * This is the list handed to the constructor and is changed in place; every rebuild clears it.
     */
    private List<Object> cards;

    /**
     * Stops a second topic request while one is in flight; onFinish clears it.
     */
    private boolean topicLoading = false;

    /**
     * Each initCards raises this. A background load remembers the value it started with; if a
     * rebuild moves it from 1 to 2 meanwhile, the old load sees 1 != 2 and appends nothing.
     */
    private int loadGeneration = 0;

    /**
     * The month string is sent with the topic request; the day string from dateFormat is compared
     * with each topic item's date.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private List<TopicModel.TopicItem> topicItems;

    private Calendar calendar;
    private AlmanacData almanacData;
    /**
     * Picks which of the two layouts initCards builds.
     */
    private boolean isOpen = true;

    /**
     * Builds the cards right away, which in the open state also starts the background load and the
     * topic request, so context and adapter must be usable at this point.
     */
    public PerpetualCardHelper(List<Object> cardList, ItemAdapter<Object> adapter, Context context, Calendar calendar, AlmanacData almanacData) {
        this.cards = cardList;
        this.context = context;
        this.adapter = adapter;
        this.calendar = calendar;
        this.almanacData = almanacData;
        initCards();
    }

    private void initCards() {

        // init
        loadGeneration++;
        // A new map keeps type keys from the previous layout from resolving to objects no longer
        // in the list.
        cardMap = new SparseArray<>();
        cards.clear();
        cardMap.put(DATA, almanacData);

        // Cached topic JSON fills topicItems so a topic card can appear before the network
        // answers; a parse failure is ignored and leaves the earlier topicItems in place.
        CacheBean cacheBean = CacheHelper.getCacheBean(context, "per_topic_data_cache");
        if (cacheBean != null && !TextUtils.isEmpty(cacheBean.getData())) {
            try {
                TopicModel topicModel = GsonUtils.getGson().fromJson(cacheBean.getData(), TopicModel.class);
                topicItems = topicModel.getList();
            } catch (Exception e) {
            }
        }

        TopicModel.TopicItem topicData = getTopicData(almanacData);
        if (topicData != null) {
            cardMap.put(TOPIC, topicData);
        }
        // Open layout so far: 0 data, 1 spacer, 2 header, and with a topic 3 spacer, 4 topic;
        // refreshTopicCard relies on these fixed positions 3 and 4.
        cards.add(almanacData);
        cards.add(SpaceBean.newInstance());
        if (isOpen) {
            HeaderCard.Bean headerData = new HeaderCard.Bean(almanacData);
            cardMap.put(HEADER, headerData);
            cards.add(headerData);
            if (topicData != null) {
                cards.add(SpaceBean.newInstance());
                cards.add(topicData);
            }
            cards.add(SpaceBean.newInstance());
            // The remaining cards are loaded on a worker thread and appended later, after the
            // spacer added just above.
            reloadCards(calendar);// 提醒、订阅、节日、广告、底部
            requestTopics(almanacData);// 网络请求热点
        } else {
            // Closed layout: data, spacer, side card, spacer, footer, with no background load and
            // no topic request.
            SideCard.Bean cardSideData = new SideCard.Bean();
            cards.add(cardSideData);
            cardMap.put(CARD_SIDE, cardSideData);
            cards.add(SpaceBean.newInstance());
            FooterCard.Bean footerData = new FooterCard.Bean();
            cardMap.put(FOOTER, footerData);
            cards.add(footerData);
        }
    }

    /**
     * Rebuilds and notifies the whole list; in the open state a second full notify follows when
     * the background cards arrive.
     */
    public void updateOpenStatus(boolean isOpen) {
        this.isOpen = isOpen;
        initCards();
        adapter.notifyDataSetChanged();
    }

    private void reloadCards(Calendar calendar) {
        loadCardsAsync(calendar);
    }

    /**
     * The background step prepares the remind card every time. The sub card is added only when a
     * habit exists, and the dates card only when there is festival data. The last two each get a
     * spacer first. The main-thread step then appends them, then bottom, optional ad and footer,
     * and sends one notifyDataSetChanged for the batch.
     */
    private void loadCardsAsync(final Calendar calendar) {
        final int generation = loadGeneration;
        // The background step writes only into these local containers; cards and cardMap are
        // touched only in onPostExecute on the main thread.
        final List<Object> loaded = new ArrayList<>();
        final SparseArray<Object> loadedMap = new SparseArray<>();
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {

                // The remind card is always added, even with no entries.
                CalendarCardBean remindBean = new CalendarCardBean("remind", ColorUtils.getString(R.string.calendar_card_remid), R.drawable.calendar_card_remind);

                List<CalendarCardBean.CalendarCardData> remindData = CardDataHelper.getRemindData(context, calendar);
                // This kind marker always goes last in the remind list; onlyNull true means the
                // list holds nothing but the marker.
                CalendarCardBean.CalendarCardKind o = new CalendarCardBean.CalendarCardKind("remind");
                if (remindData != null && remindData.size() > 0) {
                    o.setOnlyNull(false);
                } else {
                    remindData = new ArrayList<>();
                    o.setOnlyNull(true);
                }
                remindBean.setDatas(remindData);
                remindBean.getDatas().add(o);
                loadedMap.put(REMIND, remindBean);
                loaded.add(remindBean);

                if (HabitHelper.hasHabit()) {
                    CalendarCardBean subBean = new CalendarCardBean("sub", ColorUtils.getString(R.string.calendar_card_subscribe), R.drawable.calendar_card_subscribe);
                    List<CalendarCardBean.CalendarCardData> subData = HabitHelper.getSubData(context);
                    // With a habit but no subscription entries, the card shows a single "sub" kind
                    // marker.
                    if (subData == null || subData.size() == 0) {
                        subBean.setDatas(new ArrayList<>());
                        subBean.getDatas().add(new CalendarCardBean.CalendarCardKind("sub"));
                    } else {
                        subBean.setDatas(subData);
                    }
                    loaded.add(SpaceBean.newInstance());
                    loaded.add(subBean);
                    loadedMap.put(SUB, subBean);

                }

                List<CalendarCardBean.CalendarCardData> festivalData = CardDataHelper.getFestivalData(context, calendar);
                if (festivalData != null && festivalData.size() > 0) {
                    CalendarCardBean festBean = new CalendarCardBean("dates", ColorUtils.getString(R.string.calendar_card_dates), R.drawable.calendar_card_date);

                    festBean.setDatas(festivalData);
                    loaded.add(SpaceBean.newInstance());
                    loaded.add(festBean);
                    loadedMap.put(DATES, festBean);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // A rebuild happened after this load started, so these cards belong to a list that
                // no longer exists.
                if (generation != loadGeneration) {
                    return;
                }
                // Appended after the spacer initCards left, giving: remind, [spacer, sub],
                // [spacer, dates], spacer, bottom, [spacer, ad], footer.
                cards.addAll(loaded);
                for (int i = 0; i < loadedMap.size(); i++) {
                    cardMap.put(loadedMap.keyAt(i), loadedMap.valueAt(i));
                }
                cards.add(SpaceBean.newInstance());
                BottomCard.Bean noraml = new BottomCard.Bean();
                cardMap.put(NORMAL_BOTTOM, noraml);
                cards.add(noraml);

                // The ad is always preceded by its own spacer, which removeAd depends on to remove
                // both.
                if(AdHelper.isNeedAddAd(context)){
                    cards.add(SpaceBean.newInstance());
                    AdCard.Bean adData2 = new AdCard.Bean();
                    cardMap.put(AD, adData2);
                    cards.add(adData2);
                }
                FooterCard.Bean footer = new FooterCard.Bean();
                cardMap.put(FOOTER, footer);
                cards.add(footer);
                adapter.notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    private void requestTopics(final AlmanacData almanacData) {

        if (topicLoading) {
            return;
        }
        topicLoading = true;

        // Requests topics for the month of the data passed in.
        String format = monthFormat.format(almanacData.solar.getTime());
        TopicRequest.reqTopic(context, format, "per_topic_data_request", new RequestCallback<TopicModel>() {

            @Override
            public void onFinish() {
                topicLoading = false;
            }

            @Override
            public void onSuccess(TopicModel result) {
                // Only a non-empty result replaces the cache and topicItems; null or empty results
                // keep the earlier data.
                if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                    CacheHelper.saveCache(context, "per_topic_data_cache", GsonUtils.toJson(result));
                    topicItems = result.getList();
                    // Uses the field rather than the parameter, so a response arriving after
                    // refreshAlmanacData matches the day now shown.
                    refreshTopicCard(PerpetualCardHelper.this.almanacData);
                }
            }
        });
    }

    /**
     * Returns the first topic item whose date equals the day string of the given data, or null
     * when there are no items or none match.
     */
    public TopicModel.TopicItem getTopicData(AlmanacData almanacData) {
        String format = dateFormat.format(almanacData.solar.getTime());
        if (topicItems != null && topicItems.size() > 0) {
            for (TopicModel.TopicItem item : topicItems) {
                if (item.getDate().equals(format)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Gives null for a type with no entry; index() then searches for null, which yields -1 while
     * the list holds no null.
     */
    private Object getCard(@PerpetualCardType int type) {
        return cardMap.get(type);
    }

    private void refreshDataCard(AlmanacData almanacData) {
        int index = index(DATA);
        if (index < 0) {
            return;
        }
        // Map and list are set together so the map still points at the object in the list.
        this.cardMap.put(DATA, almanacData);
        this.cards.set(index, almanacData);
        adapter.notifyItemChanged(index);
    }

    /**
     * 刷新Header数据
     */
    private void refreshHeader(AlmanacData almanacData) {
        // The header exists only in the open layout; in the closed one index is -1 and nothing
        // changes.
        int index = index(HEADER);
        if (index < 0) {
            return;
        }
        HeaderCard.Bean headerData = new HeaderCard.Bean(almanacData);
        cardMap.put(HEADER, headerData);
        cards.set(index, headerData);
        adapter.notifyItemChanged(index);
    }

    /**
     * 刷新专题的数据
     *
     * @param almanacData 黄历数据。
     */
    private void refreshTopicCard(AlmanacData almanacData) {
        TopicModel.TopicItem topicData = getTopicData(almanacData);
        Object cachedTopic = getCard(TOPIC);
        // 如果没数据，判断有么有topic,
        if (topicData == null) {
            // Removing at 3 twice takes the spacer and then the topic, which shifts down into
            // position 3 after the first removal.
            if (cachedTopic != null && (cards.get(4) instanceof TopicModel.TopicItem)) {
                // Stores null instead of removing the key, so getCard gives null and a later topic
                // takes the insert path.
                cardMap.put(TOPIC, null);
                cards.remove(3);
                cards.remove(3);
                adapter.notifyItemRangeRemoved(3, 2);
            }
        } else {
            if (cachedTopic == null) {
                // The closed layout has no slot for a topic card.
                if (!isOpen) {
                    return;
                }
                cardMap.put(TOPIC, topicData);
                // Puts the spacer and topic right after the header at position 2, giving the same
                // layout initCards builds.
                cards.add(3, SpaceBean.newInstance());
                cards.add(4, topicData);
                adapter.notifyItemRangeInserted(3, 2);
            } else {
                int index = index(TOPIC);
                // The topic can never be at 0, which the data card always holds.
                if (index > 0) {
                    cardMap.put(TOPIC, topicData);
                    cards.set(index, topicData);
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    public void refreshAlmanacData(AlmanacData almanacData) {
        // Stored first so a topic response still pending will match this day.
        this.almanacData = almanacData;
        refreshDataCard(almanacData);
        refreshHeader(almanacData);
        refreshTopicCard(almanacData);
    }


    /**
     * 方位
     */
    public void refreshFangwei(AlmanacData almanacData) {
        // Returns early when no card of this type is in the list.
        int index = index(DOOR);
        if (index < 0) {
            return;
        }
        AlmanacInfoBean bean = new AlmanacInfoBean(2, almanacData);
        cardMap.put(DOOR, bean);
        cards.set(index, bean);
        adapter.notifyItemChanged(index);
    }

    /**
     * 宜忌
     */
    public void refreshYiji(AlmanacData almanacData) {
        // Returns early when no card of this type is in the list.
        int index = index(DINGJI);
        if (index < 0) {
            return;
        }
        YijiBean bean = new YijiBean(almanacData);
        cardMap.put(DINGJI, bean);
        cards.set(index, bean);
        adapter.notifyItemChanged(index);
    }

    /**
     * Position of the card mapped to this type, or -1.
     */
    public int index(int type) {
        return cards.indexOf(getCard(type));
    }


    /**
     * 吉时
     */
    public void refreshJishi(AlmanacData almanacData) {
        // Returns early when no card of this type is in the list.
        int index = index(EVENT);
        if (index < 0) {
            return;
        }
        AlmanacInfoBean bean = new AlmanacInfoBean(1, almanacData);
        cardMap.put(EVENT, bean);
        cards.set(index, bean);
        adapter.notifyItemChanged(index);
    }

    /**
     * 提醒
     */
    public void refreshRemind(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        // The calendar is kept even when no remind card is shown yet.
        this.calendar = calendar;
        int index = index(REMIND);
        if (index < 0) {
            return;
        }
        CalendarCardBean remindBean = (CalendarCardBean) getCardAt(index);
        if (remindBean == null) {
            return;
        }
        // Mutates the bean already in the list, so its map entry stays valid without a put.
        remindBean.getDatas().clear();
        List<CalendarCardBean.CalendarCardData> remindData = CardDataHelper.getRemindData(context, calendar);
        CalendarCardBean.CalendarCardKind o = new CalendarCardBean.CalendarCardKind("remind");
        if (remindData != null && remindData.size() > 0) {
            remindBean.getDatas().addAll(remindData);
            o.setOnlyNull(false);
        } else {
            remindBean.setDatas(new ArrayList<CalendarCardBean.CalendarCardData>());
            o.setOnlyNull(true);
        }
        // As in the initial load, the kind marker ends the list, flagged onlyNull when there were
        // no entries.
        remindBean.getDatas().add(o);
        adapter.notifyItemChanged(index);
    }

    /**
     * 订阅
     */
    public void refreshHabit() {
        if (!HabitHelper.hasHabit()) {
            return;
        }
        int index = index(SUB);
        if (index < 0) {
            return;
        }
        CalendarCardBean subBean = (CalendarCardBean) getCardAt(index);
        if (subBean == null) {
            return;
        }
        // Empty habit data again leaves only a "sub" kind marker.
        subBean.getDatas().clear();
        List<CalendarCardBean.CalendarCardData> datas = HabitHelper.getSubData(context);
        if (datas != null && datas.size() > 0) {
            subBean.getDatas().addAll(datas);
        } else {
            subBean.getDatas().add(new CalendarCardBean.CalendarCardKind("sub"));
        }
        adapter.notifyItemChanged(index);
    }

    /**
     * 节日
     */
    public void refreshFest(Calendar calendar) {
        // A festival card exists only if the last load found festival data; if the new date has
        // none, the card stays with an empty list.
        Object festObj = getCard(DATES);
        if (festObj == null) {
            return;
        }
        CalendarCardBean bean = (CalendarCardBean) festObj;
        bean.getDatas().clear();
        List<CalendarCardBean.CalendarCardData> data = CardDataHelper.getFestivalData(context, calendar);
        if (data != null && data.size() > 0) {
            bean.getDatas().addAll(data);
        }
        adapter.notifyItemChanged(index(DATES));
    }

    /**
     * 移除广告
     */
    public void removeAd(Context context) {
        int index = index(AD);
        if (index < 0) {
            return;
        }
        cards.remove(index);
        // The ad is removed first, so index - 1 still points at the spacer that always precedes
        // it.
        cards.remove(index - 1);
        adapter.notifyItemRangeRemoved(index - 1, 2);
    }

}
