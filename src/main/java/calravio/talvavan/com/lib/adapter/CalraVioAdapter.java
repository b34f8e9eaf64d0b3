/*
 * Binds a list of CalraVioEntity sections into a RecyclerView, where each section's type picks
 * both a layout and the way its material list is shown: a rotating banner, a flipper of news rows,
 * a nested grid or list with its own adapter, or fixed ad slots chosen by sort value. The
 * constructor maps types to layouts. convert fills a recycled holder by first setting the title
 * image and then switching on the view type. Every click on a material, at any nesting level, is
 * forwarded to the one ClickHandler together with the activity.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;
import calravio.talvavan.com.lib.weight.AdLayout;
import calravio.talvavan.com.lib.weight.DividerGridItemDecoration;
import calravio.talvavan.com.lib.weight.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import callback.ClickHandler;

import image.ImageLoader2;

import loader.BannerImageLoader;

public class CalraVioAdapter extends BaseQuickAdapter<CalraVioEntity, BaseViewHolder> {

    /**
     * Context for image loading, inflation, layout managers and dp conversion, and the first
     * argument of every click callback.
     */
    public Activity activity;
    /**
     * Shared with every nested adapter and ad slot, so all material clicks end in this one
     * handler.
     */
    public ClickHandler clickListener;

    public CalraVioAdapter(Activity activity, List<CalraVioEntity> data, ClickHandler clickListener) {
        super(data);
        this.activity = activity;
        this.clickListener = clickListener;
        // The delegate must be set before the registerItemType calls below, which reach it through
        // getMultiTypeDelegate; an item's view type is whatever getType returns for its entity.
        setMultiTypeDelegate(new MultiTypeDelegate<CalraVioEntity>() {
            @Override
            public int getItemType(CalraVioEntity entity) {
                return entity.getType();
            }
        });

        // Several types share one layout (4, 5, 8 and 10; 2 and 11); convert tells them apart by
        // view type and sets up the list inside each differently.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.lingji_ce_suan_item_1)
                .registerItemType(2, R.layout.lingji_ce_suan_item_2_11)
                .registerItemType(3, R.layout.lingji_ce_suan_item_3)
                .registerItemType(4, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(5, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(6, R.layout.lingji_ce_suan_item_6)
                .registerItemType(7, R.layout.lingji_ce_suan_item_7)
                .registerItemType(8, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(10, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(11, R.layout.lingji_ce_suan_item_2_11)
                .registerItemType(15, R.layout.lingji_ce_suan_item_15)
                .registerItemType(16, R.layout.lingji_ce_suan_item_custom_view)
                .registerItemType(17, R.layout.lingji_ce_suan_item_17);
    }

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity entity) {
        // Runs for every type, so each registered layout is expected to contain iv_title; an empty
        // image URL hides it, which also hides an image left over from a recycled holder.
        ImageView ivTitle = helper.getView(R.id.iv_title);
        if (TextUtils.isEmpty(entity.getImg_url())) {
            ivTitle.setVisibility(View.GONE);
        } else {
            ivTitle.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadUrlImage(activity, entity.getImg_url(), ivTitle, 0);
        }
        // Branches on the holder's view type, which equals entity.getType through the delegate
        // registered in the constructor.
        switch (helper.getItemViewType()) {
            case 1:
                List<String> list = new ArrayList<>();
                // URLs are collected in material order, so a banner position indexes the same
                // element of getMaterial in the click listener below.
                for (int i = 0; i < entity.getMaterial().size(); i++) {
                    list.add(entity.getMaterial().get(i).getImg_url());
                }
                Banner banner = helper.getView(R.id.banner);
                // With no materials, the banner is hidden and never started.
                if (list.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    banner.setAdapter(new BannerImageLoader(list));
                    banner.setLoopTime(3000);
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            clickListener.click(activity, entity.getMaterial().get(position));
                        }
                    });
                    banner.start();
                } else {
                    banner.setVisibility(View.GONE);
                }

                break;
            case 2:
                RecyclerView recyclerView1 = helper.getView(R.id.recycleView);
                // Four columns per row; a new GridIconAdapter is created on every bind, so the
                // nested list always shows the current entity's materials.
                recyclerView1.setLayoutManager(new GridLayoutManager(activity, 4));
                GridIconAdapter iconAdapter = new GridIconAdapter(activity, R.layout.lingji_ce_suan_icon_item, entity.getMaterial(), clickListener);
                recyclerView1.setAdapter(iconAdapter);
                break;
            case 3:
                ViewFlipper viewFlipper = helper.getView(R.id.flipper);
                // Cleared first because a recycled holder still holds the pages of the entity it
                // showed before; without this, pages would pile up on each bind.
                viewFlipper.removeAllViews();
                for (int i = 0; i < entity.getMaterial().size(); i++) {
                    final View view = View.inflate(activity, R.layout.lingji_ce_suan_news_layout, null);
                    // Each page captures its own material in a final local, so a click reports
                    // that page's item, not the last one in the loop.
                    final CalraVioEntity.MaterialBean n = entity.getMaterial().get(i);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.click(activity, n);
                        }
                    });
                    TextView textView = view.findViewById(R.id.tv_content);
                    ImageView imageView = view.findViewById(R.id.iv_news);
                    textView.setText(entity.getMaterial().get(i).getTitle());
                    ImageLoader2.getInstance().loadUrlImage(activity, entity.getMaterial().get(i).getImg_url(), imageView, R.drawable.lingji_loading_icon);
                    viewFlipper.addView(view);
                }
                break;
            case 4:
                RecyclerView recyclerView2 = helper.getView(R.id.recycleView4);
                recyclerView2.setLayoutManager(new GridLayoutManager(activity, 2));
                // A reused holder keeps its decorations, so the divider is added only on the first
                // bind; adding it each time would stack divider lines.
                if (recyclerView2.getItemDecorationCount() == 0) {
                    recyclerView2.addItemDecoration(new DividerGridItemDecoration(activity, dpToPx(activity, 1), R.color.lineView));
                }
                GridAdAdapter adAdapter1 = new GridAdAdapter(activity, R.layout.lingji_ce_suan_icon_ad_item,
                        entity.getMaterial(), clickListener);
                recyclerView2.setAdapter(adAdapter1);
                break;
            case 5:
                // Same layout, divider and adapter as type 4, but three columns instead of two.
                RecyclerView recyclerView3 = helper.getView(R.id.recycleView4);
                recyclerView3.setLayoutManager(new GridLayoutManager(activity, 3));
                if (recyclerView3.getItemDecorationCount() == 0) {
                    recyclerView3.addItemDecoration(new DividerGridItemDecoration(activity, dpToPx(activity, 1), R.color.lineView));
                }
                GridAdAdapter adAdapter2 = new GridAdAdapter(activity, R.layout.lingji_ce_suan_icon_ad_item,
                        entity.getMaterial(), clickListener);
                recyclerView3.setAdapter(adAdapter2);
                break;
            case 6:
                // Materials go to slots by sort value 1 to 3, not by list position; other sort
                // values are ignored. If two materials share a sort, the later one is bound last
                // and its click listener replaces the earlier one.
                AdLayout adLayout6_1 = helper.getView(R.id.adLayout6_1);
                AdLayout adLayout6_2 = helper.getView(R.id.adLayout6_2);
                AdLayout adLayout6_3 = helper.getView(R.id.adLayout6_3);
                for (int i = 0; i < entity.getMaterial().size(); i++) {
                    final CalraVioEntity.MaterialBean n = entity.getMaterial().get(i);
                    if (entity.getMaterial().get(i).getSort() == 1) {
                        bindAdLayout(adLayout6_1, n);
                    } else if (entity.getMaterial().get(i).getSort() == 2) {
                        bindAdLayout(adLayout6_2, n);
                    } else if (entity.getMaterial().get(i).getSort() == 3) {
                        bindAdLayout(adLayout6_3, n);
                    }
                }
                break;
            case 7:
                AdLayout adLayout7_1 = helper.getView(R.id.adLayout7_1);
                AdLayout adLayout7_2 = helper.getView(R.id.adLayout7_2);
                AdLayout adLayout7_3 = helper.getView(R.id.adLayout7_3);
                AdLayout adLayout7_4 = helper.getView(R.id.adLayout7_4);
                AdLayout adLayout7_5 = helper.getView(R.id.adLayout7_5);
                // Same slot scheme as type 6, with five slots for sort values 1 to 5.
                for (int i = 0; i < entity.getMaterial().size(); i++) {
                    final CalraVioEntity.MaterialBean n = entity.getMaterial().get(i);
                    if (entity.getMaterial().get(i).getSort() == 1) {
                        bindAdLayout(adLayout7_1, n);
                    } else if (entity.getMaterial().get(i).getSort() == 2) {
                        bindAdLayout(adLayout7_2, n);
                    } else if (entity.getMaterial().get(i).getSort() == 3) {
                        bindAdLayout(adLayout7_3, n);
                    } else if (entity.getMaterial().get(i).getSort() == 4) {
                        bindAdLayout(adLayout7_4, n);
                    } else if (entity.getMaterial().get(i).getSort() == 5) {
                        bindAdLayout(adLayout7_5, n);
                    }
                }
                break;
            case 8:
                RecyclerView recyclerView4 = helper.getView(R.id.recycleView4);
                // A single horizontally scrolling row, using the same view id as types 4, 5 and 10
                // but with no divider.
                recyclerView4.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                GridIconMoreAdapter iconMoreAdapter = new GridIconMoreAdapter(activity, R.layout.lingji_ce_suan_icon_more_item, entity.getMaterial(), clickListener);
                recyclerView4.setAdapter(iconMoreAdapter);
                break;
            case 10:
                RecyclerView recyclerView5 = helper.getView(R.id.recycleView4);
                recyclerView5.setLayoutManager(new GridLayoutManager(activity, 2));
                // 8 dp becomes 16 px at density 2.0, applied to all four sides; unlike type 4, no
                // divider decoration is added.
                int padding = dpToPx(activity, 8);
                recyclerView5.setPadding(padding, padding, padding, padding);
                GridAdAdapter adapte_m = new GridAdAdapter(activity, R.layout.lingji_ce_suan_icon_ad_item_margin,
                        entity.getMaterial(), clickListener);
                recyclerView5.setAdapter(adapte_m);
                break;
            case 11:
                RecyclerView recyclerView6 = helper.getView(R.id.recycleView);
                recyclerView6.setLayoutManager(new LinearLayoutManager(activity));
                // Same first-bind-only rule for the divider as in type 4.
                if (recyclerView6.getItemDecorationCount() == 0) {
                    recyclerView6.addItemDecoration(new DividerItemDecoration(activity, 1, dpToPx(activity, 1), R.color.lineView));
                }
                ListAdapter listAdapter = new ListAdapter(activity, R.layout.item_list_kaiyun_shengpin_view, entity.getMaterial(), clickListener);
                recyclerView6.setAdapter(listAdapter);
                break;
            case 15:
                // The image URL holds two title images separated by ';': "a;b" loads a into
                // iv_title1 and b into iv_title2, while an empty URL or any other number of parts
                // loads neither.
                String[] ivData = TextUtils.isEmpty(entity.getImg_url()) ? new String[0] : entity.getImg_url().split(";");
                if (ivData.length == 2) {
                    ImageLoader2.getInstance().loadUrlImage(activity, ivData[0], (ImageView) helper.getView(R.id.iv_title1), 0);
                    ImageLoader2.getInstance().loadUrlImage(activity, ivData[1], (ImageView) helper.getView(R.id.iv_title2), 0);
                }
                List<ImageView> ivList = new ArrayList<>();
                ivList.add((ImageView) helper.getView(R.id.iv_icon1));
                ivList.add((ImageView) helper.getView(R.id.iv_icon2));
                ivList.add((ImageView) helper.getView(R.id.iv_icon3));
                ivList.add((ImageView) helper.getView(R.id.iv_icon4));
                ivList.add((ImageView) helper.getView(R.id.iv_icon5));
                ivList.add((ImageView) helper.getView(R.id.iv_icon6));
                ivList.add((ImageView) helper.getView(R.id.iv_icon7));
                ivList.add((ImageView) helper.getView(R.id.iv_icon8));
                // Materials map to icons by position, the i-th material to the (i+1)-th icon view,
                // and each click reports its own material.
                for (int i = 0; i < entity.getMaterial().size(); i++) {
                    ImageLoader2.getInstance().loadUrlImage(activity, entity.getMaterial().get(i).getImg_url(), ivList.get(i), 0);
                    final CalraVioEntity.MaterialBean n = entity.getMaterial().get(i);
                    ivList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.click(activity, n);
                        }
                    });
                }
                break;
            case 16:

                break;
            case 17:
                RecyclerView listRv = helper.getView(R.id.recycleView);
                // Vertical list of materials shown through ListImageAdapter; no divider is added
                // here.
                listRv.setLayoutManager(new LinearLayoutManager(activity));
                ListImageAdapter listImageAdapter = new ListImageAdapter(activity, R.layout.lingji_ce_suan_item_list, entity.getMaterial(), clickListener);
                listRv.setAdapter(listImageAdapter);
                break;
            default:
                break;
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 1 dp at density 2.75 gives 2.75
     * + 0.5 = 3.25, so 3 px.
     */
    public final int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Fills an ad slot with its material and makes the whole slot report that material on click; a
     * later call on the same slot replaces the listener.
     */
    public final void bindAdLayout(AdLayout adLayout, final CalraVioEntity.MaterialBean n) {
        adLayout.setData(activity, n);
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(activity, n);
            }
        });
    }
}
