package shared.core.almanac.widget.manager;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;

/**
 * Redraws the widget that the config page was opened for: the host's widget id comes from the
 * page's intent, and its provider gets an update broadcast for that id alone.
 */
public class AlcWidgetManagerImpl implements AlcWidgetManager {

    private final Activity activity;

    public AlcWidgetManagerImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void initData() {
        int appWidgetId = activity.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            return;
        }
        // A widget id the host has not bound yet has no provider to update.
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(activity).getAppWidgetInfo(appWidgetId);
        if (info == null || info.provider == null) {
            return;
        }
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        update.setComponent(info.provider);
        update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        activity.sendBroadcast(update);
    }
}
