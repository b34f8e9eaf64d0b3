/*
 * Builds the share image off-screen. The constructors inflate the layout into this view. The
 * caller then sets the grade picture, the title, the two date rows and the content rows, and the
 * rows are appended to the content container in call order. setDate and setContentData only
 * append, so calling either twice duplicates rows. createShareView measures and lays the view out
 * from its layout params, then draws it into a new bitmap.
 */
package com.velviria.almanac.almanac.zeri.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.databinding.AlmanacZeriDetailShareLayoutBinding;
import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import zeri.ZeriHelper;
import zeri.ZeriTextBuilder;

/**
 * 择日(择时)详情的分享图：吉凶等级、标题、日期与各项内容，createShareView 画成图片
 */
public class ZeriShareView extends FrameLayout {

    /**
     * 内容各项的先后：卦象、吉时、方位、利月、相冲、卦象二；没有的跳过
     */
    private static final String[] ITEM_KEYS = {"guaxiang", "jishi", "fangwei", "liyue", "xiangchong", "guaxiang2"};

    /**
     * Assigned by initViews in both constructors, so every setter can use it.
     */
    private AlmanacZeriDetailShareLayoutBinding binding;

    public ZeriShareView(Context context) {
        super(context);
        initViews();
    }

    public ZeriShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // attachToRoot true places the inflated layout directly inside this FrameLayout.
        binding = AlmanacZeriDetailShareLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setScore(int score, boolean isNormal) {
        // ZeriHelper picks the grade picture from the score and the isNormal flag.
        binding.almanacZeriShareImgIv.setImageResource(ZeriHelper.getJxPicture(score, isNormal));
    }

    public void setTitleText(String title) {
        binding.almanacZeriShareTitleTv.setText(title);
    }

    /**
     * 公历与农历两行
     */
    public void setDate(AlmanacData data) {
        ZeriTextBuilder builder = new ZeriTextBuilder();
        // Each helper fills a fresh builder, which becomes a title-only row; null content hides
        // the second line.
        ZeriHelper.getSolarStr(getContext(), data, builder);
        addRow(builder, null);
        builder = new ZeriTextBuilder();
        ZeriHelper.getLuanrStr(getContext(), data, builder);
        addRow(builder, null);
    }

    public void setContentData(boolean isZeri, ArrayMap<String, ZeriDetailItemData> items) {
        // Rows follow ITEM_KEYS order, whatever order the map holds. Keys outside ITEM_KEYS are
        // never shown.
        for (String key : ITEM_KEYS) {
            ZeriDetailItemData item = items.get(key);
            if (item != null) {
                addRow(item.getTitle(), item.getDetail());
            }
        }
    }

    private void addRow(CharSequence title, CharSequence content) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.almanac_zeri_detail_item, binding.almanacZeriShareContentContainer, false);
        ((TextView) row.findViewById(R.id.almanac_zeri_detail_title_tv)).setText(title);
        TextView contentView = row.findViewById(R.id.almanac_zeri_detail_content_tv);
        contentView.setText(content);
        // A null content hides the content view, so the row takes up only the title line.
        contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
        binding.almanacZeriShareContentContainer.addView(row);
    }

    /**
     * 按布局参数量出大小后画成图片；调用方把宽高的 MeasureSpec 放在布局参数里
     */
    public Bitmap createShareView() {
        // The layout params must be set, and their width and height must hold MeasureSpecs. For
        // example, makeMeasureSpec(1080, EXACTLY) with makeMeasureSpec(0, UNSPECIFIED) gives an
        // image 1080 wide and as tall as its content.
        measure(getLayoutParams().width, getLayoutParams().height);
        // Laid out at the origin, so drawing into the bitmap starts at 0,0 whatever the view's
        // position elsewhere.
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // Bitmap.createBitmap throws for a zero size, so an empty measurement yields a 1×1 image
        // instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getMeasuredWidth()), Math.max(1, getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
