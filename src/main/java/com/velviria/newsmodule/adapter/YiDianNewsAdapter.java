/*
 * Renders a mixed feed held as a list of plain Objects: news, video and gallery cards, ad cards, a
 * constellation fortune card, a refresh card, host-supplied ad views, quiz items, essays and ad
 * materials. getItemViewType turns each item into one of the int codes below, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills the holder and wires its
 * clicks, choosing its branch again by the item's runtime class. Binding shares state across
 * items: readMap for read marks, the constellation choice and image, the loadingMore flag and the
 * otherAdViews map. The setters must run before the matching cards bind: setXingZuoBean before a
 * constellation card, setRecyclerView to enable load-more near the list end, setChannel and
 * setYdUserId before clicks that pass them on.
 */
package com.velviria.newsmodule.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.AdBean;
import com.velviria.almanac.base.bean.EssayBean;
import com.velviria.almanac.base.bean.XingZuoBean;
import com.velviria.almanac.base.util.ActivityJumper;
import com.velviria.almanac.base.view.LingjiRatingBar;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.alc.BrandUtils;
import com.velviria.newsmodule.R;
import com.velviria.newsmodule.bean.NewsCardBean;
import com.velviria.newsmodule.bean.XinLangBean;
import com.velviria.newsmodule.bean.QuatatorAdBean;
import com.velviria.newsmodule.dialog.ChooseConstellationDialog;
import com.velviria.newsmodule.test.activity.XinlangQuestionActivity;
import com.velviria.newsmodule.view.SelfLinearLayout;
import com.velviria.newsmodule.view.YiDianDislikeDialog;
import com.velviria.newsmodule.widget.YiDianNewsRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import oms.mmc.util.LogUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding3.NewsApi;

import app.newsweb.NewsWebNavigator;

import config.ConfigStore;

import apputils.AppUtils;

import app.provider.ProviderRegistry;

import almanac.appext.EventTracker;

import app.navigation.AppLauncher;

/**
 * Adapter over a heterogeneous list. One code decides holder type, layout and binding branch, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must stay in agreement for every item
 * kind.
 */
