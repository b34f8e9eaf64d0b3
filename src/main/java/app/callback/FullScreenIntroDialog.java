/*
 * Dialog that shows an intro layout, using the full-screen style by default or a caller-given
 * theme. Its content is inflated in onCreate, so the view is built only when the dialog is first
 * created for showing.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.velviria.almanac.base.R;

public class FullScreenIntroDialog extends Dialog {
    public FullScreenIntroDialog(@NonNull Context context) {
        super(context, R.style.alc_dialog_fullscreen);
    }

    public FullScreenIntroDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.alc_pay_introduct, null);
        // A tap anywhere on the inflated root view dismisses the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}
