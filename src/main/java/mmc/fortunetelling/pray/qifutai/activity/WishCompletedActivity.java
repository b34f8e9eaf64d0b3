/*
 * Shows one completed wish: its text, god name and picture, start and end dates, and a set of day
 * and offering counts. onCreate reads the wish id and user id from the intent and builds the date
 * format. initView then binds any locally stored copy, before initData asks WishHttpClient for
 * both the wish and its counts; each reply comes back through a WishResponseCallback tagged with
 * its request type. Whenever the text may have changed, a delayed task reads its laid-out line
 * count and sends message 1 to uiHandler, which collapses long text to two lines behind an arrow
 * that toggleContent flips.
 */
package mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import imageloader.ImageLoader;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.qifu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mmc.fortunetelling.pray.qifutai.dao.CompleteWish;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.http.HttpCallback;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;
import mmc.fortunetelling.pray.qifutai.http.WishHttpClient;
import mmc.fortunetelling.pray.qifutai.modul.WishCount;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import mmc.fortunetelling.pray.qifutai.util.PreferenceUtil;
import mmc.gongdebang.util.StringUtil;

import api.ApiResult;

/**
 * Screen for one completed wish. It first shows what is stored locally (the wish from GodDataStore, the
 * counts from preferences), then requests fresh copies from the server, which replace them when
 * they arrive.
 */
public class WishCompletedActivity extends BaseLingJiActivity implements View.OnClickListener {

    /**
     * Zero means no id was passed; initView then skips the local lookups, while initData still
     * sends both requests with this value.
     */
    private int wishId = 0;

    private String userId;

    private SimpleDateFormat dateFormat;

    private TextView contentView;

    private ImageView arrowView;
    // default paned TextView's lines
    private final int defaultLines = 1;

    /**
     * Line count of the full text as laid out, captured by the delayed tasks; it stays 0 until one
     * of them has run.
     */
    private int lineCount;

    private String contentText;

    /**
     * True when the next tap on the arrow should show every line, false when it should collapse;
     * showContentLines sets it back to true whenever it collapses the text.
     */
    private boolean expanded = true;

    private TextView godNameView;

    private TextView totalDaysView;

    private TextView continueDaysView;

    private TextView flowerView;

    private TextView fruitView;

    private TextView incenseView;

    private TextView tipView;

    private TextView rewardView;

    private TextView insightView;

    private ImageView godImageView;

    private TextView dateView;

    private View footerView;

    private WishHttpClient wishClient;

    public WishCompletedActivity() {
        // The client is taken once here, and both requests in initData go through it.
        wishClient = WishHttpClient.getInstance();
    }

