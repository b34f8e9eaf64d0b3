/*
 * Contract for registering one vendor push channel with a Context.
 */
package phonepush;

import android.content.Context;

/**
 * 手机厂商推送通道（小米、华为、OPPO、vivo、魅族……）的注册。
 */
public interface PhoneSystemPushRegister {

    void register(Context context);
}
