/*
 * Pop-up that shows one news headline with up to three thumbnails and, where allowed, a feed ad.
 * onCreateView inflates the layout, wires clicks and fills the base class's ad fields.
 * onViewCreated then requests the news and binds the ad, and the request's callback fills the
 * headline through bindNewsContent. Tapping the headline or an image opens the news page, and the
 * more button hands control to the DailyAlertDailogListener. Dismissal notifies both that listener
 * and the base class's dismiss listener.
 */
package com.velviria.almanac.main.dailog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.main.R;
import com.velviria.almanac.modelnterface.module.news.data.NewsSimpleBean;
import com.velviria.almanac.util.alc.BrandUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import almanac.appext.EventTracker;

import app.almanac.ad.AlmanacAdCodes;

import app.almanac.util2.ScreenUtils2;

import app.navigation.AppLauncher;

import app.provider.ProviderRegistry;

import news.NewsLoadListener;

import setting.router.SettingRouter;

import config.ConfigStore;

import image.ImageLoader2;

public class DailyAlertNewsDialog extends BaseAdVersionAlertDialog implements View.OnClickListener {

    /**
     * Callback for the host: onClick receives CLICK_TYPE_MORE_NEWS when the more button is tapped,
     * and onDismiss fires after the dialog closes.
     */
    public interface DailyAlertDailogListener{
        void onClick(int clickType);
        void onDismiss();
    }

    public DailyAlertDailogListener listener;

    public final static int CLICK_TYPE_MORE_NEWS = 1;

    public TextView contentView;

    public ImageView pic1;
    public ImageView pic2;
    public ImageView pic3;


    public void setOnDailyAlertDailogListener(DailyAlertDailogListener listener) {
        this.listener = listener;
    }


    /**
     * Stays null until the news request returns a non-empty list; until then, taps on the headline
     * or images open nothing.
     */
    public NewsSimpleBean newsBean;

    @Override
    public int getBackgroundRes() {
        return R.drawable.home_dialog_daily_news_alert_bg_noad;
    }

