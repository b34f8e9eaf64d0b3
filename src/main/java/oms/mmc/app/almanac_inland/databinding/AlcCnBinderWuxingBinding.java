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
 * A view binding for the alc_cn_binder_wuxing.xml layout file.
 */
public final class AlcCnBinderWuxingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The TextView with ID tvJi.
     */
    @NonNull
    public final TextView tvJi;

    /**
     * The TextView with ID tvBad.
     */
    @NonNull
    public final TextView tvBad;

    /**
     * The RecyclerView with ID rvListLeft.
     */
    @NonNull
    public final RecyclerView rvListLeft;

    /**
     * The RecyclerView with ID rvListRight.
     */
    @NonNull
    public final RecyclerView rvListRight;

    /**
     * The TextView with ID tvMore.
     */
    @NonNull
    public final TextView tvMore;

    private AlcCnBinderWuxingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJi, @NonNull TextView tvBad, @NonNull RecyclerView rvListLeft, @NonNull RecyclerView rvListRight, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.tvJi = tvJi;
        this.tvBad = tvBad;
        this.rvListLeft = rvListLeft;
        this.rvListRight = rvListRight;
        this.tvMore = tvMore;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcCnBinderWuxingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcCnBinderWuxingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alc_cn_binder_wuxing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcCnBinderWuxingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvJi;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tvBad;
            TextView tvBad = ViewBindings.findChildViewById(rootView, id);
            if (tvBad == null) {
                break missingId;
            }

            id = R.id.rvListLeft;
            RecyclerView rvListLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvListLeft == null) {
                break missingId;
            }

            id = R.id.rvListRight;
            RecyclerView rvListRight = ViewBindings.findChildViewById(rootView, id);
            if (rvListRight == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new AlcCnBinderWuxingBinding((LinearLayout) rootView, tvJi, tvBad, rvListLeft, rvListRight, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
