/*
 * Wraps a layout whose root is a LinearLayout holding a RecyclerView and a TextView, giving typed,
 * non-null handles to both. The two inflate methods load the layout and pass its root to bind,
 * which finds each child by id and builds the object. bind can also be called directly on a view
 * inflated elsewhere from this layout.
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
import oms.mmc.app.almanac_inland.R;

/**
 * A view binding for the alc_cn_binder_festival.xml layout file.
 */
public final class AlcCnBinderFestivalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The RecyclerView with ID rvFestival.
     */
    @NonNull
    public final RecyclerView rvFestival;

    /**
     * The TextView with ID tvMore.
     */
    @NonNull
    public final TextView tvMore;

    private AlcCnBinderFestivalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFestival, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.rvFestival = rvFestival;
        this.tvMore = tvMore;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcCnBinderFestivalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcCnBinderFestivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it, and attaching is done
        // by addView below. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.alc_cn_binder_festival, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcCnBinderFestivalBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first missing view
        // in lookup order. If both views are absent, the message names rvFestival.
        missingId: {
            id = R.id.rvFestival;
            RecyclerView rvFestival = ViewBindings.findChildViewById(rootView, id);
            if (rvFestival == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AlcCnBinderFestivalBinding((LinearLayout) rootView, rvFestival, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
