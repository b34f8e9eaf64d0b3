package com.velrilio.sdk.splash;

/** Stand-in for the WindMill SDK's splash "eye" ad that may follow a splash (none is ever shown). */
public interface IWMSplashEyeAd {
}
