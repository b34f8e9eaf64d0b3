package keyvalue;

/**
 * Plain holder. The id is a boxed Long and can stay null, while upTime is a primitive and reads as
 * 0 if never set.
 */
public class KeyValueRecord {
    private String data;
    private Long id;
    private String key;
    private long upTime;

    public KeyValueRecord() {
    }

    public String getData() {
        return this.data;
    }

    public String getKey() {
        return this.key;
    }

    public long getUp_time() {
        return this.upTime;
    }

    public Long get_id() {
        return this.id;
    }

    public void setData(String str) {
        this.data = str;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public void setUp_time(long j) {
        this.upTime = j;
    }

    public void set_id(Long l) {
        this.id = l;
    }

    public KeyValueRecord(Long l) {
        this.id = l;
    }

    /**
     * Arguments go in the order id, key, data, upTime.
     */
    public KeyValueRecord(Long l, String str, String str2, long j) {
        this.id = l;
        this.key = str;
        this.data = str2;
        this.upTime = j;
    }
}
