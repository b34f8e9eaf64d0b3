package com.qq.e.comm.managers;

/** Stand-in for the GDT (Tencent ads) SDK's entry class (the SDK is not served); only its presence is checked. */
public class GDTAdSdk {
}
