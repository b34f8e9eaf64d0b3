/*
 * Implements the habit module's routed provider by delegating to CommentRepository for stored
 * subscription, notification and comment data, and to HabitApi and CommentApi for network work.
 * getSubData takes the list returned by getSubDataFromDbOrderByTime and converts the leading
 * entries into calendar card entries typed "sub".
 */
package app.habit2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.bean.CalendarCardBean;
import com.velviria.almanac.habit.subscriber.SubscribeFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.almanac.util.DateUtils;
import app.comment.store.CommentApi;
import app.comment.store.CommentRepository;
import app.comment.store.HabitApi;
import app.habit.HabitProvider;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/**
 * ARouter finds this implementation by this path string, so a lookup must use exactly this path.
 */
@Route(path = "/habit/service/main")
public class HabitServiceProvider implements HabitProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment newInstance(Object... args) {
        // The varargs are ignored, and each call returns whatever SubscribeFragment.getInstance()
        // yields.
        return SubscribeFragment.getInstance();
    }

    @Override
    @NonNull
    public List<?> getSubscribeInDb(Context ctx) {
        return CommentRepository.getSubDataFromDbOrderByTime(ctx);
    }

    @Override
    public <T extends Serializable> List<T> getSubData(Context context) {
        ArrayList<T> list = new ArrayList<>();
        List<SubscribeColumnBean> bean = CommentRepository.getSubDataFromDbOrderByTime(context);
        // Only the first three subscriptions become calendar cards
        for (int i = 0; i < bean.size(); i++) {
            if (i < 3) {
                SubscribeColumnBean b = bean.get(i);
                CalendarCardBean.CalendarCardKind kind = new CalendarCardBean.CalendarCardKind();
                kind.setTime(b.getDefaultTime());
                // The display string comes from the time just set on the card, so both the time
                // and the string reflect getDefaultTime().
                kind.setTimeStr(DateUtils.timestamp2Str(kind.getTime(), "HH:mm"));
                kind.setContent(b.getTitle());
                kind.setData(b);
                kind.setType("sub");
                // The cast to T is unchecked under erasure, so nothing fails here. A caller whose
                // T is not a supertype of CalendarCardKind fails later, when it reads an element.
                list.add((T) kind);
            } else {
                break;
            }
        }
        return list;
    }

    @Override
    public void updateColumn(Context context, Serializable serializable) {
        // The argument must be a SubscribeColumnBean; a non-null argument of any other type throws
        // ClassCastException before the repository is reached.
        CommentRepository.updateColumn(context, (SubscribeColumnBean) serializable);
    }

    @Override
    public Object getNotifyDataFromDb(Context context) {
        return CommentRepository.getNotifyDataFromDb(context);
    }

    @Override
    public void syncSubscriberDatatoNet(Context ctx, String userId, boolean beFirstInit) {
        HabitApi.syncSubscriberDatatoNet(ctx, userId, beFirstInit);
    }

    @Override
    public void upload(Context context, String content) {

    }

    @Override
    public void uploadReply(Context context, String content) {
        CommentApi.uploadReply(context, content);
    }

    @Override
    public void deleteAllCommentData(Context context) {
        CommentRepository.deleteAllCommentData(context);
    }

    @Override
    public void clearUpRecord(Context context) {
        CommentRepository.clearUpRecord(context);
    }

    @Override
    public void clearColumnsFromdb(Context context) {
        CommentRepository.clearColumnsFromdb(context);
    }

    @Override
    public void cancelRequest(Context context, String tag) {
        HabitApi.cancelRequest(context, tag);
    }
}
