/*
 * Binds the privacy-policy layout, giving typed access to its text view, scroll view, toolbar and
 * web view under a LinearLayout root. inflate defers attaching to the parent and hands the root to
 * bind. bind looks up the four views in order and builds the binding only when every one is found;
 * otherwise it throws with the name of the first missing id.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class AlcActivityPrivicyPolicyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by the Privacy_tvContent id; the field name keeps the leading capital of that id.
     */
    @NonNull
    public final TextView PrivacyTvContent;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webview;

    public AlcActivityPrivicyPolicyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView PrivacyTvContent, @NonNull ScrollView scrollView,
            @NonNull Toolbar toolbar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.PrivacyTvContent = PrivacyTvContent;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlcActivityPrivicyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlcActivityPrivicyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning the parent, so bind always receives this
        // layout's own root.
        View root = inflater.inflate(R.layout.alc_activity_privicy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlcActivityPrivicyPolicyBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id pointing at the view that was
        // not found. For example, a layout without a webview reports R.id.webview after the first
        // three lookups succeed.
        missingId: {
            id = R.id.Privacy_tvContent;
            TextView PrivacyTvContent = ViewBindings.findChildViewById(rootView, id);
            if (PrivacyTvContent == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast throws if the root of the bound view is not a LinearLayout.
            return new AlcActivityPrivicyPolicyBinding((LinearLayout) rootView, PrivacyTvContent,
                    scrollView, toolbar, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
