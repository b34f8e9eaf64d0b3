/*
 * Callback that receives the highlight view to show.
 */
package guide;

import oms.mmc.lib_highlight.HighLightView;

/**
 * 引导气泡由页面自己显示
 */
public interface GuideListener {
    void show(HighLightView view);
}
