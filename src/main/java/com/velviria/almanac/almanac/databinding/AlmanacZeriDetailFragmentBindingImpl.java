/*
 * Concrete binding for the ZeRi detail fragment. It shows a tips block and a notes list driven by
 * the LiveData returned from ZeRiDetailsVm.getZeriQAData. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the current ZeriQA, toggles the visibility and text of the tip views, and hands the
 * note list to rvNotes through BindingAdapters. Of the four variables, only vm and tipAdapter set
 * dirty bits; adapter and pageAdapter are stored without a rebind.
 */
package com.velviria.almanac.almanac.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import app.almanac.util3.BindingAdapters;

public class AlmanacZeriDetailFragmentBindingImpl extends AlmanacZeriDetailFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array that mapBindings fills. Slots 0 to 6 are
     * not listed here because those views are found by their binding tags: 0 is root, 1 llTip, 2
     * tvTipsHint, 3 tvTips, 4 tvNotice, 5 rvNotes, 6 tvTipsTitle.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 7);
        sViewsWithIds.put(R.id.clTop, 8);
        sViewsWithIds.put(R.id.almanac_zeri_detail_jianyi_tv, 9);
        sViewsWithIds.put(R.id.tvSeeBelneTor, 10);
        sViewsWithIds.put(R.id.almanac_zeri_gongli_tv, 11);
        sViewsWithIds.put(R.id.almanac_zeri_nongli_tv, 12);
        sViewsWithIds.put(R.id.almanac_zeri_xiu_tv, 13);
        sViewsWithIds.put(R.id.llCenter, 14);
        sViewsWithIds.put(R.id.almanac_zeri_bottom_container, 15);
        sViewsWithIds.put(R.id.almanac_zeri_bottom_btns, 16);
        sViewsWithIds.put(R.id.almanac_zeri_marry_ask_btn, 17);
        sViewsWithIds.put(R.id.almanac_zeri_marry_btn, 18);
        sViewsWithIds.put(R.id.almanac_zeri_share_btn, 19);
        sViewsWithIds.put(R.id.almanac_zeri_schedule_btn, 20);
        sViewsWithIds.put(R.id.llIntro, 21);
        sViewsWithIds.put(R.id.tvIntroTitle, 22);
        sViewsWithIds.put(R.id.tvIntro, 23);
        sViewsWithIds.put(R.id.btnFeedback, 24);
        sViewsWithIds.put(R.id.almanac_zeri_detail_jianyi_iv, 25);
    }
    // Bits of pending rebind work; -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvTipsHint;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNotes;

    public AlmanacZeriDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the bindings array, covering slots 0 through 25 across the tagged
        // views and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public AlmanacZeriDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed object is the LiveData tracked in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (com.velviria.almanac.util.view.FontTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.velviria.almanac.base.view.SvgaFixImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.llTip.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTipsHint = (android.widget.TextView) bindings[2];
        this.tvTipsHint.setTag(null);
        this.rvNotes = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.rvNotes.setTag(null);
        this.tvNotice.setTag(null);
        this.tvTips.setTag(null);
        this.tvTipsTitle.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. The 0x2b and 0x23 masks tested in
                // executeBindings both include it, so the next pass recomputes every value.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for a variable id this layout does not declare, which lets the caller tell
     * that the value was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm) variable);
        }
        else if (AlmanacBindingIds.pageAdapter == variableId) {
            setPageAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.tipAdapter == variableId) {
            setTipAdapter((com.velviria.almanac.almanac.adapter.ZeRiTipAdapter) variable);
        }
        else if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x2 records a vm change. It lies in both 0x2b and 0x23, so visibility, text and
            // the notes adapter are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    public void setPageAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter PageAdapter) {
        this.pageAdapter = PageAdapter;
    }
    public void setTipAdapter(@Nullable com.velviria.almanac.almanac.adapter.ZeRiTipAdapter TipAdapter) {
        this.tipAdapter = TipAdapter;
        synchronized(this) {
            // Bit 0x8 lies in 0x2b but not in 0x23. A tipAdapter change alone therefore reruns
            // only setRvAdapter and leaves visibility and text untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AlmanacBindingIds.tipAdapter);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.adapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the LiveData from vm.getZeriQAData, registered in executeBindings. No other
        // slot exists because the local field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeVmZeriQAData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.ZeriQA>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmZeriQAData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.ZeriQA> VmZeriQAData, int fieldId) {
        // Only the _all field id counts as a change. It sets bit 0x1 and returns true, which makes
        // the base class request a rebind.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.zeri.vm.ZeRiDetailsVm vm = this.vm;
        java.util.List<com.velviria.almanac.almanac.bean.Explain> vmZeriQANote = null;
        java.lang.String vmZeriQATips = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.almanac.bean.ZeriQA> vmZeriQAData = null;
        com.velviria.almanac.almanac.adapter.ZeRiTipAdapter tipAdapter = this.tipAdapter;
        com.velviria.almanac.almanac.bean.ZeriQA vmZeriQA = null;
        boolean vmZeriQANotNull = false;
        boolean vmZeriQATipsNotEmpty = false;
        boolean vmZeriQANoteSizeGt0 = false;
        boolean notesVisible = false;
        boolean tipsVisible = false;

        // 0x2b matches a LiveData change, a vm change, a tipAdapter change or a full invalidation.
        // Each of these needs the current ZeriQA.
        if ((dirtyFlags & 0x2bL) != 0) {
                if (vm != null) {
                    vmZeriQAData = vm.getZeriQAData();
                }
                // Re-registers slot 0 on every such pass, so a new vm or a new LiveData replaces
                // the old observer, and null drops it.
                updateLiveDataRegistration(0, vmZeriQAData);

                if (vmZeriQAData != null) {
                    vmZeriQA = vmZeriQAData.getValue();
                }

                // Skipped when only tipAdapter changed (flags 0x8). In that case vmZeriQANotNull
                // stays false, but the visibility block below is skipped too, so no view is hidden
                // by mistake.
                if ((dirtyFlags & 0x23L) != 0) {
                    vmZeriQANotNull = vmZeriQA != null;
                    // Mark which of the dependent values below need to be evaluated
                    if (vmZeriQANotNull) {
                            // 0x280 asks for the tips-non-empty check (0x200) and the note-size
                            // check (0x80). In the null branch (0x140) neither check runs, so both
                            // results stay false.
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }

                    if (vmZeriQA != null) {
                        vmZeriQATips = vmZeriQA.getTips();
                    }
                }

                // Read on every 0x2b pass, including a tipAdapter-only change, because
                // setRvAdapter below needs the current note list.
                if (vmZeriQA != null) {
                    vmZeriQANote = vmZeriQA.getNote();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            vmZeriQATipsNotEmpty = !TextUtils.isEmpty(vmZeriQATips);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            vmZeriQANoteSizeGt0 = vmZeriQANote != null && vmZeriQANote.size() > 0;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Example: a ZeriQA with tips "a" and an empty note list gives tipsVisible true and
            // notesVisible false. tvTips then shows while rvNotes and tvNotice hide.
            notesVisible = vmZeriQANotNull ? vmZeriQANoteSizeGt0 : false;
            tipsVisible = vmZeriQANotNull ? vmZeriQATipsNotEmpty : false;
        }

        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapters.visible(this.llTip, vmZeriQANotNull);
            BindingAdapters.visible(this.tvTipsHint, tipsVisible);
            BindingAdapters.visible(this.rvNotes, notesVisible);
            BindingAdapters.visible(this.tvNotice, notesVisible);
            BindingAdapters.visible(this.tvTips, tipsVisible);
            // When ZeriQA is null, vmZeriQATips stays null and is set as the text.
            TextViewBindingAdapter.setText(this.tvTips, vmZeriQATips);
            BindingAdapters.visible(this.tvTipsTitle, vmZeriQANotNull);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Passes the current tipAdapter and note list. When ZeriQA is null, the list passed is
            // null.
            BindingAdapters.setRvAdapter(this.rvNotes, tipAdapter, vmZeriQANote, null);
        }
    }
}
