/*
 * These are abstract hooks a host overrides: one gets the clicked top-menu view, the other an
 * activity for the success dialog.
 */
package dade;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * 打德符咒插件交给宿主处理的事件：我的灵符页顶部菜单的点击，请符成功后的弹窗
 */
public abstract class DaDeEventHandler {

    public abstract void clickMyLfTopMenu(View view);

    public abstract void showSuccessDialog(FragmentActivity activity);
}
