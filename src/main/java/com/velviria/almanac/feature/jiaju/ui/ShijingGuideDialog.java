/*
 * Shows a guide dialog with an image, a subtitle and one button, and records in the Config
 * preferences that it was opened. The button's label holds the step: the first press swaps in the
 * second image and text and relabels the button 确定, and a press on 确定 dismisses the dialog and
 * stores openShiJingGuide.
 */
package com.velviria.almanac.feature.jiaju.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.velviria.almanac.base.view.ResizableImageView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.util.alc.AlcCommonUtil;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.AnalyticsHelper;

public class ShijingGuideDialog extends DialogFragment {

    public TextView subtitleText;
    public Button nextButton;
    public ResizableImageView guideImage;

    /**
     * Data for the step after the first press; each onCreateView appends again, but only index 0
     * is read, so repeats change nothing shown.
     */
    public List<Integer> guideImageIds=new ArrayList<>();
    public List<String> guideTexts=new ArrayList<>();
    public SharedPreferences configPrefs;

    private void initGuideData() {
        guideImageIds.add(R.drawable.shijing_guide_two);
        guideTexts.add("手机保持竖直左右移动\n即可查看不同布局方位");

    }
    private void bindNextButton() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(nextButton.getText().toString().equals("确定")){
                    dismiss();
                    SharedPreferences.Editor editor =configPrefs.edit();
                    editor.putBoolean("openShiJingGuide",true);
                    editor.apply();
                    AnalyticsHelper.onEvent("v417shijing_xinshou_queding|实景罗盘-新手引导确定");
                }else{
                    Glide.with(getContext()).load(guideImageIds.get(0)).into(guideImage);
                    subtitleText.setText(guideTexts.get(0));
                    nextButton.setText("确定");
                    AnalyticsHelper.onEvent("v417shijing_xinshou_xiayibu|实景罗盘-新手引导下一步");
                }
            }
        });

    }

    private void initView(View view) {
        nextButton= (Button) view.findViewById(R.id.next);
        guideImage= (ResizableImageView) view.findViewById(R.id.guideImg);
        subtitleText=(TextView)view.findViewById(R.id.guideSubtitle);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Marks the guide as opened as soon as its view is built, apart from openShiJingGuide,
        // which is saved only on confirm.
        SharedPreferences sp=getActivity().getSharedPreferences("Config",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =sp.edit();
        editor.putBoolean("hasOpenShijingGuide",true);
        editor.apply();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_shijing_guide, container, false);
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.color.transparent);
        // Centers the window with 48dp side padding, content width and a fixed 340dp height.
        window.getDecorView().setPadding(AlcCommonUtil.dip2px(getContext(), 48f), 0, AlcCommonUtil.dip2px(getContext(), 48f), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = AlcCommonUtil.dip2px(getContext(),340f);
        window.setAttributes(lp);
         // Kept for the confirm press, which saves openShiJingGuide through it.
         configPrefs = getActivity().getSharedPreferences("Config", Context.MODE_PRIVATE);
        // Data and views must exist before bindNextButton, whose listener reads them.
        initGuideData();
        initView(view);
        bindNextButton();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs the display event once the view exists.
        AnalyticsHelper.onEvent("v417shijing_xinshou|实景罗盘-新手引导展示");
    }
}
