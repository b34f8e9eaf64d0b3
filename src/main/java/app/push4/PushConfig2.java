/*
 * Bundles an enable flag with a list of AppItem entries; the flag starts false and the list stays
 * null until they are set.
 */
package app.push4;

import java.util.List;

public class PushConfig2 {
    public boolean enable;
    public List<AppItem> pushBeanList;


    public boolean isEnable() {
        return enable;
    }

    public void setIsEnable(boolean enable) {
        this.enable = enable;
    }


    public List<AppItem> getPushBeanList() {
        return pushBeanList;
    }

    public void setPushBeanList(List<AppItem> pushBeanList) {
        this.pushBeanList = pushBeanList;
    }
}
