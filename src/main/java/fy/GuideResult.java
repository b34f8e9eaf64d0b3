/*
 * Plain holder of two flags, both false by default.
 */
package fy;

/**
 * 引导页的结果：是否看完了引导，以及是否勾选了安装推荐的应用。
 */
public class GuideResult {

    public boolean finished;
    public boolean installChecked;
}
