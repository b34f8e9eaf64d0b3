package com.baidu.mobads.nativecpu;

/** Stand-in for the Baidu content SDK's request settings (the SDK is not served); the stand-in uses none of them. */
public class CPUAdRequest {

    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
