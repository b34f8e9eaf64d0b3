/*
 * Shows a full-window share preview of a date evaluation and lets the user share it as an image or
 * close the page. onViewCreated binds the buttons and reads the title, flag, time, score and up to
 * five detail items from the arguments. It then loads the full almanac data for that time and
 * fills the on-screen ZeriShareView. The fields filled there are the state that goShare later
 * reads, so sharing depends on onViewCreated having run first. A share click logs an event chosen
 * by mIsZeri, then goShare renders a separate off-screen view to a bitmap and hands it to
 * ShareUtils.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData;
import com.velviria.almanac.almanac.zeri.view.ZeriShareView;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.ShareUtils;

import almanac.fortune.AlmanacScoreUtil;

import util.ResponseParser;

import java.util.Calendar;

import almanac.appext.EventTracker;

import app.unlock.ScreenUtils2;

public class ZeriShareFragment extends AlcBaseFragment implements View.OnClickListener {
    public ZeriShareView mShareView;
    public View mShareBtn;
    public ImageView mCloseBtn;

    public String mTitle;
    public boolean mIsZeri;
    public int mScore;
    public AlmanacData mAlmanacData;
    /**
     * Keyed by the argument names; an entry exists only when the matching argument was present, so
     * a missing key means that section is left out.
     */
    public ArrayMap<String, ZeriDetailItemData> mDetailItems = new ArrayMap<>();

    /**
     * The bundle is expected to carry the keys read in onViewCreated: "ext_data" to "ext_data_3"
     * and the optional detail-item keys.
     */
    public static ZeriShareFragment newInstance(Bundle bundle) {
        ZeriShareFragment fragment = new ZeriShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.almanac_zeri_share_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mShareView = view.findViewById(R.id.almanac_zeri_share_view);
        mShareBtn = view.findViewById(R.id.almanac_zeri_share_btn);
        mCloseBtn = view.findViewById(R.id.almanac_zeri_share_close_btn);

        mShareBtn.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);

        //设置高度
        LinearLayout.LayoutParams rl =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils2.getWindowSize(getActivity())[1]);
        // Uses the second element of getWindowSize, the window height, so the preview fills the
        // screen vertically.
        mShareView.setLayoutParams(rl);

        // The click listeners are already attached here, but with no arguments the activity is
        // closed and nothing is bound.
        Bundle args = getArguments();
        if (args == null) {
            getActivity().finish();
            return;
        }

        // Missing keys fall back to Bundle defaults (false, null, 0, 0), so an absent time
        // resolves to the epoch; the title is required because a substring of it is taken below.
        mIsZeri = args.getBoolean("ext_data");
        mTitle = args.getString("ext_data_1");
        long timeInMillis = args.getLong("ext_data_2");
        mScore = args.getInt("ext_data_3");

        // Only these five keys are copied into mDetailItems, each only when non-null.
        ZeriDetailItemData guaxiangItem = (ZeriDetailItemData) args.getSerializable("guaxiang");
        if (guaxiangItem != null) {
            mDetailItems.put("guaxiang", guaxiangItem);
        }
        ZeriDetailItemData jishiItem = (ZeriDetailItemData) args.getSerializable("jishi");
        if (jishiItem != null) {
            mDetailItems.put("jishi", jishiItem);
        }
        ZeriDetailItemData fangweiItem = (ZeriDetailItemData) args.getSerializable("fangwei");
        if (fangweiItem != null) {
            mDetailItems.put("fangwei", fangweiItem);
        }
        ZeriDetailItemData liyueItem = (ZeriDetailItemData) args.getSerializable("liyue");
        if (liyueItem != null) {
            mDetailItems.put("liyue", liyueItem);
        }
        ZeriDetailItemData xiangchongItem = (ZeriDetailItemData) args.getSerializable("xiangchong");
        if (xiangchongItem != null) {
            mDetailItems.put("xiangchong", xiangchongItem);
        }

        // The title reaches the host's title bar only when the host is an AlcBaseActivity.
        if (getActivity() instanceof AlcBaseActivity) {
            ((AlcBaseActivity) getActivity()).setShownTitle(mTitle);
        }

        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(timeInMillis);
        mAlmanacData = AlmanacDataProvider.getFullData(getActivity(), nowCalendar);

        mShareView.setDate(mAlmanacData);
        // Drops the last two characters of the title before the normal-day check, so the title
        // needs at least two characters; for example, a six-character title is checked by its
        // first four.
        boolean isNormal = AlmanacScoreUtil.isNormalDay(mAlmanacData, mTitle.substring(0, mTitle.length() - 2));
        mShareView.setScore(mScore, isNormal);
        mShareView.setTitleText(mTitle);
        mShareView.setContentData(mIsZeri, mDetailItems);
    }

    /**
     * Builds a new view rather than capturing mShareView, sized to the window width and to the
     * window height minus the navigation bar, and fills it from the fields set in onViewCreated.
     */
    public void goShare() {
        ZeriShareView shareView = new ZeriShareView(getActivity());
        int[] size = ScreenUtils2.getWindowSize(getActivity());
        int measureWidth = View.MeasureSpec.makeMeasureSpec(size[0], View.MeasureSpec.EXACTLY);
        int measureHeight = View.MeasureSpec.makeMeasureSpec(size[1] - ResponseParser.getNavigationBarHeight(getActivity()), View.MeasureSpec.EXACTLY);
        shareView.setLayoutParams(new ViewGroup.LayoutParams(measureWidth, measureHeight));
        boolean isNormal = AlmanacScoreUtil.isNormalDay(mAlmanacData, mTitle.substring(0, mTitle.length() - 2));
        shareView.setScore(mScore, isNormal);
        shareView.setTitleText(mTitle);
        shareView.setDate(mAlmanacData);
        shareView.setContentData(mIsZeri, mDetailItems);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the bitmap is handed over.
        Bitmap bitmap = shareView.createShareView();
        ShareUtils.shareImage(requireActivity(), bitmap);
    }

    @Override
    public void onClick(View view) {
        // The tracking event is chosen by mIsZeri before the share runs.
        if (view == mShareBtn) {
            if (mIsZeri) {
                EventTracker.zeriDetailZhengMingShare(getActivity(), mTitle);
            } else {
                EventTracker.zeshiDetailZhengMingShare(getActivity(), mTitle);
            }

            goShare();
        } else if (view == mCloseBtn) {
            // Guards against a click arriving after the fragment has been detached.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

}
