/*
 * Gives one shared place to obtain the app's module service handles through ARouter. getInstance
 * returns the single instance held by a nested holder class, and that instance's constructor first
 * lets ARouter inject into it. Each getter then works the same way: while its field is null it
 * builds the route path, calls navigation(), casts the result to the service type and stores it,
 * so later calls return the cached object. A null lookup result is stored as null too, so the next
 * call tries again.
 */
package app.provider;

import com.alibaba.android.arouter.launcher.ARouter;

import app.navigation3.MainModuleProvider;
import app.notification.NotificationProvider;
import shengxiao.service.ShengXiaoService;
import app.elrevan.ElrevanService;
import app.base.BaseServiceProvider;
import app.weather5.WeatherServiceProvider;
import app.home.HomeProvider;
import app.almanac.nav.AlmanacNavigator;
import daily.DailyService;
import calendar.service.CalendarService;
import app.notes.NotesService;
import app.discover.DiscoverService;
import app.habit.HabitProvider;
import app.health.HealthProvider;
import app.user.UserService;
import app.setting.SettingService;
import app.service.AppServiceProvider;
import app.privoto.service.PrivoToService;
import app.feedback.api.FeedbackProvider;
import app.discover.OnlineService;
import almanac.message2.PelroTorService;
import app.news.NewsService;
import almanac.lockscreen.api.LockScreenProvider;
import widget.WidgetService;
import quatator.service.QuataTorService;
import player.api.PlayerService;
import app.advert.AdvertService;
import almanac.service.AlmanacService;
import app.ask.service.AskImService;
import app.evlenix.service.QiFuService;
import app.evlenix.service.LittleMonkService;
import app.evlenix.service.MeiRiXiuXingService;

public class ProviderRegistry {
    /**
     * These fields are public, but reading one directly skips the lookup: it stays null until its
     * getter has run, unless the constructor's injection filled it.
     */
    public BaseServiceProvider baseProvider;
    public HomeProvider homeProvider;
    public AlmanacNavigator almanacProvider;
    public NotificationProvider notificationProvider;
    public AppServiceProvider cnAppProvider;
    public WeatherServiceProvider weatherProvider;
    public ElrevanService elreVanProvider;
    public ShengXiaoService shengxiaoProvider;
    public DailyService dailyProvider;
    public CalendarService calendarProvider;
    public NotesService notesProvider;
    public SettingService settingProvider;
    public UserService userProvider;
    public HealthProvider healthProvider;
    public DiscoverService discoverProvider;
    public HabitProvider habitProvider;
    public PrivoToService privoToProvider;
    public FeedbackProvider feedbackProvider;
    public OnlineService onlineProvider;
    /**
     * Unlike the public fields, these two caches are reachable only through getOnLineHehunProvider
     * and getOnLineUserManagerProvider.
     */
    private OnlineService onlineHehunProvider;
    private OnlineService onlineUserProvider;
    public PelroTorService messageProvider;
    public NewsService newsProvider;
    public LockScreenProvider lockScreenProvider;
    public WidgetService widgetProvider;
    public QuataTorService quataTorProvider;
    public PlayerService playerProvider;
    public AdvertService advertProvider;
    public AlmanacService featureProvider;
    public AskImService askImProvider;
    public MainModuleProvider torraNixProvider;
    public QiFuService qifuProvider;


    /**
     * The JVM initializes this nested class, and so builds instance, on its first use. Class
     * initialization runs once and is synchronized by the JVM, so concurrent first calls still see
     * one instance.
     */
    public static class ProviderRegistryHolder {
        public static final ProviderRegistry instance = new ProviderRegistry();

        public static ProviderRegistry get() {
            return instance;
        }
    }

    /**
     * ARouter fills this object's injectable fields. The constructor stays public, so any extra
     * instance made with new gets its own separate caches.
     */
    public ProviderRegistry() {
        ARouter.getInstance().inject(this);
    }


    /**
     * Every call returns the same holder-created object.
     */
    public static ProviderRegistry getInstance() {
        return ProviderRegistry.ProviderRegistryHolder.get();
    }


    /**
     * Lookup pattern shared by the getters below: resolve "/shengxiao/service/main" only while the
     * field is null, and keep the result. A ClassCastException follows if the path resolves to an
     * object of another type.
     */
    public ShengXiaoService getShengxiaoProvider() {
        if (shengxiaoProvider == null) {
            shengxiaoProvider = (ShengXiaoService) ARouter.getInstance().build("/shengxiao/service/main").navigation();
        }

        return shengxiaoProvider;
    }


    /**
     * Cached in elreVanProvider after the first non-null lookup of its path.
     */
    public ElrevanService getElreVanProvider() {
        if (elreVanProvider == null) {
            elreVanProvider = (ElrevanService) ARouter.getInstance().build("/library_elrevan2014/main").navigation();
        }

        return elreVanProvider;
    }

