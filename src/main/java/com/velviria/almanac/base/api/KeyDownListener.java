/*
 * Declares one callback taking an Android key code and KeyEvent, returning a boolean.
 */
package com.velviria.almanac.base.api;

import android.view.KeyEvent;

public interface KeyDownListener {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
