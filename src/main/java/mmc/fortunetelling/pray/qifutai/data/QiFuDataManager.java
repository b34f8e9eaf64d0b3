/*
 * Stores and rebuilds offering data for the prayer stand in preferences, through one shared
 * instance. Raw JSON strings for offerings and xian data are saved and read under fixed keys,
 * along with an int version that defaults to 0. QiFuGongPingData reads the stored offering string
 * and parses it through initGongPingData into a static holder of five eight-slot count lists. It
 * then writes the data back out, keeping only positive counts. oldXianDataUpdate builds a JSON
 * array from older prayer records read through UserManager, using exchangeDaXian to turn each
 * position into a god id.
 */
package mmc.fortunetelling.pray.qifutai.data;

import android.content.Context;

import java.util.ArrayList;

import mmc.fortunetelling.pray.qifutai.modul.UserManager;
import mmc.fortunetelling.pray.qifutai.util.PreferenceUtil;
import mmc.fortunetelling.pray.qifutai.util.QiFuTaiConstants;

import oms.mmc.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 关于供品数据的保存
 */
public class QiFuDataManager {

    private static final String LINGJI_QIFU_DATA_VERSION = "lingji_qifu_data_version";
    private static final String LINGJI_QIFU_DATA = "lingji_qifu_data";
    private static final String LINGJI_QIFU_GONGPING_DATA = "lingji_qifu_gongping_data";
    private static final String LINGJI_QIFU_XIAN_DATA = "lingji_qifu_xian_data";
    private static ArrayList<QiFuTaiXianData> mQiFuTaiXianDatas = new ArrayList<QiFuTaiXianData>();
    /**
     * Every caller shares this holder, and initGongPingData replaces its five lists on each call,
     * so the counts always reflect the most recent parse.
     */
    private static QiFuTaiGongPingData mQiFuTaiGongPingData = new QiFuTaiGongPingData();

    public static QiFuDataManager getInstance() {
        // The holder class is loaded only when this first runs, so the single instance is created
        // lazily without any locking.
        return QiFuDataManagerHolder.getInstance2();
    }

    private QiFuDataManager() {
    }

    public int getQiFuDataVersion(Context context) {
        return (int) PreferenceUtil.get(context, LINGJI_QIFU_DATA_VERSION, 0);
    }

    public void setQiFuDataVersion(Context context, int versionCode) {
        PreferenceUtil.put(context, LINGJI_QIFU_DATA_VERSION, versionCode);
    }

    public String getQiFuGongPingData(Context context) {
        return (String) PreferenceUtil.get(context, LINGJI_QIFU_GONGPING_DATA, "");
    }

    public void setQiFuGongPingData(Context context, String jsonString) {
        PreferenceUtil.put(context, LINGJI_QIFU_GONGPING_DATA, jsonString);
    }

    public String getQiFuXianData(Context context) {
        return (String) PreferenceUtil.get(context, LINGJI_QIFU_XIAN_DATA, "");
    }

    public void setQiFuXianData(Context context, String jsonString) {
        // An empty string is ignored, so a value stored earlier can't be cleared through this
        // method.
        if (StringUtil.isEmpty(jsonString) || "".equals(jsonString))
            return;
        PreferenceUtil.put(context, LINGJI_QIFU_XIAN_DATA, jsonString);
    }

    public static class QiFuDataManagerHolder {
        private static final QiFuDataManager qiFuDataManager = new QiFuDataManager();

        private QiFuDataManagerHolder() {
        }

        public static QiFuDataManager getInstance2() {
            return qiFuDataManager;
        }
    }

