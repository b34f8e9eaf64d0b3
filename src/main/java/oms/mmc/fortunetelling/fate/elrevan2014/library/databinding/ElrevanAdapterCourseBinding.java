package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * A view binding class for the layout: {@code elrevan_adapter_course}.
 *
 */
public final class ElrevanAdapterCourseBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Expects views already found by bind. No check is made here.
     */
    public ElrevanAdapterCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates an instance of the layout {@code elrevan_adapter_course}.
     *
     * @param inflater The layout inflater.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanAdapterCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached, and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of the layout {@code elrevan_adapter_course}.
     *
     * @param inflater The inflater to use.
     * @param root The parent.
     * @param attachToParent Whether to attach to parent.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanAdapterCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // The inflater never attaches, so addView below is the only attach path. root must be
        // non-null if attachToParent is true.
        View rootView = inflater.inflate(R.layout.elrevan_adapter_course, root, false);
        if (attachToParent) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds an instance of the layout {@code elrevan_adapter_course}.
     *
     * @param rootView The root view of the inflated hierarchy.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanAdapterCourseBinding bind(@NonNull View rootView) {
        int id;
        // If tvTitle is absent, id still holds its ID, so the error names that view.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the root is a LinearLayout.
            return new ElrevanAdapterCourseBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
