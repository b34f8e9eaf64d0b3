/*
 * Creates and caches the card views for the almanac home list, and builds the ordered list of
 * CardItem entries that says which cards to show. buildItems decides which cards appear and in
 * what order, pairing each key with the layout at the same index in layoutIds. getCard then turns
 * a key into a BaseCard, building it once and reusing it from cardCache on later calls. The enum
 * ordinal ties these together: it indexes layoutIds and is the cache key, so a new constant needs
 * a layout at the same position and a branch in getCard.
 */
package com.velviria.almanac.almanac.calravio.factory;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.Carousel.CarouselItemListBean;
import com.velviria.almanac.almanac.calravio.item.CardItem;
import com.velviria.almanac.almanac.calravio.view.CarouselItemView;
import com.velviria.almanac.almanac.calravio.view.CeisuanItemView;
import com.velviria.almanac.almanac.calravio.view.DailyItemView;
import com.velviria.almanac.almanac.calravio.view.FeixingItemView;
import com.velviria.almanac.almanac.calravio.view.BelneTorItemView;
import com.velviria.almanac.almanac.calravio.view.LotterySoccerItemView;
import com.velviria.almanac.almanac.calravio.view.LuckyItemView;
import com.velviria.almanac.almanac.calravio.view.MingsuItemView;
import com.velviria.almanac.almanac.calravio.view.MsgZixunItemView;
import com.velviria.almanac.almanac.calravio.view.OnlineItemView;
import com.velviria.almanac.almanac.calravio.view.TopicItemView;
import com.velviria.almanac.almanac.calravio.view.WeatherItemView;
import com.velviria.almanac.almanac.calravio.view.YuyinItemView;
import com.velviria.almanac.almanac.calravio.view.ZeriItemView;
import com.velviria.almanac.almanac.calravio.view.ZeshiItemView;
import com.velviria.almanac.almanac.calravio.view.ZixunItemView;
import com.velviria.almanac.almanac.request.TopicModel;
import com.velviria.almanac.base.ad.AdProvider;
import com.velviria.almanac.base.card.core.BaseCard;
import com.velviria.almanac.base.card.view.LoadingCard;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.AlcInitializer;
import com.velviria.almanac.util.app.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.listener.ItemListener;
import oms.mmc.util.AppUtil;

/**
 * Description：各种卡片Item的工厂
 */
public class BelneTorItemFactory {

    /**
     * Built cards keyed by BelneTorItemKey ordinal; a card stays here until clearCache drops it.
     */
    private SparseArray<BaseCard> cardCache = new SparseArray<>();
    private static volatile BelneTorItemFactory instance;

    /**
     * Creates the factory on the first call and returns the same instance after that, so every
     * caller shares one card cache and one usedKeys list.
     */
    public static BelneTorItemFactory getInstance() {
        if (instance == null) {
            instance = new BelneTorItemFactory();
        }
        return instance;
    }

    // 卡片类型
    public enum BelneTorItemKey {
        /**
         * Constant order matters because each ordinal is an index into layoutIds: ITEM_LUCKY
         * (ordinal 0) takes the first layout and ITEM_ZESHI (ordinal 17) the last of the 18.
         */
        ITEM_LUCKY,
        ITEM_MINGSU,
        ITEM_FEIXING, // 飞星
        ITEM_CEISUAN, // 测算
        ITEM_GOOGLE_NATIVE_AD, // 广告
        ITEM_ZIXUN, // 资讯
        ITEM_LOADING,
        ITEM_MSG_ZIXUN, //资讯
        ITEM_YUYIN, // 语音
        ITEM_TOPIC, // 话题
        ITEM_LOTTERY_SOCCER, // 彩票足球
        ITEM_ONLINE, // 在线
        ITEM_WEATHER, // 天气
        ITEM_DAILY, // 每日
        ITEM_ZERI, // 择日
        ITEM_BELNETOR, // 黄历
        ITEM_CAROUSEL, // 轮播
        ITEM_ZESHI, // 择时
    }

    // 已添加的卡片类型
    public ArrayList<BelneTorItemKey> usedKeys = new ArrayList<>();

