/*
 * Plain value holder for nine positions, a centre (Zhong) and eight compass directions, each
 * carrying one shanxing int and one xiangxing int, so eighteen ints in all. The only constructor
 * takes all eighteen, so every instance starts fully populated. After that, each value can be read
 * or replaced on its own through its getter and setter, with no link between fields. No range or
 * consistency checks are made anywhere, so whatever ints the caller supplies are kept as given.
 */
package com.velviria.almanac.bean.jiaju;

/**
 * 山星与向星Bean
 *
 *
 */
public class ShanXingAndXiangXingBean {

    /**
     * Each line pairs the shanxing and xiangxing values of one position. The field names keep the
     * spelling Weast, which every matching getter and setter also uses.
     */
    private int shanxingZhong, xiangxingZhong;
    private int shanxingEast, xiangxingEast;
    private int shanxingSouth, xiangxingSouth;
    private int shanxingWeast, xiangxingWeast;
    private int shanxingNorth, xiangxingNorth;
    private int shanxingSouthEast, xiangxingSouthEast;
    private int shanxingSouthWeast, xiangxingSouthWeast;
    private int shanxingNorthEast, xiangxingNorthEast;
    private int shanxingNorthWeast, xiangxingNorthWeast;

    /**
     * Arguments come in shanxing/xiangxing pairs, position by position, in the order Zhong, East,
     * South, Weast, North, SouthEast, SouthWeast, NorthEast, NorthWeast. For example, passing 1
     * through 18 in sequence stores shanxingZhong 1, xiangxingZhong 2, shanxingEast 3,
     * xiangxingEast 4 and so on up to xiangxingNorthWeast 18. This order differs from the
     * alphabetical order of the getters and setters below, so an argument list built by following
     * the accessors would put values in the wrong positions.
     */
    public ShanXingAndXiangXingBean(int shanxingZhong, int xiangxingZhong, int shanxingEast, int xiangxingEast, int shanxingSouth, int xiangxingSouth, int shanxingWeast, int xiangxingWeast, int shanxingNorth, int xiangxingNorth, int shanxingSouthEast, int xiangxingSouthEast, int shanxingSouthWeast, int xiangxingSouthWeast, int shanxingNorthEast, int xiangxingNorthEast, int shanxingNorthWeast, int xiangxingNorthWeast) {
        this.shanxingZhong = shanxingZhong;
        this.xiangxingZhong = xiangxingZhong;
        this.shanxingEast = shanxingEast;
        this.xiangxingEast = xiangxingEast;
        this.shanxingSouth = shanxingSouth;
        this.xiangxingSouth = xiangxingSouth;
        this.shanxingWeast = shanxingWeast;
        this.xiangxingWeast = xiangxingWeast;
        this.shanxingNorth = shanxingNorth;
        this.xiangxingNorth = xiangxingNorth;
        this.shanxingSouthEast = shanxingSouthEast;
        this.xiangxingSouthEast = xiangxingSouthEast;
        this.shanxingSouthWeast = shanxingSouthWeast;
        this.xiangxingSouthWeast = xiangxingSouthWeast;
        this.shanxingNorthEast = shanxingNorthEast;
        this.xiangxingNorthEast = xiangxingNorthEast;
        this.shanxingNorthWeast = shanxingNorthWeast;
        this.xiangxingNorthWeast = xiangxingNorthWeast;
    }

    /**
     * The shanxing getters are listed alphabetically by direction, not in constructor order. Each
     * simply returns the stored int.
     */
    public int getShanxingEast() {
        return shanxingEast;
    }

    public int getShanxingNorth() {
        return shanxingNorth;
    }

    public int getShanxingNorthEast() {
        return shanxingNorthEast;
    }

    public int getShanxingNorthWeast() {
        return shanxingNorthWeast;
    }

    public int getShanxingSouth() {
        return shanxingSouth;
    }

    public int getShanxingSouthEast() {
        return shanxingSouthEast;
    }

    public int getShanxingSouthWeast() {
        return shanxingSouthWeast;
    }

    public int getShanxingWeast() {
        return shanxingWeast;
    }

    public int getShanxingZhong() {
        return shanxingZhong;
    }

    /**
     * The xiangxing getters follow the same alphabetical order and return each position's second
     * value of the pair.
     */
    public int getXiangxingEast() {
        return xiangxingEast;
    }

    public int getXiangxingNorth() {
        return xiangxingNorth;
    }

    public int getXiangxingNorthEast() {
        return xiangxingNorthEast;
    }

    public int getXiangxingNorthWeast() {
        return xiangxingNorthWeast;
    }

    public int getXiangxingSouth() {
        return xiangxingSouth;
    }

    public int getXiangxingSouthEast() {
        return xiangxingSouthEast;
    }

    public int getXiangxingSouthWeast() {
        return xiangxingSouthWeast;
    }

    public int getXiangxingWeast() {
        return xiangxingWeast;
    }

    public int getXiangxingZhong() {
        return xiangxingZhong;
    }

    /**
     * Each setter overwrites one field only, leaving the other value of the same position
     * unchanged, so callers updating a whole position must set both halves.
     */
    public void setShanxingEast(int shanxingEast) {
        this.shanxingEast = shanxingEast;
    }

    public void setShanxingNorth(int shanxingNorth) {
        this.shanxingNorth = shanxingNorth;
    }

    public void setShanxingNorthEast(int shanxingNorthEast) {
        this.shanxingNorthEast = shanxingNorthEast;
    }

    public void setShanxingNorthWeast(int shanxingNorthWeast) {
        this.shanxingNorthWeast = shanxingNorthWeast;
    }

    public void setShanxingSouth(int shanxingSouth) {
        this.shanxingSouth = shanxingSouth;
    }

    public void setShanxingSouthEast(int shanxingSouthEast) {
        this.shanxingSouthEast = shanxingSouthEast;
    }

    public void setShanxingSouthWeast(int shanxingSouthWeast) {
        this.shanxingSouthWeast = shanxingSouthWeast;
    }

    public void setShanxingWeast(int shanxingWeast) {
        this.shanxingWeast = shanxingWeast;
    }

    public void setShanxingZhong(int shanxingZhong) {
        this.shanxingZhong = shanxingZhong;
    }

    /**
     * The xiangxing setters mirror the shanxing ones above, one field per call, with no check
     * against the matching shanxing value.
     */
    public void setXiangxingEast(int xiangxingEast) {
        this.xiangxingEast = xiangxingEast;
    }

    public void setXiangxingNorth(int xiangxingNorth) {
        this.xiangxingNorth = xiangxingNorth;
    }

    public void setXiangxingNorthEast(int xiangxingNorthEast) {
        this.xiangxingNorthEast = xiangxingNorthEast;
    }

    public void setXiangxingNorthWeast(int xiangxingNorthWeast) {
        this.xiangxingNorthWeast = xiangxingNorthWeast;
    }

    public void setXiangxingSouth(int xiangxingSouth) {
        this.xiangxingSouth = xiangxingSouth;
    }

    public void setXiangxingSouthEast(int xiangxingSouthEast) {
        this.xiangxingSouthEast = xiangxingSouthEast;
    }

    public void setXiangxingSouthWeast(int xiangxingSouthWeast) {
        this.xiangxingSouthWeast = xiangxingSouthWeast;
    }

    public void setXiangxingWeast(int xiangxingWeast) {
        this.xiangxingWeast = xiangxingWeast;
    }

    /**
     * The centre position's setter comes last only because of the alphabetical order; it behaves
     * like the others.
     */
    public void setXiangxingZhong(int xiangxingZhong) {
        this.xiangxingZhong = xiangxingZhong;
    }
}
