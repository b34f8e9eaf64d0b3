/*
 * Concrete binding for quatator_fragment_zypp. The constructor finds a status view and nine text
 * views by id and passes them to the base class. Five setters store four MultiTypeAdapters and an
 * ImageChartVm. Each setter stores its value, ORs in its own dirty bit from 0x1 to 0x10, notifies
 * listeners of its BR property and requests a rebind. invalidateAll uses bit 0x20. executeBindings
 * clears the flags without touching any view.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of quatator_fragment_zypp by id and holds its adapters and view model.
 */
public class QuatatorFragmentZyppBindingImpl extends QuatatorFragmentZyppBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10 after the root's slot 0, hence the 11 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 1);
        sViewsWithIds.put(R.id.tvAnimal, 2);
        sViewsWithIds.put(R.id.tvGender, 3);
        sViewsWithIds.put(R.id.tvLunarBirthday, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvRiKong, 6);
        sViewsWithIds.put(R.id.tvSolarBirthday, 7);
        sViewsWithIds.put(R.id.tvTaiYuan, 8);
        sViewsWithIds.put(R.id.tvWxxqs, 9);
        sViewsWithIds.put(R.id.tvXys, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorFragmentZyppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 matches the slots that the private constructor reads, bindings[0] to
        // bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QuatatorFragmentZyppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the MultipleStatusView and slots 2 to 10 are the text views in alphabetical id
        // order, the order in which the base constructor takes them.
        super(bindingComponent, root, 0
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's binding tag is cleared, this stores the binding on the root so it can
        // be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit after the five variable bits, 0x1 to 0x10.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction, or from any setter, until executeBindings next
                // runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each of the five BR ids goes to its setter through a cast. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false.
        if (BR.daYunAdapter == variableId) {
            setDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.liuNainAdapter == variableId) {
            setLiuNainAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.liuYueAdapter == variableId) {
            setLiuYueAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.reportAdapter == variableId) {
            setReportAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            // BR.vm expects an ImageChartVm here; any other view model type fails the cast.
            setVm((com.velviria.quatator.vm.ImageChartVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter DaYunAdapter) {
        this.mDaYunAdapter = DaYunAdapter;
        synchronized(this) {
            // Bits by setter: daYunAdapter 0x1, liuNainAdapter 0x2, liuYueAdapter 0x4,
            // reportAdapter 0x8 and vm 0x10.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.daYunAdapter are told before the rebind is queued.
        notifyPropertyChanged(BR.daYunAdapter);
        super.requestRebind();
    }

    @Override
    public void setLiuNainAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter LiuNainAdapter) {
        this.mLiuNainAdapter = LiuNainAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liuNainAdapter);
        super.requestRebind();
    }

    @Override
    public void setLiuYueAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter LiuYueAdapter) {
        this.mLiuYueAdapter = LiuYueAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liuYueAdapter);
        super.requestRebind();
    }

    @Override
    public void setReportAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ReportAdapter) {
        this.mReportAdapter = ReportAdapter;
        synchronized(this) {
            // ORing keeps bits that are already pending. For example, 0x20 from the constructor
            // plus 0x8 gives 0x28 until bindings run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reportAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.ImageChartVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Storing a new vm registers no LiveData, because the local field count is 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock, so a setter running at the same time re-marks
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
    }
}
