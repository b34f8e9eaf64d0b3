/*
 * Contract of the habit module, a FragmentProvider. It covers subscription columns kept in a local
 * database and synced to the network for a user, plus comment and reply uploads and notification
 * data. It also clears stored comments, records and columns, and cancels requests by tag.
 */
package app.habit;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import fragmentprovider.FragmentProvider;

/**
 * 习惯(订阅、评论)模块对外提供的服务, 路由 "/habit/service/main"
 */
public interface HabitProvider extends FragmentProvider {

    List<?> getSubscribeInDb(Context context);

    <T extends Serializable> List<T> getSubData(Context context);

    void updateColumn(Context context, Serializable serializable);

    Object getNotifyDataFromDb(Context context);

    void syncSubscriberDatatoNet(Context context, String userId, boolean beFirstInit);

    void upload(Context context, String content);

    void uploadReply(Context context, String content);

    void deleteAllCommentData(Context context);

    void clearUpRecord(Context context);

    void clearColumnsFromdb(Context context);

    void cancelRequest(Context context, String tag);
}
