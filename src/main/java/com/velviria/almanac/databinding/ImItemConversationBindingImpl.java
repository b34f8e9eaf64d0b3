/*
 * Binds one V2TIMConversation to a conversation row: avatar, display name, last-message text and
 * time, unread badge, and a background colour that marks pinned conversations. setData stores the
 * value, sets a dirty bit under the object lock and requests a rebind. executeBindings later
 * snapshots and clears the bits, reads the conversation once and pushes the derived values into
 * the views. Bit 0x1 means the conversation changed and bit 0x2 means a full refresh, and either
 * one re-renders the whole row.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.tencent.imsdk.v2.V2TIMConversation;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import app.im.message.ImMessageHelper;

public class ImItemConversationBindingImpl extends ImItemConversationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array: slot 0 is the root
        // layout and slots 1 to 5 hold the child views passed to the parent constructor. Both
        // static tables are null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    public ImItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each view's tag is cleared once it has been mapped. setRootTag then ties this binding to
        // the root view, and invalidateAll schedules the first full bind.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvUnRead.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x2 alone already matches the 0x3 mask in executeBindings,
        // so any pending data bit adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised. Any other id returns false and changes nothing,
        // and a value of the wrong type for data fails the cast.
        if (BR.data == variableId) {
            setData((V2TIMConversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable V2TIMConversation Data) {
        // A null conversation is accepted. It binds a null avatar URL and name, an unread count of
        // 0 and a white background.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // marks a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFaceUrl = null;
        java.lang.String dataGetShowName = null;
        java.lang.String messageLastTime = null;
        boolean dataIsPinned = false;
        boolean hasUnread = false;
        java.lang.String unReadText = null;
        java.lang.String messageText = null;
        int appCompatColorRootLayoutAndroidWhiteDataIsPinnedRImColorF7f8f9 = 0;
        com.tencent.imsdk.v2.V2TIMConversation data = this.mData;
        int dataUnreadCount = 0;
        com.tencent.imsdk.v2.V2TIMMessage dataGetLastMessage = null;

        // Because the row depends on a single variable, bit 0x1 or bit 0x2 recomputes every value.
        // A pinned conversation picks the im_color_f7f8f9 resource, and any other picks the
        // platform white. An unread count of 3 gives hasUnread true and badge text from
        // formatUnRead(3).
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null conversation every read keeps its default: null URL, name and last
                // message, unread count 0, not pinned.
                if (data != null) {
                    // read data.faceUrl
                    dataFaceUrl = data.getFaceUrl();
                    // read data.getShowName()
                    dataGetShowName = data.getShowName();
                    // read data.unreadCount
                    dataUnreadCount = data.getUnreadCount();
                    // read data.lastMessage
                    dataGetLastMessage = data.getLastMessage();
                    // read data.pinned
                    dataIsPinned = data.isPinned();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsPinned) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.pinned ? @color/im_color_f7f8f9 : @android:color/white
                appCompatColorRootLayoutAndroidWhiteDataIsPinnedRImColorF7f8f9 = dataIsPinned ? getColorFromResource(rootLayout, R.color.im_color_f7f8f9) : getColorFromResource(rootLayout, android.R.color.white);
            // read ImMessageHelper.INSTANCE.getMessageText(data.lastMessage)
            messageText = ImMessageHelper.INSTANCE.getMessageText(dataGetLastMessage);
            // read ImMessageHelper.INSTANCE.getMessageLastTime(data.lastMessage)
            messageLastTime = ImMessageHelper.INSTANCE.getMessageLastTime(dataGetLastMessage);
            // read (data.unreadCount > 0)
            hasUnread = (dataUnreadCount > 0);

            // read ImMessageHelper.INSTANCE.formatUnRead(data.unreadCount)
            unReadText = ImMessageHelper.INSTANCE.formatUnRead(dataUnreadCount);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.imageCircleUrl(this.ivAvatar, dataFaceUrl, null);
            // setBackground takes a drawable, so the chosen colour int is wrapped in one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(appCompatColorRootLayoutAndroidWhiteDataIsPinnedRImColorF7f8f9));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, messageLastTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageText);
            // The badge is hidden when the unread count is 0 or less, but its text is still set
            // from formatUnRead.
            BindingAdapters.visible(this.tvUnRead, hasUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnRead, unReadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataGetShowName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
