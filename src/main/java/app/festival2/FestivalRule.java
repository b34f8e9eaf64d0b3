package app.festival2;

/**
 * @desc 节日规则
 */
public class FestivalRule {
    /**
     * 编号
     */
    public int id;
    /**
     * 月份
     */
    public int month;
    /**
     * 日期（按周节日为 周次*10+星期，节气节日为节气序号）
     */
    public int mDay;
    /**
     * 级别，0 为主要节假日
     */
    public int level;
    /**
     * 国际节日 0，少数民族节日 1，传统节日 2，道教节日 3，佛教节日 4
     */
    public int felType;
    /**
     * 日期类型
     */
    public int dateType;
    /**
     * 节日名称
     */
    public String name;
    /**
     * 开始年份
     */
    public int begin;
    /**
     * 结束年份
     */
    public int end;
}
