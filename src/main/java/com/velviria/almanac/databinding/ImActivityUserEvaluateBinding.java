/*
 * An abstract binding base for the evaluation screen layout: it holds final references to the
 * layout's views and two bindable variables, an adapter and an EvaluateVm. The static inflate and
 * bind factories all go through ViewDataBinding with R.layout.im_activity_user_evaluate and cast
 * the result to this type. The deprecated overloads take an explicit binding component, and the
 * others pass DataBindingUtil.getDefaultComponent() to them. A concrete subclass supplies the
 * setters and fills the view fields through this constructor.
 */
package com.velviria.almanac.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.im.vm.EvaluateVm;
import com.velviria.almanac.im.widget.RatingBar;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * 评价
 */
public abstract class ImActivityUserEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout blockBubble;
    @NonNull
    public final TextView btnConnection;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText etEvaluate;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final MultipleStatusView loadingView;
    /**
     * This is the app's own RatingBar widget, not the platform one.
     */
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final AppThemeTitleBar titleBar;
    @NonNull
    public final TextView tvConnectCost;
    @NonNull
    public final TextView tvConnectCostKey;
    @NonNull
    public final TextView tvConnectTime;
    @NonNull
    public final TextView tvConnectTimeKey;
    @NonNull
    public final TextView tvConnectTotal;
    @NonNull
    public final TextView tvConnectTotalKey;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTeacherIntro;
    @NonNull
    public final AppCompatTextView vATvEvaluate;
    @NonNull
    public final RadioButton vRbScore1;
    @NonNull
    public final RadioButton vRbScore2;
    @NonNull
    public final RadioButton vRbScore3;
    @NonNull
    public final RadioButton vRbScore4;
    @NonNull
    public final RadioButton vRbScore5;
    @NonNull
    public final RadioGroup vRgScore;
    @NonNull
    public final NestedScrollView vScroll;
    @NonNull
    public final RecyclerView vTagFlowLayoutEvaluate;
    @NonNull
    public final View vViewLine2;
    @Bindable
    public MultiTypeAdapter mAdapter;
    /**
     * Holds the EvaluateVm most recently passed to setVm, or null before any call.
     */
    @Bindable
    public EvaluateVm mVm;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located and are stored once; the fields are final and cannot be replaced later.
     */
    public ImActivityUserEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout blockBubble, TextView btnConnection,
                                            TextView btnSubmit, EditText etEvaluate, ImageView ivAvatar,
                                            MultipleStatusView loadingView, RatingBar ratingbar,
                                            AppThemeTitleBar titleBar, TextView tvConnectCost,
                                            TextView tvConnectCostKey, TextView tvConnectTime,
                                            TextView tvConnectTimeKey, TextView tvConnectTotal,
                                            TextView tvConnectTotalKey, TextView tvName, TextView tvScore,
                                            TextView tvTeacherIntro, AppCompatTextView vATvEvaluate,
                                            RadioButton vRbScore1, RadioButton vRbScore2,
                                            RadioButton vRbScore3, RadioButton vRbScore4,
                                            RadioButton vRbScore5, RadioGroup vRgScore,
                                            NestedScrollView vScroll, RecyclerView vTagFlowLayoutEvaluate,
                                            View vViewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockBubble = blockBubble;
        this.btnConnection = btnConnection;
        this.btnSubmit = btnSubmit;
        this.etEvaluate = etEvaluate;
        this.ivAvatar = ivAvatar;
        this.loadingView = loadingView;
        this.ratingbar = ratingbar;
        this.titleBar = titleBar;
        this.tvConnectCost = tvConnectCost;
        this.tvConnectCostKey = tvConnectCostKey;
        this.tvConnectTime = tvConnectTime;
        this.tvConnectTimeKey = tvConnectTimeKey;
        this.tvConnectTotal = tvConnectTotal;
        this.tvConnectTotalKey = tvConnectTotalKey;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvTeacherIntro = tvTeacherIntro;
        this.vATvEvaluate = vATvEvaluate;
        this.vRbScore1 = vRbScore1;
        this.vRbScore2 = vRbScore2;
        this.vRbScore3 = vRbScore3;
        this.vRbScore4 = vRbScore4;
        this.vRbScore5 = vRbScore5;
        this.vRgScore = vRgScore;
        this.vScroll = vScroll;
        this.vTagFlowLayoutEvaluate = vTagFlowLayoutEvaluate;
        this.vViewLine2 = vViewLine2;
    }

    @Deprecated
    @NonNull
    public static ImActivityUserEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater. With attachToRoot false, root only
        // supplies layout parameters.
        return (ImActivityUserEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_user_evaluate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImActivityUserEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no parent-derived
        // layout parameters.
        return (ImActivityUserEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_user_evaluate, null, false, component);
    }

    @Deprecated
    public static ImActivityUserEvaluateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ImActivityUserEvaluateBinding)ViewDataBinding.bind(component, view, R.layout.im_activity_user_evaluate);
    }

    /**
     * Abstract because the generated subclass must also mark the adapter dirty and request a
     * rebind, not just store mAdapter.
     */
    public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implemented by the subclass, which stores mVm and schedules rebinding of the expressions
     * that read it.
     */
    public abstract void setVm(@Nullable EvaluateVm vm);

    @Nullable
    public EvaluateVm getVm() {
        return mVm;
    }

    /**
     * Delegates to the four-argument overload using the default binding component.
     */
    @NonNull
    public static ImActivityUserEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImActivityUserEvaluateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent through the deprecated overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImActivityUserEvaluateBinding bind(@NonNull android.view.View view) {
        // Binds the given view with the default component; view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
