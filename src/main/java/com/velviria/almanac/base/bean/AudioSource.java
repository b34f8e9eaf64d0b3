/*
 * Serializable bean with four private strings and getters only; no setter or constructor sets
 * them, so they stay null unless serialization or reflection fills them.
 */
package com.velviria.almanac.base.bean;

import java.io.Serializable;

/**
 * FM 工具列表中的一条音频：标题、收听人数、所属专辑与音频 id
 */
public class AudioSource implements Serializable {
    private String title;
    private String number;
    private String album_id;
    private String audio_id;

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getAudio_id() {
        return audio_id;
    }
}
