/*
 * Manages the saved weather cities in a draggable grid whose last cell adds a new city. Cities are
 * loaded from WeatherCityStore into the adapter and into cityList, a snapshot of the stored order.
 * Additions, removals and drag exchanges all end in saveCityOrder, which rewrites the store only
 * when the grid differs from that snapshot. Tapping a city outside edit mode returns its position
 * under KEY_DATA and finishes. New cities come back from CityChoiceActivity through
 * onActivityResult.
 */
package com.velviria.almanac.weather.activity;

import almanac.notify.NotifyHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.bean.CityItem;
import com.velviria.almanac.weather.view.DragGridView;

import java.util.ArrayList;

import app.weather.WeatherNavigator;
import app.weather.ui.CityManagerAdapter;
import app.weather3.WeatherCityStore;
import app.provider.ProviderRegistry;
import widget.WidgetService;

/**
 * 城市管理
 *
 */
public class CityManagerActivity extends AlcBaseActivity {
    /**
     * 城市位置
     **/
    public static final String KEY_DATA = "position";

    public CityManagerAdapter cityGridAdapter;
    public DragGridView gridView;
    /**
     * True while the grid is in edit mode. Taps on cities then do nothing, but the add cell still
     * opens the picker.
     */
    public boolean editMode;
    public MenuItem editMenuItem;

    public Toolbar toolbar;

