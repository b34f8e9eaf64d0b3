package oms.mmc.app.almanac_inland;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.main.NotifyGuideActivity;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.talvavan.login.http.LoginConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import account.AccountManager;
import app.almanac.util2.MmkvSettings;
import app.config4.ApiConfig;
import com.velviria.cangbaoge.util.ShopApi;
import loopback.LoopbackServer;
import oms.mmc.app.almanac_inland.activity.GuideOneActivity;

/**
 * The start command: boots the app the way Android would, here in Robolectric. The manifest's
 * Application is created by the host, then the manifest's launcher activity (or the one the
 * options name) is started, and every startActivity that the app makes is followed, up to a
 * screen that starts nothing more. For each screen it prints the activity, the texts on screen
 * (with the dialogs shown on it, and the texts of its tab bars) and writes a PNG of it under
 * build/app/target/app-start.
 *
 * It does the host's part that Robolectric leaves out: the content providers that the manifest
 * declares are created before the Application's onCreate, as Android does at process start (so the
 * androidx.startup initializers run), a media browser service that the manifest declares answers
 * the app's binds, and the media session service (MediaSessionHost) carries the commands of a
 * session's controllers to the session and what the session sets to its controllers. The phone is set to simplified Chinese (zh-CN: the resources' locale and the
 * default Locale). It does the user's part of a permission request as a user who taps 允许: the
 * manifest's runtime permissions are granted before the first screen; and the permission
 * controller's part: a request is answered at once with the grants held, delivered to the screen
 * that asked. The phone's place is given to the location stand-in (LocationClient.PLACE_SETTING), so
 * a location request gets a fix there. It does the home screen's part for a widget's configure page
 * (start.activity naming the android:configure of a provider's appwidget-provider xml): a new widget
 * id is bound to that provider and the page opens for it. Where Robolectric's native graphics don't
 * load (e.g. Linux on Arm) it runs with its legacy graphics and writes no PNG.
 *
 * Not a test of the suite (its name matches no test pattern); run it by name:
 *   mvn -B -o -q -Dkotlin.compiler.daemon=false -pl build/app -am test -Dtest=AppStart
 *       -Dsurefire.failIfNoSpecifiedTests=false [options]
 * Options (system properties):
 *   start.activity  class name of an activity to start instead of the launcher
 *   start.uri       a URI started as an ACTION_VIEW intent (e.g. shunli-cn://push?...)
 *   start.route     an ARouter path (e.g. /home/act/main), started through its route table; its
 *                   query parameters are the extras (e.g. /habit/act/ranking?ext_data=c1)
 *   start.action    an intent action to start
 *   start.click     texts, separated by '|', of views to click once each when they are on screen
 *                   (e.g. the privacy dialog's consent button); @id/name clicks the view with that id;
 *                   text#n the n-th view shown with that text; a view that a finger can't tap (it, or
 *                   the clickable view its tap reaches, is 0 wide or 0 tall) is logged "not tappable"
 *                   and not clicked;
 *                   a click that opens another screen leaves the rest for the screens that follow. A
 *                   screen that closes without opening another hands its result to the one under it,
 *                   which is shown again (its remaining clicks then apply)
 *   start.type      id=text pairs, separated by '|': the text typed once into the field with that
 *                   id when it is on screen, before the clicks (e.g. a wish, a name); a field that a
 *                   click shows (e.g. in a dialog) is typed into before the next click
 *   start.show      @id/name: the view with that id, once shown, is brought on screen (its scroll view
 *                   scrolls to it; a list scrolls back to its first row) before the screen is printed
 *                   (e.g. a block below the first screen)
 *   start.tap       simple names, separated by '|', of screens whose page is tapped in the middle,
 *                   a second apart, until it starts another screen (at most 5 taps; e.g. the guide)
 *   start.consent   kept: what a first start keeps is there already (the privacy consent, the
 *                   guide and the reminder guide shown), as on a later start
 *   start.account   kept: the account of an earlier sign-in is there (user u-9, 林, and its token)
 *   start.steps     how many screens to follow at most (10)
 *   start.wait      seconds of main-looper time to let pass on each screen (5)
 *   start.location  where the phone is: province,city,latitude,longitude (广东省,广州市,23.1291,113.2644)
 */
@RunWith(AppStart.Host.class)
@Config(application = LaunchApplication.class, qualifiers = "zh-rCN-w360dp-h780dp",
        shadows = {MediaSessionHost.FrameworkController.class, MediaSessionHost.FrameworkTransportControls.class})
