/*
 * Turns a compass reading into house and star results through static lookups only. getFangXiang
 * sorts a degree into one of eight FangXiang sectors. getBrineRen maps that direction to the house
 * on the opposite side, and getFangWei reads the star for a house and direction from one of eight
 * fixed tables indexed by FangXiang value. getFangXiang with a house and a star runs that lookup
 * backwards, and isLuck splits the stars into four lucky and four unlucky. getFangXiangStr and
 * getDegreeOriente convert between degrees and the KEY_ names, and the static tables are the only
 * shared state.
 */
package com.velviria.almanac.bean.jiaju;

/**
 * 八宅风水
 */
public class BrineRenLorneTo implements CommonData {
    
    // 各宅的方位吉凶表，按 FangXiang 的值取下标
    private static final FangWei[] ZHAI_KAN = new FangWei[]{FangWei.INVALID, FangWei.FUWEI, FangWei.WUGUI, FangWei.TIANYI, FangWei.SHENGQI, FangWei.YANNIAN, FangWei.JUEMING, FangWei.HUOHAI, FangWei.LIUSHA};
    
    /**
     * Like ZHAI_KAN, slot 0 stays INVALID so FangXiang.INVALID maps to FangWei.INVALID. Slots 1 to
     * 8 hold each of the eight FangWei exactly once, four of them lucky per isLuck. Each table
     * puts FUWEI at the slot equal to its own BrineRen value; for example, KEN (2) has FUWEI at
     * NORTH_EAST (2).
     */
    private static final FangWei[] ZHAI_KEN = new FangWei[]{FangWei.INVALID, FangWei.WUGUI, FangWei.FUWEI, FangWei.LIUSHA, FangWei.JUEMING, FangWei.HUOHAI, FangWei.SHENGQI, FangWei.YANNIAN, FangWei.TIANYI};
    /**
     * The order of the tables in this list does not matter, because getFangWei picks a table by
     * BrineRen in its switch. Example: ZHAI_ZHEN[1] is TIANYI, so a ZHEN house reads north as a
     * lucky star.
     */
    private static final FangWei[] ZHAI_ZHEN = new FangWei[]{FangWei.INVALID, FangWei.TIANYI, FangWei.LIUSHA, FangWei.FUWEI, FangWei.YANNIAN, FangWei.SHENGQI, FangWei.HUOHAI, FangWei.JUEMING, FangWei.WUGUI};
    private static final FangWei[] ZHAI_XUN = new FangWei[]{FangWei.INVALID, FangWei.SHENGQI, FangWei.JUEMING, FangWei.YANNIAN, FangWei.FUWEI, FangWei.TIANYI, FangWei.WUGUI, FangWei.LIUSHA, FangWei.HUOHAI};
    private static final FangWei[] ZHAI_LI = new FangWei[]{FangWei.INVALID, FangWei.YANNIAN, FangWei.HUOHAI, FangWei.SHENGQI, FangWei.TIANYI, FangWei.FUWEI, FangWei.LIUSHA, FangWei.WUGUI, FangWei.JUEMING};
    private static final FangWei[] ZHAI_KUN = new FangWei[]{FangWei.INVALID, FangWei.JUEMING, FangWei.SHENGQI, FangWei.HUOHAI, FangWei.WUGUI, FangWei.LIUSHA, FangWei.FUWEI, FangWei.TIANYI, FangWei.YANNIAN};
    private static final FangWei[] ZHAI_DUI = new FangWei[]{FangWei.INVALID, FangWei.HUOHAI, FangWei.YANNIAN, FangWei.JUEMING, FangWei.LIUSHA, FangWei.WUGUI, FangWei.TIANYI, FangWei.FUWEI, FangWei.SHENGQI};
    private static final FangWei[] ZHAI_QIAN = new FangWei[]{FangWei.INVALID, FangWei.LIUSHA, FangWei.TIANYI, FangWei.WUGUI, FangWei.HUOHAI, FangWei.JUEMING, FangWei.YANNIAN, FangWei.SHENGQI, FangWei.FUWEI};
    
    public static final String ROOM_BEDROOM = "bedroom"; // 卧室
    
    public static final String ROOM_SALOON = "saloon"; // 客厅
    public static final String ROOM_KITCHEN = "kitchen"; // 厨房
    
    public static final String ROOM_BALCONY = "balcony"; // 阳台
    public static final String ROOM_STUDY = "study"; // 书房
    public static final String ROOM_WASHROOM = "washroom"; // 卫生间
    
    public static final String ROOM_RESTAURANT = "restaurant"; // 餐厅
    public static final String ROOM_GATE = "gate"; // 大门
    
