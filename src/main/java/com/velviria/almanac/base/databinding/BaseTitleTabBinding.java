/*
 * Wraps the base_title_tab layout, a ConstraintLayout root holding one TextView, in a ViewBinding
 * that exposes both views as final fields. Both inflate overloads end in bind, which finds the
 * child by ID and builds the binding. Any view passed to bind must already have this structure.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class BaseTitleTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTab;

    public BaseTitleTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTitleTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached. parent only supplies layout params, and the view
        // is attached by hand below, so attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.base_title_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseTitleTabBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a jump. A null lookup breaks out while id still holds the
        // missing view's ID, and that ID is turned into a readable resource name for the
        // exception.
        missingId: {
            id = R.id.tvTab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            return new BaseTitleTabBinding((ConstraintLayout) rootView, tvTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
