/*
 * Contract for one push channel's registration, given a Context and tempId.
 */
package register;

import android.content.Context;

/**
 * 一个推送通道的注册。
 */
public interface IRegister {

    void register(Context context, String tempId);
}
