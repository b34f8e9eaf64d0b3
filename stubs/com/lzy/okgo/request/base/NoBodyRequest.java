// Stand-in for OkGo 3.x (com.lzy.okgo.request.base.NoBodyRequest): a request whose parameters go in the url.
package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {

    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected okhttp3.Request generateRequest(RequestBody requestBody) {
        url = createUrlFromParams(baseUrl, params.urlParamsMap);
        return generateRequestBuilder(url).method(getMethod().toString(), null).build();
    }
}
