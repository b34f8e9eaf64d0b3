/*
 * Shows subscribable columns as list rows. The first row is taller and has a larger title; each
 * row carries a join button whose look follows the bean's subscription status, and its background
 * is replaced by the column image once that loads. Tapping a row records an event and opens the
 * detail screen with the row position. Tapping join marks the bean subscribed locally first; it
 * then sends the subscription to the server when an access token exists, and otherwise sets the
 * need-sync preference. SubscribeCallback sets the same preference when the request errors or the
 * returned status is not 1.
 */
package app.subscribe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import uihelper.DrawableHelper;

import image.ImageLoadingListener;
import image.ImageLoader2;

import com.velviria.almanac.base.collect.HabitCollectManager;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.habit.subscriber.SubscribeFragment;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.lang.ref.WeakReference;

import app.comment.store.CommentRepository;
import app.comment.store.HabitApi;
import app.mission.UserServiceBridge;
import almanac.appext.EventTracker;
import app.adapter.ListItemAdapter;
import detail.DetailSource;
import net.melsatia.StringCallback;
import net.garberix.ApiResult;
import app.listener.ItemClickListener;
import app.comment.CommentLauncher;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.holder.MMCBaseHolder;
import oms.mmc.util.AlbumUtils;

import org.jetbrains.annotations.Nullable;

public class SubscribeColumnAdapter extends ListItemAdapter<SubscribeColumnBean, SubscribeColumnAdapter.SubscribeHolder> implements ItemClickListener<SubscribeColumnBean> {

