/*
 * The fields are public with no accessors, so the list reads and changes them in place.
 */
package card;

import com.velviria.almanac.base.card.bean.CardBean;

/**
 * 卡片管理列表的一行：可编辑的卡片(viewType 0)或分隔行(viewType 1)；is_selected 表示已添加
 */
public class CardItem {

    public int viewType;
    public boolean is_selected;
    public CardBean card;
}
