/*
 * Gives typed, non-null handles to the views of the talvavan_login_frag layout, so the screen code
 * does not call findViewById itself. The two inflate overloads inflate the layout and hand the
 * root to bind. bind walks thirteen child IDs in field order, casting the root where the scroller
 * field sits. It then either constructs the binding or throws on the first missing ID. The object
 * holds only final references captured at bind time and keeps no other state.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.talvavan.login.view.LogintabLayout;

/**
 * Handles for talvavan_login_frag: app icon, forgot button, social login entries, tab layout, tips
 * and privacy controls under a ScrollView root. rootView and talvavanLoginScrollerView are the same
 * object.
 */
public final class TalvavanLoginFragBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView talvavanLoginAppIconIv;

    @NonNull
    public final Button talvavanLoginForgotBtn;

    /**
     * This field is typed as LinearLayout, not Button. Only the container is exposed here, not any
     * view inside it.
     */
    @NonNull
    public final LinearLayout talvavanLoginOtherFacebookBtn;

    @NonNull
    public final LinearLayout talvavanLoginOtherGoogleBtn;

    /**
     * The view behind this ID must stay a FrameLayout, because bind assigns the lookup result to
     * this type and throws ClassCastException on a mismatch.
     */
    @NonNull
    public final FrameLayout talvavanLoginOtherLine;

    @NonNull
    public final LinearLayout talvavanLoginOtherQqBtn;

    @NonNull
    public final LinearLayout talvavanLoginOtherWeiboBtn;

    @NonNull
    public final LinearLayout talvavanLoginOtherWxBtn;

    @NonNull
    public final ScrollView talvavanLoginScrollerView;

    @NonNull
    public final LogintabLayout talvavanLoginTab;

    @NonNull
    public final TextView talvavanLoginTips;

    @NonNull
    public final CheckBox talvavanQuickCheckbox;

    @NonNull
    public final TextView talvavanQuickPrivacyText1;

    @NonNull
    public final TextView talvavanQuickPrivacyText2;

    public TalvavanLoginFragBinding(@NonNull ScrollView rootView,
            @NonNull ImageView talvavanLoginAppIconIv, @NonNull Button talvavanLoginForgotBtn,
            @NonNull LinearLayout talvavanLoginOtherFacebookBtn,
            @NonNull LinearLayout talvavanLoginOtherGoogleBtn,
            @NonNull FrameLayout talvavanLoginOtherLine,
            @NonNull LinearLayout talvavanLoginOtherQqBtn,
            @NonNull LinearLayout talvavanLoginOtherWeiboBtn,
            @NonNull LinearLayout talvavanLoginOtherWxBtn,
            @NonNull ScrollView talvavanLoginScrollerView, @NonNull LogintabLayout talvavanLoginTab,
            @NonNull TextView talvavanLoginTips, @NonNull CheckBox talvavanQuickCheckbox,
            @NonNull TextView talvavanQuickPrivacyText1,
            @NonNull TextView talvavanQuickPrivacyText2) {
        this.rootView = rootView;
        this.talvavanLoginAppIconIv = talvavanLoginAppIconIv;
        this.talvavanLoginForgotBtn = talvavanLoginForgotBtn;
        this.talvavanLoginOtherFacebookBtn = talvavanLoginOtherFacebookBtn;
        this.talvavanLoginOtherGoogleBtn = talvavanLoginOtherGoogleBtn;
        this.talvavanLoginOtherLine = talvavanLoginOtherLine;
        this.talvavanLoginOtherQqBtn = talvavanLoginOtherQqBtn;
        this.talvavanLoginOtherWeiboBtn = talvavanLoginOtherWeiboBtn;
        this.talvavanLoginOtherWxBtn = talvavanLoginOtherWxBtn;
        this.talvavanLoginScrollerView = talvavanLoginScrollerView;
        this.talvavanLoginTab = talvavanLoginTab;
        this.talvavanLoginTips = talvavanLoginTips;
        this.talvavanQuickCheckbox = talvavanQuickCheckbox;
        this.talvavanQuickPrivacyText1 = talvavanQuickPrivacyText1;
        this.talvavanQuickPrivacyText2 = talvavanQuickPrivacyText2;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TalvavanLoginFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created with no parent and
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalvavanLoginFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout's root, which
        // bind needs. Attaching is done by the addView below, which throws on a null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.talvavan_login_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalvavanLoginFragBinding bind(@NonNull View rootView) {
        // id tracks the ID under test. It must be set before each lookup so that the throw at the
        // end reports the right one.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. If both the forgot button
            // and the tips text are absent, only talvavan_login_forgot_btn is reported.
            id = R.id.talvavan_login_app_icon_iv;
            ImageView talvavanLoginAppIconIv = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginAppIconIv == null) {
                break missingId;
            }

            id = R.id.talvavan_login_forgot_btn;
            Button talvavanLoginForgotBtn = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginForgotBtn == null) {
                break missingId;
            }

            // Each of the five talvavanLoginOther*Btn lookups follows the same pattern. Removing
            // any one of these views from the layout makes every bind of this layout throw.
            id = R.id.talvavan_login_other_facebook_btn;
            LinearLayout talvavanLoginOtherFacebookBtn = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginOtherFacebookBtn == null) {
                break missingId;
            }

            id = R.id.talvavan_login_other_google_btn;
            LinearLayout talvavanLoginOtherGoogleBtn = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginOtherGoogleBtn == null) {
                break missingId;
            }

            id = R.id.talvavan_login_other_line;
            FrameLayout talvavanLoginOtherLine = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginOtherLine == null) {
                break missingId;
            }

            id = R.id.talvavan_login_other_qq_btn;
            LinearLayout talvavanLoginOtherQqBtn = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginOtherQqBtn == null) {
                break missingId;
            }

            id = R.id.talvavan_login_other_weibo_btn;
            LinearLayout talvavanLoginOtherWeiboBtn = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginOtherWeiboBtn == null) {
                break missingId;
            }

            id = R.id.talvavan_login_other_wx_btn;
            LinearLayout talvavanLoginOtherWxBtn = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginOtherWxBtn == null) {
                break missingId;
            }

            // The root is never looked up by ID, because findChildViewById searches only
            // descendants. This cast throws ClassCastException if the layout root stops being a
            // ScrollView.
            ScrollView talvavanLoginScrollerView = (ScrollView) rootView;

            id = R.id.talvavan_login_tab;
            LogintabLayout talvavanLoginTab = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginTab == null) {
                break missingId;
            }

            id = R.id.talvavan_login_tips;
            TextView talvavanLoginTips = ViewBindings.findChildViewById(rootView, id);
            if (talvavanLoginTips == null) {
                break missingId;
            }

            // If a view exists under this ID but is not a CheckBox, it fails with
            // ClassCastException at this assignment, not with the NullPointerException below.
            id = R.id.talvavan_quick_checkbox;
            CheckBox talvavanQuickCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (talvavanQuickCheckbox == null) {
                break missingId;
            }

            id = R.id.talvavan_quick_privacy_text1;
            TextView talvavanQuickPrivacyText1 = ViewBindings.findChildViewById(rootView, id);
            if (talvavanQuickPrivacyText1 == null) {
                break missingId;
            }

            // The two privacy texts are resolved last, so a layout missing only
            // talvavan_quick_privacy_text2 still runs every earlier lookup before it fails.
            id = R.id.talvavan_quick_privacy_text2;
            TextView talvavanQuickPrivacyText2 = ViewBindings.findChildViewById(rootView, id);
            if (talvavanQuickPrivacyText2 == null) {
                break missingId;
            }

            // The same root object is passed twice: once as rootView and once as
            // talvavanLoginScrollerView.
            return new TalvavanLoginFragBinding((ScrollView) rootView, talvavanLoginAppIconIv,
                talvavanLoginForgotBtn, talvavanLoginOtherFacebookBtn, talvavanLoginOtherGoogleBtn,
                talvavanLoginOtherLine, talvavanLoginOtherQqBtn, talvavanLoginOtherWeiboBtn,
                talvavanLoginOtherWxBtn, talvavanLoginScrollerView, talvavanLoginTab, talvavanLoginTips,
                talvavanQuickCheckbox, talvavanQuickPrivacyText1, talvavanQuickPrivacyText2);
        }
        // getResourceName turns the failing int ID back into its full resource name for the
        // message. This line is reached only through a break, so id always holds one of the
        // thirteen looked-up IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
