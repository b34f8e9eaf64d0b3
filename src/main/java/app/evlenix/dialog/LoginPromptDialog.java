/*
 * Simple login prompt with a message, a confirm button and a close image, all set up in the
 * constructor so the setters work right after construction. Touching outside does not close it. No
 * click listeners are attached by default, so both controls do nothing until their setters are
 * called.
 */
package app.evlenix.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import base.BaseDialog;

public class    LoginPromptDialog extends BaseDialog {

  public Button confirmButton;
  public ImageView cancelImage;
  public TextView contentText;

  public LoginPromptDialog(Context context) {
    super(context);
    setContentView(R.layout.qifutai_score_login_dialog);
    setCanceledOnTouchOutside(false);
    confirmButton = findViewById(R.id.lingji_dialog_login);
    cancelImage = findViewById(R.id.lingji_dialog_cancel);
    contentText = findViewById(R.id.lingji_score_login_text);
    // This is the default message, which setContent can replace.
    setContent(context.getString(R.string.qifu_gongfeng_dialog_text11));
  }

  public void setConfirmContent(String content) {
    confirmButton.setText(content);
  }

  public void setContent(String content) {
    contentText.setText(content);
  }

  /**
   * This overloads Dialog.setOnCancelListener with a different parameter type, so it only handles
   * taps on the close image, not Back-key cancels.
   */
  public void setOnCancelListener(View.OnClickListener listener) {
    cancelImage.setOnClickListener(listener);
  }

  public void setOnCommitListener(View.OnClickListener listener) {
    confirmButton.setOnClickListener(listener);
  }
}
