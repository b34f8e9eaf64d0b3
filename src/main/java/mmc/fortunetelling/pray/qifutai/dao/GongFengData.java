/*
 * Carries one item to be offered, through public fields that are read and written directly. The
 * god ids in OfferingDataBean are strings, while God stores its id as an Integer, so comparing
 * them needs a conversion.
 */
package mmc.fortunetelling.pray.qifutai.dao;

import java.io.Serializable;
import java.util.List;

/**
 * 要供奉到神明处的法宝（明灯或宝物）：供奉列表页（GongFengListActivity）的 "data"，由点灯的“供奉到祈福台”填写
 */
public class GongFengData implements Serializable {

    public String list_id;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    public long end_time;
    /** 法宝的编号、名称、图片 */
    public String r_id;
    public String r_name;
    public String r_image;
    /** "lamp" 明灯，"treasure" 宝物 */
    public String r_type;
    /** 是否只能供奉给 limit_offering_data 里的神明 */
    public boolean is_limit_offering;
    public List<OfferingDataBean> limit_offering_data;
    public String fudeNum;

    /**
     * Returns the same value as the public field, so either can be read.
     */
    public boolean isIs_limit_offering() {
        return is_limit_offering;
    }

    /**
     * 限定供奉的神明
     */
    public static class OfferingDataBean implements Serializable {
        public String lamp_id;
        public String godid;
        public String god_image;
    }
}
