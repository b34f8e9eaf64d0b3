/*
 * RecyclerView adapter for integral records, backed by a list it shares with its owner.
 * getItemCount reads the list size, onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills that row's three text views from the record at the same position. The
 * list is held by reference, not copied, so the owner changes it and must then call the adapter's
 * notify methods.
 */
package app.core.money.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.modelnterface.module.makeMoney.data.IntegralRecordModule;
import com.velviria.makemoney.R;

import java.util.List;

/**
 * 金豆记录的列表：每行是说明、时间和金豆数（得到的带 +）；列表由页面持有，页面改动后通知
 */
public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.Holder> {

    private final LayoutInflater inflater;
    private final List<IntegralRecordModule.DataBean.ListBean> records;

    public IntegralRecordAdapter(Context context, List<IntegralRecordModule.DataBean.ListBean> records) {
        this.inflater = LayoutInflater.from(context);
        this.records = records;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.make_money_item_integral_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IntegralRecordModule.DataBean.ListBean record = records.get(position);
        holder.description.setText(record.getDescription());
        holder.time.setText(record.getCreated_at());
        // Positive amounts get a leading plus, so 5 shows "+5"; zero and negative values print
        // unchanged, such as 0 and -3.
        holder.integral.setText(record.getIntegral() > 0 ? "+" + record.getIntegral() : String.valueOf(record.getIntegral()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView description;
        final TextView time;
        final TextView integral;

        /**
         * Looks up the three text views once per inflated row, so binding does no view searches.
         */
        Holder(View view) {
            super(view);
            description = view.findViewById(R.id.IntegralRecordItem_tvDescription);
            time = view.findViewById(R.id.IntegralRecordItem_tvTime);
            integral = view.findViewById(R.id.IntegralRecordItem_tvIntegral);
        }
    }
}
