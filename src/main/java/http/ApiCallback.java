/*
 * Posts a prize record's status update to the rewards backend through one shared instance and
 * hands the reply to the caller's callback.
 */
package http;

import com.velviria.almanac.base.api.ApiClient;

/**
 * 奖品接口：领取的每日免费灵符用掉后，上报这条奖品记录的状态
 */
public class ApiCallback {

    private static final ApiCallback INSTANCE = new ApiCallback();

    public static ApiCallback getInstance() {
        return INSTANCE;
    }

    /**
     * 路径是猜的（奖品接口的 /prize/status），树里没有
     */
    public void RequestPrizeEditStatus(String recordId, String prizeId, PrizeStatusCallback callback) {
        // ApiClient resolves the host; both ids travel as post parameters.
        HttpClient.<String>post(ApiClient.getApi("rewards.backend.example") + "/api/v3/daily/prize/status")
                .params("record_id", recordId)
                .params("prize_id", prizeId)
                .execute(callback);
    }
}
