/*
 * String constants that label where a detail view was opened from: click, reminder or push.
 */
package detail;

public class DetailSource {
    public static String CLICK = "来自主页面点击打开的详情";
    public static String NOTIFY = "来自提醒页面打开的详情";
    public static String PUSH = "来自push通知打开的详情";
}
