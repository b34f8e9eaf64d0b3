/*
 * Keeps a renderer and, once init supplies a HighLightView, asks the renderer to draw the guide on
 * that view.
 */
package app.almanac.highlight;

import oms.mmc.lib_highlight.HighLightView;

public class HighLightPresenter implements HighLightTarget {
    public HighLightView highLightView;
    public HighLightRenderer renderer;

    public HighLightPresenter(HighLightRenderer renderer) {
        this.renderer = renderer;
    }

    public void init(HighLightView highLightView) {
        this.highLightView = highLightView;
        show();
    }

    /**
     * Before init, or after init with a null view, show does nothing.
     */
    @Override
    public void show() {
        if (highLightView != null) {
            renderer.show(highLightView);
        }
    }
}
