/*
 * Turns reply text into rank lists: Gson maps a plain array into BaseRank objects, while the LiFo
 * reply is walked by hand through data.rank. Both methods return a list and never null, so callers
 * can iterate without checks.
 */
package rankdata;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.base.bean.qifu.BaseRank;
import com.velviria.almanac.base.bean.qifu.LiFoRank;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行的 JSON 数组（每项 nickname、avatar、hearts、is_user）转为列表；不是数组时得到空列表
 */
public class RankJsonParser {

    private static final RankJsonParser INSTANCE = new RankJsonParser();

    public static RankJsonParser getInstance() {
        return INSTANCE;
    }

    public List<BaseRank> jsonBaseRankToList(String json) {
        try {
            List<BaseRank> ranks = new Gson().fromJson(json, new TypeToken<List<BaseRank>>() {
            }.getType());
            if (ranks != null) {
                return ranks;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 礼佛榜的回复 {"code":200,"data":{"rank":[{god_id, hearts, count, users:[...]}]}} 转为列表；读不出时得到空列表
     */
    public List<LiFoRank> jsonLiFoRankPersonToList(String json) {
        // The list is created outside the try, so a bad row stops parsing but keeps the earlier
        // rows: if the third row lacks god_id, getInt throws and the first two rows are returned.
        List<LiFoRank> ranks = new ArrayList<>();
        try {
            JSONObject data = new JSONObject(json).optJSONObject("data");
            JSONArray rows = data == null ? null : data.optJSONArray("rank");
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                JSONArray users = row.optJSONArray("users");
                // hearts and count default to 0 when absent, and users is kept as raw JSON text.
                ranks.add(new LiFoRank(row.getInt("god_id"), row.optLong("hearts"), row.optLong("count"),
                        users == null ? "[]" : users.toString()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ranks;
    }
}
