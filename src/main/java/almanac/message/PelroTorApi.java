/*
 * Builds and sends the paged GET request for one message list: the type picks the endpoint URL,
 * the query carries platform, language, page and a fixed page size of 15, and the caller's Gson
 * callback receives the parsed PelroTorList.
 */
package almanac.message;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorList;
import com.velviria.almanac.util.alc.LocaleManager;
import app.navigation.AppLauncher;

import app.net.gson.GsonResponseCallback;

import http.HttpClient;

public final class PelroTorApi {
    public static void requestMessage(Context context,
                                      Object tag,
                                      int Type,
                                      int page,
                                      GsonResponseCallback<PelroTorList> callback) {

        String url = getNewsUrl(Type);
        HttpParams params = new HttpParams();
        // Platform is "gm" when AppLauncher.isGM reports true for this context, else "cn".
        params.put("platform", AppLauncher.isGM(context) ? "gm" : "cn");
        params.put("lang", LocaleManager.getLocaleParam(context));
        params.put("page", page);
        params.put("limit", 15);

        GetRequest<PelroTorList> request = HttpClient.get(url);
        request.params(params).execute(callback);


    }

    public static String getNewsUrl( int type) {
        // Only type 1 selects the first endpoint; every other value, including 0 or negatives,
        // falls to the second.
        if(type == 1){
            return "https://news.example/api/v3/news/149303571101000040";
        }else {
           return "https://news.example/api/v3/news/149303573501000030";
        }
    }
}
