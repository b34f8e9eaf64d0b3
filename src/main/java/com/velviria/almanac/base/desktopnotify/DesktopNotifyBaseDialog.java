package com.velviria.almanac.base.desktopnotify;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 桌面通知弹窗的基类：桌面通知以对话框样式的页面显示在桌面上
 */
public abstract class DesktopNotifyBaseDialog extends AppCompatActivity {
}
