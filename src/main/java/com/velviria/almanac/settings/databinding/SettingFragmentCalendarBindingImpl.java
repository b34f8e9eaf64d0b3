/*
 * Concrete binding for the calendar settings layout, with no variables or expressions. It maps the
 * root NestedScrollView into slot 0 and 36 views that carry ids into slots 1 through 36, and hands
 * those slots to the parent's fields. Only the dirty-flag bookkeeping remains, because
 * executeBindings has nothing to apply and a rebind just clears the flags.
 */
package com.velviria.almanac.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.settings.R;

public class SettingFragmentCalendarBindingImpl extends SettingFragmentCalendarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots must be unique and
        // run from 1 to 36, with 0 reserved for the root.
        sViewsWithIds.put(R.id.btnGanZhi, 1);
        sViewsWithIds.put(R.id.btnJianChu, 2);
        sViewsWithIds.put(R.id.btnHuangDao, 3);
        sViewsWithIds.put(R.id.btnNianBa, 4);
        sViewsWithIds.put(R.id.btnWeekStart, 5);
        sViewsWithIds.put(R.id.tvWeekStart, 6);
        sViewsWithIds.put(R.id.btnBottomCard, 7);
        sViewsWithIds.put(R.id.btnWNLFestivalSetting, 8);
        sViewsWithIds.put(R.id.btnFestivalImg1, 9);
        sViewsWithIds.put(R.id.btnFestivalSetting, 10);
        sViewsWithIds.put(R.id.btnDefault, 11);
        sViewsWithIds.put(R.id.tvDefaultPage, 12);
        sViewsWithIds.put(R.id.tvBelneTorSettingTitle, 13);
        sViewsWithIds.put(R.id.btnAlmanacRemind, 14);
        sViewsWithIds.put(R.id.btnFestivalRemind, 15);
        sViewsWithIds.put(R.id.btnNotifySetting, 16);
        sViewsWithIds.put(R.id.tvAppSetting, 17);
        sViewsWithIds.put(R.id.btnGeXingHua, 18);
        sViewsWithIds.put(R.id.btnNotifyCalendar, 19);
        sViewsWithIds.put(R.id.btnNotifyWeather, 20);
        sViewsWithIds.put(R.id.btnNotifyMonth, 21);
        sViewsWithIds.put(R.id.btnHomeRecommend, 22);
        sViewsWithIds.put(R.id.btnHomeSplashImg, 23);
        sViewsWithIds.put(R.id.btnHomeExit, 24);
        sViewsWithIds.put(R.id.btnSensor, 25);
        sViewsWithIds.put(R.id.tvUpdateAndCache, 26);
        sViewsWithIds.put(R.id.btnAutoUpdate, 27);
        sViewsWithIds.put(R.id.btnCheckUpdate, 28);
        sViewsWithIds.put(R.id.tvCheckUpdate, 29);
        sViewsWithIds.put(R.id.btnClearCache, 30);
        sViewsWithIds.put(R.id.tvCache, 31);
        sViewsWithIds.put(R.id.tvOther, 32);
        sViewsWithIds.put(R.id.btnAbout, 33);
        sViewsWithIds.put(R.id.btnWechat, 34);
        sViewsWithIds.put(R.id.btnUserPravicy, 35);
        sViewsWithIds.put(R.id.btnPravicy, 36);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public SettingFragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be one more than the highest slot in sViewsWithIds: 36 + 1 = 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public SettingFragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first,
        // btnAbout, takes slot 33 and the second, btnAlmanacRemind, takes slot 14. The 0 means no
        // observable fields are tracked, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag now that the views are mapped. setRootTag then records this
        // binding on the root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags becomes 0x1 and hasPendingBindings
        // reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing, since this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags under the lock is the
            // whole rebind. After this, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: bit 0 (0x1L) full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
