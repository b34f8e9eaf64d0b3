/*
 * Fetches a user's integral records one page at a time and hands the result to a
 * MakeMoneyCallback. The shared instance builds a GET request from the configured host and the
 * record path. It adds the page number, default and token headers, and tags the request with the
 * context. The response handler then separates an empty first page from a normal page.
 */
package app.core.money.task.request;

import android.content.Context;

import com.talvavan.pay.http.HttpHeaderFactory;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.modelnterface.module.makeMoney.data.IntegralRecordModule;

import java.util.List;

import app.core.base.data.remote.request.callback.MakeMoneyCallback;
import http.HttpClient;
import net.garberix.ApiResult;
import net.melsatia.JsonCallback;

/**
 * 赚金豆的请求
 */
public class MakeMoneyRequestManager {

    /**
     * 用户的金豆记录，按页（从1起）
     */
    public static final String INTEGRAL_RECORD = "/app_component/make_money/integral/record";

    private static final MakeMoneyRequestManager INSTANCE = new MakeMoneyRequestManager();

    public static MakeMoneyRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * 第 page 页的金豆记录：第一页没有记录时回调 onEmptyList，否则 onGetIntegralRecord；请求失败时不回调
     */
    public void getIntegralRecord(Context context, final int page, final MakeMoneyCallback callback) {
        // The host is read once here and used for both the base URL and the default headers, so
        // the two always agree.
        String host = ApiClient.getFxzHost();
        HttpClient.<IntegralRecordModule>get(ApiClient.getApi(host) + INTEGRAL_RECORD)
                .tag(context)
                .params("page", page)
                .headers(HttpHeaderFactory.genDefaultHeads(host, "GET", INTEGRAL_RECORD))
                .headers(ApiClient.getTokenHeader())
                .execute(new JsonCallback<IntegralRecordModule>(IntegralRecordModule.class) {
                    @Override
                    public void onSuccess(ApiResult response) {
                        IntegralRecordModule module = (IntegralRecordModule) response.body();
                        if (module == null || module.getData() == null) {
                            return;
                        }
                        List<IntegralRecordModule.DataBean.ListBean> list = module.getData().getList();
                        // Only page 1 with a null or empty list counts as empty; an empty later
                        // page still reaches onGetIntegralRecord along with its data.
                        if (page == 1 && (list == null || list.isEmpty())) {
                            callback.onEmptyList();
                        } else {
                            callback.onGetIntegralRecord(module.getData());
                        }
                    }
                });
    }
}
