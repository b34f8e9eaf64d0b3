package oms.mmc.push.getui;

import com.igexin.sdk.PushService;

/**
 * 个推的主框架服务。
 *
 */
public class GetuiPushService extends PushService {

}
