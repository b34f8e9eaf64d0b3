/*
 * Shows short toasts through one shared static Toast. After the first call it only replaces the
 * text and shows again, so a new message replaces the previous one rather than queueing another
 * toast.
 */
package pay;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Created with the first caller's context and then kept in this static field.
     */
    public static Toast toast;

    public static void show(Context context, String text) {
        if (toast != null) {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void show(Context context, int text) {
        if (toast != null) {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
