/*
 * Da-xian layer that wraps a MingPanComponent. It adds its own twelve palaces, its own star map
 * and its own ming gong index, and sends every base-chart query to the wrapped chart. Its key is
 * the wrapped chart's key followed by the da-xian ming gong index, so different indexes give
 * different keys.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.velviria.alg.lunar.Lunar;

/**
 * 大限盘
 */
public class MingPanDaXianPan implements MingPanDaXianComponent {
	public int indexDaXianMingGong;
	public Map<String, Star> daXianStarMap;
	public List<GongData> daXianGongs;
	public MingPanComponent pan;

	public MingPanDaXianPan(MingPanComponent pan) {
		this.pan = pan;
		daXianGongs = new ArrayList<GongData>();
		for (int i = 0; i < 12; ++i) {
			daXianGongs.add(new GongData(i));
		}
		daXianStarMap = new HashMap<String, Star>();
	}

	@Override
	public GongData getDaXianGongData(int index) {
		// Unlike MingPan.getGongData, an index outside 0 to 11 throws IndexOutOfBoundsException
		// instead of returning null.
		return daXianGongs.get(index);
	}

	@Override
	public Star getDaXianStarValue(String key) {
		return daXianStarMap.get(key);
	}

	@Override
	public int getGender() {
		return pan.getGender();
	}

	@Override
	public GongData getGongData(int index) {
		return pan.getGongData(index);
	}

	@Override
	public int getIndexDaXianMingGong() {
		return indexDaXianMingGong;
	}

	@Override
	public int getIndexMingGong() {
		return pan.getIndexMingGong();
	}

	@Override
	public int getIndexShengGong() {
		return pan.getIndexShengGong();
	}

	@Override
	public String getKey() {
		String k = pan.getKey();
		// For example, base key "1990-1-1-3-1" with index 4 gives "1990-1-1-3-1-4".
		return k + "-" + indexDaXianMingGong;
	}

	@Override
	public Lunar getLunar() {
		return pan.getLunar();
	}

	@Override
	public int getLunarMonth() {
		return pan.getLunarMonth();
	}

	@Override
	public int getLunarYear() {
		// Returns 0 itself instead of delegating to the wrapped chart.
		return 0;
	}

	@Override
	public String getMingZhu() {
		return pan.getMingZhu();
	}

	@Override
	public String getShengZhu() {
		return pan.getShengZhu();
	}

	@Override
	public Star[] getSiHuaXing() {
		return pan.getSiHuaXing();
	}

	@Override
	public Star getStarMapValue(String key) {
		return pan.getStarMapValue(key);
	}

	@Override
	public int getTime() {
		return pan.getTime();
	}

	@Override
	public String getWuxing() {
		return pan.getWuxing();
	}

	@Override
	public String getYingyan() {
		return pan.getYingyan();
	}

	@Override
	public int getZiNianDouJun() {
		return pan.getZiNianDouJun();
	}

	/**
	 * 把大限星曜放入指定地支的宫位，并按ID登记
	 */
	public void putDaXianStarMap(int dizhi, Star star) {
		// A branch outside 0 to 11 only adds the star to the map. A null star is not filtered
		// here, and getId on it throws.
		if (dizhi >= 0 && dizhi < daXianGongs.size()) {
			daXianGongs.get(dizhi).addStar(star);
		}
		daXianStarMap.put(String.valueOf(star.getId()), star);
	}

	/**
	 * 按给定键登记大限星曜
	 */
	public void putDaXianStarMap(String name, Star star) {
		// Adds the star to the map under any caller-chosen key without placing it in a palace, so
		// these entries share the map with the id-keyed ones.
		daXianStarMap.put(name, star);
	}
}
