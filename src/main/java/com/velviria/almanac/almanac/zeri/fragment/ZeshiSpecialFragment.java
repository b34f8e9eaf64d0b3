/*
 * Shows one activity type's evaluation for a target day and suggests the next four suitable days.
 * onCreate reads the type and time from the arguments, closing the activity when the type is
 * absent, and sets the title. onViewCreated then loads that day's almanac data, and
 * bindAlmanacData fills the score picture, date line and detail items. For types that are not
 * double, bindAlmanacData also starts a network advice request and a background day search. The
 * advice reply adds two gua items and redraws the detail list; the search result fills four day
 * blocks through bindDays. almanacData, score, title and detailItems are shared by these renderers
 * and by onClick, which routes to scheduling, the share page, more dates, feedback, or this page
 * for a chosen day.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData;
import com.velviria.almanac.almanac.zeri.view.ZeriShareView;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.fragment.AlcBaseDateFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.util.alc.ShareUtils;
import com.velviria.almanac.util.res.ResourceUtils;

import zeri.ZeriTextBuilder;
import zeri.ZeriHelper;

import almanac.api.AlmanacApi;
import almanac.appext.EventTracker;
import almanac.fortune.AlmanacScoreUtil;
import almanac2.AlmanacRouter;
import app.almanac.util.DateUtils;
import app.navigation.AppLauncher;
import app.note.nav.NoteRouter;
import app.unlock.ScreenUtils2;
import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * 专项择时页面
 */
public class ZeshiSpecialFragment extends AlcBaseDateFragment implements View.OnClickListener {
    public TextView jianyiText, gongliText, feedbackButton;
    public ImageView jianyiImage;
    public LinearLayout bottomContainer;
    public TextView guaDescText;
    public Button scheduleButton, shareButton;

    /**
     * Four tappable day blocks; block i opens the day stored at index i of dayDataList.
     */
    public View blockView0, blockView1, blockView2, blockView3;
    public TextView moreTextView;

    /**
     * Null after onCreate only when the arguments lacked a type, in which case the activity is
     * already finishing.
     */
    public ZeriType zeriType;
    public long targetTimeMillis;

    public AlmanacData almanacData;
    /**
     * Filled by bindDays with exactly four entries in block order; block taps do nothing until it
     * holds four.
     */
    public ArrayList<AlmanacData> dayDataList = new ArrayList<>(4);
    /**
     * Caches the day text views by block index plus a digit (1 lunar, 2 solar, 3 week), giving
     * keys such as "01" through "33", twelve in all.
     */
    public ArrayMap<String, TextView> dayTextViews = new ArrayMap<>(12);
    /**
     * Holds "jishi" and "fangwei" from bindAlmanacData, and "guaxiang" and "guaxiang2" once the
     * advice reply arrives.
     */
    public ArrayMap<String, ZeriDetailItemData> detailItems = new ArrayMap<>();

    public String title;
    /**
     * At 0, its initial value, the day search skips its zodiac exclusion entirely.
     */
    public long excludeTimeMillis = 0;

    /**
     * Set from the picture helper in bindAlmanacData; it drives the advice level and the share
     * page.
     */
    public int score;

