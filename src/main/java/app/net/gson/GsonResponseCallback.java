/*
 * Turns an OkHttp response body into a T with the app's shared Gson, reading the body as a
 * character stream.
 */
package app.net.gson;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.velviria.almanac.util.res.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.melsatia.BaseCallback;
import net.garberix.ApiResult;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class GsonResponseCallback<T> extends BaseCallback<T> {
    public Class<T> beanClass;
    public Type beanType;

    public GsonResponseCallback() {
    }

    public GsonResponseCallback(Type t) {
        beanType = t;
    }

    public GsonResponseCallback(Class<T> t) {
        beanClass = t;
    }

    /**
     * The explicit beanType wins, then beanClass, then the subclass's type argument. A null body
     * yields null. The fallback needs a subclass declared with a concrete argument, such as new
     * GsonResponseCallback<Foo>(){}; without one, the ParameterizedType cast throws
     * ClassCastException.
     */
    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        T data = null;
        Gson gson = GsonUtils.getGson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (beanType != null) {
            data = gson.fromJson(jsonReader, beanType);
        } else if (beanClass != null) {
            data = gson.fromJson(jsonReader, beanClass);
        } else {
            // 未指定类型时取子类声明的泛型参数
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            data = gson.fromJson(jsonReader, type);
        }

        return data;
    }

    /**
     * Does nothing by default; subclasses override it to handle the parsed result.
     */
    @Override
    public void onSuccess(ApiResult<T> responseObject) {
    }
}
