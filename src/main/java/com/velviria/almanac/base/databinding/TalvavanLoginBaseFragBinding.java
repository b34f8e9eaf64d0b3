/*
 * Gives typed access to the two children of the talvavan_login_base_frag layout through a
 * ViewBinding. Each inflate overload inflates the layout and passes the result to bind. bind
 * resolves the container first and the title bar second, failing on the first ID it cannot find.
 * The root is cast rather than looked up, and getRoot returns it.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.talvavan.login.base.LoginTitleBar;

/**
 * Handles for talvavan_login_base_frag: a fragment container and a LoginTitleBar under a
 * LinearLayout root.
 */
public final class TalvavanLoginBaseFragBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout talvavanLoginFragContainer;

    @NonNull
    public final LoginTitleBar talvavanLoginTitle;

    public TalvavanLoginBaseFragBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout talvavanLoginFragContainer,
            @NonNull LoginTitleBar talvavanLoginTitle) {
        this.rootView = rootView;
        this.talvavanLoginFragContainer = talvavanLoginFragContainer;
        this.talvavanLoginTitle = talvavanLoginTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TalvavanLoginBaseFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalvavanLoginBaseFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends its LayoutParams to the inflated root even though attachToRoot is false.
        // The one-argument overload passes null here, so no parent-based LayoutParams are
        // produced.
        View root = inflater.inflate(R.layout.talvavan_login_base_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalvavanLoginBaseFragBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.talvavan_login_frag_container;
            FrameLayout talvavanLoginFragContainer = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginFragContainer == null) {
                break missingId;
            }

            id = R.id.talvavan_login_title;
            // The title is typed as LoginTitleBar, so the view behind this ID must be that class
            // or a subclass. The generic findChildViewById result is cast on assignment and throws
            // ClassCastException otherwise.
            LoginTitleBar talvavanLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginTitle == null) {
                break missingId;
            }

            return new TalvavanLoginBaseFragBinding((LinearLayout) rootView,
                talvavanLoginFragContainer, talvavanLoginTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws NullPointerException instead of returning null, so callers can rely on every
        // field of a returned binding being non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
