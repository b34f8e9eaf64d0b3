/*
 * Plain mutable record of a row id, a key, a string payload and an update time. It has empty,
 * id-only and full constructors, with accessors named get_id, getUp_time and so on.
 */
package keyvalue;

public class KeyValueRecord {
    private String data;
    /**
     * A boxed Long, so the id can stay null until one is assigned, while upTime defaults to 0.
     */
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

    public void setData(String data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUp_time(long upTime) {
        this.upTime = upTime;
    }

    public void set_id(Long id) {
        this.id = id;
    }

    public KeyValueRecord(Long id) {
        this.id = id;
    }

    public KeyValueRecord(Long id, String key, String data, long upTime) {
        this.id = id;
        this.key = key;
        this.data = data;
        this.upTime = upTime;
    }
}
