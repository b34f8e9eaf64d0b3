package com.quaralix.sdk.core.impl.view;

/**
 * Stand-in for the YoMore SDK's data proxy of a landing page (renamed com.quaralix.sdk): it holds
 * the parameters handed to the page and hears when the page has loaded.
 */
public class YoDataProxy {

    private final String paramData;
    private boolean webLoaded;

    public YoDataProxy(String paramData) {
        this.paramData = paramData;
    }

    public String getParamData() {
        return paramData;
    }

    public void notifyWebLoaded() {
        webLoaded = true;
    }

    public boolean isWebLoaded() {
        return webLoaded;
    }
}
