/*
 * Shows a fu catalogue split into tabs. dalroZaManager supplies a list of lists, one list per tab.
 * While the activity is resumed, each data change is posted to the main thread and passed through
 * updateDalroZa to switchBox. switchBox animates the list out, swaps in the selected tab's data
 * and animates it back in. Tab taps on DadeTopLayout take the same switchBox route. Intent extras
 * choose the starting tab and can open a fu directly. A login broadcast refreshes user labels once
 * per instance. showTip polls tipShowing, which the end of the in-animation sets, before building
 * a highlight guide.
 */
package oms.mmc.fu;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

import app.animation.AnimationListenerAdapter;
import app.util4.DiaoActionHandler;
import app.util4.DalroZaImageUtils;
import app.util4.DalroZaNavigator;
import app.util4.DalroZaPreferences;
import app.util4.PageStatTracker;
import app.util4.UserLabelManager;

import com.umeng.analytics.MobclickAgent;

import account.AccountManager;

import mmc.fortunetelling.pray.qifutai.util.QifuEventConstants;

import java.util.List;

import guide.GuideListener;
import guide.GuideHelper;

import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.ui.dialog.IntroductionDialog;
import oms.mmc.fu.utils.UserLabelTask;
import oms.mmc.fu.view.DadeTopLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.util.ReceiverUtils;
import oms.mmc.util.ViewUtils;

import fudata.DalroZaTipListener;
import fudata.DalroZaDataManager;

import adapter.GenericAdapter;

public class FyHomeActivity extends FyBaseActivity implements DadeFuyunItemsCreator.FuItemListener , View.OnClickListener, DalroZaTipListener, GuideListener{
	public ListView listView = null;
	public GenericAdapter<DadeFuyunItemsCreator.DalroZaWrapper> adapter = null;
	public List<List<DadeFuyunItemsCreator.DalroZaWrapper>> dataList = null;
	public DalroZaDataManager dalroZaManager = null;
	public DadeTopLayout topLayout = null;
	public AnimationSet bottomOutAnim = null;
	public AnimationSet bottomInAnim = null;
	/**
	 * extraSelected is -1 when the intent carried no sub-item; any other value makes onCreate open
	 * that fu and then force tab 4.
	 */
	public int currentSelected= 0, extraSelected=-1/*当前分隔栏，以及子栏的位置*/;
	/**
	 * Set true when bottomInAnim ends and set back to false once a guide has been built, so each
	 * tip waits for a fresh list animation.
	 */
	public boolean tipShowing = false;
	public UserInfoChaneBroadcast userInfoReceiver;
	public boolean mLoginRefreshStart=false;/*登录后是否开始刷新会员标签*/

