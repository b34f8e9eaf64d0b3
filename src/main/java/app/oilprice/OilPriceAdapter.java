/*
 * Binds a list of OilPrice rows to a list widget: getView inflates or recycles a row layout and
 * copies the city and four prices into its text views. A ViewHolder cached in the row's tag avoids
 * repeated view lookups.
 */
package app.oilprice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cj.mobile.R;

import java.util.List;

public class OilPriceAdapter extends BaseAdapter {

    /**
     * Holds the caller's list reference, so later changes to that list show up once the adapter
     * redraws.
     */
    public List<OilPrice> items;

    public OilPriceAdapter(List<OilPrice> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return items == null ? 0 : items.size();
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
        // 用于存放listview中所有组件的容器
        ViewHolder viewHolder = null;
        // Only a fresh row inflates the layout and builds a holder. A recycled row reuses the
        // holder from its tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ly_item_oil_price, null);
            // 获取listview中控件的值
            viewHolder = new ViewHolder(convertView);
            // 将viewholder设置成一个对象
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // position runs from 0 to getCount() minus 1, so items is non-null whenever this runs.
        viewHolder.cityText.setText(items.get(position).getCity());
        viewHolder.price92Text.setText(items.get(position).getPrice92());
        viewHolder.price95Text.setText(items.get(position).getPrice95());
        viewHolder.price98Text.setText(items.get(position).getPrice98());
        viewHolder.price0Text.setText(items.get(position).getPrice0());

        return convertView;
    }

    /**
     * 每个组件的容器
     */
    public class ViewHolder {
        public TextView cityText, price92Text, price95Text, price98Text, price0Text;

        /**
         * Each id must exist in ly_item_oil_price, or the field stays null and the matching
         * setText in getView throws.
         */
        public ViewHolder(View convertView) {
            cityText = (TextView) convertView.findViewById(R.id.tv_city);
            price92Text = (TextView) convertView.findViewById(R.id.tv_92);
            price95Text = (TextView) convertView.findViewById(R.id.tv_95);
            price98Text = (TextView) convertView.findViewById(R.id.tv_98);
            price0Text = (TextView) convertView.findViewById(R.id.tv_0);
        }

    }
}
