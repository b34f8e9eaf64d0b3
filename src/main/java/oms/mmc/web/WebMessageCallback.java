package oms.mmc.web;

/**
 * The single entry of the WebView bridge (MMCJsCallJavaV2): page script posts every request as
 * one message.
 */
public interface WebMessageCallback {

    void postMessage(String paramsCallBack);
}
