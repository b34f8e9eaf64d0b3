/*
 * Initializes the Getui push manager, then names GeTuiIntentService as the service that receives
 * its messages.
 */
package register;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.velviria.push.core.bizs.messagehandle.getui.GeTuiIntentService;

/**
 * 个推通道：初始化个推，透传消息交给 GeTuiIntentService。
 */
public class GetuiPushRegister implements IRegister {

    @Override
    public void register(Context context, String tempId) {
        PushManager.getInstance().initialize(context);
        PushManager.getInstance().registerPushIntentService(context, GeTuiIntentService.class);
    }
}
