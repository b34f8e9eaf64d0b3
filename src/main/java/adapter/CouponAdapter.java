/*
 * Feeds a ListView of coupons. setData copies the given list and refreshes. getView fills each
 * row's name, saving and limit texts from the item at that position, formatting every amount with
 * the DecimalFormat and currency given at construction.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvavan.pay.R;
import com.talvavan.pay.model.CouponModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券页的列表：每行优惠券名称、优惠（减多少或几折，0 折为免费）、使用门槛与有效期
 */
public class CouponAdapter extends BaseAdapter {

    private final DecimalFormat priceFormat;
    private final String currency;
    private final List<CouponModel> data = new ArrayList<>();

    public CouponAdapter(DecimalFormat priceFormat, String currency) {
        this.priceFormat = priceFormat;
        // A null currency becomes an empty string, so the texts built below never contain "null".
        this.currency = currency == null ? "" : currency;
    }

    public void setData(List<CouponModel> coupons) {
        // The list is copied, so later edits to the caller's list are not seen; a null argument
        // makes addAll throw.
        data.clear();
        data.addAll(coupons);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CouponModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is offered; otherwise it inflates with the parent's
        // layout params and leaves the row unattached.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_coupon_item, parent, false);
        CouponModel item = getItem(position);
        ((TextView) view.findViewById(R.id.pay_coupon_item_name)).setText(item.getName());
        String save;
        if ("discount".equals(item.getType())) {
            // Discount is stored in tenths: 85 becomes 8.5 before formatting, and 0 shows the free
            // text instead of a rate.
            save = item.getDiscount() == 0 ? parent.getContext().getString(R.string.pay_coupon_free)
                    : priceFormat.format(item.getDiscount() / 10f) + "折";
        } else {
            save = currency + priceFormat.format(item.getSave());
        }
        ((TextView) view.findViewById(R.id.pay_coupon_item_save)).setText(save);
        // Without a scope the threshold is left out, so the line may hold only the expiry text,
        // with a leading space.
        String limit = item.getScope() == null ? "" : "满" + currency + priceFormat.format(item.getScope().getAmount()) + "可用";
        if (item.getExpiredAt() != null) {
            limit += " " + parent.getContext().getString(R.string.pay_coupon_limit) + item.getExpiredAt();
        }
        ((TextView) view.findViewById(R.id.pay_coupon_item_limit)).setText(limit);
        return view;
    }
}
