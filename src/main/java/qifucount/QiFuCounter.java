/*
 * Holds two process-wide mutable counters that read 0 until some caller assigns them.
 */
package qifucount;

/**
 * 祈福台的祈福人数与还愿人数(由心语接口给出, 首页展示)
 */
public class QiFuCounter {

    public static int QIFU_NUMBER = 0;

    public static int HAIYUAN_NUIMBER = 0;
}
