/*
 * Gives one task row layout typed fields. inflate turns the layout into views and hands the root
 * to bind. bind looks up each of the nine TextViews by ID and builds the binding only when every
 * one is found. Callers then reach the row's texts through the fields: tvName, plus two groups
 * made of tvTitle, tvFuDe, tvFuBi and tvGet. getRoot returns the LinearLayout, which is added to a
 * list or parent.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import oms.mmc.app.almanac_inland.R;

/**
 * A view binding for the alc_cn_adapter_task_item.xml layout file.
 */
public final class AlcCnAdapterTaskItemBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot. bind casts the given view to LinearLayout, so a
     * layout with any other root type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvName.
     */
    @NonNull
    public final TextView tvName;

    /**
     * The TextView with ID tvTitle1.
     */
    @NonNull
    public final TextView tvTitle1;

    /**
     * The TextView with ID tvFuDe1.
     */
    @NonNull
    public final TextView tvFuDe1;

    /**
     * The TextView with ID tvFuBi1.
     */
    @NonNull
    public final TextView tvFuBi1;

    /**
     * The TextView with ID tvGet.
     */
    @NonNull
    public final TextView tvGet;

    /**
     * The TextView with ID tvTitle2.
     */
    @NonNull
    public final TextView tvTitle2;

    /**
     * The TextView with ID tvFuDe2.
     */
    @NonNull
    public final TextView tvFuDe2;

    /**
     * The TextView with ID tvFuBi2.
     */
    @NonNull
    public final TextView tvFuBi2;

    /**
     * The TextView with ID tvGet2.
     */
    @NonNull
    public final TextView tvGet2;

    /**
     * Private, so instances come only from bind after every view has been found; none of the
     * fields is ever null.
     */
    private AlcCnAdapterTaskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvTitle1, @NonNull TextView tvFuDe1, @NonNull TextView tvFuBi1, @NonNull TextView tvGet, @NonNull TextView tvTitle2, @NonNull TextView tvFuDe2, @NonNull TextView tvFuBi2, @NonNull TextView tvGet2) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvTitle1 = tvTitle1;
        this.tvFuDe1 = tvFuDe1;
        this.tvFuBi1 = tvFuBi1;
        this.tvGet = tvGet;
        this.tvTitle2 = tvTitle2;
        this.tvFuDe2 = tvFuDe2;
        this.tvFuBi2 = tvFuBi2;
        this.tvGet2 = tvGet2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcCnAdapterTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcCnAdapterTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for its layout parameters and never attaches here, so inflate returns
        // the row root rather than the parent. If attaching is asked for, addView does it below,
        // and bind still gets the row.
        View root = inflater.inflate(R.layout.alc_cn_adapter_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcCnAdapterTaskItemBinding bind(@NonNull View rootView) {
        // id holds the last ID tried, so after a break it names the missing view in the message.
        int id;
        // The first missing view breaks out of this labelled block. Code after the block runs only
        // when some view was absent.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvFuDe1;
            TextView tvFuDe1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFuDe1 == null) {
                break missingId;
            }

            id = R.id.tvFuBi1;
            TextView tvFuBi1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFuBi1 == null) {
                break missingId;
            }

            id = R.id.tvGet;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            // For example, a layout without tvTitle2 stops at this sixth lookup with id set to
            // tvTitle2, after the first five views were found.
            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvFuDe2;
            TextView tvFuDe2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFuDe2 == null) {
                break missingId;
            }

            id = R.id.tvFuBi2;
            TextView tvFuBi2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFuBi2 == null) {
                break missingId;
            }

            id = R.id.tvGet2;
            TextView tvGet2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGet2 == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the cast assumes a LinearLayout root.
            return new AlcCnAdapterTaskItemBinding((LinearLayout) rootView, tvName, tvTitle1, tvFuDe1, tvFuBi1, tvGet, tvTitle2, tvFuDe2, tvFuBi2, tvGet2);
        }
        // getResourceName gives the full package:type/entry name of the missing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
