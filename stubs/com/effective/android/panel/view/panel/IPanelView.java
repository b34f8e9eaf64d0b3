// Stand-in for PanelSwitchHelper's IPanelView (not served): a panel below the chat input.
package com.effective.android.panel.view.panel;

public interface IPanelView {
}
