/*
 * Shows the devotion value and the state of three devotion tasks for the god held in the hosting
 * GodHeartsActivity's mGod. onCreate casts the host to GodHeartsActivity, initView looks the
 * widgets up through the activity, and initData fills them from mGod and BuddhaHeartsUtils. The
 * wish button opens MakeWishActivity with request code 99. A result of 100 adds the wish task's
 * hearts to mGod and reruns initData. The pray button closes the host activity.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;

import java.util.Date;

import mmc.fortunetelling.pray.qifutai.activity.GodHeartsActivity;
import mmc.fortunetelling.pray.qifutai.activity.MakeWishActivity;
import mmc.fortunetelling.pray.qifutai.util.DateUtils;
import mmc.fortunetelling.pray.qifutai.util.BuddhaHeartsUtils;

/***
 * 虔心任务
 * 
 *
 */
public class HeartsTaskFragment extends BaseLingjiFragment implements View.OnClickListener{
	/** 虔心值 */
	public TextView heartsTextView;
	/** 任务完成情况视图 */
	public ImageView sign1View,sign2View,sign3View;
	/**
	 * Task counters show BuddhaHeartsUtils.getHearts for task indices 0, 1 and 2, in that order.
	 */
	public TextView count1View,count2View,count3View;
	/** 本页面的上下文 */
	public Context context;
	/** 愿望按钮 */
	public Button wishButton;
	/** 祈福按钮*/
	public Button prayButton;
	/** 父Activity */
	public GodHeartsActivity godActivity;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qifu_heart_task_fragment, null);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = getActivity();
		// The cast throws ClassCastException under any other host; initData, onActivityResult and
		// onClick all read mGod through this reference.
		godActivity = (GodHeartsActivity) getActivity();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initData();
	}

	/**
	 * 初始化UI
	 */
	public final void initView() {
		// Lookups go through the activity's view hierarchy, so an id absent there leaves the field
		// null and initData throws when it sets text.
		heartsTextView = (TextView) getActivity().findViewById(R.id.qifu_god_heart_tv);
		sign1View = (ImageView) getActivity().findViewById(R.id.qifu_task_sign1);
		sign2View = (ImageView) getActivity().findViewById(R.id.qifu_task_sign2);
		sign3View = (ImageView) getActivity().findViewById(R.id.qifu_task_sign3);
		
		count1View = (TextView) getActivity().findViewById(R.id.qifu_task_count1);
		count2View = (TextView) getActivity().findViewById(R.id.qifu_task_count2);
		count3View = (TextView) getActivity().findViewById(R.id.qifu_task_count3);
		
		wishButton = (Button) getActivity().findViewById(R.id.qifu_wish_btn);
		prayButton = (Button) getActivity().findViewById(R.id.qifu_pray_btn);
	}

	/**
	 * 加载数据
	 */
	public final void initData() {
		String str = getString(R.string.qifu_god_hearts);
		String heartsStr = godActivity.mGod.getHearts().toString();
		String showStr = str + heartsStr;
		heartsTextView.setText(showStr);
		
		count1View.setText(String.valueOf(BuddhaHeartsUtils.getHearts(0)));
		count3View.setText(String.valueOf(BuddhaHeartsUtils.getHearts(2)));
		count2View.setText(String.valueOf(BuddhaHeartsUtils.getHearts(1)));
		// A wish id of 0 means no wish yet. The click listener is attached only in this branch,
		// and it stays attached after a later rerun of initData. onClick therefore checks the wish
		// id again before acting.
		if(godActivity.mGod.getWishid() == 0){//还未许愿
			wishButton.setOnClickListener(this);
			sign2View.setImageResource(R.drawable.qifu_task_not_done);
			wishButton.setTextColor(getResources().getColor(R.color.white));
			wishButton.setBackgroundResource(R.drawable.qifu_heart_task_btn);
			wishButton.setText(R.string.qifu_go_make_wish);
		}else{
			sign2View.setImageResource(R.drawable.qifu_task_done);
			wishButton.setTextColor(getResources().getColor(R.color.qifu_text_7b7b7b));
			wishButton.setBackgroundColor(getResources().getColor(R.color.transparent));
			wishButton.setText(R.string.qifu_had_made_wish);
		}
		// Prayed today means the short date string for now equals the string for mGod's update
		// time. update_time is in seconds, so it is multiplied by 1000 for Date (1700000000
		// becomes 1700000000000 ms). The match depends on both DateUtils methods producing the
		// same format.
		String currentDate = DateUtils.getStringDateShort();
		long updateTime = godActivity.mGod.getUpdate_time();
		Date updateT = new Date(updateTime * 1000L);
		String d = DateUtils.dateToStr(updateT);
		if(currentDate.equals(d)){//已经祈过福了
			prayButton.setText(R.string.qifu_had_prayed);
			prayButton.setTextColor(getResources().getColor(R.color.qifu_text_7b7b7b));
			prayButton.setBackgroundColor(getResources().getColor(R.color.transparent));
			sign3View.setImageResource(R.drawable.qifu_task_done);
		}else{
			prayButton.setTextColor(getResources().getColor(R.color.white));
			prayButton.setBackgroundResource(R.drawable.qifu_heart_task_btn);
			// As with the wish button, the listener is set only while the task is still open.
			prayButton.setOnClickListener(this);
			prayButton.setText(R.string.qifu_go_pray);
			sign3View.setImageResource(R.drawable.qifu_task_not_done);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode){
		// 99 pairs with the startActivityForResult call in onClick. Only result code 100 updates
		// anything; any other result leaves mGod and the screen unchanged.
		case 99:
			switch(resultCode){
			case 100:
				//许愿完成，更新虔心值
				int addedHearts = godActivity.mGod.getHearts() + BuddhaHeartsUtils.getHearts(1);
				godActivity.mGod.setHearts(addedHearts);
				initData();
				break;
			}
			break;
		}
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.qifu_wish_btn){//进入许愿，并等待返回结果，以求更新心愿完成状态
			if(godActivity.mGod.getWishid() == 0){
				Intent i = new Intent(getActivity(), MakeWishActivity.class);
				// The wish type is 0, and both the god's id and this user-god record's id are
				// passed along with it.
				i.putExtra("wishType", 0);
				i.putExtra("godId", godActivity.mGod.getGodid());
				i.putExtra("usergodId", godActivity.mGod.getId());
				startActivityForResult(i, 99);
			}
		}else if(view.getId() == R.id.qifu_pray_btn){
			// No prayer happens here; the button only finishes the host activity.
			godActivity.finish();
		}
	}
}
