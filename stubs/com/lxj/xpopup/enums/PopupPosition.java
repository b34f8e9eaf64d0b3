// Stand-in for XPopup's PopupPosition (com.lxj:xpopup, not served): where an attached popup goes.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
