/*
 * Holds one fu's state: id, type and free, new, qingfu, kaiguang and jiachi markers packed into
 * the int flags, alongside millisecond timestamps and a jiachi count. The static helpers turn the
 * state plus timestamps into a validity span, an expiry test and the days remaining. The
 * timestamps are compared against System.currentTimeMillis, so they must be epoch milliseconds.
 * The highest set state wins: jiachi over kaiguang over qingfu. clone copies the object but blanks
 * personal fields in the attached label.
 */
package oms.mmc.fu.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用于存储开光，加持，画符操作中花费的时间并计算符过期时间
 */
public class DalroZa implements Serializable, Cloneable {

    /**
     * Each state mask spans a whole 4-bit nibble; the is* checks need all four bits set, and the
     * setters always OR in the full nibble.
     */
    private static final int MASK_FREE = 		0xf000;
    private static final int MASK_TYPE = 		0xf00;
    private static final int MASK_ID = 			0xff;
    private static final int MASK_NEW = 		0xf0000;
    private static final int MASK_PAY_QINGFU = 	0xf00000;
    private static final int MASK_PAY_KAIGUANG =	0xf000000;
    /**
     * As an int this literal is negative, but the and-then-compare test in isJiachi still matches
     * exactly when all four top bits are set.
     */
    private static final int MASK_PAY_JIACHI = 	0xf0000000;


    /**
     * Changing this breaks reading DalroZa objects that were serialized earlier.
     */
    private static final long serialVersionUID = -6039715060918348910L;

    /**
     * Despite its name this is a separate boolean, not a bit in flags, and it is serialized as an
     * ordinary field.
     */
    private boolean MASK_HOT = false;
    public int flags = 0;
    public String fuName = null;
    public UserLabel userLabel;

    public String fuId = null;
    public List<DalroZa> list;
    /**
     * 最近一次操作时间
     */
    public long lastTime = 0;
    /**
     * 第一次购买这道符的时间
     */
    public long firstBuyTime = 0;
    /**
     * 第一次开光这道符的时间
     */
    public long firstKaiGuangTime = 0;
    /**
     * 第几个五道符
     */
    public int fiveFuIndex = 0;
    /**
     * 加持的次数
     */
    public int jiachiNumber = 0;

    /**
     * 第一次加持这道符的时间
     */
    public long firstJiachiTime = 0;

    /**
     * 获取符咒加持，开光，画符有效的时长
     *
     * @param dalroZa
     * @return
     */
    public static long getMostHighManaTimeWithDalroZa(DalroZa dalroZa) {
        // The constants are millisecond spans: 1296000000 is 15 days, 3888000000 is 45 days and
        // 5184000000 is 60 days.
        Long firstBuyTime = dalroZa.firstBuyTime;//购买时间
        Long lastTime = dalroZa.lastTime;//操作时间

        Long firstKaiGuangTime = dalroZa.firstKaiGuangTime;//第一次开光时间
        Long firstJiaChiTime = dalroZa.firstJiachiTime;

        // The 15-day default is kept only for a qingfu-only fu; a fu in none of the three states
        // gets 0.
        long mostManaTime = 1296000000L;//15天的时间
        if (dalroZa.isJiachi()) {
            long remainTime = 0;
            //加持距购买不足60天时，补上未享用的时间
            if ((firstJiaChiTime - firstBuyTime) < 5184000000L) {
                //开光距购买未满15天，补上剩余的天数
                remainTime += (firstKaiGuangTime - firstBuyTime < 1296000000L) ? (1296000000L - (firstKaiGuangTime - firstBuyTime)) : 0;
                //加持距开光未满45天，补上剩余的天数
                remainTime += ((firstJiaChiTime - firstKaiGuangTime) < 3888000000L) ? (3888000000L - (firstJiaChiTime - firstKaiGuangTime)) : 0;
            }
            //每次加持60天
            mostManaTime = remainTime + (5184000000L * dalroZa.jiachiNumber);
        } else if (dalroZa.isKaiguang()) {
            // Measured from lastTime, not firstKaiGuangTime; for example, a last operation 6 days
            // after purchase gives 9 + 45 = 54 days.
            mostManaTime = (lastTime - firstBuyTime < 1296000000L) ? (1296000000L - (lastTime - firstBuyTime)) : 0;
            mostManaTime += 3888000000L;//45天
        } else if (!dalroZa.isQingfu()) {
            mostManaTime = 0;
        }

        return mostManaTime;
    }

