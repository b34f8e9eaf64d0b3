/*
 * Callback that turns the response body into a String with OkGo's StringConvert and, when
 * HttpClient has traditional output turned on, converts the text from simplified to traditional
 * Chinese before closing the response and returning it.
 */
package net.melsatia;

import okhttp3.Response;

import oms.mmc.util.ChineseConvert;

import com.lzy.okgo.convert.StringConvert;

import http.HttpClient;

import net.garberix.ApiResult;

public abstract class StringCallback extends BaseCallback<String> {

    public StringConvert converter;

    public StringCallback() {
        converter = new StringConvert();
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        String s = converter.convertResponse(response);
        boolean turnToTraditional = HttpClient.getInstance().isTurnToTraditional();
        String result = turnToTraditional ? ChineseConvert.simpleToCompl(s) : s;
        response.close();
        return result;
    }

    @Override
    public abstract void onSuccess(ApiResult<String> response);
}
