package com.huawei.hms.ads;

/** Stand-in for the Huawei HMS ads SDK's entry class (the SDK is not served); only its presence is checked. */
public class HwAds {
}
