// Stand-in for the old login library's option wheel (login.lib.core.util.picker.option.OptionPickerDialog; the
// library is not in the tree): a single-choice list; a tap reports the position and its text.
package login.lib.core.util.picker.option;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class OptionPickerDialog {

    private final Activity activity;
    private final String[] options;
    private int offset;
    private int selectedIndex;
    private OnOptionPickListener listener;

    public OptionPickerDialog(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * The wheel's visible rows above and below the selection; a list shows them all.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity).setSingleChoiceItems(options, selectedIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionPicked(which, options[which]);
                }
            }
        }).show();
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int position, String content);
    }
}
