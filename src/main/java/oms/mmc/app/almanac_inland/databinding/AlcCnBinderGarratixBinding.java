/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views by id, so the binding
 * holds only that root. inflate loads the layout and hands the root to bind.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import oms.mmc.app.almanac_inland.R;

/**
 * A view binding for the alc_cn_binder_garratix.xml layout file.
 */
public final class AlcCnBinderGarratixBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AlcCnBinderGarratixBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcCnBinderGarratixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcCnBinderGarratixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. With attachToParent true it must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.alc_cn_binder_garratix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcCnBinderGarratixBinding bind(@NonNull View rootView) {
        // No child lookups are done: bind checks only that the view is non-null, then casts it,
        // which throws ClassCastException for a root that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AlcCnBinderGarratixBinding((LinearLayout) rootView);
    }
}
