/*
 * YueLiViewpager relayouts only when position matches its current page.
 */
package oms.mmc.app.almanac.dingyue.event;

/**
 * 月份页的格子排好后的总高度
 */
public class GridHeightEvent {
    public final int position;
    public final int height;

    public GridHeightEvent(int position, int height) {
        this.position = position;
        this.height = height;
    }
}
