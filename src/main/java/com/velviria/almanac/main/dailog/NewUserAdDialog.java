/*
 * Shows a fullscreen promotional dialog whose picture is either a bundled drawable or a bitmap
 * fetched from imageUrl, and which opens targetUrl as a web page after a tap. Callers set the two
 * URLs through the setters and then call deal, which decides whether and when show() runs. With a
 * remote image, showing waits for the loader's completion callback. A tap on the picture runs
 * dealAni, which flies a second view into place and reveals a caption; 1500 ms after the animation
 * ends, the dialog is dismissed and the web page launched.
 */
package com.velviria.almanac.main.dailog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;

import image.ImageLoader2;
import image.ImageLoadingListener;

import com.velviria.almanac.base.collect.HabitCollectManager;
import com.velviria.almanac.main.R;

import almanac.appext.EventTracker;
import app.navigation.AppLauncher;

import org.jetbrains.annotations.Nullable;

/**
 * 首页弹窗 财神
 */

public class NewUserAdDialog extends Dialog implements View.OnClickListener {

    public Context hostContext;

    public ImageView adImage;
    public ImageButton closeButton;

    public String imageUrl;
    public String targetUrl;

    /**
     * True from the first tap on the ad image until the animation ends, so further taps in that
     * window return early.
     */
    public boolean clicked;

    /**
     * closeButton and adImage must exist in the layout, because listeners are set on them
     * immediately after lookup.
     */
    public NewUserAdDialog(Context context) {
        super(context, R.style.alc_dialog_fullscreen);
        hostContext = context;
        setContentView(R.layout.alc_dialog_home_newuser);

        adImage = (ImageView) findViewById(R.id.alc_home_dialog_ad_img);
        closeButton = (ImageButton) findViewById(R.id.alc_home_dialog_ad_colse_btn);

        closeButton.setOnClickListener(this);
        adImage.setOnClickListener(this);
    }

    //是否显示默认资源
    public void deal(boolean status) {
        // With status true the URL is blanked and the default picture set, but show() is not
        // called, so the dialog stays hidden.
        if (status) {
            targetUrl = "";
            adImage.setImageResource(R.drawable.alc_new_user_caishen);
            return;
        }

        // A null targetUrl stops here, leaving the dialog neither filled nor shown.
        if (targetUrl == null) return;
        // Without an image URL the bundled picture is used and the dialog appears at once,
        // recording the same "tc" operation as the remote path.
        if (imageUrl == null) {
            adImage.setImageResource(R.drawable.alc_new_user_caishen);
            HabitCollectManager.get().addOperate(hostContext, "tc");
            show();
            return;
        }
        // The dialog is shown only from onLoadingComplete; if loading fails, neither of the other
        // callbacks shows it, so it stays hidden.
        ImageLoader2.getInstance().loadImage(imageUrl, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(@Nullable String imageUri, @Nullable final ImageView view) {
            }

            @Override
            public void onLoadingFailed(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap failedBitmap) {
            }

            @Override
            public void onLoadingComplete(@Nullable String imageUri, @Nullable final ImageView view, @Nullable Bitmap loadedBitmap) {
                HabitCollectManager.get().addOperate(hostContext, "tc");
                show();
                adImage.setImageBitmap(loadedBitmap);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.alc_home_dialog_ad_colse_btn) {
            dismiss();
        } else if (id == R.id.alc_home_dialog_ad_img) {
            if (clicked) return;
            clicked = true;
            // The tapped view's measured size sets the start offsets computed in dealAni.
            float w = v.getMeasuredWidth();
            float h = v.getMeasuredHeight();
            dealAni((int) w, (int) h, findViewById(R.id.alc_home_dialog_ani_img), v);
            EventTracker.newUserRewordClick(hostContext);
        }
    }

    /**
     * 动画处理
     *
     * @param w      宽度
     * @param h      高度
     * @param aniView 执行动画的视图
     * @param adView  被点击的广告图片
     */
    public void dealAni(int w, int h, final View aniView, final View adView) {
        WindowManager wm = (WindowManager) hostContext.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        // The Y start offset is a fifth of half the ad height minus half the screen height, and h
        // / 2 is integer division. Example: h = 600 on a 1920 px tall screen gives 300 * 0.2 - 960
        // = -900, so the view starts 900 px above its final spot.
        float offsetY = (h / 2) * 0.2f - height / 2;

        // The X start offset is half the screen width minus 70% of half the tapped width. Example:
        // a 1080 px wide screen and w = 800 give 540 - 280 = 260 px to the right, ending at 0.
        Animator translationX = ObjectAnimator.ofFloat(aniView, "TranslationX", (wm.getDefaultDisplay().getWidth() / 2 - (w / 2) * 0.7f), 0);
        Animator translationY = ObjectAnimator.ofFloat(aniView, "TranslationY", offsetY, 0);
        Animator alpha = ObjectAnimator.ofFloat(aniView, "Alpha", 0.2f, 1.0f);
        Animator scaleX = ObjectAnimator.ofFloat(aniView, "ScaleX", 0.2f, 1.0f);
        Animator scaleY = ObjectAnimator.ofFloat(aniView, "ScaleY", 0.2f, 1.0f);

        AnimatorSet set = new AnimatorSet();
        // The set's duration applies to all five animators, so each lasts 2500 ms; only the X
        // slide uses the overshoot interpolator.
        set.setDuration(2500);
        translationX.setInterpolator(new OvershootInterpolator());
        set.playTogether(translationX, translationY, alpha, scaleX, scaleY);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                clicked = false;
                final View v2 = findViewById(R.id.alc_home_dialog_ani_text);
                v2.setVisibility(View.VISIBLE);
                // Handler() uses the looper of the calling thread, which is the UI thread that
                // started the animation from onClick. targetUrl is read when the runnable fires,
                // 1500 ms after the caption appears.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        AppLauncher.launchWeb(hostContext, targetUrl);
                    }
                }, 1500);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Hiding the close button and the tapped image here leaves only the animated view
                // on screen, so neither can be tapped again before dismissal.
                aniView.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.INVISIBLE);
                adView.setVisibility(View.INVISIBLE);
            }
        });
        set.start();
    }

    public String getImg_url() {
        return imageUrl;
    }

    public void setImg_url(String img_url) {
        this.imageUrl = img_url;
    }

    public String getUrl() {
        return targetUrl;
    }

    /**
     * Must be given a non-null value before deal(false), otherwise deal returns without showing
     * anything.
     */
    public void setUrl(String url) {
        this.targetUrl = url;
    }
}
