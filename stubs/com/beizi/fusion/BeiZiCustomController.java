package com.beizi.fusion;

/** Stand-in for the BeiZi fusion SDK's privacy switches (the SDK is not served). */
public abstract class BeiZiCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseGaid() {
        return true;
    }
}