      public final void loadNews() {

        // The channel comes from the stored config's dailyChannel field; an empty config, invalid
        // JSON or a missing key leaves the default "tuijian".
        String mHomeConfig = ConfigStore.getInstance().getKey(getContext(),
                "daily_alert_news",
                "");
         String newsTyp = "tuijian";
        if (!TextUtils.isEmpty(mHomeConfig)) {
            try {
                JSONObject jsonObject = new JSONObject(mHomeConfig);
                newsTyp = jsonObject.getString("dailyChannel");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ProviderRegistry.getInstance().getNewsProvider().getSimpleNewsList(getContext(), newsTyp, 1, new NewsLoadListener() {
            @Override
            public void onGetSimpleNews(List<NewsSimpleBean> simpleBeanList) {
                // Only the first item is shown; a null or empty list, or onGetFailed, leaves the
                // dialog without a headline.
                if (simpleBeanList != null && simpleBeanList.size() > 0){
                    newsBean = simpleBeanList.get(0);
                    bindNewsContent();
                }
            }

            @Override
            public void onGetFailed() {

            }
        });

    }

    public final void bindNewsContent() {
        if (newsBean != null) {

            List<String> imageUrls = newsBean.getImageUrl();
            if (imageUrls != null && imageUrls.size() > 0) {
                // Urls beyond the third are ignored, and when there are fewer urls the unused
                // image views keep their layout visibility; e.g. two urls show and load pic1 and
                // pic2 and leave pic3 as inflated.
                for (int i = 0; i < imageUrls.size(); i++) {
                    if (i == 0) {
                        pic1.setVisibility(View.VISIBLE);
                        ImageLoader2.getInstance().loadUrlImageToCorner(getActivity(),
                                imageUrls.get(i), pic1, 0);
                    } else if (i == 1) {
                        pic2.setVisibility(View.VISIBLE);
                        ImageLoader2.getInstance().loadUrlImageToCorner(getActivity(),
                                imageUrls.get(i), pic2, 0);
                    } else if (i == 2) {
                        pic3.setVisibility(View.VISIBLE);
                        ImageLoader2.getInstance().loadUrlImageToCorner(getActivity(),
                                imageUrls.get(i), pic3, 0);
                    }
                }

                contentView.setText(newsBean.getTitle());
            } else {
                contentView.setText(newsBean.getTitle());
            }
        }
    }



    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.HomeDailyAlertNews_ivClose) {
            dismiss();

        } else if (id == R.id.HomeDailyAlertNews_tvNewsContent
                || id == R.id.HomeDailyAlertNews_ivNewsPic1
                || id == R.id.HomeDailyAlertNews_ivNewsPic2
                || id == R.id.HomeDailyAlertNews_ivNewsPic3){
            // The click event is logged even when no news has loaded and nothing opens.
            if (newsBean != null) {
                AppLauncher.launchWeb(getContext(), newsBean.getActionUrl());
            }
            EventTracker.onEvent(getContext(), "V568_newsPopup_click");

        } else if (id == R.id.HomeDailyAlertNews_tvNewsMore) {

            // Dismissed before the listener is notified, so the host acts with the dialog already
            // closed.
            dismiss();
            if (listener != null) {
                listener.onClick(CLICK_TYPE_MORE_NEWS);
            }
            EventTracker.onEvent(getContext(), "V568_newsPopupmore_unlock");

        }else if (id == R.id.HomeDailyAlertNews_tvGoSetting){

            // Opens settings without dismissing the dialog.
            SettingRouter.launchSetting(getActivity());

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View createView = inflater.inflate(R.layout.alc_home_daily_alert_news_dialog, container, false);

        pic1 = createView.findViewById(R.id.HomeDailyAlertNews_ivNewsPic1);
        pic2 = createView.findViewById(R.id.HomeDailyAlertNews_ivNewsPic2);
        pic3 = createView.findViewById(R.id.HomeDailyAlertNews_ivNewsPic3);


        contentView = createView.findViewById(R.id.HomeDailyAlertNews_tvNewsContent);
        // These four assignments feed bindFeedAd in the base class, which hides or fills them.
        rootLayout =  createView.findViewById(R.id.HomeDailyAlertNews_clContainer);
        adContainer =  createView.findViewById(R.id.HomeDailyAlertNews_flAdContainer);
        dividerView = createView.findViewById(R.id.HomeDailyAlertNews_line3);
        guessLikeView = createView.findViewById(R.id.HomeDailyAlertNews_tvGuessLike);

        createView.findViewById(R.id.HomeDailyAlertNews_ivClose).setOnClickListener(this);
        createView.findViewById(R.id.HomeDailyAlertNews_tvNewsMore).setOnClickListener(this);
        createView.findViewById(R.id.HomeDailyAlertNews_tvGoSetting).setOnClickListener(this);


        contentView.setOnClickListener(this);
        pic1.setOnClickListener(this);
        pic2.setOnClickListener(this);
        pic3.setOnClickListener(this);


        return createView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super.onDismiss first marks the dialog dismissed and calls the base dismiss listener;
        // this dialog's own listener runs after.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Replaces the base full-width layout with four fifths of the window width, e.g. 1080
            // px gives 864.
            int width = (ScreenUtils2.INSTANCE.getWindowWidth() * 4) / 5;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Started before the ad check, so the headline request goes out even when the ad is
        // skipped.
        loadNews();


        // When the brand check matches and that brand's ad switch is off, the ad area is never
        // bound and keeps its inflated state.
        if (BrandUtils.isHuawei(getContext()) && !BrandUtils.isHuaWeiAdOpen(getContext())) {
            return;
        }

        bindFeedAd(AlmanacAdCodes.INSTANCE.getFeedTodayNewsCode());
    }
}
