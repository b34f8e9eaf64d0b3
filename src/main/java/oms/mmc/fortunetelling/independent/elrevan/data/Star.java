/*
 * Star record with two construction paths. The name/level/index constructor leaves id at
 * MAX_VALUE, targetId at -1 and xingxiang at 0. The id-based constructor derives the level,
 * xingxiang and paired targetId from id ranges and from the XINGGROUP table. compareTo orders
 * stars by id, and clone makes a field-by-field copy.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

/**
 * 星曜
 */
public class Star implements Comparable<Star>, Cloneable {
    public static final int LEVEL_TOP = 0;
    public static final int LEVEL_HIGHT = 1;
    public static final int LEVEL_MIDDLE = 3;
    public static final int LEVEL_LOW = 5;

    /**
     * 成对星曜的ID
     */
    public static final int[][] XINGGROUP = { { 16, 17 }, { 18, 19 },
            { 20, 21 }, { 22, 23 }, { 24, 25 }, { 26, 27 } };

    public static final int XING_JI = 6;
    public static final int XING_XONG = 7;
    
    public String name;
    /**
     * Defaults to MAX_VALUE, so stars built with the name/level/index constructor sort after every
     * star that was given a smaller id.
     */
    public int id = Integer.MAX_VALUE;
    public int level;
    public Star huaxing = null;
    public String kind;
    
    public String shortDesc;
    public String longDesc;
    public String wangduName;
    public String effect;
    /**
     * Defaults to -1, and both constructors leave it unset.
     */
    public int wangdu = -1;
    /**
     * 与本星成对的星曜ID
     */
    public int targetId = -1;
    public int index;
    public String tempName;
    public boolean flag = false;
	public int xingxiang;

    /**
     * The level is taken as given, id stays MAX_VALUE and no pairing is computed.
     */
    public Star(String name, int level, int index) {
        this.name = name;
        this.level = level;
        this.index = index;
    }

    public Star getHuaxing() {
        return huaxing;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTempName() {
        return tempName;
    }

    public int getWangdu() {
        return wangdu;
    }

    public String getWangduName() {
        return wangduName;
    }

    public int getXingxiang() {
        return xingxiang;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public Star(int id, String name, String shortDesc, String longDesc,
            String effect, String kind) {
        this.id = id;
        this.name = name;
        this.shortDesc = shortDesc;
        this.longDesc = longDesc;
        this.effect = effect;
        this.kind = kind;
        // 等级由星曜ID区间决定
        if (id == 0) {
            // The level comes from id ranges: 0 gives TOP, 1 to 13 give HIGHT, 14 to 27 give
            // MIDDLE, and negative ids or ids of 28 and above give LOW; for example, 20 gives
            // MIDDLE.
            this.level = LEVEL_TOP;
        } else if (id > 0 && id <= 13) {
            this.level = LEVEL_HIGHT;
        } else if (id > 13 && id <= 27) {
            this.level = LEVEL_MIDDLE;
        } else {
            this.level = LEVEL_LOW;
        }
        // Ids 14 to 21 give XING_JI and 22 to 27 give XING_XONG; any other id leaves xingxiang at
        // 0.
        if (id > 13 && id < 22) {
            xingxiang = XING_JI;
        } else if (id > 21 && id < 28) {
            xingxiang = XING_XONG;
        }

        // Only ids above 15 are looked up in XINGGROUP. For example, 19 gets targetId 18 and 22
        // gets 23, while 28 matches no pair and keeps -1.
        if (id > 15) {
            for (int i = 0; i < XINGGROUP.length; i++) {
                int[] group = XINGGROUP[i];
                int m = group[0];
                if (id == m) {
                    targetId = group[1];
                    // Once the first id of a pair matches, continue skips the check against that
                    // pair's second id.
                    continue;
                }
                if (id == group[1]) {
                    targetId = group[0];
                }
            }
        }
    }
    
    /**
     * 按星曜ID排序
     */
    @Override
	public int compareTo(Star another) {
        // Equal ids give 0.
        return Integer.compare(id, another.id);
    }

	@Override
	public Star clone() {
		try {
			// Object.clone copies fields shallowly, so the clone shares the same huaxing Star and
			// the same String objects.
			return (Star) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
