package app.transport;

import androidx.annotation.Nullable;

/** 将事件传递到调度程序时要通知的侦听器 */
public interface SchedulerListener {

    /**
     *  发送事件到调度程序后调用。
     *  如果事件已成功安排，则异常字段为空。
     *  如果未成功安排事件则异常字段不为空。
     *
     *  @param exception null on success, otherwise the failure
     */
    void onSchedule(@Nullable Exception exception);
}