    /**
     * Blends the loaded column image with translucent black (alpha 0x33) in DARKEN mode, which
     * keeps the darker value of each pixel.
     */
    public PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor("#33000000"), PorterDuff.Mode.DARKEN);

    /**
     * Registers the adapter itself as the item click listener, so row taps arrive in onItemClick.
     */
    public SubscribeColumnAdapter() {
        super(R.layout.alc_subscribe_item_subscribe);
        setItemClickListener(this);
    }

    @Override
    public SubscribeHolder getHolder(View v) {
        return new SubscribeHolder(v);
    }

    @Override
    public void setView(SubscribeHolder holder, SubscribeColumnBean value, int pos) {
        super.setView(holder, value, pos);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (pos == 0) {
            layoutParams.height = AlbumUtils.dipTopx(holder.container.getContext(), 200);
            holder.titleView.setTextSize(18);
        } else {
            layoutParams.height = AlbumUtils.dipTopx(holder.container.getContext(), 100);
            holder.titleView.setTextSize(14);
        }
        // Setting the params back makes the view request a new layout; changing the height field
        // alone does not.
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClick(View v, SubscribeColumnBean value, int position) {
        EventTracker.eventHabitDetailMainClick(v.getContext(), "主页面点击" + value.getTitle());
        // 订阅列表条目
        // 打开详情
        value.setPosition(position);
        CommentLauncher.launchSubDetail(v.getContext(), value, DetailSource.CLICK);
    }

    /**
     * boundValue records which bean the holder currently shows, so image results arriving after
     * the holder has been rebound can be discarded.
     */
    public class SubscribeHolder extends MMCBaseHolder<SubscribeColumnBean> {

        public final ViewGroup container;
        public final TextView titleView;
        public final TextView numView;
        public final TextView joinView;
        public final ImageView iconView;
        private SubscribeColumnBean boundValue;

        public SubscribeHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.alc_sub_sub_container_rl);
            titleView = itemView.findViewById(R.id.alc_sub_sub_title_tv);
            numView = itemView.findViewById(R.id.alc_sub_sub_num_tv);
            joinView = itemView.findViewById(R.id.alc_sub_sub_join_tv);
            iconView = itemView.findViewById(R.id.alc_sub_sub_center_iv);
        }

        /**
         * 1 shows a disabled, grey, half-transparent "joined" button with no icon; any other value
         * shows an enabled white button with the add icon on its left.
         */
        public void setSubtn(int subType) {
            if (subType == 1) {
                joinView.setClickable(false);
                joinView.setEnabled(false);
                joinView.setText(R.string.alc_sub_aljoin);
                joinView.setTextColor(Color.parseColor("#D2D2D2"));
                DrawableHelper.setViewBackground(joinView, DrawableHelper.getDrawable(joinView.getContext(), R.drawable.alc_subscribe_aljoin_btn_bg));
                joinView.setAlpha(0.5f);
                joinView.setCompoundDrawables(null, null, null, null);
            } else {
                joinView.setClickable(true);
                joinView.setEnabled(true);
                joinView.setText(R.string.alc_sub_join);
                joinView.setTextColor(DrawableHelper.getColor(joinView.getContext(), R.color.oms_mmc_white));
                DrawableHelper.setViewBackground(joinView, DrawableHelper.getDrawable(joinView.getContext(), R.drawable.alc_subscribe_join_btn_bg));
                joinView.setAlpha(0.9f);
                Drawable drawable = DrawableHelper.getDrawable(joinView.getContext(), R.drawable.alc_subscribe_add);
                // setCompoundDrawables draws nothing for a drawable without bounds, so its
                // intrinsic size is set first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                joinView.setCompoundDrawables(drawable, null, null, null);
            }
        }

        @Override
        public void setData(final SubscribeColumnBean value) {
            titleView.setText(value.getTitle());
            // Only status 1 counts as joined; every other value shows the join button.
            if (value.getSubStatus() == 1) {
                setSubtn(1);
            } else {
                setSubtn(0);
            }
            // A new listener is set on each bind and captures this bean, so a recycled row acts on
            // the bean it currently shows.
            joinView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HabitCollectManager.get().addOperate(joinView.getContext(), "xg");
                    EventTracker.eventHabitSubCount(joinView.getContext(), "主页面点击参与按钮，" + value.getTitle() + "，0是参与，1是未参与,状态是：" + value.getSubStatus());
                    // The local record and the button change before any network call, so the row
                    // shows as joined even when the request later fails.
                    value.setSubStatus(1);
                    CommentRepository.updateColumn(joinView.getContext(), value);
                    setSubtn(1);
                    String token = UserServiceBridge.getAccessToken(getContext());
                    if (TextUtils.isEmpty(token)) {
                        // 登陆了 才能同步到服务器。
                        AlmanacPreferences.setNeedSyncSubscribeData(itemView.getContext(), true);
                        return;
                    }

                    // Subscribes with value 1 under the fragment's tag; the outcome is handled by
                    // SubscribeCallback, which only touches the sync preference.
                    HabitApi.subscriberColumn(joinView.getContext(), value.getColumnId(), token, 1, SubscribeFragment.TAG, new SubscribeCallback(joinView.getContext()));
                }
            });

            // Resets the background and placeholder icon before loading, so a recycled row does
            // not keep the previous column's image while the new one arrives.
            DrawableHelper.setViewBackground(container, DrawableHelper.getDrawable(container.getContext(), R.drawable.alc_subscriber_item_nodata_bg));
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.alc_default_icon);
            // Set before the load starts, so the completion callback can compare against it.
            boundValue = value;
            ImageLoader2.getInstance().loadImage(value.getImgUrl(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(@Nullable String imageUri, @Nullable ImageView view) {
                }

                // A failed load leaves the placeholder background and icon in place.
                @Override
                public void onLoadingFailed(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {

                }

                @Override
                public void onLoadingComplete(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {
                    // The holder now shows another bean, so this late image is dropped.
                    if (boundValue != value) {
                        return;
                    }
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(container.getResources(), loadedImage);
                    circularBitmapDrawable.setAntiAlias(true);
                    circularBitmapDrawable.setDither(true);
                    circularBitmapDrawable.setColorFilter(colorFilter);
                    // The drawable is scaled for a fixed target density of 240, and its corners
                    // are rounded to 10dp.
                    circularBitmapDrawable.setTargetDensity(240);
                    circularBitmapDrawable.setCornerRadius(AlbumUtils.dipTopx(container.getContext(), 10));
                    DrawableHelper.setViewBackground(container, circularBitmapDrawable);
                    // The placeholder icon is hidden only once the image is on screen.
                    iconView.setVisibility(View.GONE);
                }
            });

        }

    }

    /**
     * Holds the context weakly, so a pending request does not keep a destroyed screen alive.
     */
    public class SubscribeCallback extends StringCallback {

        public WeakReference<Context> contextRef;

        public SubscribeCallback(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onError(ApiResult<String> response) {
            // A failed request leaves the local joined state and sets the preference so the
            // subscription is sent again later.
            super.onError(response);
            if (contextRef.get() == null) {
                return;//Context已销毁 什么都不用做。
            }
            AlmanacPreferences.setNeedSyncSubscribeData(contextRef.get(), true);
        }

        @Override
        public void onSuccess(ApiResult<String> response) {
            if (contextRef.get() == null) {
                return;//Context已销毁 什么都不用做。
            }
            String resultJson = response.body();
            // A response whose parsed status is not 1 is treated like a failure and also sets the
            // preference.
            if (common.model.ApiResult.parseResult(contextRef.get(), resultJson).getStatus() != 1) {
                AlmanacPreferences.setNeedSyncSubscribeData(contextRef.get(), true);
            }
        }

    }

}
