/*
 * Base for note list fragments: it wires a RecyclerView with sticky headers and dividers around
 * the adapter a subclass supplies, and offers a shared edit/delete popup. The fragment stays on
 * EventBus from onAttach to onDetach, so subclasses can override onEventMainThread to react to
 * ActionMessage posts. A long press in a subclass calls showEditWindow, whose entries carry the
 * row position as a tag; onClick reads that tag and calls the subclass's editNote or delNote.
 * getAdpter must return the adapter from the time onViewCreated runs here.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.note.R;

import common.model.ActionMessage;
import app.listener.ItemClickListener;
import app.listener.ItemLongClickListener;
import de.greenrobot.event.EventBus;
import model.ItemType;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.decoration.DividerDecoration;
import oms.mmc.decoration.stick.StickyRecyclerHeadersDecoration;

/**
 * C is the item type for taps and L the one for long presses.
 */
public abstract class NoteBaseFragment<C, L> extends AlcBaseFragment
        implements ItemClickListener<C>, ItemLongClickListener<L>,View.OnClickListener{

    /**
     * Replaced on each showEditWindow call, so it only refers to the latest popup; subclasses
     * dismiss it after acting.
     */
    public PopupWindow mEditWindow;
    public RecyclerView mRecyclecVew;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with unregister in onDetach; the onEventMainThread method below gives the bus a
        // handler on this class.
        EventBus.getDefault().register(this);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses return their own layout; the base has none.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inflated layout must contain alc_note_recycleview.
        mRecyclecVew = (RecyclerView) view.findViewById(R.id.alc_note_recycleview);
        mRecyclecVew.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getAdpter is called several times here and must give the same non-null adapter each
        // time, or the list, headers and observer would disagree.
        mRecyclecVew.setAdapter(getAdpter());

        // The sticky decoration is added first and is also handed to the divider decoration.
        final StickyRecyclerHeadersDecoration stickyDecoration = new StickyRecyclerHeadersDecoration(getAdpter());
        mRecyclecVew.addItemDecoration(stickyDecoration);
        mRecyclecVew.addItemDecoration(new DividerDecoration(getActivity(), isDrawlastLine(), stickyDecoration));

        // adapter's data changed
        getAdpter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // After a full data change the sticky headers are invalidated so they follow the
                // new grouping.
                stickyDecoration.invalidateHeaders();
            }
        });

    }

    /**********
     * 子类必须处理信息
     */
    public abstract boolean isDrawlastLine();

    /**
     * Raw type; subclasses narrow it, for example to StickTypeAdapter<JishiMap>.
     */
    public abstract StickTypeAdapter getAdpter();


    @Override
    public void onItemClick(View viewChuang, C t, int position) {
    }

    @Override
    public void onItemLongClick(View viewChuang, L t, int position) {
    }

    /**
     * isShowDet controls whether the edit entry is shown; the delete entry is always shown.
     */
    public void showEditWindow(View view, int position, boolean isShowDet) {
        mEditWindow = new PopupWindow(getActivity());
        // 点击外部消失
        mEditWindow.setOutsideTouchable(true);
        // 设置可以获取焦点
        mEditWindow.setFocusable(true);
        // A background drawable, together with outside touch and focus enabled, lets a touch
        // outside the popup close it.
        mEditWindow.setBackgroundDrawable(new BitmapDrawable());
        mEditWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mEditWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout contentView = (LinearLayout) inflater.inflate(R.layout.alc_layout_yueli_notes_edit_dialog, null);
        TextView tempedit = (TextView) contentView.findViewById(R.id.alc_yueli_notes_edit_text);
        TextView tempdel = (TextView) contentView.findViewById(R.id.alc_yueli_notes_del_text);
        tempedit.setVisibility(isShowDet ? View.VISIBLE : View.GONE);
        // Both entries carry the row position so onClick can tell which row to act on.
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
        // Example: on a 1080 px wide screen with a 150 px tall item, the popup is shifted 540 px
        // right and 150 px up from its usual spot below the item, so it sits over the item
        // starting at mid-screen.
        mEditWindow.showAsDropDown(view, width, -height);

    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        // The empty-list view asks for the menu through an ItemType event instead of acting on a
        // row.
        if (i == R.id.alc_note_empty_view) {
            EventBus.getDefault().post(new ItemType(ItemType.SHOW_MENU));

        } else {
            // The tag is the position set in showEditWindow.
            int position = (Integer) v.getTag();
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

        // Lets the adapter release its own resources when the fragment is destroyed.
        if (getAdpter() != null) {
            getAdpter().onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

}
