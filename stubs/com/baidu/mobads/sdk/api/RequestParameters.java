package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's request settings (the SDK is not served); the stand-in uses none of them. */
public class RequestParameters {

    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
