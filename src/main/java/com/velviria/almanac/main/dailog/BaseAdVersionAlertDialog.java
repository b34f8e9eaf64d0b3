/*
 * Abstract base for home pop-up dialogs that may carry a feed ad. Subclasses inflate their layout
 * and assign adContainer, dividerView, guessLikeView and rootLayout in onCreateView, then call
 * bindFeedAd from onViewCreated. show, dismiss and onDismiss catch and log exceptions instead of
 * propagating them. onDismiss also records the dismissal and notifies the registered listener.
 */
package com.velviria.almanac.main.dailog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velviria.almanac.base.util.AdDisplayManager;
import com.velviria.almanac.util.LogPickUtil;

import app.provider.ProviderRegistry;

import oms.mmc.util.LogUtil;

import app.ad.nativeview.NativeBinderAd;

import callback.OnDialogDismissListener;

public abstract class BaseAdVersionAlertDialog extends DialogFragment {

    public FrameLayout adContainer;
    public View dividerView ;
    public View guessLikeView;
    public ConstraintLayout rootLayout;


    /**
     * Becomes true in onDismiss, after the superclass handling returns without throwing.
     */
    public boolean dismissed;
    public OnDialogDismissListener dismissListener;
    public void setOnDismissListener(OnDialogDismissListener listener){
        this.dismissListener = listener;
    }

    public void bindFeedAd(NativeBinderAd nativeAd){

        // Skipped when the subclass assigned no ad container. When one exists, guessLikeView and
        // dividerView must be assigned too, because the no-ad branch hides them.
        if (adContainer != null) {

            if (!AdDisplayManager.isNeedFeedAddAd(getContext())){

                adContainer.setVisibility(View.GONE);
                guessLikeView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                //去掉广告后更换背景
                if (rootLayout !=null && this instanceof DailyAlertNewsDialog){
                    rootLayout.setBackgroundResource(getBackgroundRes());
                }

            }else {  //展示广告
                adContainer.setVisibility(View.VISIBLE);
                // Clearing first keeps repeated calls from stacking several ad views.
                adContainer.removeAllViews();

                View adView;
                adView = ProviderRegistry.getInstance().getCNAppProvider().getPangleFeedViewAndWithLayout(getActivity(),nativeAd,null);
                adContainer.addView(adView);

            }

        }


    }

    //背景图
    public abstract int getBackgroundRes();



    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            LogUtil.e("LHL", e.getLocalizedMessage());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
            dismissed = true;
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        } catch (Exception e) {
            if (e.getLocalizedMessage() != null) {
                LogUtil.e("LHL", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

            Dialog dialog = getDialog();
            if (dialog != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Full width and content height; subclasses that set their own size must do so
                // after calling super.onStart.
                dialog.getWindow().setLayout(width, height);
            }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a page view whose label depends on whether this is the news dialog.
        LogPickUtil.logScanPage(this instanceof DailyAlertNewsDialog ? "新闻弹窗" : "领取金豆弹窗");

    }



    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // showNow commits the fragment transaction immediately instead of scheduling it.
            super.showNow(manager, tag);
        } catch (Exception e) {
            LogUtil.e("LHL", e.getLocalizedMessage());
        }
    }





}
