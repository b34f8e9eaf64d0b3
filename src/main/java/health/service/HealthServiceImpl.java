/*
 * Gives other modules solar-term health features through the HealthProvider interface, registered
 * with ARouter under /health/service/main. One method serializes HealthManager's solar-term data
 * for a Calendar to JSON. The other parses an item list from JSON and opens the detail screen.
 */
package health.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.health.bean.HealthBaseItem;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import com.velviria.almanac.util.res.GsonUtils;
import app.health.HealthProvider;
import health.HealthManager;
import health.route.HealthNavigator;

@Route(path = "/health/service/main")
public class HealthServiceImpl implements HealthProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public String getSolarTermsHealthJson(Context context, Calendar calendar) {
        return GsonUtils.toJson(HealthManager.getInstance(context).getSolarTermData(calendar));
    }

    @Override
    public void openSolarTermsHealthCategoryUI(Context context, String jsonTitle, String jsonContent, String jsonAnchors, long timeMillis) {
        try {
            // A TypeToken keeps the List<HealthBaseItem> element type that erasure would lose, so
            // Gson builds HealthBaseItem objects.
            Type typeList = new TypeToken<List<HealthBaseItem>>() {
            }.getType();
            Gson gson = new Gson();
            List<HealthBaseItem> items = gson.fromJson(jsonContent, typeList);
            HealthNavigator.launchHealthDetail(context, jsonTitle, items, jsonAnchors, timeMillis);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
