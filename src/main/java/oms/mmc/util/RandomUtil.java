package oms.mmc.util;

import java.util.Random;

/**
 * 随机数工具类
 *
 */
public class RandomUtil {

    public static Random random = new Random();

    /**
     * 取0～range 之间的随机整数
     *
     * @param range
     * @return
     */
    public static int nextInt(int range) {
        // range must be positive, and the result runs from 0 to range-1.
        return random.nextInt(range);
    }

    /**
     * 取0～range 之间的随机浮点数
     *
     * @param range
     * @return
     */
    public static float nextFloat(float range) {
        return random.nextFloat() * range;
    }

    /**
     * 取从first 到 last 之间的随机整数
     *
     * @param first
     * @param last
     * @return
     */
    public static long nextLong(long first, long last) {
        //得到区间长度
        long max = last - first;
        if (max == 0) {
            return first;
        }
        //随机long值对区间长度取余
        long ret = random.nextLong() % max;
        //取绝对值后加上起始值
        ret = first + Math.abs(ret);
        // last itself is never returned. For example, first 10 and last 15 give max 5, a remainder
        // of -4 to 4, and a result of 10 to 14.
        return ret;
    }
}
