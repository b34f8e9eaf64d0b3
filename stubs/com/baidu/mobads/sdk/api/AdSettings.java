package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's entry class (the SDK is not served); only its presence is checked. */
public class AdSettings {
}
