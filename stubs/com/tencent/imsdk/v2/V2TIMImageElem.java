/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

public class V2TIMImageElem extends V2TIMElem {
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The uploaded copies (thumbnail, large, original); a message never sent has none. */
    public java.util.List<V2TIMImage> getImageList() {
        return new java.util.ArrayList<>();
    }

    public static class V2TIMImage {
        private int type;
        private String url;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
