/*
 * Fills the weather layout with a fixed heading, the alert title and content from the launching
 * Intent, and a fixed tip, then binds the shared click behavior.
 */
package oms.mmc.app.almanac.ui.desktopnotify;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.databinding.AlcDesktopWeatherNotifyDialogBinding;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyBaseDialog;

import oms.mmc.app.almanac.R;

/**
 * 恶劣天气预警的桌面弹窗（预警的标题与内容）：点内容打开应用，点空白处关闭
 */
public class DesktopNotifyWeatherDialog extends DesktopNotifyBaseDialog {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlcDesktopWeatherNotifyDialogBinding binding = AlcDesktopWeatherNotifyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.alcDesktopTilte.setText(R.string.alc_desktop_notify_weather);
        // A missing extra is not checked; the null string leaves that field blank and the dialog
        // still shows.
        binding.alcDesktopWeatherTitleTv.setText(getIntent().getStringExtra("action_desktop_weather_notify_title"));
        binding.alcNotifyContentTop.setText(getIntent().getStringExtra("action_desktop_weather_notify_content"));
        binding.alcDesktopNotifyTip.setText(R.string.alc_desktop_notify_tip);
        DesktopNotifyClicks.bind(this, binding.alcNotifyContent, binding.almanacNotifyOriginBg);
    }
}