@Deprecated
public class YiDianNewsAdapter extends RecyclerView.Adapter<YiDianNewsAdapter.NewsViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Each field is
     * final with a literal initializer, so it is a compile-time constant and can serve as a switch
     * case label. RecyclerView pools holders per code, so the values must stay distinct.
     */
    public final int bigPicType = 0;
    public final int threePicType = 1;
    public final int singlePicType = 2;
    public final int videoType = 3;
    public final int constellationType = 4;
    public final int testType = 5;
    public final int reservedType = 6;
    public final int essayListType = 7;
    public final int essayAltType = 8;
    public final int refreshType = 9;
    public final int otherAdType = 10;
    public final int textNewsType = 11;

    /**
     * The caller's list, stored by reference and not copied. Any change the caller makes to it
     * must be followed by a RecyclerView notify call, because positions used during binding index
     * straight into this list.
     */
    public List<Object> items;
    public Context context;
    public FragmentManager fragmentManager;
    public LayoutInflater inflater;

    /**
     * Read marks for item titles. Only the presence of a key matters, since the stored value is
     * never read back. News cards are keyed by item id and quiz and essay items by their id as
     * text. Ad materials use the URL length times the position: a 40-character thumbnail URL at
     * position 3 gives the key "120".
     */
    public HashMap<String, Integer> readMap = new HashMap<>();
    public String channel;
    public XingZuoBean xingZuoBean;
    /**
     * Index of the chosen constellation. It is handed to the picker dialog so the current choice
     * is preselected, and it is replaced when the user picks another.
     */
    public int constellationIndex = 0;
    /**
     * Parsed with Color.parseColor on every bind and click, so it must stay a valid color string
     * or parseColor throws IllegalArgumentException.
     */
    public String titleReadColor = "#999999";
    /**
     * Drawable id of the chosen constellation picture. Zero means nothing has been chosen, and the
     * constellation card then loads R.mipmap.consellation_code_0 instead.
     */
    public int constellationImageRes = 0;
    /**
     * Host-supplied ad views keyed by adapter position. An "otherAd" card at position p shows the
     * view stored under p, so the keys must be moved whenever items are inserted or removed before
     * that position.
     */
    public HashMap<Integer, View> otherAdViews = new HashMap<>();
    // 是否正在加载更多数据
    public boolean loadingMore = false;

    public String umKey;

    /**
     * Replaced by a new dialog on each showConstellationDialog call. It is kept in a field so the
     * pick callback can dismiss the same instance.
     */
    public ChooseConstellationDialog constellationDialog;

    /**
     * Receives the constellation index after a pick and the refresh request from a refresh card.
     * Both calls are skipped while it is null.
     */
    public OnConstellationChangeListener constellationListener;

    /**
     * Replaced by a new dialog on every dislike tap and on every showDislikeDialog call.
     */
    public YiDianDislikeDialog dislikeDialog;

    /**
     * While null, binding never asks for more data, so the list stops at whatever the caller has
     * loaded.
     */
    public YiDianNewsRecyclerView recyclerView;

    /**
     * Filled once in the constructor from configuration. The constellation card uses the first
     * three entries only when there are at least three.
     */
    public List<QuatatorAdBean> quatatorAds;

    /**
     * Passed as the "ydUserId" argument to each dislike dialog opened from a news card.
     */
    public String ydUserId;


    /**
     * The configuration is read only here, so a config change made later reaches only adapters
     * built after it. A value that is not a JSON array of objects makes Gson throw from this
     * constructor.
     */
    public YiDianNewsAdapter(Context context, List<Object> items, FragmentManager fragmentManager) {
        this.items = items;
        this.context = context;
        this.fragmentManager = fragmentManager;
        inflater = LayoutInflater.from(context);
        // The third argument is a JSON array of three img/url objects. That is exactly enough to
        // pass the size check of at least three made when the constellation card binds.
        String quataTorAds = ConfigStore.getInstance().getKey(context, "quatatorAd", "[{\"img\":\"https://img.example/image/ad3f78972ac6df-206x180.png\",\"url\":\"https://pages.example/xingzuopeidui/index.html\"},{\"img\":\"https://img.example/image/67adb2d2a44629-206x180.png\",\"url\":\"https://pages.example/xingzuopeidui/index.html\"},{\"img\":\"https://img.example/image/763463bfc880d4-206x180.png\",\"url\":\"https://service.example/gerenzhanxing/index\"}]");
        // The TypeToken gives Gson the full element type List<QuatatorAdBean>, which a plain class
        // literal cannot carry.
        quatatorAds = new Gson().fromJson(quataTorAds, new TypeToken<List<QuatatorAdBean>>() {
        }.getType());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows nothing rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // News cards are classified first by ctype and then by dtype or ad template. Examples:
        // ctype "video" with dtype "bigpic" gives videoType (3), "news" with "bigpic" gives
        // bigPicType (0), and an advertisement with template "25" gives singlePicType (2). ctype
        // and template are compared with equals on the value itself, so both must be non-null for
        // these cards.
        if (items != null && items.size() > 0 && items.get(position) instanceof NewsCardBean) {
            NewsCardBean cardBean = (NewsCardBean) items.get(position);
            if (cardBean.getCtype().equals("news")
                    || cardBean.getCtype().equals("video")
                    || cardBean.getCtype().equals("picture_gallery")) {

                // The literal-first comparisons let a null or unknown dtype fall through to the
                // default at the end instead of throwing.
                String dtype = cardBean.getDtype();
                if ("bigpic".equals(dtype)) {
                    if ("video".equals(cardBean.getCtype())) {
                        return videoType;
                    } else {
                        return bigPicType;
                    }
                } else if ("threepic".equals(dtype)) {
                    return threePicType;
                } else if ("singlepic".equals(dtype)) {
                    return singlePicType;
                } else if ("nopic".equals(dtype)) {
                    return textNewsType;
                }
            } else if (cardBean.getCtype().equals("advertisement")) {
                // Ad templates pick the layout: 21 and 3 use the big picture, 25 and 4 use the
                // single picture, and 31 and 40 use three pictures. Any other template falls
                // through to the default.
                String template = cardBean.getTemplate();
                if (template.equals("21") || template.equals("3")) {
                    return bigPicType;
                } else if (template.equals("25") || template.equals("4")) {
                    return singlePicType;
                } else if (template.equals("31") || template.equals("40")) {
                    return threePicType;
                }
            } else if (cardBean.getCtype().equals("constellation")) {
                return constellationType;
            } else if (cardBean.getCtype().equals("refresh")) {
                return refreshType;
            } else if (cardBean.getCtype().equals("otherAd")) {
                // Cards with ctype "otherAd" have no content of their own. Their view comes from
                // otherAdViews when they bind.
                return otherAdType;
            }

        } else if (items != null && items.size() > 0 && items.get(position) instanceof XinLangBean.DataBean) {
            return testType;
        } else if (items != null && items.size() > 0 && items.get(position) instanceof EssayBean.DataBean.ListBean) {
            return essayListType;
        } else if (items != null && items.size() > 0 && items.get(position) instanceof AdBean.ListBean.MaterialBean) {
            // Ad materials share the essay layout and holder. onBindViewHolder tells the two apart
            // again by class, and there it sets the subtitle and ad sign that essays clear.
            return essayListType;
        }

        // RecyclerView.Adapter returns 0 here, which is the same code as bigPicType. Any item left
        // unmatched above is therefore inflated and bound as a big-picture card.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot set to false, because RecyclerView attaches
        // the item view itself. The holder class must match the instanceof casts made in
        // onBindViewHolder.
        NewsViewHolder viewHolder = null;
        switch (viewType) {
            case bigPicType:
                View viewBigPic = inflater.inflate(R.layout.yidian_news_item_news_big_pic, parent, false);
                viewHolder = new BigPicViewHolder(viewBigPic);
                break;
            case threePicType:
                View viewThreePic = inflater.inflate(R.layout.yidian_news_item_news_three_pic, parent, false);
                viewHolder = new ThreePicViewHolder(viewThreePic);
                break;
            case singlePicType:
                View viewSinglePic = inflater.inflate(R.layout.yidian_news_item_news_small_pic, parent, false);
                viewHolder = new SinglePicViewHolder(viewSinglePic);
                break;
            case videoType:
                View viewVideo = inflater.inflate(R.layout.yidian_news_item_news_video, parent, false);
                viewHolder = new VideoViewHolder(viewVideo);
                break;
            case constellationType:
                View viewConstellation = inflater.inflate(R.layout.alc_quatator_xingzuo, parent, false);
                viewHolder = new ConstellationViewHolder(viewConstellation);
                break;
            case testType:
                // Quiz items are wrapped in ConstellationViewHolder. Binding touches only the base
                // NewsViewHolder fields for them, so constellation-only views that the quiz layout
                // lacks are left as findViewById found them.
                View viewTest = inflater.inflate(R.layout.alc_test_item, parent, false);
                viewHolder = new ConstellationViewHolder(viewTest);
                break;
            case reservedType:
                break;
            case essayListType:
                View viewEssay = inflater.inflate(R.layout.alc_essay_item, parent, false);
                viewHolder = new EssayViewHolder(viewEssay);
                break;
            case essayAltType:
                View viewEssayAlt = inflater.inflate(R.layout.alc_essay_item, parent, false);
                viewHolder = new EssayViewHolder(viewEssayAlt);
                break;
            case refreshType:
                View viewRefresh = inflater.inflate(R.layout.alc_refresh, parent, false);
                viewHolder = new RefreshViewHolder(viewRefresh);
                break;
            case otherAdType:
                View viewOtherAd = inflater.inflate(R.layout.alc_other_ad, parent, false);
                viewHolder = new OtherAdViewHolder(viewOtherAd);
                break;
            case textNewsType:
                View viewTextNews = inflater.inflate(R.layout.alc_text_news, parent, false);
                viewHolder = new TextNewsViewHolder(viewTextNews);
                break;

        }
        return viewHolder;
    }

    public XingZuoBean getXingZuoBean() {
        return xingZuoBean;
    }




    @Override
    public void onBindViewHolder(final NewsViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (recyclerView != null) {
            // Asks for the next page once the bound position is within the last nine items of a
            // list holding more than ten. With 30 items, binding positions 21 to 29 can trigger
            // it. The flag blocks further requests until onLoadMoreFinish clears it, and only that
            // callback clears it: a load that never reports finishing stops all later requests.
            if (position > items.size() - 10 && !loadingMore && items.size() > 10) {
                loadingMore = true;
                recyclerView.loadMore(false, new YiDianNewsRecyclerView.LoadStatusListener() {
                    @Override
                    public void onLoadMoreFinish() {
                        loadingMore = false;
                    }

                    @Override
                    public void onRefreshFinish() {

                    }
                });
            }
        }
        // Every item kind sets its own text, colors and listeners on each bind, because a recycled
        // holder still carries the values of the item it showed before.
        if (items.get(position) instanceof NewsCardBean) {
            final NewsCardBean bean = (NewsCardBean) items.get(position);
            if (bean.getCtype().equals("constellation")) {
                // With no constellation picked yet, the card shows the first default picture.
                if (constellationImageRes == 0) {
                    Glide.with(context).load(R.mipmap.consellation_code_0).into(ConstellationViewHolder.getConstellationImage((ConstellationViewHolder) holder));

                } else {
                    Glide.with(context).load(constellationImageRes).into(ConstellationViewHolder.getConstellationImage((ConstellationViewHolder) holder));
                }
                // One device brand gets "指数" (index) wording on the labels and the other devices
                // get "运势" (fortune) wording. The wealth, health and business labels use the same
                // text in both branches.
                if (BrandUtils.isHuawei(context)) {
                    ConstellationViewHolder.getGeneralText((ConstellationViewHolder) holder).setText("整体指数");
                    ConstellationViewHolder.getEmotionText((ConstellationViewHolder) holder).setText("感情指数");
                    ConstellationViewHolder.getWorkText((ConstellationViewHolder) holder).setText("工作指数");
                    ConstellationViewHolder.getWealthText((ConstellationViewHolder) holder).setText("财运指数");
                    ConstellationViewHolder.getHealthText((ConstellationViewHolder) holder).setText("健康指数");
                    ConstellationViewHolder.getBusinessText((ConstellationViewHolder) holder).setText("商谈指数");
                    ConstellationViewHolder.getTitleText((ConstellationViewHolder) holder).setText("整体指数");
                    ConstellationViewHolder.getWorkTitleText((ConstellationViewHolder) holder).setText("工作指数");
                    ConstellationViewHolder.getWealthTitleText((ConstellationViewHolder) holder).setText("财富指数");
                    ConstellationViewHolder.getHealthTitleText((ConstellationViewHolder) holder).setText("健康指数");
                    ConstellationViewHolder.getEmotionTitleText((ConstellationViewHolder) holder).setText("感情指数");
                } else {
                    ConstellationViewHolder.getGeneralText((ConstellationViewHolder) holder).setText("整体运势");
                    ConstellationViewHolder.getEmotionText((ConstellationViewHolder) holder).setText("感情运势");
                    ConstellationViewHolder.getWorkText((ConstellationViewHolder) holder).setText("工作运势");
                    ConstellationViewHolder.getWealthText((ConstellationViewHolder) holder).setText("财运指数");
                    ConstellationViewHolder.getHealthText((ConstellationViewHolder) holder).setText("健康指数");
                    ConstellationViewHolder.getBusinessText((ConstellationViewHolder) holder).setText("商谈指数");
                    ConstellationViewHolder.getTitleText((ConstellationViewHolder) holder).setText("整体运势");
                    ConstellationViewHolder.getWorkTitleText((ConstellationViewHolder) holder).setText("工作运势");
                    ConstellationViewHolder.getWealthTitleText((ConstellationViewHolder) holder).setText("财富运势");
                    ConstellationViewHolder.getHealthTitleText((ConstellationViewHolder) holder).setText("健康运势");
                    ConstellationViewHolder.getEmotionTitleText((ConstellationViewHolder) holder).setText("感情运势");
                }
                // Every rebind resets the card to today's reading, which is tab 0. xingZuoBean and
                // its data must already be set, because they are dereferenced without a check.
                setXingzuoInfo((ConstellationViewHolder) holder, xingZuoBean.getData(), 0);
                // The picker opens from three places: the choose icon, the date text and the name
                // text. All three run the same dialog path.
                ConstellationViewHolder.getChooseImage(((ConstellationViewHolder) holder)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConstellationDialog((ConstellationViewHolder) holder);
                    }
                });
                ConstellationViewHolder.getTimeText((ConstellationViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConstellationDialog((ConstellationViewHolder) holder);
                    }
                });
                ConstellationViewHolder.getNameText((ConstellationViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConstellationDialog((ConstellationViewHolder) holder);
                    }
                });
                // The period buttons map to tab codes in setXingzuoInfo: today 0, tomorrow 1, this
                // week 2, this month 3 and this year 4. The data is read from xingZuoBean when the
                // button is tapped, so a newer bean set since the last bind is used.
                ConstellationViewHolder.getTodayRadio((ConstellationViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setXingzuoInfo((ConstellationViewHolder) holder, xingZuoBean.getData(), 0);
                    }
                });
                ConstellationViewHolder.getTomorrowRadio((ConstellationViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setXingzuoInfo((ConstellationViewHolder) holder, xingZuoBean.getData(), 1);
                    }
                });
                ConstellationViewHolder.getThisWeekRadio((ConstellationViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setXingzuoInfo((ConstellationViewHolder) holder, xingZuoBean.getData(), 2);
                    }
                });
                ConstellationViewHolder.getThisMonthRadio((ConstellationViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setXingzuoInfo((ConstellationViewHolder) holder, xingZuoBean.getData(), 3);
                    }
                });
                ConstellationViewHolder.getThisYearRadio((ConstellationViewHolder) holder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setXingzuoInfo((ConstellationViewHolder) holder, xingZuoBean.getData(), 4);
                    }
                });
                // Promotional images fill in reverse order: entry 2 goes to image three, entry 1
                // to image two and entry 0 to image one. With fewer than three entries the images
                // and their click handlers are left as they are.
                if (quatatorAds.size() >= 3) {
                    Glide.with(context).load(quatatorAds.get(2).getImg()).into(ConstellationViewHolder.getImageThree((ConstellationViewHolder) holder));
                    ConstellationViewHolder.getImageThree(((ConstellationViewHolder) holder)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launchWeb(quatatorAds.get(2).getUrl());
                        }
                    });
                    Glide.with(context).load(quatatorAds.get(1).getImg()).into(ConstellationViewHolder.getImageTwo((ConstellationViewHolder) holder));
                    ConstellationViewHolder.getImageTwo(((ConstellationViewHolder) holder)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launchWeb(quatatorAds.get(1).getUrl());
                        }
                    });
                    Glide.with(context).load(quatatorAds.get(0).getImg()).into(ConstellationViewHolder.getImageOne((ConstellationViewHolder) holder));
                    ConstellationViewHolder.getImageOne(((ConstellationViewHolder) holder)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launchWeb(quatatorAds.get(0).getUrl());
                        }
                    });
                }
                // The constellation card has no news title or source fields to fill, so binding
                // stops here.
                return;

            }

            if (items.get(position) instanceof NewsCardBean && ((NewsCardBean) items.get(position)).getCtype().equals("otherAd")) {
                try {
                    // When no ad view is registered for this position, nothing is attached.
                    if (otherAdViews.get(position) != null) {

                        // The ad view is attached only when the container does not already hold
                        // it, so a rebind does not add it twice. An Android view can have only one
                        // parent. Adding a view still attached elsewhere throws, and that
                        // exception is caught and logged below.
                        if (OtherAdViewHolder.getAdContainer((OtherAdViewHolder) holder).getChildCount() == 0
                                || OtherAdViewHolder.getAdContainer((OtherAdViewHolder) holder).getChildAt(0) != otherAdViews.get(position)) {
                            OtherAdViewHolder.getAdContainer((OtherAdViewHolder) holder).removeAllViews();
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            OtherAdViewHolder.getAdContainer((OtherAdViewHolder) holder).addView(otherAdViews.get(position), layoutParams);
                        }

                    }
                } catch (Exception e) {
                    // Any failure while attaching is logged and not rethrown, so one bad ad view
                    // does not stop the list from binding.
                    LogUtil.e("日志", e.getMessage());
                }
                // Host ad cards show only the attached view, so the news field binding below is
                // skipped.
                return;
            }

            // A refresh card has no content of its own. The whole row just asks the listener to
            // reload the news.
            if (bean.getCtype().equals("refresh")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (constellationListener != null) {
                            constellationListener.refreshNews();
                        }

                    }
                });
                return;
            }

            // Ads fall back to their summary when the title is empty. An ad with title "" and
            // summary "Spring sale" shows "Spring sale". Other cards always show the title as
            // given.
            if (isAdvertisement(bean)) {
                String summary = bean.getTitle();
                if (TextUtils.isEmpty(summary)) {
                    holder.titleText.setText(bean.getSummary());
                } else {
                    holder.titleText.setText(summary);
                }
            } else {
                holder.titleText.setText(bean.getTitle());
            }
            holder.sourceText.setText(bean.getSource());

            int comment = bean.getComment_count();
            // Counts of zero or less hide the label. A count of 12 shows "12评".
            if (comment > 0) {
                holder.commentText.setVisibility(View.VISIBLE);
                holder.commentText.setText(comment + "评");
            } else {
                holder.commentText.setVisibility(View.GONE);
            }

            // Videos and ads hide the publish time. Other cards show the relative time text that
            // AppUtils builds from the card's date.
            if (holder instanceof VideoViewHolder || bean.getCtype().equals("advertisement")) {
                holder.publishTimeText.setVisibility(View.GONE);
            } else {
                String date = AppUtils.getNewsMinuteAgo(bean.getDate());
                holder.publishTimeText.setVisibility(View.VISIBLE);
                holder.publishTimeText.setText(date);
            }

            // Ads show the ad flag and hide the dislike icon, and other cards do the opposite.
            // Both branches set all three views so a recycled holder drops the state of its
            // previous card.
            if (bean.getCtype().equals("advertisement")) {
                holder.adFlagText.setVisibility(View.VISIBLE);
                holder.downloadActionText.setVisibility(View.VISIBLE);
                holder.dislikeImage.setVisibility(View.GONE);

                // 对于下载类型的广告，更新按钮文字
                if (isDownloadTemplate(bean)) {
                    // The label set here is the state handleAdClick reads on a later tap, so it
                    // must be refreshed on every bind.
                    holder.downloadActionText.setVisibility(View.VISIBLE);
                    updateDownloadText(bean.getPn(), holder.downloadActionText);
                } else {
                    holder.downloadActionText.setVisibility(View.GONE);
                }
            } else {
                holder.adFlagText.setVisibility(View.GONE);
                holder.downloadActionText.setVisibility(View.GONE);
                holder.dislikeImage.setVisibility(View.VISIBLE);
            }

            // 设置不同类型的图片信息
            if (holder instanceof BigPicViewHolder) {
                // The third argument of loadCornerImage does not change how the image is loaded.
                loadCornerImage(bean.getImage(), BigPicViewHolder.getBigPicImage((BigPicViewHolder) holder), true);
            } else if (holder instanceof ThreePicViewHolder) {
                List<String> imageList = bean.getImage_urls();
                // All three slots are filled only when at least three URLs exist. Otherwise the
                // images are not reloaded.
                if (imageList != null && imageList.size() >= 3) {
                    loadCornerImage(imageList.get(0), ThreePicViewHolder.getLeftImage((ThreePicViewHolder) holder), false);
                    loadCornerImage(imageList.get(1), ThreePicViewHolder.getMiddleImage((ThreePicViewHolder) holder), false);
                    loadCornerImage(imageList.get(2), ThreePicViewHolder.getRightImage((ThreePicViewHolder) holder), false);
                }
            } else if (holder instanceof SinglePicViewHolder) {
                loadCornerImage(bean.getImage(), SinglePicViewHolder.getSingleImage((SinglePicViewHolder) holder), false);
            } else if (holder instanceof VideoViewHolder) {
                loadCornerImage(bean.getImage(), VideoViewHolder.getVideoImage((VideoViewHolder) holder), false);
                // The duration is formatted by AppUtils and shown on the video card.
                VideoViewHolder.getTotalTimeText((VideoViewHolder) holder).setText(AppUtils.getVideoTotalTime(bean.getDuration()));
            }

            // 删除按钮点击事件
            holder.dislikeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dislikeDialog = new YiDianDislikeDialog();
                    Bundle bundle = new Bundle();
                    // The cast requires the dislike reasons to be a Serializable list, such as an
                    // ArrayList, or it throws ClassCastException when tapped.
                    bundle.putSerializable("reason", (Serializable) bean.getDislike_reasons());
                    bundle.putString("docId", bean.getDocid());
                    bundle.putString("ydUserId", ydUserId);
                    dislikeDialog.setArguments(bundle);
                    // The dialog's class name is used as the fragment tag.
                    dislikeDialog.show(fragmentManager, dislikeDialog.getClass().getSimpleName());
                }
            });

            // 设置已读、未读效果
            if (readMap.get(bean.getItemid()) != null) {
                holder.titleText.setTextColor(Color.parseColor(titleReadColor));
            } else {
                holder.titleText.setTextColor(context.getResources().getColor(R.color.yidian_news_title_color));
            }

            // 新闻、视频、套图及广告点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 将已读文章放到map中
                    readMap.put(bean.getItemid(), position);
                    holder.titleText.setTextColor(Color.parseColor(titleReadColor));

                    if (bean.getCtype().equals("news")
                            || bean.getCtype().equals("video")
                            || bean.getCtype().equals("picture_gallery")) {
                        openNewsWeb(bean);
                        // Reports to the news provider that a news page was opened.
                        ProviderRegistry.getInstance().getNewsProvider().setReadNewsStatus(true);
                    } else if (bean.getCtype().equals("advertisement")) {
                        // 根据广告的不同类型执行不同的操作
                        handleAdClick(bean, holder.downloadActionText);
                    }

                    MobclickAgent.onEvent(context, "v588_news_view", "资讯详情页浏览数");
                    EventTracker.onEvent(context, "new_look");
                    // The debug toast echoes the analytics event only in debug log builds.
                    if (LogUtil.Debug) {
                        Toast.makeText(context, "资讯详情页浏览数", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // 曝光上报
            if (isAdvertisement(bean)) {
                // Impressions are reported on every bind, so an ad scrolled out of view and back
                // again reports once more.
                uploadMonitorUrls(bean.getViewMonitorUrls());
            }
        } else if (items.get(position) instanceof XinLangBean.DataBean) {
            final XinLangBean.DataBean bean = (XinLangBean.DataBean) items.get(position);
            // The quiz layout reuses the dislike icon view as its thumbnail.
            Glide.with(context).load(bean.getPic()).into(holder.dislikeImage);
            AlcCommonUtil.loadCornerImg(bean.getPic(), holder.dislikeImage);
            holder.titleText.setText(bean.getTitle());
            // The participant count is answer_num times id times position plus one. With
            // answer_num 5, id 12 and position 2 it shows "测试人数:180". The product uses int
            // arithmetic, so very large factors wrap around.
            holder.commentText.setText("测试人数:" + bean.getAnswer_num() * bean.getId() * (position + 1));
            // 设置已读、未读效果
            if (readMap.get(String.valueOf(bean.getId())) != null) {
                holder.titleText.setTextColor(Color.parseColor(titleReadColor));
            } else {
                holder.titleText.setTextColor(context.getResources().getColor(R.color.yidian_news_title_color));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 将已读文章放到map中
                    readMap.put(String.valueOf(bean.getId()), bean.getId());
                    holder.titleText.setTextColor(Color.parseColor(titleReadColor));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", bean);
                    // The same product is passed as "num", so the detail screen shows the count
                    // seen in the list as long as the item has not moved.
                    bundle.putInt("num", bean.getAnswer_num() * bean.getId() * (position + 1));
                    // FLAG_ACTIVITY_SINGLE_TOP makes a second tap reuse an activity already on top
                    // instead of stacking another one.
                    ActivityJumper.INSTANCE.sendToActivity(context, XinlangQuestionActivity.class, bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
            });
        } else if (items.get(position) instanceof EssayBean.DataBean.ListBean) {
            final EssayBean.DataBean.ListBean bean = (EssayBean.DataBean.ListBean) items.get(position);
            // The view count is shown with "人浏览" appended: 320 views shows "320人浏览".
            EssayViewHolder.getWashNumText((EssayViewHolder) holder).setText(bean.getViews() + "人浏览");
            AlcCommonUtil.loadCornerImg(bean.getImg_url(), EssayViewHolder.getEssayImage((EssayViewHolder) holder));
            holder.titleText.setText(bean.getTitle());
            // 设置已读、未读效果
            if (readMap.get(String.valueOf(bean.getId())) != null) {
                holder.titleText.setTextColor(Color.parseColor(titleReadColor));
            } else {
                holder.titleText.setTextColor(context.getResources().getColor(R.color.yidian_news_title_color));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 将已读文章放到map中
                    readMap.put(String.valueOf(bean.getId()), bean.getId());
                    holder.titleText.setTextColor(Color.parseColor(titleReadColor));
                    // Opens the essay URL with the current channel.
                    NewsWebNavigator.launchNewsWeb(context, bean.getUrl(), channel, false, true);
                    MobclickAgent.onEvent(context, "v588_news_view", "资讯详情页浏览数");
                    EventTracker.onEvent(context, "new_look");
                    if (LogUtil.Debug) {
                        Toast.makeText(context, "资讯详情页浏览数", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // A no-op listener on the essay row's dislike view, so taps on it do nothing.
            holder.dislikeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Essays clear the subtitle and hide the ad sign, because ad materials share this
            // holder type and set both.
            EssayViewHolder.getSubtitleText((EssayViewHolder) holder).setText("");
            EssayViewHolder.getAdSignText((EssayViewHolder) holder).setVisibility(View.GONE);
        } else if (items.get(position) instanceof AdBean.ListBean.MaterialBean) {
            final AdBean.ListBean.MaterialBean bean = (AdBean.ListBean.MaterialBean) items.get(position);
            String title = bean.getTitle();
            final String thumbnailUrl = bean.getImg_url();
            // The displayed reader count is the extend_info length times 30: a four-character
            // extend_info shows "120人阅读". extend_info and img_url must be non-null, since length()
            // is called on both.
            String washNum = bean.getExtend_info().length() * 30 + "人阅读";
            final String adUrl = bean.getContent();
            EssayViewHolder.getSubtitleText((EssayViewHolder) holder).setText(bean.getExtend_info());
            holder.titleText.setText(title);
            EssayViewHolder.getWashNumText((EssayViewHolder) holder).setText(washNum);
            AlcCommonUtil.loadCornerImg(thumbnailUrl, EssayViewHolder.getEssayImage((EssayViewHolder) holder));

            // 设置已读、未读效果
            if (readMap.get(String.valueOf(thumbnailUrl.length() * position)) != null) {
                holder.titleText.setTextColor(Color.parseColor(titleReadColor));
            } else {
                holder.titleText.setTextColor(context.getResources().getColor(R.color.yidian_news_title_color));
            }

            // 广告条目点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 将已读文章放到map中
                    readMap.put(String.valueOf(thumbnailUrl.length() * position), thumbnailUrl.length() * position);
                    holder.titleText.setTextColor(Color.parseColor(titleReadColor));
                    // The material's content is used as the URL to open.
                    NewsWebNavigator.launchNewsWeb(context, adUrl, channel, false, false);

                    // Ad clicks send only this analytics event, not the article view events sent
                    // for news.
                    MobclickAgent.onEvent(context, "v588_news_ad_clicked", "资讯列表广告点击");
                }
            });

            // The ad sign is shown, except in the "测试" channel. There it is made invisible,
            // keeping its space in the layout.
            EssayViewHolder.getAdSignText((EssayViewHolder) holder).setVisibility(View.VISIBLE);
            if (channel != null && channel.equals("测试")) {
                EssayViewHolder.getAdSignText((EssayViewHolder) holder).setVisibility(View.INVISIBLE);
            }
        }

    }

    public void setOnChangeConstellation(OnConstellationChangeListener l) {
        this.constellationListener = l;
    }

    /**
     * Must be called before any constellation card binds, because onBindViewHolder reads this bean
     * without a null check.
     */
    public void setXingZuoBean(XingZuoBean bean) {
        this.xingZuoBean = bean;
    }

    /**
     * Fills the constellation card for one period. Tab 0 is today, 1 tomorrow, 2 this week, 3 this
     * month, and any other value is treated as this year. The date text always comes from the
     * monthly entry. Each branch sets only some visibilities, so a view a branch leaves alone
     * keeps the state set by the tab shown before.
     */
    public void setXingzuoInfo(ConstellationViewHolder holder, XingZuoBean.DataBean bean, int tab) {
        ConstellationViewHolder.getTimeText(holder).setText(bean.getMonthlyQuataTor().getXingzuoTime());
        // On the brand branch the bean's texts are rewritten in place, with every "运势" replaced by
        // "指数". "本周运势平稳" becomes "本周指数平稳". The change stays in the shared bean, and later calls
        // find nothing left to replace. Tomorrow's entries are not touched here.
        if (BrandUtils.isHuawei(context)) {

            if (bean.getMonthlyQuataTor().getCareer() != null) {
                bean.getMonthlyQuataTor().setCareer(bean.getMonthlyQuataTor().getCareer().replace("运势", "指数"));
            }

            if (bean.getMonthlyQuataTor().getEmotion() != null) {
                bean.getMonthlyQuataTor().setEmotion(bean.getMonthlyQuataTor().getEmotion().replace("运势", "指数"));
            }
            if (bean.getMonthlyQuataTor().getGeneral() != null) {
                bean.getMonthlyQuataTor().setGeneral(bean.getMonthlyQuataTor().getGeneral().replace("运势", "指数"));
            }
            if (bean.getMonthlyQuataTor().getWealth() != null) {
                bean.getMonthlyQuataTor().setWealth(bean.getMonthlyQuataTor().getWealth().replace("运势", "指数"));
            }
            if (bean.getMonthlyQuataTor().getHealth() != null) {
                bean.getMonthlyQuataTor().setHealth(bean.getMonthlyQuataTor().getHealth().replace("运势", "指数"));
            }


            if (bean.getTodayQuataTor().getCareer() != null) {
                bean.getTodayQuataTor().setCareer(bean.getTodayQuataTor().getCareer().replace("运势", "指数"));
            }
            if (bean.getTodayQuataTor().getEmotion() != null) {
                bean.getTodayQuataTor().setEmotion(bean.getTodayQuataTor().getEmotion().replace("运势", "指数"));
            }
            if (bean.getTodayQuataTor().getGeneral() != null) {
                bean.getTodayQuataTor().setGeneral(bean.getTodayQuataTor().getGeneral().replace("运势", "指数"));
            }
            if (bean.getTodayQuataTor().getWealth() != null) {
                bean.getTodayQuataTor().setWealth(bean.getTodayQuataTor().getWealth().replace("运势", "指数"));
            }


            if (bean.getWeeklyQuataTor().getCareer() != null) {
                bean.getWeeklyQuataTor().setCareer(bean.getWeeklyQuataTor().getCareer().replace("运势", "指数"));
            }
            if (bean.getWeeklyQuataTor().getEmotion() != null) {
                bean.getWeeklyQuataTor().setEmotion(bean.getWeeklyQuataTor().getEmotion().replace("运势", "指数"));
            }
            if (bean.getWeeklyQuataTor().getGeneral() != null) {
                bean.getWeeklyQuataTor().setGeneral(bean.getWeeklyQuataTor().getGeneral().replace("运势", "指数"));
            }
            if (bean.getWeeklyQuataTor().getWealth() != null) {
                bean.getWeeklyQuataTor().setWealth(bean.getWeeklyQuataTor().getWealth().replace("运势", "指数"));
            }
            if (bean.getWeeklyQuataTor().getHealth() != null) {
                bean.getWeeklyQuataTor().setHealth(bean.getWeeklyQuataTor().getHealth().replace("运势", "指数"));
            }


            if (bean.getYearlyQuataTor().getCareer() != null) {
                bean.getYearlyQuataTor().setCareer(bean.getYearlyQuataTor().getCareer().replace("运势", "指数"));
            }
            if (bean.getYearlyQuataTor().getEmotion() != null) {
                bean.getYearlyQuataTor().setEmotion(bean.getYearlyQuataTor().getEmotion().replace("运势", "指数"));
            }
            if (bean.getYearlyQuataTor().getWealth() != null) {
                bean.getYearlyQuataTor().setWealth(bean.getYearlyQuataTor().getWealth().replace("运势", "指数"));
            }
        }


        // Today shows luck number, color, matching signs and all six star bars, with only the
        // general text box open.
        if (tab == 0) {
            ConstellationViewHolder.getNameText(holder).setText(bean.getTodayQuataTor().getXingzuo());
            ConstellationViewHolder.getDescText(holder).setText(bean.getTodayQuataTor().getGeneral());
            ConstellationViewHolder.getLuckNumText(holder).setText(bean.getTodayQuataTor().getLuckyNum());
            ConstellationViewHolder.getLuckColorText(holder).setText(bean.getTodayQuataTor().getLuckyColor());
            ConstellationViewHolder.getGoodText(holder).setText(bean.getTodayQuataTor().getGuiRenXingZuo());
            ConstellationViewHolder.getBadText(holder).setText(bean.getTodayQuataTor().getXiaoRenXingZuo());
            ConstellationViewHolder.getGeneralBar(holder).setRating(bean.getTodayQuataTor().getGeneralStar());
            ConstellationViewHolder.getEmotionBar(holder).setRating(bean.getTodayQuataTor().getEmotionStar());
            ConstellationViewHolder.getWorkBar(holder).setRating(bean.getTodayQuataTor().getCareerStar());
            ConstellationViewHolder.getWealthBar(holder).setRating(bean.getTodayQuataTor().getWealthStar());
            ConstellationViewHolder.getHealthBar(holder).setRating(bean.getTodayQuataTor().getHealthStar());
            ConstellationViewHolder.getBargainBar(holder).setRating(bean.getTodayQuataTor().getBargainingStar());
            ConstellationViewHolder.getBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getBusinessScoreLayout(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getScoreLayout(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getBargainBar(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getWorkBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getGeneralBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getWealthBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getHealthBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getEmotionBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getBox(holder).setVisibility(View.VISIBLE);
            if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                ConstellationViewHolder.getTitleText(holder).setText("整体指数");
            } else {
                ConstellationViewHolder.getTitleText(holder).setText("整体运势");
            }

        } else if (tab == 1) {
            ConstellationViewHolder.getNameText(holder).setText(bean.getTomorrowQuataTor().getXingzuo());
            ConstellationViewHolder.getDescText(holder).setText(bean.getTomorrowQuataTor().getGeneral());
            ConstellationViewHolder.getLuckNumText(holder).setText(bean.getTomorrowQuataTor().getLuckyNum());
            ConstellationViewHolder.getLuckColorText(holder).setText(bean.getTomorrowQuataTor().getLuckyColor());
            ConstellationViewHolder.getGoodText(holder).setText(bean.getTomorrowQuataTor().getGuiRenXingZuo());
            ConstellationViewHolder.getBadText(holder).setText(bean.getTomorrowQuataTor().getXiaoRenXingZuo());
            ConstellationViewHolder.getGeneralBar(holder).setRating(bean.getTomorrowQuataTor().getGeneralStar());
            ConstellationViewHolder.getEmotionBar(holder).setRating(bean.getTomorrowQuataTor().getEmotionStar());
            ConstellationViewHolder.getWorkBar(holder).setRating(bean.getTomorrowQuataTor().getCareerStar());
            ConstellationViewHolder.getWealthBar(holder).setRating(bean.getTomorrowQuataTor().getWealthStar());
            ConstellationViewHolder.getHealthBar(holder).setRating(bean.getTomorrowQuataTor().getHealthStar());
            ConstellationViewHolder.getBargainBar(holder).setRating(bean.getTomorrowQuataTor().getBargainingStar());
            ConstellationViewHolder.getBargainBar(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getBusinessScoreLayout(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getScoreLayout(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getGeneralBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getWorkBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getWealthBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getHealthBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getEmotionBox(holder).setVisibility(View.GONE);
            if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                ConstellationViewHolder.getTitleText(holder).setText("整体指数");
            } else {
                ConstellationViewHolder.getTitleText(holder).setText("整体运势");
            }


        } else if (tab == 2) {
            ConstellationViewHolder.getNameText(holder).setText(bean.getWeeklyQuataTor().getXingzuo());
            ConstellationViewHolder.getDescText(holder).setText(bean.getWeeklyQuataTor().getGeneral());
            ConstellationViewHolder.getEmotionBar(holder).setRating(bean.getWeeklyQuataTor().getEmotionStar());
            ConstellationViewHolder.getWorkBar(holder).setRating(bean.getWeeklyQuataTor().getCareerStar());
            ConstellationViewHolder.getWealthBar(holder).setRating(bean.getWeeklyQuataTor().getWealthStar());
            ConstellationViewHolder.getHealthBar(holder).setRating(bean.getWeeklyQuataTor().getHealthStar());
            ConstellationViewHolder.getBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getBusinessScoreLayout(holder).setVisibility(View.INVISIBLE);
            ConstellationViewHolder.getScoreLayout(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getGeneralBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getWorkBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getWealthBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getHealthBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getEmotionBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getBox(holder).setVisibility(View.GONE);
            if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                ConstellationViewHolder.getTitleText(holder).setText("整体指数");
            } else {
                ConstellationViewHolder.getTitleText(holder).setText("整体运势");
            }


        } else if (tab == 3) {
            ConstellationViewHolder.getNameText(holder).setText(bean.getMonthlyQuataTor().getXingzuo());
            ConstellationViewHolder.getDescText(holder).setText(bean.getMonthlyQuataTor().getGeneral());
            ConstellationViewHolder.getEmotionBar(holder).setRating(bean.getMonthlyQuataTor().getEmotionStar());
            ConstellationViewHolder.getWorkBar(holder).setRating(bean.getMonthlyQuataTor().getCareerStar());
            ConstellationViewHolder.getWealthBar(holder).setRating(bean.getMonthlyQuataTor().getWealthStar());
            ConstellationViewHolder.getHealthBar(holder).setRating(bean.getMonthlyQuataTor().getHealthStar());
            ConstellationViewHolder.getBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getScoreLayout(holder).setVisibility(View.VISIBLE);
            if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                ConstellationViewHolder.getTitleText(holder).setText("整体指数");
            } else {
                ConstellationViewHolder.getTitleText(holder).setText("整体运势");
            }

            ConstellationViewHolder.getBusinessScoreLayout(holder).setVisibility(View.INVISIBLE);
            ConstellationViewHolder.getGeneralBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getBargainBar(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getEmotionBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getWorkBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getWealthBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getHealthBox(holder).setVisibility(View.GONE);

        } else {
            ConstellationViewHolder.getScoreLayout(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getDescText(holder).setText(bean.getYearlyQuataTor().getEmotion());
            ConstellationViewHolder.getBusinessScoreLayout(holder).setVisibility(View.INVISIBLE);
            if (BrandUtils.isHuawei(AlmanacApplication.getApplication())) {
                ConstellationViewHolder.getTitleText(holder).setText("整体指数");
            } else {
                ConstellationViewHolder.getTitleText(holder).setText("整体运势");
            }


            ConstellationViewHolder.getWorkBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getWealthBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getGeneralBox(holder).setVisibility(View.GONE);
            ConstellationViewHolder.getEmotionBox(holder).setVisibility(View.VISIBLE);
            ConstellationViewHolder.getWorkDescText(holder).setText(bean.getYearlyQuataTor().getCareer());
            ConstellationViewHolder.getWealthDescText(holder).setText(bean.getYearlyQuataTor().getWealth());
            ConstellationViewHolder.getHealthDescText(holder).setText(bean.getYearlyQuataTor().getHealth());
            ConstellationViewHolder.getEmotionDescText(holder).setText(bean.getYearlyQuataTor().getEmotion());
            ConstellationViewHolder.getHealthBox(holder).setVisibility(View.GONE);

        }
    }

    /**
     * Every call delegates to AlcCommonUtil.loadCornerImg with only the URL and the view.
     */
    public final void loadCornerImage(String imgUrl, ImageView imageView, boolean isBigImage) {
        AlcCommonUtil.loadCornerImg(imgUrl, imageView);
    }

    /**
     * 判断是否为广告
     */
    public final boolean isAdvertisement(NewsCardBean cardBean) {
        // Requires a non-null ctype.
        return cardBean.getCtype().equals("advertisement");
    }

    /**
     * 判断是否为下载类广告模板（21、25、31）
     */
    public final boolean isDownloadTemplate(NewsCardBean cardBean) {
        // Templates 21, 25 and 31 are the download-style ads whose button cycles through download,
        // install and open. The template must be non-null.
        return cardBean.getTemplate().equals("21") || cardBean.getTemplate().equals("25") || cardBean.getTemplate().equals("31");
    }

    /**
     * 已安装显示打开，已下载显示安装，否则显示下载
     *
     * @param packageName
     * @param downloadActionText
     */
    public final void updateDownloadText(String packageName, TextView downloadActionText) {
        if (AppUtils.isInstall((Activity) context, packageName)) {
            downloadActionText.setText("立即打开");
        } else if (AppUtils.isDownload(context, packageName)) {
            downloadActionText.setText("立即安装");
        } else {
            downloadActionText.setText("立即下载");
        }
    }

    /**
     * 显示Toast
     *
     * @param text
     */
    public final void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void setUmKey(String umKey) {
        this.umKey = umKey;
    }

    /**
     * 显示选择星座对话框
     */
    public void showConstellationDialog(final ConstellationViewHolder holder) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            constellationDialog = new ChooseConstellationDialog();
            constellationDialog.setConstellationIndex(constellationIndex);
            constellationDialog.setClickListener(new ChooseXingzuoRvAdapter.ConstellationClickListener() {
                @Override
                public void clickItem(int index, @NotNull String xingzuoName, @NotNull String xingzuoTime, @Nullable Integer drawable) {
                    Glide.with(context).load(drawable).into(ConstellationViewHolder.getConstellationImage(holder));
                    constellationIndex = index;
                    constellationImageRes = drawable;
                    constellationDialog.dismiss();

                    if (constellationListener != null) {
                        constellationListener.onChangeConstellation(index);
                    }
                }
            });
            constellationDialog.show(activity.getSupportFragmentManager(), "");
        }
    }

    /**
     * Opens the card URL in the news page with the current channel and logs a read event.
     */
    public final void openNewsWeb(final NewsCardBean cardBean) {
        String url = cardBean.getUrl();
        NewsWebNavigator.launchNewsWeb(context, url, channel, true, false);

        EventTracker.onEvent(context, "V568_newsload_read");
    }

    /**
     * 处理广告点击事件
     *
     * @param cardBean
     * @param downloadActionText
     */
    public final void handleAdClick(NewsCardBean cardBean, TextView downloadActionText) {
        String template = cardBean.getTemplate();
        if ("3".equals(template) || "4".equals(template) || "40".equals(template)) {
            // 类型为3,4,40的，跳转到普通网页
            String url = cardBean.getUrl();
            NewsWebNavigator.launchNewsWeb(context, url, channel, true, false);
            uploadMonitorUrls(cardBean.getClickMonitorUrls());
        } else if ("21".equals(template) || "25".equals(template) || "31".equals(template)) {
            // 类型为21,25,31的，执行相应的下载操作
            String actionUrl = cardBean.getActionUrl();
            String pn = cardBean.getPn();
            // The local file path for this package. It is both the download target and the file to
            // install, so the two steps agree.
            String appUrl = AppUtils.getDownloadFileName(context, pn);
            if (downloadActionText.getText().equals("立即下载")) {
                // 点击下载广告文件
                NewsApi.downloadAdFile(context, actionUrl, appUrl, cardBean.getFidMonitorUrls());
                showToast("开始下载");
                uploadMonitorUrls(cardBean.getStdMonitorUrls());
            } else if (downloadActionText.getText().equals("立即安装")) {
                // 直接安装下载的apk文件
                File file = new File(appUrl);
                AppUtils.installApkFile(file, context);
            } else if (downloadActionText.getText().equals("立即打开")) {
                // 点击打开pn
                AppUtils.openByPackageName(context, pn);
            }
            uploadMonitorUrls(cardBean.getCdMonitorUrls());
        }
    }

    /**
     * 上报广告监测链接
     *
     * @param monitorUrls
     */
    public final void uploadMonitorUrls(List<String> monitorUrls) {
        if (monitorUrls != null && monitorUrls.size() > 0) {
            for (String url : monitorUrls) {
                if (!TextUtils.isEmpty(url)) {
                    NewsApi.uploadAdLog(context, url);
                }
            }
        }
    }

    /**
     * Supplying the list view turns on load-more requests during binding.
     */
    public void setRecyclerView(YiDianNewsRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setYdUserId(String ydUserId) {
        this.ydUserId = ydUserId;
    }

    /**
     * 显示不感兴趣对话框
     */
    public void showDislikeDialog() {
        dislikeDialog = new YiDianDislikeDialog();
        dislikeDialog.show(fragmentManager, dislikeDialog.getClass().getSimpleName());
    }

    /**
     * Holds the views common to news rows. findViewById leaves a field null when a layout lacks
     * that id, so binding code for each type touches only the fields its layout has.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView sourceText;
        public TextView commentText;
        public TextView publishTimeText;
        public ImageView dislikeImage;
        public TextView adFlagText;
        public TextView downloadActionText;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.YiDianItem_tvTopTitle);
            sourceText = itemView.findViewById(R.id.YiDianItemBottom_tvSource);
            commentText = itemView.findViewById(R.id.YiDianItemBottom_tvComment);
            publishTimeText = itemView.findViewById(R.id.YiDianItemBottom_tvPublishTime);
            dislikeImage = itemView.findViewById(R.id.YiDianItemBottom_ivDislike);
            adFlagText = itemView.findViewById(R.id.YiDianItemBottom_tvAdFlag);
            downloadActionText = itemView.findViewById(R.id.YiDianItemBottom_tvDownloadAction);
        }
    }

    /**
     * Adds the large image. The static getters take the holder as a parameter, and binding code
     * reaches the fields through them.
     */
    public static class BigPicViewHolder extends NewsViewHolder {
        public ImageView bigPicImage;

        public BigPicViewHolder(@NonNull View itemView) {
            super(itemView);
            bigPicImage = itemView.findViewById(R.id.YiDianItemBigPic_ivPic);
        }

        public static ImageView getBigPicImage(BigPicViewHolder bigPicViewHolder) {
            return bigPicViewHolder.bigPicImage;
        }
    }

    /**
     * Adds three images, filled in URL order left, middle, right.
     */
    public static class ThreePicViewHolder extends NewsViewHolder {
        public ImageView leftImage;
        public ImageView middleImage;
        public ImageView rightImage;

        public ThreePicViewHolder(@NonNull View itemView) {
            super(itemView);
            leftImage = itemView.findViewById(R.id.YiDianItemThreePic_ivLeft);
            middleImage = itemView.findViewById(R.id.YiDianItemThreePic_ivMiddle);
            rightImage = itemView.findViewById(R.id.YiDianItemThreePic_ivRight);
        }

        public static ImageView getLeftImage(ThreePicViewHolder threePicViewHolder) {
            return threePicViewHolder.leftImage;
        }

        public static ImageView getMiddleImage(ThreePicViewHolder threePicViewHolder) {
            return threePicViewHolder.middleImage;
        }

        public static ImageView getRightImage(ThreePicViewHolder threePicViewHolder) {
            return threePicViewHolder.rightImage;
        }
    }

    public static class SinglePicViewHolder extends NewsViewHolder {
        public ImageView singleImage;

        public SinglePicViewHolder(@NonNull View itemView) {
            super(itemView);
            singleImage = itemView.findViewById(R.id.YiDianItemSingle_ivPic);
        }

        public static ImageView getSingleImage(SinglePicViewHolder singlePicViewHolder) {
            return singlePicViewHolder.singleImage;
        }
    }

    /**
     * Adds the cover image and the duration label.
     */
    public static class VideoViewHolder extends NewsViewHolder {
        public ImageView videoImage;
        public TextView totalTimeText;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoImage = itemView.findViewById(R.id.YiDianItemVideo_ivProfile);
            totalTimeText = itemView.findViewById(R.id.YiDianItemVideo_tvTotalTime);
        }

        public static ImageView getVideoImage(VideoViewHolder videoViewHolder) {
            return videoViewHolder.videoImage;
        }

        public static TextView getTotalTimeText(VideoViewHolder videoViewHolder) {
            return videoViewHolder.totalTimeText;
        }
    }

    /**
     * Holds every view of the constellation card. Its titleText2 field is separate from the
     * inherited titleText. getTitleText returns titleText2, so code that sets the card heading
     * must use the getter, not holder.titleText.
     */
    public static class ConstellationViewHolder extends NewsViewHolder {
        public TextView timeText;
        public TextView nameText;
        public TextView descText;
        public TextView luckColorText;
        public TextView luckNumText;
        public TextView goodText;
        public TextView badText;
        public ImageView chooseImage;
        public ImageView constellationImage;
        public ImageView imageOne;
        public ImageView imageTwo;
        public ImageView imageThree;
        public LingjiRatingBar generalBar;
        public LingjiRatingBar emotionBar;
        public LingjiRatingBar workBar;
        public LingjiRatingBar wealthBar;
        public LingjiRatingBar healthBar;
        public LingjiRatingBar bargainBar;

        public RadioButton tomorrowRadio;
        public RadioButton todayRadio;
        public RadioButton thisWeekRadio;
        public RadioButton thisMonthRadio;
        public RadioButton thisYearRadio;

        public LinearLayout box;
        public LinearLayout workBox;
        public LinearLayout wealthBox;
        public LinearLayout healthBox;
        public LinearLayout emotionBox;
        public LinearLayout generalBox;
        public LinearLayout businessScoreLayout;
        public ConstraintLayout scoreLayout;

        public TextView workDescText;
        public TextView wealthDescText;
        public TextView healthDescText;
        public TextView emotionDescText;

        public TextView generalText;
        public TextView emotionText;
        public TextView workText;
        public TextView wealthText;
        public TextView healthText;
        public TextView businessText;

        public TextView titleText2;
        public TextView workTitleText;
        public TextView wealthTitleText;
        public TextView healthTitleText;
        public TextView emotionTitleText;


        /**
         * Resolves all views once per holder. Binding then only sets text, ratings and visibility.
         */
        public ConstellationViewHolder(@NonNull View itemView) {
            super(itemView);
            chooseImage = itemView.findViewById(R.id.alcChooseConstellationImg);
            timeText = itemView.findViewById(R.id.alcConstellationTimeTv);
            nameText = itemView.findViewById(R.id.alcConstellationNameTv);
            descText = itemView.findViewById(R.id.alcQuatatorDescTv);
            luckColorText = itemView.findViewById(R.id.alcConstellationLuckColorTv);
            luckNumText = itemView.findViewById(R.id.alcConstellationLuckNumTv);
            goodText = itemView.findViewById(R.id.alcConstellationGoodTv);
            badText = itemView.findViewById(R.id.alcConstellationBadTv);
            generalBar = itemView.findViewById(R.id.alcConstellationGeneralBar);
            emotionBar = itemView.findViewById(R.id.alcConstellationEmotionBar);
            workBar = itemView.findViewById(R.id.alcConstellationWorkBar);
            wealthBar = itemView.findViewById(R.id.alcConstellationWealthBar);
            healthBar = itemView.findViewById(R.id.alcConstellationHealthBar);
            bargainBar = itemView.findViewById(R.id.alcConstellationBargainBar);
            tomorrowRadio = itemView.findViewById(R.id.alcConstellationTomorrowRb);
            todayRadio = itemView.findViewById(R.id.alcConstellationTodayRb);
            thisWeekRadio = itemView.findViewById(R.id.alcConstellationThisWeekRb);
            thisYearRadio = itemView.findViewById(R.id.alcConstellationThisYearRb);
            box = itemView.findViewById(R.id.alcConstellationBox);
            scoreLayout = itemView.findViewById(R.id.alcConstellationScoreCl);
            titleText2 = itemView.findViewById(R.id.alcConstellationTitleTv);
            imageOne = itemView.findViewById(R.id.alcConstellationImgOne);
            imageTwo = itemView.findViewById(R.id.alcConstellationImgTwo);
            imageThree = itemView.findViewById(R.id.alcConstellationImgThree);
            thisMonthRadio = itemView.findViewById(R.id.alcConstellationThisMonthRb);
            businessScoreLayout = itemView.findViewById(R.id.alcBusinessScoreLl);
            constellationImage = itemView.findViewById(R.id.alcConstellationImg);
            workBox = itemView.findViewById(R.id.alcConstellationWorkBox);
            wealthBox = itemView.findViewById(R.id.alcConstellationWealthBox);
            healthBox = itemView.findViewById(R.id.alcConstellationHealthBoox);
            workDescText = itemView.findViewById(R.id.alcQuatatorWorkDescTv);
            wealthDescText = itemView.findViewById(R.id.alcQuatatorWealthDescTv);
            healthDescText = itemView.findViewById(R.id.alcQuatatorHealthDescTv);
            emotionBox = itemView.findViewById(R.id.alcConstellationEmotionBoox);
            emotionDescText = itemView.findViewById(R.id.alcQuatatorEmotionDescTv);
            generalBox = itemView.findViewById(R.id.alcConstellationGeneraBox);
            generalText = itemView.findViewById(R.id.alcConstellationGeneralTv);
            emotionText = itemView.findViewById(R.id.alcConstellationEmotionTv);
            workText = itemView.findViewById(R.id.alcConstellationWorkTv);
            wealthText = itemView.findViewById(R.id.alcConstellationWelthTv);
            healthText = itemView.findViewById(R.id.alcConstellationHealthTv);
            businessText = itemView.findViewById(R.id.alcConstellationBusinessTv);
            workTitleText = itemView.findViewById(R.id.alcConstellationWorkTitleTv);
            wealthTitleText = itemView.findViewById(R.id.alcConstellationWealththTitleTv);
            healthTitleText = itemView.findViewById(R.id.alcConstellationHealthTitleTv);
            emotionTitleText = itemView.findViewById(R.id.alcConstellationEmitionTitleTv);


        }

        public static TextView getGeneralText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.generalText;
        }

        public static TextView getEmotionText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.emotionText;
        }

        public static TextView getWorkText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.workText;
        }

        public static TextView getWealthText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.wealthText;
        }

        public static TextView getHealthText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.healthText;
        }

        public static TextView getBusinessText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.businessText;
        }

        /**
         * Returns titleText2, not the inherited titleText.
         */
        public static TextView getTitleText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.titleText2;
        }

        public static TextView getWorkTitleText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.workTitleText;
        }

        public static TextView getWealthTitleText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.wealthTitleText;
        }

        public static TextView getHealthTitleText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.healthTitleText;
        }

        public static TextView getEmotionTitleText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.emotionTitleText;
        }

        public static RadioButton getThisMonthRadio(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.thisMonthRadio;
        }

        public static ImageView getImageThree(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.imageThree;
        }

        public static ImageView getImageTwo(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.imageTwo;
        }

        public static ImageView getImageOne(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.imageOne;
        }

        public static ConstraintLayout getScoreLayout(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.scoreLayout;
        }

        public static LinearLayout getBox(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.box;
        }

        public static ImageView getConstellationImage(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.constellationImage;
        }

        public static RadioButton getThisYearRadio(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.thisYearRadio;
        }

        public static RadioButton getThisWeekRadio(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.thisWeekRadio;
        }

        public static RadioButton getTodayRadio(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.todayRadio;
        }

        public static RadioButton getTomorrowRadio(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.tomorrowRadio;
        }

        public static TextView getBadText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.badText;
        }

        public static TextView getGoodText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.goodText;
        }

        public static TextView getLuckNumText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.luckNumText;
        }

        public static TextView getLuckColorText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.luckColorText;
        }

        public static TextView getDescText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.descText;
        }

        public static TextView getNameText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.nameText;
        }

        public static TextView getTimeText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.timeText;
        }


        public static ImageView getChooseImage(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.chooseImage;
        }


        public static LingjiRatingBar getGeneralBar(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.generalBar;
        }

        public static LingjiRatingBar getEmotionBar(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.emotionBar;
        }

        public static LingjiRatingBar getWorkBar(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.workBar;
        }

        public static LingjiRatingBar getWealthBar(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.wealthBar;
        }

        public static LingjiRatingBar getHealthBar(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.healthBar;
        }

        public static LingjiRatingBar getBargainBar(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.bargainBar;
        }

        public static LinearLayout getWorkBox(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.workBox;
        }

        public static LinearLayout getWealthBox(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.wealthBox;
        }

        public static LinearLayout getHealthBox(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.healthBox;
        }

        public static LinearLayout getEmotionBox(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.emotionBox;
        }

        public static LinearLayout getGeneralBox(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.generalBox;
        }

        public static LinearLayout getBusinessScoreLayout(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.businessScoreLayout;
        }

        public static TextView getWorkDescText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.workDescText;
        }

        public static TextView getWealthDescText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.wealthDescText;
        }

        public static TextView getHealthDescText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.healthDescText;
        }

        public static TextView getEmotionDescText(ConstellationViewHolder constellationViewHolder) {
            return constellationViewHolder.emotionDescText;
        }
    }

    /**
     * Used by both essays and ad materials. Each binding branch sets or clears subtitleText and
     * adSignText so the other kind's values do not show through.
     */
    public static class EssayViewHolder extends NewsViewHolder {
        public ImageView essayImage;
        public TextView washNumText;
        public TextView subtitleText;
        public TextView adSignText;

        public EssayViewHolder(@NonNull View itemView) {
            super(itemView);
            // The essay image shares its view id with the single-picture news layout.
            essayImage = itemView.findViewById(R.id.YiDianItemSingle_ivPic);
            washNumText = itemView.findViewById(R.id.alcWashNum);
            subtitleText = itemView.findViewById(R.id.alcSubtitleTv);
            adSignText = itemView.findViewById(R.id.alcAdSignTv);
        }

        public static ImageView getEssayImage(EssayViewHolder essayViewHolder) {
            return essayViewHolder.essayImage;
        }

        public static TextView getWashNumText(EssayViewHolder essayViewHolder) {
            return essayViewHolder.washNumText;
        }

        public static TextView getSubtitleText(EssayViewHolder essayViewHolder) {
            return essayViewHolder.subtitleText;
        }

        public static TextView getAdSignText(EssayViewHolder essayViewHolder) {
            return essayViewHolder.adSignText;
        }
    }

    /**
     * A refresh row binds only a click on the whole item view.
     */
    public static class RefreshViewHolder extends NewsViewHolder {
        public RefreshViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Holds the container that receives a host-supplied ad view.
     */
    public static class OtherAdViewHolder extends NewsViewHolder {

        public SelfLinearLayout adContainer;

        public OtherAdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adContainer);
        }

        public static SelfLinearLayout getAdContainer(OtherAdViewHolder otherAdViewHolder) {
            return otherAdViewHolder.adContainer;
        }

    }

    /**
     * A text-only news row needs no views beyond those found by NewsViewHolder.
     */
    public static class TextNewsViewHolder extends NewsViewHolder {
        public TextNewsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the host screen. onChangeConstellation gets the index picked in the dialog,
     * and refreshNews runs when a refresh card is tapped.
     */
    public interface OnConstellationChangeListener {
        void onChangeConstellation(int index);

        void refreshNews();
    }
}
