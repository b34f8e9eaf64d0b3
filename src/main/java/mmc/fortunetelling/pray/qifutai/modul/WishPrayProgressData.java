/*
 * A mutable list row that packs up to four log records into numbered type and content pairs under
 * one timestamp in seconds. Slots are filled one by one through setters. A slot never set keeps
 * type 0 and null content. Type 0 alone therefore can't tell an empty slot from a real type-0
 * record, but the null content can.
 */
package mmc.fortunetelling.pray.qifutai.modul;

/**
 * 进度列表的一行：同一天的记录合在一起，最多四条（0-3），时间为第一条的（秒）
 */
public class WishPrayProgressData {

    /**
     * Seconds, not milliseconds, so it must be multiplied by 1000 before it becomes a
     * java.util.Date.
     */
    private int create_time;
    private int type0;
    private String content0;
    private int type1;
    private String content1;
    private int type2;
    private String content2;
    private int type3;
    private String content3;

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getType0() {
        return type0;
    }

    public void setType0(int type0) {
        this.type0 = type0;
    }

    public String getContent0() {
        return content0;
    }

    public void setContent0(String content0) {
        this.content0 = content0;
    }

    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public int getType3() {
        return type3;
    }

    public void setType3(int type3) {
        this.type3 = type3;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }
}
