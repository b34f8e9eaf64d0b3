/*
 * Shows a purchase grid in which each adapter row holds three ShengPinBaseInfo entries, laid out
 * left, centre and right. setShengPinListData supplies the list of triples. onBindViewHolder reads
 * each row's paid flags from CbgDbHelper, then fills or hides each slot and wires its label and
 * image through bindClick. bindClick forwards taps to the single ItemClickListener and logs an
 * analytics event that depends on whether the slot was already paid.
 */
package com.velviria.cangbaoge.adapter;

import com.velviria.cangbaoge.util.CbgAnalytics;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import data.store.CbgDbHelper;
import data.store.ShengPinDatabase;

import java.util.List;

import image.ImageLoader2;

/**
 * Each adapter position is one row of three slots, so getItemCount counts rows, not goods.
 */
public class ShengPinBuyRVAdapter extends RecyclerView.Adapter<ShengPinBuyRVAdapter.ShengPinViewHolder> {
    public Activity activity;
    /**
     * Each inner list must hold at least three entries, because onBindViewHolder reads indices 0,
     * 1 and 2 without a size check. A slot whose thumbnail and name are both null is drawn as
     * empty.
     */
    public List<List<ShengPinBaseInfo>> dataList;
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(ShengPinBaseInfo wishPoolGoodsInfo);

        void onBottomTvClick(ShengPinBaseInfo wishPoolGoodsInfo);

