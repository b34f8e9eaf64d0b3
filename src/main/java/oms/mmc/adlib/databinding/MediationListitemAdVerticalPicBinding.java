/*
 * Binds the views of an inflated ad list-item layout to typed final fields, and fails at once if
 * any expected child view is absent. The one-argument inflate passes to the three-argument
 * inflate. That method inflates the layout without attaching it, adds it to the parent if asked,
 * and hands the root to bind. bind looks up sixteen child ids in a fixed order and calls the
 * constructor only when every lookup succeeds. A finished binding holds no mutable state, only
 * final references into the one view tree.
 */
package oms.mmc.adlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.adlib.R;

/**
 * Implements ViewBinding, so generic callers can reach the inflated tree through getRoot without
 * knowing the concrete child fields.
 */
public final class MediationListitemAdVerticalPicBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the view it receives to FrameLayout, so a root of any
     * other type throws ClassCastException there.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout appInfo;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final Button btnListitemCreative;

    @NonNull
    public final ImageView ivListitemDislike;

    @NonNull
    public final ImageView ivListitemIcon;

    @NonNull
    public final ImageView ivListitemImage;

    @NonNull
    public final TextView packageSize;

    @NonNull
    public final TextView permissionsContent;

    @NonNull
    public final TextView permissionsUrl;

    @NonNull
    public final TextView privacyAgreement;

    @NonNull
    public final TextView tvListitemAdDesc;

    @NonNull
    public final TextView tvListitemAdSource;

    @NonNull
    public final TextView tvListitemAdTitle;

    @NonNull
    public final LinearLayout tvSourceDescLayout;

    @NonNull
    public final TextView versionName;

    /**
     * Stores the references as given, with no lookup or check; the non-null guarantee on the
     * fields comes from bind, which only calls this after every lookup has returned a view.
     */
    public MediationListitemAdVerticalPicBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout appInfo,
                                                  @NonNull TextView appName, @NonNull TextView authorName,
                                                  @NonNull Button btnListitemCreative,
                                                  @NonNull ImageView ivListitemDislike,
                                                  @NonNull ImageView ivListitemIcon,
                                                  @NonNull ImageView ivListitemImage, @NonNull TextView packageSize,
                                                  @NonNull TextView permissionsContent, @NonNull TextView permissionsUrl,
                                                  @NonNull TextView privacyAgreement, @NonNull TextView tvListitemAdDesc,
                                                  @NonNull TextView tvListitemAdSource,
                                                  @NonNull TextView tvListitemAdTitle,
                                                  @NonNull LinearLayout tvSourceDescLayout,
                                                  @NonNull TextView versionName) {
        this.rootView = rootView;
        this.appInfo = appInfo;
        this.appName = appName;
        this.authorName = authorName;
        this.btnListitemCreative = btnListitemCreative;
        this.ivListitemDislike = ivListitemDislike;
        this.ivListitemIcon = ivListitemIcon;
        this.ivListitemImage = ivListitemImage;
        this.packageSize = packageSize;
        this.permissionsContent = permissionsContent;
        this.permissionsUrl = permissionsUrl;
        this.privacyAgreement = privacyAgreement;
        this.tvListitemAdDesc = tvListitemAdDesc;
        this.tvListitemAdSource = tvListitemAdSource;
        this.tvListitemAdTitle = tvListitemAdTitle;
        this.tvSourceDescLayout = tvSourceDescLayout;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout held in rootView, which is what a caller adds to a
        // container when the layout was inflated without attaching.
        return rootView;
    }

    @NonNull
    public static MediationListitemAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the root is neither attached nor given layout params from a
        // parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationListitemAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; attaching, when wanted, is done separately below.
        View root = inflater.inflate(R.layout.mediation_listitem_ad_vertical_pic, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the new root whether or not it was attached, so its fields are
        // the same in both cases.
        return bind(root);
    }

    @NonNull
    public static MediationListitemAdVerticalPicBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the missing view can be reported by name.
        int id;
        // The labelled block separates the two outcomes: a successful run returns from inside it,
        // so control only reaches the code after the block when a break fired, with id still
        // holding the lookup that failed.
        missingId:
        {
            id = R.id.app_info;
            // findChildViewById searches the descendants of rootView; if app_info is absent the
            // method stops here, so the error always names the first missing id in this lookup
            // order, even if later ones are missing too.
            LinearLayout appInfo = ViewBindings.findChildViewById(rootView, id);
            if (appInfo == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.author_name;
            TextView authorName = ViewBindings.findChildViewById(rootView, id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.btn_listitem_creative;
            Button btnListitemCreative = ViewBindings.findChildViewById(rootView, id);
            if (btnListitemCreative == null) {
                break missingId;
            }

            id = R.id.iv_listitem_dislike;
            ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
            if (ivListitemDislike == null) {
                break missingId;
            }

            id = R.id.iv_listitem_icon;
            ImageView ivListitemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivListitemIcon == null) {
                break missingId;
            }

            id = R.id.iv_listitem_image;
            ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivListitemImage == null) {
                break missingId;
            }

            id = R.id.package_size;
            TextView packageSize = ViewBindings.findChildViewById(rootView, id);
            if (packageSize == null) {
                break missingId;
            }

            id = R.id.permissions_content;
            TextView permissionsContent = ViewBindings.findChildViewById(rootView, id);
            if (permissionsContent == null) {
                break missingId;
            }

            id = R.id.permissions_url;
            TextView permissionsUrl = ViewBindings.findChildViewById(rootView, id);
            if (permissionsUrl == null) {
                break missingId;
            }

            id = R.id.privacy_agreement;
            TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (privacyAgreement == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_desc;
            TextView tvListitemAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvListitemAdDesc == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_source;
            TextView tvListitemAdSource = ViewBindings.findChildViewById(rootView, id);
            if (tvListitemAdSource == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_title;
            TextView tvListitemAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvListitemAdTitle == null) {
                break missingId;
            }

            id = R.id.tv_source_desc_layout;
            LinearLayout tvSourceDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceDescLayout == null) {
                break missingId;
            }

            id = R.id.version_name;
            TextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }

            // All sixteen children are non-null at this point, which is what lets the
            // constructor's parameters and the fields carry @NonNull.
            return new MediationListitemAdVerticalPicBinding((FrameLayout) rootView, appInfo, appName, authorName,
                    btnListitemCreative, ivListitemDislike, ivListitemIcon, ivListitemImage, packageSize,
                    permissionsContent, permissionsUrl, privacyAgreement, tvListitemAdDesc, tvListitemAdSource,
                    tvListitemAdTitle, tvSourceDescLayout, versionName);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry), which makes the failure readable; it throws Resources.NotFoundException instead
        // if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException at bind time rather than as a null
        // field that would fail later when the ad views are filled in.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
