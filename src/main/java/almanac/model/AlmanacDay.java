/*
 * Plain holder of public text fields describing one almanac day.
 */
package almanac.model;

public class AlmanacDay {

    public String lunarDay;
    public String ji;
    public String jiShen;
    public String taiShen;
    public String xiongShen;
    public String monthe;
    public String yi;
}
