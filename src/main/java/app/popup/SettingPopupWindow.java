/*
 * Shows a popup list of SelectionItem titles with a check icon on one row, and reports a tapped
 * row to a listener before closing. The adapter and ListView are built in bindContent. show
 * records the anchor view and marks the row whose index equals its gravity argument. onItemClick
 * passes that anchor and the tapped position to the listener.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.callback.BasePopupWindow;

import app.unlock.ActivityUtils;

import common.model.SelectionItem;

import com.velviria.almanac.note.R;

import java.util.List;

/**
 * 弹出窗口
 */
public class SettingPopupWindow extends BasePopupWindow implements AdapterView.OnItemClickListener {
    public List<SelectionItem> items;
    public ListView listView;
    public PopupAdapter adapter;
    public OnPopItemClickListener listener;
    public View anchorView;

    /**
     * Only stores the data; the adapter is created later in bindContent, and show calls it, so
     * show relies on bindContent having run first.
     */
    public SettingPopupWindow(Context context, List<SelectionItem> items, OnPopItemClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public View createContentView(Context context, View parent, LayoutInflater inflater) {
        return inflater.inflate(R.layout.alc_setting_popup_layout, null);
    }

    @Override
    public void bindContent(Context context, View view) {
        adapter = new PopupAdapter(context, items);
        listView = (ListView) view.findViewById(R.id.listview);
        // A tap on the root view, outside the list rows, closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void show(View anchorView, int gravity) {
        ActivityUtils.hideKeyboard(getContext());
        this.anchorView = anchorView;
        super.show(anchorView, gravity);
        // The gravity value doubles as the selected row: show(anchor, 2) checks the third row.
        adapter.setSelectPosition(gravity);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The saved anchor is passed back so one listener can tell which anchor opened the popup;
        // the popup closes even with no listener.
        if (listener != null) {
            listener.onYueLiPopItemClick(anchorView, position);
        }
        dismiss();
    }

    public class PopupAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public List<SelectionItem> items;
        /**
         * Starts at 0, so the first row shows the check until show sets another index.
         */
        public int selectedPosition = 0;

        public PopupAdapter(Context context, List<SelectionItem> items) {
            this.items = items;
            this.inflater = LayoutInflater.from(context);
        }

        public void setSelectPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public SelectionItem getItem(int i) {
            // With no list, getItem gives null and getCount gives 0, so getView is never asked for
            // a row.
            return items == null ? null : items.get(i);
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View itemView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Reuses a recycled row and its cached holder when one is given, inflating only for
            // new rows.
            if (itemView == null) {
                holder = new ViewHolder();
                itemView = inflater.inflate(R.layout.alc_setting_list_item, null);
                holder.titleView = (TextView) itemView.findViewById(R.id.list_item_select_textview);
                holder.iconView = (ImageView) itemView.findViewById(R.id.list_item_select_imageview);
                itemView.setTag(holder);
            } else {
                holder = (ViewHolder) itemView.getTag();
            }
            holder.titleView.setText(getItem(i).title);
            if (i == selectedPosition) {
                holder.iconView.setImageResource(R.drawable.almanac_selected);
            } else {
                // Clearing the icon matters because a recycled row may still show the check from
                // an earlier position.
                holder.iconView.setImageDrawable(null);
            }
            return itemView;
        }
    }

    public class ViewHolder {
        public TextView titleView;
        public ImageView iconView;
    }

    public interface OnPopItemClickListener {
        void onYueLiPopItemClick(View parent, int position);
    }
}
