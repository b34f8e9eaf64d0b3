/*
 * Serializable bean of one lit lamp's offering details, with a plain getter and setter for each
 * field and no other logic. end_time and fudeNum are kept as strings, so callers must parse them.
 */
package galmerio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 把一盏已点亮的灯供奉到祈福台时交给宿主的数据（end_time 以秒计）
 */
public class ConsecrateData implements Serializable {

    private String listId;
    private String end_time;
    private String lampId;
    private String lampName;
    private String lampImage;
    private boolean is_limit_offering;
    private String fudeNum;
    /**
     * Java serialization of this object works only if the list stored here and its
     * LimitOfferingData items can be serialized too.
     */
    private List<MyLampModel.LimitOfferingData> limit_offering_data;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLampId() {
        return lampId;
    }

    public void setLampId(String lampId) {
        this.lampId = lampId;
    }

    public String getLampName() {
        return lampName;
    }

    public void setLampName(String lampName) {
        this.lampName = lampName;
    }

    public String getLampImage() {
        return lampImage;
    }

    public void setLampImage(String lampImage) {
        this.lampImage = lampImage;
    }

    /**
     * The boolean's accessors keep the field's underscore form, is_limit_offering and
     * set_limit_offering, so callers must use these exact names.
     */
    public boolean is_limit_offering() {
        return is_limit_offering;
    }

    public void set_limit_offering(boolean is_limit_offering) {
        this.is_limit_offering = is_limit_offering;
    }

    public String getFudeNum() {
        return fudeNum;
    }

    public void setFudeNum(String fudeNum) {
        this.fudeNum = fudeNum;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<MyLampModel.LimitOfferingData> getLimit_offering_data() {
        return limit_offering_data;
    }

    public void setLimit_offering_data(List<MyLampModel.LimitOfferingData> limit_offering_data) {
        this.limit_offering_data = limit_offering_data;
    }
}
