/*
 * A self-loading ad icon for use directly in a layout. Construction inflates the layout, stores
 * the SVGA view and starts an ad request through TuiaAdManager. When the callback delivers a
 * TuiaAdResponse, showAd makes the icon visible and reports an exposure both to the response's
 * exposure URL and to LogPickUtil. A click opens the response's landing URL with device and user
 * parameters appended, then reports the click the same two ways. svgaImage is shared between these
 * steps, so inflation must come before the request.
 */
package oms.mmc.app.almanac_inland.ad.tuia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.opensource.svgaplayer.SVGAImageView;

import platform.kit.business.MakeMoneyManager;
import platform.kit.business.web.launch.WebLauncher;
import platform.kit.business.stats.event.RecommendStats;
import platform.kit.tracking.agent.TrackAgent;

import common.lib.ad.source.tuia.request.AdInfoCallback;
import common.lib.ad.source.tuia.request.TuiaAdManager;

import common.lib.util.DeviceUtils;

import oms.mmc.adlib.util.LogPickUtil;
import oms.mmc.app.almanac_inland.R;
import oms.mmc.app.almanac_inland.ad.tuia.bean.TuiaAdResponse;

/**
 * 自定义的展示推啊广告的图标，直接放在布局中即可使用
 */
public class TuiaAdCustomView extends FrameLayout {


    /**
     * Only set by the three-argument constructor, so views built from XML pass null position
     * values to every LogPickUtil call.
     */
    private String positionId;
    private String positionName;
    private SVGAImageView svgaImage;

    public TuiaAdCustomView(Context context, String positionId, String positionName) {
        super(context, null, 0);
        this.positionId = positionId;
        this.positionName = positionName;
        init(context);
    }

    public TuiaAdCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TuiaAdCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.alc_cn_ad_tuia_layotu, this, true);
        ImageView ivImage = findViewById(R.id.TuiaAd_ivImage);
        svgaImage = findViewById(R.id.TuiaAd_svgaImage);

        // Runs on every construction, after svgaImage is assigned, so the callback can always
        // reach the view; each new instance issues its own request.
        getAd();
    }


    private void getAd() {
        TuiaAdManager.getAdInfo(getContext(), new AdInfoCallback() {
            @Override
            public void onGetAdInfo(TuiaAdResponse response) {
                showAd(response);
            }
        });


        // Logged as soon as the request is handed off, whether or not a response ever arrives.
        LogPickUtil.INSTANCE.logRequestAd(positionId, positionName, String.valueOf(314068), 31);
    }


    private void showAd(TuiaAdResponse response) {
        // Both the click listener and the exposure report read from this same data object.
        final TuiaAdResponse.DataBean data = response.getData();
        String imageUrl = data.getImageUrl();

        svgaImage.setVisibility(VISIBLE);

        //点击广告的回调
        svgaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                // Read again at click time from the response captured by the closure, not from the
                // local data.
                String activityUrl = response.getData().getActivityUrl();
                WebLauncher.launchWeb(appendUrlParams(activityUrl));
                //点击时上报点击链接
                String reportClickUrl = data.getReportClickUrl();
                TuiaAdManager.uploadLog(getContext(), reportClickUrl);

                //上报到自己的后台
                LogPickUtil.INSTANCE.logClickAd(positionId, positionName, String.valueOf(314068), 31);
            
                // 红包点击事件统计
                RecommendStats.onEvent(getContext(), "V571_fuli_zhong_hongbao_click");
            }
        });


        //展示广告时上报展示链接
        String reportExposureUrl = data.getReportExposureUrl();
        TuiaAdManager.uploadLog(getContext(), reportExposureUrl);
        //上报到自己的后台
        LogPickUtil.INSTANCE.logDisplayAd(positionId, positionName, String.valueOf(314068), 31);
    }

    //跳转链接地址添加参数
    private String appendUrlParams(String url) {
        String userSign = MakeMoneyManager.getInstance().getMakeMoneyProvider().getUserSign(getContext());
        // Appends with a leading "&", so the URL is expected to already carry a query; "u?a=1"
        // becomes "u?a=1&device_id=<id>&userId=<sign>".
        return url + "&device_id=" + DeviceUtils.getUniqueId(getContext()) + "&userId=" + userSign;
    }
}
