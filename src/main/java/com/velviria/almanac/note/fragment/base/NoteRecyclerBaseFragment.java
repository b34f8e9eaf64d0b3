/*
 * Gives note fragments the same EventBus registration, edit/delete popup and click routing as
 * NoteBaseFragment, but leaves the list setup to subclasses. It holds no RecyclerView or adapter,
 * and its onViewCreated and onDestroy add nothing. A long press calls showEditWindow, whose edit
 * and delete entries carry the row position as a tag, and onClick passes that position to the
 * subclass's editNote or delNote.
 */
package com.velviria.almanac.note.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.note.R;

import common.model.ActionMessage;
import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;
import de.greenrobot.event.EventBus;
import model.ItemType;

/**
 * C types tapped items and L long-pressed items.
 */
public abstract class NoteRecyclerBaseFragment<C, L> extends AlcBaseFragment
    implements ItemClickListener<C>, ItemLongClickListener<L>,View.OnClickListener{

    /**
     * Each showEditWindow call replaces it with a new popup.
     */
    public PopupWindow mEditWindow;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays registered until onDetach; onEventMainThread below is the default, empty handler
        // that subclasses override.
        EventBus.getDefault().register(this);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses supply the layout.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**********
     * 子类必须处理信息
     */
    public abstract boolean isDrawlastLine();

    @Override
    public void onItemClick(View viewChuang, C t, int position) {
    }

    @Override
    public void onItemLongClick(View viewChuang, L t, int position) {
    }

    /**
     * The edit entry appears only when isShowDet is true; the delete entry always appears.
     */
    public void showEditWindow(View view, int position, boolean isShowDet) {
        mEditWindow = new PopupWindow(getActivity());
        // 点击外部消失
        mEditWindow.setOutsideTouchable(true);
        // 设置可以获取焦点
        mEditWindow.setFocusable(true);
        // The background drawable, with outside touch and focus enabled, lets a touch outside the
        // popup close it.
        mEditWindow.setBackgroundDrawable(new BitmapDrawable());
        mEditWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mEditWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout contentView = (LinearLayout) inflater.inflate(R.layout.alc_layout_yueli_notes_edit_dialog, null);
        TextView tempedit = (TextView) contentView.findViewById(R.id.alc_yueli_notes_edit_text);
        TextView tempdel = (TextView) contentView.findViewById(R.id.alc_yueli_notes_del_text);
        tempedit.setVisibility(isShowDet ? View.VISIBLE : View.GONE);
        // Position tags let onClick route the choice back to the right row.
        tempedit.setTag(position);
        tempdel.setTag(position);
        tempedit.setOnClickListener(this);
        tempdel.setOnClickListener(this);
        try {
            mEditWindow.setContentView(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取屏幕One半的宽度
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
        //获取item的高度（Y方向）
        int height = view.getHeight();
        // The popup starts at half the screen width and is raised by the item's height, so it
        // overlaps the item instead of dropping below it.
        mEditWindow.showAsDropDown(view, width, -height);

    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        // Tapping the empty-list view posts a SHOW_MENU event.
        if (i == R.id.alc_note_empty_view) {
            EventBus.getDefault().post(new ItemType(ItemType.SHOW_MENU));

        } else {
            Object tag = v.getTag();
            // A click from a view with no position tag is ignored instead of being cast.
            if (tag == null) {
                return;
            }
            // Example: a popup opened for row 3 tags both entries with 3, so choosing delete runs
            // delNote(3).
            int position = (Integer) tag;
            if (i == R.id.alc_yueli_notes_edit_text) {
                editNote(position);

            } else if (i == R.id.alc_yueli_notes_del_text) {
                delNote(position);

            }
        }
    }

    public abstract void editNote(int position);

    public abstract void delNote(int position);

    public void onEventMainThread(ActionMessage message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /*******
     * 在此解除事件注册
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Ends the registration made in onAttach.
        EventBus.getDefault().unregister(this);
    }

}
