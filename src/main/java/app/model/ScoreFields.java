/*
 * Holds the three key names for score records, which default to "scores", "events" and "addtime".
 * Each getter returns the current key and its matching setter replaces it, so every instance can
 * remap its keys on its own.
 */
package app.model;

public class ScoreFields {
    public String scoresKey = "scores";
    public String eventsKey = "events";
    public String addtimeKey = "addtime";

    public String getSCORE_SCORES() {
        return scoresKey;
    }

    public void setScores(String scores) {
        this.scoresKey = scores;
    }

    public String getSCORE_EVENTS() {
        return eventsKey;
    }

    public void setEvent(String event) {
        this.eventsKey = event;
    }

    public String getSCORE_ADDTIME() {
        return addtimeKey;
    }

    public void setAddtime(String addtime) {
        this.addtimeKey = addtime;
    }
}
