/*
 * Two callbacks, cancel and success, each receiving the share framework's Platform.
 */
package com.velviria.core.share.callback;

import cn.sharesdk.framework.Platform;

/**
 * 分享结果：取消或成功，参数是分享到的平台。
 */
public interface ShareCallback {

    void onCancel(Platform platform);

    void onSuccess(Platform platform);
}
