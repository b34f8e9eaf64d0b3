/*
 * Holds typed references to the views of one row layout: a container and six text views. The
 * constructor is private, so instances are built only in bind, which both inflate overloads call.
 * bind looks up every view in turn and throws on the first one that is absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.almanac.R;

/**
 * A view binding for the alc_adapter_tongsheng.xml layout file.
 */
public final class AlcAdapterTongshengBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The LinearLayout with ID llContainer.
     */
    @NonNull
    public final LinearLayout llContainer;

    /**
     * The TextView with ID tvDate.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * The TextView with ID tvZodiac.
     */
    @NonNull
    public final TextView tvZodiac;

    /**
     * The TextView with ID tvGanZhi.
     */
    @NonNull
    public final TextView tvGanZhi;

    /**
     * The TextView with ID tvXingXiu.
     */
    @NonNull
    public final TextView tvXingXiu;

    /**
     * The TextView with ID tvZhiShen.
     */
    @NonNull
    public final TextView tvZhiShen;

    /**
     * The TextView with ID tvJianXing.
     */
    @NonNull
    public final TextView tvJianXing;

    private AlcAdapterTongshengBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull TextView tvDate, @NonNull TextView tvZodiac, @NonNull TextView tvGanZhi, @NonNull TextView tvXingXiu, @NonNull TextView tvZhiShen, @NonNull TextView tvJianXing) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvDate = tvDate;
        this.tvZodiac = tvZodiac;
        this.tvGanZhi = tvGanZhi;
        this.tvXingXiu = tvXingXiu;
        this.tvZhiShen = tvZhiShen;
        this.tvJianXing = tvJianXing;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcAdapterTongshengBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the layout's root produce no LayoutParams,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcAdapterTongshengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, parent must be
        // non-null, and the row is added with addView so that bind still receives the row itself.
        View root = inflater.inflate(R.layout.alc_adapter_tongsheng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcAdapterTongshengBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, with id still
        // set to the missing view, so only the first absent view is reported. Reaching the return
        // means all seven views were found.
        missingId: {
            id = R.id.llContainer;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself.
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvZodiac;
            TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
            if (tvZodiac == null) {
                break missingId;
            }

            id = R.id.tvGanZhi;
            TextView tvGanZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvGanZhi == null) {
                break missingId;
            }

            id = R.id.tvXingXiu;
            TextView tvXingXiu = ViewBindings.findChildViewById(rootView, id);
            if (tvXingXiu == null) {
                break missingId;
            }

            id = R.id.tvZhiShen;
            TextView tvZhiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvZhiShen == null) {
                break missingId;
            }

            id = R.id.tvJianXing;
            TextView tvJianXing = ViewBindings.findChildViewById(rootView, id);
            if (tvJianXing == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new AlcAdapterTongshengBinding((LinearLayout) rootView, llContainer, tvDate, tvZodiac, tvGanZhi, tvXingXiu, tvZhiShen, tvJianXing);
        }
        // The local missingId shares its name with the label without clashing, because labels have
        // their own namespace in Java. If tvZodiac is absent, llContainer and tvDate are found,
        // the third lookup breaks out, and the message carries tvZodiac's full package:id/tvZodiac
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
