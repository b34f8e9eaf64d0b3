/*
 * Holds an int type code. The constants 0 to 3 name its known kinds.
 */
package model;

public class ItemType {

    public static final int BIANQIAN = 0;
    public static final int RICHENG = 1;
    public static final int JIERI = 2;

    public static final int SHOW_MENU = 3;

    public int type;

    public ItemType(int type) {
        this.type = type;
    }
}
