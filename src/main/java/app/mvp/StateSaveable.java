/*
 * Hooks that write state into a Bundle and read it back.
 */
package app.mvp;

import android.os.Bundle;

public interface StateSaveable {


    void onSaveState(Bundle outState);

    void onRestoreState(Bundle savedInstanceState);

}
