/*
 * Two-button confirm dialog built on FullScreenDialog. The parent constructor calls getDialogView,
 * which inflates the layout into dialogView before this class's constructor body runs, so
 * initViews can look up the views right away. The fluent setters store a value and also update the
 * view once it exists. Each button reports to the optional ConfirmCallback, true for confirm and
 * false for cancel, and then dismisses the dialog. showDeleteConfirm puts these steps together
 * into a prompt for deleting a comment.
 */
package app.callback;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.ResourceUtils;

public class ConfirmDialog extends FullScreenDialog {
    /**
     * Assigned from getDialogView during super construction. It must keep no initializer, or that
     * initializer would run after the super constructor and reset the field to null before
     * initViews.
     */
    public View dialogView;
    public TextView titleView, contentView, cancelView, confirmView;
    public String title, content, cancelText, confirmText;
    public Activity activity;
    public boolean cancelable;

    public ConfirmCallback confirmCallback;

    public ConfirmDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }



    /**
     * The title joins the delete and comment strings. The content tip is chosen by replyId: an
     * empty replyId gives the plain delete tip, anything else gives the reply-delete tip. A null
     * callback leaves both buttons just dismissing.
     */
    public static void showDeleteConfirm(Activity activity,String replyId,ConfirmCallback callback){
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle(ResourceUtils.getString(R.string.alc_comment_popup_item_delete) + ResourceUtils.getString(R.string.alc_comment_popup_item_comment))
                .setContent(ResourceUtils.getString(TextUtils.isEmpty(replyId) ? R.string.alc_comment_popup_item_delete_tips : R.string.alc_comment_popup_item_delete_reply_tips))
                .setCancel(true)
                .callback(callback);
        dialog.show();
    }

    /**
     * Final because it is called from the constructor, so a subclass cannot override it and see a
     * half-built object.
     */
    public final void initViews() {
        // All four ids must exist in the inflated layout, or findViewById returns null and the
        // listener setup below throws.
        titleView = dialogView.findViewById(R.id.alc_comment_confirm_title);
        contentView = dialogView.findViewById(R.id.alc_comment_confirm_content);
        cancelView = dialogView.findViewById(R.id.alc_comment_confirm_cancel);
        confirmView = dialogView.findViewById(R.id.alc_comment_confirm_sure);
        // The callback is read at click time, so one set after construction through callback() is
        // still used.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCallback(ConfirmDialog.this)!=null){
                    getCallback(ConfirmDialog.this).onClickConfirm(true);
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCallback(ConfirmDialog.this)!=null){
                    getCallback(ConfirmDialog.this).onClickConfirm(false);
                }
                dismiss();
            }
        });

        // cancelable is still false here. setCancel also applies Dialog.setCancelable.
        setCancel(cancelable);
        // These defaults overwrite any button text set before this point; title and content stay
        // null, so refreshViews shows them empty until they are set.
        confirmText = ResourceUtils.getString(R.string.alc_city_dialog_ok);
        cancelText = ResourceUtils.getString(R.string.alc_city_dialog_cancel);
        refreshViews();
    }

    /**
     * Returns whatever callback is currently set, which may be null.
     */
    public static ConfirmCallback getCallback(ConfirmDialog dialog) {
        return dialog.confirmCallback;
    }

    public ConfirmDialog callback(ConfirmCallback callback){
        this.confirmCallback = callback;
        return this;
    }


    @Override
    public View getDialogView(Activity activity) {
        dialogView = View.inflate(activity, R.layout.alc_comment_confirm_dialog, null);
        return dialogView;
    }



    /**
     * Pushes every stored string into its view and reapplies the stored cancelable flag, keeping
     * the views and fields in step.
     */
    public final ConfirmDialog refreshViews() {
        titleView.setText(title);
        contentView.setText(content);
        cancelView.setText(cancelText);
        confirmView.setText(confirmText);
        setCancelable(cancelable);
        return this;
    }

    /**
     * Keeps the flag so that refreshViews can apply it again later.
     */
    public ConfirmDialog setCancel(boolean cancel) {
        this.cancelable = cancel;
        setCancelable(cancel);
        return this;
    }

    /**
     * The view null check lets a value be stored before the views are looked up.
     */
    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        if (confirmView != null) {
            confirmView.setText(confirmText);
        }
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(content);
        }
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * Only the two buttons call this: confirm passes true and cancel passes false.
     */
    public  interface ConfirmCallback{
        void onClickConfirm(boolean confirm);
    }

}
