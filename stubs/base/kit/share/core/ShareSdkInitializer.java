// Stand-in for the share kit's ShareSDK set-up (base.kit.share.core.ShareSdkInitializer; not served). The ShareSDK
// stand-in needs no set-up and holds no keys, so this does nothing.
package base.kit.share.core;

import android.content.Context;

public class ShareSdkInitializer {

    public static void initSDK(Context context) {
    }
}
