/*
 * Binds the bottom row of a subscription detail: the intro text, the reminder time as hours and
 * minutes, and a notify switch. Taps on the time and changes to the switch are not handled here.
 * They go to the host through getPABridgeListener().call, with code 5 for the time and code 6 for
 * the switch.
 */
package app.habit.subscribe;

import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.base.view.AlcSettingSwitchView;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import com.velviria.almanac.util.res.ToastUtils;

import almanac.appext.EventTracker;
import app.adapter.ListItemAdapter;
import app.subscribe.bean.SubDetailInfo;
import app.listener.AdapterHost;
import oms.mmc.holder.MMCBaseHolder;

public class DetailBottomAdapter extends ListItemAdapter<SubDetailInfo, DetailBottomAdapter.DetailBottomHolder> {

    public class DetailBottomHolder extends MMCBaseHolder<SubDetailInfo> {

        private TextView introduce;
        private TextView time;
        private AlcSettingSwitchView switchView;

        public DetailBottomHolder(View itemView) {
            super(itemView);
            this.introduce = (TextView) itemView.findViewById(R.id.alc_subscribe_detail_bottom_introduce);
            this.time = (TextView) itemView.findViewById(R.id.alc_subscribe_detail_bottom_time);
            this.switchView = (AlcSettingSwitchView) itemView.findViewById(R.id.alc_subscribe_detail_bottom_switch);
        }

        @Override
        public void setData(SubDetailInfo subDetailInfo) {
            this.introduce.setText(subDetailInfo.getInfo());
            // getRemindTime is in seconds. Multiplying by the long 1000L makes the product a long,
            // so a value like 1,700,000,000 seconds turns into milliseconds without int overflow.
            String hm = AlmanacMarketUtil.getHM(subDetailInfo.getRemindTime()*1000L);
            this.time.setText(hm);
            this.switchView.setChecked(subDetailInfo.isNotify());

        }
    }

    public DetailBottomAdapter(AdapterHost host) {
        super(R.layout.alc_subscribe_fragment_detail_bottom, host);
    }

    @Override
    public DetailBottomHolder getHolder(View view) {
        return new DetailBottomHolder(view);
    }

    @Override
    public void setView(DetailBottomHolder detailBottomHolder, SubDetailInfo subDetailInfo, int i) {
        super.setView(detailBottomHolder, subDetailInfo, i);
        setOnClickListener(detailBottomHolder.time, detailBottomHolder);
        // Each switch change is sent to the host as code 6 with the new state. A toast appears
        // only when notifications are turned on.
        detailBottomHolder.switchView.setOnSettingSwitchCheckedListener(new AlcSettingSwitchView.OnSettingSwitchCheckedListener() {
            @Override
            public void onCheckedChanged(AlcSettingSwitchView switchView, boolean checked) {
                getPABridgeListener().call(6, switchView, checked);
                if(checked)
                    ToastUtils.makeText(detailBottomHolder.getContext(),R.string.alc_sub_open_notify);
            }
        });
    }

    @Override
    public void onClick(View v, DetailBottomHolder holder) {
        super.onClick(v, holder);
        EventTracker.eventHabitDetailClick(v.getContext(),"点击设置时间");
        getPABridgeListener().call(5, v, null);
    }
}
