// Stand-in for XPopup's PopupStatus (com.lxj:xpopup, not served): the states a popup passes through.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
