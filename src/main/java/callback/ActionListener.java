/*
 * Callback that receives an action string together with a Bundle of extras.
 */
package callback;

import android.os.Bundle;

public interface ActionListener {
    public void onAction(String action, Bundle b);
}
