/*
 * Gson data model for lock-screen content: a top-level "list" of items, each carrying an id, text,
 * image, show time, link and interval. Every field is named by @SerializedName and marked @Expose,
 * so it is still mapped when Gson is built to skip unmarked fields. Both classes are Serializable
 * with fixed serialVersionUIDs, which keeps serialized copies readable as long as the fields stay
 * unchanged.
 */
package com.velviria.almanac.lockscreen.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LockScreenModel implements Serializable {
    /**
     * Fixed so serialized copies stay compatible across builds while the fields stay unchanged.
     */
    private static final long serialVersionUID = 431297331035747986L;

    @Expose
    @SerializedName(value = "list")
    private List<LockScreenItem> lockScreenList;

    public List<LockScreenItem> getList() {
        return lockScreenList;
    }

    public void setList(List<LockScreenItem> list) {
        this.lockScreenList = list;
    }

    /**
     * One entry of the lock-screen list, mapped field by field from JSON.
     */
    public static class LockScreenItem implements Serializable {
        private static final long serialVersionUID = 6068939919170913452L;

        @Expose
        @SerializedName(value = "id")
        private long data_id;

        @Expose
        @SerializedName(value = "content")
        private String content;

        @Expose
        @SerializedName(value = "image")
        private String image;

        /**
         * Read from the JSON key "show_time"; it is 0 when the key is absent.
         */
        @Expose
        @SerializedName(value = "show_time")
        private long show_time;

        @Expose
        @SerializedName(value = "url")
        private String url;

        /**
         * Read from the JSON key "interval"; it is 0 when the key is absent.
         */
        @Expose
        @SerializedName(value = "interval")
        private int interval;

        public long getData_id() {
            return data_id;
        }

        public void setData_id(long data_id) {
            this.data_id = data_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public long getShow_time() {
            return show_time;
        }

        public void setShow_time(long show_time) {
            this.show_time = show_time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        @Override
        public String toString() {
            // Wraps every value in quotes, numbers included, for logging.
            return "LockScreenItem{" +
                    "data_id='" + data_id + '\'' +
                    ", content='" + content + '\'' +
                    ", image='" + image + '\'' +
                    ", show_time='" + show_time + '\'' +
                    ", url='" + url + '\'' +
                    ", interval='" + interval + '\'' +
                    '}';
        }
    }
}
