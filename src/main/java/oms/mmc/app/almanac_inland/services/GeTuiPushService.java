/*
 * A PushService subclass that adds no behaviour of its own.
 */
package oms.mmc.app.almanac_inland.services;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
