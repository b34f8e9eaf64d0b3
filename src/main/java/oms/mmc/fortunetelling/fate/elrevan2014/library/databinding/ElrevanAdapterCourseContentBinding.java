package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * A view binding class for the layout: {@code elrevan_adapter_course_content}.
 *
 */
public final class ElrevanAdapterCourseContentBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivEnter;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are filled exactly as given. bind is the path that guarantees each one is present.
     */
    public ElrevanAdapterCourseContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull ImageView ivEnter, @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivEnter = ivEnter;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates an instance of the layout {@code elrevan_adapter_course_content}.
     *
     * @param inflater The layout inflater.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanAdapterCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of the layout {@code elrevan_adapter_course_content}.
     *
     * @param inflater The inflater to use.
     * @param root The parent.
     * @param attachToParent Whether to attach to parent.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanAdapterCourseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Attaching is left to addView so it happens only when asked for. A null root combined
        // with attachToParent true fails there.
        View rootView = inflater.inflate(R.layout.elrevan_adapter_course_content, root, false);
        if (attachToParent) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds an instance of the layout {@code elrevan_adapter_course_content}.
     *
     * @param rootView The root view of the inflated hierarchy.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanAdapterCourseContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: divider, ivEnter, ivIcon, tvTitle. id is updated before each
        // one, so the first view not found is the one named in the exception, and later views are
        // not checked.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivEnter;
            ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivEnter == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ElrevanAdapterCourseContentBinding((ConstraintLayout) rootView, divider,
                    ivEnter, ivIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
