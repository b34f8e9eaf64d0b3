/*
 * Static binding helpers that push bound values into views: visibility, list and pager adapters
 * and their layout, status pages and refresh states, clicks, images and styled text. In each
 * method the target view comes first and the bound values after. Most methods treat a null value
 * as "leave the view as it is" and return early. The list setters run in a fixed order: they apply
 * the layout option, hand over the items, and then either attach the adapter or redraw it.
 * loadingState and pullState both branch on a PullState's loadingState, which sets the status page
 * and the refresh header and footer.
 */
package app.almanac.util3;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.MultiTypeAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.galravan.widget.multiple.MultipleStatusView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velviria.almanac.base.adapter.BaseBindingAdapter;
import com.velviria.almanac.state.LoadingState;
import app.function.OneArgFunction;
import oms.mmc.fast.multitype.RAdapter;
import app.image.ImageLoadKtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import state.PullState;

/**
 * 通用的 DataBinding 适配方法，由各 *BindingImpl 的 executeBindings 调用
 */
public class BindingAdapters {

    /**
     * false gives GONE, so the view also gives up its space in the layout; use invisible to keep
     * the space.
     */
    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * true keeps the view's space and only hides it; false always shows it.
     */
    public static void invisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void gone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void goneByBool(View view, boolean gone) {
        gone(view, gone);
    }

