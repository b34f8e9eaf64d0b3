/*
 * Fills the notes layout with a fixed heading, the note text and reminder time from two string
 * extras, and a fixed tip, then binds the shared click behavior.
 */
package oms.mmc.app.almanac.ui.desktopnotify;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.databinding.AlcDesktopNotifyNotesDialogBinding;
import com.velviria.almanac.base.desktopnotify.DesktopNotifyBaseDialog;

import oms.mmc.app.almanac.R;

/**
 * 记事提醒的桌面弹窗（ext_data_1 为记事内容，ext_data_2 为提醒时间）：点内容打开应用，点空白处关闭
 */
public class DesktopNotifyNotesDialog extends DesktopNotifyBaseDialog {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlcDesktopNotifyNotesDialogBinding binding = AlcDesktopNotifyNotesDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.alcDesktopTilte.setText(R.string.alc_desktop_notify_notes);
        // The extras are not checked: a missing one gives null, which the TextView shows as empty
        // text while the dialog still opens.
        binding.alcNotifyContentTop.setText(getIntent().getStringExtra("ext_data_1"));
        binding.alcDesktopNotesTimeTvContent.setText(getIntent().getStringExtra("ext_data_2"));
        binding.alcDesktopNotifyTip.setText(R.string.alc_desktop_notify_tip);
        DesktopNotifyClicks.bind(this, binding.alcNotifyContent, binding.almanacNotifyOriginBg);
    }
}
