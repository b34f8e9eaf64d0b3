/*
 * A Dialog without a title that remembers its content view for getContent and stores an arbitrary
 * tag with it.
 */
package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * 无标题栏的对话框，内容为一个布局（setContent），可带一个标记对象
 */
public class ContentDialog extends Dialog {

    private View content;
    private Object tag;

    public ContentDialog(Context context) {
        super(context);
        // The title feature must be requested before any content is set, so both constructors do
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ContentDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setContent(int layoutId) {
        // The layout is inflated with no parent and passed to setContent(View), which a subclass
        // may override.
        setContent(LayoutInflater.from(getContext()).inflate(layoutId, null));
    }

    public void setContent(View view) {
        content = view;
        setContentView(view);
    }

    public View getContent() {
        return content;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