        void onImgClick(ShengPinBaseInfo wishPoolGoodsInfo);
    }

    /**
     * Each bind sets a fresh listener that replaces the view's previous one. A tap always calls
     * onItemClick first, then onBottomTvClick for the three label ids or onImgClick for the three
     * image ids. With no itemClickListener set, no callback fires and no analytics event is
     * logged. isPayed is captured at bind time, so a purchase made later shows only once the row
     * is bound again.
     */
    public final void bindClick(View targetView, ShengPinBaseInfo wpInfo, boolean isPayed) {
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(wpInfo);
                    if (targetView.getId() == R.id.cbg_item_qing_left_text || targetView.getId() == R.id.cbg_item_qing_centre_text || targetView.getId() == R.id.cbg_item_qing_right_text) {
                        itemClickListener.onBottomTvClick(wpInfo);
                    } else if (targetView.getId() == R.id.cbg_item_box_left || targetView.getId() == R.id.cbg_item_box_centre || targetView.getId() == R.id.cbg_item_box_right) {
                        itemClickListener.onImgClick(wpInfo);
                    }

                    // An unpaid slot logs an event named by its goods name plus a fixed suffix. A
                    // paid slot logs the single repeat-offering event.
                    if (!isPayed) {
                        CbgAnalytics.onShouYeGongQingEvent(getActivity(ShengPinBuyRVAdapter.this), wpInfo.getGoods_name() + "按钮点击");
                    } else {
                        CbgAnalytics.onShouYeGongQingAgainEvent(getActivity(ShengPinBuyRVAdapter.this));
                    }
                }
            }
        });
    }

    /**
     * Holds the views for three slots. Each slot has an image, a name, an effect tag, a clickable
     * label and a hot-tag image.
     */
    public class ShengPinViewHolder extends RecyclerView.ViewHolder {
        public ImageView boxLeftImg;
        public ImageView boxCentreImg;
        public ImageView boxRightImg;
        public TextView boxNameLeft;
        public TextView boxNameCenter;
        public TextView boxNameRight;
        public TextView qingLeftText;
        public TextView qingCentreText;
        public TextView qingRightText;
        public TextView boxNameLeftTag;
        public ImageView leftHotTag;
        public TextView boxNameCenterTag;
        public ImageView centerHotTag;
        public TextView boxNameRightTag;
        public ImageView rightHotTag;

        public ShengPinViewHolder(View view) {
            super(view);
            boxLeftImg = view.findViewById(R.id.cbg_item_box_left);
            boxCentreImg = view.findViewById(R.id.cbg_item_box_centre);
            boxRightImg = view.findViewById(R.id.cbg_item_box_right);
            boxNameLeft = view.findViewById(R.id.cbg_item_box_name_left);
            boxNameCenter = view.findViewById(R.id.cbg_item_box_name_center);
            boxNameRight = view.findViewById(R.id.cbg_item_box_name_right);
            qingLeftText = view.findViewById(R.id.cbg_item_qing_left_text);
            qingCentreText = view.findViewById(R.id.cbg_item_qing_centre_text);
            qingRightText = view.findViewById(R.id.cbg_item_qing_right_text);
            boxNameLeftTag = view.findViewById(R.id.cbg_item_box_name_left_tag);
            boxNameCenterTag = view.findViewById(R.id.cbg_item_box_name_center_tag);
            boxNameRightTag = view.findViewById(R.id.cbg_item_box_name_right_tag);
            leftHotTag = view.findViewById(R.id.cbg_item_box_name_left_hot_tag);
            centerHotTag = view.findViewById(R.id.cbg_item_box_name_center_hot_tag);
            rightHotTag = view.findViewById(R.id.cbg_item_box_name_right_hot_tag);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ShengPinBuyRVAdapter(Activity activity) {
        this.activity = activity;
        goodsManager = ShengPinDatabase.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public ShengPinDatabase goodsManager;

    /**
     * Replaces the whole grid and redraws every row. The list is kept by reference, not copied.
     */
    public void setShengPinListData(List<List<ShengPinBaseInfo>> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ShengPinBuyRVAdapter.ShengPinViewHolder shengPinViewHolder, int i) {
        // A missing list or a null row returns before any view is touched, so a reused holder
        // keeps whatever its previous row showed.
        if (dataList == null) {
            return;
        }

        List<ShengPinBaseInfo> itemList = dataList.get(i);
        if (itemList == null) {
            return;
        }
        // Slots are read by fixed indices 0, 1 and 2, and the paid flags fetched next use the same
        // order, so isPayed[k] belongs to slot k.
        ShengPinBaseInfo leftInfo = itemList.get(0);
        ShengPinBaseInfo centreInfo = itemList.get(1);
        ShengPinBaseInfo rightInfo = itemList.get(2);
        //查看物品是否被购买了
        boolean isPayed[] = CbgDbHelper.initIsPayShengPin(activity, itemList);

        ImageLoader2 imageLoader = ImageLoader2.getInstance();

        //左侧图片处理
        String goods_thump_pic = leftInfo.getGoods_thump_pic();
        String goods_name = leftInfo.getGoods_name();
        String effectTag = leftInfo.getGoods_effect_tag();
        String goods_market_tag = leftInfo.getGoods_market_tag();
        // A null thumbnail together with a null name marks the slot as empty and hides all five of
        // its views. The else branch makes them visible again, so a recycled holder ends up
        // correct either way.
        if (goods_thump_pic == null && goods_name == null) {
            shengPinViewHolder.boxLeftImg.setVisibility(View.GONE);
            shengPinViewHolder.qingLeftText.setVisibility(View.GONE);
            shengPinViewHolder.boxNameLeft.setVisibility(View.GONE);
            shengPinViewHolder.boxNameLeftTag.setVisibility(View.GONE);
            shengPinViewHolder.leftHotTag.setVisibility(View.GONE);
        } else {
            shengPinViewHolder.boxLeftImg.setVisibility(View.VISIBLE);
            shengPinViewHolder.qingLeftText.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxNameLeft.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxNameLeftTag.setVisibility(View.VISIBLE);
            imageLoader.loadUrlImage(activity, goods_thump_pic, shengPinViewHolder.boxLeftImg, R.drawable.cbg_sp_detail_default);
            shengPinViewHolder.boxNameLeft.setText(goods_name);
            shengPinViewHolder.boxNameLeftTag.setText(effectTag);
            // A non-empty market tag is treated as an image URL and loaded into the hot-tag view.
            // A null or empty tag hides that view.
            if (goods_market_tag != null && !goods_market_tag.equals("")) {
                shengPinViewHolder.leftHotTag.setVisibility(View.VISIBLE);
                imageLoader.loadUrlImage(activity, goods_market_tag, shengPinViewHolder.leftHotTag, 0);
            } else {
                shengPinViewHolder.leftHotTag.setVisibility(View.GONE);
            }

            // Paid slots get the cbg_gongqing_again label, and all others get cbg_main_gongqing.
            if (isPayed[0]) {
                shengPinViewHolder.qingLeftText.setText(R.string.cbg_gongqing_again);
            } else {
                shengPinViewHolder.qingLeftText.setText(R.string.cbg_main_gongqing);
            }
            // Only the label and the image receive click listeners; the name and tag views stay
            // inert.
            bindClick(shengPinViewHolder.qingLeftText, leftInfo, isPayed[0]);
            bindClick(shengPinViewHolder.boxLeftImg, leftInfo, isPayed[0]);
        }

        //中间物品图片处理
        String centreImgUrl = centreInfo.getGoods_thump_pic();
        String centreName = centreInfo.getGoods_name();
        String centreTag = centreInfo.getGoods_effect_tag();
        String goods_market_tag_centre = centreInfo.getGoods_market_tag();
        // The centre slot follows the same empty-slot, hot-tag, label and click rules as the left
        // slot.
        if (centreImgUrl == null && centreName == null) {
            shengPinViewHolder.qingCentreText.setVisibility(View.GONE);
            shengPinViewHolder.boxNameCenter.setVisibility(View.GONE);
            shengPinViewHolder.boxCentreImg.setVisibility(View.GONE);
            shengPinViewHolder.boxNameCenterTag.setVisibility(View.GONE);
            shengPinViewHolder.centerHotTag.setVisibility(View.GONE);
        } else {
            shengPinViewHolder.qingCentreText.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxNameCenter.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxCentreImg.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxNameCenterTag.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxNameCenterTag.setText(centreTag);
            if (isPayed[1]) {
                shengPinViewHolder.qingCentreText.setText(R.string.cbg_gongqing_again);
            } else {
                shengPinViewHolder.qingCentreText.setText(R.string.cbg_main_gongqing);
            }
            imageLoader.loadUrlImage(activity, centreImgUrl, shengPinViewHolder.boxCentreImg, R.drawable.cbg_sp_detail_default);
            if (goods_market_tag_centre != null && !goods_market_tag_centre.equals("")) {
                shengPinViewHolder.centerHotTag.setVisibility(View.VISIBLE);
                imageLoader.loadUrlImage(activity, goods_market_tag_centre, shengPinViewHolder.centerHotTag, 0);
            } else {
                shengPinViewHolder.centerHotTag.setVisibility(View.GONE);
            }
            bindClick(shengPinViewHolder.qingCentreText, centreInfo, isPayed[1]);
            shengPinViewHolder.boxNameCenter.setText(centreName);
            bindClick(shengPinViewHolder.boxCentreImg, centreInfo, isPayed[1]);
        }

        //右侧物品图片处理
        String rightImgUrl = rightInfo.getGoods_thump_pic();
        String rightName = rightInfo.getGoods_name();
        String rightEffectTag = rightInfo.getGoods_effect_tag();
        String goods_market_tag_right = rightInfo.getGoods_market_tag();
        // The right slot follows the same rules, except that its hot tag uses the detail default
        // drawable as a placeholder instead of 0.
        if (rightImgUrl == null && rightName == null) {
            shengPinViewHolder.qingRightText.setVisibility(View.GONE);
            shengPinViewHolder.boxNameRight.setVisibility(View.GONE);
            shengPinViewHolder.boxRightImg.setVisibility(View.GONE);
            shengPinViewHolder.boxNameRightTag.setVisibility(View.GONE);
            shengPinViewHolder.rightHotTag.setVisibility(View.GONE);
        } else {
            shengPinViewHolder.qingRightText.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxNameRight.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxRightImg.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxNameRightTag.setVisibility(View.VISIBLE);
            shengPinViewHolder.boxNameRightTag.setText(rightEffectTag);

            if (isPayed[2]) {
                shengPinViewHolder.qingRightText.setText(R.string.cbg_gongqing_again);
            } else {
                shengPinViewHolder.qingRightText.setText(R.string.cbg_main_gongqing);
            }

            imageLoader.loadUrlImage(activity, rightImgUrl, shengPinViewHolder.boxRightImg, R.drawable.cbg_sp_detail_default);
            if (goods_market_tag_right != null && !goods_market_tag_right.equals("")) {
                shengPinViewHolder.rightHotTag.setVisibility(View.VISIBLE);
                imageLoader.loadUrlImage(activity, goods_market_tag_right, shengPinViewHolder.rightHotTag, R.drawable.cbg_sp_detail_default);
            } else {
                shengPinViewHolder.rightHotTag.setVisibility(View.GONE);
            }
            bindClick(shengPinViewHolder.qingRightText, rightInfo, isPayed[2]);
            shengPinViewHolder.boxNameRight.setText(rightName);
            bindClick(shengPinViewHolder.boxRightImg, rightInfo, isPayed[2]);
        }
    }

    @NonNull
    @Override
    public ShengPinViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int index) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cbg_main_goodsitem_layout, viewGroup, false);
        ShengPinBuyRVAdapter.ShengPinViewHolder holder = new ShengPinBuyRVAdapter.ShengPinViewHolder(itemView);
        return holder;
    }

    /**
     * Static accessor that lets bindClick's anonymous listener reach the activity for analytics.
     */
    public static Activity getActivity(ShengPinBuyRVAdapter adapter) {
        return adapter.activity;
    }

    public static ItemClickListener getItemClickListener(ShengPinBuyRVAdapter adapter) {
        return adapter.itemClickListener;
    }
}
