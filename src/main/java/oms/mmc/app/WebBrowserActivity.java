/*
 * Web page screen whose goBrowser passes the context and address unchanged to the inherited
 * openUrl.
 */
package oms.mmc.app;

import android.content.Context;

import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;

/**
 * 网页页面（即 AlcWebBrowserActivity）；goBrowser 打开一个网址
 */
public class WebBrowserActivity extends AlcWebBrowserActivity {

    public static void goBrowser(Context context, String url) {
        openUrl(context, url);
    }
}
