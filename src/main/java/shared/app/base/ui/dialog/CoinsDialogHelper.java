/*
 * Builds a DialogFragment that shows a coin reward. The factory stores the message and amount in
 * the fragment's arguments, and onCreateDialog reads them back into an AlertDialog with one
 * button.
 */
package shared.app.base.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 领到金币的弹窗
 */
public class CoinsDialogHelper {

    /**
     * 领到 coins 金币的弹窗，msg 不为空时显示在下面；source 为奖励的来源
     */
    public static DialogFragment getCoinsGetDialog(String msg, int coins, String source) {
        CoinsGetDialog dialog = new CoinsGetDialog();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putInt("coins", coins);
        // The values travel in the arguments rather than in fields so they survive the fragment
        // being recreated; source is not stored.
        dialog.setArguments(args);
        return dialog;
    }

    public static class CoinsGetDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String msg = requireArguments().getString("msg");
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                    .setTitle("恭喜获得" + requireArguments().getInt("coins") + "金币")
                    .setPositiveButton("知道了", null);
            // A null or empty msg leaves a dialog with only a title and the button.
            if (!TextUtils.isEmpty(msg)) {
                builder.setMessage(msg);
            }
            return builder.create();
        }
    }
}
