/*
 * List row adapter that fills a title, a content line and a picture for each material. One go
 * button reports the item to the ClickHandler. The content line comes from the item's extend_info
 * JSON, and the row still binds when that field is missing or not valid JSON.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import callback.ClickHandler;

import image.ImageLoader2;

import org.json.JSONObject;

public class ListAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {

    private Activity activity;
    private ClickHandler clickInterface;

    public ListAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, ClickHandler clickInterface) {
        super(layoutResId, data);
        this.activity=activity;
        this.clickInterface=clickInterface;
    }

    @Override
    public void convert(BaseViewHolder helper, final CalraVioEntity.MaterialBean item) {

        helper.setText(R.id.fslp_kysp_title_tv,item.getTitle());
        // Null or empty extend_info gives blank content. Setting "" explicitly also keeps a
        // recycled row from showing the previous item's text.
        if (TextUtils.isEmpty(item.getExtend_info())){
            helper.setText(R.id.fslp_kysp_content_tv,"");
        }else{
            try {
                JSONObject jsonObject=new JSONObject(item.getExtend_info());
                // optString returns an empty string when the content key is absent, so {"x":1}
                // shows nothing. A non-JSON string throws and ends in the catch below, which also
                // blanks the text.
                helper.setText(R.id.fslp_kysp_content_tv,jsonObject.optString("content"));
            }catch (Exception e){
                helper.setText(R.id.fslp_kysp_content_tv,"");
                e.printStackTrace();
            }
        }

        ImageView fslp_kysp_pic_iv=helper.getView(R.id.fslp_kysp_pic_iv);
        ImageLoader2.getInstance().loadUrlImage(activity,item.getImg_url(),fslp_kysp_pic_iv, 0);
        View fslp_kysp_once_go=helper.getView(R.id.fslp_kysp_once_go);
        // Only this button triggers the click; taps elsewhere in the row are not handled here.
        fslp_kysp_once_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.click(activity,item);
            }
        });
    }

}
