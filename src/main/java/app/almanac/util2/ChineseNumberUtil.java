/*
 * Spells integers as Chinese numerals and money amounts in capital characters. numberToChinese
 * splits a positive int into four-digit sections, spells each section with sectionTrans and joins
 * them with 万 or 亿, adding 零 across gaps. splitNumToCN spells a number one digit at a time. The
 * Integer, Double and Float money overloads only check their input and pass it to the BigDecimal
 * version, which rounds to cents and pairs each digit with its unit from CN_MONEY_UNITS.
 */
package app.almanac.util2;

import java.math.BigDecimal;

public class ChineseNumberUtil {
    /**
     * CN_DIGITS is indexed by digit value. CN_SECTION_UNITS is indexed by a digit's place within a
     * four-digit section, and CN_LARGE_UNITS by section number, which is 0 to 2 for any int.
     */
    public static String[] CN_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七","八", "九"};
    public static String[] CN_SECTION_UNITS = {"", "十", "百","千"};
    public static String[] CN_LARGE_UNITS = {"", "万", "亿"};

    /**
     * Null gives an empty string; otherwise the value is taken as whole yuan, e.g. 23 gives 贰拾叁元整.
     */
    public static String number2CNMontrayUnit(Integer number){
        return number != null ? number2CNMontrayUnit(new BigDecimal(number.intValue())) : "";
    }
    /**
     *整数转换成中文数字
     * @param number
     * @return
     */
    public static  String numberToChinese(int number){
        if (number == 0){
            return "零";
        }
        String result = "";
        //标记是否需要补零
        boolean zeroComplement = false;
        //区级
        int sectionIndex = 0;

        // Works upward one four-digit section at a time. E.g. 10010 gives 一十 from section 10, then
        // 零 because 10 is below 1000, then 一万, ending as 一万零一十. Negative input skips the loop and
        // returns an empty string.
        while (number > 0){
            //取模
            int section = number % 10000;
            if(zeroComplement == true) {
                result = CN_DIGITS[0] + result;
            }
            //转中文
            String sectionToChinese = sectionTrans(section);
            if(section != 0) {
                sectionToChinese += CN_LARGE_UNITS[sectionIndex];
            }
            result = sectionToChinese + result;
            //权位是否有空挡，有则需要补0
            zeroComplement = section < 1000 && section > 0;

            //千以上原始值
            number /= 10000;
            //每4位一级
            sectionIndex++;
        }

        //长度为2或3且含“一十”时去掉开头的“一”，如十三，十五
        if((result.length() == 2||result.length() == 3)&& result.contains("一十")) {
            result = result.substring(1,result.length());
        }
        if (result.indexOf("一十")==0)
            result = result.replaceFirst("一十","十");
        return  result;
    }
    /**
     *每一组数字转化
     *@param section
     *@return String
     */
    public static  String sectionTrans(int section){
        // Inserts digits lowest place first. Because zeroComplement starts true, trailing zeros
        // are dropped and a run of zeros collapses to one 零, e.g. 1010 gives 一千零一十. Expects 0 to
        // 9999; 0 gives an empty string.
        StringBuilder sectionToChinese = new StringBuilder();
        //记录单位
        int pos = 0;
        boolean zeroComplement = true;
        while(section > 0){
            int v = section % 10;
            if (v == 0){
                //前一位不为零时才补零
                if (!zeroComplement){
                    zeroComplement = true;
                    //插入占位符
                    sectionToChinese.insert(0, CN_DIGITS[0]);
                }
            }else{
                zeroComplement = false;
                //插入单位
                sectionToChinese.insert(0, CN_SECTION_UNITS[pos]);
                //插值对应的数字
                sectionToChinese.insert(0, CN_DIGITS[v]);
            }
            pos++;
            section=section / 10;
        }
        return sectionToChinese.toString();
    }
    /**
     *将数字拆分为单个文字
     *@param number
     *@return String
     */
    public static String splitNumToCN(int number){
        // Spells each decimal character on its own, e.g. 2024 gives 二零二四; a minus sign makes
        // parseInt throw.
        String[]  numItem= String.valueOf(number).split("");
        StringBuilder cnNumts= new StringBuilder();
        for (int i = 0; i < numItem.length; i++) {
            int num = Integer.parseInt(numItem[i]);
            cnNumts.append(numberToChinese(num));
        }
        return  cnNumts.toString();
    }



    /** 人民币大写数字 */
    public final static String CN_CAPITAL_DIGITS[] = { "零", "壹", "贰", "叁", "肆",
            "伍", "陆", "柒", "捌", "玖" };
    /**
     * Indexed by digit position: 分 is 0, 角 is 1 and 元 is 2, and 万, 亿 and 兆 head their groups at 6,
     * 10 and 14. The 18 entries allow at most 16 integer digits.
     */
    public final static String CN_MONEY_UNITS[] = { "分", "角", "元", "拾", "佰",
            "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟" };

