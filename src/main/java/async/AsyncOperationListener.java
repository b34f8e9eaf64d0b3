/*
 * Single-method callback that receives a greenDAO AsyncOperation.
 */
package async;

import de.greenrobot.dao.async.AsyncOperation;

public interface AsyncOperationListener {
    public void onAsyncOperationCompleted(AsyncOperation operation);
}
