// Stand-in for the old login library's form checks (login.lib.core.util.InputHelper; the library is not in the
// tree): an empty field, a phone number that is not 11 digits starting with 1, or a password outside 6-20
// characters is refused with a toast.
package login.lib.core.util;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

public class InputHelper {

    public boolean verify(EditText edit, int toastRes) {
        if (TextUtils.isEmpty(edit.getText().toString().trim())) {
            ToastUtils.makeText(edit.getContext(), toastRes);
            return false;
        }
        return true;
    }

    public boolean verifyPhone(EditText edit, String toast) {
        String phone = edit.getText().toString().trim();
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.makeText(edit.getContext(), toast);
            return false;
        }
        return true;
    }

    public boolean verifyPassword(EditText edit) {
        int length = edit.getText().toString().trim().length();
        if (length < 6 || length > 20) {
            ToastUtils.makeText(edit.getContext(), "密码长度为6-20位");
            return false;
        }
        return true;
    }

    /**
     * visible true shows the password as text, false hides it again; the cursor stays at the end.
     */
    public void showPass(EditText edit, ImageView image, boolean visible) {
        edit.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        image.setSelected(visible);
        edit.setSelection(edit.getText().length());
    }
}
