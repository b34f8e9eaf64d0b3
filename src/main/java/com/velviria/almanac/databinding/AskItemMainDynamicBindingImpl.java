/*
 * Concrete binding for the dynamic item: it maps the layout's eight views, tracks pending changes
 * in the mDirtyFlags bit mask, and pushes AskDynamic fields into the views when executeBindings
 * runs. setData and invalidateAll set bits under the object's lock and ask for a rebind.
 * executeBindings takes and clears that mask under the same lock, then reads the fields and
 * updates the views only when bit 0 or 1 was set. The avatar is picked from the gender string, and
 * the category label and description views are hidden when their text is null or empty.
 */
package com.velviria.almanac.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskDynamic;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;

public class AskItemMainDynamicBindingImpl extends AskItemMainDynamicBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vViewLine has an id but no expression, so it is found by id and placed in slot 7. The
        // other slots come from the tags of views that have expressions.
        sViewsWithIds.put(R.id.vViewLine, 7);
    }
    /**
     * The layout's root view, taken from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public AskItemMainDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 8 slots: slot 0 holds the root, slots 1 to 6
        // hold the tagged views, and slot 7 holds vViewLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AskItemMainDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is tied to a fixed slot; for example, ivIcon is slot 1 and vATvContent is slot
        // 6. Changing the indices would bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The tags used to find the views during mapping are cleared once the views are held in
        // fields.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.vATvContent.setTag(null);
        this.vATvName.setTag(null);
        this.vATvTime.setTag(null);
        this.vATvTitle.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Marks the binding dirty so that the first pass fills every view, even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 1 is enough, because executeBindings tests mask 0x3 (flags 0
                // and 1) before it updates any view.
                mDirtyFlags = 0x2L;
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
        if (BindingId.data == variableId) {
            setData((AskDynamic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AskDynamic Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0 marks the data as changed. The OR keeps any flags that are already pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the data property are told of the change. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setData that lands during this pass
        // then sets a new flag and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGender = null;
        java.lang.String dataQuestion = null;
        java.lang.String dataCreatedAt = null;
        // mData is read once into a local, so the whole pass works from one reference.
        com.velviria.almanac.ask.bean.AskDynamic data = mData;
        boolean javaLangStringEqualsDataGenderBoolean0 = false;
        java.lang.String dataCateName = null;
        java.lang.String dataQuestionDesc = null;
        java.lang.String dataRecordName = null;
        int javaLangStringLengthDataCateName0 = 0;
        int javaLangStringLengthDataQuestionDesc0 = 0;
        Drawable avatarDrawable = null;

        // Mask 0x3 covers the data flag and the full-invalidate flag. When neither is set, every
        // view keeps its value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null. Both texts become empty, both lengths
                // are 0 so the label and content views are hidden, and "female".equals(null) is
                // false, so the man avatar is used.
                if (data != null) {
                    // read data.gender
                    dataGender = data.getGender();
                    // read data.cate_name
                    dataCateName = data.getCate_name();
                    // read data.question
                    dataQuestion = data.getQuestion();
                    // read data.question_desc
                    dataQuestionDesc = data.getQuestion_desc();
                    // read data.record_name
                    dataRecordName = data.getRecord_name();
                    // read data.created_at
                    dataCreatedAt = data.getCreated_at();
                }


                // read "female".equals(data.gender)
                javaLangStringEqualsDataGenderBoolean0 = "female".equals(dataGender);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringEqualsDataGenderBoolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (dataCateName) ? (dataCateName.length()) : (0)
                javaLangStringLengthDataCateName0 = (dataCateName) != null ? dataCateName.length() : 0;
                // read (dataQuestionDesc) ? (dataQuestionDesc.length()) : (0)
                javaLangStringLengthDataQuestionDesc0 = (dataQuestionDesc) != null ? dataQuestionDesc.length() : 0;
                // avatar picked by gender
                avatarDrawable = javaLangStringEqualsDataGenderBoolean0
                        ? AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.base_avatar_woman)
                        : AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.base_avatar_man);
        }

        // Example: gender "female", cate_name "" and question_desc "Why?" set the woman avatar,
        // hide tvLabel (length 0), and show vATvContent (length 4) with "Why?".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, avatarDrawable);
            // Visibility comes from the length computed above, so a null category and an empty one
            // both hide the label. The text is still assigned in either case.
            BindingAdapters.visible(this.tvLabel, javaLangStringLengthDataCateName0 > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataCateName);

            BindingAdapters.visible(this.vATvContent, javaLangStringLengthDataQuestionDesc0 > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvContent, dataQuestionDesc);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvName, dataRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTime, dataCreatedAt);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTitle, dataQuestion);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): "female".equals(data.gender) ? false
        flag 3 (0x8L): "female".equals(data.gender) ? true
    flag mapping end*/
}
