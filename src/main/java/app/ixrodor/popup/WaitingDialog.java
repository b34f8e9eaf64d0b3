/*
 * Full-screen waiting dialog that shows a message; the user cannot dismiss it with back or with a
 * touch outside.
 */
package app.ixrodor.popup;

import android.content.Context;
import android.widget.TextView;

import com.velviria.cangbaoge.R;

public class WaitingDialog extends FullScreenDialog {

    public TextView contentText;

    public WaitingDialog(Context context,String msg) {
        super(context);
        // init runs after the content is set, so the window is resized for this layout;
        // setTextView can change the message later.
        setContentView(R.layout.cbg_layout_waiting);
        init();
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        contentText = (TextView) findViewById(R.id.shengpin_waiting_dialog_text);
        setTextView(msg);
    }


    public void setTextView(String msg) {
        contentText.setText(msg);
    }
}
