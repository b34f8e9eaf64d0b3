package com.heytap.msp.mobad.api;

/** Stand-in for the OPPO (HeyTap) ad SDK's entry class (the SDK is not served); only its presence is checked. */
public class MobAdManager {
}