public class AppStart {

    /** Whether Robolectric's native graphics load on this machine (they are built for some systems only). */
    static final boolean NATIVE_GRAPHICS = nativeGraphics();

    /**
     * Robolectric as the host: native graphics where they load, and the manifest's content providers
     * created between the Application's attach and its onCreate (Robolectric's own step for it, which
     * it leaves off).
     */
    public static class Host extends RobolectricTestRunner {
        static {
            if (System.getProperty("robolectric.graphicsMode") == null) {
                System.setProperty("robolectric.graphicsMode", NATIVE_GRAPHICS ? "NATIVE" : "LEGACY");
            }
        }

        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        private Sandbox sandbox;

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            this.sandbox = sandbox;
            installContentProviders(sandbox, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        @Override
        protected void finallyAfterTest(FrameworkMethod method) {
            try {
                installContentProviders(sandbox, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                super.finallyAfterTest(method);
            }
        }

        private static void installContentProviders(Sandbox sandbox, boolean install) throws ReflectiveOperationException {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, install);
        }
    }

    private static boolean nativeGraphics() {
        String os = System.getProperty("os.name", "").toLowerCase();
        String arch = System.getProperty("os.arch", "").toLowerCase();
        String dir = os.contains("linux") ? "linux" : os.contains("mac") ? "mac" : os.contains("win") ? "windows" : os;
        String cpu = arch.equals("amd64") || arch.equals("x86_64") ? "x86_64" : arch.equals("arm64") || arch.equals("aarch64") ? "aarch64" : arch;
        ClassLoader loader = AppStart.class.getClassLoader();
        for (String name : new String[] {"librobolectric-nativeruntime.so", "librobolectric-nativeruntime.dylib", "robolectric-nativeruntime.dll"}) {
            if (loader.getResource("native/" + dir + "/" + cpu + "/" + name) != null) {
                return true;
            }
        }
        return false;
    }

    private final File outDir = new File("target/app-start");
    private final Set<String> clicked = new LinkedHashSet<>();
    /** The services that answer binds, held for the run as the system holds a running service (a media browser's binder holds its service only weakly) */
    private static final List<Service> BOUND_SERVICES = new ArrayList<>();

