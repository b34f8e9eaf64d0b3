/*
 * Builds a title bar in code: a horizontal container with a square back button on the left, a
 * middle area showing either title text or a title image, and a square menu button on the right,
 * all 48 dp tall. The getters expose the container and the side views so pages can attach
 * listeners or change them. The setup methods switch the middle between text and image and swap
 * the menu icon.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import oms.mmc.fu.R;

/**
 * 灵符页的标题栏：左边返回（fy_top_back_image，在 topLeftLayout 里），中间标题文字或标题图，右边菜单
 * （fy_top_menu_image，默认显示说明图标，setupTopRightViewWithSmall 换图）
 */
public class FyTitleView extends FrameLayout {

    private LinearLayout container;
    private FrameLayout topLeftLayout;
    private ImageView topLeftView;
    private TextView titleText;
    private ImageView titleImage;
    private ImageView topRightView;

    public FyTitleView(Context context) {
        super(context);
        init(context);
    }

    public FyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // 48 dp in pixels; at density 2.0 this is 96 px, used for both side squares and the row
        // height.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        topLeftLayout = new FrameLayout(context);
        topLeftView = new ImageView(context);
        // The ids let pages find the back and menu views with findViewById.
        topLeftView.setId(R.id.fy_top_back_image);
        topLeftView.setImageResource(android.R.drawable.ic_menu_revert);
        topLeftLayout.addView(topLeftView, new LayoutParams(size, size));
        // getTopLeftLayout hands out this frame, so callers can add to the left slot without
        // touching the container.
        container.addView(topLeftLayout, new LinearLayout.LayoutParams(size, size));

        FrameLayout middle = new FrameLayout(context);
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleImage = new ImageView(context);
        // Text shows by default; the image stays hidden until a setup call selects it.
        titleImage.setVisibility(View.GONE);
        middle.addView(titleText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        middle.addView(titleImage, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size, Gravity.CENTER));
        // Width 0 with weight 1 gives the middle all the width left after the two side squares.
        container.addView(middle, new LinearLayout.LayoutParams(0, size, 1f));

        topRightView = new ImageView(context);
        topRightView.setId(R.id.fy_top_menu_image);
        topRightView.setImageResource(R.drawable.almanac_compass_wenhao);
        container.addView(topRightView, new LinearLayout.LayoutParams(size, size));
    }

    public LinearLayout getContainer() {
        return container;
    }

    public FrameLayout getTopLeftLayout() {
        return topLeftLayout;
    }

    public ImageView getTopLeftView() {
        return topLeftView;
    }

    public ImageView getTopRightView() {
        return topRightView;
    }

    public void setupTopTitleText(String title) {
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
        // Hides the image, so after either setup call only one of text and image is visible.
        titleImage.setVisibility(View.GONE);
    }

    /**
     * show 为 true 时以图代替标题文字
     */
    public void setupTopTitleImage(int resId, boolean show) {
        titleImage.setImageResource(resId);
        // With show false the image is still loaded but hidden, and the text comes back.
        titleImage.setVisibility(show ? View.VISIBLE : View.GONE);
        titleText.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * 以图代替标题文字
     */
    public void setupTopTitleImage(int resId) {
        setupTopTitleImage(resId, true);
    }

    /**
     * 以图代替标题文字，图按标题栏高度缩小显示
     */
    public void setupTopTitleImageSmallScale(int resId) {
        // FIT_CENTER scales the whole image to fit inside the 48 dp tall slot, keeping its aspect
        // ratio.
        titleImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setupTopTitleImage(resId, true);
    }

    /**
     * 右边菜单换图并显示
     */
    public void setupTopRightView(int resId) {
        // Same behaviour as setupTopRightViewWithSmall.
        setupTopRightViewWithSmall(resId);
    }

    public void setupTopRightViewWithSmall(int resId) {
        topRightView.setImageResource(resId);
        // Forces visibility back on, undoing any earlier hiding through getTopRightView.
        topRightView.setVisibility(View.VISIBLE);
    }
}
