/*
 * Holds a title, a URL and an enabled flag, exposed only through getters; enable is false unless
 * set.
 */
package oms.mmc.camera.data;

/**
 * 扫一扫/AR 页面上的运营位（在线参数 alc_camera_opera 的一项）：标题、链接、是否显示
 */
public class CameraOperaBean {

    private String title;
    private String url;
    private boolean enable;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnable() {
        return enable;
    }
}
