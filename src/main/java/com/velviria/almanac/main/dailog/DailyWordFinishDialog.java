/*
 * Dialog shown when the daily word is finished, with a feed ad below its buttons. Closing and the
 * acknowledge button both dismiss and log the same close event. The coin button dismisses and
 * opens the news channel through the home provider. onCreateView assigns the base class's ad
 * fields so that bindFeedAd, called without any condition from onViewCreated, can show or hide the
 * ad area.
 */
package com.velviria.almanac.main.dailog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.ad.AlmanacAdCodes;

import com.velviria.almanac.main.R;

import app.provider.ProviderRegistry;

import almanac.appext.EventTracker;

public class DailyWordFinishDialog extends BaseAdVersionAlertDialog implements View.OnClickListener {
    public TextView doubleCoinView;

    @Override
    public int getBackgroundRes() {
        // Returns 0 because the base class swaps backgrounds only for the news dialog, never for
        // this one.
        return 0;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.DailyWordFinish_ivClose) {
            dismiss();
            EventTracker.onEvent(getContext(), "V569_dailyword_dialog_close");
        } else if (id == R.id.DailyWordFinish_tvKnow) {
            dismiss();
            EventTracker.onEvent(getContext(), "V569_dailyword_dialog_close");
        } else if (id == R.id.DailyWordFinish_tvDoubleCoin) {
            // Dismisses before navigating, and logs a go-news event distinct from the close event.
            dismiss();
            ProviderRegistry.getInstance().getHomeProvider().daily2News(getActivity());  //跳转到新闻频道
            EventTracker.onEvent(getContext(), "V569_dailyword_dialog_go_news");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View createView = inflater.inflate(R.layout.alc_home_dialog_daily_word_finish, container, false);

        // Assigned here because the base bindFeedAd reads these fields; all four must be set
        // before onViewCreated runs.
        adContainer = createView.findViewById(R.id.DailyWordFinish_flAdContainer);
        rootLayout = createView.findViewById(R.id.DailyWordFinish_clContainer);
        doubleCoinView = createView.findViewById(R.id.DailyWordFinish_tvDoubleCoin);
        dividerView = createView.findViewById(R.id.DailyWordFinish_line1);
        guessLikeView = createView.findViewById(R.id.DailyWordFinish_tvGuessLike);

        createView.findViewById(R.id.DailyWordFinish_ivClose).setOnClickListener(this);
        createView.findViewById(R.id.DailyWordFinish_tvKnow).setOnClickListener(this);
        doubleCoinView.setOnClickListener(this);

        return createView;
    }

    public String adRequestEvent;
    public String adShowEvent;
    public String adClickEvent;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adRequestEvent = "V569_dailyword_ad_request";
        adShowEvent = "V569_dailyword_ad_show";
        adClickEvent = "V569_dailyword_ad_click";
        // Unlike the news dialog, no device-brand check gates the ad here.
        bindFeedAd(AlmanacAdCodes.INSTANCE.getFeedTomorrowLotsCode());
        EventTracker.onEvent(getContext(), "V569_dailyword_dialog_show");
    }
}
