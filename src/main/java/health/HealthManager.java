/*
 * Reads Chinese-medicine health content from zipped asset files and keeps a user's
 * constitution-test state in shared preferences. Three lazily filled caches, for solar-term
 * advice, the question bank and one constitution profile, each remember the key they were built
 * for (term index, constitution index, locale code), and they are recycled and reread when that
 * key changes. getSolarTermIndex maps a date to one of 24 term positions, and both
 * getSolarTermData and the seasonal diet choice in initCorporeity use it. The remaining methods
 * convert test selections, tested contacts and result maps to and from a JSON object whose "list"
 * array holds one object per entry, stored under fixed keys in one preferences file.
 */
package health;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.Corporeity;
import com.velviria.almanac.health.bean.HealthBaseItem;
import com.velviria.almanac.health.bean.HealthBean;
import com.velviria.almanac.health.bean.HealthTestBean;
import com.velviria.almanac.health.bean.JieQiHealth;
import com.velviria.almanac.health.bean.JieQiHealthList;
import com.velviria.almanac.health.bean.TestResultBean;
import com.velviria.almanac.health.bean.TestingContact;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.IoUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import asset.AssetLoader;

import oms.mmc.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 中医健康的基本管理器
 */
public class HealthManager {

    /** 体质数据的index */
    public int corporeityIndex = -1;
    /** 体质数据 */
    public Corporeity corporeity = null;

    /** 节气数据的index */
    public int solarTermIndex = -1;
    /** 节气数据 */
    public JieQiHealth solarTermData = null;

    /**
     * Supplies resources, the locale code, assets and preferences for every method; in the
     * singleton it is the Context passed on the first getInstance call.
     */
    public Context context;
    /**
     * The question bank and the locale code it was read for; getHealthDatas reuses the list only
     * while it is non-null and the code still matches.
     */
    public List<HealthBean> healthDatas = null;
    public int healthDatasCode = -1;

    public HealthManager(Context context) {
        this.context = context;
    }

    public static HealthManager instance;
    public static volatile int[] lock = {};

    /**
     * Creates the shared manager on the first call while holding the lock; later calls return that
     * instance and ignore their Context argument.
     */
    public static HealthManager getInstance(Context c) {
        synchronized (lock) {
            if (instance == null) {
                instance = new HealthManager(c);
            }
            return instance;
        }
    }

