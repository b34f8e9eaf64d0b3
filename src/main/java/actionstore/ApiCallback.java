/*
 * Defines storage of values by string key plus delayed posting of Runnables.
 */
package actionstore;

/**
 * 动作存储：按键存取数据，并能把任务延时投递出去（ActionManager 借此保存监听列表并分发动作）。
 */
public interface ApiCallback {

    Object getData(String key);

    void putData(String key, Object value);

    void postDelayed(Runnable runnable, long delayMillis);
}
