/*
 * Holds the preference keys, action names and page URLs shared across the feature, plus helpers
 * grouped around them. A private preferences file stores a flag that hides ads. Spannable helpers
 * style whole strings in bold, colour or size. The star helpers filter lists of Star by level,
 * xingxiang value and the id of the attached huaxing star, where huaxing id 31 is routed to the
 * xiong list and every other huaxing id to the ji and sihua lists. Two ratio helpers bucket the
 * share of ji against xiong, and getCurrentGongPostion wraps a palace index into the 0-11 range.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.independent.elrevan.data.GongData;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;
import oms.mmc.util.LogUtil;

/**
 * 统一管理静态变量
 *
 */
public final class ElrevanHelper {

	public static final int NOTICE_FINISH    				  = 1;
	/**
	 * Key values are what gets stored or matched, so renaming a value leaves anything saved under
	 * the old string unreadable.
	 */
	public static final String SETTING_ZAIXIAN_TIME  		  = "setting_zaixian_time";
	public static final String SETTING_ZAIXIAN_CLICK  		  = "setting_zaixian_click";
	public static final String SETTING_BAOKU_CLICK 			  = "setting_baoku_click";
	public static final String SETTING_BAOKU_TIME    		  = "setting_baoku_time";
	public static final String SETTING_ORDER_TIME	 		  = "setting_order_time";
	
	
	public static final String SETTING_ORDER_CLICK  = "setting_order_click";
	public static final String ACITION_ORDER_RECOVERED= "action_order_recovered";
	public static final String ACTION_ORDER_FAIL    = "action_order_fail";
	public static final String ACTION_ORDER_SUCCESS = "action_oder_success";

	
	public static final int ACTION_ADD_PERSON        		  = 1;
	public static final int ACTION_OTHER_SORCE        		  = 2;
	public static final String ACTION_WHERE				      = "action_sorce";
	public static final String PUSH_ACTION_TYPE       		  = "push_action_type";
	public static final String PUSH_ACITON_TIANPAN    		  = "push_action_tianpan";
	public static final String PUSH_ACTION_LIUNIAN    		  = "push_action_liunian";
	public static final String PUSH_ACTION_POSTION    		  = "push_action_postion";
	public static final String TAG 							  = "ELREVAN";
	public static final String FUNCTION_ENTRANCE              = "function_entrance";
	
	public static final String ELREVAN_HEIDE_AD                 = "HEIDE_AD";
	public static final String YUNCHENG_PERSON_ID_KEY         = "main_yuncheng_person_ids";
	public static final String ELREVAN_PUSH_KEY                 = "Key_elrevan_push";
	public static final String KEY_TO_LIUNINA_YEAR            = "key_to_liunina_year";
	public static final String ELREVAN_FILENAME                 = "ZIWEIFILE";
	public static final String IS_GO_DETAIL                   = "isGoDetail";
	/**
	 * Each page also has a second URL that adds the lang=zh-tw query.
	 */
	public static final String URL_MAINZHESHENGMING           = "https://m.fortune.example/Index/pronouncement";
	public static final String URL_MAINZHESHENGMING_GM        = "https://m.fortune.example/Index/pronouncement?lang=zh-tw";
	public static final String LINGJI_ABOUT_US                =  "https://m.fortune.example/Index/aboutus";
	public static final String LINGJI_ABOUT_US_GM             =  "https://m.fortune.example/Index/aboutus?lang=zh-tw";
	/** cn  的包名**/
	public static final String LING_JI_PACKAGE_NAME_CN = "oms.mmc.fortunetelling";
	/** gm 的包名**/
	public static final String LING_JI_PACKAGE_NAME_GM ="oms.mmc.fortunetelling.braratra.lingdongziwei2";
	
	/**
	 * All keys of this helper share one private preferences file named by ELREVAN_FILENAME.
	 */
	public  static SharedPreferences getSharePreferences(Context mContext){
		return mContext.getSharedPreferences(ELREVAN_FILENAME, Context.MODE_PRIVATE);
	}
	
	public static void hideAd(Context mContext){
		// apply() writes asynchronously; no method here clears the flag, and isHideAd reads it
		// back defaulting to false.
		getSharePreferences(mContext).edit().putBoolean(ELREVAN_HEIDE_AD, true).apply();
	}
	
