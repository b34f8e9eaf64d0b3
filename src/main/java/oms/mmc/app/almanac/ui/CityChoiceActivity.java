/*
 * Lets the user choose a city from a grid of hot cities, from keyword search results or by
 * locating the device, then records the choice through CitySelector and finishes with result code
 * 596. Hot cities load from a locale-keyed SharedPreferences cache or the bundled city_hots.json
 * asset. A fresh list is requested from CityRequestService when no update was recorded today.
 * Search and hot-city replies come back as broadcasts to the receiver built in onCreate, which is
 * registered only between onResume and onPause. The indicator image switches between the hot grid
 * and the search list.
 */
package oms.mmc.app.almanac.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oms.mmc.app.adapter.ItemAdapter;
import oms.mmc.app.adapter.WrappedViewHandler;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.module.bean.CityInfo;
import oms.mmc.app.almanac.module.bean.CityWrapper;
import oms.mmc.app.almanac.module.lbs.LocationCallback;
import oms.mmc.app.almanac.module.lbs.LocationHelper;
import oms.mmc.app.almanac.service.CityRequestService;
import oms.mmc.app.almanac.ui.dialog.ConfirmDialog;
import oms.mmc.app.almanac.util.CitySelector;
import oms.mmc.app.almanac.util.DateUtil;
import oms.mmc.app.almanac.util.StreamUtil;

public class CityChoiceActivity extends AlcLBSActivity implements OnItemClickListener {

    /**
     * Feeds the hot-city grid; its data is set only by showHotCities, which puts the locate entry
     * first.
     */
    private ItemAdapter<CityInfo> hotAdapter;
    private ItemAdapter<CityInfo> searchAdapter;
    private EditText searchBar;
    private ListView searchList;
    /**
     * Its Boolean tag tracks the mode: true while the hot grid is in front and a tap opens search,
     * false while the search list is shown.
     */
    private ImageView indicator;

