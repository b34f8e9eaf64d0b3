/*
 * Wraps one shared Gson that writes nulls, leaves HTML characters unescaped and only reads or
 * writes @Expose fields. fromJson(String) treats AirQualityResponse specially: it builds a fresh
 * Gson for each call, whose AirQualityDetail adapter turns any non-object JSON value into null
 * instead of throwing.
 */
package weather;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.Reader;
import java.lang.reflect.Type;

import app.weather4.AirQualityResponse;

public class GsonUtils2 {

    public static Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        // This is an identity check on the Class object, so subclasses and parameterized Types
        // fall through to the shared GSON.
        if( typeOfT ==  AirQualityResponse.class){
            // This builder has no @Expose exclusion and no serializeNulls, so AirQualityResponse
            // is parsed using all of its fields.
            GsonBuilder builder = new GsonBuilder();
            //注册AirQualityDetail的自定义解析器
            builder.registerTypeAdapter(AirQualityResponse.AirQualityEntry.AirQualityDetail.class,
                    (JsonDeserializer<AirQualityResponse.AirQualityEntry.AirQualityDetail>) (json1, typeOfT1, context) -> deserializeBean(json1, typeOfT1, context));
            Gson g = builder.create();
            return g.fromJson(json, typeOfT);
        }else{
            return GSON.fromJson(json, typeOfT);
        }
    }
    /**
     * 反序列化的实体Bean,非JSON对象时返回null
     */
    public static AirQualityResponse.AirQualityEntry.AirQualityDetail deserializeBean(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json.isJsonObject()){
           // A plain Gson is used here, so the detail's own fields are read without the @Expose
           // rule.
           return  new Gson().fromJson(json,AirQualityResponse.AirQualityEntry.AirQualityDetail.class);
        }
        return null;
    }

}
