package oms.mmc.app;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 以 ActionBar 为顶部栏的页面基类：页面没有另外的顶部栏与广告栏，
 * requestTopView / requestAds 只记下页面的选择
 */
public class BaseMMCActionBarActivity extends AppCompatActivity {

    public boolean showTopView = true;
    public boolean showAds = true;

    /**
     * 是否显示自带的顶部栏（标题在 ActionBar 上）；在 onCreate 之前调用
     */
    public void requestTopView(boolean show) {
        showTopView = show;
    }

    /**
     * 是否显示广告栏；这里没有广告，不会显示
     */
    public void requestAds(boolean show) {
        showAds = show;
    }

    /**
     * 顶部栏的标题控件就绪时调用；ActionBar 页面的标题在 ActionBar 上，没有这个控件
     */
    public void updateTitle(TextView titleText) {
    }
}