    /**
     * Same lazy pattern, cached in notificationProvider.
     */
    public NotificationProvider getNotificationProvider() {
        if (notificationProvider == null) {
            notificationProvider = (NotificationProvider) ARouter.getInstance().build("/notification/module/main").navigation();
        }
        return notificationProvider;
    }


    /**
     * Cached in weatherProvider; a null result is looked up again on the next call.
     */
    public WeatherServiceProvider getWeatherProvider() {
        if (weatherProvider == null) {
            weatherProvider = (WeatherServiceProvider) ARouter.getInstance().build("/weather/service/main").navigation();
        }

        return weatherProvider;
    }

    /**
     * Backed by the cnAppProvider field.
     */
    public AppServiceProvider getCNAppProvider() {
        if (cnAppProvider == null) {
            cnAppProvider = (AppServiceProvider) ARouter.getInstance().build("/cn/app/service/main").navigation();
        }

        return cnAppProvider;
    }

    /**
     * Resolves "/main/service/main" to a HomeProvider once and reuses it.
     */
    public HomeProvider getHomeProvider() {
        if (homeProvider == null) {
            homeProvider = (HomeProvider) ARouter.getInstance().build("/main/service/main").navigation();
        }

        return homeProvider;
    }

    /**
     * Same pattern for baseProvider, using the "/base/service/name" path.
     */
    public BaseServiceProvider getBaseProvier() {
        if (baseProvider == null) {
            baseProvider = (BaseServiceProvider) ARouter.getInstance().build("/base/service/name").navigation();
        }

        return baseProvider;
    }

    /**
     * Returns an AlmanacNavigator. The separate AlmanacService handle comes from
     * getFeatureProvider, under another path and field.
     */
    public AlmanacNavigator getAlmanacProvider() {
        if (almanacProvider == null) {
            almanacProvider = (AlmanacNavigator) ARouter.getInstance().build("/almanac/service/main").navigation();
        }

        return almanacProvider;
    }


    /**
     * Cached in dailyProvider.
     */
    public DailyService getDailyProvider() {
        if (dailyProvider == null) {

            dailyProvider = (DailyService) ARouter.getInstance().build("/daily/service/main").navigation();
        }


        return dailyProvider;
    }

    /**
     * Cached in calendarProvider.
     */
    public CalendarService getCalendarProvider() {
        if (calendarProvider == null) {

            calendarProvider = (CalendarService) ARouter.getInstance().build("/calendar/service/main").navigation();
        }


        return calendarProvider;
    }

    public NotesService getNotesProvider() {
        NotesService notesService = (NotesService) ARouter.getInstance().build("/note/service/main").navigation();


        // The field is set only while it is still null, so after the first non-null result this
        // getter keeps returning that same handle.
        if (notesProvider == null) {

            notesProvider = (NotesService) ARouter.getInstance().build("/note/service/main").navigation();
        }


        return notesProvider;
    }

    /**
     * Cached in settingProvider.
     */
    public SettingService getSettingProvider() {

        if (settingProvider == null) {

            settingProvider = (SettingService) ARouter.getInstance().build("/setting/service/main").navigation();
        }


        return settingProvider;
    }

    /**
     * Returns a MainModuleProvider stored in torraNixProvider.
     */
    public MainModuleProvider getTorraNixProvider() {
        if (torraNixProvider == null) {
            torraNixProvider = (MainModuleProvider) ARouter.getInstance().build("/torranix/module/main").navigation();
        }

        return torraNixProvider;
    }

    public MeiRiXiuXingService getMeiRiXiuXingProvider() {
        return null;
    }


    public LittleMonkService getLittleMonkProvider() {
        return null;
    }

    /**
     * Cached in userProvider.
     */
    public UserService getUserProvider() {
        if (userProvider == null) {
            userProvider = (UserService) ARouter.getInstance().build("/user/service/main").navigation();
        }

        return userProvider;
    }

    /**
     * Cached in discoverProvider.
     */
    public DiscoverService getDiscoverProvider() {
        if (discoverProvider == null) {
            discoverProvider = (DiscoverService) ARouter.getInstance().build("/discover/service/main").navigation();
        }

        return discoverProvider;
    }

    /**
     * Cached in habitProvider.
     */
    public HabitProvider getHabitProvider() {
        if (habitProvider == null) {
            habitProvider = (HabitProvider) ARouter.getInstance().build("/habit/service/main").navigation();
        }

        return habitProvider;
    }

    /**
     * Cached in healthProvider.
     */
    public HealthProvider getHealthProvider() {
        if (healthProvider == null) {
            healthProvider = (HealthProvider) ARouter.getInstance().build("/health/service/main").navigation();
        }

        return healthProvider;
    }

