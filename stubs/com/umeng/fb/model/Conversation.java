// Stand-in for the Umeng feedback SDK's Conversation (com.umeng.fb.model). The replies are kept in
// the agent's preferences. sync() hands the user's unsent replies back as sent; with no feedback
// server, no developer reply is ever received.
package com.umeng.fb.model;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    public interface SyncListener {
        void onReceiveDevReply(List<Reply> replies);

        void onSendUserReply(List<Reply> replies);
    }

    private final SharedPreferences prefs;
    private final List<Reply> replies = new ArrayList<>();
    private final List<Reply> unsent = new ArrayList<>();

    public Conversation(SharedPreferences prefs) {
        this.prefs = prefs;
        try {
            JSONArray array = new JSONArray(prefs.getString("replies", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                replies.add(new Reply(o.optString("content"), o.optString("type"), o.optLong("created_at")));
            }
        } catch (JSONException e) {
            // a damaged record reads as an empty conversation
        }
    }

    public List<Reply> getReplyList() {
        return replies;
    }

    public void addUserReply(String content) {
        Reply reply = new Reply(content, Reply.TYPE_USER_REPLY, System.currentTimeMillis());
        replies.add(reply);
        unsent.add(reply);
        save();
    }

    public void sync(SyncListener listener) {
        List<Reply> sent = new ArrayList<>(unsent);
        unsent.clear();
        if (listener != null) {
            listener.onSendUserReply(sent);
            listener.onReceiveDevReply(new ArrayList<Reply>());
        }
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (Reply r : replies) {
                array.put(new JSONObject().put("content", r.content).put("type", r.type).put("created_at", r.created_at));
            }
        } catch (JSONException e) {
            return;
        }
        prefs.edit().putString("replies", array.toString()).apply();
    }
}
