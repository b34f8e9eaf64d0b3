/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final int duration;
    private final String uuid = java.util.UUID.randomUUID().toString();

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    /** The id of this sound, made when the message is created on the device. */
    public String getUUID() {
        return uuid;
    }

    /** The download address needs the server: always an error. */
    public void getUrl(V2TIMValueCallback<String> callback) {
        V2TIMErrors.fail(callback);
    }
}
