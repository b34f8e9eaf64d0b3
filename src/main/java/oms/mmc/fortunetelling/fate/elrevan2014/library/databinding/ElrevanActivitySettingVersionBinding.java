package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * A view binding class for the layout: {@code elrevan_activity_setting_version}.
 *
 */
public final class ElrevanActivitySettingVersionBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView tvUpdateContent;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Takes views already resolved by bind and checks none of them, so direct callers own the
     * non-null guarantee.
     */
    public ElrevanActivitySettingVersionBinding(@NonNull ScrollView rootView,
            @NonNull TextView tvUpdateContent, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.tvUpdateContent = tvUpdateContent;
        this.tvVersionName = tvVersionName;
    }

    /**
     * Inflates an instance of the layout {@code elrevan_activity_setting_version}.
     *
     * @param inflater The layout inflater.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanActivitySettingVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned unattached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of the layout {@code elrevan_activity_setting_version}.
     *
     * @param inflater The inflater to use.
     * @param root The parent.
     * @param attachToParent Whether to attach to parent.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanActivitySettingVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // attachToRoot is false here so the parent's params are used while attaching stays
        // separate. A null root with attachToParent true fails at addView.
        View rootView = inflater.inflate(R.layout.elrevan_activity_setting_version, root, false);
        if (attachToParent) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds an instance of the layout {@code elrevan_activity_setting_version}.
     *
     * @param rootView The root view of the inflated hierarchy.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanActivitySettingVersionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first. When a view is missing, the label break carries
        // that ID to the error message, so only the first absent view is named.
        missingId: {
            id = R.id.tv_update_content;
            TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateContent == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Requires the layout root to be a ScrollView, otherwise a ClassCastException is
            // thrown.
            return new ElrevanActivitySettingVersionBinding((ScrollView) rootView, tvUpdateContent,
                    tvVersionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
