/*
 * Shows one list of cards, and every row in it uses the single layout chosen by setType. The row
 * kinds are the list, other and choose variants backed by JiajvLockBean, and the ad variant backed
 * by BaZaiAdBean.DataBean. onCreateViewHolder ignores viewType and uses the type field, so setType
 * must be called before views are created. The List<Object> passed to setLockBeans must then hold
 * only the matching element class, or the cast in onBindViewHolder throws ClassCastException. The
 * context is captured when holders are created, and it is used to rebuild the unlock state in
 * setLockBeans and checkBuyStatus. Card clicks report the position and bean through ClickCallback,
 * while ad rows open their URL directly.
 */
package com.velviria.almanac.feature.jiaju.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velviria.almanac.base.view.ResizableImageView;
import com.velviria.almanac.bean.jiaju.AdInfoBean;
import com.velviria.almanac.bean.jiaju.BaZaiAdBean;
import com.velviria.almanac.bean.jiaju.JiajvLockBean;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.manager.ServicePayManager;

import java.util.List;

import app.navigation.AppLauncher;
import app.lorneto.unlock.LorneToUnlockState;

/**
 * Uses the raw Adapter type because the holder class depends on the type field.
 */
public class JiajvListRecAdapter extends RecyclerView.Adapter {
    /**
     * Values for setType. Any other value falls back to the ad layout in onCreateViewHolder.
     */
    public static final int JIAJV_LIST = 0;
    public static final int JIAJV_OTHER = 1;
    public static final int JIAJV_AD = 2;
    public static final int JIAJV_CHOOSE = 3;

    public List<Object> lockBeans;
    public ClickCallback callback;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created.
     */
    public Context context;
    public LorneToUnlockState payStatus;
    /**
     * Defaults to JIAJV_LIST.
     */
    public int type = 0;

    public JiajvListRecAdapter() {
        payStatus = new LorneToUnlockState(context);
    }

    /**
     * Rebuilds the unlock state, rebinds all rows so the lock overlays on choose rows update, and
     * returns the new state to the caller.
     */
    public LorneToUnlockState checkBuyStatus() {
        payStatus = new LorneToUnlockState(context);
        this.notifyDataSetChanged();
        return payStatus;
    }

    @Override
    public int getItemCount() {
        if (lockBeans == null) {
            return 0;
        }
        return lockBeans.size();
    }