    /**
     * Half of one 45-degree sector, so the sector edges sit at odd multiples of DEG and each of
     * the eight sectors is centred on a multiple of 45 degrees.
     */
    public static final float DEG = 360f / 8 / 2; // 22.5度
    
    /**
     * The eight KEY_ strings are what getFangXiangStr returns and what getDegreeOriente accepts,
     * so changing one string affects both sides.
     */
    public static final String KEY_NORTH = "north";
    public static final String KEY_NORTHEAST = "northeast";
    public static final String KEY_EAST = "east";
    
    public static final String KEY_SOUTHEAST = "southeast";
    public static final String KEY_SOUTH = "south";
    public static final String KEY_SOUTHWEST = "southwest";
    
    public static final String KEY_WEST = "west";
    public static final String KEY_NORTHWEST = "northwest";
    /**
     * Converts a degree to a house in two steps. A degree outside 0 to 360 gives FangXiang.INVALID
     * and so BrineRen.INVALID. Example: 90 is EAST, which maps to DUI.
     */
    public static BrineRen getBrineRen(float degree) {
        return BrineRenLorneTo.getBrineRen(BrineRenLorneTo.getFangXiang(degree));
    }
    
    /**
     * 角度是否交费
     *
     * @param defValues
     * @param spServiceKey
     * @return
     */
    public static boolean getItemPay(boolean[] defValues, String spServiceKey) {
        return false;
    }
    
    /**
     * 获取八宅
     *
     * @param fangXiang
     * @return
     */
    public static BrineRen getBrineRen(FangXiang fangXiang) {
        // Each direction maps to the house whose value is the opposite direction's value (the
        // direction value plus or minus 4), so NORTH 1 gives LI 5. INVALID falls through to
        // BrineRen.INVALID. A null argument throws NullPointerException from the enum switch.
        switch (fangXiang) {
            case NORTH:
                return BrineRen.LI;
                
            case SOUTH:
                return BrineRen.KAN;
                
            case EAST:
                return BrineRen.DUI;
                
            case WEST:
                return BrineRen.ZHEN;
                
            case NORTH_EAST:
                return BrineRen.KUN;
                
            case SOUTH_EAST:
                return BrineRen.QIAN;
                
            case NORTH_WEST:
                return BrineRen.XUN;
                
            case SOUTH_WEST:
                return BrineRen.KEN;
                
            default:
                break;
        }
        return BrineRen.INVALID;
    }
    
    /**
     * Returns the shared static table itself, not a copy, so a caller that writes into the array
     * changes every later lookup for that house. BrineRen.INVALID gives null, which
     * getFangXiang(BrineRen, FangWei) checks for, and a null argument throws NullPointerException
     * from the enum switch.
     */
    public static FangWei[] getFangWei(BrineRen brineRen) {
        switch (brineRen) {
            case KAN:
                return ZHAI_KAN;
                
            case KEN:
                return ZHAI_KEN;
                
            case ZHEN:
                return ZHAI_ZHEN;
                
            case XUN:
                return ZHAI_XUN;
                
            case LI:
                return ZHAI_LI;
                
            case KUN:
                return ZHAI_KUN;
                
            case DUI:
                return ZHAI_DUI;
                
            case QIAN:
                return ZHAI_QIAN;
                
            default:
                break;
        }
        return null;
    }
    
    /**
     * 获取方位的吉凶
     *
     * @param brineRen
     * @param fangXiang
     * @return
     */
    public static FangWei getFangWei(BrineRen brineRen, FangXiang fangXiang) {
        // Reads the house's table at fangXiang.getValue(), so FangXiang.INVALID lands on slot 0
        // and yields FangWei.INVALID. Example: KAN with EAST (3) gives ZHAI_KAN[3], which is
        // TIANYI. A BrineRen.INVALID house returns INVALID without touching fangXiang.
        switch (brineRen) {
            case KAN:
                return ZHAI_KAN[fangXiang.getValue()];
                
            case KEN:
                return ZHAI_KEN[fangXiang.getValue()];
                
            case ZHEN:
                return ZHAI_ZHEN[fangXiang.getValue()];
                
            case XUN:
                return ZHAI_XUN[fangXiang.getValue()];
                
            case LI:
                return ZHAI_LI[fangXiang.getValue()];
                
            case KUN:
                return ZHAI_KUN[fangXiang.getValue()];
                
            case DUI:
                return ZHAI_DUI[fangXiang.getValue()];
                
            case QIAN:
                return ZHAI_QIAN[fangXiang.getValue()];
                
            default:
                break;
        }
        return FangWei.INVALID;
    }
    
