/*
 * Shows driving-restriction data for a city: today's restricted plates, the region, remarks and
 * type, plus plates and dates for the next two limit entries. Lifecycle order matters:
 * onViewCreated looks up every view, then onActivityCreated reads the city from the host
 * activity's intent and calls startRequest, whose callback fills those views. The location label
 * opens a city picker that re-runs startRequest for the chosen city. The penalty label opens a
 * dialog built from the last successful response kept in drivingData.
 */
package com.velviria.almanac.weather.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.bean.WeatherDrivingData;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.view.dialog.DrivePunishDialog;

import net.melsatia.JsonCallback;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import net.garberix.ApiResult;

import oms.mmc.util.LogUtil;

import org.jetbrains.annotations.NotNull;

import app.weather6.WeatherDataManager;

public class DriveLimitFragment extends Fragment implements View.OnClickListener {
    /**
     * City of the most recent request; seeds the picker and is replaced when another city is
     * chosen.
     */
    public String cityName;
    /**
     * Last response with at least one result; stays null until then, which keeps the penalty
     * dialog from opening.
     */
    public WeatherDrivingData drivingData;
    public TextView punishTv, locationTv, limitTypeTv;
    /**
     * 限行车牌号码容器
     */
    public LinearLayout codeLayout;
    /**
     * 限行区域
     */
    public TextView areaDescTv, ruleTv;
    public TextView numTomorrowTv, numAfterTomorrowTv, tomorrowCodeTv, afterTomorrowCodeTv,
            timeTv;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        punishTv.setOnClickListener(this);
        CityInfo cityInfo = (CityInfo) getActivity().getIntent().getSerializableExtra("city");
        // Without a city extra the fragment logs and stops: no location click handler, no request,
        // and the date line stays unfilled.
        if (cityInfo == null) {
            LogUtil.e("错误:", "请传入参数city");
            return;
        }
        locationTv.setText(cityInfo.city);
        locationTv.setOnClickListener(this);

        cityName = cityInfo.city;
        startRequest(cityName);