    // receives the message sent once the content's line count has been read
    private Handler uiHandler ;
    {
        // The no-argument Handler runs on the looper of the thread that builds the activity, which
        // is why handleMessage may touch views.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        showContentLines(lineCount);
                        break;
                }
            }
        };
    }

    /**
     * Only text longer than the collapsed height gets the arrow: with lineCount 5 the view is cut
     * to 2 lines with a down arrow, while lineCount 2 or less leaves the text alone and hides the
     * arrow with INVISIBLE, which keeps its space in the layout.
     */
    private void showContentLines(int lineCount) {
        if (lineCount > defaultLines + 1) {
            contentView.setLines(defaultLines + 1);
            contentView.setText(contentText);
            arrowView.setImageResource(R.drawable.qifu_xinyuan_arrow_down);
            arrowView.setVisibility(View.VISIBLE);
            expanded = true;
        } else {
            arrowView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Leaves every view unchanged when the JSON is empty, does not parse to a bean, or any step
     * throws; the exception is only printed. Day fields use qifu_wish_text16 and offering fields
     * use qifu_wish_text17 as format templates.
     */
    private void bindWishCount(String json) {
        try {
            if (StringUtil.isEmpty(json)) {
                return;
            }
            WishCount count = JsonUtil.getInstance().jsonToBean(
                    WishCount.class, json);
            if (count == null) {
                return;
            }
            totalDaysView.setText(getString(R.string.qifu_wish_text16, count.getTotal_days()));
            continueDaysView.setText(getString(R.string.qifu_wish_text16, count.getContinue_days()));
            flowerView.setText(getString(R.string.qifu_wish_text17, count.getFlower()));
            fruitView.setText(getString(R.string.qifu_wish_text17, count.getFruit()));
            incenseView.setText(getString(R.string.qifu_wish_text17, count.getBurn()));
            tipView.setText(getString(R.string.qifu_wish_text17, count.getTip()));
            rewardView.setText(getString(R.string.qifu_wish_text17, count.getAdward()));
            insightView.setText(count.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 绑定已完成的心愿
    private void bindCompleteWish(CompleteWish wish) {
        if (wish == null) {
            return;
        }
        try {
            // If this lookup gives null, the first use of god throws and the catch leaves only the
            // content text updated.
            God god = GodDataStore.queryGodById(wish.getGodid());
            contentView.setText(wish.getContent());
            godNameView.setText(getString(R.string.qifu_wish_text13, god.getName(), wish.getTotal_days()));
            // 使用网络图片
            ImageLoader.getInstance().displayImage(this, god.getUrl(), godImageView, R.drawable.qifu_qingxian);
            // Create and complete times are treated as seconds and multiplied by 1000 for Date;
            // for example 86400 becomes 86,400,000 ms, one day after the epoch. dateFormat must
            // already exist, which onCreate ensures before initView runs.
            dateView.setText(
                    getString(R.string.qifu_wish_text14, dateFormat.format(
                            new Date(wish.getCreate_time() * 1000)), dateFormat.format(
                            new Date(wish.getComplete_time() * 1000))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with lineCount 5 and the flag true, a tap sets 5 lines and an up arrow and then
     * clears the flag; the next tap goes back to 2 lines and a down arrow. The text is set again
     * from contentText each time.
     */
    private void toggleContent() {
        // expand TextView
        if (expanded) {
            contentView.setLines(lineCount);
            contentView.setText(contentText);
            arrowView.setImageResource(R.drawable.qifu_xinyuan_arrow_up);
        } else {
            // collapse TextView
            contentView.setLines(defaultLines + 1);
            contentView.setText(contentText);
            arrowView.setImageResource(R.drawable.qifu_xinyuan_arrow_down);
        }
        expanded = !expanded;
    }

    /**
     * The two requests are independent, and each reply binds a separate set of views, so they can
     * arrive in either order.
     */
    private void initData() {
        wishClient.RequestOneWish(wishId,
                new WishResponseCallback(WishResponseCallback.GET_ONE_WISH));

        wishClient.RequestWishCount(wishId, userId,
                new WishResponseCallback(WishResponseCallback.GET_WISH_COUNT));
    }

    private void initView() {
        setContentView(R.layout.qifu_activity_my_wish_finished);
        godNameView = (TextView) findViewById(R.id.qifu_wish_godTv);
        contentView = (TextView) findViewById(R.id.qifu_wish_content);
        arrowView = (ImageView) findViewById(R.id.qifu_wish_arrow);
        arrowView.setOnClickListener(this);

        totalDaysView = (TextView) findViewById(R.id.qifu_wish_total_days);
        continueDaysView = (TextView) findViewById(R.id.qifu_wish_continue_days);
        flowerView = (TextView) findViewById(R.id.qifu_wish_flower);
        fruitView = (TextView) findViewById(R.id.qifu_wish_fruit);
        incenseView = (TextView) findViewById(R.id.qifu_wish_xiang);
        tipView = (TextView) findViewById(R.id.qifu_wish_tip);
        rewardView = (TextView) findViewById(R.id.qifu_wish_adward);
        insightView = (TextView) findViewById(R.id.qifu_wish_xinde);

        godImageView = (ImageView) findViewById(R.id.qifu_wish_godIv);
        dateView = (TextView) findViewById(R.id.qifu_wish_date);
        // Fills the screen from what was saved earlier while the requests run. The counts come
        // from the JSON that the GET_WISH_COUNT reply stores under "qifu_wish_data" plus the id,
        // for example "qifu_wish_data42".
        if (wishId != 0) {
            CompleteWish wish = GodDataStore.queryCompleteWishById(wishId);
            // 绑定请愿主事人信息
            bindCompleteWish(wish);
            // 显示心愿统计信息
            bindWishCount((String) PreferenceUtil.get(this, "qifu_wish_data" + wishId, ""));
        }
    }

    /**
     * Declared as an inner class so that a reply can reach this activity's views, wishId and
     * handler; requestType decides which of the two replies it handles.
     */
    public class WishResponseCallback extends HttpCallback {
        static final int GET_ONE_WISH = 0;
        static final int GET_WISH_COUNT = 1;

        private int requestType;

        public WishResponseCallback(int type) {
            requestType = type;
        }

        @Override
        public void onSuccess(String result) {
            ApiResult apiResult = ResponseParser.convertData(result);
            // Replies whose ApiResult is not a success are dropped, leaving the locally bound data
            // on screen.
            if (apiResult.isSuccess()) {
                if (this.requestType == GET_ONE_WISH) {
                    CompleteWish wishObj = JsonUtil.getInstance().jsonToBean(
                            CompleteWish.class, apiResult.getContent());
                    if (wishObj != null) {
                        bindCompleteWish(wishObj);
                        // read the new content's line count once it has been laid out
                        uiHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // getLineCount only reflects the new text after layout, hence the
                                // 100 ms delay; the values reach showContentLines through message
                                // 1.
                                lineCount = contentView.getLineCount();
                                contentText = contentView.getText().toString();
                                uiHandler.sendEmptyMessage(1);
                            }
                        }, 100);
                    }
                } else if (this.requestType == GET_WISH_COUNT) {
                    bindWishCount(apiResult.getContent());
                    // Saving the raw JSON lets initView show these counts at once the next time
                    // the same wish is opened.
                    PreferenceUtil.put(WishCompletedActivity.this.getActivity(), "qifu_wish_data" + wishId, apiResult.getContent());
                }
            }
        }
    }

    @Override
    public void setTitleButton(Button titleButton) {
        // Only defers to the base class.
        super.setTitleButton(titleButton);
    }

    @Override
    public void setSubmitText(TextView submitText) {
        submitText.setText(R.string.qifu_xuyuan_text12);
    }

    @Override
    public void onClick(View v) {
        // Only the arrow is registered with this listener, in initView.
        if (v.getId() == R.id.qifu_wish_arrow) {
            toggleContent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        wishId = intent.getIntExtra("wishId", 0);
        userId = intent.getStringExtra("userId");
        // Built before initView because bindCompleteWish formats dates with it; Locale.CHINA fixes
        // the formatting locale.
        dateFormat = new SimpleDateFormat(getString(R.string.qifu_date_format), Locale.CHINA);
        initView();
        initData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // read the content's line count shortly after start, once it has been laid out
        uiHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Same read as after the wish reply; here it covers text bound from the local copy
                // in initView.
                lineCount = contentView.getLineCount();
                contentText = contentView.getText().toString();
                uiHandler.sendEmptyMessage(1);
            }
        }, 100);
    }

}
