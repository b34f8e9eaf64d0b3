package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

/**
 * Stand-in for the HMS instance id. The device has no HMS Core here, so asking for a push token
 * fails with an ApiException.
 */
public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS Core is not available");
    }
}
