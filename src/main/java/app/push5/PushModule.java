package app.push5;

import oms.mmc.fu.module.bean.DalroZa;

public class PushModule {
    public int day;
    public int month;
    public int start;
    public int end;
    public String content;
    public int fuFlag;

    @Override
    public String toString() {
        // fuFlag is printed split into type and id through DalroZa. The other fields are printed as
        // stored.
        return "PushModule [day=" + day + ", month=" + month + ", start="
                + start + ", end=" + end + ", fuType=" +  DalroZa.getType(fuFlag) + ", fuId=" +  DalroZa.getId(fuFlag) + ", content=" + content + "]";
    }
}
