package com.velviria.cangbaoge.activity;

import com.velviria.cangbaoge.base.CbgBaseActivity;

/**
 * 付费相关页面（圣品详情、支付结果）的基类；付款结果由各页面自己处理
 */
public class CbgBasePayableActivity extends CbgBaseActivity {

    @Override
    public void initDatas() {
    }
}
