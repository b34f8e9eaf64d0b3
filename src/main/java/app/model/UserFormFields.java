/*
 * Holds changeable key names for a user form, "name", "gender" and "date" by default, plus an
 * unknownTime flag that starts false. Getters return the current key and setters overwrite it;
 * nothing checks for null or empty keys.
 */
package app.model;

/**
 * 用户表单字段
 */
public class UserFormFields {
    public String nameKey = "name";
    public String genderKey = "gender";
    public String dateKey = "date";

    public boolean unknownTime;


    public String getNAME() {
        return nameKey;
    }

    public void setNAME(String name) {
        this.nameKey = name;
    }

    public String getDATE() {
        return dateKey;
    }

    public void setDATE(String date) {
        this.dateKey = date;
    }

    public String getGENDER() {
        return genderKey;
    }

    public void setGENDER(String gender) {
        this.genderKey = gender;
    }

    public boolean isUnknownTime() {
        return unknownTime;
    }

    public void setUnknownTime(boolean unknownTime) {
        this.unknownTime = unknownTime;
    }
}
