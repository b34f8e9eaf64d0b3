/*
 * Binds one DaYunAnalyse to a twelve-view item: the root LinearLayout, the lock block held by the
 * base class, and ten TextViews. setData stores the bean, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead, and the constructor calls it, so the first pass
 * runs. executeBindings takes and clears the flags under the object lock, reads the bean and its
 * DaYunYearDec value, builds the derived strings, then writes all text and visibility in one pass.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.DaYunAnalyse;
import com.velviria.quatator.bean.DaYunData;

import app.binding.BR;

import java.util.List;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

public class QuatatorItemDympDayunBindingImpl extends QuatatorItemDympDayunBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public QuatatorItemDympDayunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers tags 0 to 11, which the casts in the next constructor index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public QuatatorItemDympDayunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here is the local field count, so no observable objects are tracked, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tag is cleared on each view after it is mapped. setRootTag then links the root to
        // this binding, and invalidateAll schedules the first bind.
        this.blockLock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites instead of ORing, so a pending data bit is dropped. Nothing
        // is lost, because both blocks in executeBindings test mask 0x3, which bit 0x2 alone
        // satisfies.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between any setter or invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.DaYunAnalyse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.DaYunAnalyse Data) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during binding then
        // sets a fresh bit and schedules another pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DaYunAnalyse data = this.mData;
        boolean dataUnLock = false;
        boolean dataNotUnLock = false;
        String dataIntro = null;
        List<String> valueAnalysis = null;
        String valueTitle = null;
        String valueBeiZhu = null;
        String valueNianFen = null;
        String valuePoem = null;
        String valueJiXiang = null;
        String valueXiongXiang = null;
        String analysisText = null;
        String pingJiaText = null;
        String shiShenText = null;

        // Mask 0x3 matches a new bean (0x1) or a full invalidation (0x2). Either one recomputes
        // every derived value.
        if ((dirtyFlags & 0x3L) != 0) {
            DaYunData.DaYunYearDec value = null;
            // A null bean leaves dataUnLock false and value null, so the item renders as locked
            // and the value strings stay null.
            if (data != null) {
                dataUnLock = data.isUnLock();
                value = data.getValue();
                dataIntro = data.getIntro();
            }
            dataNotUnLock = !dataUnLock;
            String valuePingJia = null;
            String valueShiShen = null;
            if (value != null) {
                valueBeiZhu = value.getBeiZhu();
                valueAnalysis = value.getAnalysis();
                valuePingJia = value.getPingJia();
                valueXiongXiang = value.getXiongXiang();
                valueTitle = value.getTitle();
                valuePoem = value.getPoem();
                valueJiXiang = value.getJiXiang();
                valueShiShen = value.getShiShen();
                valueNianFen = value.getNianFen();
            }
            // one analysis entry per line
            analysisText = ListUtilsKt.joinToString(valueAnalysis, "\n");
            // The label, a fullwidth colon, then the rating. String concatenation turns a null
            // rating into the text null. The resources come from the views themselves.
            pingJiaText = mboundView3.getResources().getString(R.string.quatator_dymp_dayun_zonghepingjia) + "\uff1a" + valuePingJia;
            // Unlike the rating line, no colon is added here, so the value follows the label text
            // directly.
            shiShenText = mboundView7.getResources().getString(R.string.quatator_dymp_dayun_shishenwei) + valueShiShen;
        }

        // The title, year, rating, poem and intro views (1, 2, 3, 4, 6) get text whatever the lock
        // state. Only views 7 to 11 and the lock block depend on the unlock flag.
        if ((dirtyFlags & 0x3L) != 0) {
            // the lock block shows while locked, the detail views once unlocked
            BindingAdapters.visible(this.blockLock, dataNotUnLock);
            TextViewBindingAdapter.setText(this.mboundView1, valueTitle);
            BindingAdapters.visible(this.mboundView10, dataUnLock);
            TextViewBindingAdapter.setText(this.mboundView10, valueBeiZhu);
            BindingAdapters.visible(this.mboundView11, dataUnLock);
            TextViewBindingAdapter.setText(this.mboundView11, analysisText);
            TextViewBindingAdapter.setText(this.mboundView2, valueNianFen);
            TextViewBindingAdapter.setText(this.mboundView3, pingJiaText);
            TextViewBindingAdapter.setText(this.mboundView4, valuePoem);
            TextViewBindingAdapter.setText(this.mboundView6, dataIntro);
            BindingAdapters.visible(this.mboundView7, dataUnLock);
            TextViewBindingAdapter.setText(this.mboundView7, shiShenText);
            BindingAdapters.visible(this.mboundView8, dataUnLock);
            // textAppendColor receives the label with its fullwidth colon, the value, and a color
            // resolved from the view's resources. View 9 repeats this pattern with its own label
            // and value.
            BindingAdapters.textAppendColor(this.mboundView8,
                    mboundView8.getResources().getString(R.string.quatator_dymp_dayun_jixiang) + "\uff1a",
                    valueJiXiang, ViewDataBinding.getColorFromResource(mboundView8, R.color.quatator_color_666666));
            BindingAdapters.visible(this.mboundView9, dataUnLock);
            BindingAdapters.textAppendColor(this.mboundView9,
                    mboundView9.getResources().getString(R.string.quatator_dymp_dayun_xiongxiang) + "\uff1a",
                    valueXiongXiang, ViewDataBinding.getColorFromResource(mboundView9, R.color.quatator_color_666666));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
