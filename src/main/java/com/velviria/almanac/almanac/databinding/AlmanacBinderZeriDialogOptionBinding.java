/*
 * Wraps the option row layout for a dialog: it looks up the one text view inside that layout and
 * holds it with the root frame. Callers either use inflate, which builds the view tree and then
 * runs bind, or call bind directly on an existing view; both paths end in the constructor.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacBinderZeriDialogOptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView tvOptions;

    public AlmanacBinderZeriDialogOptionBinding(@NonNull FrameLayout rootView,
                                                 @NonNull AppCompatTextView tvOptions) {
        this.root = rootView;
        this.tvOptions = tvOptions;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AlmanacBinderZeriDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacBinderZeriDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachment off and then added by hand below, so when
        // attachToParent is true the parent must not be null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.almanac_binder_zeri_dialog_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacBinderZeriDialogOptionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup skip past the return to the shared error path,
        // and id keeps the looked-up resource id so the message can name the missing view.
        missingId: {
            id = R.id.tvOptions;
            AppCompatTextView tvOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvOptions == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of any other type throws
            // ClassCastException.
            return new AlmanacBinderZeriDialogOptionBinding((FrameLayout) rootView, tvOptions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
