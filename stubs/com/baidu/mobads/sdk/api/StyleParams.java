package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's feed view style (the SDK is not served); the stand-in view draws nothing. */
public class StyleParams {

    public static class Builder {
        public Builder setShowDialogFrame(boolean show) {
            return this;
        }

        public Builder setRegionClick(boolean regionClick) {
            return this;
        }

        public StyleParams build() {
            return new StyleParams();
        }
    }
}
