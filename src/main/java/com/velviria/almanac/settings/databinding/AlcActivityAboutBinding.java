/*
 * Holds direct references to the views of the about-screen layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, and callers
 * holding an already inflated root can call bind directly. bind looks up each required child by id
 * and either returns a filled binding or throws, naming the first id it could not find.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlcActivityAboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView aboutVersionTextview;

    @NonNull
    public final AppThemeTitleBar actionBar;

    @NonNull
    public final AppCompatTextView tvContent;

    public AlcActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutVersionTextview,
            @NonNull AppThemeTitleBar actionBar, @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.aboutVersionTextview = aboutVersionTextview;
        this.actionBar = actionBar;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root rather than the
        // parent, while the parent still supplies layout parameters. Attaching is done separately,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.alc_activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break out of this block it still names the
        // missing view. The checks run in field order, so the first absent view is the one
        // reported.
        missingId: {
            id = R.id.about_version_textview;
            TextView aboutVersionTextview = ViewBindings.findChildViewById(rootView, id);
            if (aboutVersionTextview == null) {
                break missingId;
            }

            id = R.id.actionBar;
            AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of any other type throws
            // ClassCastException.
            return new AlcActivityAboutBinding((LinearLayout) rootView, aboutVersionTextview, actionBar, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