        AlmanacData data = AlmanacDataProvider.getFullData(getContext(), Calendar.getInstance());
        // The month is shown as solarMonth plus one, so a solarMonth of 4 appears as 5.
        timeTv.setText(data.solarYear + "-" + (data.solarMonth + 1) + "-" + data.solarDay + " " + data.weekCNStr);

    }

    @Override
    public void onClick(View v) {
        if (v == punishTv) {
            if (drivingData == null) {
                return;
            }
            DrivePunishDialog punishDialog = new DrivePunishDialog();
            // Takes the penalty from the first result only, the same entry used to fill the page.
            punishDialog.setMsg(drivingData.getResults().get(0).getRestriction().getPenalty());
            punishDialog.show(getChildFragmentManager(), "");
        } else if (v == locationTv) {
            DriveChooseCityDialog chooseCityDialog = new DriveChooseCityDialog();
            chooseCityDialog.setCityName(cityName);
            chooseCityDialog.setClickCityListener(new DriveChooseCityDialog.CityClickListener() {
                @Override
                public void onClickCity(@NotNull String cityName) {
                    // The request starts before the dialog closes; the views refresh when its
                    // response arrives.
                    startRequest(cityName);
                    // The parameter shadows the field, hence the qualified assignment; updating it
                    // makes the next picker open with this city.
                    DriveLimitFragment.this.cityName = cityName;
                    chooseCityDialog.dismiss();
                    locationTv.setText(cityName);
                }
            });
            chooseCityDialog.show(getChildFragmentManager(), "");
        }
    }

    public void startRequest(String cityName) {
        WeatherDataManager dataManager = WeatherDataManager.getIntance(getContext());
        dataManager.getDrivingData(true, cityName, new JsonCallback<WeatherDrivingData>() {
            @Override
            public void onSuccess(ApiResult result) {
                // Does nothing when the fragment is detached or the body is null; the cast assumes
                // the body is WeatherDrivingData.
                if (!isDetached() && result.body() != null) {
                    WeatherDrivingData data = (WeatherDrivingData) result.body();
                    // An empty result list leaves the views and drivingData from any earlier city
                    // unchanged.
                    if (data.getResults() == null || data.getResults().isEmpty()) {
                        return;
                    }
                    drivingData = data;
                    // Limit entry 0 fills the main plate list. Entries 1 and 2 fill the tomorrow
                    // and day-after rows; a missing entry shows as an empty plate list and no date.
                    List<WeatherDrivingData.LimitsBean> limits = data.getResults().get(0).getRestriction().getLimits();
                    List<String> stringList =
                            limits.size() > 0 ? limits.get(0).getPlates() : Collections.<String>emptyList();

                    // Clears plates from the previous response first, so repeated requests don't
                    // stack rows.
                    codeLayout.removeAllViews();
                    // With no plates a single placeholder row is shown, in size-30 text unlike
                    // plate rows.
                    if (stringList.size() == 0) {
                        if (getContext() == null) {
                            return;
                        }
                        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.alc_drive_limit_item, codeLayout, false);
                        textView.setText("— —");
                        textView.setTextSize(30);
                        codeLayout.addView(textView);
                    }

                    for (int i = 0; i < stringList.size(); i++) {
                        // If the fragment loses its context the callback stops here, leaving all
                        // later views with their previous contents.
                        if (getContext() == null) {
                            return;
                        }
                        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.alc_drive_limit_item, codeLayout, false);
                        textView.setText(String.valueOf(stringList.get(i)));
                        codeLayout.addView(textView);
                    }
                    // Region and remarks come from the first result's restriction, whatever the
                    // number of limit entries.
                    areaDescTv.setText(data.getResults().get(0).getRestriction().getRegion());
                    ruleTv.setText(data.getResults().get(0).getRestriction().getRemarks());
                    // Without a limit entry the type label shows only its prefix.
                    limitTypeTv.setText("限行类型:" + (limits.size() > 0 ? limits.get(0).getMemo() : ""));
                    //获取明天限行号码
                    List<String> numberList = limits.size() > 1 ? limits.get(1).getPlates() : Collections.<String>emptyList();
                    // Joins tomorrow's plates with " / ": ["1", "6"] becomes "1 / 6"; an empty
                    // list gives the "— —" placeholder.
                    StringBuffer stringBuffer = new StringBuffer();
                    if (numberList.size() == 0) {
                        stringBuffer.append("— —");
                    }
                    for (int i = 0; i < numberList.size(); i++) {
                        if (i != numberList.size() - 1) {
                            stringBuffer.append(numberList.get(i) + " / ");
                        } else {
                            stringBuffer.append(numberList.get(i));
                        }
                    }
                    String dateStr = limits.size() > 1 ? limits.get(1).getDate() : "";
                    // Keeps the text after the first dash: "A-B" shows "B"; with no dash indexOf
                    // gives -1, so the whole string is kept, and a missing entry shows an empty
                    // string.
                    tomorrowCodeTv.setText(dateStr.substring(dateStr.indexOf("-") + 1));

                    numTomorrowTv.setText(stringBuffer.toString());
                    //获取后天限行号码
                    List<String> numberAfterList = limits.size() > 2 ? limits.get(2).getPlates() : Collections.<String>emptyList();
                    // Same joining rule as above, applied to the third limit entry.
                    StringBuffer stringBuffer1 = new StringBuffer();
                    if (numberAfterList.size() == 0) {
                        stringBuffer1.append("— —");
                    }
                    for (int i = 0; i < numberAfterList.size(); i++) {
                        if (i != numberAfterList.size() - 1) {
                            stringBuffer1.append(numberAfterList.get(i) + " / ");
                        } else {
                            stringBuffer1.append(numberAfterList.get(i));
                        }
                    }
                    String dateAfterStr = limits.size() > 2 ? limits.get(2).getDate() : "";
                    afterTomorrowCodeTv.setText(dateAfterStr.substring(dateAfterStr.indexOf("-") + 1));
                    numAfterTomorrowTv.setText(stringBuffer1.toString());

                }
            }

            @Override
            public void onError(ApiResult<WeatherDrivingData> response) {
                // Base handling runs only for a non-null response, but the toast is shown either
                // way.
                if (response != null)
                    super.onError(response);
                // Uses the application context, so the toast does not need the fragment to still
                // be attached.
                Toast.makeText(AlmanacApplication.getApplication(), "抱歉,该功能不支持您所在的城市", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_drive_limit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups must finish before onActivityCreated, which sets listeners and text on
        // these fields.
        punishTv = view.findViewById(R.id.alcDrivePunishTv);
        locationTv = view.findViewById(R.id.alcDriveLocationTv);
        limitTypeTv = view.findViewById(R.id.alcDriveLimitType);

        codeLayout = view.findViewById(R.id.alcDriveLimitCodeLl);
        areaDescTv = view.findViewById(R.id.alcDriveLimitAreaDescTv);
        ruleTv = view.findViewById(R.id.alcDriveRuleTv);
        //明天限行车牌
        numTomorrowTv = view.findViewById(R.id.alcDriveNumTomorrowTv);
        //后天限行车牌
        numAfterTomorrowTv = view.findViewById(R.id.alcDriveNumAfterTomorrowTv);
        //后天日期
        afterTomorrowCodeTv = view.findViewById(R.id.alcDriveAfterTomorrowCodeTv);
        //明天日期
        tomorrowCodeTv = view.findViewById(R.id.alcDriveTomorrowCodeTv);
        timeTv = view.findViewById(R.id.alcDriveTimeTv);

    }

}
