/*
 * Keeps one button name in memory for the whole process. Each save replaces the last one, and the
 * name is lost when the process ends.
 */
package fuutil;

/**
 * 记下最近一次点的付费按钮名，支付统计时取用
 */
public class ButtonNameManager {

    private static final ButtonNameManager MANAGER = new ButtonNameManager();

    private String buttonName;

    public static ButtonNameManager getManager() {
        return MANAGER;
    }

    public void saveButtonName(String name) {
        buttonName = name;
    }

    public String getButtonName() {
        return buttonName;
    }
}
