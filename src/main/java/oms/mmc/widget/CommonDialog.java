/*
 * Builds its layout lazily on first use: a content frame above a row of two hidden buttons,
 * installed once through the parent's setContent. Later content from either setContent form goes
 * into the frame, and getContent returns the frame's child. setMMCMessage and setContent take
 * turns owning the frame, and the button getters build the layout so callers can style the buttons
 * before setButton shows them.
 */
package oms.mmc.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用对话框：无标题栏，内容由调用方 setContentView 或 setContent 设置；setButton 在内容下加确定与取消两个按钮，
 * setMMCMessage 在内容里显示一段文字
 */
public class CommonDialog extends ContentDialog {

    public interface ButtonListener {
        void onConfirm(View v);

        void onNeutral(View v);

        void onCancel(View v);
    }

    private LinearLayout root;
    private FrameLayout contentFrame;
    private TextView messageView;
    private Button confirmButton;
    private Button cancelButton;

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    private void ensureRoot() {
        // Runs only once; the methods that touch the frame or the buttons call it first, so those
        // fields are set afterwards.
        if (root != null) {
            return;
        }
        root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        contentFrame = new FrameLayout(getContext());
        root.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(getContext());
        confirmButton = new Button(getContext());
        cancelButton = new Button(getContext());
        confirmButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        // Cancel is added first, so it sits left of confirm; equal weights split the row in half.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The parent's version installs the whole layout, whereas this class's own setContent
        // would try to put the layout inside its own frame.
        super.setContent(root);
    }

    @Override
    public void setContent(View view) {
        ensureRoot();
        contentFrame.removeAllViews();
        contentFrame.addView(view);
        // removeAllViews dropped any message view, so the next setMMCMessage makes a fresh
        // TextView.
        messageView = null;
    }

    @Override
    public View getContent() {
        return contentFrame == null || contentFrame.getChildCount() == 0 ? null : contentFrame.getChildAt(0);
    }

    /**
     * Both texts are string resource ids; listener must be non-null, because each click calls it
     * directly.
     */
    public void setButton(int confirmText, int cancelText, final ButtonListener listener) {
        ensureRoot();
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);
        confirmButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v);
            }
        });
    }

    public void setMMCMessage(String message) {
        ensureRoot();
        // A repeat call only changes the text; the first call replaces whatever content the frame
        // held.
        if (messageView == null) {
            messageView = new TextView(getContext());
            contentFrame.removeAllViews();
            contentFrame.addView(messageView);
        }
        messageView.setText(message);
    }

    public Button getConfirmButton() {
        ensureRoot();
        return confirmButton;
    }

    public Button getCancleButton() {
        ensureRoot();
        return cancelButton;
    }
}
