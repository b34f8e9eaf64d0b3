/*
 * Holds typed references to the views of the shengxiao_activity_widget layout. Callers get an
 * instance by inflating through the static factories or by passing an already inflated root to
 * bind. bind looks up each required child id in a fixed order inside one labeled block. It builds
 * the binding only if every lookup succeeds; on the first id not found it leaves the block and
 * throws with that id's resource name. The instance keeps no state beyond these final view
 * references, set once in the constructor.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class ShengxiaoActivityWidgetBinding implements ViewBinding {

    /**
     * The layout's root, which bind casts to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final RelativeLayout clAnimal;

    @NonNull
    public final RelativeLayout clContainer;

    @NonNull
    public final ImageView ivAnimal;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llName;

    /**
     * Typed as ImageView despite its name, so progress calls meant for a ProgressBar do not apply.
     * Any progress text would go in tvProgress.
     */
    @NonNull
    public final ImageView progressBar;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RecyclerView rvBgColor;

    @NonNull
    public final RecyclerView rvTextColor;

    @NonNull
    public final ImageView starHealth;

    @NonNull
    public final ImageView starLove;

    @NonNull
    public final ImageView starMoney;

    @NonNull
    public final ImageView starWork;

    /**
     * A custom title bar class; bind's generic lookup casts the found view to this type.
     */
    @NonNull
    public final AppThemeTitleBar titleBar;

    @NonNull
    public final TextView tvAnimal;

    @NonNull
    public final TextView tvBgColor;

    @NonNull
    public final TextView tvCaiShen;

    @NonNull
    public final TextView tvHealthLabel;

    @NonNull
    public final TextView tvLoveLabel;

    @NonNull
    public final TextView tvLuckyAnimal;

    @NonNull
    public final TextView tvLuckyColor;

    @NonNull
    public final TextView tvLuckyFlower;

    @NonNull
    public final TextView tvLuckyNum;

    @NonNull
    public final TextView tvMoneyLabel;

    /**
     * An EditText, not a plain TextView, so its text can be edited and read back.
     */
    @NonNull
    public final EditText tvName;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvTextColor;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final TextView tvWorkLabel;

    /**
     * Only stores references. All lookup and null checking happen in bind, so a direct caller must
     * pass views that belong to the same inflated layout.
     */
    public ShengxiaoActivityWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
            @NonNull RelativeLayout clAnimal, @NonNull RelativeLayout clContainer,
            @NonNull ImageView ivAnimal, @NonNull ImageView ivBg, @NonNull LinearLayout llName,
            @NonNull ImageView progressBar, @NonNull RelativeLayout rlBottom,
            @NonNull RecyclerView rvBgColor, @NonNull RecyclerView rvTextColor,
            @NonNull ImageView starHealth, @NonNull ImageView starLove, @NonNull ImageView starMoney,
            @NonNull ImageView starWork, @NonNull AppThemeTitleBar titleBar,
            @NonNull TextView tvAnimal, @NonNull TextView tvBgColor, @NonNull TextView tvCaiShen,
            @NonNull TextView tvHealthLabel, @NonNull TextView tvLoveLabel,
            @NonNull TextView tvLuckyAnimal, @NonNull TextView tvLuckyColor,
            @NonNull TextView tvLuckyFlower, @NonNull TextView tvLuckyNum,
            @NonNull TextView tvMoneyLabel, @NonNull EditText tvName, @NonNull TextView tvProgress,
            @NonNull TextView tvSwitch, @NonNull TextView tvTextColor, @NonNull TextView tvTips,
            @NonNull TextView tvTotalLabel, @NonNull TextView tvWorkLabel) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.clAnimal = clAnimal;
        this.clContainer = clContainer;
        this.ivAnimal = ivAnimal;
        this.ivBg = ivBg;
        this.llName = llName;
        this.progressBar = progressBar;
        this.rlBottom = rlBottom;
        this.rvBgColor = rvBgColor;
        this.rvTextColor = rvTextColor;
        this.starHealth = starHealth;
        this.starLove = starLove;
        this.starMoney = starMoney;
        this.starWork = starWork;
        this.titleBar = titleBar;
        this.tvAnimal = tvAnimal;
        this.tvBgColor = tvBgColor;
        this.tvCaiShen = tvCaiShen;
        this.tvHealthLabel = tvHealthLabel;
        this.tvLoveLabel = tvLoveLabel;
        this.tvLuckyAnimal = tvLuckyAnimal;
        this.tvLuckyColor = tvLuckyColor;
        this.tvLuckyFlower = tvLuckyFlower;
        this.tvLuckyNum = tvLuckyNum;
        this.tvMoneyLabel = tvMoneyLabel;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvSwitch = tvSwitch;
        this.tvTextColor = tvTextColor;
        this.tvTips = tvTips;
        this.tvTotalLabel = tvTotalLabel;
        this.tvWorkLabel = tvWorkLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShengxiaoActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShengxiaoActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from the
        // parent without attaching. The root is then attached by hand below, so inflate always
        // returns the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.shengxiao_activity_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same id checks whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static ShengxiaoActivityWidgetBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the failure path after the block knows which view was
        // missing.
        int id;
        // Each failed lookup breaks out of this block, skipping construction and going straight to
        // the exception.
        missingId: {
            id = R.id.btnSave;
            // The generic return value is cast to the variable's type, so a view that has the
            // right id but a different class throws ClassCastException instead of taking the
            // missing path.
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.clAnimal;
            RelativeLayout clAnimal = ViewBindings.findChildViewById(rootView, id);
            if (clAnimal == null) {
                break missingId;
            }

            id = R.id.clContainer;
            RelativeLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.ivAnimal;
            ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimal == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Looked up as an ImageView to match the field type. The layout must declare an
            // ImageView or a subclass under this id.
            ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rvBgColor;
            // The two color RecyclerViews come back bare; adapters and layout managers are left
            // for the caller to set.
            RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
            if (rvBgColor == null) {
                break missingId;
            }

            id = R.id.rvTextColor;
            RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (rvTextColor == null) {
                break missingId;
            }

            id = R.id.starHealth;
            ImageView starHealth = ViewBindings.findChildViewById(rootView, id);
            if (starHealth == null) {
                break missingId;
            }

            id = R.id.starLove;
            ImageView starLove = ViewBindings.findChildViewById(rootView, id);
            if (starLove == null) {
                break missingId;
            }

            id = R.id.starMoney;
            ImageView starMoney = ViewBindings.findChildViewById(rootView, id);
            if (starMoney == null) {
                break missingId;
            }

            id = R.id.starWork;
            ImageView starWork = ViewBindings.findChildViewById(rootView, id);
            if (starWork == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // Cast to AppThemeTitleBar, so the view under this id must be that class or a
            // subclass.
            AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAnimal;
            TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimal == null) {
                break missingId;
            }

            id = R.id.tvBgColor;
            TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
            if (tvBgColor == null) {
                break missingId;
            }

            id = R.id.tvCaiShen;
            TextView tvCaiShen = ViewBindings.findChildViewById(rootView, id);
            if (tvCaiShen == null) {
                break missingId;
            }

            id = R.id.tvHealthLabel;
            TextView tvHealthLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHealthLabel == null) {
                break missingId;
            }

            id = R.id.tvLoveLabel;
            TextView tvLoveLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLoveLabel == null) {
                break missingId;
            }

            id = R.id.tvLuckyAnimal;
            TextView tvLuckyAnimal = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyAnimal == null) {
                break missingId;
            }

            id = R.id.tvLuckyColor;
            TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyColor == null) {
                break missingId;
            }

            id = R.id.tvLuckyFlower;
            TextView tvLuckyFlower = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyFlower == null) {
                break missingId;
            }

            id = R.id.tvLuckyNum;
            TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyNum == null) {
                break missingId;
            }

            id = R.id.tvMoneyLabel;
            TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyLabel == null) {
                break missingId;
            }

            id = R.id.tvName;
            // Must be an EditText or a subclass, or the cast fails before the null check.
            EditText tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvSwitch;
            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }

            id = R.id.tvTextColor;
            TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (tvTextColor == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTotalLabel;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.tvWorkLabel;
            // Last in the order. Reaching the constructor means every earlier lookup returned
            // non-null.
            TextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkLabel == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the given view is not a ConstraintLayout;
            // this runs only after all child lookups succeed.
            return new ShengxiaoActivityWidgetBinding((ConstraintLayout) rootView, btnSave,
                    clAnimal, clContainer, ivAnimal, ivBg, llName, progressBar, rlBottom, rvBgColor,
                    rvTextColor, starHealth, starLove, starMoney, starWork, titleBar, tvAnimal,
                    tvBgColor, tvCaiShen, tvHealthLabel, tvLoveLabel, tvLuckyAnimal, tvLuckyColor,
                    tvLuckyFlower, tvLuckyNum, tvMoneyLabel, tvName, tvProgress, tvSwitch,
                    tvTextColor, tvTips, tvTotalLabel, tvWorkLabel);
        }
        // getResourceName gives the full package:type/entry name. For example, if tvTips is
        // absent, id still holds R.id.tvTips and the message ends in that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails as soon as one required view is absent instead of returning a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
