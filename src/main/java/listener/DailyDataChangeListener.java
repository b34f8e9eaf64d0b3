/*
 * A single callback, so it can be written as a lambda.
 */
package listener;

/**
 * 每日一读数据发生变化(点赞、取消点赞)时的监听, index 为变化的那条在列表中的位置
 */
public interface DailyDataChangeListener {

    void onChange(int index, boolean cancel);
}
