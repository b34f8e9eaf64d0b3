/*
 * Implements the Baidu native content data interface with an item that needs no constructor
 * arguments, so an instance can be passed wherever that interface type is expected. The item
 * carries two public mutable fields of its own: a type tag that starts as "selfAd" and an update
 * flag that starts as false. The action type is a fixed 0. The click, dislike and impression
 * callbacks accept their arguments and do nothing, so the order in which callers invoke them makes
 * no difference to this object.
 */
package com.velviria.newsmodule.bean

import android.view.View

import com.baidu.mobads.nativecpu.IBasicCPUData

import org.json.JSONArray
import org.json.JSONObject

class AdBean : IBasicCPUData {

    /**
     * Every new instance starts with "selfAd", and any caller may overwrite it.
     */
    var mType: String = "selfAd"

    /**
     * Starts as false on construction, and no method in this class changes it.
     */
    var mIsUpdate = false

    /**
     * Always 0 for every instance, whatever the fields hold.
     */
    override fun getActionType(): Int {
        return 0
    }

    override fun getAdHeight(): Int {
        return getAdHeight()
    }

    override fun getAdLogoUrl(): String {
        return getAdLogoUrl()
    }

    override fun getAdWidth(): Int {
        return getAdWidth()
    }

    override fun getAppPackageName(): String {
        return getAppPackageName()
    }

    override fun getAppPermissionUrl(): String {
        return getAppPermissionUrl()
    }

    override fun getAppPrivacyUrl(): String {
        return getAppPrivacyUrl()
    }

    override fun getAppPublisher(): String {
        return getAppPublisher()
    }

    override fun getAppVersion(): String {
        return getAppVersion()
    }

    override fun getAuthor(): String {
        return getAuthor()
    }

    override fun getBaiduLogoUrl(): String {
        return getBaiduLogoUrl()
    }

    override fun getBrandName(): String {
        return getBrandName()
    }

    override fun getChannelId(): String {
        return getChannelId()
    }

    override fun getChannelName(): String {
        return getChannelName()
    }

    override fun getCommentCounts(): Int {
        return getCommentCounts()
    }

    override fun getContentClickUrl(): String {
        return getContentClickUrl()
    }

    override fun getDesc(): String {
        return getDesc()
    }

    override fun getDislikeReasons(): JSONArray {
        return getDislikeReasons()
    }

    override fun getDownloadStatus(): Int {
        return getDownloadStatus()
    }

    override fun getDuration(): Int {
        return getDuration()
    }

    override fun getExtra(): JSONObject {
        return getExtra()
    }

    override fun getIconUrl(): String {
        return getIconUrl()
    }

    override fun getImageUrls(): MutableList<String> {
        return getImageUrls()
    }

    override fun getPlayCounts(): Int {
        return getPlayCounts()
    }

    override fun getPresentationType(): Int {
        return getPresentationType()
    }

    override fun getSmallImageUrls(): MutableList<String> {
        return getSmallImageUrls()
    }

    override fun getStyleType(): Int {
        return getStyleType()
    }

    override fun getThumbHeight(): Int {
        return getThumbHeight()
    }

    override fun getThumbUrl(): String {
        return getThumbUrl()
    }

    override fun getThumbWidth(): Int {
        return getThumbWidth()
    }

    override fun getTitle(): String {
        return getTitle()
    }

    override fun getType(): String {
        return getType()
    }

    override fun getUpdateTime(): String {
        return getUpdateTime()
    }

    override fun getVUrl(): String {
        return getVUrl()
    }

    /**
     * The body is empty, so a click, including one with a null view, has no effect on this object.
     */
    override fun handleClick(p0: View?) {
    }

    override fun isDownloadApp(): Boolean {
        return isDownloadApp()
    }

    override fun isTop(): Boolean {
        return isTop()
    }

    /**
     * Ignores the reasons array, whether it is null or not, and keeps no dislike state.
     */
    override fun markDislike(p0: Array<out String>?) {
    }

    /**
     * The body is empty, so reporting an impression records nothing here.
     */
    override fun onImpression(p0: View?) {
    }

}