    // 卡片Item的布局集合，按HuangLiItemKey的顺序排列
    public int layoutIds[] = {
            R.layout.alc_belnetor_item_quatator,
            R.layout.alc_belnetor_item_mingsu,
            R.layout.alc_belnetor_item_feixing, // 飞星
            R.layout.alc_belnetor_item_calravio, // 测算
            R.layout.alc_google_item, // 广告
            R.layout.alc_belnetor_item_minsu_zixun, // 资讯
            R.layout.alc_belnetor_item_load_ing,
            R.layout.alc_belnetor_item_hot_zixun, //资讯
            R.layout.alc_belnetor_item_yuyin, // 语音
            R.layout.almanac_card_topic, // 话题
            R.layout.alc_card_caipiao_view, // 彩票足球
            R.layout.alc_belnetor_item_online, // 在线
            R.layout.alc_belnetor_item_weather, // 天气
            R.layout.alc_belnetor_item_daily, // 每日
            R.layout.alc_belnetor_item_zeri, // 择日
            R.layout.alc_belnetor_item_belnetor, // 黄历
            R.layout.alc_belnetor_item_carousel, // 轮播
            R.layout.alc_belnetor_item_zeshi, // 择时

    };

    /**
     * Returns the card for a key, building it on the first request and caching it by ordinal.
     * Later calls return the cached card and ignore the data, fragmentManager and listener passed
     * in. Only the first call's arguments reach the constructors that take them: daily, belnetor
     * and carousel take data, msg zixun takes the listener and yuyin takes the fragment manager.
     */
    public BaseCard getCard(Context context, BelneTorItemKey key, CardData data, FragmentManager fragmentManager, ItemListener listener) {
        BaseCard card = cardCache.get(key.ordinal());
        if (card == null) {
            if (key.equals(BelneTorItemKey.ITEM_MINGSU)) {
                card = new MingsuItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_FEIXING)) {
                card = new FeixingItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_CEISUAN)) {
                card = new CeisuanItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_ZIXUN)) {
                card = new ZixunItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_LOADING)) {
                card = new LoadingCard(context);

            } else if (key.equals(BelneTorItemKey.ITEM_GOOGLE_NATIVE_AD)) {
                // The ad card comes from a provider looked up under "version_key_gm_card" on the
                // application's version manager. The cast requires the running Application to be
                // an AlmanacApplication.
                AdProvider adProvider = (AdProvider) ((com.velviria.almanac.base.AlmanacApplication) AppContextHolder.getInstance().getApplication()).getVersionManager().getProvider(context, "version_key_gm_card");
                card = adProvider.createCard(context);
            } else if (key.equals(BelneTorItemKey.ITEM_LUCKY)) {
                card = new LuckyItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_MSG_ZIXUN)) {
                card = new MsgZixunItemView(context, listener);

            } else if (key.equals(BelneTorItemKey.ITEM_YUYIN)) {
                card = new YuyinItemView(context, fragmentManager);

            } else if (key.equals(BelneTorItemKey.ITEM_LOTTERY_SOCCER)) {
                card = new LotterySoccerItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_TOPIC)) {
                card = new TopicItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_ONLINE)) {
                card = new OnlineItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_WEATHER)) {
                card = new WeatherItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_DAILY)) {
                card = new DailyItemView(context, data);

            } else if (key.equals(BelneTorItemKey.ITEM_ZERI)) {
                card = new ZeriItemView(context);

            } else if (key.equals(BelneTorItemKey.ITEM_BELNETOR)) {
                card = new BelneTorItemView(context, data);

            } else if (key.equals(BelneTorItemKey.ITEM_CAROUSEL)) {
                card = new CarouselItemView(context, data);

            } else if (key.equals(BelneTorItemKey.ITEM_ZESHI)) {
                card = new ZeshiItemView(context);

            }
            // A key with no branch above leaves card null and null is stored; SparseArray.get then
            // returns null again, so the next call tries to build it once more.
            cardCache.put(key.ordinal(), card);
        }
        return card;
    }

    /**
     * Builds the card list in display order. The fixed cards always come first: belnetor, then
     * carousel only for a non-empty list, then zeri, zeshi, lucky, daily, online and calravio. The
     * conditional cards follow. Every added key is appended to usedKeys, which is never reset
     * here, so it gathers keys from every call.
     */
    public List<CardItem> buildItems(Context context, AlmanacData almanacData, TopicModel.TopicItem item,
                                     List<CarouselItemListBean.CarouselItemBean> carouselItemBeanList) {
        List<CardItem> mItems = new ArrayList<>();
        AlcInitializer.init(context);

        mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_BELNETOR.ordinal()], almanacData, BelneTorItemKey.ITEM_BELNETOR));
        usedKeys.add(BelneTorItemKey.ITEM_BELNETOR);

        if (carouselItemBeanList != null && carouselItemBeanList.size() > 0) {
            // The carousel entry also carries the bean list. A null or empty list leaves the card
            // out, so zeri comes directly after belnetor.
            mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_CAROUSEL.ordinal()], almanacData, BelneTorItemKey.ITEM_CAROUSEL, carouselItemBeanList));
            usedKeys.add(BelneTorItemKey.ITEM_CAROUSEL);
        }
        mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_ZERI.ordinal()], almanacData, BelneTorItemKey.ITEM_ZERI));
        usedKeys.add(BelneTorItemKey.ITEM_ZERI);

        mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_ZESHI.ordinal()], almanacData, BelneTorItemKey.ITEM_ZESHI));
        usedKeys.add(BelneTorItemKey.ITEM_ZESHI);

        mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_LUCKY.ordinal()], almanacData, BelneTorItemKey.ITEM_LUCKY));
        usedKeys.add(BelneTorItemKey.ITEM_LUCKY);


        mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_DAILY.ordinal()], almanacData, BelneTorItemKey.ITEM_DAILY));
        usedKeys.add(BelneTorItemKey.ITEM_DAILY);

        mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_ONLINE.ordinal()], almanacData, BelneTorItemKey.ITEM_ONLINE));
        usedKeys.add(BelneTorItemKey.ITEM_ONLINE);

        mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_CEISUAN.ordinal()], almanacData, BelneTorItemKey.ITEM_CEISUAN));
        usedKeys.add(BelneTorItemKey.ITEM_CEISUAN);

        // 未配置或配置无效时，以当前时间为准
        long yuyinEnableTime = System.currentTimeMillis();
        try {
            // A value that fails to parse, including a null one (Long.parseLong throws on it),
            // leaves the time taken just before, so the check below normally passes.
            yuyinEnableTime = Long.parseLong(AppUtil.getConfig(context, "YINSHIPIN_ENABLE"));
        } catch (Exception e) {
        }

        // Reduces to this: an unrestricted channel always gets the voice and message zixun cards,
        // and a restricted channel gets them only once the current time reaches YINSHIPIN_ENABLE.
        // Example: on a restricted channel, a configured time one hour ahead leaves both cards
        // out, and a missing config shows both.
        if (!com.velviria.almanac.util.alc.AlcChannel.isRestricted(context) || (com.velviria.almanac.util.alc.AlcChannel.isRestricted(context) && System.currentTimeMillis() >= yuyinEnableTime)) {
            mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_YUYIN.ordinal()], almanacData, BelneTorItemKey.ITEM_YUYIN));
            usedKeys.add(BelneTorItemKey.ITEM_YUYIN);

            mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_MSG_ZIXUN.ordinal()], almanacData, BelneTorItemKey.ITEM_MSG_ZIXUN));
            usedKeys.add(BelneTorItemKey.ITEM_MSG_ZIXUN);
        }

        // The topic card is added only when a topic item is given, and the item travels inside the
        // CardItem.
        if (item != null) {
            mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_TOPIC.ordinal()], almanacData, BelneTorItemKey.ITEM_TOPIC, item));
            usedKeys.add(BelneTorItemKey.ITEM_TOPIC);
        }

        // Same fallback as for voice: an unparseable CAIPIAO_ENABLE leaves the current time in
        // place.
        long caipiaoEnableTime = System.currentTimeMillis();
        try {
            caipiaoEnableTime = Long.parseLong(AppUtil.getConfig(context, "CAIPIAO_ENABLE"));
        } catch (Exception e) {
        }

        // && binds tighter than ||, so the card shows when the channel is neither
        // lottery-restricted nor restricted, or when it is restricted and the CAIPIAO_ENABLE time
        // has passed. A channel that is lottery-restricted but not restricted never gets it,
        // whatever the configured time.
        if (!com.velviria.almanac.util.alc.AlcChannel.isLotteryRestricted(context) && !com.velviria.almanac.util.alc.AlcChannel.isRestricted(context) ||
                (com.velviria.almanac.util.alc.AlcChannel.isRestricted(context) && System.currentTimeMillis() >= caipiaoEnableTime)) {
            mItems.add(new CardItem(layoutIds[BelneTorItemKey.ITEM_LOTTERY_SOCCER.ordinal()], almanacData, BelneTorItemKey.ITEM_LOTTERY_SOCCER));
            usedKeys.add(BelneTorItemKey.ITEM_LOTTERY_SOCCER);
        }
        return mItems;
    }

    /**
     * Drops every built card so the next getCard builds new ones; usedKeys is left untouched.
     */
    public void clearCache() {
        cardCache.clear();
    }
}