    public static void selected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * 设置列表的adapter和数据
     *
     * @param option a LayoutManager to use, or Boolean.TRUE for a list nested in a scrolling
     *               parent (its own nested scrolling is turned off); null leaves both as they are
     */
    public static void setRvAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, List<?> items, Object option) {
        // Any other option, such as Boolean.FALSE or an Integer, changes neither the layout
        // manager nor nested scrolling.
        if (option instanceof RecyclerView.LayoutManager) {
            if (recyclerView.getLayoutManager() != option) {
                recyclerView.setLayoutManager((RecyclerView.LayoutManager) option);
            }
        } else if (Boolean.TRUE.equals(option)) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        // The layout option above is applied even without an adapter, but the items are then
        // dropped.
        if (adapter == null) {
            return;
        }
        if (adapter instanceof MultiTypeAdapter) {
            // A null list empties the adapter rather than keeping the previous items.
            MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
            // The items are copied into a fresh ArrayList, so later edits to the bound list reach
            // the adapter only on the next bind.
            multiTypeAdapter.setItems(items == null ? new ArrayList<Object>() : new ArrayList<Object>(items));
        } else if (adapter instanceof BaseBindingAdapter) {
            // the app's binding adapters take their rows by resetNotify
            ((BaseBindingAdapter) adapter).resetNotify(items, false);
        }
        // The first bind attaches the adapter; each later bind with the same adapter redraws all
        // rows instead. Adapter types other than the two above get no items and are only attached
        // or redrawn.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置 ViewPager2 的 adapter 和数据, like {@link #setRvAdapter(RecyclerView, RecyclerView.Adapter, List, Object)}
     *
     * @param nested Boolean.TRUE for a pager inside a scrolling parent (its inner list's nested
     *               scrolling is turned off); null leaves it as it is
     */
    public static void setVpAdapter(ViewPager2 viewPager, RecyclerView.Adapter<?> adapter, List<?> items, Boolean nested) {
        // The flag is applied only when the pager's first child is a RecyclerView; otherwise
        // nothing changes.
        if (Boolean.TRUE.equals(nested) && viewPager.getChildAt(0) instanceof RecyclerView) {
            viewPager.getChildAt(0).setNestedScrollingEnabled(false);
        }
        if (adapter == null) {
            return;
        }
        // Unlike setRvAdapter, only a MultiTypeAdapter receives the items here.
        if (adapter instanceof MultiTypeAdapter) {
            ((MultiTypeAdapter) adapter).setItems(items == null ? new ArrayList<Object>() : new ArrayList<Object>(items));
        }
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 按列数给列表设置网格布局
     */
    public static void setRvAdapter(RecyclerView recyclerView, int spanCount) {
        // GridLayoutManager rejects span counts below 1, so 0 or a negative count leaves the
        // layout as it is.
        if (spanCount <= 0) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // An existing grid keeps its other settings and only changes its span count; any other
        // manager is replaced by a new vertical grid.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanCount(spanCount);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        }
    }

    /**
     * 按列表的 View 新建 LayoutManager；null 时不改动
     */
    public static void setRvAdapter(RecyclerView recyclerView, OneArgFunction<View, RecyclerView.LayoutManager> layoutManager) {
        if (layoutManager == null) {
            return;
        }
        // The function receives the RecyclerView itself as its View, and each bind installs the
        // manager it returns.
        recyclerView.setLayoutManager(layoutManager.invoke(recyclerView));
    }

    /**
     * The same decoration is added once only, so rebinding does not stack the gaps.
     */
    public static void setRvDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        // Decorations are compared by identity, so an equal but distinct decoration object is
        // added again.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) == decoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * A null animator turns the item animations off.
     */
    public static void setRvItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    /**
     * 根据加载状态切换状态页
     *
     * @param hasData   false shows the empty page after a successful load; null counts as data
     * @param emptyTips text of the empty page
     */
    public static void loadingState(MultipleStatusView statusView, PullState state, Boolean hasData, String emptyTips) {
        // A null state leaves whichever page is shown.
        if (state == null) {
            return;
        }
        LoadingState loadingState = state.loadingState;
        // LOADING is checked first, then ERROR, and only then the data flag. For example, SUCCESS
        // with hasData FALSE shows the empty page, while SUCCESS with hasData null shows the
        // content.
        if (loadingState == LoadingState.LOADING) {
            // A pull-to-refresh shows its own header, so the loading page is only for first loads.
            if (!state.isPull()) {
                statusView.showLoading();
            }
        } else if (loadingState == LoadingState.ERROR) {
            statusView.showError(state.getMessage());
        } else if (Boolean.FALSE.equals(hasData)) {
            // Null tips become an empty string.
            statusView.showEmpty(emptyTips == null ? "" : emptyTips);
        } else {
            statusView.showContent();
        }
    }

    /**
     * 结束下拉刷新或上拉加载
     */
    public static void pullState(RefreshLayout refreshLayout, PullState state) {
        // While loading, the header or footer keeps running; it is finished only once a result
        // arrives.
        if (state == null || state.loadingState == LoadingState.LOADING) {
            return;
        }
        // Every finished state other than SUCCESS counts as a failure.
        boolean success = state.loadingState == LoadingState.SUCCESS;
        if (state.isRefresh()) {
            refreshLayout.finishRefresh(success);
            // The no-more-data flag is set again on every refresh. A successful refresh of a last
            // page (hasMore false) sets it; a failed refresh or one with more pages clears it, so
            // loading more can resume.
            refreshLayout.setNoMoreData(success && !state.getHasMore());
        } else if (success && !state.getHasMore()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(success);
        }
    }

    /**
     * 下拉刷新的监听
     */
    public static void pullState(RefreshLayout refreshLayout, OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    /**
     * 上拉加载的监听
     */
    public static void pullState(RefreshLayout refreshLayout, OnLoadMoreListener listener) {
        refreshLayout.setOnLoadMoreListener(listener);
    }

    /**
     * 是否允许下拉刷新、上拉加载；为空的一项不改
     */
    public static void pullState(RefreshLayout refreshLayout, Boolean enableRefresh, Boolean enableLoadMore) {
        // Each null flag leaves that setting unchanged.
        if (enableRefresh != null) {
            refreshLayout.setEnableRefresh(enableRefresh);
        }
        if (enableLoadMore != null) {
            refreshLayout.setEnableLoadMore(enableLoadMore);
        }
    }

    /**
     * 防重复点击的点击事件
     */
    public static void setOnClick(View view, View.OnClickListener listener) {
        // A null listener removes the click handler directly without going through ViewUtils.
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        // The Java listener is wrapped as a Kotlin function that returns Unit.INSTANCE, as
        // setMultipleClick takes.
        ViewUtils.setMultipleClick(view, v -> {
            listener.onClick(v);
            return Unit.INSTANCE;
        });
    }

    public static void setOnReloadClick(MultipleStatusView statusView, View.OnClickListener listener) {
        statusView.setOnRetryClickListener(listener);
    }

    /**
     * 圆角裁剪，radius单位为dp
     */
    public static void round(View view, float radius) {
        // The dp radius is turned into pixels once, at bind time. For example, 8dp at density 3
        // gives 24px.
        final float radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, view.getResources().getDisplayMetrics());
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline uses the view's current size each time it is computed, so it follows
                // later size changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radiusPx);
            }
        });
        // Without clipToOutline the rounded outline would not cut the content; with it, drawing is
        // clipped to the rounded rectangle.
        view.setClipToOutline(true);
    }

    public static void imageUrl(ImageView imageView, String url, Drawable placeholder) {
        // The same drawable serves as placeholder while loading and as the image when the load
        // fails.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * SVGA动画或图片，见 {@link ImageLoadKtKt#loadSVGA}
     */
    public static void svgaImageLoad(SVGAImageView imageView, String url, Drawable placeholder) {
        ImageLoadKtKt.loadSVGA(imageView, url, placeholder, () -> Unit.INSTANCE);
    }

    /**
     * SVGA动画：链接按 {@link ImageLoadKtKt#loadSVGA} 加载，否则是 assets 里的文件名
     */
    public static void svgaImageLoad(SVGAImageView imageView, String url) {
        if (url == null) {
            return;
        }
        if (url.contains("://")) {
            svgaImageLoad(imageView, url, null);
        } else {
            ImageLoadKtKt.loadAssets(imageView, url, () -> Unit.INSTANCE);
        }
    }

    /**
     * 选中与未选中两张图；position 为 left/top/right/bottom 时放在文字那一侧，否则作按钮图
     */
    public static void setCheckSrc(CompoundButton button, Drawable normal, Drawable checked, String position) {
        StateListDrawable states = new StateListDrawable();
        // A StateListDrawable uses the first state set that matches. The checked image must
        // therefore come before the empty set, which matches every state. A null image is left
        // out, so with normal null an unchecked button shows nothing.
        if (checked != null) {
            states.addState(new int[]{android.R.attr.state_checked}, checked);
        }
        if (normal != null) {
            states.addState(new int[]{}, normal);
        }
        // position is compared case-sensitively; null or any other value sets the button drawable
        // instead.
        if ("left".equals(position)) {
            button.setCompoundDrawablesWithIntrinsicBounds(states, null, null, null);
        } else if ("top".equals(position)) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, states, null, null);
        } else if ("right".equals(position)) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, states, null);
        } else if ("bottom".equals(position)) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, states);
        } else {
            button.setButtonDrawable(states);
        }
    }

    public static void imageCircleUrl(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * @param radius 圆角，单位dp，为空时按4dp
     */
    public static void imageRoundUrl(ImageView imageView, String url, Float radius, Drawable placeholder) {
        float radiusDp = radius == null ? 4f : radius;
        int radiusPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, imageView.getResources().getDisplayMetrics());
        // Glide's RoundedCorners requires a radius above 0, so the pixel value is raised to at
        // least 1. For example, 0.2dp at density 2 gives 0.4, truncated to 0 and then raised to 1.
        // The crop runs first, so the corners round the cropped image.
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radiusPx, 1)))
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void imageRectUrl(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView).load(url).centerCrop().placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 文字颜色，格式如 #FF0000；无法解析时保持原色
     */
    public static void setStrToTextColor(TextView textView, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            // Color.parseColor takes forms such as #RRGGBB and #AARRGGBB; any other text throws,
            // is caught here, and leaves the old color.
            textView.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 前缀加内容，内容按size(px)显示
     */
    public static void textAppendSize(TextView textView, String prefix, CharSequence text, float size) {
        // The size is truncated to whole pixels, since AbsoluteSizeSpan(int) takes pixels.
        textAppendSpan(textView, prefix, text, new AbsoluteSizeSpan((int) size));
    }

    /**
     * The prefix stays unstyled and only the text gets the span. When both are null, the view is
     * set to empty text.
     */
    private static void textAppendSpan(TextView textView, String prefix, CharSequence text, Object span) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        if (text != null) {
            int start = builder.length();
            builder.append(text);
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    /**
     * 前缀加内容，内容按color显示
     */
    public static void textAppendColor(TextView textView, String prefix, String text, int color) {
        textAppendSpan(textView, prefix, text, new ForegroundColorSpan(color));
    }

    /**
     * @param strike    中划线
     * @param underline 下划线
     */
    public static void setTextLine(TextView textView, boolean strike, boolean underline) {
        // Both line flags are cleared before being set again, so a false value removes a line
        // drawn by an earlier bind; other paint flags are kept.
        int flags = textView.getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        if (strike) {
            flags |= Paint.STRIKE_THRU_TEXT_FLAG;
        }
        if (underline) {
            flags |= Paint.UNDERLINE_TEXT_FLAG;
        }
        // Anti-aliasing is added on every call, whatever the two flags are.
        textView.setPaintFlags(flags | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * The list replaces the items of the RecyclerView's RAdapter; a null list empties it.
     */
    public static void setRecyclerViewData(RecyclerView recyclerView, List<Object> list) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With any other adapter type, or none, the list is ignored.
        if (adapter instanceof RAdapter) {
            ((RAdapter) adapter).swapData(list);
        }
    }

    /**
     * The entries joined by separator; a null list clears the text.
     */
    public static void listToString(TextView textView, List<String> list, String separator) {
        // An empty list gives empty text.
        textView.setText(list == null ? null : TextUtils.join(separator, list));
    }

    /**
     * One entry per line.
     */
    public static void listToString(TextView textView, List<String> list) {
        listToString(textView, list, "\n");
    }

    /**
     * Empty text and the text "none" or "null" leave the view unchanged.
     */
    public static void setTextIfNotNoneOrNull(TextView textView, String text) {
        // The checks ignore case, so "NULL" or "None" also keep the text shown before.
        if (TextUtils.isEmpty(text) || "none".equalsIgnoreCase(text) || "null".equalsIgnoreCase(text)) {
            return;
        }
        textView.setText(text);
    }

    public static void setEditable(EditText editText, boolean editable) {
        // All three are set so that a field that cannot be edited can neither be focused nor take
        // input.
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setEnabled(editable);
    }

    /**
     * 背景加点击水波纹，颜色为空时用半透明灰
     */
    public static void bindRipple(View view, Drawable background, Integer rippleColor) {
        // With no color given, the ripple is black at alpha 0x33. The background serves as both
        // content and mask, so the ripple keeps the background's shape.
        int color = rippleColor == null ? 0x33000000 : rippleColor;
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(color), background, background));
    }
}