    /**
     * Registered in onResume and unregistered in onPause, so search and hot-city replies are
     * handled only while the screen is in front.
     */
    private BroadcastReceiver receiver;
    private IntentFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitle(R.string.alc_title_citychoice);
        onEvent("weathear", "选择城市");
        setContentView(R.layout.alc_activity_citychoice);
        GridView grid = (GridView) findViewById(R.id.alc_citychoice_grid_hot);
        hotAdapter = new ItemAdapter<CityInfo>(getLayoutInflater(), new WrappedViewHandler<CityInfo>() {

            public View renderView(CityInfo item, int position, View convertView, ViewGroup parent,
                    LayoutInflater layoutInflater) {
                View view = layoutInflater.inflate(R.layout.alc_city_hots_item, parent, false);
                TextView tx = (TextView) view.findViewById(R.id.alc_city_hots_item_text);
                tx.setText(item.city);
                return view;
            }

        });
        grid.setAdapter(hotAdapter);
        grid.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityInfo item = hotAdapter.getItem(position);
                onEvent("weathear", "hots", item.city);
                // Position 0 is the locate entry inserted by showHotCities, not a real city, so it
                // starts location instead of saving.
                if (position == 0) {
                    locateCurrentCity();
                } else {
                    CitySelector.saveCity(CityChoiceActivity.this, item);
                    finishWithCity(item);
                }
            }
        });
        searchBar = (EditText) findViewById(R.id.alc_citychoice_searchbar);
        searchBar.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Every edit sends a search request and shows loading, including the clear done by
            // hideSearch, which searches for an empty string.
            public void afterTextChanged(Editable s) {
                searchCity(s.toString());
            }
        });
        searchList = (ListView) findViewById(R.id.alc_citychoice_list_search);
        searchList.setOnItemClickListener(this);
        indicator = (ImageView) findViewById(R.id.alc_citychoice_image_indicator);
        indicator.setTag(true);
        indicator.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isShowHot = (Boolean) v.getTag();
                if (isShowHot) {
                    showSearch();
                } else {
                    hideSearch();
                }
            }
        });
        // Search rows reuse convertView through a ViewHolder tag, while the hot grid above
        // inflates a fresh view for each item.
        searchAdapter = new ItemAdapter<CityInfo>(getLayoutInflater(), new WrappedViewHandler<CityInfo>() {

            public View renderView(CityInfo item, final int position, View convertView, ViewGroup parent,
                    LayoutInflater layoutInflater) {
                final ViewHolder holder;
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = holder.render(layoutInflater);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.cityText.setText(item.city);
                holder.state.setText(item.district);
                return convertView;
            }

            class ViewHolder {
                TextView cityText;
                TextView state;

                public View render(LayoutInflater inflater) {
                    View view = inflater.inflate(R.layout.alc_city_list_item, null);
                    cityText = (TextView) view.findViewById(R.id.city);
                    state = (TextView) view.findViewById(R.id.state);
                    return view;
                }
            }
        });
        searchList.setAdapter(searchAdapter);
        filter = new IntentFilter();
        filter.addAction("oms.mmc.almanac.ACTION_CITY_SEARCH_RESP");
        filter.addAction("oms.mmc.almanac.ACTION_CITY_HOTS_RESP");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any reply, search or hots, ends the loading state.
                showLoading(false);
                String action = intent.getAction();
                if ("oms.mmc.almanac.ACTION_CITY_SEARCH_RESP".equals(action)) {
                    String data = intent.getStringExtra("ext_data");
                    // A missing or empty payload becomes a null list, which updateSearchResults
                    // turns into an empty result list.
                    List<CityInfo> cityList = TextUtils.isEmpty(data) ? null : new CityWrapper().toBean(data).list;
                    updateSearchResults(cityList);
                } else if ("oms.mmc.almanac.ACTION_CITY_HOTS_RESP".equals(action)) {
                    String json = intent.getStringExtra("ext_data");
                    // A hot-city reply is cached and time-stamped but not pushed into the grid;
                    // the new list appears the next time loadHotCities runs from onCreate.
                    if (!TextUtils.isEmpty(json)) {
                        saveHotCities(json);
                        markHotsUpdated();
                    }
                }
            }
        };
        loadHotCities();
    }

    /**
     * Drops entries without an id; a null list clears the results.
     */
    private void updateSearchResults(List<CityInfo> cityList) {
        List<CityInfo> dataList = new ArrayList<CityInfo>();
        if (cityList != null) {
            for (CityInfo city : cityList) {
                if (!TextUtils.isEmpty(city.id)) {
                    dataList.add(city);
                }
            }
        }
        searchAdapter.setData(dataList);
        searchAdapter.notifyDataSetChanged();
    }

    // The first entry stands for locating the current city
    private void showHotCities(List<CityInfo> cityList) {
        // A null list leaves the grid as it was; otherwise entries without an id are dropped and
        // the locate entry with id "0" is put in front.
        if (cityList != null) {
            List<CityInfo> dataList = new ArrayList<CityInfo>();
            for (CityInfo city : cityList) {
                if (!TextUtils.isEmpty(city.id)) {
                    dataList.add(city);
                }
            }
            CityInfo currentCity = new CityInfo();
            currentCity.id = "0";
            currentCity.city = getString(R.string.alc_city_local);
            dataList.add(0, currentCity);
            hotAdapter.setData(dataList);
            hotAdapter.notifyDataSetChanged();
        }
    }

    private void saveHotCities(String json) {
        if (!TextUtils.isEmpty(json)) {
            SharedPreferences sp = getSharedPreferences("city_hots", Context.MODE_PRIVATE);
            // The key carries the locale, for example "alc_city_hots_zh_CN", so each language and
            // region keeps its own cached list in the "city_hots" file.
            String key = buildCityKey("alc_city_hots");
            sp.edit().putString(key, json).commit();
        }
    }

    /**
     * Shows the failure toast only for the search action and ignores any other action.
     */
    final void showSearchError(String action) {
        if ("oms.mmc.almanac.ACTION_CITY_SEARCH_RESP".equals(action)) {
            Toast.makeText(CityChoiceActivity.this, R.string.alc_weth_city_s_fail, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the keyword to CityRequestService; results return through the ACTION_CITY_SEARCH_RESP
     * broadcast handled in onCreate.
     */
    final void searchCity(String keyword) {
        CityRequestService.searchCity(this, keyword);
        showLoading(true);
    }

    private void loadHotCities() {
        // There are three cases: a cached list with entries is shown, a cached but empty list
        // falls back to the bundled asset, and no cache at all reads the asset directly. The
        // staleness check runs at the end in every case, and twice on both fallback paths.
        String json = readCachedHots();
        if (!TextUtils.isEmpty(json)) {
            CityWrapper wrapper = new CityWrapper().toBean(json);
            if (wrapper.list == null || wrapper.list.size() == 0) {
                loadBundledHotCities();
                refreshHotCitiesIfStale();
            } else {
                showHotCities(wrapper.list);
            }
        } else {
            // A read failure is ignored, so the grid gets no data from the asset.
            try {
                InputStream inputStream = getResources().getAssets().open("city_hots.json");
                json = StreamUtil.readString(inputStream);
                CityWrapper wrapper = new CityWrapper().toBean(json);
                if (wrapper.list != null) {
                    showHotCities(wrapper.list);
                }
            } catch (IOException e) {
            }
            refreshHotCitiesIfStale();
        }
        refreshHotCitiesIfStale();
    }

    private void loadBundledHotCities() {
        try {
            InputStream inputStream = getResources().getAssets().open("city_hots.json");
            String json = StreamUtil.readString(inputStream);
            CityWrapper wrapper = new CityWrapper().toBean(json);
            if (wrapper.list != null && wrapper.list.size() != 0) {
                showHotCities(wrapper.list);
            }
        } catch (IOException e) {
        }
    }

    private void refreshHotCitiesIfStale() {
        long lastModified = getHotsUpdateTime();
        long now = System.currentTimeMillis();
        // A recorded update of 0 means never updated; a last update yesterday at 23:00 is stale at
        // 00:10 today, because only the calendar day is compared.
        if (0 == lastModified || !DateUtil.isSameDay(lastModified, now)) {
            requestHotCities();
        }
    }

    private long getHotsUpdateTime() {
        // The timestamp lives in a separate preferences file named by locale, for example
        // "city_hots_zh_CN", under key "city_hots_l", while the JSON itself sits in the
        // "city_hots" file.
        SharedPreferences sp = getSharedPreferences(buildCityKey("city_hots"), Context.MODE_PRIVATE);
        long lastModified = sp.getLong("city_hots_l", 0);
        return lastModified;
    }

    /**
     * Appends language and country: prefix "alc_city_hots" with locale zh-CN gives
     * "alc_city_hots_zh_CN", and a locale with no country leaves a trailing underscore,
     * "alc_city_hots_en_".
     */
    private String buildCityKey(String prefix) {
        Configuration config = getResources().getConfiguration();
        Locale locale = config.locale;
        StringBuilder builder = new StringBuilder();
        builder.append(locale.getLanguage());
        builder.append("_");
        builder.append(locale.getCountry());
        return prefix + "_" + builder.toString();
    }

    /**
     * Called after a hot-city reply is cached, which makes refreshHotCitiesIfStale skip requests
     * for the rest of that day.
     */
    final void markHotsUpdated() {
        SharedPreferences sp = getSharedPreferences(buildCityKey("city_hots"), Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putLong("city_hots_l", System.currentTimeMillis());
        editor.commit();
    }

    final void requestCities() {
        CityRequestService.requestHotCities(this);
    }

    private void requestHotCities() {
        // The request goes out 2000 ms later rather than at once, and its reply arrives as
        // ACTION_CITY_HOTS_RESP.
        postRunnableDelayed(new Runnable() {

            @Override
            public void run() {
                requestCities();
            }

        }, 2000);
    }

    private String readCachedHots() {
        String key = buildCityKey("alc_city_hots");
        SharedPreferences sp = getSharedPreferences("city_hots", Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        return json;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_city_choice, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles clicks in the search list; the hot grid has its own listener.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityInfo item = searchAdapter.getItem(position);
        CitySelector.saveCity(CityChoiceActivity.this, item);
        finishWithCity(item);
    }

    /**
     * The item is not put into the result, which carries only result code 596 and a true
     * "ext_tag"; the choice is passed on only through what CitySelector saved before this call.
     */
    private void finishWithCity(CityInfo item) {
        setResult(596, new Intent().putExtra("ext_tag", true));
        finish();
    }

    private void askLocalCity(final CityInfo city) {
        final ConfirmDialog ask = new ConfirmDialog(CityChoiceActivity.this, true);
        ask.setMessage(getString(R.string.alc_city_local_ask, city.city));
        ask.setButtons(R.string.alc_city_local_ask_ok, R.string.alc_city_local_ask_no, new OnClickListener() {

            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Both buttons finish with the located city, but btn0 saves null through
                // CitySelector while the other button saves the city.
                if (id == R.id.mmc_dialog_btn0) {
                    CitySelector.saveCity(CityChoiceActivity.this, null);
                    finishWithCity(city);
                } else {
                    CitySelector.saveCity(CityChoiceActivity.this, city);
                    finishWithCity(city);
                }
            }

        });
        ask.show();
    }

    final void locateCurrentCity() {
        showLoading(true);
        Toast.makeText(CityChoiceActivity.this, R.string.alc_city_local_ing, Toast.LENGTH_SHORT).show();
        LocationHelper.getInstance(this).requestLocation(CityChoiceActivity.this, new LocationCallback<CityInfo>() {
            public void received(CityInfo result) {
                showLoading(false);
                askLocalCity(result);
            }

            // The cached city passed to failed is not used; only an error toast appears.
            public void failed(CityInfo cache) {
                showLoading(false);
                showLocationError();
            }
        });
    }

    final void showLocationError() {
        Toast.makeText(this, R.string.alc_lbs_status_lbs_err, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        // A reply to a request made while the screen was paused is not received, because the
        // receiver is unregistered then.
        registerReceiver(receiver, filter);
        super.onResume();
    }

    @Override
    protected void onPause() {
        unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search list first; unlike hideSearch it keeps the typed text and the
        // indicator's icon and tag, so the next indicator tap runs hideSearch.
        if (searchList.getVisibility() == View.VISIBLE) {
            searchList.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    final void showSearch() {
        searchList.setVisibility(View.VISIBLE);
        ImageView iv = (ImageView) findViewById(R.id.alc_citychoice_image_indicator);
        iv.setImageResource(R.drawable.alc_city_ic_cancel);
        // The false tag makes the next indicator tap call hideSearch.
        iv.setTag(false);
    }

    final void hideSearch() {
        // Clearing the text fires the TextWatcher, so hiding also sends an empty-keyword search
        // and shows loading.
        searchBar.setText("");
        searchList.setVisibility(View.GONE);
        ImageView iv = (ImageView) findViewById(R.id.alc_citychoice_image_indicator);
        iv.setImageResource(R.drawable.alc_city_ic_search);
        iv.setTag(true);
    }
}