    @Test
    public void start() throws Exception {
        LoopbackServer server = LoopbackServer.start();
        // every server the app names: ApiClient's hosts (and HabitApi's, HabitHandleService's) by the
        // setting, the content host by ApiConfig.HOST, the 藏宝阁 goods by ShopApi.host
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl());
        // where the phone is, for the location stand-in
        System.setProperty(LocationClient.PLACE_SETTING, System.getProperty("start.location", "广东省,广州市,23.1291,113.2644"));
        String host = ApiConfig.HOST;
        ApiConfig.HOST = server.baseUrl();
        ShopApi.host = server.baseUrl();
        try {
            run();
        } finally {
            ApiConfig.HOST = host;
            ShopApi.host = null;
            server.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        log("application: " + app.getClass().getName());
        log("providers: " + providers(app));
        outDir.mkdirs();
        if (!NATIVE_GRAPHICS) {
            log("graphics: Robolectric's native graphics don't load on " + System.getProperty("os.name") + "/"
                    + System.getProperty("os.arch") + ", so the screens are drawn with its legacy graphics and no PNG is written");
        }
        bindMediaBrowserServices(app);
        if ("kept".equals(System.getProperty("start.consent"))) {
            keepConsent(app);
        }
        if ("kept".equals(System.getProperty("start.account"))) {
            keepAccount(app);
        }
        grantRuntimePermissions(app);

        Intent intent = firstIntent(app);
        if (intent == null) {
            log("stopped: no activity to start (the manifest names no launcher activity, and no option names one)");
            return;
        }
        int steps = Integer.getInteger("start.steps", 10);
        long waitSeconds = Long.getLong("start.wait", 5L);
        // the screens under the one shown, each with its controller
        Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
        for (int step = 1; step <= steps && intent != null; step++) {
            Class<? extends Activity> cls;
            try {
                cls = resolve(app, intent);
            } catch (ClassNotFoundException e) {
                stop(intent.getComponent().getClassName() + " is not in the build", null);
                return;
            }
            if (cls == null) {
                stop("no activity answers " + intent, null);
                return;
            }
            log("");
            log("[" + step + "] start " + cls.getName() + describe(intent));
            ActivityController<? extends Activity> controller;
            Activity activity;
            try {
                controller = Robolectric.buildActivity(cls, intent).setup();
                activity = controller.get();
                settle(waitSeconds);
                clickNamed(activity);
                settle(waitSeconds);
                tapThrough(activity);
                while (answerPermissionRequest(activity)) {
                    settle(waitSeconds);
                }
                showNamed(activity);
            } catch (Throwable t) {
                stop(cls.getName() + " failed to start", t);
                return;
            }
            log("reached: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            printScreen(activity, step);
            printWidget(app, intent);

            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            // a screen that closes and starts nothing hands its result to the screen under it, which
            // shows again (as Android's back stack does)
            if (next == null && activity.isFinishing() && !below.isEmpty()) {
                ActivityController<? extends Activity> under = below.pop();
                int resultCode = shadowOf(activity).getResultCode();
                Intent resultData = shadowOf(activity).getResultIntent();
                controller = under.pause();
                activity = controller.get();
                log("");
                log("[" + step + "] back to " + activity.getClass().getName() + " (result " + resultCode + ")");
                try {
                    shadowOf(activity).receiveResult(intent, resultCode, resultData);
                } catch (RuntimeException startedWithoutRequest) {
                    // started with startActivity: no result to hand back
                }
                controller.stop().restart().resume();
                settle(waitSeconds);
                clickNamed(activity);
                settle(waitSeconds);
                showNamed(activity);
                log("reached: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
                printScreen(activity, step);
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(app).getNextStartedActivity();
                }
            }
            if (next == null) {
                log("done: " + activity.getClass().getName() + " starts nothing more");
            } else if (!activity.isFinishing()) {
                below.push(controller);
            }
            intent = next;
        }
    }

    /** The content providers that the host created from the manifest, by authority. */
    private static List<String> providers(Application app) throws PackageManager.NameNotFoundException {
        List<String> names = new ArrayList<>();
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (android.content.pm.ProviderInfo provider : info.providers) {
                android.content.ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
                names.add(provider.authority + (client != null ? "" : " (not created)"));
                if (client != null) {
                    client.close();
                }
            }
        }
        return names;
    }

