package app.almanac.highlight;

import oms.mmc.lib_highlight.HighLightView;

/**
 * 引导渲染器
 */
public interface HighLightRenderer {

    /**
     * 绘制引导
     */
    void show(HighLightView highLightView);
}
