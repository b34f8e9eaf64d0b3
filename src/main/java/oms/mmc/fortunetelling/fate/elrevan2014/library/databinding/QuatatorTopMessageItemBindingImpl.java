/*
 * Fills a list-item layout from one QuataTorUserBean: the user name, four star-label texts, and
 * four rows each pairing a label with a score. The constructor takes views from the index array
 * built by mapBindings, and each pass through setBean or invalidateAll sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings later snapshots and clears those bits under the object's
 * lock and derives every string from the bean through MingPanCalculator. It then writes the
 * strings to the TextViews. mDirtyFlags is shared between the setters and the binding pass, which
 * is why every access to it is synchronized.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mingpan.MingPanCalculator;

import com.talvavan.pay.model.RecordModel;
import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean;

import java.util.List;

import app.binding2.DataBindingIds;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanZhuXingLableBean;

/**
 * Binds one QuataTorUserBean to the user name plus four rows of star labels and four daily scores.
 * Only bean changes and full invalidation trigger a rebind.
 */
public class QuatatorTopMessageItemBindingImpl extends QuatatorTopMessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 14–24 of the bindings array. Slots
     * 0–13 are the views that receive text in executeBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGender, 14);
        sViewsWithIds.put(R.id.tvBirthday, 15);
        sViewsWithIds.put(R.id.ivEnter, 16);
        sViewsWithIds.put(R.id.llZhuXing, 17);
        sViewsWithIds.put(R.id.llJiXing, 18);
        sViewsWithIds.put(R.id.llXiongXing, 19);
        sViewsWithIds.put(R.id.llJiXiong, 20);
        sViewsWithIds.put(R.id.llGanQing, 21);
        sViewsWithIds.put(R.id.llCaiYun, 22);
        sViewsWithIds.put(R.id.llShiYe, 23);
        sViewsWithIds.put(R.id.llHealth, 24);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public QuatatorTopMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array and must exceed the largest slot used, which is 24.
        // mapBindings fills each slot from the layout before the other constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public QuatatorTopMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. The cast slots must follow the superclass constructor's parameter
        // order, or views end up in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker left in the layout for binding, so the view's tag is
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvUserName is bindings[1], which the superclass stores. Only its tag is cleared here.
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first pass fills every view, even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Any bean bit not yet bound is overwritten, but
                // 0x2 alone already triggers the full pass that executeBindings does under mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll sets
            // 0x2 in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only DataBindingIds.bean is accepted, and any other id returns false. A value of another
        // type for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (DataBindingIds.bean == variableId) {
            setBean((QuataTorUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable QuataTorUserBean Bean) {
        // mBean is written before the dirty bit is set, so a binding pass that sees the bit also
        // reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0x1, the bean bit. The bit is OR-ed in, so a pending invalidate-all bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        // A single rebind request covers both bits, because executeBindings handles them together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changing values inside the bean does not refresh
        // the views. Call setBean again to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setBean that arrives during
        // this pass sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        QuataTorUserBean bean = mBean;
        // All texts start null. When the mask test below fails, none of them are used.
        String quataTorLabel0 = null;
        String quataTorLabel1 = null;
        String quataTorLabel2 = null;
        String quataTorLabel3 = null;
        String xiongXing = null;
        String jiXing = null;
        String jiXiong = null;
        String zhuXing = null;
        String userName = null;
        String seftInfo0Score = null;
        String seftInfo1Score = null;
        String seftInfo2Score = null;
        String seftInfo3Score = null;

        // Either bit, 0x1 for a bean change or 0x2 for invalidate-all, recomputes every value.
        // There is no per-field dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {
                ElreVanDailyYunChengBean dailyYunCheng;
                RecordModel userModel;
                ElreVanMingPanDetailBean mingPanData;
                ElreVanZhuXingLableBean zhuXingLable;
                // A null bean leaves all four sub-beans null, and each later read then falls back
                // to null text or a zero score.
                if (bean != null) {
                    // read bean.dailyYunCheng
                    dailyYunCheng = bean.getDailyYunCheng();
                    // read bean.userModel
                    userModel = bean.getUserModel();
                    // read bean.mingPanData
                    mingPanData = bean.getMingPanData();
                    // read bean.zhuXingLable
                    zhuXingLable = bean.getZhuXingLable();
                }
                else {
                    dailyYunCheng = null;
                    userModel = null;
                    mingPanData = null;
                    zhuXingLable = null;
                }

                // read bean.dailyYunCheng.seft_info
                List<ElreVanDailyYunChengBean.SeftInfoBean> seftInfo = ((dailyYunCheng) != (null)) ? (dailyYunCheng.getSeft_info()) : (null);
                // Labels are indexed 0 to 3 and each is derived from the same daily bean. Label n
                // fills the view next to score n.
                MingPanCalculator mingPanCalculator = MingPanCalculator.INSTANCE;
                quataTorLabel1 = mingPanCalculator.getQuataTorLabel(1, dailyYunCheng);
                quataTorLabel2 = mingPanCalculator.getQuataTorLabel(2, dailyYunCheng);
                quataTorLabel3 = mingPanCalculator.getQuataTorLabel(3, dailyYunCheng);
                quataTorLabel0 = mingPanCalculator.getQuataTorLabel(0, dailyYunCheng);
                // The three labels derived from mingPanData and the one derived from zhuXingLable
                // go to mboundView2 through mboundView5, in the order zhuXing, jiXing, xiongXing,
                // jiXiong.
                xiongXing = mingPanCalculator.getXiongXing(mingPanData);
                jiXing = mingPanCalculator.getJiXing(mingPanData);
                jiXiong = mingPanCalculator.getJiXiong(mingPanData);
                zhuXing = mingPanCalculator.getZhuXing(zhuXingLable);

                // Without a userModel the name view is given null text.
                if (userModel != null) {
                    // read userModel.name
                    userName = userModel.getName();
                }
                else {
                    userName = null;
                }

                ElreVanDailyYunChengBean.SeftInfoBean seftInfoGet3 = null;
                ElreVanDailyYunChengBean.SeftInfoBean seftInfoGet2 = null;
                ElreVanDailyYunChengBean.SeftInfoBean seftInfoGet1 = null;
                ElreVanDailyYunChengBean.SeftInfoBean seftInfoGet0 = null;
                // A non-null list may hold fewer than four entries. Each missing index stays null
                // and so gives a score of "0分".
                if (seftInfo != null) {
                    // read seft_info.get(3)
                    seftInfoGet3 = (seftInfo.size() > 3) ? (seftInfo.get(3)) : null;
                    // read seft_info.get(2)
                    seftInfoGet2 = (seftInfo.size() > 2) ? (seftInfo.get(2)) : null;
                    // read seft_info.get(1)
                    seftInfoGet1 = (seftInfo.size() > 1) ? (seftInfo.get(1)) : null;
                    // read seft_info.get(0)
                    seftInfoGet0 = (seftInfo.size() > 0) ? (seftInfo.get(0)) : null;
                }

                // Each lucky value defaults to 0 when its entry is absent. Example: a list of two
                // entries with lucky values 80 and 65 gives "80分", "65分", "0分", "0分".
                int seftInfo3LuckyValue = (seftInfoGet3 != null) ? seftInfoGet3.getLuckyValue() : 0;
                int seftInfo2LuckyValue = (seftInfoGet2 != null) ? seftInfoGet2.getLuckyValue() : 0;
                int seftInfo1LuckyValue = (seftInfoGet1 != null) ? seftInfoGet1.getLuckyValue() : 0;
                int seftInfo0LuckyValue = (seftInfoGet0 != null) ? seftInfoGet0.getLuckyValue() : 0;
                seftInfo3Score = seftInfo3LuckyValue + "分";
                seftInfo2Score = seftInfo2LuckyValue + "分";
                seftInfo1Score = seftInfo1LuckyValue + "分";
                seftInfo0Score = seftInfo0LuckyValue + "分";
        }
        // Views are written only when a dirty bit was set. A pass with no bits set changes nothing
        // on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            // Rows pair a score with a label: row 0 uses mboundView6 and 7, row 1 uses 8 and 9,
            // row 2 uses 10 and 11, and row 3 uses 12 and 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, seftInfo2Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, quataTorLabel2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, seftInfo3Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, quataTorLabel3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, zhuXing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, jiXing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xiongXing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, jiXiong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, seftInfo0Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, quataTorLabel0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, seftInfo1Score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, quataTorLabel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
