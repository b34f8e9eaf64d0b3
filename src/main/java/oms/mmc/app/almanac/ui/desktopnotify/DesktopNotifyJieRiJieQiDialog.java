/*
 * Shows today's festival or solar term from the JieriJieqi in the launching Intent, putting its
 * name, description and a fixed tip into the shared desktop-notify layout and wiring the clicks
 * through DesktopNotifyClicks.
 */
package oms.mmc.app.almanac.ui.desktopnotify;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.base.databinding.AlcDesktopNotifyDialogBinding;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyBaseDialog;

import oms.mmc.app.almanac.R;

/**
 * 今天的节日或节气的桌面弹窗（ext_data 为 JieriJieqi）：点内容打开应用，点空白处关闭
 */
public class DesktopNotifyJieRiJieQiDialog extends DesktopNotifyBaseDialog {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlcDesktopNotifyDialogBinding binding = AlcDesktopNotifyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        JieriJieqi jieriJieqi = (JieriJieqi) getIntent().getSerializableExtra("ext_data");
        // Without the extra the window closes at once, after the layout is already set, and no
        // click handlers are bound.
        if (jieriJieqi == null) {
            finish();
            return;
        }
        // Type 5 selects the solar-term heading, and every other type gets the festival heading.
        binding.alcDesktopTilte.setText(jieriJieqi.getType() == 5 ? R.string.alc_desktop_notify_jieqi : R.string.alc_desktop_notify_jieri);
        binding.alcNotifyContentTop.setText(jieriJieqi.getName());
        binding.alcDesktopJieriTv.setText(jieriJieqi.getDesc());
        binding.alcDesktopNotifyTip.setText(R.string.alc_desktop_notify_tip);
        DesktopNotifyClicks.bind(this, binding.alcNotifyContent, binding.almanacNotifyOriginBg);
    }
}
