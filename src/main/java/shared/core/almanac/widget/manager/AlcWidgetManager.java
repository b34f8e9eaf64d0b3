package shared.core.almanac.widget.manager;

/**
 * 小组件配置页的数据管理：数据（天气等）到达后让小组件重新读取
 */
public interface AlcWidgetManager {

    /**
     * 重新读入数据并刷新正在配置的小组件
     */
    void initData();
}