	public View mMyDalroZaRedPoint;/*“我的灵符”动画点*/
	public PageStatTracker mDurationPageStatTracker;
	/**
	 * Cleared on the first inset dispatch; later dispatches return the insets untouched, so
	 * padding is applied only once.
	 */
	public boolean mIsNeedApplyInsets = true; // 是否需要应用 insets（仅应用一次）
	public static void startActivity(Context context) {
        if (null != context) {
            Intent intent = new Intent(context, FyHomeActivity.class);
            context.startActivity(intent);
        }
    }
	/**
	 * 请求ALL标签
	 */
	private void requestUserLabels(){
		// The task is created only while the preference asks for a full label upload, and it is
		// always started with the argument 1.
		if(DalroZaPreferences.getIsWantToUploadAllUserLabelToService(this.getApplicationContext())){
			UserLabelTask userLabelTask= new UserLabelTask(this.getApplicationContext(), 1);
	    userLabelTask.execute();
		}
	}
	public final void applyWindowInsets(final FyTitleView titleView) {
		// Only API 35 and above gets the listener; on older versions the layout padding is left as
		// it is.
		if (Build.VERSION.SDK_INT >= 35) {
			ViewCompat.setOnApplyWindowInsetsListener(listView, new androidx.core.view.OnApplyWindowInsetsListener() {
				@NonNull
				@Override
				public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull androidx.core.view.WindowInsetsCompat insets) {
					if (!mIsNeedApplyInsets) {
						return insets;
					}
					mIsNeedApplyInsets = false;
					Insets statusBarInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars());
					Insets navigationBarInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars());
					// The list gets navigation bar padding on the left, right and bottom, with 0
					// at the top because the title bar sits above it. The title container takes
					// the status bar height as top padding and half of it as bottom padding; a
					// 48px status bar gives 48 and 24.
					view.setPadding(navigationBarInsets.left, 0, navigationBarInsets.right, navigationBarInsets.bottom);
					titleView.getContainer().setPadding(navigationBarInsets.left, statusBarInsets.top, navigationBarInsets.right, statusBarInsets.top/2);
					return insets;
				}
			});
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			// Only a result that carries ext_flag as true reloads the list, and it switches the
			// current tab directly rather than reselecting it.
			boolean isPayed = data.getBooleanExtra("ext_flag", false);
			if (isPayed) {
				reloadDalroZa(false);
			}
		}
	}
	
	private void reloadDalroZa(boolean prepData) {
		updateDalroZa(prepData, null);
	}
	
	private void updateDalroZa(boolean prepData, List<List<DadeFuyunItemsCreator.DalroZaWrapper>> data) {
		// Data pushed by the listener wins; otherwise it is read from the manager. If there is
		// still none, the manager is asked to notify, and the result arrives through
		// onDalroZaDataChanged.
		if (data != null) {
			this.dataList = data;
		} else {
			this.dataList = dalroZaManager.getWrapperedDalroZa();
		}
		// prepData true goes through topLayout.setSelection. False calls switchBox without
		// scrolling to the top. With no data yet, the manager is asked to notify instead.
		if (this.dataList != null) {
			if (prepData) {
				topLayout.setSelection(currentSelected);
			} else {
				switchBox(currentSelected, false);
			}
		} else {
			dalroZaManager.notifyUpdate();
		}
	}

	@Override
	public void onClick(View v) {
		// The two checks are independent ifs, so a view matching both runs finish and then the
		// menu action.
		if(v.getId()== R.id.fy_top_back_image || v == ((FyTitleView) findViewById(R.id.fy_dade_choice_title_view)).getTopLeftLayout()){
			finish();
		}
		if (v.getId() == R.id.fy_top_menu_image) {
			// The first tap clears the preference and hides the red point, and the point stays
			// hidden on later launches.
			DiaoActionHandler.onMyDalroZaClick(this.getApplicationContext());
			DalroZaPreferences.setIsFirstClickMyDalroZaFromDaDe(this.getApplicationContext(), false);
			mMyDalroZaRedPoint.setVisibility(View.GONE);
			DalroZaNavigator.launchMyDalroZa(this, true);
		}
	}
	@SuppressLint("MissingInflatedId")
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.fy_activity_dadefuyun);
		//注册会员是否登录广播接收器
		userInfoReceiver = new UserInfoChaneBroadcast();
		ReceiverUtils.registerReceiver(this, userInfoReceiver,new IntentFilter("mmc.talvavan.login.action"));
	    if(!AccountManager.getMsgHandler().isLogin()){
			int allpay = DalroZaImageUtils.getAllPayedDalroza(this.getApplicationContext()).size();
		}
		FyTitleView titleView=  ViewUtils.findView(FyHomeActivity.this, R.id.fy_dade_choice_title_view);
		titleView.getTopRightView().setOnClickListener(FyHomeActivity.this);
		titleView.setupTopRightView(R.drawable.fy_dade_top_menu2);
		titleView.setupTopTitleImage(R.drawable.fy_dade_title);
		titleView.getTopLeftLayout().setOnClickListener(FyHomeActivity.this);
		titleView.getTopLeftView().setOnClickListener(FyHomeActivity.this); 
		//我的灵符 显示角标(一次)
		mMyDalroZaRedPoint= findViewById(R.id.fy_my_dalroza_redpoint);
		boolean isVisiable = DalroZaPreferences.getIsFirstClickMyDalroZaFromDaDe(FyHomeActivity.this.getApplicationContext());
		int visiable = isVisiable?View.VISIBLE:View.GONE;
		mMyDalroZaRedPoint.setVisibility(visiable);
    
		//流程， 大的顶部栏 -》列表内容
		topLayout = (DadeTopLayout) findViewById(R.id.fy_dadefuyun_top);
		//为顶部栏添加点击监听事件
		topLayout.setOnItemSelectedListener(new DadeTopLayout.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final int index) {
					currentSelected = index;
					switchBox(currentSelected, true);
					// The event label counts tabs from 1, so index 0 is reported as the first
					// type.
					MobclickAgent.onEvent(FyHomeActivity.this, "UFE_dade_2", "选择了第"+((index+1))+"个类型的符");
			}
		});

		NotificationManager notificationService = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationService != null) {
			// Removes any posted notification with the fixed id 2580.
			notificationService.cancel(2580);
		}
		
		//通过外面传进来的数据， 解析出当前我们要显示的是哪个
		int data = getIntent().getIntExtra("ext_data", 5);
		// ext_data is 1-based and defaults to 5, giving index 4. A value below 1 makes
		// currentSelected negative, and reloadDalroZa then switches the list directly instead of
		// through topLayout.
		currentSelected = data - 1;
		
		extraSelected = getIntent().getIntExtra("ext_data_1", -1);
		
		int tag = getIntent().getIntExtra("ext_tag", 0);
		if (tag == 1) {
			DiaoActionHandler.onAlarmCountAm(this);
		} else if (tag == 2) {
			DiaoActionHandler.onAlarmCountPm(this);
		}
		
		//listview的显示数据展示
		listView = ViewUtils.findView(this, R.id.fy_dadefuyun_listview);
		// 列表的创建器与适配器绑定
		adapter = new GenericAdapter<DadeFuyunItemsCreator.DalroZaWrapper>(getLayoutInflater(), new DadeFuyunItemsCreator(this));	
		listView.setAdapter(adapter);
		// 列表项进入方式
		bottomInAnim = ((AnimationSet) AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_in));
		// 列表项出去方式
		bottomOutAnim = ((AnimationSet) AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_out));
		// Keeps the list at the end state of the out animation until bottomInAnim starts.
		bottomOutAnim.setFillAfter(true);
		//灵符管理
		dalroZaManager = DalroZaDataManager.getInstance(this.getApplicationContext());
		// 初始化灵符与界面的关系
		dalroZaManager.notifyUpdate();
	
		// A negative index cannot be selected on the top bar, so the list is switched directly
		// instead.
		reloadDalroZa(currentSelected < 0 ? false : true);
		//同步会员标签
		UserLabelManager.getInstance().getAllUserLabelInfoFromNetAndBindDalroZa(this.getApplicationContext(), dalroZaManager);
        if (getIntent().getBooleanExtra("ext_data_2", false)) {
            // Opens the fu with the fixed type 2 and id 4 when ext_data_2 is true.
            DalroZaNavigator.launchDalroZaWithQing(getActivity(), 2, 4);
        }
        // 打开传入的子栏灵符
        if (extraSelected != -1) {
            // The fu is opened under the intent's tab, then the home screen is moved to tab 4
            // regardless of which tab that was.
            DalroZaNavigator.launchDalroZaWithQing(getActivity(), currentSelected, extraSelected);
            currentSelected = 4;
            topLayout.setSelection(4);
        }
		MobclickAgent.onEvent(getActivity(), "dade_home");
		MobclickAgent.onEvent(getActivity(), "highincome_dadefuyun_analyse", "选择灵符");
		//页面停留时长
		mDurationPageStatTracker =new PageStatTracker(this);
		//开始计时
		mDurationPageStatTracker.moduleTimeLengthStart(QifuEventConstants.TIMELENGTH_DADE);
		// 处理 Android 15 边到边适配
		applyWindowInsets(titleView);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(null!=userInfoReceiver){
            unregisterReceiver(userInfoReceiver);
        }
		UserLabelManager.getInstance().cancelAllRequest(this.getApplicationContext());
		// 结束计时
		mDurationPageStatTracker.moduleTimeLengthEnd(QifuEventConstants.TIMELENGTH_DADE);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		topLayout.setSelection(currentSelected);
	}

	@Override
	public void onPause() {
		// The data listener is registered only between onResume and onPause, so changes made while
		// the screen is paused are not pushed here.
		dalroZaManager.removeDataChangedListener(this);
		super.onPause();
	}

	@Override
	public void onQing(View v, DalroZa fu) {
		DalroZaNavigator.launchDalroZaWithQing(this, fu.getType(), fu.getId());
		MobclickAgent.onEvent(FyHomeActivity.this, "UFE_dade_6", fu.fuName);
	}
	@Override
	public void onResume() {
		dalroZaManager.addDataChangedListener(this);
		// 当购买灵符后，刷新列表项的显示
		super.onResume();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// The introduction opens at page 0 the first time focus is gained under the "2017"
			// key; the flag is then saved as false so it does not reopen.
			if (DalroZaPreferences.isFirstUseApp(this, "2017")) {
				showIntroduction(0);
				DalroZaPreferences.saveFirstUseApp(this, "2017", false);
			}

		}
	}

	@Override
	public void onDalroZaDataChanged(final List<List<DadeFuyunItemsCreator.DalroZaWrapper>> data) {
		// Posting to the main looper ensures updateDalroZa touches the views on the UI thread,
		// whatever thread the manager calls back on.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				updateDalroZa(false, data);
			}
		});
	}

	@Override
	public void showTip(final View targetView, final DalroZa fu) {

		// The runnable re-posts itself every 500 ms until tipShowing is true. It stops early if
		// the activity is finishing or the target view is null.
		postDelay(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				if (tipShowing) {
					try
					{
						if (targetView == null) {
							return;
						}
						final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip33);
						ImageView iv = new ImageView(getActivity());
						iv.setImageBitmap(bitmap);
						final HighLightView highLight = new HighLightView(getActivity()).setTargetView(targetView).setCanTouchToDimiss(true)
								.setGuideView(iv)
								.setLocationType(HighLightView.LOCATIONTYPE.TOP)
								.setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
								.setMaskAlpha(0)
								.setOffsetX(0);
						
						iv.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								showIntroduction(7);
								highLight.dismiss();
								// The bitmap is recycled only after the highlight is dismissed,
								// which is when the ImageView stops drawing it.
								bitmap.recycle();
							}
						});
						GuideHelper inst = new GuideHelper(FyHomeActivity.this);
						inst.init(highLight);
						tipShowing = false;
					}
					catch (Exception e)
					{
						
					}
				} else {
					postDelay(this, 500);
				}
			}
		}, 0);
		
	}

	@Override
	public void show(HighLightView view) {
		view.show();
	}

	@Override
	public void onClick(View v, DalroZa fu) {
		int fuType = fu.getType();
		int fuId = fu.getId();
		DiaoActionHandler.onDalroZaClick(this.getApplicationContext(), fuType, fuId);
		DalroZaNavigator.launchDalroZa(this, fuType, fuId);
		MobclickAgent.onEvent(FyHomeActivity.this, "UFE_dade_3", fu.fuName);
	}

	private void showIntroduction(int position) {
		IntroductionDialog introductionFragment = IntroductionDialog.newInstance(position);
		introductionFragment.setOnQingFuListener(new IntroductionDialog.OnQingFuListener() {
			@Override
			public void onClickQingFu() {
				selectQingTab();
			}
		});
		introductionFragment.showNow(getSupportFragmentManager());
	}
	private void selectQingTab() {
		// Simulates a tap on the top bar's ninth child, so the normal selection listener runs.
		topLayout.onClick(topLayout.getChildAt(8));
	}


	private void switchBox(final int position, final boolean isNeedScrollTop) {
		DiaoActionHandler.onSwitchBoxClick(this.getApplicationContext(), position);
		// Both listeners are replaced on every call so that the callbacks capture this call's
		// position and scroll flag.
		bottomInAnim.setAnimationListener(new AnimationListenerAdapter() {
			@Override
			public void onAnimationEnd(Animation animation) {
				super.onAnimationEnd(animation);
				tipShowing = true;
				requestUserLabels();
			}
		});
		
		bottomOutAnim.setAnimationListener(new AnimationListenerAdapter() {
			
			@Override
			public void onAnimationEnd(Animation animation) {
				super.onAnimationEnd(animation);
				if (dataList != null) {
					int p = position; 
					// Tabs 4 and 6 swap their data slots. Position 4 reads dataList.get(6),
					// position 6 reads dataList.get(4), and every other position maps to itself.
					if (p == 4) {
						p = 6;
					} else if (p == 6) {
						p = 4;
					}
					List<DadeFuyunItemsCreator.DalroZaWrapper> list = dataList.get(p);
					if (list != null) {
						adapter.updateData(list);
						adapter.notifyDataSetChanged();
						if (isNeedScrollTop) {
							listView.setSelection(0);
						}
					} else {
						// When a tab's list is missing, an update is requested, and the list still
						// animates back in showing its previous contents.
						dalroZaManager.notifyUpdate();
					}
				} else {
					dalroZaManager.notifyUpdate();
				}
				
				listView.startAnimation(bottomInAnim);
			}
			
		});
		listView.startAnimation(bottomOutAnim);
	}
	/**
	 * 监听会员是否登陆,如果已登陆就更新会员标签
	 */
	public class UserInfoChaneBroadcast extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (null == intent) {
				return;
			}
			try {
				String pkgName = intent.getStringExtra("talvavan_login_pkg");
	            // A broadcast naming another package is ignored; one with no package name is
	            // accepted.
	            if (pkgName != null && !pkgName.equals(context.getPackageName())) {
	                return;
	            }
				int type = intent.getIntExtra("talvavan_login_type", -1);
				if (type== 1) {
					// The flag is never reset, so labels are refreshed and synced at most once per
					// activity instance.
					if(!mLoginRefreshStart){
						mLoginRefreshStart=true;
						//登录后从服务器请求会员标签，并把本机会员标签同步到登录用户
						UserLabelManager.getInstance().getAllUserLabelInfoFromNetAndBindDalroZa(FyHomeActivity.this.getApplicationContext(), dalroZaManager);
						UserLabelManager.getInstance().syncDeviceUserLabelInfoToLoginUserId(FyHomeActivity.this.getApplicationContext());
					}
				}

			} catch (Exception e) {
				e.getMessage();
			}


		}
	}
	
}
