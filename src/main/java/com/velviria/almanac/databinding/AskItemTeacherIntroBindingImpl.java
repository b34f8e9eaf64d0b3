/*
 * Concrete binding for the intro layout that tracks three dirty bits: 0x1 for a new IntroBlock,
 * 0x2 for a new adapter and 0x4 for a full refresh. The setters and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, then updates the
 * eight text views on 0x1 or 0x4, the rounded corners and item animator on 0x4 alone, and the
 * picture list on any bit. The item's nested Statement supplies the title, description and image
 * list, and a null item or Statement leaves those values null.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.activity.AskTeacherDetailsActivity;
import com.velviria.almanac.ask.bean.Statement;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class AskItemTeacherIntroBindingImpl extends AskItemTeacherIntroBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // platformBlock has no binding expression, so mapBindings finds it by id and stores it at
        // index 10, after the ten tagged views.
        sViewsWithIds.put(R.id.platformBlock, 10);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public AskItemTeacherIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: tagged views 0 to 9, plus platformBlock at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AskItemTeacherIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order follows the view tags, not the field order: bindings[2] is contentView and
        // bindings[1] is titleView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.contentView.setTag(null);
        this.introContent.setTag(null);
        this.introTag1View.setTag(null);
        this.introTag2View.setTag(null);
        this.introTag3View.setTag(null);
        this.introTag4View.setTag(null);
        this.introTitle.setTag(null);
        this.parentLayout.setTag(null);
        this.rvPictures.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass also applies the styling that only the 0x4 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x4 alone already reaches every branch of
                // executeBindings, so dropping 0x1 and 0x2 loses nothing.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside an IntroBlock updates nothing on
        // its own; setData has to be called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; known ids are cast unchecked, so a value of the wrong type
        // throws ClassCastException.
        if (BR.data == variableId) {
            setData((AskTeacherDetailsActivity.IntroAdapter.IntroBlock) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AskTeacherDetailsActivity.IntroAdapter.IntroBlock Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 alone refreshes only the picture list and leaves the text views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset together under the lock, so a setter call during the pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AskTeacherDetailsActivity.IntroAdapter.IntroBlock data = mData;
        java.lang.CharSequence dataGetLabelTextZero = null;
        java.lang.CharSequence dataGetLabelTextThree = null;
        java.lang.String dataGetIntro = null;
        java.lang.CharSequence dataGetLabelTextTwo = null;
        java.lang.CharSequence dataGetLabelTextOne = null;
        java.lang.String dataGetTitle = null;
        Statement dataData = null;
        java.lang.String dataDataTitle = null;
        MultiTypeAdapter adapter = mAdapter;
        java.util.List<java.lang.String> dataDataImg = null;
        java.lang.String dataDataDesc = null;
        java.util.List<java.lang.String> dataDataImgSubList = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // Label texts, intro and title are read only when the item changed or a full refresh
            // is due.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.getLabelText(0)
                        dataGetLabelTextZero = data.getLabelText(0);
                        // read data.getLabelText(3)
                        dataGetLabelTextThree = data.getLabelText(3);
                        // read data.getIntro()
                        dataGetIntro = data.getIntro();
                        // read data.getLabelText(2)
                        dataGetLabelTextTwo = data.getLabelText(2);
                        // read data.getLabelText(1)
                        dataGetLabelTextOne = data.getLabelText(1);
                        // read data.getTitle()
                        dataGetTitle = data.getTitle();
                    }
            }
                    // The nested Statement is read on any bit, including an adapter-only change,
                    // because setRvAdapter below needs the current image list each time it runs.
                    if(data != null) {
                        // read data.data
                        dataData = data.getData();
                    }


            // The Statement's title and description follow the same 0x5 rule as the other text
            // views.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (dataData != null) {
                        // read data.data.title
                        dataDataTitle = dataData.getTitle();
                        // read data.data.desc
                        dataDataDesc = dataData.getDesc();
                    }
            }
                        // A null Statement or a null img list leaves dataDataImgSubList null.
                        if (dataData != null) {
                            // read data.data.img
                            dataDataImg = dataData.getImg();
                        }
                        // The picture list gets at most the first three entries of img. subList returns a
                        // view backed by img, not a copy.
                        if (dataDataImg != null) {
                            // read data.data.img.subList(0, min(3, size))
                            dataDataImgSubList = dataDataImg.subList(0, Math.min(3, dataDataImg.size()));
                        }
        }
        // With mask 0x1 after setData: 0x1 & 0x5 = 1, so all eight text views update; 0x1 & 0x4 =
        // 0, so styling is skipped; 0x1 & 0x7 = 1, so the list is rebound.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, dataGetIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introContent, dataDataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTag1View, dataGetLabelTextZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTag2View, dataGetLabelTextOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTag3View, dataGetLabelTextTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTag4View, dataGetLabelTextThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTitle, dataDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataGetTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This styling depends on neither variable, so it runs only on a full refresh.
            BindingAdapters.round(this.parentLayout, 10.0f);
            BindingAdapters.setRvItemAnimator(this.rvPictures, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // An img list of 5 entries gives subList(0, 3), one of 2 gives subList(0, 2), and an
            // empty one gives an empty view; the adapter may also be null.
            BindingAdapters.setRvAdapter(this.rvPictures, adapter, dataDataImgSubList, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
