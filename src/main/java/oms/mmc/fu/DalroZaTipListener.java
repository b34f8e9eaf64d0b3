package oms.mmc.fu;

/**
 * 过期提示的点击回调（灵符、圣品详情页）
 */
public interface DalroZaTipListener {

    /**
     * 点击了“已过期”提示
     */
    void clickGuoQiTip();
}
