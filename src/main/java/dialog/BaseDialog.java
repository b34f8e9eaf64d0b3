/*
 * Base styled dialog with an optional close control. The constructor flag decides whether the
 * close view is shown and wired up. Subclasses override onClose to react after a user close.
 */
package dialog;

import android.content.Context;
import android.view.View;

import com.velviria.almanac.weather.R;

import oms.mmc.widget.StyledDialog;

public class BaseDialog extends StyledDialog {

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean closeable) {
        super(context, R.style.AlcBaseDialogStyle);

        View closeView = findViewById(R.id.alc_base_dialog_close_layout);

        // The close view is looked up without a null check, so the inflated style layout must
        // contain it.
        if (closeable) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    onClose();
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the control still takes up its space in the layout.
            closeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called only after the close control dismisses the dialog, not on other dismissals.
     */
    public void onClose() {

    }
}
