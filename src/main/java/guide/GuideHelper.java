/*
 * Passes a highlight view to the listener. When either the listener or the view is null, init does
 * nothing.
 */
package guide;

import oms.mmc.lib_highlight.HighLightView;

/**
 * 把引导气泡交给页面（GuideListener）显示
 */
public class GuideHelper {

    private final GuideListener listener;

    public GuideHelper(GuideListener listener) {
        this.listener = listener;
    }

    public void init(HighLightView view) {
        if (listener != null && view != null) {
            listener.show(view);
        }
    }
}
