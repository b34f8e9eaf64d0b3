// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served):
// it keeps the listeners of the chat input and tells them when the input goes to the keyboard or
// back to nothing; it measures no keyboard and moves no panel.
package com.effective.android.panel;

import androidx.fragment.app.Fragment;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;

import java.util.ArrayList;
import java.util.List;

public class PanelSwitchHelper {
    private final List<OnPanelChangeListener> listeners;

    private PanelSwitchHelper(List<OnPanelChangeListener> listeners) {
        this.listeners = listeners;
    }

    /** Goes to the keyboard state: each listener hears onKeyboard(). */
    public void toKeyboardState(boolean async) {
        for (OnPanelChangeListener listener : listeners) listener.onKeyboard();
    }

    /** Back to no keyboard and no panel: each listener hears onNone(). */
    public void resetState() {
        for (OnPanelChangeListener listener : listeners) listener.onNone();
    }

    public static class Builder {
        private final List<OnPanelChangeListener> listeners = new ArrayList<>();

        public Builder(Fragment fragment) {
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            listeners.add(listener);
            return this;
        }

        public Builder contentScrollOutsideEnable(boolean enable) {
            return this;
        }

        public Builder logTrack(boolean logTrack) {
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(listeners);
        }
    }
}
