/*
 * A read-only log entry holding a time in seconds, a type code and its text; values arrive only
 * through deserialization, as there are no setters.
 */
package mmc.fortunetelling.pray.qifutai.modul;

import java.io.Serializable;

/**
 * 许愿进度的一条记录（接口回复 log 里的一项）：时间为秒，type 0 供品、1 心得、2 愿望、3 回向
 */
public class WishPrayProgress implements Serializable {

    private int create_time;
    private int type;
    private String content;

    public int getCreate_time() {
        return create_time;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
