/*
 * Registers the Umeng push agent after installing the message and notification-click handlers, so
 * both are in place before registration starts.
 */
package register;

import android.content.Context;

import com.umeng.message.PushAgent;

import app.push2.PushClickHandler;
import app.push2.PushMessageHandler;

/**
 * 默认通道（友盟）：设置消息到达和点击的处理者后注册。
 */
public class DefaultPushRegister implements IRegister {

    @Override
    public void register(Context context, String tempId) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setMessageHandler(new PushMessageHandler());
        pushAgent.setNotificationClickHandler(new PushClickHandler());
        pushAgent.register();
    }
}
