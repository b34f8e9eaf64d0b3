/*
 * Receives the prize status report's reply and ignores a successful result.
 */
package http;

import net.garberix.ApiResult;
import net.melsatia.StringCallback;

/**
 * 奖品状态上报的回调：结果不用
 */
public class PrizeStatusCallback extends StringCallback {
    @Override
    public void onSuccess(ApiResult<String> response) {
    }
}
