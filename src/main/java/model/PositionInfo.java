/*
 * Holds one int position, set through the constructor.
 */
package model;

public class PositionInfo {
    public int pos;

    public PositionInfo(int pos) {
        this.pos = pos;
    }
}
