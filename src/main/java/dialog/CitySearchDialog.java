/*
 * Full-screen dialog for searching cities by name. Each text change in the SearchView with a
 * non-empty query calls the weather data manager. The results are converted to CityInfo items and
 * pushed into the list adapter. Callers attach an item-click listener to find out which city was
 * picked. Each row's tag holds its CityInfo.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.weather.R;

import java.util.ArrayList;
import java.util.List;

import app.weather4.LocationSearchResult;
import app.weather6.WeatherDataManager;
import adapter.GenericAdapter;
import adapter.ItemRenderer;
import httperror.ApiError;
import weather.LocationChecker;
import weather.callback.ItemsCallback;

public class CitySearchDialog extends Dialog {

    public View rootView;
    public SearchView searchView;
    public ListView cityList;
    public ImageView backImageView;

    public GenericAdapter<CityInfo> adapter;

    /**
     * Set after createView returns, and read later by searchLocation.
     */
    public Context context;

    public CitySearchDialog(Context context) {
        super(context, R.style.WeatherSearchDialog);
        // createView gets the constructor parameter because the context field is still null at
        // this point.
        setContentView(createView(context));

        DisplayMetrics dm = context.getResources().getDisplayMetrics();// 获取屏幕分辨率
        Window dialogWindow = CitySearchDialog.this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Uses the full screen dimensions, so the dialog covers the whole display.
        int with = dm.widthPixels;
        int height = dm.heightPixels;
        lp.height = height;
        lp.width = with;
        dialogWindow.setAttributes(lp);
        this.context = context;
    }

    public final View createView(Context context) {
        rootView = View.inflate(context, R.layout.alc_dialog_weather_search, null);
        backImageView = rootView.findViewById(R.id.backImage);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CitySearchDialog.this.dismiss();
            }
        });
        searchView = rootView.findViewById(R.id.searchView);
        searchView.setQueryHint(context.getString(R.string.alc_city_hint_search));
        // Opens the search field expanded, without a tap on its icon.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting does nothing special, because results already follow each edit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the text does not search, so the list keeps the last results.
                if (!TextUtils.isEmpty(s)) {
                    searchLocation(s);
                }
                return false;
            }
        });

        cityList = rootView.findViewById(R.id.alc_city_choice_list);
        adapter = new GenericAdapter<CityInfo>(getLayoutInflater(), new CityAdapter());
        cityList.setAdapter(adapter);
        return rootView;
    }

    /**
     * Call this after construction. The clicked row's tag holds its CityInfo.
     */
    public void setListViewOnItemClick(AdapterView.OnItemClickListener onItemClick) {
        cityList.setOnItemClickListener(onItemClick);
    }

    /**
     * Asynchronous search. A successful response with items replaces the adapter data and
     * refreshes the list.
     */
    public final void searchLocation(String s) {
        WeatherDataManager.getIntance(context).getLocationSearchData(s, new ItemsCallback() {
            @Override
            public void onSuccess(List<LocationSearchResult> data) {
                // An empty or null result leaves the previous list on screen.
                if (data != null && data.size() > 0) {
                    // This local list shadows the cityList ListView field.
                    List<CityInfo> cityList = new ArrayList<>();
                    for (LocationSearchResult o : data) {
                        cityList.add(LocationChecker.searchToCity(o));
                    }
                    adapter.updateData(cityList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(ApiError error) {

            }
        });
    }

    /**
     * Renders each city row. The label prefers the full path, falls back to the city name, and is
     * empty if both are empty.
     */
    public class CityAdapter extends ItemRenderer<CityInfo> {

        @Override
        public View onCreateView(LayoutInflater inflater, int position, CityInfo model) {
            return inflater.inflate(R.layout.alc_setting_list_item, null);
        }

        @Override
        public void onUpdateView(View view, int position, CityInfo model) {
            super.onUpdateView(view, position, model);
            // The model is stored as the view tag so click handlers can get the CityInfo back from
            // the row.
            view.setTag(model);
            TextView tip = (TextView) view.findViewById(R.id.list_item_select_textview);
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(model.path)) {
                text.append(model.path);
            } else {
                if (!TextUtils.isEmpty(model.city)) {
                    text.append(model.city);
                }
            }
            tip.setText(text);
        }
    }

}
