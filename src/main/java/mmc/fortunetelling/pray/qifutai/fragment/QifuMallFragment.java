/*
 * Shows offerings of one type, taken from the "type" argument, as rows of ids in a ListView, and
 * lets the user buy them with score. Setup runs 100 ms after onActivityCreated: initView resolves
 * the activity, the views and the type, then initData picks an adapter per type and setData builds
 * the id grid. Tapping a cell opens a detail dialog whose confirm button sends a buy request. On
 * success the purchased quantity is added to the stored UserGongPing, score is spent through
 * FuDeHelper and user info is refreshed. The clickable flag blocks a second request until the
 * first finishes, and status 21011 opens a score-shortfall dialog.
 */
package mmc.fortunetelling.pray.qifutai.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fude.FuDeHelper;

import user.JsonParser2;

import network.HttpCallback;
import network.HttpResponse;

import neterror.HttpError;

import oms.mmc.util.AlbumUtils;

import apiresult.ApiResult;

import mmc.fortunetelling.pray.qifutai.activity.QifuMallActivity;
import mmc.fortunetelling.pray.qifutai.activity.UserScoreActivity;
import mmc.fortunetelling.pray.qifutai.adapter.SpecialGongPingAdapter;
import mmc.fortunetelling.pray.qifutai.adapter.GongPingAdapter;
import mmc.fortunetelling.pray.qifutai.dao.GongPing;
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;
import mmc.fortunetelling.pray.qifutai.http.WishHttpClient;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.MallStatConstants;
import mmc.fortunetelling.pray.qifutai.util.NetworkUtils;

import account.AccountManager;

public class QifuMallFragment extends BaseLingjiFragment implements View.OnClickListener {
	/** 该页面的上下文*/
	public QifuMallActivity activity;
	/** 用户id*/
	public String userId;
	/** 礼物列表视图*/
	public ListView giftListView;
	/** 界面的标题*/
	public TextView titleText;
	/** 该页面的类型*/
	public int type = 1;
	/** 界面列表展示数据，记录对应行与列中祈福祭品的id*/
	public Integer[][] gongPingGrid;
	/** 列表适配器*/
	public GongPingAdapter adapter;
	/** 祈福祭品详情Dialog*/
	public Dialog detailDialog,scoreTipsDialog;
	/** 防止用户重复点击*/
	public boolean clickable = true;
	
