// Stand-in for OkGo 3.x (com.lzy.okgo.model.Progress): the transfer progress handed to callbacks.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public String url;
    public float fraction;
    public long totalSize;
    public long currentSize;
}
