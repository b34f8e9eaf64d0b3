package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * A view binding class for the layout: {@code elrevan_activity_order_self}.
 *
 */
public final class ElrevanActivityOrderSelfBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is also what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flyOderTips;

    @NonNull
    public final TabLayout stlTab;

    @NonNull
    public final ViewPager vpMain;

    /**
     * Stores views that bind has already looked up. Nothing is checked here, so direct callers
     * must pass non-null views of the declared types.
     */
    public ElrevanActivityOrderSelfBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flyOderTips, @NonNull TabLayout stlTab, @NonNull ViewPager vpMain) {
        this.rootView = rootView;
        this.flyOderTips = flyOderTips;
        this.stlTab = stlTab;
        this.vpMain = vpMain;
    }

    /**
     * Inflates an instance of the layout {@code elrevan_activity_order_self}.
     *
     * @param inflater The layout inflater.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanActivityOrderSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout params come from no container and the result is not
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of the layout {@code elrevan_activity_order_self}.
     *
     * @param inflater The inflater to use.
     * @param root The parent.
     * @param attachToParent Whether to attach to parent.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanActivityOrderSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent's layout params still apply without
        // attaching. Attaching happens below only on request. root must be non-null when
        // attachToParent is true.
        View rootView = inflater.inflate(R.layout.elrevan_activity_order_self, root, false);
        if (attachToParent) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds an instance of the layout {@code elrevan_activity_order_self}.
     *
     * @param rootView The root view of the inflated hierarchy.
     * @return The bound layout.
     */
    @NonNull
    public static ElrevanActivityOrderSelfBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so a break leaves it naming the first missing
        // view. Views are checked in field order, and only that first absence is reported.
        missingId: {
            id = R.id.fly_oder_tips;
            FrameLayout flyOderTips = ViewBindings.findChildViewById(rootView, id);
            if (flyOderTips == null) {
                break missingId;
            }

            id = R.id.stl_tab;
            TabLayout stlTab = ViewBindings.findChildViewById(rootView, id);
            if (stlTab == null) {
                break missingId;
            }

            id = R.id.vp_main;
            ViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }

            // Throws ClassCastException if the hierarchy's root is not a LinearLayout.
            return new ElrevanActivityOrderSelfBinding((LinearLayout) rootView, flyOderTips, stlTab,
                    vpMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
