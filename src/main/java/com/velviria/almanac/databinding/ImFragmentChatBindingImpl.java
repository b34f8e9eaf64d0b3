/*
 * Binds the chat screen's views to an IMChatRoomVM, a menu adapter and a message-list adapter.
 * Each setter, and each change on one of six observed LiveData values, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the vm
 * LiveData whose bits are set, and pushes the values into the views through BindingAdapters. One
 * lock on the instance guards mDirtyFlags between the setters, the change callbacks and the
 * binding pass.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;

public class ImFragmentChatBindingImpl extends ImFragmentChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits 0x1 to 0x20 are LiveData slots 0 to 5 (input text, menu list, item list, show-send,
     * report, show-voice). 0x40 is the menu adapter, 0x80 the vm, 0x100 the list adapter and 0x200
     * a full refresh. The starting -1 is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that no expression binds are looked up by id and put at slots 13 to 18 of the
        // bindings array, which the constructor then passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLinearContentContainer, 13);
        sViewsWithIds.put(R.id.vAIvReportClose, 14);
        sViewsWithIds.put(R.id.question_btn, 15);
        sViewsWithIds.put(R.id.vAIvAdd, 16);
        sViewsWithIds.put(R.id.vAIvEmoji, 17);
        sViewsWithIds.put(R.id.keyboardMenuLayout, 18);
    }

    public ImFragmentChatBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array has 19 slots (0 to 18), the highest index read in the other constructor.
        this(component, view, mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    public ImFragmentChatBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 6 is the number of LiveData slots, which match cases 0 to 5 in onFieldChange and the
        // indexes given to updateLiveDataRegistration.
        super(component, view, 6
                , (com.effective.android.panel.view.panel.PanelView) bindings[18]
                , (android.view.View) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (com.velviria.almanac.im.widget.AutoHidePanelRecyclerView) bindings[2]
                , (com.effective.android.panel.view.content.LinearContentContainer) bindings[13]
                , (com.effective.android.panel.view.PanelSwitchLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        // Clears the tags that mapBindings used to find the bound views, so those views carry no
        // leftover binding tags.
        this.rootLayout.setTag(null);
        this.vAEtInput.setTag(null);
        this.vAIvReportIcon.setTag(null);
        this.vAIvVoice.setTag(null);
        this.vATvReportContent.setTag(null);
        this.vATvReportSend.setTag(null);
        this.vATvReportTitle.setTag(null);
        this.vATvSend.setTag(null);
        this.vATvVoice.setTag(null);
        this.vAutoRv.setTag(null);
        this.vPanelSwitchLayout.setTag(null);
        this.vRvMenu.setTag(null);
        this.vSrlRefresh.setTag(null);
        setRootTag(view);
        // Makes the first pass write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x200 is enough, because every mask tested in executeBindings contains
            // it. For example, 0x281 = 0x200 | 0x80 | 0x1.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id that matches none of the three returns false and stores nothing. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.menuAdapter == variableId) {
            setMenuAdapter((com.velviria.almanac.im.adapter.IMMenuAdapter) variable);
        } else if (BR.vm == variableId) {
            setVm((com.velviria.almanac.im.vm.IMChatRoomVM) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuAdapter(@Nullable com.velviria.almanac.im.adapter.IMMenuAdapter MenuAdapter) {
        this.mMenuAdapter = MenuAdapter;
        synchronized (this) {
            // Bit 0x40 appears only in mask 0x2c2. With only this bit set, the pass re-reads the
            // menu list and calls setRvAdapter on vRvMenu, but skips the 0x282 visibility block,
            // so vRvMenu keeps its current visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.menuAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.im.vm.IMChatRoomVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x80 is in every vm-dependent mask, so a new vm re-reads and re-registers all
            // six LiveData values. A null vm leaves them null, which registers nothing for those
            // slots.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x100 appears only in 0x384, so a new adapter re-runs only the vAutoRv
            // setRvAdapter call.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so slot 3 here is
        // the show-send LiveData. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onLiveInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onMenuListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.im.adapter.IMMenuAdapter.MenuItem>>) object, fieldId);
            case 2:
                return onItemListChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 3:
                return onShowSendChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onReportChanged((androidx.lifecycle.MutableLiveData<com.velviria.almanac.im.bean.IMCustomReportBean>) object, fieldId);
            case 5:
                return onShowVoiceChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onLiveInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LiveInput, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Other field ids return false,
        // so no rebind is reported.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMenuListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.im.adapter.IMMenuAdapter.MenuItem>> MenuList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItemListChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShowSendChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowSend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onReportChanged(androidx.lifecycle.MutableLiveData<com.velviria.almanac.im.bean.IMCustomReportBean> Report, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShowVoiceChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velviria.almanac.im.adapter.IMMenuAdapter.MenuItem> menuListGetValue = null;
        java.util.List<java.lang.Object> itemListGetValue = null;
        java.lang.Boolean isShowSendGetValue = null;
        com.velviria.almanac.im.adapter.IMMenuAdapter menuAdapter = this.mMenuAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> IsShowVoice = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> ItemList = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.im.bean.IMCustomReportBean> Report = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> IsShowSend = null;
        com.velviria.almanac.im.vm.IMChatRoomVM vm = this.mVm;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.im.adapter.IMMenuAdapter.MenuItem>> MenuList = null;
        java.lang.Boolean isShowVoiceGetValue = null;
        oms.mmc.fast.multitype.RAdapter adapter = this.mAdapter;
        java.lang.String reportTitle = null;
        java.lang.String liveInputGetValue = null;
        java.lang.String reportIcon = null;
        java.lang.String reportDesc = null;
        com.velviria.almanac.im.bean.IMCustomReportBean ReportGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> LiveInput = null;
        java.lang.String reportButton = null;
        boolean isShowVoiceSafeUnboxIsShowVoiceGetVa = false;
        boolean isShowSendSafeUnboxIsShowSendGetValu = false;
        boolean menuListSizeInt0 = false;
        boolean reportDescEmpty = false;
        boolean isShowVoiceSafeUnboxIsShowVoiceGetVaN = false;

        // 0x2c2 covers the menu list slot, the menu adapter, the vm and a full refresh. It is
        // computed once because both the read step and the final adapter call test it.
        long menuInterfaceIMMenu = dirtyFlags & 0x2c2L;
        // 0x3ff is the union of all ten bits, so vm values are read only when at least one bit is
        // set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                if (vm != null) {
                    // read vm.LiveInput
                    LiveInput = vm.getLiveInputMsg();
                }
                // This runs even when LiveInput is null, so slot 0 always follows whatever
                // LiveData the current vm exposes.
                updateLiveDataRegistration(0, LiveInput);

                if (LiveInput != null) {
                    // read vm.LiveInput.getValue()
                    liveInputGetValue = LiveInput.getValue();
                }
            }
            if (menuInterfaceIMMenu != 0) {
                if (vm != null) {
                    // read vm.MenuList
                    MenuList = vm.getLiveMenuList();
                }
                updateLiveDataRegistration(1, MenuList);

                if (MenuList != null) {
                    // read vm.MenuList.getValue()
                    menuListGetValue = MenuList.getValue();
                }

                // The size check runs only for the visibility bits. A null or empty list leaves
                // menuListSizeInt0 false, which hides vRvMenu.
                if ((dirtyFlags & 0x282L) != 0 && menuListGetValue != null) {
                    // read vm.MenuList.getValue().size() > 0
                    menuListSizeInt0 = (menuListGetValue.size()) > (0);
                }
            }
            if ((dirtyFlags & 0x384L) != 0) {
                if (vm != null) {
                    // read vm.ItemList
                    ItemList = vm.getLiveItemList();
                }
                updateLiveDataRegistration(2, ItemList);

                if (ItemList != null) {
                    // read vm.ItemList.getValue()
                    itemListGetValue = ItemList.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (vm != null) {
                    // read vm.IsShowSend
                    IsShowSend = vm.getLiveIsShowSend();
                }
                updateLiveDataRegistration(3, IsShowSend);

                if (IsShowSend != null) {
                    // read vm.IsShowSend.getValue()
                    isShowSendGetValue = IsShowSend.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.IsShowSend.getValue())
                isShowSendSafeUnboxIsShowSendGetValu = androidx.databinding.ViewDataBinding.safeUnbox(isShowSendGetValue);
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (vm != null) {
                    // read vm.Report
                    Report = vm.getLiveIMCustomReportBean();
                }
                updateLiveDataRegistration(4, Report);

                if (Report != null) {
                    // read vm.Report.getValue()
                    ReportGetValue = Report.getValue();
                }

                if (ReportGetValue != null) {
                    // read vm.Report.getValue().getButton()
                    reportButton = ReportGetValue.getButton();
                    // read vm.Report.getValue().getDesc()
                    reportDesc = ReportGetValue.getDesc();
                    // read vm.Report.getValue().getTitle()
                    reportTitle = ReportGetValue.getTitle();
                    // read vm.Report.getValue().getIcon()
                    reportIcon = ReportGetValue.getIcon();
                }

                if (ReportGetValue != null) {
                    // read vm.Report.getValue() != null
                    reportDescEmpty = (ReportGetValue) != (null);
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (vm != null) {
                    // read vm.IsShowVoice
                    IsShowVoice = vm.getLiveIsShowVoice();
                }
                updateLiveDataRegistration(5, IsShowVoice);

                if (IsShowVoice != null) {
                    // read vm.IsShowVoice.getValue()
                    isShowVoiceGetValue = IsShowVoice.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.IsShowVoice.getValue())
                isShowVoiceSafeUnboxIsShowVoiceGetVa = androidx.databinding.ViewDataBinding.safeUnbox(isShowVoiceGetValue);
                // read !ViewDataBinding.safeUnbox(vm.IsShowVoice.getValue())
                isShowVoiceSafeUnboxIsShowVoiceGetVaN = !(isShowVoiceSafeUnboxIsShowVoiceGetVa);
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The report card (rootLayout) is visible only when a report exists. With no report,
            // all four report strings are null.
            BindingAdapters.visible(this.rootLayout, reportDescEmpty);
            BindingAdapters.imageCircleUrl(this.vAIvReportIcon, reportIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvReportContent, reportDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvReportSend, reportButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvReportTitle, reportTitle);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            BindingAdapters.visible(this.vAEtInput, isShowVoiceSafeUnboxIsShowVoiceGetVaN);
            BindingAdapters.selected(this.vAIvVoice, isShowVoiceSafeUnboxIsShowVoiceGetVa);
            BindingAdapters.visible(this.vATvVoice, isShowVoiceSafeUnboxIsShowVoiceGetVa);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAEtInput, liveInputGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            BindingAdapters.visible(this.vATvSend, isShowSendSafeUnboxIsShowSendGetValu);
        }
        if ((dirtyFlags & 0x384L) != 0) {
            // The item list goes to vAutoRv together with the current adapter. Both are null when
            // the vm or the adapter has not been set.
            BindingAdapters.setRvAdapter(this.vAutoRv, adapter, itemListGetValue, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            BindingAdapters.visible(this.vRvMenu, menuListSizeInt0);
        }
        if (menuInterfaceIMMenu != 0) {
            BindingAdapters.setRvAdapter(this.vRvMenu, menuAdapter, menuListGetValue, null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // This runs only on a full refresh, so later LiveData changes never reset the refresh
            // layout's pull state.
            BindingAdapters.pullState(this.vSrlRefresh, null, Boolean.FALSE);
        }
    }
}
