/*
 * Holds one news response: status values (code, status, reason), session values (cookie, fromid,
 * yd_userid, channel) and the NewsCardBean cards in result. It only stores and returns values with
 * no checks, so unset strings and the list stay null and code stays 0.
 */
package com.velviria.newsmodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java computes one from the class shape, so adding or removing
 * a field makes earlier serialized copies fail to read back.
 */
public class BaseNewsBean implements Serializable {

    private String channel;
    private int code;
    private String cookie;
    private String fromid;
    private String reason;
    /**
     * Stays null until setResult is called; serializing this bean also serializes each card, which
     * NewsCardBean supports by implementing Serializable.
     */
    private List<NewsCardBean> result;
    private String status;
    private String yd_userid;

    public String getChannel() {
        return channel;
    }

    public int getCode() {
        return code;
    }

    public String getCookie() {
        return cookie;
    }

    public String getFromid() {
        return fromid;
    }

    public String getReason() {
        return reason;
    }

    public List<NewsCardBean> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getYd_userid() {
        return yd_userid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(List<NewsCardBean> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }
}