	public static boolean isHideAd(Context mContext){
		return getSharePreferences(mContext).getBoolean(ELREVAN_HEIDE_AD, false);
	}
	
     
    /**
     * 获取加粗的文字格式化
     * @param origin string
     */
	 public static SpannableString getSpannableBoleText(String origin){
		 SpannableString spanString = new SpannableString(origin);
		 StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
		 // The span covers the whole string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later
		 // inserted at either edge unstyled.
		 spanString.setSpan(styleSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		 
		 return spanString;
	 }
	
	 /**
	  * 设置文字大小和颜色
	  * @param origin
	  * @param color
	  * @param size
	  * @return
	  */
	 public static SpannableString getSpannableTextAndSize(String origin,int color,int size){
		 SpannableString spanString = new SpannableString(origin);
		 ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
		 // The true flag makes size density-independent, so 14 means 14dp rather than 14 raw
		 // pixels.
		 AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
		 spanString.setSpan(foregroundColorSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		 // origin.length() equals spanString.length(), so the colour and size spans cover the same
		 // range.
		 spanString.setSpan(sizeSpan, 0, origin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		 return spanString;
	 }

	/**
     * 设置文字颜色
     */
	public static SpannableString getSpannableTextColor(String origin,int color){
		SpannableString spanString = new SpannableString(origin);
		ForegroundColorSpan span = new ForegroundColorSpan(color);
		spanString.setSpan(span, 0, spanString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanString;
	}
	
	
	/**
	 * 判断是不是要同时显示两个相同的宫位
	 * @param star
	 * @param list
	 * @return
	 */
	public static boolean isHaveSameData(Star star,List<Star> list){
		
		// True as soon as any star in the list has an id equal to star's target id; an empty list
		// gives false.
		for(Star s : list){
			if(s.getId() == star.getTargetId()){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 返回吉星所占百分比及其等级(0-4)
	 * @param ji
	 * @param xiong
	 * @return
	 */
	public static float[] getXingXiangJiXiong(float ji,float xiong){
		float[] floatArray = new float[2];
		if(LogUtil.Debug){
			String message = "jiStar:"+ji + "xiongStar:"+xiong;
		}
		// Percentage of ji in the total, for example ji 3 and xiong 1 give 75.
		float scale = (ji/(ji + xiong))*100;
		int index = 0;
		floatArray[0] = scale;
		// Buckets are 20 wide with inclusive upper bounds, so 75 falls in index 3 and exactly 20
		// in index 0; a scale of 0, or NaN when both counts are 0, matches no branch and keeps
		// index 0.
		if(scale > 0 && scale <= 20){
			index = 0;
		}else if(scale > 20 && scale <= 40){
			index = 1;
		}else if(scale > 40 && scale <= 60){
			index = 2;
		}else if(scale > 60 && scale <= 80){
			index = 3;
		}else if(scale > 80 && scale <= 100){
			index = 4;
		}
		// The level is stored as a float because it shares the array with the percentage.
		floatArray[1] = index;
		
		return floatArray;
	}
	
	
	/**
	 * 格局提示
	 * @param ji
	 * @param xiong
	 * @return
	 */
	public static int getGejuTipsIndex(float ji,float xiong){
		if(LogUtil.Debug){
			String message = "jiStar:"+ji + "xiongStar:"+xiong;
		}
		int index = 0;
		float scale = (ji/(ji + xiong))*100;
		// Only shares above 60 raise the tip index: 70 gives 1, 90 gives 2, and 60 or less gives
		// 0.
		if(scale > 60 && scale <= 80){
			index = 1;
		}else if(scale > 80 && scale <= 100){
			index = 2;
		}else {
			index = 0;
		}
		return index;
	}
	
	/**
	 * 除主星外，需要单独显示的吉星
	 * @param starList
	 * @return
	 */
	public static List<Star> getJiXingString(List<Star> starList){
		List<Star> starListJi = new ArrayList<>();
		for(Star star : starList){
			Star starHuaXing = star.getHuaxing();
			int gongId  = star.getId();
			int level = star.getLevel();
			int starXingXiang = star.getXingxiang();
			boolean isHave = false;
			// A star qualifies through its huaxing when its own id is below 32 and the huaxing is
			// not id 31, which is the one getXiongXingString collects instead.
			if(starHuaXing != null && gongId < 32 && starHuaXing.getId() != 31){
				starHuaXing.setTempName(star.getName() + starHuaXing.getName());
				// Both the host star and its huaxing receive the combined name, so the passed-in
				// objects are changed, not copies.
				star.setTempName(star.getName() + starHuaXing.getName());
				starListJi.add(star);
				isHave = true;
			}
			// isHave stops a star already added through its huaxing from being added a second time
			// for level 3 with xingxiang 6.
			if(level == 3 && starXingXiang == 6 && !isHave){
				starListJi.add(star);
			}
			
		}
		
		return starListJi;
		
	}
	
	/**
	 * 获取凶星
	 * @param starList
	 * @return
	 */
	public static List<Star> getXiongXingString(List<Star> starList){
		List<Star> starListJi = new ArrayList<>();
		for(Star star : starList){
			int level = star.getLevel();
			int starXingXiang = star.getXingxiang();
			// Level 3 with xingxiang 7 marks a xiong star; compare xingxiang 6 in getJiXingString.
			if(level == 3 && starXingXiang == 7){
				starListJi.add(star);
			}
			Star starHuaxing = star.getHuaxing();
			if(starHuaxing != null && starHuaxing.getId() == 31){
				// Here the huaxing object itself is added, not its host, so one host can
				// contribute both itself and its huaxing to the result.
				starListJi.add(starHuaxing);
			}
		}
		return starListJi;
	}
	
	/**
	 * 获取四化的星
	 * @param starList
	 * @return
	 */
	public static List<Star> getSiHuaStar(List<Star> starList){
		List<Star> sihuaList = new ArrayList<>();
		for(Star star : starList){
			Star sihua = star.getHuaxing();
			// The host star is collected, not its huaxing, and only when the huaxing id is not 31.
			if(sihua!= null && sihua.getId() != 31){
				sihuaList.add(star);
			}
		}
		return sihuaList;
	}
	
	/**
	 * 判断当前获取宫位是否是在当前命盘里
	 * @param indexOf
	 * @param mMingxiong
	 * @return
	 */
	public static int getCurrentGongPostion(int indexOf, int mMingxiong) {
		// Offset from mMingxiong around twelve palaces, for example index 2 with mMingxiong 5
		// gives -3, then 9; a single +12 keeps the result in 0-11 only when both inputs are in
		// 0-11.
		int currentGong = indexOf - mMingxiong;
		if (currentGong < 0) {
			currentGong = currentGong + 12;
		}
		return currentGong;
	}
	
	/**
	 * 将主星的集合转化为组主星ID
	 * @param starList
	 * @return
	 */
	public static Integer[] getMainZhuXingIDs(List<Star> starList){
		// Ids keep the list order; an empty list gives an empty array.
		Integer[] intArray = new Integer[starList.size()];
		for(int i=0;i<starList.size();i++){
			Star star = starList.get(i);
			intArray[i] = star.getId();
		}
		return intArray;
	}
	
	/**
	 * 将宫位里的主星转化为组主星ID
	 * @param starList
	 * @return
	 */
	public static List<String> getGongStarsId(List<Star> starList){
		List<String> stringList = new ArrayList<>();
		for(int i=0;i<starList.size();i++){
			Star star = starList.get(i);
			// Same order as getMainZhuXingIDs, with each id as a decimal string.
			stringList.add(String.valueOf(star.getId()));
		}
		return stringList;
	}
	
	
	/**
	 * 仅仅获取天府星系和太岁书系星曜
	 * @param starList
	 * @return
	 */
	public static List<Star> getTHStarList(List<Star> starList){
		List<Star> mList = new ArrayList<>();
		for(Star star : starList){
			// Keeps only levels 0 and 1, in list order.
			if(star.getLevel() == 0 || star.getLevel() == 1){
				mList.add(star);
			}
		}
		
		return mList;
		
	}
	
	/**
     * 仅仅获取天魁，天魁以外的星系
     * @param gongData
     * @return
     */
    public static List<Star> getTHMStarList(GongData gongData){
    	List<Star> starList = gongData.getStars();
    	List<Star> mList = new ArrayList<>();
		for(Star star : starList){
			// Like getTHStarList but also keeps level 3, reading the palace's own star list into a
			// new list.
			if(star.getLevel() == 0 || star.getLevel() == 1 || star.getLevel() == 3){
				mList.add(star);
			}
		}
    	return mList;
    	
    }
}
