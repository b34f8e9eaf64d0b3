package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK's "not interested" dialog (the SDK is not served): only its callback type. */
public interface TTAdDislike {
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void showDislikeDialog();

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
