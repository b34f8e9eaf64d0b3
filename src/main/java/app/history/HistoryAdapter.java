/*
 * Feeds a list of HistoryItem records to a list widget, one row per entry showing its date and its
 * details as numbered, indented lines. The adapter keeps the list reference passed in, not a copy.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cj.mobile.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {

    public Context context;
    public List<HistoryItem> items;
    public HistoryAdapter(Context context, List<HistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Row count follows the list's current size; a null list throws here.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is never reused.
        View view = LayoutInflater.from(context).inflate(R.layout.ly_item_history, null);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
        TextView tvHistory = (TextView) view.findViewById(R.id.tv_history);
        tvDate.setText(items.get(position).getDate());
        String str = "";
        // Example: details with texts A and B give "    1.A" then a newline and "    2.B"; only
        // the first line has no leading newline, and empty details give an empty string.
        for (int i = 0; i < items.get(position).getDetails().size(); i++) {
            if (i == 0) {
                str += ("    " + (i+1) + "." + items.get(position).getDetails().get(i).getText());
            } else {
                str += ("\n    " + (i+1) + "." + items.get(position).getDetails().get(i).getText());
            }
        }
        tvHistory.setText(str);
        return view;
    }
}