	/**
	 * A Handler built with no arguments binds to the looper of the thread that constructs the
	 * fragment.
	 */
	public Handler handler = new Handler();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qifu_mall_fragment, null);
		return view;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView must run before initData, which uses activity, giftListView and type.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				initView();
				initData();
			}
		}, 100);
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * 给祈福塔添加当前祭品
	 * @param id 祭品id
	 */
	public void addGongPing(int id){
		// Adds one pack's quantity to what the user already owns, for example 2 owned plus a pack
		// of 3 saves 5. A missing user record counts as 0 owned. An unknown offering id saves
		// nothing.
		GongPing gongPing = GodDataStore.queryGongPingById(id);
		UserGongPing userPing = GodDataStore.queryUserGongPingById(id);
		int oldNums = 0;
		if(userPing != null){
			oldNums = userPing.getNums();
		}
		if(gongPing == null){
			return;
		}
		UserGongPing uuGongPing = new UserGongPing();
		uuGongPing.setOfferid(id);
		uuGongPing.setNums(oldNums + gongPing.getNums());
		GodDataStore.saveUserGongPing(uuGongPing);
		// Redraws the list rows after the store changes.
		adapter.notifyDataSetChanged();
		MobclickAgent.onEvent(getContext(), "V550_qifu_qifutai_gongping_buy_click", gongPing.getName());
	}
	
	/**
	 * 展示祈福祭品详情Dialog
	 * @param id 祭品id
	 */
	public final void showGongPingDetailDialog(final int id){
		GongPing gongPing = GodDataStore.queryGongPingById(id);
		
		// The dialog is created once and reused. Its content view is set again on each call, so
		// the views and the confirm listener always belong to the latest id.
		if(detailDialog == null){
			detailDialog = new Dialog(activity,R.style.qifu_xian_dialog);
		}
		// Type 3, subclass 2 offerings get their own layout. These are the same items that
		// buildGongPingGrid repeats to fill whole rows.
		if(gongPing.getType() == 3&&gongPing.getSubclassification() == 2){
			detailDialog.setContentView(R.layout.lingji_qifutai_gongpingdetail_gao_dialog);
		}else{
			detailDialog.setContentView(R.layout.lingji_qifutai_gongpingdetail_dialog);
		}
		TextView contentTv = (TextView) detailDialog.findViewById(R.id.lingji_qifutai_gongping_contentTv);
		TextView nameTv = (TextView) detailDialog.findViewById(R.id.lingji_qifutai_gongping_nameTv);
		Button confirmBtn = (Button) detailDialog.findViewById(R.id.lingji_qifutai_gongping_confirmBtn);
		
		nameTv.setText(gongPing.getName());
		contentTv.setText(gongPing.getDescription());
		confirmBtn.setText(getString(R.string.qifu_qingxian_duihuan_text)+"("+gongPing.getScore()+getString(R.string.qifu_gongping_score)+")");
		// Copied into a final local so the anonymous callback can pass it to FuDeHelper after a
		// successful purchase.
		final int score = gongPing.getScore();
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order: repeat click, then network, then login. clickable is
				// cleared only after all three pass.
				if(!clickable){
					return ;
				}
				
				//检查是否有网络
				if(!NetworkUtils.checkNetStatus(activity))
				{
					Toast.makeText(activity, activity.getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
					return;
				}
				if (AccountManager.getMsgHandler().getUserInFo() == null) {
					activity.showLoginDialog(detailDialog);
					return;
				}
				clickable = false;
				userId = AccountManager.getMsgHandler().getUserId();
				// The offering id is sent as a string. clickable is reset in onFinish whether the
				// request ends in error or success.
				WishHttpClient.getInstance().RequestBuyGongPing("0", userId+"", String.valueOf(id), new HttpCallback<String>(){
					@Override
					public void onError(HttpError error) {
						Toast.makeText(activity, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onFinish() {
						clickable = true;
					}

					@Override
					public void onResponse(HttpResponse response) {
						
					}

					@Override
					public void onSuccess(String json) {
						// Skips all UI work if the host activity is going away by the time the
						// response arrives.
						if (AlbumUtils.isFinishing(QifuMallFragment.this.getActivity())) {
							return;
						}
						ApiResult result = ResponseParser.convertDataStatus(json);
						// On success the code logs the stat event, adds the offering locally,
						// spends the score, shows a toast, refreshes the logged-in user's info and
						// closes the detail dialog.
						if (result.isSuccess()) {
							MobclickAgent.onEvent(activity, MallStatConstants.GROUP_QIFUTAI_MALL, MallStatConstants.GROUP_QIFUTAI_MALL_GONGPING);
							addGongPing(id);
							FuDeHelper.task_UseFuBi(score);
							Toast.makeText(activity, R.string.qifu_qingxian_duihuan_success, Toast.LENGTH_SHORT).show();
							if (AccountManager.getMsgHandler().getUserInFo() != null) {
								JsonParser2 msgHandler = new JsonParser2();
								msgHandler.getUserInFo(QifuMallFragment.this.getActivity(), null);
							}
							detailDialog.dismiss();
						} else {
							// 21011 leads to the score-shortfall dialog; any other failure status
							// shows the generic network toast.
							if(result.getStatus()==21011){
								showScoreTipsDialog();
							}else{
								Toast.makeText(activity, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
							}
						}
					}
				});
			}
		});
		detailDialog.show();
	}
	
	/**
	 * 初始化静态内容
	 */
	public final void initData(){
		// userId is filled only for a logged-in user; the buy path sets it again before each
		// request.
		if(AccountManager.getMsgHandler().getUserInFo()!=null){
			userId =  AccountManager.getMsgHandler().getUserId();
		}
		
		// Types 1, 5, 7 and 9 have their own row layouts, and type 3 uses SpecialGongPingAdapter.
		// Any other type, such as 2 or 4, falls through to the item_2 layout.
		if(this.type == 1){
			this.adapter = new GongPingAdapter(activity,
					R.layout.lingji_qifutai_gongping_listview_item_1, this.type);
		}else if(this.type == 3){
			//高级祭品
			int length = GodDataStore.queryGongPingBySubclassType2(this.type, 2).size();
			this.adapter = new SpecialGongPingAdapter(activity,
					R.layout.lingji_qifutai_gongping_listview_item_3,
					R.layout.lingji_gongping_listview_item_3_special, this.type,length);
		}else if(this.type == 5){
			this.adapter = new GongPingAdapter(activity,
					R.layout.lingji_qifutai_gongping_listview_item_5, this.type);
		}else if(this.type == 7){
			this.adapter = new GongPingAdapter(activity,
					R.layout.lingji_qifutai_gongping_listview_item_7, this.type);
		}else if(this.type == 9){
			this.adapter = new GongPingAdapter(activity,
					R.layout.lingji_qifutai_gongping_listview_item_9, this.type);
		}else{
			this.adapter = new GongPingAdapter(activity,
					R.layout.lingji_qifutai_gongping_listview_item_2, this.type);
		}
		// onClick expects each clicked cell's tag to be its row index in the grid.
		adapter.setClickListener(this);
		giftListView.setAdapter(adapter);
		setData(this.type);
	}
	
	/**
	 * 初始化界面元素
	 */
	public final void initView(){
		activity = (QifuMallActivity) getActivity();
		titleText = (TextView) findViewById(R.id.lingji_qifutai_gongping_text);
		titleText.setVisibility(View.GONE);
		
		giftListView = (ListView) findViewById(R.id.lingji_qifutai_gongping_listview);
		// getArguments must be non-null here. A missing "type" key gives type 1.
		this.type = getArguments().getInt("type", 1);
	}
	
	/**
	 * 构建祈福祭品对应列表中显示的数据（将祭品id按一定规律保存在二维数组中）
	 * @param type祭品类型
	 * @return祭品Id元素的二维数组，对应到列表中，每行3个祭品（类型7每行1个），每个id即为对应祭品的id
	 */
	public final Integer[][] buildGongPingGrid(int type){
		List<GongPing> gongPings;
		// Type 7 uses one offering per row, so n offerings give an n-by-1 grid.
		if(type == 7){
			gongPings = GodDataStore.queryGongPingByType2(type);
			Integer[][] grid = (Integer[][]) Array.newInstance(Integer.class, gongPings.size(), 1);
			int i = 0;
			for(Object object:gongPings){
				GongPing gongPing = (GongPing)object;
				grid[i][0] = gongPing.getId();
				i++;
			}
			return grid;
		}else if(type == 3){
			//虔心任务中的低级祭品界面
			List<GongPing> list = GodDataStore.queryGongPingBySubclassType2(type,2);
			// For type 3 the list becomes each subclass-2 offering repeated three times, followed
			// by the subclass-1 offerings. The second list is copied before clear so its items
			// survive.
			gongPings = GodDataStore.queryGongPingBySubclassType2(type,1);
			List<GongPing> list0 = new ArrayList<GongPing>();
			List<GongPing> list1 = new ArrayList<GongPing>(gongPings);
			for(GongPing GP:list){
				list0.add(GP);list0.add(GP);list0.add(GP);
			}
			gongPings.clear();
			gongPings.addAll(list0);
			gongPings.addAll(list1);
		}else{
			//默认一行3个
			gongPings = GodDataStore.queryGongPingByType2(type);
		}
		// The row count is the ceiling of n divided by 3. For example, 7 offerings give 7/3 = 2
		// plus 1 for the remainder, so 3 rows, and the last row is [id, null, null]. 0 offerings
		// give 0 rows.
		int prove = gongPings.size() % 3 > 0 ? 1 : 0;
		Integer[][] grid = (Integer[][]) Array.newInstance(Integer.class, gongPings.size() / 3 + prove, 3);
		int indexRow = 0,indexColumn = 0;
		for(Object object:gongPings){
			GongPing gongPing = (GongPing)object;
			// The grid is filled row by row; the column wraps to 0 and the row advances after
			// every third id.
			grid[indexRow][indexColumn++] = gongPing.getId();
			if(indexColumn == 3){
				indexRow++;
				indexColumn = 0;
			}
		}
		return grid;
	}
	
	/**
	 * 更新祈福塔祭品buy界面的标题
	 */
	public final void updateTitle(){
		// Type 4 maps to text3 and type 3 to text4. Types not listed keep the current title.
		if(this.type == 1){
			titleText.setText(R.string.qifu_gongping_text1);
		}else if (this.type == 2){
			titleText.setText(R.string.qifu_gongping_text2);
		}else if (this.type == 4){
			titleText.setText(R.string.qifu_gongping_text3);
		}else if (this.type == 3){
			titleText.setText(R.string.qifu_gongping_text4);
		}else if (this.type == 5){
			titleText.setText(R.string.qifu_gongping_text5);
		}
	}
	
	/**
	 * 设置界面列表数据
	 * @param type 需要加载数据的类型
	 */
	public void setData(int type){
		this.type = type;
		gongPingGrid = buildGongPingGrid(type);
		// Arrays.asList wraps the array without copying, so the adapter sees the same row arrays
		// held in gongPingGrid.
		List<Integer[]> gameGrid = Arrays.asList(gongPingGrid);
		adapter.setData(gameGrid);
	}
	@Override
	public void onClick(View v) {
		// The row comes from the tag and the column from which of the three image views was
		// tapped. For type 7 only column 0 exists.
		int index = (Integer) v.getTag();
		int id = 0;
		if(v.getId() == R.id.lingji_qifutai_gongping_iv1){
			id = gongPingGrid[index][0];
		}else if(v.getId() == R.id.lingji_qifutai_gongping_iv2){
			id = gongPingGrid[index][1];
		}else if(v.getId() == R.id.lingji_qifutai_gongping_iv3){
			id = gongPingGrid[index][2];
		}
		this.showGongPingDetailDialog(id);
	}
	
	
	
	/**
	 *展示积分不足提醒
	 */
	public void showScoreTipsDialog(){
		// Like the detail dialog, this dialog is reused and its content and listeners are rebuilt
		// on each call.
		if(scoreTipsDialog == null){
			scoreTipsDialog = new Dialog(activity,R.style.qifu_xian_dialog);
		}
		scoreTipsDialog.setContentView(R.layout.qifu_get_score_tips_dialog);
		Button cancelBtn = (Button) scoreTipsDialog.findViewById(R.id.qifutai_score_cancelBtn);
		Button confirmBtn = (Button) scoreTipsDialog.findViewById(R.id.qifutai_score_confirmBtn);
		
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				scoreTipsDialog.cancel();
			}
		});
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getActivity(), UserScoreActivity.class);
				// FLAG_ACTIVITY_NEW_TASK starts the score screen in a new task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				
				// The detail dialog is closed as well, so neither dialog is left open over the
				// score screen.
				if(detailDialog!=null){
					detailDialog.dismiss();
				}
				scoreTipsDialog.dismiss();
			}
		});
		
		scoreTipsDialog.show();
	}
	
}
