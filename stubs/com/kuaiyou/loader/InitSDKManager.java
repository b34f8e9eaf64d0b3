package com.kuaiyou.loader;

/** Stand-in for the AdView (kuaiyou) ad SDK's entry class (the SDK is not served); only its presence is checked. */
public class InitSDKManager {
}
