package com.baidu.mobads.nativecpu;

import android.view.View;

import java.util.List;

/** Stand-in for one item of the Baidu content SDK's feed (the SDK is not served). */
public interface IBasicCPUData {
    String getTitle();

    String getAuthor();

    String getUpdateTime();

    String getThumbUrl();

    List<String> getSmallImageUrls();

    int getDuration();

    String getContentClickUrl();

    String getType();

    void onImpression(View view);
}
