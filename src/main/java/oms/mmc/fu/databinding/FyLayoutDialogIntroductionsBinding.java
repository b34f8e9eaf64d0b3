/*
 * Holds typed references to four views found once by ID in the dialog layout, plus the root.
 * inflate inflates without attaching, optionally adds the root to parent, then hands it to bind,
 * which casts each lookup to its view type.
 */
package oms.mmc.fu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import oms.mmc.fu.R;

/**
 * Binds fy_layout_dialog_introductions: the close button, the pager, the page dots and the done button.
 */
public final class FyLayoutDialogIntroductionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout daohang;

    @NonNull
    public final TextView done;

    @NonNull
    public final ViewPager2 vpContent;

    private FyLayoutDialogIntroductionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
                                               @NonNull LinearLayout daohang, @NonNull TextView done, @NonNull ViewPager2 vpContent) {
        this.rootView = rootView;
        this.close = close;
        this.daohang = daohang;
        this.done = done;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FyLayoutDialogIntroductionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflating with attach false always returns the layout's own root, which bind needs;
        // attaching here would return parent instead.
        View root = inflater.inflate(R.layout.fy_layout_dialog_introductions, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FyLayoutDialogIntroductionsBinding bind(@NonNull View rootView) {
        // Each cast assumes the layout's view type; a mismatch throws ClassCastException, and an
        // absent ID leaves that field null despite @NonNull.
        return new FyLayoutDialogIntroductionsBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.close), (LinearLayout) rootView.findViewById(R.id.daohang),
                (TextView) rootView.findViewById(R.id.done), (ViewPager2) rootView.findViewById(R.id.vp_content));
    }
}
