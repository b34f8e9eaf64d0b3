/*
 * Callbacks HighLightView makes after adding itself to the window and after removing itself.
 */
package oms.mmc.lib_highlight;

/**
 * 引导层显示、关闭的回调
 */
public interface HighLightListener {

    void onShow(HighLightView highLightView);

    void onDismiss(HighLightView highLightView);
}
