/*
 * Full-screen page for one deity, showing its image, name, type number and an introduction that
 * can collapse to three lines, plus a button to enshrine it. setData looks views up inside the
 * layout that onCreate sets, so it must be called after the dialog is created, for example after
 * show(). After setData, a delayed task reads the introduction's line count and sends message 100.
 * The handler then collapses the text and scrolls to the top. Each later tap on the spread area
 * applies the current expanded state and then flips it.
 */
package app.evlenix.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import image.ImageLoader2;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;

import base.BaseDialog;

/**
 * 神明简介详情
 */
public class GodIntroduceDialog extends BaseDialog implements View.OnClickListener {
    public Context context;
    public ImageView backButton;
    public ImageView introImage;
    public ImageView tagImage;
    public TextView nameText;
    public TextView typeText;
    public TextView introduceText;
    public TextView spreadText;
    public TextView addText;
    public View spreadLayout;
    public ScrollView scrollView;
    /**
     * These view fields stay null until initViews runs from setData.
     */
    public ImageView arrowImage;

    public OnAddButtonClickListener addListener;
    public God god;
    public String introduce;

    /**
     * This is measured 100 ms after the text is set, so it is 0 until then.
     */
    public int lineCount;
    /**
     * This flag names the state the next updateIntroduce call will apply, not the state currently
     * shown.
     */
    public boolean expanded;

    public GodIntroduceDialog(Context context) {
        // By default the dialog uses a theme without a title bar.
        this(context, android.R.style.Theme_NoTitleBar);
    }

    public GodIntroduceDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifu_god_introduce_layout);

        // On API 35 and above, the decor view is padded by the status bar top inset and the
        // navigation bar left, right and bottom insets, so content stays clear of the bars. The
        // insets are returned unconsumed.
        if (Build.VERSION.SDK_INT >= 35) {
            // 状态栏、导航栏沉浸（仅Android 15及以上）
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                    Insets navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

                    v.setPadding(navBarInsets.left, statusBarInsets.top, navBarInsets.right, navBarInsets.bottom);
                    return insets;
                }
            });
        }
    }

    public final void initViews() {
        backButton = findViewById(R.id.qifu_back_button);
        backButton.setOnClickListener(this);

        introImage = findViewById(R.id.qifu_intro_iv);
        tagImage = findViewById(R.id.qifu_intro_tag_iv);
        nameText = findViewById(R.id.qifu_intro_name_tv);
        typeText = findViewById(R.id.qifu_intro_type_tv);
        introduceText = findViewById(R.id.qifu_intro_introduce_tv);
        spreadText = findViewById(R.id.qifu_intro_spread_tv);
        spreadLayout = findViewById(R.id.qifu_intro_spread_layout);
        arrowImage = findViewById(R.id.qifu_intro_arrow);
        addText = findViewById(R.id.qifu_intro_add_tv);
        scrollView = findViewById(R.id.qifu_intro_scrollview);

        spreadLayout.setOnClickListener(this);
        spreadLayout.setVisibility(View.VISIBLE);
    }

    public void setData(God god) {
        // Views are looked up again on every call, so setData can be called more than once on the
        // same dialog.
        initViews();
        this.god = god;
        introduce = god.getIntroduce();
        // The resource id from getGodRid is passed together with the URL and the target view.
        ImageLoader2.getInstance().displayGodImage(context, god.getUrl(), introImage, QifutaiConstants.getGodRid(context, god.getId()), null);
        nameText.setText(god.getName());
        typeText.setText(String.valueOf(god.getType()));
        introduceText.setText(god.getIntroduce());
        // When the deity is already enshrined, the add button's click listener is removed, so
        // tapping it does nothing.
        boolean isAdd = isGodAdded(god.getId());
        if (isAdd) {
            tagImage.setVisibility(View.VISIBLE);
            addText.setBackgroundColor(context.getResources().getColor(R.color.qifu_god_intro_added));
            addText.setText(R.string.qifu_introduce_added);
            addText.setOnClickListener(null);
        } else {
            tagImage.setVisibility(View.GONE);
            addText.setBackgroundColor(context.getResources().getColor(R.color.qifu_god_intro_add));
            addText.setText(R.string.qifu_introduce_add);
            addText.setOnClickListener(this);
        }

        introduceText.setText(introduce);
        // The line count is only valid after the text has been laid out, hence the 100 ms delay
        // before reading it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lineCount = introduceText.getLineCount();
                handler.sendEmptyMessage(100);
            }
        }, 100);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * This handler binds to the looper of the thread that constructs the dialog.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 100) {
                spreadLayout.setVisibility(View.VISIBLE);
                // Resetting the flag to false makes updateIntroduce always start collapsed, for
                // example 3 lines with the spread label.
                expanded = false;
                updateIntroduce();
                scrollView.scrollTo(0, 0);
            }
        }
    };

    /**
     * Ids 7, 23 and 25 count as added when any of the three is stored. For example, id 23 returns
     * true if only god 7 is stored.
     */
    public final boolean isGodAdded(int id) {
        // 神明7、23、25共用供奉状态，供奉其一即视为已添加
        if (id == 7 || id == 23 || id == 25) {
            if (GodDataStore.queryUserGodByGodId(7) != null) {
                return true;
            } else if (GodDataStore.queryUserGodByGodId(23) != null) {
                return true;
            } else if (GodDataStore.queryUserGodByGodId(25) != null) {
                return true;
            }
        } else {
            if (GodDataStore.queryUserGodByGodId(id) != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * 设置添加按钮的点击事件监听器
     *
     * @param listener 按钮点击监听器
     */
    public void setOnAddButtonClick(OnAddButtonClickListener listener) {
        addListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qifu_back_button) {
            dismiss();
        } else if (v.getId() == R.id.qifu_intro_spread_layout) {
            // Each tap toggles the text. With 5 lines, the first tap shows 5 lines and the
            // collapse label, and the next tap returns to 3 lines.
            updateIntroduce();
        } else if (v.getId() == R.id.qifu_intro_add_tv) {
            EventTagUtil.onEvent("恭请神明_请神供奉：v1024_gqsm_gongfeng");
            if (addListener != null) {
                // The dialog stays open here, and closing it after enshrining is left to the
                // listener.
                addListener.onClick(god.getId());
            }
        }
    }

    /**
     * This applies the state named by expanded and then flips it only when the text exceeds three
     * lines. With lineCount 2, the text shows 3 lines, the spread area is hidden and expanded
     * stays false.
     */
    public final void updateIntroduce() {
        if (expanded) {
            introduceText.setLines(lineCount);
            introduceText.setText(introduce);
            spreadText.setText(R.string.qifu_introduce_collapse);
            arrowImage.setImageResource(R.drawable.qifu_intro_collapse);
        } else {
            introduceText.setLines(3);
            introduceText.setText(introduce);
            spreadText.setText(R.string.qifu_introduce_spread);
            arrowImage.setImageResource(R.drawable.qifu_intro_spread);
        }

        if (lineCount <= 3) {
            spreadLayout.setVisibility(View.INVISIBLE);
        } else {
            spreadLayout.setVisibility(View.VISIBLE);
            expanded = !expanded;

        }

    }

    /**
     * 添加按钮点击事件监听器接口
     */
    public interface OnAddButtonClickListener {
        /**
         * 按钮点击回调
         *
         * @param godId 神明id
         */
        void onClick(int godId);
    }

}