    /**
     * 是否是吉星
     *
     * @return
     */
    public static boolean isLuck(FangWei fangWei) {
        // The switch has no default, so INVALID and the four remaining stars drop through to
        // false. A null argument throws NullPointerException.
        switch (fangWei) {
            case SHENGQI:
            case TIANYI:
            case FUWEI:
            case YANNIAN:
                return true;
        }
        return false;
    }
    
    /**
     * 得到角度所属的方向
     *
     * @param degree
     * @return
     */
    public static FangXiang getFangXiang(float degree) {
        // A boundary belongs to the sector that starts there, so 22.5 is NORTH_EAST and 337.5 is
        // NORTH, and both 0 and 360 count as NORTH. Negative values, values above 360 and NaN fail
        // every test and give INVALID. Example: 200 lies in [157.5, 202.5) and is SOUTH.
        if ((360 - DEG <= degree && degree <= 360f) || 0 <= degree && degree < DEG * 1) {
            return FangXiang.NORTH; // 北
        } else if (DEG * 1 <= degree && degree < DEG * 3) {
            return FangXiang.NORTH_EAST; // 东北
        } else if (DEG * 3 <= degree && degree < DEG * 5) {
            return FangXiang.EAST; // 东
        } else if (DEG * 5 <= degree && degree < DEG * 7) {
            return FangXiang.SOUTH_EAST; // 东南
        } else if (DEG * 7 <= degree && degree < DEG * 9) {
            return FangXiang.SOUTH; // 南
        } else if (DEG * 9 <= degree && degree < DEG * 11) {
            return FangXiang.SOUTH_WEST; // 西南
        } else if (DEG * 11 <= degree && degree < DEG * 13) {
            return FangXiang.WEST; // 西
        } else if (DEG * 13 <= degree && degree < DEG * 15) {
            return FangXiang.NORTH_WEST; // 西北
        }
        
        return FangXiang.INVALID;
    }
    
    // 按各宅的方位吉凶表查找星位所在方向，找不到返回无效
    public static FangXiang getFangXiang(BrineRen brineRen, FangWei luckyDirection) {
        FangWei[] fangWeis = getFangWei(brineRen);
        if (fangWeis != null) {
            // The loop starts at 1 to skip the INVALID slot. Slots 1 to 8 hold each star once, so
            // the first match is the only one. Example: KAN with SHENGQI finds slot 4 and returns
            // SOUTH_EAST. Asking for FangWei.INVALID finds nothing and returns INVALID.
            for (int i = 1; i < fangWeis.length; i++) {
                if (fangWeis[i] == luckyDirection) {
                    return FangXiang.valueOf(i);
                }
            }
        }
        return FangXiang.INVALID;
    }
    
    /**
     * 得到角度所属的方向
     *
     * @param degree
     * @return
     */
    public static String getFangXiangStr(float degree) {
        // Uses the same sectors as getFangXiang(float) but has no invalid result. Anything that
        // fails the first seven tests, including negative values, values above 360 and NaN,
        // returns KEY_NORTHWEST. Example: -10 gives northwest.
        if ((360 - DEG <= degree && degree <= 360f) || 0 <= degree && degree < DEG * 1) {
            return KEY_NORTH; // 北
        } else if (DEG * 1 <= degree && degree < DEG * 3) {
            return KEY_NORTHEAST; // 东北
        } else if (DEG * 3 <= degree && degree < DEG * 5) {
            return KEY_EAST; // 东
        } else if (DEG * 5 <= degree && degree < DEG * 7) {
            return KEY_SOUTHEAST; // 东南
        } else if (DEG * 7 <= degree && degree < DEG * 9) {
            return KEY_SOUTH; // 南
        } else if (DEG * 9 <= degree && degree < DEG * 11) {
            return KEY_SOUTHWEST; // 西南
        } else if (DEG * 11 <= degree && degree < DEG * 13) {
            return KEY_WEST; // 西
        }
        return KEY_NORTHWEST;// 西北
    }
    
    public static int getDegreeOriente(String oriente) {
        // Returns the centre of each key's sector in whole degrees, so getFangXiangStr of the
        // result gives back the same key. An unknown string returns 0, the same as north, and null
        // throws NullPointerException from the string switch.
        switch (oriente) {
            case KEY_NORTH:
                return 0;
                
            case KEY_NORTHEAST:
                return 45;
                
            case KEY_EAST:
                return 90;
                
            case KEY_SOUTHEAST:
                return 135;
                
            case KEY_SOUTH:
                return 180;
                
            case KEY_SOUTHWEST:
                return 225;
                
            case KEY_WEST:
                return 270;
                
            case KEY_NORTHWEST:
                return 315;
                
            default:
                return 0;
        }
    }
    
}
