/*
 * Plain mutable holder for one lock entry: an int image resource, English and Chinese names, a
 * Chinese description, two list positions and a click key. Either constructor fills it, and the
 * getters and setters read and write the fields directly without validation.
 */
package com.velviria.almanac.bean.jiaju;

/**
 * 家居锁Bean
 *
 *
 */
public class JiajvLockBean {

    private int img, realIndex, sortIndex;; //图片资源,真正的Index,sortIndex列表中的Index
    private String name, cnName, cnDesc, umClickKey; //名称(英文),名称(中文),描述(中文),友盟点击Key

    /**
     * Short form: realIndex and sortIndex stay 0 and umClickKey stays null until their setters
     * run. The argument order is cnDesc before cnName, the reverse of the field declaration, so
     * callers must not swap them.
     */
    public JiajvLockBean(int img, String name, String cnDesc, String cnName) {
        super();
        this.img = img;
        this.name = name;
        this.cnDesc = cnDesc;
        this.cnName = cnName;
    }

    public String getCnDesc() {
        return cnDesc;
    }

    public String getCnName() {
        return cnName;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getRealIndex() {
        return realIndex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getUmClickKey() {
        return umClickKey;
    }

    public void setCnDesc(String cnDesc) {
        this.cnDesc = cnDesc;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealIndex(int realIndex) {
        this.realIndex = realIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setUmClickKey(String umClickKey) {
        this.umClickKey = umClickKey;
    }

    /**
     * Full form: sortIndex comes before realIndex here, so a call such as (img, name, desc, cn, 2,
     * 5, key) stores sortIndex 2 and realIndex 5.
     */
    public JiajvLockBean(int img, String name, String cnDesc, String cnName, int sortIndex, int realIndex, String umClickKey) {
        super();
        this.img = img;
        this.name = name;
        this.cnDesc = cnDesc;
        this.cnName = cnName;
        this.sortIndex = sortIndex;
        this.realIndex = realIndex;
        this.umClickKey = umClickKey;
    }

}
