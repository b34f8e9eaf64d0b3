/*
 * Receives Getui SDK events in a service. For arrived and clicked notifications and for
 * pass-through messages, it sends receipt or click feedback to the push server using the message's
 * task and message ids. The client id, device token and pass-through payload are forwarded to the
 * callback stored in GetuiControler, but only when a callback has been set.
 */
package oms.mmc.push.getui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import oms.mmc.util.LogUtil;

/**
 * 个推的服务监听。
 *
 */
public class GetuiIntentService extends GTIntentService {
    
  // SDK回执服务（用于向个推服务器发送反馈信息）
  private final int MSG_RECEIVE = 9001;// 收到消息反馈
	/**
	 * Passed as the action code of sendFeedbackMessage, so the server can tell a click report
	 * (9002) from a receipt report (9001).
	 */
	private final int MSG_CLICK = 9002;// 点击消息反馈
	
	/**
	 * Reports receipt using the notification's own task id and message id.
	 */
	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
		// 当用户收到消息后回调此接口
		StringBuilder result = new StringBuilder("onNotificationMessageArrived -> ");
		result.append("appid = ").append(msg.getAppid())
	      .append("\ntaskid = ").append(msg.getTaskId())
	      .append("\nmessageid = ").append(msg.getMessageId())
	      .append("\npkg = ").append(msg.getPkgName())
	      .append("\ncid = ").append(msg.getClientId())
	      .append("\ntitle = ").append(msg.getTitle())
	      .append("\ncontent = ").append(msg.getContent());
		
		// 反馈真实收到消息（统计）
		PushManager.getInstance().sendFeedbackMessage(context, msg.getTaskId(), msg.getMessageId(), MSG_RECEIVE);
	}

	/**
	 * Reports a click with the same ids, so it matches the earlier receipt report.
	 */
	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
		// 当用户点击消息后回调此接口
		
		StringBuilder result = new StringBuilder("onNotificationMessageClicked -> ");
		result.append("appid = ").append(msg.getAppid())
            .append("\ntaskid = ").append(msg.getTaskId())
            .append("\nmessageid = ").append(msg.getMessageId())
            .append("\npkg = ").append(msg.getPkgName())
            .append("\ncid = ").append(msg.getClientId())
            .append("\ntitle = ").append(msg.getTitle())
            .append("\ncontent = ").append(msg.getContent());
		
		// 反馈点击消息（统计）
		PushManager.getInstance().sendFeedbackMessage(context, msg.getTaskId(), msg.getMessageId(), MSG_CLICK);
	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		// Logged at error level, presumably so it appears even where lower log levels are
		// filtered.
		LogUtil.e("intentSer", "onReceiveClientId -> clientid = " + clientid);
		
		// Null when GetuiControler.init has not run yet. The client id is then only logged.
		if (GetuiControler.getInstance().getCallback() != null) {
		  GetuiControler.getInstance().getCallback().onReceiveClientId(context, clientid);
		}
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage msg) {
		StringBuilder result = new StringBuilder("onReceiveCommandResult -> ").append(msg);
		
		msg.getAction();
	}

  /**
   * Forwarded on the thread that calls this method, unlike pass-through data, which is posted to
   * the main thread.
   */
  @Override
  public void onReceiveDeviceToken(Context context, String token) {
    if (GetuiControler.getInstance().getCallback() != null) {
      GetuiControler.getInstance().getCallback().onReceiveToken(context, token);
    }
  }
	
	/**
	 * Feedback is sent before the payload is checked, so a message with a null payload still
	 * counts as received.
	 */
	@Override
	public void onReceiveMessageData(Context context, final GTTransmitMessage msg) {
		// 透传消息接口
	  //SDK收到透传消息回调

		String appid = msg.getAppid();
		String taskid = msg.getTaskId();
		String messageid = msg.getMessageId();
		byte[] payload = msg.getPayload();
		
		String pkg = msg.getPkgName();
		String cid = msg.getClientId();

		// 反馈真实收到消息（统计）
		boolean success = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, MSG_RECEIVE);
		new StringBuilder("call sendFeedbackMessage = ").append(success ? "success" : "failed");

		
		StringBuilder result = new StringBuilder("onReceiveMessageData -> ");
    result.append("appid = ").append(appid)
        .append("\ntaskid = ").append(taskid)
        .append("\nmessageid = ").append(messageid)
        .append("\npkg = ").append(pkg)
        .append("\ncid = ").append(cid);
    
		// A null payload is logged and not forwarded to the callback.
		if (payload == null) {
			LogUtil.e("intentSer", "receiver payload = null");
			
		} else {
		  // Decoded with the platform default charset, which is UTF-8 on Android.
		  final String data = new String(payload);
			new StringBuilder("receiver payload = ").append(data);
			
			// 处理透传消息
	    // 收到消息后需要回调到ui线程去
	    new Handler(Looper.getMainLooper()).post(new Runnable() {
	      public void run() {
	        // The callback is looked up again when the task runs on the main thread, so a callback
	        // set after the post is the one called.
	        if (GetuiControler.getInstance().getCallback() != null) {
	          GetuiControler.getInstance().getCallback().onReceiveMessageData(context, data);
	        }
	      }
	    });
		}
	}
	
	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
	  // 当前SDK的在线状态
		StringBuilder result = new StringBuilder("onReceiveOnlineState -> ").append(online);
	}

	@Override
	public void onReceiveServicePid(Context context, int pid) {
		StringBuilder result = new StringBuilder("onReceiveServicePid -> ").append(pid);
	}
}
