// Stand-in for the auto-track analytics SDK's click agent: the app reports clicks to it;
// here nothing is recorded or sent.
package analytics.datapick.auto.track;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

public class TrackAgent {

    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
    }

    public static void trackMenuItem(Object host, MenuItem item) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }
}