    /***
     * 此列表用于调整城市时的数据比较
     */
    public ArrayList<CityInfo> cityList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // initAdapter must follow initViews because it attaches the adapter to gridView, which
        // initViews looks up.
        initAdapter();
    }

    private void initViews() {
        setContentView(R.layout.alc_activity_city_manager);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.alc_title_city_manager));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        gridView = (DragGridView) findViewById(R.id.dragGridView);

        // The adapter's last position is the add cell, so getCount() - 1 finds it whatever the
        // number of cities.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                if (position == cityGridAdapter.getCount() - 1) {  // 最后一个"添加"项

                    openCityChoice();

                } else if (!editMode) {

                    //点击后，在主页定位到当前点击的城市上
                    finishWithPosition(position, true);
                }

            }

        });


    }

    /**
     * A city whose cityId matches one already in the grid is rejected with a toast, and items
     * without a CityInfo are skipped in that check. A new city is appended to the adapter and
     * stored, then saveCityOrder runs; the city count no longer matches the snapshot, so it
     * persists the order.
     */
    public final void addCity(CityInfo cityInfo) {

        if (cityInfo != null) {

            for (int i = 0; i < cityGridAdapter.getCount(); i++) {
                CityItem cityItem = (CityItem) cityGridAdapter.getItem(i);
                if (cityItem.getCityInfo() != null && cityItem.getCityInfo().cityId.equals(cityInfo.cityId)) {
                    Toast.makeText(getActivity(), getString(R.string.alc_city_added), Toast.LENGTH_SHORT).show();
                    // 城市已经存在，不用进行后续操作
                    return;
                }
            }

            final CityItem citem = new CityItem();
            citem.setCityInfo(cityInfo);
            cityGridAdapter.add(citem);
            cityGridAdapter.notifyDataSetChanged();

            WeatherCityStore.addCity(getActivity(), cityInfo);
            saveCityOrder();

        }
    }

    /**
     * 读取城市数据
     */
    public final ArrayList<CityItem> loadCityItems() {
        // Also fills cityList, which saveCityOrder compares against. A null or empty store gives
        // an empty list and leaves cityList unchanged.
        ArrayList<CityInfo> list = (ArrayList<CityInfo>) WeatherCityStore.getAllCity(this);
        ArrayList<CityItem> result = new ArrayList<>();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final CityItem citem = new CityItem();
                citem.setCityInfo(list.get(i));
                result.add(citem);
            }
            cityList.addAll(list);
        }

        return result;
    }

    /**
     * 保存城市的排序
     */
    public final void saveCityOrder() {
        // When the first item has no CityInfo, nothing is saved and no result is set.
        CityInfo cityInfo = ((CityItem) cityGridAdapter.getItem(0)).getCityInfo();

        if (cityInfo == null) {
            return;
        }

        new StringBuilder().append("天气 isSort temps=").append(cityList.size());
        CityInfo firstItem = cityList.isEmpty() ? null : cityList.get(0);
        // The store is rewritten when the adapter reports a change, the snapshot is empty, the
        // first city name differs, or the city count differs. The count leaves out the trailing
        // add cell: a 3-city snapshot against 4 cities plus the add cell (count 5) gives 3 != 4,
        // so it saves.
        if (cityGridAdapter.isVariation() || firstItem == null || !(cityInfo.city.equals(firstItem.city)) || (cityList.size() != cityGridAdapter.getCount() - 1)) {

            WeatherCityStore.saveAllCitys(this, cityGridAdapter.getCities());

            // After saving, a sort broadcast and a sticky-notification refresh go out. The
            // snapshot is then reloaded from the store, so the next comparison starts from the
            // saved order.
            final Intent intent = new Intent("alc_city_sort");
            sendBroadcast(intent);
            NotifyHelper.showWethStickly(this);

            ArrayList<CityInfo> list = (ArrayList<CityInfo>) WeatherCityStore.getAllCity(this);
            cityList.clear();
            cityList.addAll(list);

        }

        // Sets position 0 as the result without finishing, so the caller gets it when the screen
        // closes unless a later city tap replaces it. The widget refresh below runs even when
        // nothing was saved.
        finishWithPosition(0, false);

        WidgetService widgetProvider = ProviderRegistry.getInstance().getWidgetProvider();
        if (widgetProvider != null) {
            widgetProvider.updateWeatherWidget(Utils.getApp());
        }
    }

    /**
     * The store is updated before saveCityOrder, which still compares the grid against the old
     * snapshot.
     */
    public final void removeCity(CityInfo cityInfo) {
        if (cityInfo != null) {
            WeatherCityStore.removeCity(getActivity(), cityInfo);
            saveCityOrder();
        }
    }

    /**
     * With isFinish false, only the result is set and the activity stays open.
     */
    public final void finishWithPosition(int position, boolean isFinish) {
        Intent intent = new Intent();
        intent.putExtra(KEY_DATA, position);
        setResult(RESULT_OK, intent);
        if (isFinish) {
            finish();
        }
    }

    public final void openCityChoice() {
        // The count includes the add cell, so five cities plus that cell (count 6) already blocks
        // opening the picker.
        if (cityGridAdapter.getCount() >= 6) { // 城市最多6项
            Toast.makeText(getActivity(), R.string.alc_city_max_number, Toast.LENGTH_SHORT).show();
            return;
        }

        WeatherNavigator.launchCityChoice(getActivity());

        onEvent("weathear", "选择城市");
    }

    public final void initAdapter() {
        cityGridAdapter = new CityManagerAdapter(this);
        cityGridAdapter.addItemAll(loadCityItems());
        // Removal goes through removeCity and a drag exchange through saveCityOrder, so both are
        // persisted by the same comparison.
        cityGridAdapter.setRemoveListener(new CityManagerAdapter.CityChangeListener() {

            @Override
            public void remove(CityInfo cityinfo) {
                CityInfo cityInfo = cityinfo;
                removeCity(cityInfo);
            }

            @Override
            public void exchange() {
                saveCityOrder();
            }

        });

        gridView.setAdapter(cityGridAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result for request REQ_CODE_CITY_CHOICE carries the chosen city under "cityinfo", the key
        // CityChoiceActivity uses as KEY_DATA.
        if (WeatherNavigator.REQ_CODE_CITY_CHOICE == requestCode && RESULT_OK == resultCode) {
            addCity((CityInfo) data.getSerializableExtra("cityinfo"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_city_manager, menu);
        editMenuItem = menu.findItem(R.id.alc_weather_action_edit);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.alc_weather_action_edit) { // 编辑或保存

            // The menu icon and the adapter follow the flag; Back resets all three when leaving
            // edit mode.
            editMode = !editMode;

            if (editMode) {
                editMenuItem.setIcon(R.drawable.alc_menu_edit_on);
            } else {
                editMenuItem.setIcon(R.drawable.alc_menu_edit_off);
            }

            cityGridAdapter.setEditMode(editMode);
            return false;

        } else if (id == android.R.id.home) {
            finish();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode, and closes the screen only when not editing.
        if (editMode) {
            editMode = false;
            cityGridAdapter.setEditMode(false);
            editMenuItem.setIcon(R.drawable.alc_menu_edit_off);
        } else {
            super.onBackPressed();
        }
    }
}
