/*
 * Dialog for entering a note, with a text field, a save button and a close control. Save rejects
 * empty text with a toast. Otherwise it closes the dialog and hands the text to
 * RecordSaveListener.onSave. The two-argument constructor passes a default title resource to the
 * three-argument one, which builds the view and wires up both controls.
 */
package dialog3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.velviria.almanac.feature.R;

import oms.mmc.util.ViewFinder;
import dialog.BaseDialog;

public class RecordSaveDialog extends BaseDialog {

    /**
     * Used without a null check when save succeeds, so it must be non-null.
     */
    public RecordSaveListener listener;

    public Button saveButton;
    public EditText editText = null;

    /**
     * 简单的输入借口
     */
    public interface RecordSaveListener {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 保存
         */
        void onSave(String content);
    }

    /**
     * 获取Activity的上下文
     *
     * @param context activity
     * @param listener 事件
     */
    public RecordSaveDialog(Context context, RecordSaveListener listener) {
        this(context, listener, R.string.fslp_jianzhu_dialog_title);
    }

    /**
     * 获取Activity的上下文
     *
     * @param context activity
     * @param listener 事件
     */
    public RecordSaveDialog(Context context, RecordSaveListener listener, int title) {
        super(context);
        this.listener = listener;

        // The layout is inflated with no parent and becomes the dialog's content through
        // setContent.
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_recordsave, null);

        editText = (EditText) ViewFinder.findView(view, R.id.fslp_dialog_recordsave_edit);
        saveButton = (Button) ViewFinder.findView(view, R.id.fslp_dialog_recordsave_save);

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clicked) {
                String content = editText.getText().toString();
                // Only an empty string is rejected; text made only of whitespace passes
                // TextUtils.isEmpty and is saved.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), "备注不能为空!", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // dismiss runs before onSave, so the dialog is already closed when the
                    // listener receives the text.
                    dismiss();
                    listener.onSave(content);
                }
            }
        });

        setContent(view);

        View close = view.findViewById(R.id.fslp_dialog_recordsave_close);
        // The close control only dismisses the dialog.
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
