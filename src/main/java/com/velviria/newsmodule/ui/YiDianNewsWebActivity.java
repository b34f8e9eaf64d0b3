/*
 * Web browser activity reached through the ARouter path; on creation it fills the bottom ad
 * layout. Intent extras, a config key, the device brand and the unlock state decide what goes
 * there. It can fetch self-ad material and show one random item, show a provider banner ad, or
 * show a random essay taken from the recycler view's static list. onResume keeps a configured
 * reference to the base WebView, and an essay click loads its URL into that reference.
 */
package com.velviria.newsmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.bean.AdBean;
import com.velviria.almanac.base.bean.EssayBean;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;
import com.velviria.almanac.util.alc.BrandUtils;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.newsmodule.R;
import com.velviria.newsmodule.widget.YiDianNewsRecyclerView;
import com.umeng.analytics.MobclickAgent;

import net.melsatia.JsonCallback;

import java.util.List;

import net.garberix.ApiResult;

import app.provider.ProviderRegistry;
import app.navigation.AppLauncher;
import app.binding3.NewsApi;
import ad.callback.AdCallback;
import config.ConfigStore;

@Route(path = "/yidian_news/act/web")
public class YiDianNewsWebActivity extends AlcWebBrowserActivity {

    /**
     * Shows one random essay from the static essay list and returns without adding anything when
     * the list is null or empty. A click loads that essay's URL, clears the layout and calls this
     * method again, so each click shows a fresh random pick.
     */
    public void addSelfEssay(ViewGroup bottomAdLayout) {
        EssayBean.DataBean.ListBean tempEssay = null;
        if (YiDianNewsRecyclerView.essayList != null && YiDianNewsRecyclerView.essayList.size() != 0) {

            // Math.random is in [0, 1), so the index falls in 0..size-1. For example, size 5 and
            // 0.99 give 4.95, which becomes 4.
            int index = (int) (Math.random() * YiDianNewsRecyclerView.essayList.size());
            if (index >= YiDianNewsRecyclerView.essayList.size()) {
                index = 0;
            }
            tempEssay = YiDianNewsRecyclerView.essayList.get(index);

        }

        if (tempEssay == null) {
            return;
        }

        // 装载布局
        View view = LayoutInflater.from(this).inflate(R.layout.view_self_essay, bottomAdLayout, false);

        // 查找文章元素
        ImageView selfAdImg = view.findViewById(R.id.selfAdImg);
        TextView selfAdTitleTv = view.findViewById(R.id.selfAdTitleTv);
        TextView selfAdNumTv = view.findViewById(R.id.selfAdNumTv);

        AlcCommonUtil.loadCornerImg(tempEssay.getImg_url(), selfAdImg);
        selfAdTitleTv.setText(tempEssay.getTitle());
        selfAdNumTv.setText(tempEssay.getViews() + "人浏览");


        // An effectively final copy is needed so the anonymous listener can capture it.
        EssayBean.DataBean.ListBean finalTempEssay = tempEssay;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field set in onResume, which stays null until the first onResume has
                // run.
                getWebViewOf(YiDianNewsWebActivity.this).loadUrl(finalTempEssay.getUrl());
                bottomAdLayout.removeAllViews();
                addSelfEssay(bottomAdLayout);
            }
        });
        bottomAdLayout.addView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LinearLayout bottomAdLayout = findViewById(R.id.alc_web_bottom_ad);

        // 底部广告命中渠道设置
        String channel = getIntent().getStringExtra("channel");
        // The ad setup runs only when a channel extra exists, is not "测试", and the config key
        // "newDetailAd" is non-empty. Otherwise the layout is left as inflated.
        if (channel != null && !channel.equals("测试") && !ConfigStore.getInstance().getKey(getApplicationContext(), "newDetailAd", "").isEmpty()) {
            // Non-Huawei devices use the isSelf path; Huawei devices go to the unlock/banner
            // branch below.
            if (!BrandUtils.isHuawei(getApplicationContext())) {
                // 根据intent判断是否是自己的广告
                if (getIntent().getBooleanExtra("isSelf", false) == true) {
                    // 如果激活广告了
                    if (ProviderRegistry.getInstance().getCNAppProvider().isUnlockAd(getApplicationContext())) {
                        bottomAdLayout.setVisibility(View.GONE);
                        return;
                    }

                    // onCacheSuccess forwards to onSuccess, so cached and fresh responses fill the
                    // views the same way and may each do so.
                    NewsApi.getSelfAd(new JsonCallback<AdBean>() {
                        @Override
                        public void onCacheSuccess(ApiResult<AdBean> response) {
                            super.onCacheSuccess(response);
                            onSuccess(response);
                        }

                        @Override
                        public void onSuccess(ApiResult result) {
                            ApiResult<AdBean> response = result;
                            if (response != null && response.body() != null) {

                                // Only the first list entry's material is used. A null or empty
                                // list changes nothing, so the layout keeps its current
                                // visibility.
                                if (response.body().getList() != null && response.body().getList().size() != 0) {

                                    List<AdBean.ListBean.MaterialBean> material = response.body().getList().get(0).getMaterial();
                                    if (material.isEmpty()) {
                                        return;
                                    }
                                    // For example, 3 items and 0.5 give index 1. The guard clamps
                                    // any index past the end to the last item.
                                    int index = (int) (Math.random() * material.size());
                                    if (index >= material.size()) {
                                        index = material.size() - 1;
                                    }
                                    AdBean.ListBean.MaterialBean selectMaterial = material.get(index);


                                    ImageView adImg = findViewById(R.id.adImg);
                                    AlcCommonUtil.loadCornerImg(selectMaterial.getImg_url(), adImg);

                                    TextView alcAdTextTv = findViewById(R.id.alcAdTextTv);
                                    alcAdTextTv.setText(selectMaterial.getTitle());

                                    TextView adSubtitleTv = findViewById(R.id.adSubtitleTv);
                                    adSubtitleTv.setText(selectMaterial.getExtend_info());

                                    // The layout becomes visible only after the image and both
                                    // texts are set.
                                    bottomAdLayout.setVisibility(View.VISIBLE);

                                    // The close view only hides the layout and leaves its children
                                    // in place.
                                    findViewById(R.id.adCloseHotView).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomAdLayout.setVisibility(View.GONE);
                                        }
                                    });


                                    bottomAdLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            MobclickAgent.onEvent(getApplicationContext(), "v588_news_ad_clicked", "资讯_详情页_底部悬浮窗广告点击");

                                            if (selectMaterial.getContent().startsWith("https://") || selectMaterial.getContent().startsWith("http://")) {
                                                AppLauncher.launchWeb(selectMaterial.getContent());
                                            }

                                        }
                                    });

                                }

                            }
                        }
                    }, "culture");
                } else {
                    bottomAdLayout.setVisibility(View.GONE);
                }
            } else {
                // When ads are unlocked, the layout is cleared, given an 80 dp height and minimum
                // height, and filled with a self essay instead of a banner.
                if (ProviderRegistry.getInstance().getCNAppProvider().isUnlockAd(getApplicationContext())) {
                    bottomAdLayout.removeAllViews();
                    ViewGroup.LayoutParams p = bottomAdLayout.getLayoutParams();
                    p.height = AlcCommonUtil.dip2px(getApplicationContext(), 80);
                    p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    bottomAdLayout.setMinimumHeight(AlcCommonUtil.dip2px(getApplicationContext(), 80));
                    bottomAdLayout.setVisibility(View.VISIBLE);
                    addSelfEssay(bottomAdLayout);
                    return;
                }

                bottomAdLayout.setVisibility(View.VISIBLE);
                // When the banner closes, it is replaced by a self essay, unless the activity was
                // opened with isSelf set.
                View adview = ProviderRegistry.getInstance().getCNAppProvider().getBannerAdView(YiDianNewsWebActivity.this, null, null, null, null, null,
                        new AdCallback() {
                            @Override
                            public void onAdClose() {
                                // 判断广告过来的 就不执行了

                                if (getIntent().getBooleanExtra("isSelf", false) == true) {
                                    return;
                                }


                                bottomAdLayout.removeAllViews();
                                addSelfEssay(bottomAdLayout);
                            }

                            @Override
                            public void onAdLoadFalse() {

                            }
                        }
                );
                // Clears the layout and sets wrap-content height with an 80 dp minimum before the
                // banner view is added.
                bottomAdLayout.removeAllViews();
                ViewGroup.LayoutParams p = bottomAdLayout.getLayoutParams();
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                bottomAdLayout.setMinimumHeight(AlcCommonUtil.dip2px(getApplicationContext(), 80));
                bottomAdLayout.setLayoutParams(p);

                bottomAdLayout.addView(adview);

            }

        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is passed on to the base class.
        if (item != null) {
            item.getItemId();
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Declares a field that hides the inherited one. onResume fills it from super.webView so
     * getWebViewOf can return it.
     */
    public WebView webView;

    /**
     * Returns null until the activity's first onResume.
     */
    public static WebView getWebViewOf(YiDianNewsWebActivity webSignedActivity) {
        return webSignedActivity.webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume copies and configures the view, enabling JavaScript and text
        // autosizing. Later resumes reuse the same reference.
        if (webView == null) {
            webView = super.webView;
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
    }
}
