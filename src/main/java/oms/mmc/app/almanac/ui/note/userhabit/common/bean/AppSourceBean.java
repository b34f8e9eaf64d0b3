/*
 * Holds string constants that name where a habit detail page was opened from.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

/**
 * 打开习惯详情页的来源
 */
public class AppSourceBean {

    public interface Source {
        String DEFAULT = "default";
    }
}
