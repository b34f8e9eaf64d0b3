package app.message2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback;
import com.velviria.almanac.settings.bean.MessageItem;
import app.navigation.AppLauncher;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import httperror.ApiError;

public class MessageManager {

    /**
     * Expects a JSON object whose "list" holds the message array. A missing list throws
     * JSONException and yields an empty list. A bad entry stops parsing, but items already read
     * are kept.
     */
    public static List<MessageItem> getMessageList(Context context, String cacheInfo) {
        List<MessageItem> messageList = new ArrayList<MessageItem>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String messageList1;
        try {
            JSONObject jsonObject = new JSONObject(cacheInfo);
            messageList1 = jsonObject.optString("list");

            JSONArray jsonArray = new JSONArray(messageList1);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                MessageItem messageItem = new MessageItem();
                int id = jsonObject1.optInt("id");
                messageItem.setId(id);
                messageItem.setUrl(jsonObject1.optString("url"));
                messageItem.setTitle(jsonObject1.optString("title"));
                messageItem.setContent(jsonObject1.optString("content"));
                messageItem.setCreate_at(jsonObject1.optLong("create_at"));
                messageItem.setType(jsonObject1.optInt("type"));

                JSONObject extra = jsonObject1.optJSONObject("extra");
                MessageItem.MessageExtra messageExtra = new MessageItem.MessageExtra();
                messageExtra.setAction(extra.optInt("action"));
                messageExtra.setActionContent(extra.optString("actioncontent"));
                messageItem.setExtra(messageExtra);

                // Read state is kept per id under "message_<id>", e.g. "message_42". The default 0
                // means unread, and an entry without an id reads key "message_0".
                int is_read = preferences.getInt("message_" + String.valueOf(id), 0);
                messageItem.setIs_read(is_read);
                messageList.add(messageItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e(" 获取消息模块 jason格式有误！");
        }
        return messageList;
    }

    /**
     * GM builds never fetch messages.
     */
    public static void loadMessageData(final Context context) {
        if (AppLauncher.isGM(context)) {
            return;
        }


        ApiClient.getMessgeList(context, new AbsHttpCallback(context) {

            @Override
            public void onError(ApiError error) {
                super.onError(error);

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(String response) {
                // The raw response is cached before parsing, so it is stored even if parsing later
                // fails.
                AlmanacPreferences.setMessageCache(context, response);
                List<MessageItem> list = getMessageList(context, response);
                resetMessageCount(context, list);
            }
        });
    }

    public static void resetMessageCount(Context context, List<MessageItem> list) {
        // Only is_read == 0 counts as unread, and any other value counts as read. An empty list
        // stores 0.
        int unreadCount = 0;
        for (int i = 0; i < list.size(); i++) {
            int is_read = list.get(i).getIs_read();
            if (is_read == 0) {
                unreadCount++;
            }
        }

        new StringBuilder().append("[message] unreadCount:").append(unreadCount);
        AlmanacPreferences.setMessageUnreadCount(context, unreadCount);
    }
}
