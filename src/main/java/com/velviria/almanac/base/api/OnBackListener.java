/*
 * Callback contract for passing key presses on to a listener.
 */
package com.velviria.almanac.base.api;

import android.view.KeyEvent;

public interface OnBackListener {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
