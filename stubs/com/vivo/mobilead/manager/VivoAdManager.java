package com.vivo.mobilead.manager;

/** Stand-in for the vivo ad SDK's entry class (the SDK is not served); only its presence is checked. */
public class VivoAdManager {
}
