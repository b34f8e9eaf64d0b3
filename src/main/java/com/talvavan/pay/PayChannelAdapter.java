/*
 * Binds a list of payment channels to rows, each showing the channel's name and a radio button,
 * and also serves as the list's item-click listener. A single selected index, starting at 0,
 * decides which row's button is checked. Clicking a row moves that index, redraws the list and
 * reports the new index to the optional PosSelectCallback.
 */
package com.talvavan.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talvavan.pay.model.PayChannelModel;

import java.util.List;

/**
 * 支付页的支付方式列表：每行渠道名称与选中标记，默认选中第一项；点击一行选中它并告诉 PosSelectCallback
 * （位置不含列表头）
 */
public class PayChannelAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final Context context;
    private final List<PayChannelModel> channels;
    /**
     * Index into channels rather than a list position, because header rows are subtracted before
     * it is set.
     */
    private int selected = 0;
    private PosSelectCallback posSelectCallback;

    public PayChannelAdapter(Context context, List<PayChannelModel> channels) {
        this.context = context;
        this.channels = channels;
    }

    public void setPosSelectCallback(PosSelectCallback callback) {
        posSelectCallback = callback;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public PayChannelModel getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given, so every bind must reset both the name and the
        // checked state.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.pay_list_item, parent, false);
        ((TextView) view.findViewById(R.id.pay_list_item_name)).setText(getItem(position).getName());
        ((RadioButton) view.findViewById(R.id.pay_list_item_check)).setChecked(position == selected);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count header views, and subtracting them gives the channel index; for
        // example, with one header a click at position 2 selects channels[1]. Clicks that land
        // outside 0..size-1, such as on a header, are ignored.
        int pos = position - ((ListView) parent).getHeaderViewsCount();
        if (pos < 0 || pos >= channels.size()) return;
        selected = pos;
        notifyDataSetChanged();
        if (posSelectCallback != null) {
            posSelectCallback.onPosSelected(pos);
        }
    }

    public interface PosSelectCallback {
        void onPosSelected(int pos);
    }
}
