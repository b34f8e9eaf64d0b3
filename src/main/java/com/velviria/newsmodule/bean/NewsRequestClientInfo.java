/*
 * Builds a nested request payload: NewsRequestClientInfo wraps one ClientInfoBean, which holds a
 * DeviceInfoBean for screen, OS, network and user agent values and a UserInfoBean for location,
 * address, hardware identifier and version strings. The Gson SerializedName annotation shows the
 * tree is mapped to JSON by Gson, where each field name is its key unless annotated. Nothing is
 * filled in by default: a caller creates each level and sets it on its parent, or that level stays
 * null.
 */
package com.velviria.newsmodule.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsRequestClientInfo implements Serializable {

    /**
     * Under Gson's default settings a null clientInfo is left out of the JSON rather than written
     * as null.
     */
    private ClientInfoBean clientInfo;

    public ClientInfoBean getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfoBean clientInfo) {
        this.clientInfo = clientInfo;
    }

    public static class ClientInfoBean implements Serializable {

        /**
         * deviceInfo and userInfo are set independently; setting one leaves the other null.
         */
        private DeviceInfoBean deviceInfo;

        private UserInfoBean userInfo;

        public DeviceInfoBean getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfoBean deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Static nested, so instances need no enclosing ClientInfoBean and Gson can create them
         * directly.
         */
        public static class DeviceInfoBean implements Serializable {
            private String androidVersion;
            /**
             * Separate from androidVersion and from UserInfoBean's osversion; each is set on its
             * own, so the two osversion keys can carry different values.
             */
            private String osversion;
            private String network;
            private String device;
            private String useragent;
            /**
             * Unset int fields still go out as 0, while unset String fields are omitted under
             * Gson's defaults. Example: a DeviceInfoBean with only network set serializes network,
             * screenHeight 0 and screenWidth 0.
             */
            private int screenHeight;
            private int screenWidth;

            public String getAndroidVersion() {
                return androidVersion;
            }

            public void setAndroidVersion(String androidVersion) {
                this.androidVersion = androidVersion;
            }

            public String getOsversion() {
                return osversion;
            }

            public void setOsversion(String osversion) {
                this.osversion = osversion;
            }

            public String getNetwork() {
                return network;
            }

            public void setNetwork(String network) {
                this.network = network;
            }

            public String getDevice() {
                return device;
            }

            public void setDevice(String device) {
                this.device = device;
            }

            public String getUseragent() {
                return useragent;
            }

            public void setUseragent(String useragent) {
                this.useragent = useragent;
            }

            public int getScreenHeight() {
                return screenHeight;
            }

            public void setScreenHeight(int screenHeight) {
                this.screenHeight = screenHeight;
            }

            public int getScreenWidth() {
                return screenWidth;
            }

            public void setScreenWidth(int screenWidth) {
                this.screenWidth = screenWidth;
            }
        }

        public static class UserInfoBean implements Serializable {
            private String cityCode;
            private String region;
            private String ip;
            /**
             * Stored exactly as set; nothing in this class checks or formats these identifier
             * strings.
             */
            private String imei;
            private String mac;
            private String osversion;
            private String appVersion;
            /**
             * A Java field name cannot start with a digit, so the annotation maps this JSON key to
             * the field when writing and when reading.
             */
            @SerializedName("3rd_ad_version")
            private String thirdAdVersion;

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getMac() {
                return mac;
            }

            public void setMac(String mac) {
                this.mac = mac;
            }

            public String getOsversion() {
                return osversion;
            }

            public void setOsversion(String osversion) {
                this.osversion = osversion;
            }

            public String getAppVersion() {
                return appVersion;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }


            public String getThirdAdVersion() {
                return thirdAdVersion;
            }

            public void setThirdAdVersion(String thirdAdVersion) {
                this.thirdAdVersion = thirdAdVersion;
            }
        }
    }
}