    /**
     * The system binds a MediaBrowser to the service that the manifest declares for the media browser
     * interface; Robolectric binds a service only when told which one answers.
     */
    private static void bindMediaBrowserServices(Application app) throws ReflectiveOperationException {
        MediaSessionHost.install(app);
        Intent browse = new Intent("android.media.browse.MediaBrowserService").setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(browse, 0)) {
            ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            Intent bind = new Intent(browse.getAction()).setComponent(component);
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
            Service service = Robolectric.buildService(cls, bind).create().get();
            BOUND_SERVICES.add(service);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.onBind(bind));
            log("service: " + component.getClassName() + " answers " + browse.getAction());
        }
        // the service's callers are the app's own package
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
    }

    /** A later start of a user who signed in before: the account and its token, as the login library keeps them at sign-in. */
    private static void keepAccount(Application app) {
        String token = "{\"accessToken\":\"t-1\"}";
        String user = "{\"userId\":\"u-9\",\"nickName\":\"林\"}";
        AccountManager.getMsgHandler().saveTokenModel(app, token, LoginConverter.INSTANCE.convertToToken(token));
        AccountManager.getMsgHandler().saveUserInFo(app, user, LoginConverter.INSTANCE.convertToTalvavanUser(user));
        log("account: kept (signed in as 林, u-9)");
    }

    /**
     * A later start: what the first start kept is there (the privacy consent, the guide and the
     * reminder guide shown), under the app's own keys, and the full init that the Application gives a
     * kept consent has run.
     */
    private static void keepConsent(Application app) {
        AlmanacPreferences.setPrivacyPolicyArgeed(app);
        MmkvSettings.INSTANCE.saveData(GuideOneActivity.GUIDE_SHOWED, true);
        MmkvSettings.INSTANCE.saveData(NotifyGuideActivity.NOTIFY_GUIDE_SHOWED, true);
        ApplicationInitUtils.init(app, true);
        log("consent: kept (privacy consent given, guide and reminder guide shown)");
    }

    /**
     * The user's part of a permission request, as a user who taps 允许: the runtime (dangerous)
     * permissions that the manifest requests are granted before the first screen. Which platform
     * permissions are dangerous is read from the framework's own manifest.
     */
    private static void grantRuntimePermissions(Application app) throws Exception {
        Set<String> dangerous = new HashSet<>();
        XmlResourceParser xml = Resources.getSystem().getAssets().openXmlResourceParser("AndroidManifest.xml");
        for (int event = xml.next(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlResourceParser.START_TAG && "permission".equals(xml.getName())
                    && (xml.getAttributeIntValue(ANDROID_NS, "protectionLevel", 0) & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                dangerous.add(xml.getAttributeValue(ANDROID_NS, "name"));
            }
        }
        List<String> granted = new ArrayList<>();
        for (String permission : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
            if (dangerous.contains(permission)) {
                granted.add(permission);
            }
        }
        shadowOf(app).grantPermissions(granted.toArray(new String[0]));
        log("permissions: granted " + granted + " (the manifest's runtime permissions, as a user who taps 允许)");
    }

    /**
     * The permission controller's part: a permission request that the screen started (an activity
     * result launcher's or Activity.requestPermissions) is answered with the grants the app holds,
     * delivered to the screen as Android delivers it (onRequestPermissionsResult, or the launcher's
     * result). Whether one was answered.
     */
    private static boolean answerPermissionRequest(Activity activity) {
        Intent request = shadowOf(activity).peekNextStartedActivity();
        if (request == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) {
            return false;
        }
        shadowOf(activity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] grants = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            grants[i] = activity.checkSelfPermission(names[i]);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grants));
        log("permission request: " + Arrays.toString(names) + " answered " + Arrays.toString(grants)
                + " (the grants held: 0 granted, -1 denied)");
        return true;
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** Prints where the start stopped and fails the run with it. */
    private static void stop(String reason, Throwable cause) {
        log("stopped: " + reason);
        if (cause != null) {
            cause.printStackTrace(System.out);
        }
        throw new AssertionError("the start stopped: " + reason, cause);
    }

    /**
     * The home screen's part when a widget is placed whose provider names this page as its configure
     * page (android:configure of the provider's appwidget-provider xml, the manifest's
     * android.appwidget.provider meta-data): the provider is installed, a new widget id is bound to it
     * and the page opens for that id, as ACTION_APPWIDGET_CONFIGURE with EXTRA_APPWIDGET_ID. Any other
     * page is opened as it is.
     */
    private static Intent configureWidget(Application app, Intent page) {
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        for (ResolveInfo found : app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA)) {
            int xmlId = found.activityInfo.metaData == null ? 0 : found.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            if (xmlId == 0) {
                continue;
            }
            XmlResourceParser xml = app.getResources().getXml(xmlId);
            try {
                while (xml.next() != XmlResourceParser.START_TAG) {
                }
            } catch (Exception e) {
                continue;
            }
            if (!page.getComponent().getClassName().equals(xml.getAttributeValue(ANDROID_NS, "configure"))) {
                continue;
            }
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = new ComponentName(found.activityInfo.packageName, found.activityInfo.name);
            info.configure = page.getComponent();
            info.initialLayout = xml.getAttributeResourceValue(ANDROID_NS, "initialLayout", 0);
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
            widgets.addInstalledProvider(info);
            // the home screen's first widget
            int widgetId = 1;
            widgets.bindAppWidgetId(widgetId, info.provider);
            log("widget: id " + widgetId + " bound to " + info.provider.getClassName() + ", whose configure page opens for it");
            return page.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        }
        return page;
    }

    /** For a widget's configure page: whether the widget was updated (an update broadcast for its id was sent). */
    private static void printWidget(Application app, Intent intent) {
        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return;
        }
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            int[] ids = sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction()) && ids != null && Arrays.stream(ids).anyMatch(id -> id == widgetId)) {
                log("widget: id " + widgetId + " updated (" + sent.getAction() + " for it sent to "
                        + (sent.getComponent() == null ? "every provider" : sent.getComponent().getClassName()) + ")");
                return;
            }
        }
        log("widget: id " + widgetId + " not updated");
    }

    private Intent firstIntent(Application app) {
        String activity = System.getProperty("start.activity");
        String uri = System.getProperty("start.uri");
        String route = System.getProperty("start.route");
        String action = System.getProperty("start.action");
        if (activity != null && !activity.isEmpty()) {
            return configureWidget(app, new Intent().setComponent(new ComponentName(app, activity)));
        }
        if (uri != null && !uri.isEmpty()) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
        }
        if (route != null && !route.isEmpty()) {
            ARouter.init(app);
            // every query parameter becomes a string extra; those the route table types, typed (as ARouter does for a uri)
            Uri path = Uri.parse(route);
            Postcard postcard = ARouter.getInstance().build(path);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(app, postcard.getDestination());
            for (String key : path.getQueryParameterNames()) {
                intent.putExtra(key, path.getQueryParameter(key));
            }
            intent.putExtras(postcard.getExtras());
            return intent;
        }
        if (action != null && !action.isEmpty()) {
            return new Intent(action).setPackage(app.getPackageName());
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            return null;
        }
        ActivityInfo info = found.get(0).activityInfo;
        return launcher.setComponent(new ComponentName(info.packageName, info.name));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Application app, Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                return null;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        return (Class<? extends Activity>) Class.forName(component.getClassName());
    }

    private static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder();
        if (intent.getAction() != null) {
            sb.append(" action=").append(intent.getAction());
        }
        if (intent.getData() != null) {
            sb.append(" data=").append(intent.getData());
        }
        if (intent.getExtras() != null && !intent.getExtras().isEmpty()) {
            sb.append(" extras=").append(new ArrayList<>(intent.getExtras().keySet()));
        }
        return sb.toString();
    }

    /** Lets the main looper's posted and delayed work run, as time passing on a device would. */
    private static void settle(long seconds) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // the looper's clock keeps pace with real time, so what other threads post back (the answers
        // to requests made on Dispatchers.IO) comes in while it runs, as on a device
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void clickNamed(Activity activity) throws InterruptedException {
        typeNamed(activity);
        String option = System.getProperty("start.click");
        if (option == null || option.isEmpty()) {
            return;
        }
        for (String text : option.split("\\|")) {
            if (clicked.contains(text)) {
                continue;
            }
            // a field that an earlier click showed (e.g. in a dialog) is typed into before this click
            typeNamed(activity);
            // text#n (or @id/x#n) clicks the n-th view shown with that text or id (one row's button among rows that read alike)
            String shown = text.replaceFirst("#\\d+$", "");
            int nth = shown.equals(text) ? 1 : Integer.parseInt(text.substring(shown.length() + 1));
            boolean untappable = false;
            for (View root : roots(activity)) {
                View view = text.startsWith("@id/")
                        ? findId(root, activity.getResources().getIdentifier(shown.substring(4), "id", activity.getPackageName()), nth)
                        : findText(root, shown, nth);
                View target = view;
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                // a finger can't tap a view (or the clickable view its tap reaches) that is 0 wide or 0 tall
                if (view != null && (view.getWidth() == 0 || view.getHeight() == 0
                        || target.getWidth() == 0 || target.getHeight() == 0)) {
                    untappable = true;
                } else if (view != null) {
                    log("click: \"" + text + "\"");
                    clicked.add(text);
                    untappable = false;
                    View row = target instanceof AdapterView ? rowOf(view) : null;
                    if (row != null) {
                        // a tap on a row of a ListView (a popup's choices) reaches its item click listener
                        AdapterView<?> list = (AdapterView<?>) row.getParent();
                        int position = list.getPositionForView(row);
                        list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    } else {
                        target.performClick();
                    }
                    settle(1);
                    // a click that opens another screen ends the clicks here; the rest wait for that screen
                    if (startedAnother(activity)) {
                        return;
                    }
                    break;
                }
            }
            if (untappable) {
                log("not tappable: \"" + text + "\"");
            }
        }
    }

    /** Types each start.type text once into its field, when the field is on screen. */
    private void typeNamed(Activity activity) {
        String typing = System.getProperty("start.type");
        for (String pair : typing == null || typing.isEmpty() ? new String[0] : typing.split("\\|")) {
            String name = pair.substring(0, pair.indexOf('='));
            for (View root : clicked.contains(pair) ? new ArrayList<View>() : roots(activity)) {
                View field = findId(root, activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
                if (field instanceof TextView) {
                    log("type: \"" + pair.substring(name.length() + 1) + "\" into " + name);
                    clicked.add(pair);
                    ((TextView) field).setText(pair.substring(name.length() + 1));
                    shadowOf(Looper.getMainLooper()).idle();
                    break;
                }
            }
        }
    }

    /** Brings the start.show view on screen when it is shown: the scroll view that holds it scrolls to it. */
    private void showNamed(Activity activity) throws InterruptedException {
        String option = System.getProperty("start.show");
        if (option == null || !option.startsWith("@id/")) {
            return;
        }
        for (View root : roots(activity)) {
            View view = findId(root, activity.getResources().getIdentifier(option.substring(4), "id", activity.getPackageName()));
            if (view != null) {
                log("show: \"" + option + "\"");
                if (view instanceof androidx.recyclerview.widget.RecyclerView list) {
                    // a list scrolls back to its first row (a row that takes the focus scrolls it away)
                    list.scrollToPosition(0);
                }
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                settle(1);
                return;
            }
        }
    }

    /**
     * Taps the middle of the page of a screen that the options name, a second apart, until it starts
     * another screen (a guide moves on on a tap anywhere).
     */
    private void tapThrough(Activity activity) throws InterruptedException {
        String option = System.getProperty("start.tap");
        if (option == null || option.isEmpty()) {
            return;
        }
        for (String name : option.split("\\|")) {
            if (!name.equals(activity.getClass().getSimpleName())) {
                continue;
            }
            View decor = activity.getWindow().getDecorView();
            for (int tap = 1; tap <= 5 && !startedAnother(activity); tap++) {
                settle(1);
                float x = decor.getWidth() / 2f;
                float y = decor.getHeight() / 2f;
                log("tap: the middle of " + name + "'s page");
                long now = SystemClock.uptimeMillis();
                MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
                MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
                decor.dispatchTouchEvent(down);
                decor.dispatchTouchEvent(up);
                down.recycle();
                up.recycle();
                shadowOf(Looper.getMainLooper()).idle();
            }
            return;
        }
    }

    private static boolean startedAnother(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity() != null
                || shadowOf(activity.getApplication()).peekNextStartedActivity() != null;
    }

    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        // a shown PopupWindow's content (a choice of packages, a date picker's 确定) is a window of its own
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view.getClass().getName().startsWith(PopupWindow.class.getName())) {
                roots.add(view);
            }
        }
        return roots;
    }

    /** The row of an AdapterView (a ListView's item) that holds view, or null. */
    private static View rowOf(View view) {
        while (view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view.getParent() instanceof AdapterView ? view : null;
    }

    private static View findId(View view, int id) {
        return findId(view, id, 1);
    }

    private static View findId(View view, int id, int nth) {
        int[] seen = {0};
        return id == 0 ? null : find(view, candidate -> candidate.getId() == id && ++seen[0] == nth);
    }

    private static View findText(View view, String text, int nth) {
        int[] seen = {0};
        return find(view, candidate -> candidate instanceof TextView && text.contentEquals(((TextView) candidate).getText())
                && ++seen[0] == nth);
    }

    /** The first view shown under view (itself included) that matches. */
    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void printScreen(Activity activity, int step) {
        List<View> roots = roots(activity);
        for (int i = 0; i < roots.size(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(roots.get(i), texts);
            log((i == 0 ? "texts: " : "dialog texts: ") + texts);
        }
        for (ViewGroup bar : tabBars(roots.get(0), new ArrayList<>())) {
            List<String> tabs = new ArrayList<>();
            collectTexts(bar, tabs);
            if (!tabs.isEmpty()) {
                log("tabs: " + tabs);
            }
        }
        String name = step + "-" + activity.getClass().getSimpleName() + ".png";
        if (!NATIVE_GRAPHICS) {
            log("screen: no PNG (no native graphics here)");
            return;
        }
        try {
            writePng(activity.getWindow().getDecorView(), new File(outDir, name));
            log("screen: " + new File(outDir, name).getPath());
        } catch (Throwable t) {
            log("screen: no PNG (" + t + ")");
        }
    }

    /** The tab bars on screen: views whose class is a tab layout or tab bar (e.g. the home's bottom tabs). */
    private static List<ViewGroup> tabBars(View view, List<ViewGroup> bars) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return bars;
        }
        String name = view.getClass().getSimpleName();
        if (name.endsWith("TabView") || name.endsWith("TabLayout")) {
            bars.add((ViewGroup) view);
            return bars;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            tabBars(group.getChildAt(i), bars);
        }
        return bars;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void writePng(View view, File file) throws IOException {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void log(String line) {
        System.out.println("[app-start] " + line);
    }
}
