package com.kuaiyou.loader.loaderInterface;

/** Stand-in for the AdView (kuaiyou) ad SDK's video ad callbacks (the SDK is not served). */
public interface AdViewVideoListener {
    void onFailedReceivedVideo(String details);

    void onPlayedError(String details);

    void onReceivedVideo(String details);

    void onVideoClosed();

    void onVideoFinished();

    void onVideoReady();

    void onVideoStartPlayed();
}
