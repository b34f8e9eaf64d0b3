/*
 * Callback that reads the response body as text, optionally converts it from simplified to
 * traditional Chinese, and parses it with Gson into T. The target type comes from the rawType
 * constructor argument first, then rawClass, and otherwise from the generic argument the subclass
 * gave JsonCallback.
 */
package net.melsatia;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import oms.mmc.util.ChineseConvert;

import http.HttpClient;

import net.garberix.ApiResult;

public abstract class JsonCallback<T> extends BaseCallback<T> {

    public Type rawType;
    public Class<T> rawClass;

    public JsonCallback() {
    }

    public JsonCallback(Type rawType) {
        this.rawType = rawType;
    }

    public JsonCallback(Class<T> rawClass) {
        this.rawClass = rawClass;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        Gson gson = new Gson();
        // The body text is read once here, and conversion to traditional script runs on the raw
        // JSON before parsing, so keys and values alike pass through ChineseConvert.
        String string = body.string();
        if (HttpClient.getInstance().isTurnToTraditional()) {
            string = ChineseConvert.simpleToCompl(string);
        }
        T data;
        if (rawType != null) {
            data = gson.fromJson(string, rawType);
        } else if (rawClass != null) {
            data = gson.fromJson(string, rawClass);
        } else {
            // Fall back to the generic type argument given to JsonCallback by the subclass, which
            // may be a subclass of a subclass (new MyCallback(){} with MyCallback extends
            // JsonCallback<Foo>)
            Type genType = getClass().getGenericSuperclass();
            // Walks up through plain Class superclasses until it reaches a parameterized one; the
            // cast below expects that one to be JsonCallback with its type argument.
            while (genType instanceof Class && genType != JsonCallback.class) {
                genType = ((Class<?>) genType).getGenericSuperclass();
            }
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            data = gson.fromJson(string, type);
        }
        response.close();
        return data;
    }

    @Override
    public abstract void onSuccess(ApiResult response);
}
