/*
 * Pairs two lamp slots for one row of a two-column list. The object is immutable, and neither
 * constructor argument is checked for null.
 */
package galmerio.model;

/**
 * 组合灯列表的一行：两个灯位。第二个灯位的 pack_id 为空时该位不显示
 */
public class GroupLampList {

    private final GroupLampModel groupLamp1;
    private final GroupLampModel groupLamp2;

    public GroupLampList(GroupLampModel groupLamp1, GroupLampModel groupLamp2) {
        this.groupLamp1 = groupLamp1;
        this.groupLamp2 = groupLamp2;
    }

    public GroupLampModel getGroupLamp1() {
        return groupLamp1;
    }

    public GroupLampModel getGroupLamp2() {
        return groupLamp2;
    }
}