    /**
     * Stores the type and time under "ext_data" and "ext_data_2", the same keys onCreate reads
     * back.
     */
    public static ZeshiSpecialFragment getInstance(ZeriType type, long timeInMillis) {
        ZeshiSpecialFragment fragment = new ZeshiSpecialFragment();
        Bundle args = new Bundle();
        args.putSerializable("ext_data", type);
        args.putLong("ext_data_2", timeInMillis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binds every view and registers this fragment as the single click listener, so onClick
        // tells the views apart by identity.
        View view = inflater.inflate(R.layout.almanac_zeshi_special_fragment, container, false);
        jianyiText = view.findViewById(R.id.almanac_zeri_detail_jianyi_tv);
        jianyiImage = view.findViewById(R.id.almanac_zeri_detail_jianyi_iv);
        gongliText = view.findViewById(R.id.almanac_zeri_gongli_tv);
        bottomContainer = view.findViewById(R.id.almanac_zeri_bottom_container);
        guaDescText = view.findViewById(R.id.almanac_zeri_gua_desc_tv);

        scheduleButton = view.findViewById(R.id.almanac_zeri_schedule_btn);
        shareButton = view.findViewById(R.id.almanac_zeri_share_btn);
        scheduleButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        feedbackButton = view.findViewById(R.id.almanac_zeri_feddback_btn);
        // setFlags replaces all paint flags, so anti-aliasing is passed along with the underline
        // to keep the text smooth.
        feedbackButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        feedbackButton.setOnClickListener(this);

        moreTextView = view.findViewById(R.id.almanac_zeri_special_more_tv);
        moreTextView.setOnClickListener(this);

        blockView0 = view.findViewById(R.id.almanac_zeri_special_blay0);
        blockView1 = view.findViewById(R.id.almanac_zeri_special_blay1);
        blockView2 = view.findViewById(R.id.almanac_zeri_special_blay2);
        blockView3 = view.findViewById(R.id.almanac_zeri_special_blay3);

        blockView0.setOnClickListener(this);
        blockView1.setOnClickListener(this);
        blockView2.setOnClickListener(this);
        blockView3.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a type onCreate has already closed the activity, so there is nothing to show.
        if (zeriType == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(targetTimeMillis);
        AlmanacData data = AlmanacDataProvider.getFullData(getActivity(), calendar);
        bindAlmanacData(data);
    }

    /**
     * Runs before onViewCreated, so zeriType and title are ready when the data is bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            zeriType = (ZeriType) args.getSerializable("ext_data");
            // A missing time falls back to the current moment.
            targetTimeMillis = args.getLong("ext_data_2", System.currentTimeMillis());
        }
        if (zeriType == null) {
            getActivity().finish();
            return;
        }

        // Prefers the display name and falls back to the plain name only when the display name is
        // null or empty.
        title = !TextUtils.isEmpty(zeriType.shownName) ? zeriType.shownName : zeriType.name;
        if (getActivity() instanceof AlcBaseActivity) {
            ((AlcBaseActivity) getActivity()).setShownTitle(title);
        }
    }

    /**
     * almanacData is set first because every later step reads it, and score must be set before
     * requestAdvice, which turns it into a level.
     */
    private void bindAlmanacData(AlmanacData data) {
        almanacData = data;
        jianyiText.setText(getString(R.string.alc_almanac_zeshi_detail_jianyi_title, title));
        score = ZeriHelper.setJxPicture(jianyiImage, almanacData, zeriType.name);

        ZeriTextBuilder builder = new ZeriTextBuilder();
        ZeriHelper.getSolarStr(getActivity(), almanacData, builder);

        long currentTimeMillis = System.currentTimeMillis();
        if (!DateUtils.isSameDay(targetTimeMillis, currentTimeMillis)) {
            // Rounds the day difference up; for example, a target 1.5 days ahead gives 129600000 /
            // 86400000 = 1.5, shown as 2, while a target 1.5 days back gives -1.5, shown as -1.
            int diff = (int) Math.ceil((targetTimeMillis - currentTimeMillis) / 86400000f);
            builder.append("    ");
            builder.append("(");
            builder.append(String.valueOf(diff), new ForegroundColorSpan(getResources().getColor(R.color.almanac_belnetor_zeri_text_btn_color)));
            builder.append("天之后)");
        }

        gongliText.setText(builder);
        builder.clear();

        // Clearing drops gua items from an earlier advice reply before the day's jishi and fangwei
        // items are rebuilt.
        detailItems.clear();
        ZeriHelper.getJishi(false, getActivity(), data, detailItems);
        ZeriHelper.getFangwei(false, getActivity(), data, detailItems);
        showDetailItems();
        // Stays hidden until an advice reply supplies "guaxiang2".
        guaDescText.setVisibility(View.GONE);

        // Double types stop here, with no advice and no day search, so dayDataList stays empty and
        // block taps are ignored.
        if (zeriType.isDouble) return;

        requestAdvice();
        loadSuitableDays(data.solar.getTimeInMillis());
    }

    /**
     * Inflates without attaching and appends at the end, so the call order in showDetailItems
     * fixes the display order.
     */
    private void addDetailItemView(ZeriDetailItemData bean) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View rootView = inflater.inflate(R.layout.almanac_zeri_detail_item, bottomContainer, false);
        TextView titleTv = rootView.findViewById(R.id.almanac_zeri_detail_title_tv);
        TextView contentTv = rootView.findViewById(R.id.almanac_zeri_detail_content_tv);
        titleTv.setText(bean.getTitle());
        contentTv.setText(bean.getDetail());
        bottomContainer.addView(rootView, bottomContainer.getChildCount());
    }

    /**
     * An empty map leaves the current rows in place; otherwise the rows are rebuilt in the fixed
     * order guaxiang, jishi, fangwei whatever the map order. Removing all views first keeps the
     * second call from the advice reply from duplicating rows.
     */
    private void showDetailItems() {
        if (detailItems.size() <= 0) return;

        bottomContainer.removeAllViews();

        ZeriDetailItemData guaxiang = detailItems.get("guaxiang");
        if (guaxiang != null) addDetailItemView(guaxiang);

        ZeriDetailItemData jishi = detailItems.get("jishi");
        if (jishi != null) addDetailItemView(jishi);

        ZeriDetailItemData fangwei = detailItems.get("fangwei");
        if (fangwei != null) addDetailItemView(fangwei);

        // The second gua item goes to its own text view, with its title and detail on two lines.
        ZeriDetailItemData guaxiang2 = detailItems.get("guaxiang2");
        if (guaxiang2 != null) {
            guaDescText.setVisibility(View.VISIBLE);
            guaDescText.setText(guaxiang2.getTitle() + "\n" + guaxiang2.getDetail());
        }

    }


    /**
     * Renders an off-screen share view at the full window size, with the suffixed title and the
     * zeshi content flag false, and shares it as a bitmap.
     */
    public void goShare() {
        ZeriShareView shareView1 = new ZeriShareView(getActivity());
        int[] size = ScreenUtils2.getWindowSize(getActivity());
        int measureWidth = View.MeasureSpec.makeMeasureSpec(size[0], View.MeasureSpec.EXACTLY);
        int measureHeight = View.MeasureSpec.makeMeasureSpec(size[1], View.MeasureSpec.EXACTLY);

        shareView1.setLayoutParams(new ViewGroup.LayoutParams(measureWidth, measureHeight));

        shareView1.setScore(score, AlmanacScoreUtil.isNormalDay(almanacData, title));
        shareView1.setTitleText(title + getString(R.string.almanac_zeshi_detail_title_suffix));
        shareView1.setDate(almanacData);
        shareView1.setContentData(false, detailItems);

        Bitmap bitmap = shareView1.createShareView();
        ShareUtils.shareImage(requireActivity(), bitmap);
    }


    @Override
    public void onClick(View view) {
        if (view == scheduleButton) {
            EventTracker.zeshiDetailRichengClick(getActivity(), title);
            // Passes true, the day's time and the title to the schedule screen.
            Bundle extras = new Bundle();
            extras.putBoolean("ext_data_1", true);
            extras.putLong("ext_data_2", almanacData.solar.getTimeInMillis());
            extras.putString("ext_data_3", title);
            NoteRouter.launchAddRicheng(getActivity(), extras);
        } else if (view == shareButton) {
            EventTracker.zeshiDetailZhengMingClick(getActivity(), title);

            Bundle extras = new Bundle();
            // These keys match the ones ZeriShareFragment reads: false marks a zeshi page, then
            // the suffixed title, the day's time and the score.
            extras.putBoolean("ext_data", false);
            extras.putString("ext_data_1", title + getString(R.string.almanac_zeshi_detail_title_suffix));
            extras.putLong("ext_data_2", almanacData.solar.getTimeInMillis());
            extras.putInt("ext_data_3", score);

            ZeriDetailItemData guaxiang = detailItems.get("guaxiang");
            if (guaxiang != null) extras.putSerializable("guaxiang", guaxiang);

            ZeriDetailItemData jishi = detailItems.get("jishi");
            if (jishi != null) extras.putSerializable("jishi", jishi);

            ZeriDetailItemData fangwei = detailItems.get("fangwei");
            if (fangwei != null) extras.putSerializable("fangwei", fangwei);

            ZeriDetailItemData guaxiang2 = detailItems.get("guaxiang2");
            if (guaxiang2 != null) extras.putSerializable("guaxiang2", guaxiang2);

            AlmanacRouter.launchZeriShare(getActivity(), extras);
        } else if (view == moreTextView) {
            AlmanacRouter.launchZeriDate(getActivity(), zeriType);
        } else if (view == feedbackButton) {
            AppLauncher.launchWeb(getActivity(), "https://m.almanac.example/Index/message");
        } else if (dayDataList.size() == 4) {
            long targetTimeMillis = 0;
            if (view == blockView0) {
                targetTimeMillis = dayDataList.get(0).solar.getTimeInMillis();
            } else if (view == blockView1) {
                targetTimeMillis = dayDataList.get(1).solar.getTimeInMillis();
            } else if (view == blockView2) {
                targetTimeMillis = dayDataList.get(2).solar.getTimeInMillis();
            } else if (view == blockView3) {
                targetTimeMillis = dayDataList.get(3).solar.getTimeInMillis();
            }
            AlmanacRouter.launchZeriSpecial(getActivity(), zeriType, targetTimeMillis);
        }
    }

    /**
     * Maps the score to a request level: below 0 gives 4, exactly 0 gives 3, 1 to 20 gives 2 and
     * above 20 gives 1; for example, a score of 15 sends level 2. The day's time is sent in
     * seconds.
     */
    public final void requestAdvice() {
        int score = this.score;
        int level;

        if (score < 0) {
            level = 4;
        } else if (score == 0) {
            level = 3;
        } else if (score <= 20) {
            level = 2;
        } else {
            level = 1;
        }

        AlmanacApi.reqAdvice(getActivity(), false, title, almanacData.solar.getTimeInMillis() / 1000, level,
                new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        // The reply is dropped when it has no body, the page is gone or finishing,
                        // or the body is empty.
                        if (response == null || response.body() == null) return;
                        String json = response.body();
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        if (TextUtils.isEmpty(json)) return;

                        try {
                            JSONObject root = new JSONObject(json);
                            // getJSONObject throws when "guaxiang" is absent, and the catch below
                            // swallows that, so the page keeps its current items.
                            JSONObject object = root.getJSONObject("guaxiang");
                            // This local title, taken from a string resource, shadows the
                            // fragment's title field inside the callback.
                            String title = getString(R.string.alc_almanac_zeri_guaadvice_title);
                            String detail = object.optString("gua_advice");
                            String title2 = object.optString("gua_title");
                            String detail2 = object.optString("gua_des");
                            // All three strings must be non-empty; otherwise neither item is
                            // added.
                            if (TextUtils.isEmpty(detail) || TextUtils.isEmpty(title2) || TextUtils.isEmpty(detail2))
                                return;
                            detailItems.put("guaxiang", new ZeriDetailItemData(title, detail));
                            detailItems.put("guaxiang2", new ZeriDetailItemData(title2, detail2));
                            // Redraws the detail list so the two new items appear without
                            // rebinding the day.
                            showDetailItems();
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                });
    }

    public final void loadSuitableDays(long timeInMillis) {
        SuitableDaysTask task = new SuitableDaysTask(getActivity());
        // The arguments are boxed as type, start time and exclude time, and doInBackground casts
        // them back in that same order.
        task.execute(zeriType, timeInMillis, excludeTimeMillis);
    }

    /**
     * Being an inner class, it can call getView and bindDays on the enclosing fragment from
     * onPostExecute.
     */
    public class SuitableDaysTask extends AsyncTask<Object, Void, long[]> {
        public WeakReference<Activity> activityRef;

        public SuitableDaysTask(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public long[] doInBackground(Object... objs) {
            // Returns null before searching when the activity is gone or finishing.
            if (activityRef.get() == null) {
                return null;
            }
            if (activityRef.get().isFinishing()) {
                return null;
            }
            // Slots left unfilled stay at 0, which happens only when the loop ends early because
            // the activity went away.
            long[] suitableDayTimes = new long[4];

            ZeriType zeriType = (ZeriType) objs[0];
            long startTimeMillis = (long) objs[1];
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(startTimeMillis);

            long excludeTimeMillis = (long) objs[2];
            Calendar excludeCalendar = Calendar.getInstance();
            excludeCalendar.setTimeInMillis(excludeTimeMillis);

            // 索引从目标日期的下一天开始
            startCalendar.add(Calendar.DATE, 1);
            int index = 0;
            // There is no limit on how many days are scanned; the loop ends when four days match
            // or the activity goes away.
            while (index < 4 && activityRef.get() != null && !activityRef.get().isFinishing()) {
                BelneTor data = AlmanacDataProvider.getFullData(activityRef.get(), startCalendar, false);

                if (excludeTimeMillis > 0) {
                    // The day's animal index shifted six places around the twelve, for example 2
                    // becomes 8 and 9 becomes 3, is compared with the exclude year's animal;
                    // matching days are skipped after advancing the calendar.
                    int animalIndex = (data.animal + 6) % 12;
                    int excludeAnimalIndex = Lunar.getAnimalIndex(excludeCalendar.get(Calendar.YEAR)); // 排除年的本命属相
                    if (animalIndex == excludeAnimalIndex) {
                        startCalendar.add(Calendar.DATE, 1);
                        continue;
                    }
                }

                String zeriName = zeriType.name;
                // 装修择日字符串获取
                if (zeriName.equals("装修") || zeriName.equals("裝修")) {
                    zeriName = activityRef.get().getResources().getStringArray(R.array.almanac_yiji_list)[46];
                }

                String targetText = data.yidata.toString();
                // A day qualifies when its yi text contains the type name as a substring.
                if (!TextUtils.isEmpty(targetText) && targetText.contains(zeriName) && index < 4) {
                    suitableDayTimes[index] = startCalendar.getTimeInMillis();
                    index++;
                }
                startCalendar.add(Calendar.DATE, 1);
            }

            return suitableDayTimes;
        }

        @Override
        public void onPostExecute(long[] suitableDayTimes) {
            if (activityRef.get() == null) {
                return;
            }
            if (activityRef.get().isFinishing()) {
                return;
            }
            // A page rotated or removed during the search has no view to bind to.
            if (getView() == null) {
                return;
            }
            // A non-null result always has four slots, so only a null result from an early exit is
            // skipped here.
            if (suitableDayTimes != null && suitableDayTimes.length == 4) {
                bindDays(suitableDayTimes);
            }
        }
    }

    /**
     * Loads full data for each of the four times and stores it in dayDataList in order, so block i
     * maps to index i.
     */
    public final void bindDays(long[] suitableDayTimes) {
        Calendar calendar = Calendar.getInstance();
        dayDataList.clear();
        for (int i = 0; i < suitableDayTimes.length; i++) {
            // Builds cache keys from the block index and a digit; for example, i = 2 gives "21",
            // "22" and "23".
            String lIndex = i + "1";
            String sIndex = i + "2";
            String wIndex = i + "3";
            calendar.setTimeInMillis(suitableDayTimes[i]);
            AlmanacData data = AlmanacDataProvider.getFullData(getActivity(), calendar);
            dayDataList.add(data);

            TextView lunarTextView = dayTextViews.get(lIndex);
            TextView solarTextView = dayTextViews.get(sIndex);
            TextView weekTextView = dayTextViews.get(wIndex);

            if (lunarTextView == null) {
                // The view id is looked up by resource name, such as "almanac_zeri_special_btv21",
                // and cached so the lookup happens once per key.
                int identifier = ResourceUtils.getIdentifier(getActivity(), "almanac_zeri_special_btv" + lIndex);
                lunarTextView = getView().findViewById(identifier);
                dayTextViews.put(lIndex, lunarTextView);
            }
            if (solarTextView == null) {
                int identifier = ResourceUtils.getIdentifier(getActivity(), "almanac_zeri_special_btv" + sIndex);
                solarTextView = getView().findViewById(identifier);
                dayTextViews.put(sIndex, solarTextView);
            }
            if (weekTextView == null) {
                int identifier = ResourceUtils.getIdentifier(getActivity(), "almanac_zeri_special_btv" + wIndex);
                weekTextView = getView().findViewById(identifier);
                dayTextViews.put(wIndex, weekTextView);
            }

            String lunar = data.lunarMonthStr + data.lunarDayStr;
            // Adds one to solarMonth, so a stored 0 shows as 1月.
            String solar = data.solarYear + "年" + (data.solarMonth + 1) + "月";
            lunarTextView.setText(lunar + "\n" + solar);
            solarTextView.setText(String.valueOf(data.solarDay));
            // Joins the first three characters of the week string with slashes, so that string
            // must have at least three characters; for example, "abc" shows as "a/b/c".
            weekTextView.setText(data.weekCNStr.charAt(0) + "/" + data.weekCNStr.charAt(1) + "/" + data.weekCNStr.charAt(2));
        }
    }
}
