/*
 * Base configuration screen for a widget. It reads the widget id and shows a subclass preview
 * inside a shared layout. A seek bar changes the preview background's transparency. The percentage
 * is loaded under getPreferenceKey and mirrored in mAlphaProgress, which subclasses read when
 * saving. Saving and cancelling are left to the abstract methods.
 */
package com.velviria.almanac.widget.config;

import android.appwidget.AppWidgetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.widget.databinding.AlcWdtBaseConfigBinding;

import shared.core.almanac.widget.manager.AlcWidgetManager;

/**
 * 小组件配置基类：预览、背景透明度（0~100%）、保存与取消。
 * The host opens it with the widget id in EXTRA_APPWIDGET_ID; until the page saves, the result is
 * RESULT_CANCELED, so leaving the page does not add the widget.
 */
public abstract class AlcWidgetBaseConfigActivity extends AppCompatActivity {

    /**
     * 正在配置的小组件 id
     */
    public int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    /**
     * 当前透明度，百分比
     */
    public int mAlphaProgress;

    private View preView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras or without the id extra, mAppWidgetId stays INVALID_APPWIDGET_ID.
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        setResult(RESULT_CANCELED);

        AlcWdtBaseConfigBinding binding = AlcWdtBaseConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getPreView must return a view, because it is added to the container here and applyAlpha
        // reads its background.
        preView = getPreView();
        binding.alcWdtBaseConfigView.addView(preView);

        mAlphaProgress = AlmanacPreferences.getWidgetAlpha(this, getPreferenceKey());
        binding.alcWethWidgetAlphaBar.setMax(100);
        // The listener is attached only after setProgress, so the stored value does not trigger
        // it; applyAlpha is called directly instead.
        binding.alcWethWidgetAlphaBar.setProgress(mAlphaProgress);
        applyAlpha(mAlphaProgress);
        binding.alcWethWidgetAlphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAlphaProgress = progress;
                applyAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.alcWethSaveBtn.setOnClickListener(v -> completedCongfig());
        binding.alcWethCancelBtn.setOnClickListener(v -> cancelCongfig());
    }

    /**
     * The preview's background fades as the widget's does: 0% is opaque, 100% fully transparent.
     */
    private void applyAlpha(int progress) {
        Drawable background = preView.getBackground();
        if (background != null) {
            // mutate keeps the change from reaching other drawables that share this resource's
            // state. E.g. progress 30 gives 255 * 70 / 100 = 178 in integer math, 0 gives 255 and
            // 100 gives 0.
            background.mutate().setAlpha(255 * Math.abs(100 - progress) / 100);
        }
    }

    /**
     * 取消：不添加小组件
     */
    public abstract void cancelCongfig();

    /**
     * 保存透明度并更新小组件
     */
    public abstract void completedCongfig();

    /**
     * 透明度的保存键，须与小组件读取的键相同
     */
    public abstract String getPreferenceKey();

    /**
     * 预览用的小组件布局
     */
    public abstract View getPreView();

    public abstract AlcWidgetManager getAlcWidgetManager();
}
