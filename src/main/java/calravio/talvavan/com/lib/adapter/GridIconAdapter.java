/*
 * Grid adapter that shows each material's title and an icon loaded from its img_url. A tap on the
 * icon passes the activity and item to the ClickHandler given in the constructor. The caller's
 * layout id must contain tv_text and iv_icon views.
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

public class GridIconAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {

    private Activity activity;
    private ClickHandler clickInterface;

    public GridIconAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, ClickHandler clickInterface) {
        super(layoutResId, data);
        this.activity=activity;
        this.clickInterface=clickInterface;
    }

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        helper.setText(R.id.tv_text,item.getTitle());
        ImageView iv_icon=helper.getView(R.id.iv_icon);
        ImageLoader2.getInstance().loadUrlImage(activity,item.getImg_url(),iv_icon,0);
        // Only the icon reacts to taps, not the title. The listener is replaced on each bind, so a
        // recycled cell targets its current item.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.click(activity,item);
            }
        });
    }
}
