package com.beizi.ad;

/** Stand-in for the BeiZi ad SDK entry class (the SDK is not served); only its presence is checked. */
public class BeiZi {
}
