/*
 * Binds one list item's view tree to an AnalyseMarriageVm, a MultiTypeAdapter and an
 * AnalyseMarriageData. The constructor takes the views out of the array filled by mapBindings.
 * Each of the three setters stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the same lock and refreshes only the
 * views whose inputs changed. The title and the recycler list come from
 * data.getYinYuan().getYinYuan(), and every per-column text, tag and mark comes from asking the vm
 * about that object's pan at indexes 0 to 3.
 */
package com.velviria.quatator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.bean.AnalyseMarriageData;
import com.velviria.quatator.bean.ColorBaZiPan;
import com.velviria.quatator.vm.AnalyseMarriageVm;

import app.binding.BR;

import java.util.List;

import app.almanac.util3.BindingAdapters;

/**
 * The superclass receives the views in slots 34, 32, 33 and 27, and this class writes to the
 * inherited fields mVm, mShiYiAdapter, mData and tvGejuZg1.
 */
public class QuatatorItemAnalyseMarriageBzBindingImpl extends QuatatorItemAnalyseMarriageBzBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression land in slots 32, 33 and 34 of the bindings
     * array, after the tagged views in slots 0 to 31.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velviria.quatator.R.id.fl_geju_shishen1, 32);
        sViewsWithIds.put(com.velviria.quatator.R.id.fl_geju_tg, 33);
        sViewsWithIds.put(com.velviria.quatator.R.id.fl_geju_dz, 34);
    }
    // 0x1 vm, 0x2 shiYiAdapter, 0x4 data, 0x8 one-time bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView shiShenMarkThirdIcon;
    @NonNull
    public final TextView tgFirstText;
    @NonNull
    public final TextView tgFirstTag;
    @NonNull
    public final TextView tgSecondText;
    @NonNull
    public final TextView tgSecondTag;
    @NonNull
    public final TextView tgThirdText;
    @NonNull
    public final TextView tgThirdTag;
    @NonNull
    public final TextView tgFourthText;
    @NonNull
    public final TextView tgFourthTag;
    @NonNull
    public final TextView dzFirstText;
    @NonNull
    public final ConstraintLayout roundedContainer;
    @NonNull
    public final TextView dzFirstTag;
    @NonNull
    public final TextView dzSecondText;
    @NonNull
    public final TextView dzSecondTag;
    @NonNull
    public final TextView dzThirdText;
    @NonNull
    public final TextView dzThirdTag;
    @NonNull
    public final TextView dzFourthText;
    @NonNull
    public final TextView dzFourthTag;
    @NonNull
    public final AppCompatTextView zangGanSecondText;
    @NonNull
    public final AppCompatTextView zangGanThirdText;
    @NonNull
    public final TextView shiShenFirstText;
    @NonNull
    public final AppCompatTextView zangGanFourthText;
    @NonNull
    public final RecyclerView geJuRecycler;
    @NonNull
    public final AppCompatImageView shiShenMarkFirstIcon;
    @NonNull
    public final TextView shiShenSecondText;
    @NonNull
    public final AppCompatImageView shiShenMarkSecondIcon;
    @NonNull
    public final TextView shiShenThirdText;
    @NonNull
    public final AppCompatImageView shiShenMarkThirdIconB;
    @NonNull
    public final TextView shiShenFourthText;

    public QuatatorItemAnalyseMarriageBzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 35, one slot for each index from 0 to 34, which mapBindings
        // fills from the view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseMarriageBzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The four views go to the superclass in the order its constructor declares
        // them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.shiShenMarkThirdIcon = (AppCompatImageView) bindings[10];
        this.shiShenMarkThirdIcon.setTag(null);
        this.tgFirstText = (TextView) bindings[11];
        this.tgFirstText.setTag(null);
        this.tgFirstTag = (TextView) bindings[12];
        this.tgFirstTag.setTag(null);
        this.tgSecondText = (TextView) bindings[13];
        this.tgSecondText.setTag(null);
        this.tgSecondTag = (TextView) bindings[14];
        this.tgSecondTag.setTag(null);
        this.tgThirdText = (TextView) bindings[15];
        this.tgThirdText.setTag(null);
        this.tgThirdTag = (TextView) bindings[16];
        this.tgThirdTag.setTag(null);
        this.tgFourthText = (TextView) bindings[17];
        this.tgFourthText.setTag(null);
        this.tgFourthTag = (TextView) bindings[18];
        this.tgFourthTag.setTag(null);
        this.dzFirstText = (TextView) bindings[19];
        this.dzFirstText.setTag(null);
        this.roundedContainer = (ConstraintLayout) bindings[2];
        this.roundedContainer.setTag(null);
        this.dzFirstTag = (TextView) bindings[20];
        this.dzFirstTag.setTag(null);
        this.dzSecondText = (TextView) bindings[21];
        this.dzSecondText.setTag(null);
        this.dzSecondTag = (TextView) bindings[22];
        this.dzSecondTag.setTag(null);
        this.dzThirdText = (TextView) bindings[23];
        this.dzThirdText.setTag(null);
        this.dzThirdTag = (TextView) bindings[24];
        this.dzThirdTag.setTag(null);
        this.dzFourthText = (TextView) bindings[25];
        this.dzFourthText.setTag(null);
        this.dzFourthTag = (TextView) bindings[26];
        this.dzFourthTag.setTag(null);
        this.zangGanSecondText = (AppCompatTextView) bindings[28];
        this.zangGanSecondText.setTag(null);
        this.zangGanThirdText = (AppCompatTextView) bindings[29];
        this.zangGanThirdText.setTag(null);
        this.shiShenFirstText = (TextView) bindings[3];
        this.shiShenFirstText.setTag(null);
        this.zangGanFourthText = (AppCompatTextView) bindings[30];
        this.zangGanFourthText.setTag(null);
        this.geJuRecycler = (RecyclerView) bindings[31];
        this.geJuRecycler.setTag(null);
        this.shiShenMarkFirstIcon = (AppCompatImageView) bindings[4];
        this.shiShenMarkFirstIcon.setTag(null);
        this.shiShenSecondText = (TextView) bindings[5];
        this.shiShenSecondText.setTag(null);
        this.shiShenMarkSecondIcon = (AppCompatImageView) bindings[6];
        this.shiShenMarkSecondIcon.setTag(null);
        this.shiShenThirdText = (TextView) bindings[7];
        this.shiShenThirdText.setTag(null);
        this.shiShenMarkThirdIconB = (AppCompatImageView) bindings[8];
        this.shiShenMarkThirdIconB.setTag(null);
        this.shiShenFourthText = (TextView) bindings[9];
        this.shiShenFourthText.setTag(null);
        // tvGejuZg1 was assigned by the superclass constructor from slot 27, so its tag can only
        // be cleared after super returns.
        this.tvGejuZg1.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind,
        // so the views are filled even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone passes every mask in executeBindings
                // (0xc, 0xd and 0xe), so all views are refreshed regardless of which setter bits
                // were pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id of each bindable variable. The cast throws ClassCastException if
        // the object has the wrong type.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseMarriageVm) variable);
        }
        else if (BR.shiYiAdapter == variableId) {
            setShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseMarriageData) variable);
        }
        else {
            // Ids this layout does not declare are answered with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseMarriageVm Vm) {
        // Only the dirty bit is written under the lock. requestRebind schedules executeBindings,
        // which reads the stored field later, and notifyPropertyChanged informs listeners
        // registered on this binding.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ShiYiAdapter) {
        // Follows the same pattern as setVm with bit 0x2. A new adapter on its own re-runs only
        // the 0xe work, which rebinds the recycler.
        this.mShiYiAdapter = ShiYiAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shiYiAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData Data) {
        // Bit 0x4 falls inside every mask (0xc, 0xd, 0xe), so new data refreshes the title, the
        // list and every view derived from pan.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered no observable local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass uses one set of values even if a setter
        // replaces one of them meanwhile.
        AnalyseMarriageVm vm = mVm;
        MultiTypeAdapter shiYiAdapter = mShiYiAdapter;
        AnalyseMarriageData data = mData;
        // Every derived value starts as null or false, and views receive exactly that when vm,
        // data or any link in the chain is null.
        String title = null;
        List<AnalyseMarriageData.Dec> dec = null;
        boolean decVisible = false;
        CharSequence tg0 = null;
        CharSequence tg1 = null;
        CharSequence tg2 = null;
        CharSequence tg3 = null;
        CharSequence tgTag0 = null;
        CharSequence tgTag1 = null;
        CharSequence tgTag2 = null;
        CharSequence tgTag3 = null;
        CharSequence dz0 = null;
        CharSequence dz1 = null;
        CharSequence dz2 = null;
        CharSequence dz3 = null;
        CharSequence dzTag0 = null;
        CharSequence dzTag1 = null;
        CharSequence dzTag2 = null;
        CharSequence dzTag3 = null;
        CharSequence zangGan0 = null;
        CharSequence zangGan1 = null;
        CharSequence zangGan2 = null;
        CharSequence zangGan3 = null;
        CharSequence shiShen0 = null;
        CharSequence shiShen1 = null;
        CharSequence shiShen2 = null;
        CharSequence shiShen3 = null;
        boolean shiShenMark0 = false;
        boolean shiShenMark1 = false;
        boolean shiShenMark2 = false;
        boolean shiShenMark3 = false;
        boolean tgTag0Visible = false;
        boolean tgTag1Visible = false;
        boolean tgTag2Visible = false;
        boolean tgTag3Visible = false;
        boolean dzTag0Visible = false;
        boolean dzTag1Visible = false;
        boolean dzTag2Visible = false;
        boolean dzTag3Visible = false;

        // Mask 0xf covers all four bits, so any change enters here. The chain data, then
        // getYinYuan(), then getYinYuan() stops at the first null and leaves yinYuanX null.
        if ((dirtyFlags & 0xfL) != 0) {
            AnalyseMarriageData.YinYuan dataYinYuan = null;
            AnalyseMarriageData.YinYuanX yinYuanX = null;
            if (data != null) {
                // read data.getYinYuan()
                dataYinYuan = data.getYinYuan();
            }
            if (dataYinYuan != null) {
                // read data.getYinYuan().getYinYuan()
                yinYuanX = dataYinYuan.getYinYuan();
            }
            // Runs for the adapter, data or one-time bit (0xe), because setRvAdapter below needs
            // dec whenever the adapter or the list changes.
            if ((dirtyFlags & 0xeL) != 0) {
                if (yinYuanX != null) {
                    // read data.getYinYuan().getYinYuan().getDec()
                    dec = yinYuanX.getDec();
                }
                // the list is shown only when it has entries
                decVisible = (dirtyFlags & 0xcL) != 0 && dec != null && dec.size() > 0;
            }
            // Mask 0xd means vm, data or the one-time bit. A change of the adapter alone (0x2)
            // skips all of these vm calls.
            if ((dirtyFlags & 0xdL) != 0) {
                ColorBaZiPan pan = null;
                if (yinYuanX != null) {
                    pan = yinYuanX.getPan();
                }
                // With a null vm every text stays null and every mark stays false, so all tags and
                // marks are hidden. pan may be null and is passed to the vm as is.
                if (vm != null) {
                    zangGan3 = vm.getZangGan(pan, 3);
                    tgTag0 = vm.getTGTag(pan, 0);
                    dz3 = vm.getDZ(pan, 3);
                    tg3 = vm.getTG(pan, 3);
                    shiShen3 = vm.getShiShen(pan, 3);
                    zangGan2 = vm.getZangGan(pan, 2);
                    shiShen2 = vm.getShiShen(pan, 2);
                    shiShenMark2 = vm.shiShenMark(pan, 2);
                    shiShenMark3 = vm.shiShenMark(pan, 3);
                    tgTag2 = vm.getTGTag(pan, 2);
                    zangGan0 = vm.getZangGan(pan, 0);
                    shiShen1 = vm.getShiShen(pan, 1);
                    tgTag1 = vm.getTGTag(pan, 1);
                    zangGan1 = vm.getZangGan(pan, 1);
                    shiShenMark0 = vm.shiShenMark(pan, 0);
                    dzTag1 = vm.getDZTag(pan, 1);
                    shiShen0 = vm.getShiShen(pan, 0);
                    dzTag2 = vm.getDZTag(pan, 2);
                    dz0 = vm.getDZ(pan, 0);
                    shiShenMark1 = vm.shiShenMark(pan, 1);
                    dzTag0 = vm.getDZTag(pan, 0);
                    dzTag3 = vm.getDZTag(pan, 3);
                    tgTag3 = vm.getTGTag(pan, 3);
                    tg2 = vm.getTG(pan, 2);
                    dz2 = vm.getDZ(pan, 2);
                    tg0 = vm.getTG(pan, 0);
                    tg1 = vm.getTG(pan, 1);
                    dz1 = vm.getDZ(pan, 1);
                }
                // a tag is shown only when it has text
                tgTag0Visible = (tgTag0 != null ? tgTag0.length() : 0) > 0;
                tgTag2Visible = (tgTag2 != null ? tgTag2.length() : 0) > 0;
                tgTag1Visible = (tgTag1 != null ? tgTag1.length() : 0) > 0;
                dzTag1Visible = (dzTag1 != null ? dzTag1.length() : 0) > 0;
                dzTag2Visible = (dzTag2 != null ? dzTag2.length() : 0) > 0;
                dzTag0Visible = (dzTag0 != null ? dzTag0.length() : 0) > 0;
                dzTag3Visible = (dzTag3 != null ? dzTag3.length() : 0) > 0;
                tgTag3Visible = (tgTag3 != null ? tgTag3.length() : 0) > 0;
            }
            // The title is read only under 0xc, which means the data or the one-time bit changed.
            if ((dirtyFlags & 0xcL) != 0 && yinYuanX != null) {
                // read data.getYinYuan().getYinYuan().getTitle()
                title = yinYuanX.getTitle();
            }
        }
        // Views are written only under the masks whose inputs changed. A change of the vm alone
        // (0x1) leaves the title and the recycler visibility untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.visible(this.geJuRecycler, decVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Index 3's mark goes to shiShenMarkThirdIcon and index 2's mark goes to
            // shiShenMarkThirdIconB. For the texts, indexes 0 to 3 map to the First to Fourth
            // views.
            BindingAdapters.visible(this.shiShenMarkThirdIcon, shiShenMark3);
            TextViewBindingAdapter.setText(this.tgFirstText, tg0);
            BindingAdapters.visible(this.tgFirstTag, tgTag0Visible);
            TextViewBindingAdapter.setText(this.tgFirstTag, tgTag0);
            TextViewBindingAdapter.setText(this.tgSecondText, tg1);
            BindingAdapters.visible(this.tgSecondTag, tgTag1Visible);
            TextViewBindingAdapter.setText(this.tgSecondTag, tgTag1);
            TextViewBindingAdapter.setText(this.tgThirdText, tg2);
            BindingAdapters.visible(this.tgThirdTag, tgTag2Visible);
            TextViewBindingAdapter.setText(this.tgThirdTag, tgTag2);
            TextViewBindingAdapter.setText(this.tgFourthText, tg3);
            BindingAdapters.visible(this.tgFourthTag, tgTag3Visible);
            TextViewBindingAdapter.setText(this.tgFourthTag, tgTag3);
            TextViewBindingAdapter.setText(this.dzFirstText, dz0);
            BindingAdapters.visible(this.dzFirstTag, dzTag0Visible);
            TextViewBindingAdapter.setText(this.dzFirstTag, dzTag0);
            TextViewBindingAdapter.setText(this.dzSecondText, dz1);
            BindingAdapters.visible(this.dzSecondTag, dzTag1Visible);
            TextViewBindingAdapter.setText(this.dzSecondTag, dzTag1);
            TextViewBindingAdapter.setText(this.dzThirdText, dz2);
            BindingAdapters.visible(this.dzThirdTag, dzTag2Visible);
            TextViewBindingAdapter.setText(this.dzThirdTag, dzTag2);
            TextViewBindingAdapter.setText(this.dzFourthText, dz3);
            BindingAdapters.visible(this.dzFourthTag, dzTag3Visible);
            TextViewBindingAdapter.setText(this.dzFourthTag, dzTag3);
            // zangGan indexes 1 to 3 go to the Second to Fourth views. Index 0 goes to the
            // inherited tvGejuZg1 below.
            TextViewBindingAdapter.setText(this.zangGanSecondText, zangGan1);
            TextViewBindingAdapter.setText(this.zangGanThirdText, zangGan2);
            TextViewBindingAdapter.setText(this.shiShenFirstText, shiShen0);
            TextViewBindingAdapter.setText(this.zangGanFourthText, zangGan3);
            BindingAdapters.visible(this.shiShenMarkFirstIcon, shiShenMark0);
            TextViewBindingAdapter.setText(this.shiShenSecondText, shiShen1);
            BindingAdapters.visible(this.shiShenMarkSecondIcon, shiShenMark1);
            TextViewBindingAdapter.setText(this.shiShenThirdText, shiShen2);
            BindingAdapters.visible(this.shiShenMarkThirdIconB, shiShenMark2);
            TextViewBindingAdapter.setText(this.shiShenFourthText, shiShen3);
            TextViewBindingAdapter.setText(this.tvGejuZg1, zangGan0);
        }
        // Bit 0x8 is set only by invalidateAll and by the initial -1. The round call on
        // roundedContainer with 8.0F and the null item animator are therefore applied on a full
        // rebind, not after each setter.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.round(this.roundedContainer, 8.0F);
            BindingAdapters.setRvItemAnimator(this.geJuRecycler, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the current adapter and the dec list together, so the recycler is rebound
            // when either changes. dec may be null here, and the last argument is null.
            BindingAdapters.setRvAdapter(this.geJuRecycler, shiYiAdapter, dec, null);
        }
    }
}
