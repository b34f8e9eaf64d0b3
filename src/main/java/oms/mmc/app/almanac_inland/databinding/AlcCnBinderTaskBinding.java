/*
 * Gives typed handles to the children of a LinearLayout-rooted layout: a TextView, a
 * GameProgressBar, four SVGAImageView items, a RecyclerView and another TextView. inflate loads
 * the layout and passes its root to bind. bind looks up the eight children by id in a fixed order
 * and throws at the first missing one, naming it, so a returned object has every field non-null.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.torranix.view.GameProgressBar;
import oms.mmc.app.almanac_inland.R;

/**
 * A view binding for the alc_cn_binder_task.xml layout file.
 */
public final class AlcCnBinderTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvTodayFuDe.
     */
    @NonNull
    public final TextView tvTodayFuDe;

    /**
     * The GameProgressBar with ID pbProgress.
     */
    @NonNull
    public final GameProgressBar pbProgress;

    /**
     * The SVGAImageView with ID ivGift1.
     */
    @NonNull
    public final SVGAImageView ivGift1;

    /**
     * The SVGAImageView with ID ivGift2.
     */
    @NonNull
    public final SVGAImageView ivGift2;

    /**
     * The SVGAImageView with ID ivGift3.
     */
    @NonNull
    public final SVGAImageView ivGift3;

    /**
     * The SVGAImageView with ID ivGift4.
     */
    @NonNull
    public final SVGAImageView ivGift4;

    /**
     * The RecyclerView with ID rvTask.
     */
    @NonNull
    public final RecyclerView rvTask;

    /**
     * The TextView with ID tvMore.
     */
    @NonNull
    public final TextView tvMore;

    /**
     * Private and called only from bind once all eight lookups succeed.
     */
    private AlcCnBinderTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTodayFuDe, @NonNull GameProgressBar pbProgress, @NonNull SVGAImageView ivGift1, @NonNull SVGAImageView ivGift2, @NonNull SVGAImageView ivGift3, @NonNull SVGAImageView ivGift4, @NonNull RecyclerView rvTask, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.tvTodayFuDe = tvTodayFuDe;
        this.pbProgress = pbProgress;
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.ivGift3 = ivGift3;
        this.ivGift4 = ivGift4;
        this.rvTask = rvTask;
        this.tvMore = tvMore;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcCnBinderTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps default layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcCnBinderTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater. With attachToParent
        // true, the parent must be non-null.
        View root = inflater.inflate(R.layout.alc_cn_binder_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcCnBinderTaskBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.tvTodayFuDe;
            TextView tvTodayFuDe = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayFuDe == null) {
                break missingId;
            }

            id = R.id.pbProgress;
            // The result is cast to the variable's type, so a view with this id that is not a
            // GameProgressBar throws ClassCastException instead of breaking out.
            GameProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            // The four gift views are checked in index order. If only ivGift3 is missing, ivGift1
            // and ivGift2 pass and the message names ivGift3.
            id = R.id.ivGift1;
            SVGAImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift1 == null) {
                break missingId;
            }

            id = R.id.ivGift2;
            SVGAImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift2 == null) {
                break missingId;
            }

            id = R.id.ivGift3;
            SVGAImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift3 == null) {
                break missingId;
            }

            id = R.id.ivGift4;
            SVGAImageView ivGift4 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift4 == null) {
                break missingId;
            }

            id = R.id.rvTask;
            RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
            if (rvTask == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout.
            return new AlcCnBinderTaskBinding((LinearLayout) rootView, tvTodayFuDe, pbProgress, ivGift1, ivGift2, ivGift3, ivGift4, rvTask, tvMore);
        }
        // Reached only through a break; the id is converted to its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