    public static String number2CNMontrayUnit(Double number, Integer scale){
        String result = "";
        if(number != null){
            BigDecimal bdNum = new BigDecimal(number);
            // Plain text with two decimals of at most 19 characters means at most 16 integer
            // digits, which matches CN_MONEY_UNITS; a null number yields an empty string.
            if(bdNum.abs().setScale(2, 4).toPlainString().length() > 19){ //  1,0000,0000,0000,0000,000.00
                result =  "请核对金额数据是否有误，当前金额超过1万兆" ;
            }else{
                result = ChineseNumberUtil.number2CNMontrayUnit(bdNum);
            }
        }else{
            String numberStr = String.valueOf(number);
            if(numberStr.length()> 19){ //  1,0000,0000,0000,0000,000.00
                result =  "请核对金额数据是否有误，当前金额超过1万兆" ;
            }
        }
        return result;
    }

    public static String number2CNMontrayUnit(Float number, Integer scale){
        String result = "";
        if(number != null){
            // new BigDecimal(float) takes the float's exact binary value, e.g. 0.1f lies slightly
            // above 0.1 and still rounds to 10 cents.
            BigDecimal bdNum = new BigDecimal(number);
            if(bdNum.abs().setScale(2, 4).toPlainString().length() > 19){ //  1,0000,0000,0000,0000,000.00
                result =  "请核对金额数据是否有误，当前金额超过1万兆" ;
            }else{
                result = ChineseNumberUtil.number2CNMontrayUnit(bdNum);
            }
        }else{
            String numberStr = String.valueOf(number);
            if(numberStr.length()> 19){ //  1,0000,0000,0000,0000,000.00
                result =  "请核对金额数据是否有误，当前金额超过1万兆" ;
            }
        }
        return result;
    }

    /**
     * 将输入的金额转为中文大写
     * @param n 金额
     * @return 中文大写如：¥23.00转为大写为 [ 贰拾叁元整 ]
     */
    public static String number2CNMontrayUnit(BigDecimal n) {
        StringBuffer sb = new StringBuffer();
        // -1, 0, or 1 as the value of this BigDecimal is negative, zero, or
        // positive.
        // 返回此 BigDecimal 的正负符号
        int signum = n.signum();
        // 零元的情况
        if (signum == 0) {
            return "零元";
        }
        // 这里会进行金额的四舍五入
        long number = n.movePointRight(2).setScale(0, 4).abs().longValue();
        // 得到小数点后两位值
        long scale = number % 100;
        // 根据最后两位数决定从哪个单位开始
        int numUnit = 0;
        int numIndex = 0;
        boolean getZero = false;
        // With no cents, output starts at 元. With whole jiao only, e.g. 50 cents, it starts at 角,
        // so 分 is never written. In both cases getZero stops a leading 零.
        if (scale <= 0) {
            numIndex = 2;
            number = number / 100;
            getZero = true;
        }
        if ((scale > 0) && (scale % 10 <= 0)) {
            numIndex = 1;
            number = number / 10;
            getZero = true;
        }
        // 让number每次都去掉最后一个数
        int zeroSize = 0;
        // Builds the text right to left from the lowest digit, with numIndex as that digit's
        // CN_MONEY_UNITS position, e.g. 23 yuan gives 叁元, then 贰拾叁元.
        while (true) {
            if (number <= 0) {
                break;
            }
            // 每次都取最后一个数
            numUnit = (int) (number % 10);
            if (numUnit > 0) {
                // After three or more zeros, the 万 or 亿 group unit was skipped, so it is added
                // before the 仟 digit, e.g. 10000000 yuan gives 壹仟万元.
                if ((numIndex == 9) && (zeroSize >= 3)) {
                    sb.insert(0, CN_MONEY_UNITS[6]);
                }
                if ((numIndex == 13) && (zeroSize >= 3)) {
                    sb.insert(0, CN_MONEY_UNITS[10]);
                }
                sb.insert(0, CN_MONEY_UNITS[numIndex]);
                sb.insert(0, CN_CAPITAL_DIGITS[numUnit]);
                getZero = false;
                zeroSize = 0;
            } else {
                ++zeroSize;
                // 连续的零只写一个
                if (!(getZero)) {
                    /**
                     * 不是<br>
                     * 分、角<br>
                     * 元<br>
                     * 万<br>
                     * 亿<br>
                     * 兆<br>
                     */
                    if ((numIndex == 0) || (numIndex == 1) || (numIndex == 2)
                            || (numIndex == 6) || (numIndex == 10)
                            || (numIndex == 14)) {
                        // do nothing
                    } else {
                        sb.insert(0, CN_CAPITAL_DIGITS[numUnit]);
                    }
                }
                // “元”,“万”,"亿"
                if (numIndex == 2) {
                    if (number > 0) {
                        sb.insert(0, CN_MONEY_UNITS[numIndex]);
                    }
                } else if (((numIndex - 2) % 4 == 0) && (number % 1000 > 0)) {
                    sb.insert(0, CN_MONEY_UNITS[numIndex]);
                }
                getZero = true;
            }

            // 让number每次都去掉最后一个数
            number = number / 10;
            ++numIndex;
        }

        // 如果signum == -1，则说明输入的数字为负数，就在最前面追加特殊字符：负
        if (signum == -1) {
            sb.insert(0, "负");
        }
        // 在最后追加特殊字符：整
        sb.append("整");
        return sb.toString();
    }

}
