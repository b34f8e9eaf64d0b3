/*
 * Starts the Getui push SDK and holds the one callback that GetuiIntentService forwards client
 * ids, tokens and pass-through data to. init must run before events arrive. Until then getCallback
 * returns null and the service drops those events. When LogUtil.Debug is set, the SDK also gets a
 * debug logger that discards every message.
 */
package oms.mmc.push.getui;

import android.content.Context;

import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;

import oms.mmc.util.LogUtil;

/**
 * 个推中使用的业务逻辑处理。
 *
 */
public class GetuiControler {
  private Callback callback;
  
  public static GetuiControler getInstance() {
    return SingletonInstance.INSTANCE;
  }
  
  public Callback getCallback() {
    return callback;
  }
  
  public void init(Context context, Callback callback) {
    PushManager.getInstance().initialize(context);
    
    if (LogUtil.Debug) {
      PushManager.getInstance().setDebugLogger(context, new IUserLoggerInterface() {
        @Override
        public void log(String message) {
        }
      });
    }
    
    this.callback = callback;
  }
  
  private GetuiControler() {
    
  }
  
  /**
   * The holder class is loaded on the first getInstance call, so the instance is created once,
   * lazily, with no locking in this code.
   */
  public static class SingletonInstance {
    private static final GetuiControler INSTANCE = new GetuiControler();

    private SingletonInstance() {
    }
  }
  
  public interface Callback {
    void onReceiveClientId(Context context, String clientId);
    
    void onReceiveToken(Context context, String token);
    
    void onReceiveMessageData(Context context, String message);
  }
}
