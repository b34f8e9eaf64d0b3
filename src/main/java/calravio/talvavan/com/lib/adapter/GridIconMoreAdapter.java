/*
 * Icon-only grid adapter: each cell shows just the material's image with no title. A tap on the
 * image passes the activity and item to the ClickHandler. The caller's layout must contain an
 * iv_icon view.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import callback.ClickHandler;

import image.ImageLoader2;

public class GridIconMoreAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {

    private Activity activity;
    private ClickHandler clickInterface;

    public GridIconMoreAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, ClickHandler clickInterface) {
        super(layoutResId, data);
        this.activity=activity;
        this.clickInterface=clickInterface;
    }

    @Override
    public void convert(BaseViewHolder helper,final CalraVioEntity.MaterialBean item) {
        ImageView iv_icon=helper.getView(R.id.iv_icon);
        ImageLoader2.getInstance().loadUrlImage(activity,item.getImg_url(),iv_icon,0);
        // The listener is rebuilt on every bind around the final item, so a recycled icon always
        // forwards the material it currently displays.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.click(activity,item);
            }
        });
    }

}
