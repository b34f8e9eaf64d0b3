package app.almanac.highlight;

/**
 * 引导展示对象
 */
public interface HighLightTarget {

    /**
     * 开始显示
     */
    void show();
}
