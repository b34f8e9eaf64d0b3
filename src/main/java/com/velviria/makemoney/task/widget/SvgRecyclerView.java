/*
 * Starts the SVGA animation of a tuia ad banner when its item view is added to this RecyclerView,
 * and stops it when that view is removed, so playback follows the item's presence in the list.
 * findAdSvg does the lookup for both hooks by matching fixed view tags.
 */
package com.velviria.makemoney.task.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAImageView;

public class SvgRecyclerView extends RecyclerView {

    public SvgRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SvgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SvgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private SVGAImageView findAdSvg(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag();

        // 寻找广告item
        if ("tuia_ad_item".equals(tag)) {
            ViewGroup adItemLayout = (ViewGroup) view;
            // 广告item根布局的第一个子布局，是广告的根布局
            ViewGroup adLayout = (ViewGroup) adItemLayout.getChildAt(0);
            // Only direct children are checked at each of the two levels; scanning containers in
            // child order, the first SVGAImageView found is returned, and any other layout yields
            // null.
            for (int i = 0; i < adLayout.getChildCount(); i++) {
                // 寻找广告中的小banner
                View child = adLayout.getChildAt(i);
                if ("tuia_banner_ad_container_tag".equals(child.getTag())) {
                    // 找到小banner容器，判断里面是否有svg
                    ViewGroup bannerContainer = (ViewGroup) child;
                    for (int j = 0; j < bannerContainer.getChildCount(); j++) {
                        View grandson = bannerContainer.getChildAt(j);
                        if (grandson instanceof SVGAImageView) {
                            // 广告中的小banner是svg，控制他的播放状态
                            return (SVGAImageView) bannerContainer.getChildAt(j);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // 如果子布局是一个广告，那他排列到可见区域后，要开始svg动画
        SVGAImageView svg = findAdSvg(child);
        if (svg != null) {
            svg.startAnimation();
        }
    }

    @Override
    public void onViewRemoved(View child) {
        // 如果子布局是一个广告，那他离开recyclerView可见区域后，要停掉svg动画
        SVGAImageView svg = findAdSvg(child);
        if (svg != null) {
            // RecyclerView may recycle a removed view and add it again later, at which point
            // onViewAdded starts the banner once more.
            svg.stopAnimation(false);
        }

        super.onViewRemoved(child);
    }
}
