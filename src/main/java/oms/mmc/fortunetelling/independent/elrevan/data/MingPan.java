/*
 * Base chart data. The constructor creates twelve palaces indexed 0 to 11 and normalizes the hour
 * and month values taken from the Lunar. putStarMap places stars in these palaces and also records
 * them in a map keyed by id string. The remaining chart-wide fields are assigned from outside
 * through public fields. The da-xian and liu-nian chart classes wrap this type through its
 * interface and delegate their base queries to it.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.velviria.alg.lunar.Lunar;

/**
 * 命盘
 */
public class MingPan implements MingPanComponent {
	
	public int indexMingGong;
	public int indexShengGong;
	public List<GongData> gongs;
	
    /**
     * 以星曜ID为键的星曜表
     */
    public HashMap<String,Star> starMap = null;
    public int daXianIndex = -1;
    public int liuNianIndex = -1;
	public Lunar lunar;
	public int gender;
	public int hour;
	public int lunarMonth;
	public Star[] siHuaXing;
	public String shengZhu;
	public String mingZhu;
	public int ziNianDouJun;
	public String yingyan;
	public String wuxing;
	public int lunarYear;

	public MingPan(Lunar lunar, int gender) {
		this.lunar = lunar;
		this.gender = gender;
		int hour = this.lunar.getLunarTime();
		// A lunar time of 12 or more is folded to 0, so 12 gives 0 and 5 stays 5.
		this.hour = hour >= 12 ? 0 : this.lunar.getLunarTime();
		// Months above 12 are reduced by 11; for example, 13 becomes 2, and 1 to 12 are kept as
		// they are.
		lunarMonth = lunar.getLunarMonth() > 12 ? lunar.getLunarMonth() - 11 : lunar.getLunarMonth(); 
		
		starMap = new HashMap<String,Star>();
		gongs = new ArrayList<GongData>();
		for (int i = 0; i < 12; ++i) {
			gongs.add(new GongData(i));
		}
		
	}
	
    @Override
	public int getGender() {
		return gender;
	}

    @Override
	public GongData getGongData(int index) {
		// An index outside 0 to 11 returns null instead of throwing.
		if (index < 0 || index >= gongs.size()) return null;
		return gongs.get(index);
	}

	@Override
	public int getIndexMingGong() {
		return indexMingGong;
	}

	@Override
	public int getIndexShengGong() {
		return this.indexShengGong;
	}

    @Override
	public String getKey() {
        // Joins the solar date, the folded hour and the gender with dashes; for example, 1990-1-1
        // at hour 3 with gender 1 gives "1990-1-1-3-1".
        return lunar.getSolarYear() + "-" + lunar.getSolarMonth() + "-" + lunar.getSolarDay() + "-" + hour + "-" + gender;
    }
    
	@Override
	public Lunar getLunar() {
		return lunar;
	}

    @Override
	public int getLunarMonth() {
		return lunarMonth;
	}

	@Override
	public int getLunarYear() {
		// The constructor never sets lunarYear, so this returns 0 until outside code assigns it.
		return lunarYear;
	}

	@Override
	public String getMingZhu() {
		return mingZhu;
	}

	@Override
	public String getShengZhu() {
		return shengZhu;
	}

	@Override
	public Star[] getSiHuaXing() {
		return siHuaXing;
	}
	

    @Override
	public Star getStarMapValue(String key) {
        return starMap.get(key);
    }
    
    @Override
	public int getTime() {
        return hour;
    }

    @Override
	public String getWuxing() {
        return wuxing;
    }

    @Override
	public String getYingyan() {
        return yingyan;
    }
    
    @Override
	public int getZiNianDouJun() {
        return ziNianDouJun;
    }

    /**
     * 把星曜放入指定地支的宫位，并按ID登记到星曜表
     */
    public void putStarMap(int dizhi, Star star) {
    	// A null star is ignored. A branch outside 0 to 11 still records the star in the map but
    	// puts it in no palace, and a repeated id replaces the earlier map entry.
    	if (star == null) return;
    	if (dizhi >= 0 && dizhi < gongs.size()) {
    		gongs.get(dizhi).addStar(star);
    	}
        starMap.put(String.valueOf(star.getId()), star);
    }
}
