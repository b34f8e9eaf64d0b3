/*
 * Appends zero-valued entries for gods of the given faction that the server ranking omits, so the
 * list covers every god the local store returns for that faction.
 */
package rankdata;

import com.velviria.almanac.base.bean.qifu.LiFoRank;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;

/**
 * 礼佛榜补全: 本地神明表里该派别 (1 道教, 2 佛教) 而榜上没有的神明 (还没人供奉) 以 0 福德、0 人加在榜后
 */
public class LiFoRankGenerator {

    public static List<LiFoRank> generateLiFoRanksForUnPray(List<LiFoRank> ranks, int type) {
        // Copying leaves the caller's list unchanged. The server rows stay first, in their order,
        // and missing gods follow in store order: ranked ids 3 and 7 with faction gods 3, 5, 7 and
        // 9 give rows 3 and 7, then zero rows for 5 and 9.
        List<LiFoRank> all = new ArrayList<>(ranks);
        Set<Integer> ranked = new HashSet<>();
        for (LiFoRank rank : ranks) {
            ranked.add(rank.getGod_id());
        }
        List<God> gods = GodDataStore.queryGodsByFaction(type);
        // A null query result returns the copy unchanged.
        if (gods != null) {
            for (God god : gods) {
                if (!ranked.contains(god.getId())) {
                    // Arguments follow the parser's order of god_id, hearts, count and users, with
                    // "[]" as the same empty-users text the parser uses.
                    all.add(new LiFoRank(god.getId(), 0L, 0L, "[]"));
                }
            }
        }
        return all;
    }
}
