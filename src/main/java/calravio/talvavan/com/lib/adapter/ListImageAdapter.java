/*
 * Image-only list adapter: each row shows the material's picture in the imageView view. A tap on
 * that picture passes the activity and item to the ClickHandler given in the constructor.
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

public class ListImageAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {

    private Activity activity;
    private ClickHandler clickInterface;

    public ListImageAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, ClickHandler clickInterface) {
        super(layoutResId, data);
        this.activity=activity;
        this.clickInterface=clickInterface;
    }

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {
        ImageView imageView=helper.getView(R.id.imageView);
        ImageLoader2.getInstance().loadUrlImage(activity,item.getImg_url(),imageView, 0);
        // The listener is set anew on each bind, so a recycled row forwards the item it currently
        // holds rather than an earlier one.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.click(activity,item);
            }
        });

    }
}
