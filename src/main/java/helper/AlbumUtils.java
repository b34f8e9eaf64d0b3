/*
 * Holds one statistics event: its id and the name it is reported under.
 */
package helper;

/**
 * 紫微页面的统计事件（事件 id 和它的名字）
 */
public class AlbumUtils {
    /**
     * 流月盘：点日期去看流月分析
     */
    public static final String ID_25 = "elrevan_liuyue_analysis";
    public static final String NAME_25 = "紫微_流月盘_流月分析";
}
