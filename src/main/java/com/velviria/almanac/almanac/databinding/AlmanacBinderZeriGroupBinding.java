package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.almanac.R;

public final class AlmanacBinderZeriGroupBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView root;

    @NonNull
    public final AppCompatTextView tvLabel;

    public AlmanacBinderZeriGroupBinding(@NonNull AppCompatTextView rootView,
                                          @NonNull AppCompatTextView tvLabel) {
        this.root = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static AlmanacBinderZeriGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmanacBinderZeriGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, so attachToParent true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.almanac_binder_zeri_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmanacBinderZeriGroupBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast to AppCompatTextView here and again below, so any other root type
        // throws ClassCastException.
        AppCompatTextView tvLabel = (AppCompatTextView) rootView;

        return new AlmanacBinderZeriGroupBinding((AppCompatTextView) rootView, tvLabel);
    }
}
