/*
 * Holds nine integer results, one for each of the eight compass directions plus one named zhong,
 * in a plain mutable bean with no checks or derived values.
 */
package com.velviria.almanac.bean.jiaju;

public class FeixingResultBean {
    private int south;
    private int north;
    private int east;
    private int weast;
    private int southEast;
    private int southWeast;
    private int northEast;
    private int northWeast;
    private int zhong;

    /**
     * Parameters run south, north, east, weast, then the four corners, with zhong last. This order
     * differs from the getter order, and because all nine are ints, a positional mix-up compiles
     * without error.
     */
    public FeixingResultBean(int south, int north, int east, int weast, int southEast, int southWeast, int northEast, int northWeast, int zhong) {
        this.south = south;
        this.north = north;
        this.east = east;
        this.weast = weast;
        this.southEast = southEast;
        this.southWeast = southWeast;
        this.northEast = northEast;
        this.northWeast = northWeast;
        this.zhong = zhong;
    }

    public int getEast() {
        return east;
    }

    public int getNorth() {
        return north;
    }

    public int getNorthEast() {
        return northEast;
    }

    public int getNorthWeast() {
        return northWeast;
    }

    public int getSouth() {
        return south;
    }

    public int getSouthEast() {
        return southEast;
    }

    public int getSouthWeast() {
        return southWeast;
    }

    public int getWeast() {
        return weast;
    }

    public int getZhong() {
        return zhong;
    }

    /**
     * Each setter changes one value with no check; the constructor is the only place that sets all
     * nine together.
     */
    public void setEast(int east) {
        this.east = east;
    }

    public void setNorth(int north) {
        this.north = north;
    }

    public void setNorthEast(int northEast) {
        this.northEast = northEast;
    }

    public void setNorthWeast(int northWeast) {
        this.northWeast = northWeast;
    }

    public void setSouth(int south) {
        this.south = south;
    }

    public void setSouthEast(int southEast) {
        this.southEast = southEast;
    }

    public void setSouthWeast(int southWeast) {
        this.southWeast = southWeast;
    }

    public void setWeast(int weast) {
        this.weast = weast;
    }

    public void setZhong(int zhong) {
        this.zhong = zhong;
    }
}
