/*
 * Lifecycle contract for widget parts: bind views, apply alpha, fill data.
 */
package almanac.widget;

import android.view.View;

public interface WidgetPart {
    void initData();
    void updateView(int alpha);
    void initView(View view);
}
