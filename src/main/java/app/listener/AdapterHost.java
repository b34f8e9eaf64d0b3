package app.listener;

import android.view.View;

/**
 * 与宿主的交互端口: a list adapter reports an action code with the view and its data to the
 * screen that hosts it.
 */
public interface AdapterHost {

    void call(int action, View view, Object data);
}
