/*
 * A serializable holder for a message and a list of task entries. Each TaskBean stores the task's
 * text, numeric and cycle fields, plus an org.json JSONObject named extra. JSONObject does not
 * implement Serializable, so TaskBean takes over its own serialization. writeObject writes all
 * other fields normally and then appends extra as JSON text. readObject reverses this, rebuilding
 * extra from that text. Serializing the outer object sends each list element through these two
 * hooks.
 */
package com.velviria.almanac.modelnterface.module.makeMoney.data;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskDataModule implements Serializable {

    public String msg;
    /**
     * Serialized through the list's own mechanism, which calls each TaskBean's writeObject and
     * readObject.
     */
    public List<TaskBean> data;

    public String getMsg() {
        return msg;
    }

    public List<TaskBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<TaskBean> data) {
        this.data = data;
    }

    public static class TaskBean implements Serializable {
        public String id;
        public String title;
        public String desc;
        public int integral;
        public String type;
        public String image;
        public int order_id;
        public int surplus_num;
        public String group;
        public int cycle_num;
        public String cycle_type;
        public String flag;
        public String version;
        /**
         * Needs the custom hooks below, because the default mechanism would fail on this
         * non-serializable type.
         */
        public JSONObject extra;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getIntegral() {
            return integral;
        }

        public String getType() {
            return type;
        }

        public String getImage() {
            return image;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getSurplus_num() {
            return surplus_num;
        }

        public String getGroup() {
            return group;
        }

        public int getCycle_num() {
            return cycle_num;
        }

        public String getCycle_type() {
            return cycle_type;
        }

        public String getFlag() {
            return flag;
        }

        public String getVersion() {
            return version;
        }

        public JSONObject getExtra() {
            return extra;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setSurplus_num(int surplus_num) {
            this.surplus_num = surplus_num;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setCycle_num(int cycle_num) {
            this.cycle_num = cycle_num;
        }

        public void setCycle_type(String cycle_type) {
            this.cycle_type = cycle_type;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setExtra(JSONObject extra) {
            this.extra = extra;
        }

        /**
         * Clears extra before the default write so the default mechanism never sees the
         * JSONObject. The finally block restores it, so the live bean keeps its value even if
         * writing fails. The JSON text, or null, is then written as one extra object after the
         * default fields. For example, extra {"a":1} goes into the stream as the string {"a":1}.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            JSONObject saved = extra;
            extra = null;
            try {
                out.defaultWriteObject();
            } finally {
                extra = saved;
            }
            // This write comes after the default fields, and readObject must read it back in the
            // same order.
            out.writeObject(saved != null ? saved.toString() : null);
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // Restores every field except extra, which was written as null and so comes back null
            // here.
            in.defaultReadObject();
            Object raw;
            try {
                raw = in.readObject();
            } catch (OptionalDataException e) {
                return;
            }
            // A null written for an absent extra is read back as null, and extra stays null.
            if (raw != null) {
                try {
                    // Parses the stored text into a new JSONObject, so the result has the same
                    // content but is a different object from the one written.
                    extra = new JSONObject((String) raw);
                } catch (JSONException e) {
                    // Reports unparsable text as a failed deserialization rather than as an
                    // unchecked JSON error.
                    throw new InvalidObjectException(e.getMessage());
                }
            }
        }
    }
}
