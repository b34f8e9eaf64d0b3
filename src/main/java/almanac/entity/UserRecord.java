/*
 * Plain data holder for one user record row. It mixes primitive fields, which default to 0 or
 * false, with wrapper fields (rowId, rparto, rpartt, iscollect), which can be null. The class only
 * has constructors and accessor pairs, with no logic.
 */
package almanac.entity;

public class UserRecord {
    public Long rowId;
    public int rid;
    public String rtype;
    public long rstart;
    public long rend;
    public Long rparto;
    public Long rpartt;
    public boolean usebazi;
    public boolean isyi;
    /**
     * The only Boolean wrapper here; unboxing it to boolean while it is null throws
     * NullPointerException.
     */
    public Boolean iscollect;

    public UserRecord() {
    }

    /**
     * Leaves rid, rstart, rend, usebazi and isyi at 0 or false, and the wrapper fields at null.
     */
    public UserRecord(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * rstart and rend are adjacent longs, and rparto and rpartt are adjacent Longs, so swapping
     * either pair compiles unnoticed.
     */
    public UserRecord(Long rowId, int rid, String rtype, long rstart, long rend, Long rparto, Long rpartt, boolean usebazi, boolean isyi, Boolean iscollect) {
        this.rowId = rowId;
        this.rid = rid;
        this.rtype = rtype;
        this.rstart = rstart;
        this.rend = rend;
        this.rparto = rparto;
        this.rpartt = rpartt;
        this.usebazi = usebazi;
        this.isyi = isyi;
        this.iscollect = iscollect;
    }

    public Long get_id() {
        return rowId;
    }

    public void set_id(Long value) {
        this.rowId = value;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int value) {
        this.rid = value;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String value) {
        this.rtype = value;
    }

    public long getRstart() {
        return rstart;
    }

    public void setRstart(long value) {
        this.rstart = value;
    }

    public long getRend() {
        return rend;
    }

    public void setRend(long value) {
        this.rend = value;
    }

    public Long getRparto() {
        return rparto;
    }

    public void setRparto(Long value) {
        this.rparto = value;
    }

    public Long getRpartt() {
        return rpartt;
    }

    public void setRpartt(Long value) {
        this.rpartt = value;
    }

    public boolean getUsebazi() {
        return usebazi;
    }

    public void setUsebazi(boolean value) {
        this.usebazi = value;
    }

    public boolean getIsyi() {
        return isyi;
    }

    public void setIsyi(boolean value) {
        this.isyi = value;
    }

    public Boolean getIscollect() {
        return iscollect;
    }

    public void setIscollect(Boolean value) {
        this.iscollect = value;
    }

}
