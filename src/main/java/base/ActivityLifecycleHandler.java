/*
 * Lifecycle hooks a screen can implement: restart, state restore, URL reload and back-press
 * interception.
 */
package base;

import android.os.Bundle;

public interface ActivityLifecycleHandler {

    void onRestart();

    void onRestoreInstanceState(Bundle savedInstanceState);

    void reloadUrl();

    /**
     * @return 返回时拦截
     */
    boolean onBackPressed();
}
