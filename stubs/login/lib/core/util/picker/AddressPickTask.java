// Stand-in for the old login library's city picker task (login.lib.core.util.picker.AddressPickTask; the library and
// its address tables are not in the tree). With no address table there is nothing to pick: the listener is not called.
package login.lib.core.util.picker;

import android.app.Activity;

public class AddressPickTask {

    private final Activity activity;
    private final boolean hideCounty;
    private final OnAddressPickListener listener;

    public AddressPickTask(Activity activity, boolean hideCounty, OnAddressPickListener listener) {
        this.activity = activity;
        this.hideCounty = hideCounty;
        this.listener = listener;
    }

    public void execute(String... selected) {
    }

    public interface OnAddressPickListener {
        void onAddress(String provinceCode, String province, String cityCode, String city);
    }
}
