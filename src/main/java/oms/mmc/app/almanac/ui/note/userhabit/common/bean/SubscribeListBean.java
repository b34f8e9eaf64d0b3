/*
 * Gson target for one page of habit columns; every field is marked @Expose. Unlike
 * CommentListBean, it carries no status field.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一页习惯专栏：服务器返回的专栏列表，或本地库读出的全部专栏（第 1 页，共 1 页）。
 */
public class SubscribeListBean implements Serializable {

    @Expose
    @SerializedName("page")
    private int currentPageNum;

    @Expose
    @SerializedName("total")
    private int totalPage;

    /**
     * Null when the response has no list. When the page is built from the local database,
     * currentPageNum and totalPage are both 1, so the first page is also the last.
     */
    @Expose
    @SerializedName("list")
    private List<SubscribeColumnBean> data;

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

    public List<SubscribeColumnBean> getData() {
        return data;
    }

    public void setData(List<SubscribeColumnBean> data) {
        this.data = data;
    }
}
