/*
 * OkGo converter that turns an HTTP response into T. A String target gets the raw body text;
 * anything else is streamed through Gson using the full generic Type from the TypeToken, such as
 * List<Foo>.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import com.lzy.okgo.convert.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonResponseConverter<T> implements Converter<T> {
    public TypeToken<T> typeToken;

    public JsonResponseConverter(TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        T data = null;

        try {
            if (String.class.equals(typeToken.getRawType())) {

                data = (T) body.string();

            } else {
                JsonReader jsonReader = new JsonReader(body.charStream());
                data = new Gson().fromJson(jsonReader, typeToken.getType());
            }
        } finally {
            // Runs even if parsing throws, so the response is closed while the exception still
            // propagates.
            response.close();
        }
        return data;
    }
}