    /**
     * 获得时节在 24 个节气中的位置
     * @param calendar 当前时间
     * @return 24 节气位置
     */
    public final int getSolarTermIndex(Calendar calendar) {
        // 将时间设置到当前的 23:59:59
        calendar.set(calendar.get(Calendar.YEAR),
                     calendar.get(Calendar.MONTH),
                     calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        // The caller's Calendar was changed in place above, so its time of day is lost. The two
        // candidate terms for month m are numbered 2m and 2m+1; for example, January gives 0 and
        // 1, and June gives 10 and 11.
        int index = calendar.get(Calendar.MONTH) * 2;
        Calendar c1 = Lunar.getSolarTermCalendar(calendar.get(Calendar.YEAR), index);
        // Term start days are set to midnight while the date was set to 23:59:59, so a date that
        // falls on a term's start day counts as after that start.
        c1.set(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        Calendar c2 = Lunar.getSolarTermCalendar(calendar.get(Calendar.YEAR), index + 1);
        c2.set(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Strictly between the two starts keeps 2m. Before the first start gives the previous
        // term, and 0 wraps to 23 (an early-January date gives 23). On or after the second start
        // gives 2m+1 (a late-June date gives 11).
        if (calendar.before(c2) && c1.before(calendar)) {
            // do nothing
        } else if (calendar.before(c1)) {
            index = (index > 0) ? (index - 1) : 23;
        } else {
            index += 1;
        }

        return index;
    }

    /**
     * 获得相应时间的节气数据
     * @param c 相应的时间
     * @return 节气数据
     */
    public JieQiHealth getSolarTermData(Calendar c) {
        int index = getSolarTermIndex(c);
        int localCode = LocaleManager.getResConfigCode(context);
        // Returns the cached term data only when both the term index and the stored locale code
        // match the current ones.
        if (solarTermData != null && index == solarTermIndex && solarTermData.localCode == localCode) {
            return solarTermData;
        }

        // 已经有数据，但是节气或语言不同，需要重新加载数据
        if (solarTermData != null) {
            // Each child list is recycled, then the container, before the reference is dropped and
            // a new object is built.
            for (JieQiHealthList list : solarTermData.datas) {
                list.recycle();
            }
            solarTermData.recycle();
            solarTermData = null;
        }

        // Locale codes above 1 are reduced to 1, so a code of 2 reads the file with suffix _1.
        localCode = localCode > 1 ? 1 : localCode;
        solarTermData = new JieQiHealth();
        solarTermData.localCode = localCode;
        solarTermIndex = index;
        // The index runs from 0 to 23, so the names array needs at least 24 entries; the name at
        // that position picks the asset file.
        String name = context.getResources().getStringArray(R.array.alc_zhongyi_jieqi_names)[solarTermIndex];
        String filename = "solar_term_" + name + "_" + localCode + ".dat";

        InputStream in = null;
        BufferedReader reader = null;
        String line = null;
        try {
            in = AssetLoader.getInputStream(context, "zhongyi/encrypt_solar_term.zip", filename);
            reader = new BufferedReader(new InputStreamReader(in));
            // Each line has the form id=termName=listName&item@item..., and each item is
            // title#content.
            while ((line = reader.readLine()) != null) {
                JieQiHealthList list = new JieQiHealthList();
                String[] datas = line.split("=");
                // The first two characters of the id field give the term id; every line overwrites
                // id and name, so the values from the last line remain.
                solarTermData.id = Integer.valueOf(datas[0].substring(0, 2));
                solarTermData.name = datas[1];

                String[] sLists = datas[2].split("&");

                // 赋值
                String sId = datas[0];
                // The list id is the id field from position 3 onward; for "05112", the term id is
                // 5 and the list id is 12.
                list.id = Integer.valueOf(sId.substring(3, sId.length()));
                list.name = sLists[0];

                String[] sItems = sLists[1].split("@");
                for (String sItem : sItems) {
                    String[] items = sItem.split("#");
                    HealthBaseItem item = new HealthBaseItem();
                    // Each item takes the whole id field as its number (5112 in the example
                    // above), so that field must be all digits and every item on one line shares
                    // it.
                    item.id = Integer.valueOf(datas[0]);
                    item.title = items[0];
                    item.content = items[1];

                    list.items.add(item);
                }

                solarTermData.datas.add(list);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(in);
        }

        log("jieqi datas = " + solarTermData.toString());

        return solarTermData;
    }

    /**
     * 获得相应localCode下的测试题
     * @return 测试题
     */
    public List<HealthBean> getHealthDatas() {
        // Unlike the other loaders, this path does not reduce codes above 1, so the raw code names
        // the file.
        int localCode = LocaleManager.getResConfigCode(context);

        // 已经加载过相同语言的数据，直接返回
        if (healthDatas != null && healthDatasCode == localCode) {
            return healthDatas;
        }
        loadHealthDatas();

        return healthDatas;
    }

    public final void loadHealthDatas() {
        int localCode = LocaleManager.getResConfigCode(context);
        // The code is recorded before reading. If opening the asset throws, healthDatas stays null
        // and getHealthDatas returns null.
        healthDatasCode = localCode;

        // 已经有数据，但是语言不同，需要重新加载数据
        if (healthDatas != null) {
            for (HealthBean bean : healthDatas) {
                bean.recycle();
            }
            healthDatas.clear();
            healthDatas = null;
        }

        String filename = "health_test_data_" + localCode + ".dat";
        InputStream in = null;
        BufferedReader reader = null;
        String line = null;
        try {
            in = AssetLoader.getInputStream(context, "zhongyi/encrypt_health.zip", filename);
            healthDatas = new ArrayList<HealthBean>();
            reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                // Each line has the form typeId;typeName;question#question..., and each question
                // is code:title.
                String[] datas = line.split(";");
                int typeid = Integer.valueOf(datas[0]);
                String typeName = datas[1];
                String saToId = datas[2];

                HealthBean bean = new HealthBean();
                // type stores the ordinal of the TestingResult that typeid maps to, not typeid
                // itself.
                bean.type = TestingContact.TestingResult.valueOf(typeid).ordinal();
                bean.typeName = typeName;
                String[] questions = saToId.split("#");

                for (String question : questions) {
                    String[] parts = question.split(":");
                    String sId = parts[0];
                    String title = parts[1];

                    HealthBean.Item item = new HealthBean.Item();
                    // A question code of at least three digits is split as follows: "105" gives
                    // scoreType 1, typeId 5 (digits 1 and 2) and id 105.
                    item.scoreType = Integer.valueOf(sId.substring(0, 1));
                    item.typeId = Integer.valueOf(sId.substring(1, 3));
                    item.id = Integer.valueOf(sId);
                    item.name = title;
                    bean.ques.add(item);
                }
                healthDatas.add(bean);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(in);
        }

        log("ceshi datas = " + healthDatas);
    }

    /**
     * 初始化体质测试的数据
     * @param index 体质的index
     * @return 测试数据的bean
     */
    public Corporeity initCorporeity(int index) {
        // recycle and init
        int localCode = LocaleManager.getResConfigCode(context);
        // Returns the cached profile only for the same constitution index and the same stored
        // locale code.
        if (corporeity != null && index == corporeityIndex && localCode == corporeity.localCode) {
            return corporeity;
        }

        // The profile and its separately held fruit and diet parts are each recycled before being
        // replaced.
        if (corporeity != null) {
            corporeity.recycle();
            corporeity.fruit.recycle();
            corporeity.diet.recycle();
            corporeity = null;
        }

        // Same reduction as for solar terms: any code above 1 reads the _1 file.
        localCode = localCode > 1 ? 1 : localCode;
        corporeity = new Corporeity();
        corporeity.localCode = localCode;
        corporeityIndex = index;
        // The index must be valid for the names array; that name selects the JSON asset.
        String name = context.getResources().getStringArray(R.array.alc_zhongyi_corporeity_names)[corporeityIndex];
        String filename = "health_c_" + name + "_" + localCode + ".json";

        InputStream in = null;
        try {
            in = AssetLoader.getInputStream(context, "zhongyi/encrypt_health.zip", filename);
            // The whole asset is read as text and parsed. Only IOException is caught, so a missing
            // "data", "fruit" or "diet" object or list ends the method with an unchecked
            // exception.
            String result = IoUtils.toString(in);
            JSONObject json = JsonUtils.toJson(result);
            JSONObject data = json.optJSONObject("data");
            corporeity.id = data.optInt("id");
            corporeity.title = data.optString("title");
            JSONArray analysis = data.optJSONArray("analysis");
            readItems(analysis, corporeity.analysis);

            JSONObject health = data.optJSONObject("health");
            readItem(health, corporeity.health);

            JSONObject fruit = data.optJSONObject("fruit");
            readItem(fruit, corporeity.fruit);
            // fruit carries its own title, content and image plus a "list" array of items.
            analysis = fruit.optJSONArray("list");
            readItems(analysis, corporeity.fruit.list);

            JSONObject diet = data.optJSONObject("diet");
            readItem(diet, corporeity.diet);
            // Uses the current date, not a caller date, to pick a season id. Terms 0–1 give 3,
            // terms 2–7 give 0, terms 8–13 give 1, terms 14–19 give 2 and terms 20–23 give 3; for
            // example, term 9 gives (9-2)/6 = 1.
            int zhouIndex = getSolarTermIndex(Calendar.getInstance());
            if (zhouIndex < 2) {
                zhouIndex = 3;
            } else {
                zhouIndex = (zhouIndex - 2) / 6;
            }

            analysis = diet.optJSONArray("list");
            for (int i = 0; i < analysis.length(); i++) {
                JSONObject one = analysis.optJSONObject(i);
                int id = one.optInt("id");
                // Every diet entry whose id equals the season id appends its list, so two matching
                // entries would both be added.
                if (zhouIndex == id) {
                    JSONArray arr = one.optJSONArray("list");
                    readItems(arr, corporeity.diet.list);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(in);
        }

        log("tizhi datas = " + corporeity.toString());

        return corporeity;
    }

    /**
     * 将json转换为HealthBaseItem list
     * @param array json数据
     * @param list list列表
     */
    public final void readItems(JSONArray array, List<HealthBaseItem> list) {
        // Appends one new item per array element to the caller's list without clearing it first;
        // both arguments must be non-null.
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            HealthBaseItem one = new HealthBaseItem();
            readItem(json, one);

            list.add(one);
        }
    }

    /**
     * 将json转换为HealthBaseItem 一个子项
     * @param json json数据
     * @param item 对象
     */
    public final void readItem(JSONObject json, HealthBaseItem item) {
        // optString yields an empty string for a missing key. imageId is set only for a non-empty
        // image, so otherwise it keeps its earlier value.
        item.title = json.optString("title");
        item.content = json.optString("content");
        String image = json.optString("image");
        if (!TextUtils.isEmpty(image)) {
            item.imageId = image;
        }
    }

    public void setCorporeityTextView(TextView tv, int index) {
        Resources res = context.getResources();
        String[] names = res.getStringArray(R.array.alc_zhongyi_corporeity_names);
        // Resource names are built from the constitution name, and getIdentifier returns 0 when
        // none exists. A 0 color id then makes getColor throw Resources.NotFoundException.
        int drawableId = res.getIdentifier(context.getPackageName() + ":drawable/alc_shape_corporeity_" + names[index] + "_bg", null, null);
        tv.setBackgroundResource(drawableId);
        int colorId = res.getIdentifier(context.getPackageName() + ":color/alc_health_corporeity_" + names[index] + "_color", null, null);
        tv.setTextColor(res.getColor(colorId));
        // The displayed text comes from the values array, while the resource names come from the
        // names array, so both arrays must line up by index.
        tv.setText(getCorporeityName(index));
    }

    /**
     * 获得相关体质的名称
     * @param index 体质的index
     * @return 返回体质名称
     */
    public String getCorporeityName(int index) {
        Resources res = context.getResources();
        String[] names = res.getStringArray(R.array.alc_zhongyi_corporeity_values);
        // The values array holds display names, separate from the names array used for file and
        // resource lookups.
        return names[index];
    }

    public List<HealthTestBean> getRepeatHealthDatas() {
        int localCode = LocaleManager.getResConfigCode(context);
        localCode = localCode > 1 ? 1 : localCode;
        // Reads a fresh list on every call with no caching, and codes above 1 are reduced to 1.
        String filename = "health_test_repeat_data_" + localCode + ".dat";
        List<HealthTestBean> list = new ArrayList<HealthTestBean>();
        InputStream in = null;
        BufferedReader reader = null;
        String line = null;
        try {
            in = AssetLoader.getInputStream(context, "zhongyi/encrypt_health.zip", filename);
            reader = new BufferedReader(new InputStreamReader(in));
            while ((line = reader.readLine()) != null) {
                // Each line has the form id;code;title. For a code such as "103", the first digit
                // is scoreType 1 and the next two are type 3.
                String[] arr = line.split(";");
                String sTypeid = arr[1];
                HealthTestBean bean = new HealthTestBean();
                bean.id = Integer.valueOf(arr[0]);
                bean.scoreType = Integer.valueOf(sTypeid.substring(0, 1));
                bean.type = Integer.valueOf(sTypeid.substring(1, 3));
                bean.title = arr[2];
                list.add(bean);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(in);
        }

        // If reading fails, the lines parsed so far are returned, possibly none.
        return list;
    }

    public void cacheTestingSelector(List<HealthTestBean> list) {
        SharedPreferences sp = getPreferences();

        JSONArray array = new JSONArray();
        for (HealthTestBean bean : list) {
            JSONObject json = new JSONObject();
            // The field names written here must match those read back in getTestingSelector.
            JsonUtils.optPut(json, "showRadio", bean.showRadio);
            JsonUtils.optPut(json, "id", bean.id);
            JsonUtils.optPut(json, "rid", bean.rid);
            JsonUtils.optPut(json, "type", bean.type);
            JsonUtils.optPut(json, "checkedId", bean.checkedId);
            JsonUtils.optPut(json, "scoreType", bean.scoreType);
            array.put(json);
        }

        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "list", array);

        String value = json.toString();
        log("cacheTestingSelector cache = " + value);
        // commit writes synchronously; its success flag is not checked.
        sp.edit().putString("alc_health_testing_datas", value).commit();
    }

    public List<HealthTestBean> getTestingSelector() {
        SharedPreferences sp = getPreferences();
        String value = sp.getString("alc_health_testing_datas", null);

        List<HealthTestBean> list = new ArrayList<HealthTestBean>();
        // A missing or empty stored value gives an empty list. clearTestingSelector stores an
        // empty string, which this check treats the same way.
        if (!TextUtils.isEmpty(value)) {
            JSONObject json = JsonUtils.toJson(value);
            JSONArray array = json.optJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                HealthTestBean bean = new HealthTestBean();
                json = array.optJSONObject(i);

                bean.id = json.optInt("id");
                bean.rid = json.optInt("rid");
                bean.type = json.optInt("type");
                bean.checkedId = json.optInt("checkedId");
                bean.scoreType = json.optInt("scoreType");
                // Fields absent from an entry default to 0 or false.
                bean.showRadio = json.optBoolean("showRadio");
                list.add(bean);
            }
        }

        return list;
    }

    public void clearTestingSelector() {
        SharedPreferences sp = getPreferences();
        sp.edit().putString("alc_health_testing_datas", "").commit();
    }

    /**
     * 保存测试的数据
     * @param bean 测试者信息
     */
    public void cacheTested(TestingContact bean) {
        // A null contact is ignored and leaves the cache unchanged.
        if (bean == null) {
            return;
        }

        SharedPreferences sp = getPreferences();
        String cacheFamily = sp.getString("alc_health_file_datas", null);

        List<TestingContact> list = new ArrayList<TestingContact>();
        if (!TextUtils.isEmpty(cacheFamily)) {
            // The stored contacts are read back so that the new one is appended rather than
            // replacing them.
            list.addAll(json2Testing(cacheFamily));
        }

        // Only a contact added to an empty cache is marked selected. Later additions keep their
        // own flag, and duplicates are appended again.
        if (list.size() == 0) {
            bean.isSelect = true;
        }
        list.add(bean);

        String cache = testing2Json(list);
        log("cacheTested cache = " + cache);
        sp.edit().putString("alc_health_file_datas", cache).commit();
    }

    /**
     * 更新缓存的测试数据
     * @param list 测试者信息列表
     */
    public void updateTestedCache(List<TestingContact> list) {
        // A null or empty list does nothing, so this cannot empty the cache; clearTestedCache does
        // that.
        if (list == null || list.size() <= 0) {
            return;
        }
        SharedPreferences sp = getPreferences();

        String cacheFamily = testing2Json(list);
        sp.edit().putString("alc_health_file_datas", cacheFamily).commit();
    }

    /**
     * 获得缓存的家庭测试信息
     * @return 测试者信息列表
     */
    public List<TestingContact> getCacheTested() {
        SharedPreferences sp = getPreferences();
        String cacheFamily = sp.getString("alc_health_file_datas", null);

        // Gives an empty list when nothing is stored or the stored value is an empty string.
        List<TestingContact> list = json2Testing(cacheFamily);

        return list;
    }

    public List<TestingContact> getCorporeity() {
        List<TestingContact> list = new ArrayList<TestingContact>();
        String[] names = context.getResources().getStringArray(R.array.alc_zhongyi_corporeity_values);
        // Builds one blank contact per constitution value, with type set to its index from 0 to
        // length - 1.
        for (int i = 0; i < names.length; i++) {
            TestingContact bean = new TestingContact();
            bean.type = i;
            list.add(bean);
        }

        return list;
    }

    public void clearTestedCache() {
        SharedPreferences sp = getPreferences();
        // Stores an empty string, which json2Testing reads as no contacts.
        sp.edit().putString("alc_health_file_datas", "").commit();
    }

    public final SharedPreferences getPreferences() {
        // Both preference keys, for test selections and tested contacts, live in this one file.
        return context.getSharedPreferences("alc_health_file", Context.MODE_MULTI_PROCESS);
    }

    public Map<Integer, TestResultBean> json2TestResultMap(String json2) {
        Map<Integer, TestResultBean> map = new HashMap<Integer, TestResultBean>();
        if (!TextUtils.isEmpty(json2)) {
            JSONObject json = JsonUtils.toJson(json2);
            JSONArray array = json.optJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                TestResultBean bean = new TestResultBean();
                json = array.optJSONObject(i);

                bean.type = json.optInt("type");
                bean.number = json.optInt("number");
                bean.converScore = json.optInt("converScore");
                bean.originalScore = json.optInt("originalScore");
                // Entries are keyed by type, so a later entry with the same type replaces an
                // earlier one.
                map.put(bean.type, bean);
            }
        }

        return map;
    }

    /**
     * Reverses testing2Json; fields absent from an entry default to an empty string, 0 or false.
     */
    public List<TestingContact> json2Testing(String json2) {
        List<TestingContact> list = new ArrayList<TestingContact>();
        if (!TextUtils.isEmpty(json2)) {
            JSONObject json = JsonUtils.toJson(json2);
            JSONArray array = json.optJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                json = array.optJSONObject(i);
                TestingContact bean = new TestingContact();

                bean.nickname = json.optString("nickname");
                bean.birth = json.optLong("birth");
                bean.sex = json.optInt("sex");
                bean.type = json.optInt("type");
                bean.createTime = json.optLong("createTime");
                bean.isSelect = json.optBoolean("isSelect");
                list.add(bean);
            }
        }

        return list;
    }

    public String testResultMapBean2Json(Map<Integer, TestResultBean> map) {
        JSONArray array = new JSONArray();
        // The array order follows HashMap iteration. json2TestResultMap re-keys by type, so that
        // order does not affect reading back.
        for(Map.Entry<Integer, TestResultBean> entry : map.entrySet()) {
            TestResultBean one = entry.getValue();
            JSONObject json = new JSONObject();
            JsonUtils.optPut(json, "type", one.type);
            JsonUtils.optPut(json, "number", one.number);
            JsonUtils.optPut(json, "converScore", one.converScore);
            JsonUtils.optPut(json, "originalScore", one.originalScore);
            array.put(json);
        }

        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "list", array);
        return json.toString();
    }

    public String testing2Json(List<TestingContact> list) {
        JSONArray array = new JSONArray();
        // List order is kept in the array, so the order of contacts survives a round trip through
        // json2Testing.
        for (TestingContact one : list) {
            JSONObject json = new JSONObject();
            JsonUtils.optPut(json, "nickname", one.nickname);
            JsonUtils.optPut(json, "birth", one.birth);
            JsonUtils.optPut(json, "sex", one.sex);
            JsonUtils.optPut(json, "type", one.type);
            JsonUtils.optPut(json, "createTime", one.createTime);
            JsonUtils.optPut(json, "isSelect", one.isSelect);
            array.put(json);
        }

        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "list", array);
        return json.toString();
    }

    public final void log(Object o) {
        new StringBuilder()
         .append("[health] ")
         .append(o);
    }
}
