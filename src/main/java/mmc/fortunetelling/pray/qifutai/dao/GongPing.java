/*
 * A mutable bean for one offering record, with a getter and setter for each field and no other
 * logic. Fields are boxed or strings and start null, so readers check them before unboxing.
 * packages_list stays raw text here, so each reader parses it.
 */
package mmc.fortunetelling.pray.qifutai.dao;

import java.io.Serializable;

/**
 * 供品：香、花、果、烛、杯、壁纸、糕点与套餐，存于本地库（GodDataStore）。套餐的内容 packages_list 为 TaoCanGongPing 列表的 JSON
 */
public class GongPing implements Serializable {

    private Integer id;
    private String name;
    private String url;
    private Integer type;
    private Integer score;
    /**
     * nums is an Integer here, but BuddhaPropData.nums is a String.
     */
    private Integer nums;
    /**
     * subclassification is a String here, but TaoCanGongPing stores it as an Integer, so matching
     * the two needs a conversion.
     */
    private String subclassification;
    private String packages_list;
    /**
     * grant_fude_num is an Integer here, but BuddhaPropData holds it as a String, so copying
     * between them needs parsing.
     */
    private Integer grant_fude_num;
    private String description;
    /**
     * Kept as text. BuddhaPropDetail is the typed form of a prop's detail_content.
     */
    private String detail_content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getNums() {
        return nums;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }

    public String getSubclassification() {
        return subclassification;
    }

    public void setSubclassification(String subclassification) {
        this.subclassification = subclassification;
    }

    public String getPackages_list() {
        return packages_list;
    }

    public void setPackages_list(String packages_list) {
        this.packages_list = packages_list;
    }

    public Integer getGrant_fude_num() {
        return grant_fude_num;
    }

    public void setGrant_fude_num(Integer grant_fude_num) {
        this.grant_fude_num = grant_fude_num;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail_content() {
        return detail_content;
    }

    public void setDetail_content(String detail_content) {
        this.detail_content = detail_content;
    }
}