    /**
     * Rereads the stored offering JSON and writes it out again with zero slots and empty
     * categories dropped. For example, Flower counts [0,2,0,0,0,0,0,0] with every other category
     * zero give {"Flower":{"2":2}}, and all zeros give "". Any exception gives "", including the
     * one thrown when a failed parse left a list shorter than eight.
     */
    public String QiFuGongPingData(Context context) {
        try {
            JSONObject json = new JSONObject();
            JSONObject jsonflower = new JSONObject();
            JSONObject jsonfruit = new JSONObject();
            JSONObject jsonml = new JSONObject();
            JSONObject jsonxiang = new JSONObject();
            JSONObject jsonbrand = new JSONObject();
            String jsonString = getQiFuGongPingData(context);
            initGongPingData(jsonString);
            // Slots are zero-based in the lists but keys are written one-based, which matches the
            // "1" to "8" keys that initGongPingData reads back.
            for (int i = 0; i < 8; i++) {
                int flowerCount = mQiFuTaiGongPingData.getmFlowers().get(i);
                int fruitCount = mQiFuTaiGongPingData.getmFruits().get(i);
                int caiCount = mQiFuTaiGongPingData.getmLigntOils().get(i);
                int incenseCount = mQiFuTaiGongPingData.getmXiangs().get(i);
                int cupCount = mQiFuTaiGongPingData.getmCups().get(i);
                if (flowerCount > 0) {
                    jsonflower.put(i + 1 + "", flowerCount);
                }
                if (fruitCount > 0) {
                    jsonfruit.put(i + 1 + "", fruitCount);
                }
                if (caiCount > 0) {
                    jsonml.put(i + 1 + "", caiCount);
                }
                if (incenseCount > 0) {
                    jsonxiang.put(i + 1 + "", incenseCount);

                }
                if (cupCount > 0) {
                    jsonbrand.put(i + 1 + "", cupCount);
                }
            }
            String flo = jsonflower.toString();
            String fru = jsonfruit.toString();
            String ml = jsonml.toString();
            String text = jsonxiang.toString();
            String cup = jsonbrand.toString();
            // An object with no keys prints as {}, so a category with no positive count is left
            // out of the result.
            if (!"{}".equals(flo)) {
                json.put("Flower", jsonflower);
            }
            if (!"{}".equals(fru)) {
                json.put("Fruit", jsonfruit);
            }
            if (!"{}".equals(ml)) {
                json.put("LightOil", jsonml);
            }
            if (!"{}".equals(text)) {
                json.put("Xiang", jsonxiang);
            }
            if (!"{}".equals(cup)) {
                json.put("Cup", jsonbrand);
            }
            return "{}".equals(json.toString()) ? "" : json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 初始化供品数据
     */
    public void initGongPingData(String jsonString) {
        // Fresh lists replace the old ones before parsing, so counts never carry over from an
        // earlier call.
        mQiFuTaiGongPingData.mFlowers = new ArrayList<>();
        mQiFuTaiGongPingData.mFruits = new ArrayList<>();
        mQiFuTaiGongPingData.mLigntOils = new ArrayList<>();
        mQiFuTaiGongPingData.mXiangs = new ArrayList<>();
        mQiFuTaiGongPingData.mCups = new ArrayList<>();
        try {
            // With no stored data, every category gets eight zero slots.
            if (StringUtil.isEmpty(jsonString)) {
                for (int i = 1; i < 9; i++) {
                    mQiFuTaiGongPingData.mFlowers.add(0);
                    mQiFuTaiGongPingData.mFruits.add(0);
                    mQiFuTaiGongPingData.mLigntOils.add(0);
                    mQiFuTaiGongPingData.mXiangs.add(0);
                    mQiFuTaiGongPingData.mCups.add(0);
                }
            } else {
                JSONObject json = new JSONObject(jsonString);
                // A missing category falls back to an object whose only key is "0". The loop never
                // reads that key, so all eight slots of that category become 0.
                JSONObject jsonflower = new JSONObject(json.optString("Flower", "{\"0\":0}"));
                JSONObject jsonfruit = new JSONObject(json.optString("Fruit", "{\"0\":0}"));
                JSONObject jsonml = new JSONObject(json.optString("LightOil", "{\"0\":0}"));
                JSONObject jsonxiang = new JSONObject(json.optString("Xiang", "{\"0\":0}"));
                JSONObject jsonbrand = new JSONObject(json.optString("Cup", "{\"0\":0}"));
                // optInt gives 0 for an absent key such as "3", so each list ends with exactly
                // eight entries when parsing succeeds.
                for (int i = 1; i < 9; i++) {
                    mQiFuTaiGongPingData.mFlowers.add(jsonflower.optInt(i + "", 0));
                    mQiFuTaiGongPingData.mFruits.add(jsonfruit.optInt(i + "", 0));
                    mQiFuTaiGongPingData.mLigntOils.add(jsonml.optInt(i + "", 0));
                    mQiFuTaiGongPingData.mXiangs.add(jsonxiang.optInt(i + "", 0));
                    mQiFuTaiGongPingData.mCups.add(jsonbrand.optInt(i + "", 0));
                }
            }

        } catch (Exception e) {
            // A malformed string stops the work partway, which can leave lists holding fewer than
            // eight entries.
            e.printStackTrace();
        }
    }

    /**
     * Reassigned with a new UserManager on every oldXianDataUpdate call.
     */
    private UserManager userManager;

    /**
     * 拜过的老数据兼容处理
     */
    public String oldXianDataUpdate(Context context) {
        userManager = new UserManager(context);
        JSONArray jsonArray = new JSONArray();
        try {
            // All 14 positions are checked. A position is exported only when getQingXianTime
            // returns a value above -1.
            for (int j = 0; j < 14; j++) {
                if (userManager.getQingXianTime(j) > -1) {
                    JSONObject jsObj = new JSONObject();
                    /**
                     * 神位ID＋神位名称＋供奉天数（总天数）＋连续天数（已供奉连续天数）
                     */
                    jsObj.put("godId", exchangeDaXian(j));
                    jsObj.put("godName", context.getString(QiFuTaiConstants.daXianNames[j]));
                    jsObj.put("sortid", j);
                    // Total days and continuous days both take the same progress value.
                    jsObj.put("prayDayTotal", userManager.getDaXianPrayProgress(j, 0));
                    jsObj.put("prayDayContinue", userManager.getDaXianPrayProgress(j, 0));
                    jsObj.put("stopDayContinue", 0);
                    // The stored time is divided by 1000 before it is saved.
                    jsObj.put("dateFirstPray", userManager.getQingXianTime(j) / 1000);
                    jsObj.put("dateUpdateFlower", 0);
                    jsObj.put("dateUpdateFruit", 0);
                    jsObj.put("dateUpdateXiang", userManager.getLastPrayTime((long) 0));
                    jsObj.put("hasFuzhouCup", false);
                    jsObj.put("prayDayContinueFuzhouCup", 0);
                    // The offering types and flags are fixed values for every exported entry
                    // rather than read from the old records.
                    jsObj.put("typeFlower", 5);
                    jsObj.put("typeFruit", 4);
                    jsObj.put("typeCup", -1);
                    jsObj.put("typeLight", 0);
                    jsObj.put("typeXiang", 0);
                    jsonArray.put(jsObj);
                }
            }
            // When no position qualifies, an empty string is returned instead of "[]".
            if (jsonArray.length() == 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return jsonArray.toString();
    }

    /**
     * A fixed table from positions 0 to 13 to god ids. For example, 6 gives 1 and 13 gives 17. Any
     * index outside 0 to 13 gives 0, the same result as 12.
     */
    public int exchangeDaXian(int index) {
        if (index == 0) {
            return 3;
        } else if (index == 1) {
            return 4;
        } else if (index == 2) {
            return 5;
        } else if (index == 3) {
            return 6;
        } else if (index == 4) {
            return 7;
        } else if (index == 5) {
            return 8;
        } else if (index == 6) {
            return 1;
        } else if (index == 7) {
            return 9;
        } else if (index == 8) {
            return 10;
        } else if (index == 9) {
            return 11;
        } else if (index == 10) {
            return 2;
        } else if (index == 11) {
            return 12;
        } else if (index == 12) {
            return 0;
        } else if (index == 13) {
            return 17;
        }
        return 0;
    }

}
