/*
 * RecyclerView adapter for a shared calendar's page. View types and layout ids come from the
 * RecyclerItemProvider, while binding switches on each bean's own viewType field. clear and
 * setData replace the whole list and refresh every row.
 */
package oms.mmc.app.almanac.dingyue.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.framework.recyclerview.adapter.RecyclerItemProvider;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.dingyue.model.RiChengBean;
import oms.mmc.app.almanac.dingyue.ui.view.YueLiViewpager;
import oms.mmc.app.almanac.util.DateUtils;

/**
 * 共享日历的列表：作者（viewType 1）、月历与创建时间（2）、加载状态（3）、日程（其他）；
 * 类型与布局由页面（RecyclerItemProvider）给出
 */
public class RiChengAdapter extends RecyclerView.Adapter<RiChengAdapter.Holder> {

    private final Activity activity;
    private final RecyclerItemProvider<RiChengBean> provider;
    private final List<RiChengBean> items = new ArrayList<>();

    public RiChengAdapter(Activity activity, RecyclerItemProvider<RiChengBean> provider) {
        this.activity = activity;
        this.provider = provider;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setData(List<RiChengBean> list) {
        items.clear();
        // list must not be null, since addAll throws on null. Only the references are copied, so
        // later changes to the caller's list do not show until the next setData.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The provider's type picks the layout. onBindViewHolder separately switches on
        // bean.viewType, so the two must agree, or the findViewById calls below look in a layout
        // that lacks their views.
        return provider.getItemViewType(position, items.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(activity).inflate(provider.getItemLayoutId(viewType), parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RiChengBean bean = items.get(position);
        View view = holder.itemView;
        switch (bean.viewType) {
            case 1:
                // A missing author, or an empty nickname, shows the unknown-author text instead.
                String nickname = bean.authorBean != null ? bean.authorBean.nickname : null;
                ((TextView) view.findViewById(R.id.alc_dy_richeng_top_name)).setText(
                        TextUtils.isEmpty(nickname) ? activity.getString(R.string.alc_dy_richeng_author_unknown) : nickname);
                break;
            case 2:
                YueLiViewpager pager = view.findViewById(R.id.al_dy_yueli_viewpagper);
                // setCreatedTime only takes effect on the pager's first call, so rebinding this
                // row does not rebuild the month pages.
                pager.setCreatedTime(bean.selectTime);
                TextView created = view.findViewById(R.id.alc_dy_richeng_created_text);
                // The created line is hidden when selectTime is 0 or below; its text is still set
                // below, but it stays invisible.
                created.setVisibility(bean.selectTime > 0 ? View.VISIBLE : View.GONE);
                created.setText(activity.getString(R.string.alc_dy_richeng_created,
                        DateUtils.format(bean.selectTime, "yyyy-MM-dd")));
                break;
            case 3:
                TextView stateText = view.findViewById(R.id.alc_dy_richeng_loading_text);
                // state -1 means the list came back empty. Any other state, including the initial
                // 3 and loading 0, shows the loading text.
                stateText.setText(bean.state == -1 ? R.string.alc_dy_richeng_empty : R.string.alc_dy_richeng_loading);
                break;
            default:
                ((TextView) view.findViewById(R.id.alc_dy_richeng_item_time)).setText(DateUtils.format(bean.r_time, "HH:mm"));
                ((TextView) view.findViewById(R.id.alc_dy_richeng_item_title)).setText(bean.title);
                TextView state = view.findViewById(R.id.alc_dy_richeng_item_state);
                // Schedule rows: state -1 shows past, 1 shows alerted, and any other value shows
                // upcoming.
                state.setText(bean.state == -1 ? R.string.alc_dy_richeng_item_past
                        : (bean.state == 1 ? R.string.alc_dy_richeng_item_alerted : R.string.alc_dy_richeng_item_coming));
                break;
        }
    }

    /**
     * Plain holder: views are found again by id on every bind instead of being cached here.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
