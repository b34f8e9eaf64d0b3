/*
 * Plain holder for one selectable entry, with getters for id and name and a setter for the
 * selected flag.
 */
package model;

/**
 * 可选中的一项(如宜忌条目)：id 是它在列表里的序号
 */
public class SelectItem {

    public int id;
    public String name;
    public boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
