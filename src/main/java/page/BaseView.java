/*
 * Base page class whose onCreate receives the saved state and does nothing unless a subclass
 * overrides it.
 */
package page;

import android.os.Bundle;

/**
 * 版本页面的基类：主界面创建时交给它，默认什么都不做
 */
public class BaseView {

    public void onCreate(Bundle savedInstanceState) {
    }
}
