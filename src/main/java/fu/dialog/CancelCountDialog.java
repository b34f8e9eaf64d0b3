/*
 * Shows a dialog where the user picks one reason for cancelling, then either aborts or confirms. A
 * single click listener serves the cancel button, the OK button and the four reason views.
 * Clicking a reason unchecks every other reason. OK reports the first checked reason to
 * DiaoActionHandler, together with the id given to the constructor.
 */
package fu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import app.util4.DiaoActionHandler;
import oms.mmc.fu.R;
import oms.mmc.util.ViewFinder;
import oms.mmc.widget.ContentDialog;

/**
 * 选择取消原因的Dialog
 */
public class CancelCountDialog extends ContentDialog {

    public CancelCountDialog(final Context context, final int diaoId) {
        super(context, R.style.FyCountDialog);
        setContent(R.layout.fy_layout_fu_dialog_cancelcount);
        View v = getContent();

        // Holds the four reason views. The list is filled after the listener is created, but the
        // listener reads it only at click time, when all four are already in it.
        final List<View> list = new ArrayList<View>();
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses first, then reports a plain cancel with no reason attached.
                if (v.getId() == R.id.fy_fu_dialog_count_cancel) {
                    dismiss();
                    DiaoActionHandler.onDiaoCancel(context, diaoId);
                } else if (v.getId() == R.id.fy_fu_dialog_count_ok) {
                    dismiss();

                    // Only the first checked view in list order (price, soft, mistake, other) is
                    // reported, and then the loop returns. If nothing is checked, OK just closes
                    // the dialog and reports nothing.
                    for (View view : list) {
                        if (((Checkable) view).isChecked()) {
                            if (view.getId() == R.id.fy_fu_dialog_count_price) {
                                DiaoActionHandler.onDiaoPrice(context, diaoId);
                            } else if (view.getId() == R.id.fy_fu_dialog_count_soft) {
                                DiaoActionHandler.onDiaoSoft(context, diaoId);
                            } else if (view.getId() == R.id.fy_fu_dialog_count_mistake) {
                                DiaoActionHandler.onDiaoMistake(context, diaoId);
                            } else if (view.getId() == R.id.fy_fu_dialog_count_other) {
                                DiaoActionHandler.onDiaoOther(context, diaoId);
                            }
                            return;
                        }
                    }
                } else {
                    // Any other click comes from a reason view. Every reason except the clicked
                    // one is unchecked, and the clicked view is left as it is.
                    for (View view : list) {
                        if (view != v) {
                            ((Checkable) view).setChecked(false);
                        }
                    }
                }
            }
        };

        ViewFinder.findViewAndClick(v, R.id.fy_fu_dialog_count_cancel, listener);
        ViewFinder.findViewAndClick(v, R.id.fy_fu_dialog_count_ok, listener);
        // The return value of findViewAndClick goes into the list and is later cast to Checkable,
        // so each reason view in the layout must implement Checkable.
        list.add(ViewFinder.findViewAndClick(v, R.id.fy_fu_dialog_count_price, listener));
        list.add(ViewFinder.findViewAndClick(v, R.id.fy_fu_dialog_count_soft, listener));
        list.add(ViewFinder.findViewAndClick(v, R.id.fy_fu_dialog_count_mistake, listener));
        list.add(ViewFinder.findViewAndClick(v, R.id.fy_fu_dialog_count_other, listener));

        // The back key cannot close the dialog; only the cancel and OK buttons dismiss it.
        this.setCancelable(false);
    }
}
