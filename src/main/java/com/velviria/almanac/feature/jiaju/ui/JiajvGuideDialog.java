/*
 * Runs a two-step guide dialog over a three-column grid of direction cells from
 * JiajvGuideRecAdapter. Step one shows the next button and keeps the cells unclickable. Pressing
 * next, or a hasClickNext flag already stored in the Config preferences, moves to step two, which
 * clears the third cell's background and animates a hand. When that animation ends the flag is
 * saved and the cells are clickable. Choosing a cell dismisses the dialog and reports the
 * direction and the type argument to the GuideListener; the arguments must carry type and fangwei.
 */
package com.velviria.almanac.feature.jiaju.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calravio.talvavan.com.lib.weight.DividerGridItemDecoration;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.jiaju.adapter.JiajvGuideRecAdapter;
import com.velviria.almanac.util.alc.AlcCommonUtil;

import app.analytics2.AnalyticsHelper;
import app.lorneto.ViewBinder;

public class JiajvGuideDialog extends DialogFragment implements View.OnClickListener, JiajvGuideRecAdapter.FangweiClickListener {

    public RecyclerView recyclerView;
    public TextView nextButton;
    public JiajvGuideRecAdapter adapter;
    public ObjectAnimator handAnimator;
    public ImageView handImage;
    public ImageView closeButton;
    public TextView courseTitle;
    public TextView tipText;
    /**
     * Read from the Config preference hasClickNext; true means step one was finished in an earlier
     * showing.
     */
    public boolean hasClickedNext;
    public String guideName;
    /**
     * Needs recyclerView from initView and the type and fangwei arguments; the adapter is
     * configured and initialized before it is attached to a three-column grid with 1dp dividers.
     */
    private void initAdapter() {
        adapter= new JiajvGuideRecAdapter(getActivity());
        adapter.setFagnweiListen(this);
        adapter.setType(getArguments().getInt("type"));
        adapter.setDoorFangwei(getArguments().getString("fangwei"));
        adapter.init();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(
                new DividerGridItemDecoration(getContext(),
                        AlcCommonUtil.dip2px(getContext().getApplicationContext(), 1f),
                        R.color.jiajv_guide_line));
        recyclerView.setAdapter(adapter);
    }

    private void initView(View view) {
        closeButton = (ImageView) view.findViewById(R.id.jiajvGuideClose);
        nextButton = (TextView) view.findViewById(R.id.jiajvNext);
        recyclerView = (RecyclerView)view.findViewById(R.id.jiajvGuide);
        handImage = (ImageView) view.findViewById(R.id.jiajvGuideHand);
        courseTitle = (TextView)view.findViewById(R.id.jiajvCourseTitle);
        tipText=(TextView)view.findViewById(R.id.jiajvGuideTip);
        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

    }

    /**
     * Called by the adapter when a cell is chosen: dismisses, then passes the direction, the type
     * argument and true to the listener if one is set.
     */
    @Override
    public void clickFangweiCallback(String fangwei) {
        dismiss();
        if (guideListener!=null){
            guideListener.refashData(fangwei,getArguments().getInt("type"),true);
        }
    }


    /**
     * Drives step two: the animation's start shows the tip, and 300 ms after its end the flag is
     * saved, the cells turn clickable, the hand hides and the third cell gets its mask background
     * back.
     */
    public final void addAnimatorListener() {
        handAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        tipText.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The delayed task may run after the dialog is gone, when
                                // getActivity can return null or the third child is missing; the
                                // catch stops at the failing step instead of crashing.
                                try {
                                    SharedPreferences sp=getActivity().getSharedPreferences("Config", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor =sp.edit();
                                    // Saving this makes the next showing open directly at step
                                    // two.
                                    editor.putBoolean("hasClickNext",true);
                                    editor.apply();
                                    adapter.setClickAble(true);
                                    handImage.setVisibility(View.GONE);
                                    recyclerView.getChildAt(2).setBackgroundResource(R.drawable.jaijv_guide_item_mask_bg);
                                } catch (Exception e) {
                                    new StringBuilder().append("reason:").append(e.getLocalizedMessage());
                                }

                            }
                        },300);
                    }
                });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_jiajv_guide, container, false);
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(AlcCommonUtil.dip2px(getContext(), 23f), 0, AlcCommonUtil.dip2px(getContext(), 23f), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Together with the 23dp decor padding, the dialog spans the width minus side margins.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        ViewBinder.getInstance().bindView(JiajvGuideDialog.this, view, this, getActivity());
        initView(view);
        // Lifts the hand 30dp over one second; addAnimatorListener attaches its listener before it
        // is ever started.
        handAnimator= ObjectAnimator.ofFloat(handImage,"translationY", AlcCommonUtil.dip2px(getContext().getApplicationContext(),-30f));
        handAnimator.setDuration(1000);
        initAdapter();
        addAnimatorListener();
        guideName= getArguments().getString("name");
        SharedPreferences sp=getActivity().getSharedPreferences("Config",Context.MODE_PRIVATE);
        hasClickedNext=sp.getBoolean("hasClickNext",false);
        // Step one was completed earlier, so the dialog goes straight to step two. The cells are
        // not laid out yet, so the highlight is applied after layout.
        if (hasClickedNext){
            adapter.setClickAble(true);
            nextButton.setVisibility(View.GONE);
            courseTitle.setText("改方位第二步");
            tipText.setText(getResources().getString(R.string.jiajv_guide_desc_two));
            handImage.setVisibility(View.VISIBLE);
            if(recyclerView!=null){
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The grid may hold fewer than three children, so the third is checked
                        // before use.
                        if (recyclerView.getChildAt(2)!=null) {
                            recyclerView.getChildAt(2).setBackgroundColor(Color.parseColor("#00000000"));
                        }
                    }
                });
            }
            handAnimator.start();
        }else{
            // Step one: the cells stay unclickable until the hand animation that follows a next
            // press has ended.
            adapter.setClickAble(false);
            nextButton.setVisibility(View.VISIBLE);
        }

        return view;
    }

    //外置监听，点击刷新按钮
    public GuideListener guideListener;

    /**
     * Must be set before close or next is pressed, since onClick calls it directly; refashData
     * receives the chosen direction code.
     */
    public interface GuideListener {
        //刷新
        void refashData(String code,int type,boolean isDoor);

        void closeClick();

        void nextClick();
    }

    public void setGuideclicklisten(GuideListener glistener) {
        this.guideListener = glistener;
    }

    @Override
    public void onClick(View v) {
        // Close tells the listener, logs the return event and dismisses.
        if (v == closeButton) {
            guideListener.closeClick();
            AnalyticsHelper.onEvent("v417jiaju_fangwei_fanhui|家居风水-方位返回");
            dismiss();
        }else if(v==nextButton){
            guideListener.nextClick();
            try {
                nextButton.setVisibility(View.GONE);
                handImage.setVisibility(View.VISIBLE);
                recyclerView.getChildAt(2).setBackgroundColor(Color.parseColor("#00000000"));
                handAnimator.start();
                courseTitle.setText("改方位第二步");
                tipText.setText(getResources().getString(R.string.jiajv_guide_desc_two));
            } catch (Exception e) {
                e.printStackTrace();
                new StringBuilder().append("reason:").append(e.getLocalizedMessage());
            }

        }


    }
}
