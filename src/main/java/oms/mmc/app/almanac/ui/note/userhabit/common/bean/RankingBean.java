/*
 * Gson model of a paged ranking response with page, total, status, msg and a list of RankingData
 * rows. Each row holds a rank, a day count, a user id, a nickname, an avatar and a status. Only
 * @Expose fields are bound to JSON. The two-argument constructor builds a page on the client from
 * a list and a total, leaving currentPage and status at 0 and msg null.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RankingBean implements Serializable{
    private static final long serialVersionUID = 4623527720642820408L;

    @Expose
    @SerializedName("page")
    private int currentPage;//当前页
    
    /**
     * Read from the JSON key total; this class does not show whether that counts pages or items.
     */
    @Expose
    @SerializedName("total")
    private int totalPage;
    
    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("list")
    private List<RankingData> list;

    public RankingBean() {
    }

    public RankingBean(List<RankingData> list, int totalPage) {
        this.list = list;
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<RankingData> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Prints only list and totalPage; page, status and msg are omitted.
     */
    @Override
    public String toString() {
        return "RankingBean{" +
                "list=" + list +
                ", totalPage=" + totalPage +
                '}';
    }

    /**
     * One ranked user entry. The JSON fields come from the server, while isDaily and isShowAll are
     * display flags kept only on the client.
     */
    public static class RankingData implements Serializable{
        private static final long serialVersionUID = -8453292264180107668L;

        @Expose
        @SerializedName("top")
        private int top;
        
        /**
         * Held as a long, so large day counts parsed from JSON are not truncated to int.
         */
        @Expose
        @SerializedName("days")
        private long days;

        @Expose
        @SerializedName("uid")
        private String uid;

        @Expose
        @SerializedName("nickname")
        private String nickname;

        @Expose
        @SerializedName("avatar")
        private String avatar;

        @Expose
        @SerializedName("status")
        private int status;

        private boolean isDaily = false;

        private boolean isShowAll = false;

        public RankingData() {
        }

        /**
         * Sets only the two flags; every JSON-backed field stays null or zero, which suits a row
         * created locally instead of parsed.
         */
        public RankingData(boolean isDaily, boolean isShowAll) {
            this.isDaily = isDaily;
            this.isShowAll = isShowAll;
        }

        public int getTop() {
            return top;
        }

        public long getDays() {
            return days;
        }

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isDaily() {
            return isDaily;
        }

        public void setDaily(boolean daily) {
            isDaily = daily;
        }

        public boolean isShowAll() {
            return isShowAll;
        }

        public int getStatus() {
            return status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setShowAll(boolean showAll) {
            isShowAll = showAll;
        }

        @Override
        public String toString() {
            // Uses the label RankingBean; status and the two flags are not printed.
            return "RankingBean{" +
                    "top=" + top +
                    ", days=" + days +
                    ", uid=" + uid +
                    ", nickname=" + nickname +
                    ", avatar=" + avatar +
                    '}';
        }
    }
}
