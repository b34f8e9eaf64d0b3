package com.beizi.fusion;

/** Stand-in for the BeiZi fusion ad SDK's ad callback (the SDK is not served). */
public interface AdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdFailedToLoad(int code);

    void onAdClosed();

    void onAdTick(long millisUntilFinished);

    void onAdClicked();
}
