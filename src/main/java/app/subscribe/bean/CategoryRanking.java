/*
 * Holds one ranking record: its time, title, ranking and proportion values, a category id and a
 * list of per-category rankings, with plain getters and setters.
 */
package app.subscribe.bean;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.RankingBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryRanking {
    //这条记录所对应的时间
    public long time;
    //这条记录对应的 【分类排名】
    public List<RankingBean.RankingData> categoryRanking;
    //这条记录是否为 【总排名】
    public boolean totalRanking = false;

    public String title;
    public int ranking;
    public int proportion;
    public String cid;

    /**
     * Only cid is set; the numbers stay 0, totalRanking stays false, and the list stays null until
     * getCategoryRanking creates it.
     */
    public CategoryRanking(String cid) {
        this.cid = cid;
    }

    /**
     * Creates an empty list on first access, so this never returns null, even after
     * setCategoryRanking(null); the created list is kept, so later callers see changes made to it.
     */
    public List<RankingBean.RankingData> getCategoryRanking() {
        if (categoryRanking == null) {
            categoryRanking = new ArrayList<>();
        }
        return categoryRanking;
    }

    public String getCid() {
        return cid;
    }

    public int getProportion() {
        return proportion;
    }

    public int getRanking() {
        return ranking;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTotalRanking() {
        return totalRanking;
    }

    public void setCategoryRanking(List<RankingBean.RankingData> categoryRanking) {
        this.categoryRanking = categoryRanking;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalRanking(boolean totalRanking) {
        this.totalRanking = totalRanking;
    }

    /**
     * Stores the given list as it is, which may be null; getCategoryRanking then replaces a null
     * with a new list.
     */
    public CategoryRanking(int proportion, int ranking, long time, boolean totalRanking, List<RankingBean.RankingData> categoryRanking, String title, String cid) {
        this.proportion = proportion;
        this.ranking = ranking;
        this.time = time;
        this.totalRanking = totalRanking;
        this.categoryRanking = categoryRanking;
        this.title = title;
        this.cid = cid;
    }
}
