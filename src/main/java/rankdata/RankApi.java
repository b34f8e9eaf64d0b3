/*
 * Singleton that builds ranking requests against the ApiClient base URL and runs them
 * synchronously through RequestManager2, returning the reply text or null. The four user and god
 * rank methods share one private builder that differs only in path and the optional god id. The
 * LiFo ranking builds its own request with the faction and a per-god user count.
 */
package rankdata;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.base.http.HttpRequest;

import request.RequestManager2;

/**
 * 功德排行的请求：用户的日榜、总榜与单个神明的日榜、总榜。在当前线程发出（由 Loader 的后台线程调用），
 * 返回回复的文字，失败时返回 null
 */
public class RankApi {

    private static final RankApi INSTANCE = new RankApi();

    public static RankApi getInstance() {
        return INSTANCE;
    }

    public String requestUserDayRank(String userId, int number) {
        return request("/api/v1/rank/day", userId, 0, number);
    }

    public String requestUserTotalRank(String userId, int number) {
        return request("/api/v1/rank/total", userId, 0, number);
    }

    public String requestGodDayRank(String userId, int godId, int number) {
        return request("/api/v1/rank/god/day", userId, godId, number);
    }

    public String requestGodTotalRank(String userId, int godId, int number) {
        return request("/api/v1/rank/god/total", userId, godId, number);
    }

    /**
     * 礼佛榜: type 派别 (1 道教, 2 佛教) 的神明按福德排, 取前 number 位, 每位神明带前 userNumber 位供奉者
     */
    public String requestLiFoRank(String userId, int type, int number, int userNumber) {
        HttpRequest.Builder builder = new HttpRequest.Builder(ApiClient.getApi(ApiClient.BASE_FUDE_URL) + "/api/v1/rank/lifo")
                .addParam("user_id", userId)
                .addParam("type", type)
                .addParam("number", number)
                .addParam("user_number", userNumber);
        // getInstance ignores its context argument, so passing null is accepted here.
        return RequestManager2.getInstance(null).syncRequest(builder.build(), null);
    }

    /**
     * godId 为 0 时不带 god_id（用户的榜）
     */
    private String request(String path, String userId, int godId, int number) {
        HttpRequest.Builder builder = new HttpRequest.Builder(ApiClient.getApi(ApiClient.BASE_FUDE_URL) + path)
                .addParam("user_id", userId)
                .addParam("number", number);
        // Because 0 is the no-god marker, a god rank method called with godId 0 sends the same
        // parameters as the matching user rank.
        if (godId != 0) {
            builder.addParam("god_id", godId);
        }
        return RequestManager2.getInstance(null).syncRequest(builder.build(), null);
    }
}
