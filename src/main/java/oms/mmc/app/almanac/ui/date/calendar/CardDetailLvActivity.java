/*
 * Lists the CardDetailItem entries passed in the intent as a serializable list under "ext_data",
 * one row per item showing its name and summary. The int extra "ext_data_1", when given, is used
 * as a string resource for the toolbar title.
 */
package oms.mmc.app.almanac.ui.date.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.adapter.BaseListAdapter;
import oms.mmc.app.adapter.ItemRenderer;
import oms.mmc.app.almanac.R;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import oms.mmc.app.almanac.ui.date.calendar.bean.CardDetailItem;

public class CardDetailLvActivity extends AlcBaseAdActivity {

    private ListView listView;
    /**
     * Filled once in onCreate with the intent's list. The renderer below builds its rows.
     */
    public BaseListAdapter<CardDetailItem> adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_carddetail);
        List<CardDetailItem> array = new ArrayList<>();
        // -1 means no title was passed, so the toolbar keeps its default title.
        int resId =-1;
        if (getIntent()!=null){
           array = (List<CardDetailItem>)  getIntent().getSerializableExtra("ext_data");
           resId = getIntent().getIntExtra("ext_data_1",-1);
        }
        if (-1!=resId){
            setToolbarTitle(resId);
        }
        listView = (ListView) findViewById(R.id.alc_base_listview);
        // BaseListAdapter hands row creation and binding to CardDetailRenderer.
        adapter = new BaseListAdapter<>(getLayoutInflater(), new CardDetailRenderer());
        listView.setAdapter(adapter);
        adapter.setData(array);
        adapter.notifyDataSetChanged();
    }

    private class CardDetailRenderer implements ItemRenderer<CardDetailItem> {

        @Override
        public View createView(
                LayoutInflater inflater, int position, CardDetailItem data) {
            // Inflated without a parent, so the item root's layout attributes are not resolved
            // against the ListView.
            return inflater.inflate(R.layout.alc_layout_carddetail_item,
                    null);
        }

        @Override
        public void bindView(View parent, int position,
                CardDetailItem data) {
            TextView nameTv = (TextView) parent.findViewById(R.id.alc_carddetail_name_text);
            TextView summaryTv = (TextView) parent.findViewById(R.id.alc_carddetail_summary_text);
            nameTv.setText(data.name);
            summaryTv.setText(data.summary);

        }

        /**
         * Tapping a row does nothing.
         */
        @Override
        public void onItemClick(View parent, CardDetailItem data) {
        }
    }
}