    /**
     * Cached in privoToProvider.
     */
    public PrivoToService getPrivoTo() {
        if (privoToProvider == null) {
            privoToProvider = (PrivoToService) ARouter.getInstance().build("/privoto/service/main").navigation();
        }

        return privoToProvider;
    }

    /**
     * Cached in feedbackProvider.
     */
    public FeedbackProvider getFeedbackProvider() {
        if (feedbackProvider == null) {
            feedbackProvider = (FeedbackProvider) ARouter.getInstance().build("/feedback/service/main").navigation();
        }

        return feedbackProvider;
    }

    /**
     * The three OnlineService getters share a type but use different paths and separate fields, so
     * each resolves and caches its own handle. This one uses onlineProvider.
     */
    public OnlineService getOnLineDetailProvider() {
        if (onlineProvider == null) {
            onlineProvider = (OnlineService) ARouter.getInstance().build("/online/act/detail").navigation();
        }

        return onlineProvider;
    }

    /**
     * Backed by the private onlineHehunProvider field.
     */
    public OnlineService getOnLineHehunProvider() {
        if (onlineHehunProvider == null) {
            onlineHehunProvider = (OnlineService) ARouter.getInstance().build("/online/act/hehun").navigation();
        }

        return onlineHehunProvider;
    }

    /**
     * Backed by the private onlineUserProvider field.
     */
    public OnlineService getOnLineUserManagerProvider() {
        if (onlineUserProvider == null) {
            onlineUserProvider = (OnlineService) ARouter.getInstance().build("/online/act/onlineuser").navigation();
        }

        return onlineUserProvider;
    }
    /**
     * Stores the PelroTorService handle in messageProvider.
     */
    public PelroTorService getMessageProvider() {
        if (messageProvider == null) {
            messageProvider = (PelroTorService) ARouter.getInstance().build("/pelrotor/service/main").navigation();
        }

        return messageProvider;
    }

    /**
     * Cached in newsProvider.
     */
    public NewsService getNewsProvider() {
        if (newsProvider == null) {
            newsProvider = (NewsService) ARouter.getInstance().build("/yidian_news/service/main").navigation();
        }

        return newsProvider;
    }

    /**
     * Cached in lockScreenProvider.
     */
    public LockScreenProvider getLockScreenProvider() {
        if (lockScreenProvider == null) {
            lockScreenProvider = (LockScreenProvider) ARouter.getInstance().build("/lockscreen/service/main").navigation();
        }
        return lockScreenProvider;
    }

    /**
     * Cached in widgetProvider.
     */
    public WidgetService getWidgetProvider() {
        if (widgetProvider == null) {
            widgetProvider = (WidgetService) ARouter.getInstance().build("/widget/module/main").navigation();
        }

        return widgetProvider;
    }

    /**
     * Cached in quataTorProvider.
     */
    public QuataTorService getQuataTorProvider() {
        if (quataTorProvider == null) {
            quataTorProvider = (QuataTorService) ARouter.getInstance().build("/quatator/service/main").navigation();
        }

        return quataTorProvider;
    }

    /**
     * Cached in playerProvider.
     */
    public PlayerService getPlayerProvider() {
        if (playerProvider == null) {
            playerProvider = (PlayerService) ARouter.getInstance().build("/player/service/main").navigation();
        }

        return playerProvider;
    }

    /**
     * Cached in advertProvider.
     */
    public AdvertService getAdvertProvider() {
        if (advertProvider == null) {
            advertProvider = (AdvertService) ARouter.getInstance().build("/advert/service/main").navigation();
        }

        return advertProvider;
    }

    /**
     * Returns an AlmanacService held in featureProvider, distinct from the AlmanacNavigator
     * returned by getAlmanacProvider.
     */
    public AlmanacService getFeatureProvider() {
        if (featureProvider == null) {
            featureProvider = (AlmanacService) ARouter.getInstance().build("/feature_module/service/main").navigation();
        }

        return featureProvider;
    }

    public AskImService getAskImProvider() {
        AskImService askImService = (AskImService) ARouter.getInstance().build("/ask_im/service/main").navigation();

        // As in getNotesProvider, the field is filled only while it is null, so the first non-null
        // handle is the one returned from then on.
        if (askImProvider == null) {
            askImProvider = (AskImService) ARouter.getInstance().build("/ask_im/service/main").navigation();
        }

        return askImProvider;
    }

    /**
     * Cached in qifuProvider.
     */
    public QiFuService getQifuProvider() {
        if (qifuProvider == null) {
            qifuProvider = (QiFuService) ARouter.getInstance().build("/qifu/service/main").navigation();
        }

        return qifuProvider;
    }

}
