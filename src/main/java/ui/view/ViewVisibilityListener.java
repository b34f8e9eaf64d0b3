/*
 * Reports a view being shown or hidden, and whether fully.
 */
package ui.view;

import android.view.View;

public interface ViewVisibilityListener {
    void onShown(boolean isFully, View v);

    void onHidden(boolean isFully, View v);
}
