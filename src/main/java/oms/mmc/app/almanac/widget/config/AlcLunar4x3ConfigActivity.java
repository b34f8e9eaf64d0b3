/*
 * Configuration screen for the 4x3 lunar widget. It previews today's layout, picked by whether the
 * current date is a holiday, and lets the base class adjust the preview's transparency. It then
 * stores the chosen alpha and pushes a rebuilt widget. The base class calls createContentView,
 * getAlphaKey and createWidgetView during setup, and calls saveConfig or cancelConfig on button
 * clicks.
 */
package oms.mmc.app.almanac.widget.config;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.preference.AlmanacPreferences;
import oms.mmc.app.almanac.data.AlmanacDataHelper;
import oms.mmc.app.almanac.widget.AlcWidgetLunar4x3;
import oms.mmc.app.almanac.widget.ui.view.LunarWidgetAlphaController;
import oms.mmc.app.almanac.widget.ui.view.WidgetAlphaController;

/**
 * 农历日历4x3Widget配置页
 */
public class AlcLunar4x3ConfigActivity extends AlcWidgetBaseConfigActivity {

    @Override
    public View createContentView() {
        // 判断是否是节假日
        boolean isfest = AlmanacDataHelper.getAlmanacData(this, Calendar.getInstance()).isHoliday;

        // Holiday dates preview the festival layout and other dates the workday layout; the choice
        // is made once, when the preview is built.
        int viewId = isfest ? R.layout.alc_wdt_lunar_fest_4x3 : R.layout.alc_wdt_lunar_work_4x3;

        return getLayoutInflater().inflate(viewId, null);
    }

    @Override
    public String getAlphaKey() {
        // Each widget type uses its own key, so each keeps its own saved alpha.
        return "alpha_lunar4x3_key";
    }

    @Override
    public WidgetAlphaController createWidgetView() {
        return new LunarWidgetAlphaController(this);
    }

    @Override
    public void saveConfig() {
        // The alpha is stored even when the intent has no extras.
        AlmanacPreferences.setWidgetAlpha(this, getAlphaKey(), alpha);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            AlcWidgetLunar4x3 widget = new AlcWidgetLunar4x3();
            RemoteViews views = widget.createRemoteViews(this);
            // This appWidgetId is the inherited field set in onCreate, since the local of the same
            // name is declared only below.
            appWidgetManager.updateAppWidget(appWidgetId, views);

            // The result echoes the id from the intent, or -1 if it is absent.
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_OK, resultValue);
        }
        finish();
    }

    @Override
    public void cancelConfig() {
        // Finishes without setting a result, so the activity's default RESULT_CANCELED is
        // returned.
        finish();
    }

}
