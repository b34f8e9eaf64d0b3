/*
 * Background loader for the worship ranking of one immortal type. It requests the ranking with the
 * user's id and the type's int code, parses the reply into LiFoRank items and passes them with the
 * type to LiFoRankGenerator, whose list is returned. As in BaseRankLoader, the result is cached in
 * ranks, and onStartLoading forces a load only while that list is null or empty.
 */
package mmc.gongdebang.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.velviria.almanac.base.bean.qifu.LiFoRank;

import account.AccountManager;

import java.util.ArrayList;
import java.util.List;

import mmc.gongdebang.rankuser.LiFoRankFragment;

import rankdata.LiFoRankGenerator;
import rankdata.RankApi;
import rankdata.RankJsonParser;
import app.util4.StringUtils;

public class LiFoRankLoader extends AsyncTaskLoader<List<LiFoRank>> {

    public Context context;
    public List<LiFoRank> ranks;

    public LiFoRankFragment.ImmortalType immortalType;


    public LiFoRankLoader(Context context, LiFoRankFragment.ImmortalType immortalType) {

        super(context);

        this.context = context;
        this.immortalType = immortalType;
    }

    private List<LiFoRank> loadRanks() {

        List<LiFoRank> ranks = new ArrayList<LiFoRank>();
        int intType = immortalType.getIntType();
        String result = RankApi.getInstance().requestLiFoRank(AccountManager.getMsgHandler().getUserId(), intType, 10, 3);
        // An empty reply yields an empty list, which BaseLiFoRankFragment.onLoadFinished ignores,
        // keeping its old list.
        if(StringUtils.isEmpty(result)){

            return ranks;

        }
        List<LiFoRank> newRank = RankJsonParser.getInstance().jsonLiFoRankPersonToList(result);

        return LiFoRankGenerator.generateLiFoRanksForUnPray(newRank, intType);

    }


    @Override
    public void onStartLoading() {
        //如果数据为空，或者长度为0，则强制加载
        if (ranks == null || ranks.size() == 0) {
            forceLoad();
        }

    }

    @Override
    public List<LiFoRank> loadInBackground() {
        ranks = loadRanks();
        return ranks;
    }


}
