package base;

import android.view.ViewGroup;

import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * By default the top bar, ads and size view are shown and the bottom bar is hidden. Each request
 * method stores the choice and changes visibility at once if the view exists. requestFloatTopView
 * only takes effect before the content view is built.
 */
public interface BaseLayout {
    /**
     * 获取当前界面的广告View
     *
     * @return 如果初始化了就是有对象
     */
    MMCAdView getAdView();

    /**
     * 获取TopBarView区域
     * 如果要进行二次布局，需要调用  {@link #requestTopView(boolean)} 来关闭TopBarView，默认TopBarView是打开的
     */
    MMCTopBarView getTopBarView();

    /**
     * 获取BottomBarView区域
     * 如果要进行二次布局，需要调用  {@link #requestBottomView(boolean)} 来打开BottomBarView，默认BottomBarView是关闭的
     */
    MMCBottomBarView getBottomBarView();

    /**
     * 如果要进行二次布局，在要进行OMS 广告显示的时候要调用  {@link #requestAds(boolean)} 来打开MMCAdView，默认OMS广告是打开的
     */
    ViewGroup getBottomLayout();

    /**
     * 获得广告View和版本升级的View，开始显示在底部，如果不需要请调用{@link #requestAds(boolean)} 来关闭，默认是打开的
     *
     * @param visible 显示或者不显示
     */
    void requestAds(boolean visible);

    /**
     * 获得公司版本View开始显示在第一层，如果不需要请调用{@link #requestAdsSize(boolean)} 来关闭，默认是打开的
     *
     * @param visible 显示或者不显示
     */
    void requestAdsSize(boolean visible);

    /**
     * 请求TopBarView应该如何显示，默认是打开的
     *
     * @param visible 显示或者不显示
     */
    void requestTopView(boolean visible);

    /**
     * 请求BottomBarView应该如何显示，默认是关闭的
     *
     * @param visible 显示或者不显示
     */
    void requestBottomView(boolean visible);


    /**
     * 设置是否是第一个启动的Activity
     */
    void setFirstActivity(boolean firstActivity);

    /**
     * 是否是第一个Activity
     */
    boolean isFirstActivity();

    /**
     * 是否显示广告和版本升级的View
     */
    boolean isShowAdsView();

    /**
     * 是否显示公司版本View
     */
    boolean isShowAdsSizeView();

    /**
     * 是否显示TopView
     */
    boolean isShowTopView();

    /**
     * 是否显示BottomView
     */
    boolean isShowBottomView();

    /**
     * 请求顶部布局是否为浮动布局，默认false
     *
     * @param isFloatTopView true：布局浮动，false：布局不浮动
     */
    void requestFloatTopView(boolean isFloatTopView);
}
