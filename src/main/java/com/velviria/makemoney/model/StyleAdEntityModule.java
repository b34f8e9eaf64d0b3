/*
 * Carries eight string values of one ad entry: an icon, two titles, jump, download and video URLs,
 * a package name and an order id. No logic links them. The only constructor takes all eight at
 * once, so every field is assigned at creation, and the setters replace single values later.
 */
package com.velviria.makemoney.model;

import java.io.Serializable;

public class StyleAdEntityModule implements Serializable {


    public String iconUrl;
    public String mainTitle;
    public String subTitle;
    public String jumpUrl;
    public String downloadUrl;
    public String videoUrl;
    public String mPkgName;
    public String orderId;


    /**
     * Argument order matters because every parameter is a String. Swapping jumpUrl and
     * downloadUrl, for example, still compiles but stores each value in the other's field. Any
     * argument may be null, since nothing checks.
     */
    public StyleAdEntityModule(String iconUrl, String mainTitle, String subTitle, String jumpUrl, String downloadUrl, String videoUrl, String mPkgName, String orderId) {
        this.iconUrl = iconUrl;
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.jumpUrl = jumpUrl;
        this.downloadUrl = downloadUrl;
        this.videoUrl = videoUrl;
        this.mPkgName = mPkgName;
        this.orderId = orderId;
    }


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }



    /**
     * The accessor names keep the field's m prefix as getmPkgName and setmPkgName, so callers must
     * use that spelling.
     */
    public String getmPkgName() {
        return mPkgName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    public void setmPkgName(String mPkgName) {
        this.mPkgName = mPkgName;
    }
}
