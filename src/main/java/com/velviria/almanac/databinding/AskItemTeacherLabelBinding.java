/*
 * View binding for ask_item_teacher_label, whose root is itself the only AppCompatTextView, so
 * rootView and tvLabel are the same object. inflate builds the view and hands it to bind, which
 * casts the root directly instead of searching its children.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.R;

public final class AskItemTeacherLabelBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvLabel;

    public AskItemTeacherLabelBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AskItemTeacherLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskItemTeacherLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; the addView
        // below attaches the view when asked, so it is added once.
        View root = inflater.inflate(R.layout.ask_item_teacher_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskItemTeacherLabelBinding bind(@NonNull View rootView) {
        // An explicit check, because @NonNull alone does not stop a caller from passing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast straight to the text view, so a view from another layout throws
        // ClassCastException here.
        AppCompatTextView tvLabel = (AppCompatTextView) rootView;

        return new AskItemTeacherLabelBinding((AppCompatTextView) rootView, tvLabel);
    }
}
