package com.qq.e.ads;

import android.app.Activity;

/** Stand-in for the GDT (Tencent ads) SDK's ad page (the SDK is not served); the stand-in SDK never opens it. */
public class ADActivity extends Activity {
}
