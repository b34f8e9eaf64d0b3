package com.velrilio.sdk;

/** Stand-in for the WindMill ad SDK entry class (renamed package; the SDK is not served); only its presence is checked. */
public class WindMillAd {
}
