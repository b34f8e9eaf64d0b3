package com.bytedance.sdk.openadsdk.activity.base;

import android.app.Activity;

/** Stand-in for the Pangle SDK's video ad page (the SDK is not served); the stand-in SDK never opens it. */
public class TTBaseVideoActivity extends Activity {
}
