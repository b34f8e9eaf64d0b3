/*
 * Plain data holder for one almanac day row. It has a nullable Long row id, a set of String fields
 * and a primitive long tadd. The class has no logic: each field is public and also has a matching
 * getter and setter, so callers may use either path.
 */
package almanac.entity;

public class AlmanacDay {
    /**
     * A Long, so null means no id has been assigned. It is exposed through get_id and set_id
     * rather than accessors named after the field.
     */
    public Long rowId;
    public String jiazi;
    public String yi;
    public String year;
    public String month;
    public String day;
    public String week;
    public String lunar;
    public String solar;
    public String xingshen;
    public String jianchu;
    public String xingxiu;
    public String ext;
    public String ziritype;
    /**
     * A primitive, so it reads 0 rather than null when never set, unlike every other field here.
     */
    public long tadd;

    public AlmanacDay() {
    }

    /**
     * Sets only the id; the String fields stay null and tadd stays 0.
     */
    public AlmanacDay(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * Argument order follows the field declaration order. Twelve of the parameters are String, so
     * swapped arguments still compile and silently store values in the wrong fields; check each
     * position against the field list when calling or changing it.
     */
    public AlmanacDay(Long rowId, String jiazi, String yi, String year, String month, String day, String week, String lunar, String solar, String xingshen, String jianchu, String xingxiu, String ext, String ziritype, long tadd) {
        this.rowId = rowId;
        this.jiazi = jiazi;
        this.yi = yi;
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        this.lunar = lunar;
        this.solar = solar;
        this.xingshen = xingshen;
        this.jianchu = jianchu;
        this.xingxiu = xingxiu;
        this.ext = ext;
        this.ziritype = ziritype;
        this.tadd = tadd;
    }

    /**
     * Named get_id and set_id instead of after rowId, so code that looks for getRowId will not
     * find them.
     */
    public Long get_id() {
        return rowId;
    }

    public void set_id(Long value) {
        this.rowId = value;
    }

    public String getJiazi() {
        return jiazi;
    }

    public void setJiazi(String value) {
        this.jiazi = value;
    }

    public String getYi() {
        return yi;
    }

    public void setYi(String value) {
        this.yi = value;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String value) {
        this.year = value;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String value) {
        this.month = value;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String value) {
        this.day = value;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String value) {
        this.week = value;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String value) {
        this.lunar = value;
    }

    public String getSolar() {
        return solar;
    }

    public void setSolar(String value) {
        this.solar = value;
    }

    public String getXingshen() {
        return xingshen;
    }

    public void setXingshen(String value) {
        this.xingshen = value;
    }

    public String getJianchu() {
        return jianchu;
    }

    public void setJianchu(String value) {
        this.jianchu = value;
    }

    public String getXingxiu() {
        return xingxiu;
    }

    public void setXingxiu(String value) {
        this.xingxiu = value;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String value) {
        this.ext = value;
    }

    public String getZiritype() {
        return ziritype;
    }

    public void setZiritype(String value) {
        this.ziritype = value;
    }

    public long getTadd() {
        return tadd;
    }

    public void setTadd(long value) {
        this.tadd = value;
    }

}
