/*
 * Builds requests for the contacts and account-bind endpoints through the HttpClient wrapper, each
 * carrying the caller's tag, the headers from getRequestHeaders and no caching. The add and sync
 * methods only configure a request and return it, so the caller must execute it. The search method
 * executes at once and hands the parsed Contacts to a ResponseCallback through GsonCallback.
 * getInstance lazily creates one shared instance, though the public constructor still allows
 * others.
 */
package com.talvavan.elrevan.lib.system.repository.network;

import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import app.net.GsonCallback;

import http.HttpClient;

import account.AccountManager;

import com.lzy.okgo.request.base.Request;

import apidata.ResponseCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts;

public class ContactsRepository {

    public static ContactsRepository instance;

    public boolean initialized = false;

    public ContactsRepository() {
        init();
    }

    public final void init() {

    }

    /**
     * Synchronized so that racing first calls create a single instance.
     */
    public static synchronized ContactsRepository getInstance() {
        if (instance == null) {
            instance = new ContactsRepository();
        }
        return instance;
    }

    public final HttpHeaders getRequestHeaders() {
        HttpHeaders headers = new HttpHeaders();

        // The token header is added only when the user is logged in, has a non-empty user id and
        // has a non-empty token; otherwise the headers are empty.
        if (AccountManager.getMsgHandler().isLogin() && !TextUtils.isEmpty(AccountManager.getMsgHandler().getUserId())) {
            String token = AccountManager.getMsgHandler().getToken();
            if (!TextUtils.isEmpty(token)) {
                headers.put("X-ACCESS-TOKEN", token);
            }
        }
        return headers;
    }

    /**
     * Returns a new HttpParams on each call; the add request puts these values in its query
     * string, while the sync request sends them as request params.
     */
    public final HttpParams getBaseParams() {
        HttpParams params =new HttpParams();

        params.put("app_id", "YOUR_APP_ID");
        params.put("channel", "gm_laohuangli");
        params.put("platform", "Android");
        return params;
    }

    public <ElrevanContact> PostRequest<ElrevanContact> getAddContactResponse(Object tag, HttpParams params) throws IOException {
        // Common params go in first and base params second, so on a shared key putAll lets the
        // base value replace the common one; the merged map becomes the URL query while the
        // caller's params go separately through params().
        Map<String, List<String>> map = new HashMap<>();
        map.putAll(HttpClient.getInstance().getCommonParams().urlParamsMap);
        map.putAll(getBaseParams().urlParamsMap);

        PostRequest<ElrevanContact> request = HttpClient.post(Request.createUrlFromParams(ApiUrls.addContactsUrl, map));
        request.tag(tag);
        request.headers(getRequestHeaders());
        request.params(params);
        request.cacheMode(CacheMode.NO_CACHE);
        return request;
    }

    /**
     * The type variable named String hides java.lang.String inside this method, so
     * PutRequest<String> here takes whatever type the caller infers.
     */
    public <String> PutRequest<String> getSyncContactsResponse(Object tag) {
        HttpParams params = new HttpParams();
        params.put("module", "elrevan");

        PutRequest<String> request = HttpClient.put(ApiUrls.accountBindUrl);
        request.tag(tag);
        request.headers(getRequestHeaders());
        request.params(params);
        // A second params() call adds the base params next to "module" in the same request.
        request.params(getBaseParams());
        request.retryCount(3);
        request.cacheMode(CacheMode.NO_CACHE);
        return request;
    }

    /**
     * Executes immediately with one retry; GsonCallback parses the body into Contacts before
     * invoking the callback.
     */
    public void requestSearchContacts(Object tag, HttpParams params, ResponseCallback<Contacts> callback) {
        GetRequest<String> request = HttpClient.get(ApiUrls.searchContactsUrl);
        request.tag(tag);
        request.headers(getRequestHeaders());
        request.params(params);
        request.cacheMode(CacheMode.NO_CACHE);
        request.retryCount(1);
        request.execute(new GsonCallback<>(callback, Contacts.class));
    }
}
