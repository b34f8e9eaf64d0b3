/*
 * Feeds a RecyclerView from a list of BelneTorDailyBean, choosing one of three card layouts per
 * item from the bean's style. getItemViewType returns that style, onCreateViewHolder turns it into
 * a holder, and onBindViewHolder hands the bean at the position to the holder's setData, which
 * does all the view filling.
 */
package com.velviria.almanac.daily.Adapter;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.daily.R;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;

import java.util.List;

public class DailyAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public List<BelneTorDailyBean> datas;
    public TimeInterpolator interpolator;

    public DailyAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        interpolator = new LinearOutSlowInInterpolator();
    }

    public List<BelneTorDailyBean> getDatas() {
        return datas;
    }

    /**
     * Only swaps the list reference and sends no change notification to the RecyclerView. A list
     * must be set before the adapter is queried, because getItemCount reads datas.size() without a
     * null check.
     */
    public void setDatas(List<BelneTorDailyBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getStyle();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DailyBaseViewHolder) holder).setData(datas.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Styles 1 and 2 get their own layouts; every other value, such as 0 or an unknown style
        // like 7, falls through to the three-layout holder.
        if (viewType == 1) {
            return new DailyOneViewHolder(inflater.inflate(R.layout.alc_fragment_daily_content_new_one, parent, false), context);
        } else if (viewType == 2) {
            return new DailyTwoViewHolder(inflater.inflate(R.layout.alc_fragment_daily_content_new_two, parent, false), context);
        } else {
            return new DailyThreeViewHolder(inflater.inflate(R.layout.alc_fragment_daily_content_new_three, parent, false), context);
        }
    }
}
