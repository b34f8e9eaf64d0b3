// Stand-in for XPopup's PopupAnimation (com.lxj:xpopup, not served): the names of its animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScrollAlphaFromBottom, ScrollAlphaFromTop, TranslateFromBottom, NoAnimation
}
