/*
 * Binds one list item's views to two variables: a CharSequence shown in shiYiContentView, and a
 * PeachDec whose title, image and dec fill titleView, imageView and decView. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and refreshes only the views whose bits were set. The
 * constructor sets bit 0x4 through invalidateAll, so the first pass writes every view.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemAnalyseMarriagePeachShiyiBindingImpl extends QuatatorItemAnalyseMarriagePeachShiyiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView shiYiContentView;
    @NonNull
    public final android.widget.TextView decView;

    public QuatatorItemAnalyseMarriagePeachShiyiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 tells mapBindings how many views to collect, and the array it returns is read by
        // index in the next constructor, with the root LinearLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseMarriagePeachShiyiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.shiYiContentView = (android.widget.TextView) bindings[3];
        this.shiYiContentView.setTag(null);
        this.decView = (android.widget.TextView) bindings[4];
        this.decView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags; bit 0x4 alone matches both masks in
                // executeBindings (0x5 and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than shiYiContent and data leave the binding unchanged and return false, while
        // a value of the wrong type for a known id fails at the cast.
        if (BR.shiYiContent == variableId) {
            setShiYiContent((java.lang.CharSequence) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseMarriageData.PeachDec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiYiContent(@Nullable java.lang.CharSequence ShiYiContent) {
        this.shiYiContent = ShiYiContent;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags, so a call made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shiYiContent);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData.PeachDec data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the observed field count, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence ShiYiContent = shiYiContent;
        com.velviria.quatator.bean.AnalyseMarriageData.PeachDec data = this.data;
        // Mask 0x5 means shiYiContent or a full refresh; after only setData the flags are 0x2, and
        // 0x2 & 0x5 is 0, so this text is left alone, while 0x2 & 0x6 is 2, so the data views
        // below are redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiYiContentView, ShiYiContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String dataImage = null;
            java.lang.String dataTitle = null;
            java.lang.String dataDec = null;
            if (data != null) {
                // read data.image
                dataImage = data.getImage();
                // read data.title
                dataTitle = data.getTitle();
                // read data.dec
                dataDec = data.getDec();
            }

            // the image is only shown when its url is not empty
            boolean dataImageLengthGt0 = dataImage != null && dataImage.length() > 0;

            // A null data leaves all three strings null, so both texts become null and the image
            // test is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            BindingAdapters.visible(this.imageView, dataImageLengthGt0);
            // The default_image_round drawable is looked up on each such pass and passed along
            // with dataImage, which may be null or empty.
            BindingAdapters.imageRectUrl(this.imageView, dataImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.default_image_round));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decView, dataDec);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x4 before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiYiContent
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
