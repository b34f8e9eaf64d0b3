/*
 * Tracks a source token together with a refresh token, a count of refreshes and the time of the
 * last one. isCanSubmit turns the refresh count into a yes/no check.
 */
package com.velviria.makemoney.model;

import java.io.Serializable;

public class ReadTokenModule implements Serializable {

    public String sourceToken;
    public int refreshTimes;
    public String refreshToken;
    public long lastRefreshTime;


    public ReadTokenModule() {
    }

    public ReadTokenModule(String sourceToken) {
        this.sourceToken = sourceToken;
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public int getRefreshTimes() {
        return refreshTimes;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSourceToken() {
        return sourceToken;
    }


    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public void setRefreshTimes(int refreshTimes) {
        this.refreshTimes = refreshTimes;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSourceToken(String sourceToken) {
        this.sourceToken = sourceToken;
    }

    /**
     * True once refreshTimes reaches 2: counts of 0 and 1 give false, and 2 or more give true.
     * Nothing in this class increments the count, so callers must keep it current through
     * setRefreshTimes.
     */
    public boolean isCanSubmit(){
        return refreshTimes>=2;
    }
}
