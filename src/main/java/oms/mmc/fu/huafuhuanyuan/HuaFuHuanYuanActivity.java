/*
 * Hosts the fu-drawing screen: it copies three intent extras into the arguments of a
 * HuaFuFragment, which it adds under a fixed tag, and forwards activity results and title-bar
 * clicks to that fragment. The AnimationCallback methods toggle animationFinished, which blocks
 * back navigation while an animation runs. huaFuSuccess records the outcome and reveals the
 * top-right title button. On leaving, setSuccessResult returns that outcome to the caller. On API
 * 35 and above, window insets are applied once as padding to the container and the title bar.
 */
package oms.mmc.fu.huafuhuanyuan;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.animation2.AnimationCallback;

import oms.mmc.fu.FyBaseActivity;
import oms.mmc.fu.R;
import oms.mmc.fu.view.FyTitleView;

/**
 * 承载画符还原界面（HuaFuFragment）的页面
 */
public class HuaFuHuanYuanActivity extends FyBaseActivity implements AnimationCallback, View.OnClickListener {

    /**
     * The same tag adds the fragment in onCreate and finds it again in onActivityResult and
     * onClick, so all three must agree.
     */
    public final String fragmentTag = HuaFuHuanYuanActivity.class.getSimpleName();
    /**
     * Starts true so back works before any animation begins; animationStart clears it and
     * endAnimation sets it again.
     */
    public boolean animationFinished = true;
    public FyTitleView titleView;
    /**
     * Set only by huaFuSuccess and reported to the caller by setSuccessResult.
     */
    public boolean isHuaFuSuccess = false;
    /**
     * One-shot guard for the insets listener; once cleared it is never set back, so padding is
     * applied on the first callback only.
     */
    public boolean needInsetsPadding = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_huafu);
        initView();
        int act = getIntent().getIntExtra("ext_data", 0);
        int which = getIntent().getIntExtra("ext_data_1", 0);
        String lingqi = getIntent().getStringExtra("ext_data_2");
        // 没有传入操作类型时不显示画符碎片
        if (act == 0) return;
        Bundle bundle = new Bundle();
        bundle.putInt("ext_data", act);
        bundle.putInt("ext_data_1", which);
        bundle.putString("ext_data_2", lingqi);
        HuaFuFragment fragment = HuaFuFragment.getInstance(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fy_huafu_container, fragment, fragmentTag).commit();
    }

    private void initView() {
        titleView = findViewById(R.id.fy_huafu_title_view);
        // The right button starts hidden but still gets this activity as its listener (below), so
        // it works once huaFuSuccess makes it visible.
        titleView.getTopRightView().setVisibility(View.GONE);
        titleView.getTopLeftLayout().setOnClickListener(this);
        titleView.getTopLeftView().setOnClickListener(this);
        titleView.setupTopTitleImageSmallScale(R.drawable.fy_huafu_huanyuan);
        titleView.getTopRightView().setOnClickListener(this);
        applyWindowInsets(titleView);
    }

    private void applyWindowInsets(FyTitleView titleView) {
        // Only on VANILLA_ICE_CREAM (API 35) and above; on older versions no listener is installed
        // and no padding is changed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.fy_huafu_container), new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    // 只在第一次回调时设置内边距
                    if (!HuaFuHuanYuanActivity.getNeedInsetsPadding(HuaFuHuanYuanActivity.this)) {
                        return insets;
                    }
                    HuaFuHuanYuanActivity.setNeedInsetsPadding(HuaFuHuanYuanActivity.this, false);
                    final Insets sb = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                    final Insets nb = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // The container gets side and bottom navigation-bar padding but no top
                    // padding, because the title bar above it takes the status-bar height.
                    v.setPadding(nb.left, 0, nb.right, nb.bottom);

                    View container = titleView.getContainer();
                    // The title container takes the status-bar height on top and half of it below;
                    // for example, a 96 px status bar gives 96 top and 48 bottom.
                    container.setPadding(nb.left, sb.top, nb.right, sb.top / 2);
                    // The insets are returned unchanged rather than consumed.
                    return insets;
                }
            });
        }
    }

    /**
     * Static accessors used from the anonymous insets listener to read and clear the one-shot
     * flag.
     */
    public static boolean getNeedInsetsPadding(HuaFuHuanYuanActivity activity) {
        return activity.needInsetsPadding;
    }

    public static void setNeedInsetsPadding(HuaFuHuanYuanActivity activity, boolean need) {
        activity.needInsetsPadding = need;
    }

    /**
     * 动画开始
     */
    @Override
    public void animationStart() {
        animationFinished = false;
    }

    /**
     * 动画结束
     */
    @Override
    public void endAnimation() {
        animationFinished = true;
    }

    /**
     * 画符成功时调用此方法 <br>
     * 在右上角显示随喜功德的按钮
     */
    @Override
    public void huaFuSuccess() {
        // Set before the null check, so the result still reports success even if the title view is
        // missing.
        isHuaFuSuccess = true;
        if (titleView != null) {
            titleView.setupTopRightView(R.drawable.fy_huafu_title_suixigongde);
            titleView.getTopRightView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is null when onCreate returned early because act was 0.
        HuaFuFragment fragment = (HuaFuFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 动画进行中时不响应返回
     */
    @Override
    public void onBackPressed() {
        // While an animation runs, back is ignored entirely and no result is set.
        if (animationFinished) {
            // The result must be set before super.onBackPressed finishes the activity, or the
            // caller would not receive it.
            setSuccessResult();
            super.onBackPressed();
        }
    }

    public final void setSuccessResult() {
        // 退出时告知启动者画符是否成功
        Intent intent = new Intent();
        intent.putExtra("isHuaFuSuccess", isHuaFuSuccess);
        // The caller must check for result code 2300 rather than RESULT_OK to read the
        // isHuaFuSuccess extra.
        setResult(2300, intent);
    }

    @Override
    public void onClick(View v) {
        if (v == titleView.getTopLeftLayout() || v == titleView.getTopLeftView()) {
            titleView.setupTopTitleImageSmallScale(R.drawable.fy_huafu_huanyuan);
            if (animationFinished) {
                setSuccessResult();
                // onBackPressed applies the same animationFinished check and sets the result again
                // before finishing.
                onBackPressed();
            }
        } else if (v == titleView.getTopRightView()) {
            HuaFuFragment fragment = (HuaFuFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null) {
                fragment.showGongDeDialog();
                fragment.isClickTopRightSuiXi = true;
            }
        }
    }
}
