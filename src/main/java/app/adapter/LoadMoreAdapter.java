/*
 * Shows a load-more row. The adapter inflates a fixed layout, and each holder gives its image an
 * animation drawable and starts it when created; binding a LoadMoreModel changes nothing.
 */
package app.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.recycler.adapter.R;

import app.model.LoadMoreModel;

/**
 * 上拉加载更多
 */
public class LoadMoreAdapter extends ListItemAdapter<LoadMoreModel, LoadMoreAdapter.LoadMoreHolder> {


    public LoadMoreAdapter() {
        super(R.layout.lib_adapter_loadmore);
    }

    @Override
    public LoadMoreHolder getHolder(View view) {
        return new LoadMoreHolder(view);
    }

    public class LoadMoreHolder extends MMCBaseHolder<LoadMoreModel> {

        public final ImageView loadingImage;
        public final AnimationDrawable loadingAnimation;

        public LoadMoreHolder(View itemView) {
            super(itemView);
            loadingImage = itemView.findViewById(R.id.alc_sub_loading_img);
            loadingImage.setBackgroundResource(R.drawable.lib_adapter_loadmore_default);
            // The cast assumes the background is an AnimationDrawable; any other drawable type
            // throws ClassCastException here.
            loadingAnimation = (AnimationDrawable) loadingImage.getBackground();

            // The start is posted to the next animation frame instead of being called directly in
            // the constructor.
            loadingImage.postOnAnimation(new Runnable() {
                @Override
                public void run() {
                    loadingAnimation.start();
                }
            });
        }

        @Override
        public void setData(LoadMoreModel model) {

        }
    }
}
