/*
 * Binds the quatator_item_report_product layout by looking up views by id. It finds a RecyclerView
 * and two TextViews under a LinearLayout root and keeps them in final fields. inflate builds the
 * view and passes it to bind. bind either returns a binding with all three children set or throws,
 * naming the first view it could not find.
 */
package com.velviria.quatator.databinding;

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

import com.velviria.quatator.R;

/**
 * View binding for R.layout.quatator_item_report_product. The root must be a LinearLayout containing
 * rvCalraVio, tvNumber and tvTitle.
 */
public final class QuatatorItemReportProductBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvCalraVio;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    public QuatatorItemReportProductBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCalraVio, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.rvCalraVio = rvCalraVio;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuatatorItemReportProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuatatorItemReportProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root, with parent
        // only supplying layout params; attaching happens separately below, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.quatator_item_report_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuatatorItemReportProductBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves id naming the missing
        // view; the checks run rvCalraVio, tvNumber, tvTitle, and only the first missing one is
        // reported.
        missingId:
        {
            id = R.id.rvCalraVio;
            RecyclerView rvCalraVio = ViewBindings.findChildViewById(rootView, id);
            if (rvCalraVio == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new QuatatorItemReportProductBinding((LinearLayout) rootView, rvCalraVio, tvNumber,
                    tvTitle);
        }
        // getResourceName gives the full package:type/entry name; for example, a layout without
        // tvNumber fails the second check and reports the id/tvNumber entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
