/*
 * Fetches one merit leaderboard on a background thread and turns the JSON reply into a list of
 * BaseRank entries, choosing the request from rankType and godId. loadInBackground stores the
 * result in ranks, and onStartLoading forces a new load only while that cached list is null or
 * empty. The returned list holds the parsed board followed by one extra entry flagged as the
 * current user, carrying their ranking and fude. For the user total board, that fude is also saved
 * through FuDeStore.
 */
package mmc.gongdebang.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.velviria.almanac.base.bean.qifu.BaseRank;

import account.AccountManager;

import java.util.ArrayList;
import java.util.List;

import rankdata.NetDataChecker;
import rankdata.RankApi;
import rankdata.RankJsonParser;
import app.util4.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.evlenix.service.FuDeStore;

public class BaseRankLoader extends AsyncTaskLoader<List<BaseRank>> {
    public Context context;
    public List<BaseRank> ranks;

    public int rankType;

    public int godId;

    public BaseRankLoader(Context context, int rankType, int godid) {

        super(context);
        this.context = context;
        this.rankType = rankType;
        this.godId = godid;


    }

    public final List<BaseRank> loadRanks() {
        List<BaseRank> ranks = new ArrayList<BaseRank>();
        // Built up front so the empty-reply path and the normal JSON path both end with the user's
        // own entry last; is_user 1 sets it apart from the board rows.
        BaseRank userRank = new BaseRank();
        userRank.setIs_user(1);
        String result = null;


        // 1、2 为用户的日榜和总榜，3、4 为单个神仙的日榜和总榜
        if (rankType == 1) {
            // Without a logged-in user the id "0" is sent. A rankType outside 1 to 4 leaves result
            // null, which takes the empty branch below.
            result = RankApi.getInstance()
                    .requestUserDayRank(AccountManager.getMsgHandler().getUserInFo() != null ? AccountManager.getMsgHandler().getUserInFo().getUserId() : "0", 100);
        } else if (rankType == 2) {
            result = RankApi.getInstance()
                    .requestUserTotalRank(AccountManager.getMsgHandler().getUserInFo() != null ? AccountManager.getMsgHandler().getUserInFo().getUserId() : "0", 100);
        } else if(rankType == 3){
            result =  RankApi.getInstance().requestGodDayRank(AccountManager.getMsgHandler().getUserInFo() != null ? AccountManager.getMsgHandler().getUserInFo().getUserId() : "0",godId,100);
        }else if(rankType == 4){

            result =  RankApi.getInstance().requestGodTotalRank(AccountManager.getMsgHandler().getUserInFo() != null ? AccountManager.getMsgHandler().getUserInFo().getUserId() : "0",godId,100);

        }


        // For example, a null reply returns a one-element list: the user entry with ranking 0 and
        // fude 0.
        if(StringUtils.isEmpty(result)){
            //如果没有数据直接返回
            userRank.setUser_num(0);
            userRank.setUser_heart(0);
            ranks.add(userRank);

            return ranks;
        }
        // A missing data or user_rank object throws JSONException, which is caught; the list is
        // then returned as built so far, possibly without the user entry.
        try {
            JSONObject json = new JSONObject(result);
            boolean checkResult = NetDataChecker.checkNetData(context, json);
            JSONObject dataJson = json.getJSONObject("data");
            // When the check fails the board stays empty, but user_rank is still read, so the list
            // then holds only the user entry.
            if (checkResult) {
                String rankResult = dataJson.getString("rank");
                ranks = RankJsonParser.getInstance()
                        .jsonBaseRankToList(rankResult);
            }
            JSONObject userRankMsg = dataJson.getJSONObject("user_rank");
            // optInt gives 0 when the key is absent or not numeric.
            Integer pankNum = userRankMsg.optInt("ranking");
            Integer fude = userRankMsg.optInt("fude");
            userRank.setUser_num(pankNum);
            userRank.setUser_heart(fude);

            ranks.add(userRank);

            // Type 2 is the user's total board, so only that fude is kept as the stored value.
            if (rankType == 2) {
                FuDeStore.setFuDeZhi(fude);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ranks;

    }

    @Override
    public void onStartLoading() {
        //如果数据为空，或者长度为0，则强制加载
        if (ranks == null || ranks.size() == 0) {
            forceLoad();
        }

    }

    @Override
    public List<BaseRank> loadInBackground() {
        ranks = loadRanks();
        return ranks;
    }


}
