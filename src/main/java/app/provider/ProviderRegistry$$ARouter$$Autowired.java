/*
 * Fills ProviderRegistry's provider fields when ARouter injects it. inject first stores ARouter's
 * SerializationService, fetched by type, then casts the target and assigns the fields one after
 * another from build(path).navigation(), each cast to the field's declared type. The path, the
 * field and the cast type have to agree: an object of another type throws ClassCastException
 * partway through, and every field after that line stays unassigned.
 */
package app.provider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import almanac.lockscreen.api.LockScreenProvider;
import almanac.message2.PelroTorService;
import almanac.service.AlmanacService;
import app.advert.AdvertService;
import app.almanac.nav.AlmanacNavigator;
import app.ask.service.AskImService;
import app.base.BaseServiceProvider;
import app.discover.DiscoverService;
import app.elrevan.ElrevanService;
import app.evlenix.service.QiFuService;
import app.feedback.api.FeedbackProvider;
import app.habit.HabitProvider;
import app.health.HealthProvider;
import app.home.HomeProvider;
import app.navigation3.MainModuleProvider;
import app.news.NewsService;
import app.notes.NotesService;
import app.notification.NotificationProvider;
import app.privoto.service.PrivoToService;
import app.service.AppServiceProvider;
import app.setting.SettingService;
import app.user.UserService;
import app.weather5.WeatherServiceProvider;
import calendar.service.CalendarService;
import daily.DailyService;
import player.api.PlayerService;
import quatator.service.QuataTorService;
import shengxiao.service.ShengXiaoService;
import widget.WidgetService;

/**
 * What ARouter's annotation processor writes for ProviderRegistry: ARouter.inject(registry) finds
 * this class by the registry's name plus "$$ARouter$$Autowired" and fills each provider field by
 * its route path, the same path as the field's getter. A path with no route leaves its field null.
 * onlineProvider is left to getOnLineDetailProvider, and the hehun and online-user services to
 * their own getters and fields.
 */
public class ProviderRegistry$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The fields are written directly, so they must be reachable from this class in the same
    // package; a target of any other type fails this cast before any field is set.
    ProviderRegistry substitute = (ProviderRegistry)target;
    // navigation() without a Context returns the object ARouter holds for the path. The lookup
    // matches the whole string, so this path's "/name" ending is what it resolves, unlike the
    // "/main" ending most other paths share.
    substitute.baseProvider = (BaseServiceProvider)ARouter.getInstance().build("/base/service/name").navigation();
    substitute.homeProvider = (HomeProvider)ARouter.getInstance().build("/main/service/main").navigation();
    substitute.almanacProvider = (AlmanacNavigator)ARouter.getInstance().build("/almanac/service/main").navigation();
    // Some paths use "module" rather than "service" as the middle segment (widget and torranix
    // too), so copy each path exactly as it stands when adding a field.
    substitute.notificationProvider = (NotificationProvider)ARouter.getInstance().build("/notification/module/main").navigation();
    substitute.cnAppProvider = (AppServiceProvider)ARouter.getInstance().build("/cn/app/service/main").navigation();
    substitute.weatherProvider = (WeatherServiceProvider)ARouter.getInstance().build("/weather/service/main").navigation();
    // This path has only two segments and no "service" part.
    substitute.elreVanProvider = (ElrevanService)ARouter.getInstance().build("/library_elrevan2014/main").navigation();
    substitute.shengxiaoProvider = (ShengXiaoService)ARouter.getInstance().build("/shengxiao/service/main").navigation();
    substitute.dailyProvider = (DailyService)ARouter.getInstance().build("/daily/service/main").navigation();
    substitute.calendarProvider = (CalendarService)ARouter.getInstance().build("/calendar/service/main").navigation();
    substitute.notesProvider = (NotesService)ARouter.getInstance().build("/note/service/main").navigation();
    substitute.settingProvider = (SettingService)ARouter.getInstance().build("/setting/service/main").navigation();
    substitute.userProvider = (UserService)ARouter.getInstance().build("/user/service/main").navigation();
    substitute.healthProvider = (HealthProvider)ARouter.getInstance().build("/health/service/main").navigation();
    substitute.discoverProvider = (DiscoverService)ARouter.getInstance().build("/discover/service/main").navigation();
    substitute.habitProvider = (HabitProvider)ARouter.getInstance().build("/habit/service/main").navigation();
    substitute.privoToProvider = (PrivoToService)ARouter.getInstance().build("/privoto/service/main").navigation();
    substitute.feedbackProvider = (FeedbackProvider)ARouter.getInstance().build("/feedback/service/main").navigation();
    substitute.messageProvider = (PelroTorService)ARouter.getInstance().build("/pelrotor/service/main").navigation();
    // Shares the first segment "/yidian_news", which ARouter takes as the route group, with the
    // detail page route that NewsWebNavigator opens.
    substitute.newsProvider = (NewsService)ARouter.getInstance().build("/yidian_news/service/main").navigation();
    substitute.lockScreenProvider = (LockScreenProvider)ARouter.getInstance().build("/lockscreen/service/main").navigation();
    substitute.widgetProvider = (WidgetService)ARouter.getInstance().build("/widget/module/main").navigation();
    substitute.quataTorProvider = (QuataTorService)ARouter.getInstance().build("/quatator/service/main").navigation();
    substitute.playerProvider = (PlayerService)ARouter.getInstance().build("/player/service/main").navigation();
    substitute.advertProvider = (AdvertService)ARouter.getInstance().build("/advert/service/main").navigation();
    // Field name, path and type each say something different here; the cast alone decides what
    // type the field holds.
    substitute.featureProvider = (AlmanacService)ARouter.getInstance().build("/feature_module/service/main").navigation();
    substitute.askImProvider = (AskImService)ARouter.getInstance().build("/ask_im/service/main").navigation();
    substitute.torraNixProvider = (MainModuleProvider)ARouter.getInstance().build("/torranix/module/main").navigation();
    substitute.qifuProvider = (QiFuService)ARouter.getInstance().build("/qifu/service/main").navigation();
  }
}
