/*
 * Parcelable record of one app's listing: id, name, links, icon address, version and package
 * details, plus one introduction line. It travels between components as an Intent extra.
 * writeToParcel writes it out, and CREATOR rebuilds it field by field in the same order.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInfo implements Parcelable {

    public String appId;
    public String pluginName;
    public String introduceLink;
    public String iconUrl;
    /**
     * The only numeric field, so it is written with writeLong and read with readLong.
     */
    public long versionCode;
    public String versionName;
    public String packageName;
    public String packageUrl;

    /**
     * Last field in the parcel order. The browser activity shows it as the message when
     * versionName is empty.
     */
    public String introduction1;

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * 获取应用ID
     */
    public String getId() {
        return appId;
    }

    public String getIntroduceLink() {
        return introduceLink;
    }

    public String getIntroduction1() {
        return introduction1;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    /**
     * 获取插件应用的名称
     */
    public String getPluginName() {
        return pluginName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    /**
     * 获取版本名称。
     */
    public String getVersionName() {
        return versionName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String appId) {
        this.appId = appId;
    }

    public void setIntroduceLink(String introduceLink) {
        this.introduceLink = introduceLink;
    }

    public void setIntroduction1(String introduction1) {
        this.introduction1 = introduction1;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(pluginName);
        dest.writeString(introduceLink);
        dest.writeString(iconUrl);
        dest.writeLong(versionCode);
        dest.writeString(versionName);
        dest.writeString(packageName);
        dest.writeString(packageUrl);
        dest.writeString(introduction1);
    }

    public static final Parcelable.Creator<AppInfo> CREATOR = new Parcelable.Creator<AppInfo>() {

        @Override
        public AppInfo createFromParcel(Parcel source) {
            // Rebuilt through the setters in exactly the order writeToParcel used. The readLong at
            // the fifth step matches the single writeLong.
            AppInfo item = new AppInfo();
            item.setId(source.readString());
            item.setPluginName(source.readString());
            item.setIntroduceLink(source.readString());
            item.setIconUrl(source.readString());
            item.setVersionCode(source.readLong());
            item.setVersionName(source.readString());
            item.setPackageName(source.readString());
            item.setPackageUrl(source.readString());
            item.setIntroduction1(source.readString());
            return item;
        }

        @Override
        public AppInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcel needs when reading typed
            // arrays.
            return new AppInfo[size];
        }
    };

}
