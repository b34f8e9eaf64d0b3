package almanac.reminder;

/**
 * 提醒实体
 *
 */
public class ReminderEntity {
    /**
     * typeName
     */
    public String typeName;
    /**
     * id
     */
    public Integer id;
    /**
     * c_id
     */
    public String c_id;
    /**
     * c_title
     */
    public String c_title;
    /**
     * c_text
     */
    public String c_text;
    /**
     * c_c_time
     */
    public Long c_c_time;
    /**
     * c_type
     */
    public Integer c_type;
    /**
     * c_s_time
     */
    public Long c_s_time;
    /**
     * c_e_time
     */
    public Long c_e_time;
    /**
     * c_a_time
     */
    public Long c_a_time;
    /**
     * c_a_time_last
     */
    public Long c_a_time_last;
    /**
     * c_a_type
     */
    public Integer c_a_type;
    /**
     * c_r_type
     */
    public Integer c_r_type;
    /**
     * c_r_tm_type
     */
    public Integer c_r_tm_type;
    /**
     * c_status
     */
    public Integer c_status;
    /**
     * c_delay_time
     */
    public Long c_delay_time;
    /**
     * enableEdit
     */
    public Boolean enableEdit;
    /**
     * isBirth
     */
    public Boolean isBirth;

    @Override
    public String toString() {
        // The label printed is "JiShiMap", not the class name. Null fields print as null, and a
        // null string field prints as 'null' in quotes, the same as the text "null".
        return "JiShiMap{" +
                "typeName='" + typeName + '\'' +
                ", id=" + id +
                ", c_id='" + c_id + '\'' +
                ", c_title='" + c_title + '\'' +
                ", c_text='" + c_text + '\'' +
                ", c_c_time=" + c_c_time +
                ", c_type=" + c_type +
                ", c_s_time=" + c_s_time +
                ", c_e_time=" + c_e_time +
                ", c_a_time=" + c_a_time +
                ", c_a_time_last=" + c_a_time_last +
                ", c_a_type=" + c_a_type +
                ", c_r_type=" + c_r_type +
                ", c_r_tm_type=" + c_r_tm_type +
                ", c_status=" + c_status +
                ", c_delay_time=" + c_delay_time +
                ", enableEdit=" + enableEdit +
                ", isBirth=" + isBirth +
                '}';
    }

    /**
     * ReminderEntity
     * @param c_id c_id
     */
    public ReminderEntity(String c_id) {
        // Only c_id is set here, and every other field stays null.
        this.c_id = c_id;
    }
    /**
     * ReminderEntity
     */
    public ReminderEntity() {
    }
    /**
     * ReminderEntity
     * @param typeName typeName
     * @param id id
     * @param c_id c_id
     * @param c_title c_title
     * @param c_text c_text
     * @param c_c_time c_c_time
     * @param c_type c_type
     * @param c_s_time c_s_time
     * @param c_e_time c_e_time
     * @param c_a_time c_a_time
     * @param c_a_time_last c_a_time_last
     * @param c_a_type c_a_type
     * @param c_r_type c_r_type
     * @param c_r_tm_type c_r_tm_type
     * @param c_status c_status
     * @param c_delay_time c_delay_time
     * @param enableEdit enableEdit
     * @param isBirth isBirth
     */
    public ReminderEntity(String typeName, Integer id,
                          String c_id, String c_title, String c_text,
                          Long c_c_time, Integer c_type, Long c_s_time,
                          Long c_e_time, Long c_a_time, Long c_a_time_last,
                          Integer c_a_type, Integer c_r_type, Integer c_r_tm_type,
                          Integer c_status, Long c_delay_time, Boolean enableEdit,
                          Boolean isBirth) {
        // Neighbouring parameters share types (four Long times in a row, three Integer types), so
        // arguments in the wrong order still compile. Keep every caller in step with this order.
        this.typeName = typeName;
        this.id = id;
        this.c_id = c_id;
        this.c_title = c_title;
        this.c_text = c_text;
        this.c_c_time = c_c_time;
        this.c_type = c_type;
        this.c_s_time = c_s_time;
        this.c_e_time = c_e_time;
        // c_a_time and c_a_time_last are stored independently, and nothing here keeps one in step
        // with the other.
        this.c_a_time = c_a_time;
        this.c_a_time_last = c_a_time_last;
        this.c_a_type = c_a_type;
        this.c_r_type = c_r_type;
        this.c_r_tm_type = c_r_tm_type;
        this.c_status = c_status;
        this.c_delay_time = c_delay_time;
        this.enableEdit = enableEdit;
        this.isBirth = isBirth;
    }

