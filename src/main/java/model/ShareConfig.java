/*
 * Holds one flag that controls whether share is shown.
 */
package model;

public class ShareConfig {
    public boolean isShowShare;

    public ShareConfig(boolean isShowShare) {
        this.isShowShare = isShowShare;
    }
}
