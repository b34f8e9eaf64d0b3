/*
 * Fills one anchor row from an Anchor and a MultiTypeAdapter. The avatar, nickname and
 * introduction go to their views, and the Anchor's label list is sent with the adapter to the
 * rvLabel RecyclerView. No LiveData is observed, so only setData, setAdapter and invalidateAll
 * mark mDirtyFlags. executeBindings then updates only the parts whose bits are set, and runs the
 * label list's LayoutFactory setup calls once per full rebind.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.Anchor;

import app.provider.BindingId;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AskItemAnchorBindingImpl extends AskItemAnchorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 data, 0x2 adapter, 0x4 rebind all
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ivStatus, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
    }

    public AskItemAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, ivAvatar 1, tvName 2, rvLabel 3, tvIntro 4, and the id-only views
        // at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AskItemAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
        );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLabel.setTag(null);
        this.tvIntro.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass runs the label list setup and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BindingId.data == variableId) {
            setData((Anchor) variable);
        } else if (BindingId.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Anchor Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x1 is in both 0x5 and 0x7, so new data refreshes the texts, the avatar and the
            // label list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x2 is only in 0x7: a new adapter sends the labels again without touching the texts
            // or the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List labels = null;
        String dataIntroductionReplaceAll = null;
        MultiTypeAdapter adapter = mAdapter;
        Anchor data = mData;
        String dataNickname = null;
        String dataAvatar = null;
        String dataIntroduction = null;


        // Masks: 0x7 = data|adapter|all, 0x5 = data|all. Example: setAdapter alone gives 0x2;
        // labels are read and passed with the new adapter, while the 0x5 reads and text updates
        // are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            // labels is read outside the 0x5 block because an adapter change on its own still
            // needs the current label list.
            if (data != null) {
                // read data.getLabel()
                labels = data.getLabel();
            }


            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.getIntroduction()
                    dataIntroduction = data.getIntroduction();
                    // read data.getAvatar()
                    dataAvatar = data.getAvatar();
                    // read data.getNickname()
                    dataNickname = data.getNickname();
                }

                // line breaks of the introduction are shown as spaces
                if (dataIntroduction != null) {
                    // replaceAll treats "\n" as a pattern matching each newline, so the lines "Hi"
                    // and "there" become "Hi there"; a null introduction leaves the text null.
                    dataIntroductionReplaceAll = dataIntroduction.replaceAll("\n", " ");
                }
            }
        }
        // The setup that depends on neither data nor adapter runs only on a full rebind, and
        // within that pass before the adapter and labels are passed in the next block.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerView viewRvLabel = this.rvLabel;
            LayoutFactory layoutFactory = LayoutFactory.INSTANCE;
            BindingAdapters.setRvDecoration(viewRvLabel, layoutFactory.getGridDecoration(10.0f, 10.0f));
            BindingAdapters.setRvItemAnimator(this.rvLabel, null);
            BindingAdapters.setRvAdapter(this.rvLabel, layoutFactory.getFlexboxLayoutManager(1));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With null data, labels is null and is passed along with the adapter.
            BindingAdapters.setRvAdapter(this.rvLabel, adapter, labels, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With null data all three calls receive null.
            BindingAdapters.imageRoundUrl(this.ivAvatar, dataAvatar, null, null);
            TextViewBindingAdapter.setText(this.tvIntro, dataIntroductionReplaceAll);
            TextViewBindingAdapter.setText(this.tvName, dataNickname);
        }
    }
}
