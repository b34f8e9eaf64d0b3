/*
 * Opens URLs in an in-app web page. The static goBrowser overloads pack URL, app spell and title
 * into WebIntentParams and start this activity, falling back to AlbumUtils.goSystemBrowser if the
 * start throws. onCreate finishes at once unless the intent carries params with a non-empty URL;
 * otherwise it sets up the window, content layout and insets and hosts a WebBrowserFragment built
 * from those params. Activity results and back presses go to that fragment first. The top-bar
 * overrides close the page, set up a hidden refresh button and show the title.
 */
package com.velviria.cangbaoge.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import base.ActivityLifecycleHandler;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebTopBarListener;
import oms.mmc.widget.MMCTopBarView;

/**
 * <p>Web浏览器</p>
 *
 */
public class WebBrowserActivity extends BaseMMCFragmentActivity implements WebTopBarListener {

    /**
     * Uses the simple name of oms.mmc.pay.MMCPayActivity rather than this class's own.
     */
    public static final String TAG = oms.mmc.pay.MMCPayActivity.class.getSimpleName();

    public WebBrowserFragment browserFragment;
    /**
     * Taken from the params in onCreate; m shows it only when it is non-empty.
     */
    public String title;

    /**
     * @param context 上下文
     * @param url     地址路径
     * @deprecated 新的方法
     * @see #goBrowser(Context, String, String)
     */
    @Deprecated
    public static void goBrowser(Context context, String url) {
        // Passes an empty app spell and no title.
        goBrowser(context, url, "");
    }

    /**
     * @param context     上下文
     * @param url         地址路径
     * @param intentExtra intent
     * @deprecated 新的方法
     * @see #goBrowser(Context, String, String)
     */
    @Deprecated
    public static void goBrowser(Context context, String url, Intent intentExtra) {
        // intentExtra is not forwarded; the app spell and the title both go through as null.
        goBrowser(context, url, null, null);
    }

    /**
     * 打开浏览器
     *
     * @param context  上下文
     * @param url      链接
     * @param appSpell 应用标识
     */
    public static void goBrowser(Context context, String url, String appSpell) {
        // Leaves the title null.
        goBrowser(context, url, appSpell, null);
    }

    /**
     * 打开浏览器
     *
     * @param context  上下文
     * @param url      链接
     * @param appSpell 应用标识
     * @param title    标题
     */
    public static void goBrowser(Context context, String url, String appSpell, String title) {
        WebIntentParams params = new WebIntentParams();
        params.setUrl(url);
        params.setTitle(title);
        params.setAppSpell(appSpell);
        goBrowser(context, params);
    }

    /**
     * 打开浏览器
     *
     * @param context 上下文
     * @param params  请求参数
     */
    public static void goBrowser(Context context, WebIntentParams params) {
        // A null or empty URL does nothing: no activity is started and no fallback runs.
        if (!TextUtils.isEmpty(params.getUrl())) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            // Starting an activity from a non-Activity context, such as an application or service,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // onCreate reads the params back under the same key with getParcelableExtra.
            intent.putExtra("com_velviria_web_intent_params", params);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // Any start failure, such as the activity missing from the manifest, logs a
                // warning and hands the URL to AlbumUtils.goSystemBrowser.
                LogUtil.w("是否忘记在manifest里声明 <activity name=\"WebBrowserActivity\" />", e);
                AlbumUtils.goSystemBrowser(context, params.getUrl());
            }
        }
    }


    /**
     * 返回支付的Activity
     *
     * @return 支付的Activity
     */
    @Override
    public Class<?> getPayActClass() {
        // Returns the oms.mmc.pay class, not the MMCPayActivity of this package.
        return oms.mmc.pay.MMCPayActivity.class;
    }

    /**
     * 顶部工具條
     *
     * @param topBarView topBar
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void j(MMCTopBarView topBarView) {
        // -1 means no custom layout was passed, so the top bar keeps its default.
        int customTopBarViewLayout = getIntent().getIntExtra("topbarview_layout", -1);
        if (customTopBarViewLayout != -1) {
            topBarView.setLayout(customTopBarViewLayout);
        }
    }

    @Override
    public void k(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes directly rather than through onBackPressed, so the fragment gets no
                // chance to handle this tap.
                finish();
            }
        });
    }

    @Override
    public void l(Button rightButton) {
        rightButton.setText(R.string.oms_mmc_web_refresh_text);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasWebFragment()) {
                    browserFragment.reloadUrl();
                }
            }
        });
        // The button is hidden after its listener is attached, so refresh works only once the
        // button is made visible again.
        rightButton.setVisibility(View.GONE);
    }

    @Override
    public void m(TextView centerTextView) {
        // With an empty title the text view keeps whatever it already shows.
        if (!TextUtils.isEmpty(title)) {
            centerTextView.setText(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The light status bar flag draws dark status bar icons, and LAYOUT_STABLE keeps layout
        // insets steady as system bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(getColor(com.velviria.cangbaoge.R.color.cbg_goods_type_title));

        Intent intent = getIntent();
        // A missing intent, missing params or an empty URL each finish the activity before any
        // content is set.
        if (intent == null) {
            finish();
            return;
        }
        // 获取请求参数体。
        WebIntentParams params = intent.getParcelableExtra("com_velviria_web_intent_params");
        if (params == null) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(params.getUrl())) {
            getActivity().finish();
            return;
        }
        title = params.getTitle();
        setContentView(R.layout.com_velviria_frame_layout);
        applyWindowInsets();
        requestAds(false);
        requestBottomView(false);
        loadBrowserFragment(params);
    }

    public final void applyWindowInsets() {
        // Applied only on API level 35 and higher; on older versions the decor view keeps its
        // default padding.
        if (Build.VERSION.SDK_INT >= 35/*Build.VERSION_CODES.VANILLA_ICE_CREAM*/) {
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull  WindowInsetsCompat insets) {
                    // 获取状态栏和底部导航栏的 Insets
                    Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());// 获取状态栏 Insets
                    Insets navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()); // 获取底部导航栏 Insets

                    // Side and bottom padding follow the navigation bar, and the top uses half the
                    // status bar inset, so a 96-pixel status bar gives 48 pixels.
                    v.setPadding(
                            navBarInsets.left,
                            statusBarInsets.top / 2,
                            navBarInsets.right,
                            navBarInsets.bottom
                    );
                    // Returning the insets unconsumed lets child views still receive them.
                    return insets;
                }
            });
        }
    }

    public void loadBrowserFragment(WebIntentParams params) {
        // Keeps a reference to the new fragment so later events can be forwarded to it.
        browserFragment = WebBrowserFragment.newInstance(params);
        replaceFragmentNo(R.id.com_velviria_frame_container, browserFragment);
    }

    /**
     * Forwarding requires the fragment to exist and to implement ActivityLifecycleHandler.
     */
    public boolean hasWebFragment() {
        return browserFragment != null && browserFragment instanceof ActivityLifecycleHandler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the web fragment; the superclass is not called here.
        if (hasWebFragment()) {
            browserFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first; the superclass runs only when there is no such fragment
        // or the fragment returns false.
        if (!hasWebFragment() || !browserFragment.onBackPressed()) {//捕获返回键事件
            super.onBackPressed();
        }
    }
}
