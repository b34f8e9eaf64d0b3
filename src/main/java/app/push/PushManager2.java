/*
 * Process-wide singleton that fans push registration out to a list of registrars, starting with a
 * default one; Getui registration can be switched on or off, and a custom registrar can replace
 * the whole list. It also reads registration IDs from PushClient, HeytapPushManager and PushAgent,
 * turning missing ones into an empty string, and holds the message handler and analytics tag that
 * other code shares through static fields.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.umeng.message.PushAgent;
import com.vivo.push.PushClient;

import register.DefaultPushRegister;
import register.GetuiPushRegister;
import register.IRegister;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import action.handler.MessageHandler;
import action.handler.DefaultActionHandler;
import action.handler.PushTipLauncher;
import phonepush.PhoneSystemPushRegister;

public class PushManager2 {

    /**
     * Zero-length array used only as the monitor in getInstance.
     */
    public static final int[] lock = new int[0];
    public static String ANALYTICS_POINT = "";
    /**
     * volatile so a thread reading it outside the lock sees a fully built instance.
     */
    public static volatile PushManager2 instance;
    public MessageHandler customerMsgHandler = new DefaultActionHandler();

    public IRegister iRegister = new DefaultPushRegister();

    public List<IRegister> registers = new ArrayList<>();

    /**
     * The list starts with exactly one entry, the default registrar.
     */
    public PushManager2(){
        registers.add(iRegister);
    }

    public static PushManager2 getInstance() {
        // Checked again inside the lock so two racing threads cannot both build an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PushManager2();
                }
            }
        }
        return instance;
    }

    public IRegister getIRegister() {
        return iRegister;
    }

    public void addRegister(IRegister iRegister){
        if (iRegister != null) {
            this.registers.add(iRegister);
        }
    }
    /**
     * true appends a new GetuiPushRegister on each call, so calling it twice registers Getui
     * twice; false removes every GetuiPushRegister through the iterator, which avoids
     * ConcurrentModificationException.
     */
    public void enableGetui(boolean enable){
        if (enable){
            GetuiPushRegister getuiPushRegister = new GetuiPushRegister();
            registers.add(getuiPushRegister);
        }else {
            Iterator<IRegister> iterator = registers.iterator();
            while (iterator.hasNext()){
                if (iterator.next() instanceof GetuiPushRegister){
                    iterator.remove();
                }
            }
        }
    }
    /**
     * Drops Getui and any added registrars, leaving only this one; null leaves everything
     * unchanged.
     */
    public void setRegister(IRegister register) {
        if (register != null) {
            this.iRegister = register;
            this.registers.clear();
            this.registers.add(iRegister);
        }
    }


    public void register(Context context, String tempId) {
        // Registrars run in list order with the same context and tempId; an exception from one
        // stops the rest.
        for (IRegister iRegister : registers){
            iRegister.register(context,tempId);
        }
    }

    public String getVivoToken(Context context) {
        String result = PushClient.getInstance(context).getRegId();
        // Null or empty IDs become "" so callers never receive null.
        if (TextUtils.isEmpty(result))
            result = "";
        return result;
    }

    public String getOppoToken(Context context) {
        String result = HeytapPushManager.getRegisterID();
        if (TextUtils.isEmpty(result))
            result = "";
        return result;
    }

    public String getUmengToken(Context context) {
        String result = PushAgent.getInstance(context).getRegistrationId();
        if (TextUtils.isEmpty(result))
            result = "";
        return result;
    }


    public void setCustomerMsgHandler(MessageHandler handler) {
        if (handler != null) {
            this.customerMsgHandler = handler;
            // Also stored in PushTipLauncher's static field so code there uses the same handler.
            PushTipLauncher.messageHandlerBiz = handler;
        }
    }

    public MessageHandler getCustomerMagHandler() {
        return customerMsgHandler;
    }

    public void registerPhoneSystemPush(Context context, PhoneSystemPushRegister register) {
        register.register(context);
    }

    public void setPushAnalytics(String pushAnalytics) {
        // Static, so the value is shared across every instance.
        ANALYTICS_POINT = pushAnalytics;
    }
}
