/*
 * Interface that builds a StatusViewAdapter for a MultipleStatusView from a Context.
 */
package app.status;

import android.content.Context;

import com.galravan.widget.multiple.MultipleStatusView;

/**状态视图工厂,用来创建各种StatusView*/
public interface StatusViewFactory {
    StatusViewAdapter createStatusView(Context context, MultipleStatusView statusView);
}
