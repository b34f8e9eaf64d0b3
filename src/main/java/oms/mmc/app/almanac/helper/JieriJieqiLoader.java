/*
 * Passes the context straight to JieQiDataLoader.getJieRiJieQiNotityData and returns its result
 * unchanged, adding no caching or checks of its own.
 */
package oms.mmc.app.almanac.helper;

import android.content.Context;

import com.velviria.almanac.base.bean.JieriJieqi;

import almanac.note.JieQiDataLoader;

/**
 * 今天的节日或节气（桌面弹窗用），没有时为 null
 */
public class JieriJieqiLoader {

    public static JieriJieqi load(Context context) {
        return JieQiDataLoader.getJieRiJieQiNotityData(context);
    }
}