    public static boolean isExpired(DalroZa dalroZa) {
        long currentTime = System.currentTimeMillis();//当前时间
        long lastTime = dalroZa.lastTime;//最后一次操作时间

        long mostHighManaTimeWithDalroZa = getMostHighManaTimeWithDalroZa(dalroZa);

        // A fu in none of the three states never expires here; the 365-day grace is counted from
        // lastTime.
        if (dalroZa.isKaiguang() || dalroZa.isQingfu() || dalroZa.isJiachi()) {
            //有效时长再加365天
            if ((currentTime - lastTime) >= (mostHighManaTimeWithDalroZa + 31536000000L)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取从今天开始用户对对应的符还有多少天过期
     *
     * @param dalroZa
     * @return 返回剩余的天数
     */
    public static float getInvalidDateFromToday(DalroZa dalroZa) {

        Long currentTime = System.currentTimeMillis();//当前时间

        Long firstBuyTime = dalroZa.firstBuyTime;//购买时间
        Long firstKaiGuangTime = dalroZa.firstKaiGuangTime;//第一次开光时间
        Long firstJiachiTime = dalroZa.firstJiachiTime;

        //符的有效时长
        long mostHighManaTimeWithDalroZa = getMostHighManaTimeWithDalroZa(dalroZa);

        // The span becomes an absolute end time by adding it to the first time of the highest set
        // state; with no state set it stays 0.
        Long timeFromBuyTime = mostHighManaTimeWithDalroZa;

        //加持过的符
        if (dalroZa.isJiachi()) {
            timeFromBuyTime = (firstJiachiTime + timeFromBuyTime);
        } else if (dalroZa.isKaiguang()) {
            timeFromBuyTime = (firstKaiGuangTime + timeFromBuyTime);
        } else if (dalroZa.isQingfu()) {
            timeFromBuyTime = (firstBuyTime + timeFromBuyTime);
        }

        // The three integer divisions truncate toward zero before the final float division; for
        // example, 129600000 ms gives 1500 / 1000f = 1.5 days.
        float timeLeft = (timeFromBuyTime - currentTime) / 24 / 60 / 60 / (float) 1000;

        return timeLeft;
    }

    public static float getInvalidDayFromToday(DalroZa dalroZa) {
        // Adds the same 365-day grace as isExpired, but anchored on the state's first time instead
        // of lastTime.
        return getInvalidDateFromToday(dalroZa) + 365L;
    }

    /**
     * flags 位布局:
     * <p>
     * 0-7位: id <br>
     * 8-11位: type <br>
     * 12-15位: 是否是限免 <br>
     * 16-19位: 是否是新的 <br>
     * 20-23位: 是否清福的符咒 <br>
     * 24-27位: 是否开光 <br>
     * 28-31位: 是否加持
     */

    public DalroZa() {
    }

    public void reset() {
        // Keeps the low 20 bits (id, type, free, new) and clears the qingfu, kaiguang and jiachi
        // nibbles.
        flags = flags & 0x000FFFFF;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DalroZa [flags=").append(flags).append(", ")
                .append("fuName=").append(fuName).append(", ")
                .append("type=").append(getType()).append(", ")
                .append("id=").append(getId()).append(", ")
                .append("isNew=").append(isNew()).append(", ")
                .append("isFree=").append(isFree()).append(", ")
                .append("isQingfu=").append(isQingfu()).append(", ")
                .append("isKaiguang=").append(isKaiguang()).append(", ")
                .append("isJiachi=").append(isJiachi()).append(", ")
                .append("fuId=").append(fuId).append(", ")
                .append("userLabel=").append(userLabel).append("]");
        return builder.toString();
    }

    public int getFlags() {
        return flags;
    }

    public String getFuId() {
        return fuId;
    }

    public int getId() {
        return (flags & MASK_ID);
    }

    public boolean getMaskHot() {
        return MASK_HOT;
    }

    public int getType() {
        return (flags & MASK_TYPE) >> 8;
    }

    public boolean isFree() {
        return (flags & MASK_FREE) == MASK_FREE;
    }

    public boolean isJiachi() {
        return (flags & MASK_PAY_JIACHI) == MASK_PAY_JIACHI;
    }

    public boolean isKaiguang() {
        return (flags & MASK_PAY_KAIGUANG) == MASK_PAY_KAIGUANG;
    }

    public boolean isNew() {
        return (flags & MASK_NEW) == MASK_NEW;
    }

    public boolean isQingfu() {
        return (flags & MASK_PAY_QINGFU) == MASK_PAY_QINGFU;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setFree() {
        flags |= MASK_FREE;
    }

    public void setFuId(String fuId) {
        this.fuId = fuId;
    }

    public void setId(int value) {
        // ORs rather than replaces, so it merges with any existing id, and a value above 0xff
        // spills into the type and higher bits.
        flags |= value;
    }

    public void setJiaChiFree() {
        // Sets the same bits as setJiachi; nothing records that it was free (setKaiGuangFree
        // likewise matches setKaiguang).
        flags |= MASK_PAY_JIACHI;
    }

    public void setJiachi() {
        flags |= MASK_PAY_JIACHI;
    }

    public void setKaiGuangFree() {
        flags |= MASK_PAY_KAIGUANG;
    }

    public void setKaiguang() {
        flags |= MASK_PAY_KAIGUANG;
    }

    public void setMaskHot(boolean isHot) {
        MASK_HOT = isHot;
    }

    public void setNew() {
        flags |= MASK_NEW;
    }

    public void setQingfu() {
        flags |= MASK_PAY_QINGFU;
    }

    public void setType(int value) {
        // Also ORs; a value above 15 spills into the free nibble.
        flags |= (value << 8);
    }

    public static boolean isKaiguang(int flags) {
        return (flags & DalroZa.MASK_PAY_KAIGUANG) == DalroZa.MASK_PAY_KAIGUANG;
    }

    public static boolean isJiachi(int flags) {
        return (flags & DalroZa.MASK_PAY_JIACHI) == DalroZa.MASK_PAY_JIACHI;
    }


    public static int getType(int flags) {
        return (flags & DalroZa.MASK_TYPE) >> 8;
    }

    public static int getId(int flags) {
        return (flags & DalroZa.MASK_ID);
    }

    public static int getFlags(int type, int id) {
        // Builds the low bits that getType and getId read back; for example, type 3 and id 7 give
        // 0x307, which is 775.
        return type << 8 | id;
    }

    @Override
    public DalroZa clone() {
        DalroZa dalroZa = null;
        try {
            // The copy is shallow, so list and its elements are shared with the original.
            dalroZa = (DalroZa) super.clone();
            if (this.userLabel != null) {
                // 复制标签但清除个人信息
                dalroZa.userLabel = (UserLabel) this.userLabel.clone();
                dalroZa.userLabel.name = null;
                dalroZa.userLabel.addr = null;
                dalroZa.userLabel.time = null;

                // Only the first two links are blanked; any deeper next links keep their name,
                // addr and time.
                if (dalroZa.userLabel.next != null) {
                    dalroZa.userLabel.next.name = null;
                    dalroZa.userLabel.next.time = null;
                    dalroZa.userLabel.next.addr = null;
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return dalroZa;
    }

}
