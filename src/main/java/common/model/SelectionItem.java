/*
 * Plain list entry pairing a position with its title, printed by toString under the label
 * BaseSelectionItem.
 */
package common.model;

/**
 * 块列表基本条目
 */
public class SelectionItem {
    /**
     * 位置
     */
    public int pos;
    /**
     * 块部分的文字
     */
    public String title;

    @Override
    public String toString() {
        return "BaseSelectionItem{" +
                "pos=" + pos +
                ", title='" + title + '\'' +
                '}';
    }
}