    public List<Object> getLockBeans() {
        return lockBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class is fixed by type when the holder is created, and it decides how the
        // element at this position is cast.
        if (holder instanceof Jlra) {
            JiajvLockBean bean = (JiajvLockBean) lockBeans.get(position);
            Jlra viewHolder = (Jlra) holder;
            viewHolder.getItemImg().setImageResource(bean.getImg());
            // "door" and "balcony" get the free badge, and every other name gets the vip badge.
            if ("door".equals(bean.getName()) || "balcony".equals(bean.getName())) {
                viewHolder.getFreeTag().setImageResource(R.mipmap.jiajv_free);
            } else {
                viewHolder.getFreeTag().setImageResource(R.mipmap.jiajv_free_vip);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null)
                        callback.clickCallback(position, bean);
                }
            });


            // The door card pulses on both axes, 1.0 to 1.03 to 1.0. With two repeats in REVERSE
            // mode, each axis runs three passes. The set's duration of 1000 ms applies to each
            // pass, so the pulse lasts about 3 s. play() without before/after runs both axes
            // together. The pulse restarts each time the row is bound, such as when it scrolls
            // back into view.
            if (bean.getName().equals("door")) {
                ValueAnimator scaleXAnim = ObjectAnimator.ofFloat(holder.itemView, "scaleX", 1.0f, 1.03f, 1.0f);
                scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);
                scaleXAnim.setRepeatCount(2);
                ValueAnimator scaleYAnim = ObjectAnimator.ofFloat(holder.itemView, "scaleY", 1.0f, 1.03f, 1.0f);
                scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);
                scaleYAnim.setRepeatCount(2);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(scaleXAnim);
                animatorSet.play(scaleYAnim);

                animatorSet.setDuration(1000);

                animatorSet.start();
            }


        } else if (holder instanceof JiaJvOther) {
            JiajvLockBean bean = (JiajvLockBean) lockBeans.get(position);
            JiaJvOther other = (JiaJvOther) holder;
            other.getOtherImg().setImageResource(bean.getImg());
            other.getTitleText().setText(bean.getCnDesc());
            // Every row shows the same detail label, whatever the bean.
            other.getDescText().setText("查看详情");

            other.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null)
                        callback.clickCallback(position, bean);
                }
            });
        } else if (holder instanceof JiajvAd) {
            BaZaiAdBean.DataBean dataBean = (BaZaiAdBean.DataBean) lockBeans.get(position);
            JiajvAd holder1 = (JiajvAd) holder;
            // extend_info holds JSON that Gson parses into AdInfoBean on every bind; it supplies
            // the shown name and description and the URL that the button opens.
            AdInfoBean adInfoBean = new Gson().fromJson(dataBean.getExtend_info(), AdInfoBean.class);
            holder1.getProductDesc().setText(adInfoBean.getDesc());
            holder1.getProductName().setText(adInfoBean.getName());
            // loadGroupImage has an empty body, so productImg keeps the layout's default image.
            loadGroupImage(dataBean.getGroup(), holder1.getProductImg(), holder1.itemView);
            holder1.getKnowButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLauncher.launchWeb(adInfoBean.getUrl());
                }
            });

        } else if (holder instanceof JiaJvChoose) {
            JiajvLockBean bean = (JiajvLockBean) lockBeans.get(position);
            JiaJvChoose choose = (JiaJvChoose) holder;
            choose.getChooseImg().setImageResource(bean.getImg());
            choose.getFangweiText().setText(bean.getCnName());

            // Choose rows lock only when neither purchase flag is set and the user is not VIP.
            // Unlike the badge rule on list rows, "master" is free here alongside "door" and
            // "balcony".
            if (!payStatus.getPayJiajv() && !payStatus.getPayAnyDirection() && !ServicePayManager.isVip()) {
                if (bean.getName().equals("door") || bean.getName().equals("balcony") || bean.getName().equals("master")) {
                    choose.getLockLayout().setVisibility(View.GONE);
                } else {
                    choose.getLockLayout().setVisibility(View.VISIBLE);
                }
            } else {
                choose.getLockLayout().setVisibility(View.GONE);
            }

            choose.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null)
                        callback.clickCallback(position, bean);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set here because the no-argument constructor has no context to store.
        context = parent.getContext();
        // viewType is not consulted, so all holders created by this adapter are the kind selected
        // by type at this moment.
        if (type == JIAJV_LIST) {
            return new Jlra(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_jiajv_list, parent, false));
        } else if (type == JIAJV_OTHER) {
            return new JiaJvOther(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_jiajv_other, parent, false));

        } else if (type == JIAJV_AD) {
            return new JiajvAd(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_jiajv_product, parent, false));
        } else if (type == JIAJV_CHOOSE) {
            return new JiaJvChoose(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_jiajv_choose, parent, false));
        }
        // Any unknown type value produces an ad holder.
        return new JiajvAd(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_jiajv_product, parent, false));
    }

    public void setClickCallback(ClickCallback callback) {
        this.callback = callback;
    }

    // Loading of the ad group image is disabled; nothing is done here.
    public final void loadGroupImage(String path, ImageView imageView, View parents) {
    }

    /**
     * Rebuilds the unlock state from the captured context before the rows refresh, so lock
     * overlays reflect the state at the time of the call; the list is kept by reference.
     */
    public void setLockBeans(List<Object> lockBeans) {
        payStatus = new LorneToUnlockState(context);
        this.lockBeans = lockBeans;
        this.notifyDataSetChanged();
    }

    /**
     * Affects only holders created after the call; holders that already exist keep their kind.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds the card image and the badge used by the list layout.
     */
    public class Jlra extends RecyclerView.ViewHolder {
        public ResizableImageView itemImg;
        public ImageView freeTag;

        public Jlra(@NonNull View itemView) {
            super(itemView);
            itemImg = itemView.findViewById(R.id.jiajvItemImg);
            freeTag = itemView.findViewById(R.id.jiajvjFree);

        }

        public ResizableImageView getItemImg() {
            return itemImg;
        }

        public ImageView getFreeTag() {
            return freeTag;
        }
    }

    /**
     * Holds the label, the lock overlay and the image of a choose card.
     */
    public class JiaJvChoose extends RecyclerView.ViewHolder {
        public TextView fangweiText;
        public ConstraintLayout lockLayout;
        public ImageView chooseImg;

        public JiaJvChoose(@NonNull View itemView) {
            super(itemView);
            fangweiText = itemView.findViewById(R.id.jiajvChooseFangwei);
            lockLayout = itemView.findViewById(R.id.jiajvLock);
            chooseImg = itemView.findViewById(R.id.jiajvChooseImg);
        }

        public TextView getFangweiText() {
            return fangweiText;
        }

        public ConstraintLayout getLockLayout() {
            return lockLayout;
        }

        public ImageView getChooseImg() {
            return chooseImg;
        }
    }

    /**
     * Holds the title, image and fixed detail text of an other card.
     */
    public class JiaJvOther extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView otherImg;
        public TextView descText;

        public JiaJvOther(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.jiajvText);
            otherImg = itemView.findViewById(R.id.jiajvItemImg);
            descText = itemView.findViewById(R.id.jiajvDesc);
        }


        public TextView getTitleText() {
            return titleText;
        }

        public ImageView getOtherImg() {
            return otherImg;
        }

        public TextView getDescText() {
            return descText;
        }
    }

    /**
     * Holds the name, description, image and button of an ad card.
     */
    public class JiajvAd extends RecyclerView.ViewHolder {
        public TextView knowButton;
        public TextView productName;
        public TextView productDesc;
        public ImageView productImg;

        public JiajvAd(@NonNull View itemView) {
            super(itemView);
            knowButton = itemView.findViewById(R.id.jiajvProductKnow);
            productName = itemView.findViewById(R.id.jiajvProductName);
            productDesc = itemView.findViewById(R.id.jiajvProductDesc);
            productImg = itemView.findViewById(R.id.jiajvProductImg);
        }


        public TextView getKnowButton() {
            return knowButton;
        }

        public TextView getProductName() {
            return productName;
        }

        public TextView getProductDesc() {
            return productDesc;
        }

        public ImageView getProductImg() {
            return productImg;
        }
    }


    /**
     * Receives the bound position and bean for the list, other and choose rows; ad rows never call
     * it.
     */
    public interface ClickCallback {
        void clickCallback(int position, JiajvLockBean bean);
    }
}
