/*
 * Gson target for one page of comments. Every field is marked @Expose, so it still parses when
 * Gson is built to skip fields without that annotation. A field missing from the JSON keeps its
 * default: 0 for the numbers and null for data. A missing status therefore reads 0, which is not
 * success.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一页专栏评论：服务器返回的评论列表，或本地缓存与已存评论合成的一页。status 为 1 表示成功。
 */
public class CommentListBean implements Serializable {

    @Expose
    @SerializedName("page")
    private int currentPageNum;

    @Expose
    @SerializedName("total")
    private int totalPage;

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Null when the JSON has no list, so check it before iterating.
     */
    @Expose
    @SerializedName("list")
    private List<CommentBean> data;

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CommentBean> getData() {
        return data;
    }

    public void setData(List<CommentBean> data) {
        this.data = data;
    }
}
