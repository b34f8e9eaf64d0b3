/*
 * Liu-nian layer that wraps a da-xian component. It adds its own twelve palaces, its own star map
 * and year-related fields that outside code assigns. Base-chart and da-xian queries pass down the
 * wrapped chain, so a base query goes through two delegations before it reaches the MingPan. Its
 * key is the da-xian key followed by liuNianYear.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.velviria.alg.lunar.Lunar;

/**
 * 流年盘
 */
public class MingPanLiuNianPan implements MingPanLiuNianComponent {
	/**
	 * Every da-xian and base-chart query in this class goes through this reference.
	 */
	public MingPanDaXianComponent daXianPan;
	/**
	 * The constructor leaves these year fields at 0 and liuNianSiHuaStar at null until outside
	 * code assigns them.
	 */
	public int liuNianYear;
	public int liuNianMingGong;
	public int liuNianZhi;
	public int liuNianGan;
	public int liuNianAge;
	public int liuNianDouJun;
	public Star[] liuNianSiHuaStar;
	public Map<String, Star> liuNianStarMap;
	public List<GongData> liuNianGongs;

	public MingPanLiuNianPan(MingPanDaXianComponent daXianPan) {
		this.daXianPan = daXianPan;
		liuNianGongs = new ArrayList<GongData>();
		for (int i = 0; i < 12; ++i) {
			liuNianGongs.add(new GongData(i));
		}
		liuNianStarMap = new HashMap<String, Star>();
	}

	@Override
	public GongData getDaXianGongData(int index) {
		return daXianPan.getDaXianGongData(index);
	}

	@Override
	public Star getDaXianStarValue(String key) {
		return daXianPan.getDaXianStarValue(key);
	}

	@Override
	public int getGender() {
		return daXianPan.getGender();
	}

	@Override
	public GongData getGongData(int index) {
		return daXianPan.getGongData(index);
	}

	@Override
	public int getIndexDaXianMingGong() {
		return daXianPan.getIndexDaXianMingGong();
	}

	@Override
	public int getIndexMingGong() {
		return daXianPan.getIndexMingGong();
	}

	@Override
	public int getIndexShengGong() {
		return daXianPan.getIndexShengGong();
	}

	@Override
	public String getKey() {
		String k = daXianPan.getKey();
		// For example, da-xian key "1990-1-1-3-1-4" and year 2024 give "1990-1-1-3-1-4-2024".
		return k + "-" + liuNianYear;
	}

	@Override
	public int getLiuNianAge() {
		return liuNianAge;
	}

	@Override
	public int getLiuNianDouJun() {
		return liuNianDouJun;
	}

	@Override
	public int getLiuNianGan() {
		return liuNianGan;
	}

	@Override
	public GongData getLiuNianGongData(int index) {
		// An index outside 0 to 11 throws IndexOutOfBoundsException.
		return liuNianGongs.get(index);
	}

	@Override
	public int getLiuNianMingGong() {
		return liuNianMingGong;
	}

	@Override
	public Star[] getLiuNianSiHuaStar() {
		return liuNianSiHuaStar;
	}

	@Override
	public Star getLiuNianStarValue(String key) {
		return liuNianStarMap.get(key);
	}

	@Override
	public int getLiuNianYear() {
		return liuNianYear;
	}

	@Override
	public int getLiuNianZhi() {
		return liuNianZhi;
	}

	@Override
	public Lunar getLunar() {
		return daXianPan.getLunar();
	}

	@Override
	public int getLunarMonth() {
		return daXianPan.getLunarMonth();
	}

	@Override
	public int getLunarYear() {
		// Returns 0 itself rather than delegating to the wrapped layer.
		return 0;
	}

	@Override
	public String getMingZhu() {
		return daXianPan.getMingZhu();
	}

	@Override
	public String getShengZhu() {
		return daXianPan.getShengZhu();
	}

	@Override
	public Star[] getSiHuaXing() {
		return daXianPan.getSiHuaXing();
	}

	@Override
	public Star getStarMapValue(String key) {
		return daXianPan.getStarMapValue(key);
	}

	@Override
	public int getTime() {
		return daXianPan.getTime();
	}

	@Override
	public String getWuxing() {
		return daXianPan.getWuxing();
	}

	@Override
	public String getYingyan() {
		return daXianPan.getYingyan();
	}

	@Override
	public int getZiNianDouJun() {
		return daXianPan.getZiNianDouJun();
	}

	/**
	 * 把流年星曜放入指定地支的宫位，并按ID登记
	 */
	public void putLiuNianStarMap(int dizhi, Star star) {
		// A branch outside 0 to 11 only adds the star to the map. A null star is not filtered, and
		// getId on it throws.
		if (dizhi >= 0 && dizhi < liuNianGongs.size()) {
			liuNianGongs.get(dizhi).addStar(star);
		}
		liuNianStarMap.put(String.valueOf(star.getId()), star);
	}

	/**
	 * 按给定键登记流年星曜
	 */
	public void putLiuNianStarMap(String name, Star star) {
		// Adds the star to the map under a caller-chosen key and places it in no palace.
		liuNianStarMap.put(name, star);
	}
}