    /**
     * typeName
     * @return String
     */
    public String getTypeName() {
    	return this.typeName;
    }
    /**
     * getId
     * @return Integer
     */
    public Integer getId() {
    	// id and c_id are separate fields, an Integer and a String, and each is set on its own.
    	return this.id;
    }
    /**
     * getC_id
     * @return String
     */
    public String getC_id() {
    	return this.c_id;
    }
    /**
     * getC_title
     * @return String
     */
    public String getC_title() {
    	return this.c_title;
    }
    /**
     * getC_text
     * @return String
     */
    public String getC_text() {
    	return this.c_text;
    }
    /**
     * getC_c_time
     * @return Long
     */
    public Long getC_c_time() {
    	// All time fields are boxed Long values that may be null, and this class fixes no unit for
    	// them.
    	return this.c_c_time;
    }
    /**
     * getC_type
     * @return Integer
     */
    public Integer getC_type() {
    	// c_type, c_a_type, c_r_type, c_r_tm_type and c_status are plain Integers, and this class
    	// sets no allowed range for them.
    	return this.c_type;
    }
    /**
     * getC_s_time
     * @return Long
     */
    public Long getC_s_time() {
    	return this.c_s_time;
    }
    /**
     * getC_e_time
     * @return Long
     */
    public Long getC_e_time() {
    	return this.c_e_time;
    }
    /**
     * getC_a_time
     * @return Long
     */
    public Long getC_a_time() {
    	return this.c_a_time;
    }
    /**
     * getC_a_time_last
     * @return Long
     */
    public Long getC_a_time_last() {
    	return this.c_a_time_last;
    }
    /**
     * getC_a_type
     * @return Integer
     */
    public Integer getC_a_type() {
    	return this.c_a_type;
    }
    /**
     * getC_r_type
     * @return Integer
     */
    public Integer getC_r_type() {
    	return this.c_r_type;
    }
    /**
     * getC_r_tm_type
     * @return Integer
     */
    public Integer getC_r_tm_type() {
    	return this.c_r_tm_type;
    }
    /**
     * getC_status
     * @return Integer
     */
    public Integer getC_status() {
    	return this.c_status;
    }
    /**
     * getC_delay_time
     * @return Long
     */
    public Long getC_delay_time() {
    	return this.c_delay_time;
    }
    /**
     * getEnableEdit
     * @return  Boolean
     */
    public Boolean getEnableEdit() {
    	// Returns the boxed value as stored. It is null unless set, and using it directly in a
    	// condition then throws NullPointerException on unboxing.
    	return this.enableEdit;
    }
    /**
     * getIsBirth
     * @return Boolean
     */
    public Boolean getIsBirth() {
    	// Null unless set, with the same unboxing risk as getEnableEdit().
    	return this.isBirth;
    }
    /**
     * setTypeName
     * @param typeName typeName
     */
    public void setTypeName(String typeName) {
    	// Setters only assign and check no value. The public fields can also be written directly.
    	this.typeName = typeName;
    }
    /**
     * setId
     * @param Id Id
     */
    public void setId(Integer Id) {
    	// Assigns the field id, and the parameter name differs from it only in case.
    	this.id = Id;
    }
    /**
     * setC_id
     * @param c_id c_id
     */
    public void setC_id(String c_id) {
    	this.c_id = c_id;
    }
    /**
     * setC_title
     * @param c_title c_title
     */
    public void setC_title(String c_title) {
    	this.c_title = c_title;
    }
    /**
     * setC_text
     * @param c_text c_text
     */
    public void setC_text(String c_text) {
    	this.c_text = c_text;
    }
    /**
     * setC_c_time
     * @param c_c_time c_c_time
     */
    public void setC_c_time(Long c_c_time) {
    	this.c_c_time = c_c_time;
    }
    /**
     * setC_type
     * @param c_type c_type
     */
    public void setC_type(Integer c_type) {
        this.c_type = c_type;
    }
    /**
     * setC_s_time
     * @param c_s_time c_s_time
     */
    public void setC_s_time(Long c_s_time) {
    	this.c_s_time = c_s_time;
    }
    /**
     * setC_e_time
     * @param c_e_time c_e_time
     */
    public void setC_e_time(Long c_e_time) {
    	this.c_e_time = c_e_time;
    }
    /**
     * setC_a_time
     * @param c_a_time c_a_time
     */
    public void setC_a_time(Long c_a_time) {
    	this.c_a_time = c_a_time;
    }
    /**
     * setC_a_time_last
     * @param c_a_time_last c_a_time_last
     */
    public void setC_a_time_last(Long c_a_time_last) {
    	this.c_a_time_last = c_a_time_last;
    }
    /**
     * setC_a_type
     * @param c_a_type c_a_type
     */
    public void setC_a_type(Integer c_a_type) {
    	this.c_a_type = c_a_type;
    }
    /**
     * setC_r_type
     * @param c_r_type c_r_type
     */
    public void setC_r_type(Integer c_r_type) {
    	this.c_r_type = c_r_type;
    }
    /**
     * setC_r_tm_type
     * @param c_r_tm_type c_r_tm_type
     */
    public void setC_r_tm_type(Integer c_r_tm_type) {
    	this.c_r_tm_type = c_r_tm_type;
    }
    /**
     * setC_status
     * @param c_status c_status
     */
    public void setC_status(Integer c_status) {
    	this.c_status = c_status;
    }
    /**
     * setC_delay_time
     * @param c_delay_time c_delay_time
     */
    public void setC_delay_time(Long c_delay_time) {
    	this.c_delay_time = c_delay_time;
    }
    /**
     * setEnableEdit
     * @param enableEdit enableEdit
     */
    public void setEnableEdit(Boolean enableEdit) {
    	this.enableEdit = enableEdit;
    }
    /**
     * setIsBirth
     * @param isBirth isBirth
     */
    public void setIsBirth(Boolean isBirth) {
    	this.isBirth = isBirth;
    }

    
}
