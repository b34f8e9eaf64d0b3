/*
 * Holds one teacher and one of that teacher's voice entries as beans that have getters only,
 * except for the playing flag on a voice. The classes are Serializable so they can be passed
 * whole, but playing is transient and comes back false after deserialization.
 */
package com.velviria.almanac.almanac.calravio.yiqiwenvoice.model;

import java.io.Serializable;

/**
 * 每日语音：答题老师和他的一条语音
 */
public class DailyVoiceModel implements Serializable {

    /**
     * Both fields stay null when the source has no teacher or no voice.
     */
    private TeacherBean teacher;
    private VoiceBean voice;

    public TeacherBean getTeacher() {
        return teacher;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    /**
     * 老师的资料和收听、点赞、回答的次数
     */
    public static class TeacherBean implements Serializable {
        private String tid;
        private String nickname;
        private String avatar;
        private String introduce;
        /**
         * The counts default to 0 when they are missing.
         */
        private int playCount;
        private int praiseCount;
        private int answers;

        public String getTid() {
            return tid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getPlayCount() {
            return playCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getAnswers() {
            return answers;
        }
    }

    /**
     * 一条语音；praiseStatus 为 0 表示还没点赞
     */
    public static class VoiceBean implements Serializable {
        private String title;
        private int praiseStatus;
        private String voiceUrl;
        /** 列表里正在播放的一条；不来自服务器 */
        private transient boolean playing;

        public String getTitle() {
            return title;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public boolean isPlaying() {
            return playing;
        }

        /**
         * The setter changes only this object, so marking a new item as playing leaves any earlier
         * item set until that item is cleared too.
         */
        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public int getPraiseStatus() {
            return praiseStatus;
        }
    }
}
