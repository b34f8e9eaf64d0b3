/*
 * Turns an HTTP response into a typed object. It reads the body as JSON, takes its "data" string,
 * decrypts it with AlcCommonUtil and parses the plain text with Gson. The target type is taken
 * from the Type constructor first, then from the Class constructor, and otherwise from the
 * subclass's generic argument. Subclasses only implement onSuccess.
 */
package app.common;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.melsatia.BaseCallback;
import net.garberix.ApiResult;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.velviria.almanac.util.alc.AlcCommonUtil;

/**
 * 自动解密 Api 返回的 data 并转换成实体对象
 * <p>
 * 可通过构造方法传入 {@link Type} 或 {@link Class}，都未传入时使用子类的泛型参数
 */
public abstract class DecryptingJsonCallback<T> extends BaseCallback<T> {
    public static final String DEC_KEY = "abcdefghijklmnop";

    public Type genericType;
    public Class<T> beanClass;

    public DecryptingJsonCallback() {
    }

    public DecryptingJsonCallback(Type genericType) {
        this.genericType = genericType;
    }

    public DecryptingJsonCallback(Class<T> beanClass) {
        this.beanClass = beanClass;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        Gson gson = new Gson();
        T data;
        // The body is read fully as one string here, so it can be consumed only once per response.
        String bodyStr = body.string();
        JSONObject result = new JSONObject(bodyStr);
        String dataStr = result.optString("data");
        // DEC_KEY is passed for both key arguments; a null decrypt result ends the conversion with
        // null.
        String decryptStr = AlcCommonUtil.decryptData(dataStr, DEC_KEY, DEC_KEY);
        if (decryptStr == null) {
            return null;
        }
        try {
            if (genericType != null) {
                data = gson.fromJson(decryptStr, genericType);
            } else if (beanClass != null) {
                data = gson.fromJson(decryptStr, beanClass);
            } else {
                // Needs a subclass that fixes T, such as an anonymous
                // DecryptingJsonCallback<User>; otherwise the cast throws ClassCastException,
                // which the catch below turns into null.
                Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                data = gson.fromJson(decryptStr, type);
            }
        } catch (Exception e) {
            // Any Gson or reflection failure yields null rather than an exception, so a bad
            // payload looks the same as an empty one to the caller.
            data = null;
        }
        return data;
    }

    @Override
    public abstract void onSuccess(ApiResult<T> response);
}
