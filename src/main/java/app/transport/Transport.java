package app.transport;

/** 传输接口 */
public interface Transport<T> {

    /**
     * 将事件发送到调度程序以进行事件传输，并设置侦听器以知道事件是否已成功安排
     * Schedule an event for transport to the scheduler and set a listener to know whether the event were scheduled successfully
     */
    void schedule(Event<T> event, SchedulerListener schedulerListener);


    /**
     *   发送事件
     */
    void send(Event<T> event);
}
