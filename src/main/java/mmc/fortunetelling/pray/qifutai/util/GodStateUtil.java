/*
 * Two yes/no checks: whether the local store holds a user god for a god id, and whether
 * QifuOfferUtil counts today's offerings as finished, with null false.
 */
package mmc.fortunetelling.pray.qifutai.util;

import com.velviria.almanac.base.bean.qifu.UserGod;

/**
 * 用户与神佛的关系：是否已请这尊神佛、今天是否已祈福
 */
public class GodStateUtil {

    /**
     * 用户是否已请了这尊神佛（本地库中有它的供奉记录）
     */
    public static boolean hasAddGod(int godId) {
        return GodDataStore.queryUserGodByGodId(godId) != null;
    }

    /**
     * 今天是否已祈福：花、果、香今天都已供奉
     */
    public static boolean hasPray(UserGod userGod) {
        return userGod != null && QifuOfferUtil.INSTANCE.isOfferFinishGod(userGod);
    }
}
