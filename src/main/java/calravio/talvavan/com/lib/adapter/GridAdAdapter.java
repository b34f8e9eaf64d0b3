/*
 * Binds each material item to a grid cell that is an AdLayout. convert hands the activity and item
 * to that layout to render, then sends clicks on it to the ClickHandler given at construction.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.view.View;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;
import calravio.talvavan.com.lib.weight.AdLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import callback.ClickHandler;

public class GridAdAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {

    private Activity activity;
    private ClickHandler clickInterface;

    public GridAdAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data,ClickHandler click) {
        super(layoutResId, data);
        this.activity=activity;
        this.clickInterface=click;
    }

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        AdLayout adLayout=helper.getView(R.id.adLayout);
        adLayout.setData(activity,item);
        // The listener is set again on every bind, so a recycled cell reports the item it shows
        // now; item is final so the anonymous listener can capture it.
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.click(activity,item);
            }
        });
    }
}
