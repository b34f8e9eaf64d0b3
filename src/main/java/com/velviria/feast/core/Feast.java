/*
 * Plain festival record with public fields. compareTo orders by level alone, so festivals of equal
 * level compare as equal.
 */
package com.velviria.feast.core;

/**
 * 一个节日：编号、级别（0 为放假的节日）、类型、日期类型（公历、农历、按周、节气）、名字
 */
public class Feast implements Comparable<Feast> {

    public int id;
    public int level;
    public int festivalType;
    public int dateType;
    public String name;

    public Feast(int id, int level, int festivalType, int dateType, String name) {
        this.id = id;
        this.level = level;
        this.festivalType = festivalType;
        this.dateType = dateType;
        this.name = name;
    }

    /**
     * 按级别排序，级别小（放假的节日）在前
     */
    @Override
    public int compareTo(Feast another) {
        // The sign of the difference decides the order: level 0 against level 2 gives -2, which
        // puts the level-0 festival first.
        return level - another.level;
    }

    @Override
    public String toString() {
        return "Feast{id=" + id + ", level=" + level + ", festivalType=" + festivalType + ", dateType=" + dateType + ", name=" + name + "}";
    }
}
