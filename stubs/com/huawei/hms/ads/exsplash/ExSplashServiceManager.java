// Stand-in for Huawei HMS ads' ExSplashServiceManager (com.huawei.hms.ads.exsplash): tells the
// system splash service whether it may use user information. There is no such service here;
// the manager keeps the choice it is given.
package com.huawei.hms.ads.exsplash;

import android.content.Context;

public class ExSplashServiceManager {

    private final Context context;
    private boolean userInfoEnabled;

    public ExSplashServiceManager(Context context) {
        this.context = context;
    }

    public void enableUserInfo(boolean enable) {
        userInfoEnabled = enable;
    }
}
