package com.quaralix.sdk;

import com.quaralix.sdk.core.impl.view.YoDataProxy;

/**
 * Stand-in for the YoMore SDK's data proxy helper (renamed com.quaralix.sdk).
 */
public class DataProxyUtil {

    public static String getParamData(YoDataProxy dataProxy) {
        return dataProxy == null ? null : dataProxy.getParamData();
    }
}
