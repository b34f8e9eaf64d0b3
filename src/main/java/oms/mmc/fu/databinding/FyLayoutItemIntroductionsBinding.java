/*
 * Same inflate-then-bind pattern for one introduction page: a FrameLayout root with a picture, a
 * text view and the go2017 view; bind throws ClassCastException if the root is not a FrameLayout.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fu.R;

/**
 * Binds fy_layout_item_introductions: one page's picture, its text and the go2017 button.
 */
public final class FyLayoutItemIntroductionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View go2017;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final TextView tvTips;

    private FyLayoutItemIntroductionsBinding(@NonNull FrameLayout rootView, @NonNull View go2017, @NonNull ImageView img1,
                                             @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.go2017 = go2017;
        this.img1 = img1;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FyLayoutItemIntroductionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root rather than parent;
        // attachToParent then adds it by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fy_layout_item_introductions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FyLayoutItemIntroductionsBinding bind(@NonNull View rootView) {
        // go2017 is taken as a plain View with no cast, so its layout type can change freely;
        // img_1 and tv_tips must stay an ImageView and a TextView or the casts throw.
        return new FyLayoutItemIntroductionsBinding((FrameLayout) rootView, rootView.findViewById(R.id.go2017),
                (ImageView) rootView.findViewById(R.id.img_1), (TextView) rootView.findViewById(R.id.tv_tips));
    }
}
