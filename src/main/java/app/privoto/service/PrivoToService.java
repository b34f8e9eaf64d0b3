/*
 * Declares an ARouter provider for the privoto module, looked up by the path constant, with entry
 * points for setup, opening screens and feedback, and registering update views.
 */
package app.privoto.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PrivoToService extends IProvider {

    String PRIVOTO_SERVICE_MAIN = "/privoto/service/main";

    void openTtgByPush(Context context);

    void initPrivoTo(Application application);


    void openTabTtgMain(Activity ui);

    void openPrivoToFeedback(Context context);
    void registIUpdateView();
    void unRegistIUpdateView();
}
