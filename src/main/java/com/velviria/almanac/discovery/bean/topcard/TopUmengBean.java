/*
 * Top-card tile driven by an action code and a content string. isUsefule tells whether the entry
 * can be used. A tap expands a short content URL, clears the flag, marks the top data as opened in
 * preferences, then hands the title, content and action to UmengHelper.
 */
package com.velviria.almanac.discovery.bean.topcard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.velviria.almanac.module.umeng.UmengHelper;
import com.velviria.almanac.util.app.AppUtils;
import com.velviria.almanac.util.common.UrlUtils;
import com.velviria.almanac.util.base.PreferenceUtils;
import com.velviria.almanac.discovery.bean.TopCardBean;

import oms.mmc.util.AppVersionUtil;

public class TopUmengBean extends TopCardBean {
    public int action = 105;

    public String content = "https://play.google.com/store/apps/details?id=oms.mmc.fortunetelling_gm2&referrer=utm_source%3Dshunlitanchuan%26utm_medium%3Dcpc%26anid%3Dadmob";

    public String path;

    public TopUmengBean(String title, Drawable icon, int action) {
        super(title, icon);
        this.action = action;
    }

    public boolean isUsefule() {
        // Valid only when action is between 101 and 110 inclusive and both path and content are
        // set. For example, the default 105 passes, but 111 or a null path fails.
        if (action < 101 || action > 110 || path == null || content == null) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(Context context, boolean mIsNeedRefreshView) {
        super.onClick(context, mIsNeedRefreshView);
        if(UrlUtils.isShortUrl(content)) {
            // The converted form replaces content, so later taps and toString see the expanded
            // value.
            content = UrlUtils.convert(context, content);
        }
        setFlag(false);
        // The key is the prefix, then the app version name, then "true" when the user is not
        // registered and "false" when registered. Each version and login state therefore keeps its
        // own mark.
        PreferenceUtils.putBoolean(context, "alc_discover_top_data" + AppVersionUtil.getVersionName(context) + (!AppUtils.isRegistered(context)), true);
        UmengHelper.handleAction(context, getTitle(), content, action);
    }

    @Override
    public String toString() {
        return "TopUmengBean{" +
                "action=" + action +
                ", content='" + content + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
