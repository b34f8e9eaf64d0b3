// Stand-in for the Umeng feedback SDK's StringMapper (com.umeng.fb.res): looks up the SDK's string
// resources by name in the app's package.
package com.umeng.fb.res;

import android.content.Context;

public class StringMapper {

    public static int umeng_fb_contact_update_at(Context context) {
        return context.getResources().getIdentifier("umeng_fb_contact_update_at", "string", context.getPackageName());
    }
}
