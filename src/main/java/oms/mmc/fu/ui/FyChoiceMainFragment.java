/*
 * Shows DalroZa items grouped by type, with a tab row on top that picks which group fills the
 * list. onViewCreated wires the title bar, reads the starting type from the activity intent,
 * builds the adapter and loads grouped data from DalroZaDataManager. Data flows through
 * updateDalroZa into dalroZaList, then either through topLayout's selection listener or straight
 * into switchBox. switchBox plays outAnimation, swaps the adapter rows when it ends, then plays
 * inAnimation, whose end sets animationFinished for the showTip polling loop. A login broadcast
 * receiver pulls and backs up user labels once per fragment instance.
 */
package oms.mmc.fu.ui;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;

import iv.ResponseParser;

import java.util.List;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator.DalroZaWrapper;
import oms.mmc.fu.ui.dialog.IntroductionDialog;
import oms.mmc.fu.ui.fragment.FyBaseFragment;
import oms.mmc.fu.utils.UserLabelTask;
import oms.mmc.fu.view.DadeTopLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.util.ReceiverUtils;
import oms.mmc.util.ViewUtils;

import pv.DalroZaTipListener;
import pv.DalroZaDataManager;

import ur.GenericAdapter;

import lv.GuideListener;
import lv.GuideHelper;

import account.AccountManager;

import app.animation3.AnimationEndListener;

import app.util4.DiaoActionHandler;
import app.util4.DalroZaNavigator;
import app.util4.DalroZaPreferences;
import app.util4.PageStatTracker;
import app.util4.PayedDalroZaHelper;
import app.util4.UserLabelManager;

/**
 * 选择类型的tab
 */
public class FyChoiceMainFragment extends FyBaseFragment implements DadeFuyunItemsCreator.FuItemListener, View.OnClickListener, DalroZaTipListener, GuideListener {
    // 标题设置是否显示左边的返回按钮的key
    public static final String IS_HIDE_BACK_BTN = "isHideBackBtn";

    /**
     * Created at the end of onViewCreated and read in onDestroyView, which ends the same
     * time-length module started there.
     */
    public PageStatTracker statisticsHelper;

    // 登录消息通知
    public UserInfoChaneBroadcast userInfoReceiver;

    /**
     * Visible only while the first-click preference is still true; hidden and cleared on the first
     * tap of the top-right menu.
     */
    public View redPointView;

    public ListView listView = null;
    public GenericAdapter<DalroZaWrapper> adapter = null;
    /**
     * Outer list is indexed by type after the 4/6 swap in switchBox; each inner list holds the
     * adapter rows for one type. It stays null until updateDalroZa gets data from a callback or
     * from the manager.
     */
    public List<List<DalroZaWrapper>> dalroZaList = null;
    public DalroZaDataManager dalroZaManager = null;
    public DadeTopLayout topLayout = null;
    /**
     * outAnimation hides the list and inAnimation shows it again; switchBox re-sets both listeners
     * on every call.
     */
    public AnimationSet outAnimation = null;
    public AnimationSet inAnimation = null;
    //当前点击的灵符位置
    public int currentSelected = 0;
    /**
     * Set true when inAnimation ends, polled by showTip, and reset there once a tip is shown, so
     * each tip waits for a fresh switch animation.
     */
    public boolean animationFinished = false;

    /**
     * Set on the first successful login broadcast; later login broadcasts to this instance skip
     * the network sync.
     */
    public boolean loginSynced = false; //避免本地用户多次 登录，多次调用 云端备份

    // 用户登录成功后，上传所有标签到服务端，进行云同步
    public final void uploadAllUserLabels() {
        // 是否允许自动上传所有符咒id以及吉凶到云端
        final boolean bWantToUploadAllToCloud = DalroZaPreferences.getIsWantToUploadAllUserLabelToService(getActivity().getApplicationContext());
        // The upload only runs when the stored preference allows it, and it is attempted after
        // every finished switch animation.
        if (bWantToUploadAllToCloud) {
            UserLabelTask task = new UserLabelTask(getActivity().getApplicationContext(), 1);
            task.execute();
        }
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fy_activity_dadefuyun, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the launched screen returns no intent; only an explicit true
        // "ext_flag" triggers a refresh.
        if (data != null) {
            boolean flag = data.getBooleanExtra("ext_flag", false);
            // Refreshing with isSelect false redraws the current type through switchBox without
            // scrolling back to the top.
            if (flag) {
                // 有变化时刷新灵符
                refreshDalroZa(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both the back image and the title's left layout close the activity; the checks are
        // separate ifs, so each click is tested against both.
        if (v.getId() == R.id.fy_top_back_image || v == ((FyTitleView) getView().findViewById(R.id.fy_dade_choice_title_view)).getTopLeftLayout()) {
            getActivity().finish();
        }
        if (v.getId() == R.id.fy_top_menu_image) {
            // “我的灵符”
            DiaoActionHandler.onMyDalroZaClick(getActivity().getApplicationContext());
            // Clearing the preference keeps the red point hidden the next time onViewCreated reads
            // it.
            DalroZaPreferences.setIsFirstClickMyDalroZaFromDaDe(getActivity().getApplicationContext(), false);
            redPointView.setVisibility(View.GONE);
            DalroZaNavigator.launchMyDalroZa(getActivity(), true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the receiver lives only as long as this
        // view.
        if (userInfoReceiver != null) getActivity().unregisterReceiver(userInfoReceiver);
        UserLabelManager.getInstance().cancelAllRequest(getActivity().getApplicationContext());

        // Closes the time-length measurement that onViewCreated opened with the same key.
        statisticsHelper.moduleTimeLengthEnd(ResponseParser.TIMELENGTH_DADE);
    }

    // 灵符数据变化回调
    @Override
    public void onDalroZaDataChanged(final List<List<DalroZaWrapper>> dalroZaList) {
        // 这个回调可能不是在主线程处理
        // 必须切到主线程来
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                // isSelect false routes straight to switchBox for currentSelected and keeps the
                // list's scroll position.
                updateDalroZa(false, dalroZaList);
            }
        });
    }

    @Override
    public void onPause() {
        // Pairs with addDataChangedListener in onResume, so data callbacks are wanted only between
        // onResume and onPause.
        dalroZaManager.removeDataChangedListener(this);
        super.onPause();
    }

    @Override
    public void onQing(View view, DalroZa dalroZa) {
        DalroZaNavigator.launchDalroZaWithQing(getActivity(), dalroZa.getType(), dalroZa.getId());
        // 统计请符点击量
        MobclickAgent.onEvent(getActivity(), "UFE_dade_6", dalroZa.fuName);
    }

    @Override
    public void onResume() {
        dalroZaManager.addDataChangedListener(this);
        super.onResume();

        // 第一次进入时显示使用说明
        if (isAdded() && !isHidden() && getUserVisibleHint() && DalroZaPreferences.isFirstUseApp(getActivity(), "2021")) {
            showIntroductionDialog(0);
            DalroZaPreferences.saveFirstUseApp(getActivity(), "2021", false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 登录广播
        userInfoReceiver = new UserInfoChaneBroadcast();
        // Registered here and unregistered in onDestroyView; only broadcasts with this action
        // reach UserInfoChaneBroadcast.
        ReceiverUtils.registerReceiver(getActivity(), userInfoReceiver, new IntentFilter("mmc.talvavan.login.action"));

        if (!AccountManager.getMsgHandler().isLogin()) {
            PayedDalroZaHelper.getAllPayedDalroza(getActivity().getApplicationContext()).size();
        }

        FyTitleView topTitleView = (FyTitleView) ViewUtils.findView(view, R.id.fy_dade_choice_title_view);
        topTitleView.getTopRightView().setOnClickListener(this);
        topTitleView.setupTopRightView(R.drawable.fy_dade_top_menu2);
        topTitleView.setupTopTitleImage(R.drawable.fy_dade_title);

        // 根据默认设置是否隐藏返回按钮
        Bundle bundle = getArguments();
        // Without arguments, the left layout keeps whatever visibility the layout file gives it.
        if (bundle != null) {
            if (bundle.getBoolean(IS_HIDE_BACK_BTN)) {
                topTitleView.getTopLeftLayout().setVisibility(View.GONE);
            } else {
                topTitleView.getTopLeftLayout().setVisibility(View.VISIBLE);
            }
        }

        topTitleView.getTopLeftLayout().setOnClickListener(this);
        topTitleView.getTopLeftView().setOnClickListener(this);

        redPointView = view.findViewById(R.id.fy_my_dalroza_redpoint);
        boolean isFirstClick = DalroZaPreferences.getIsFirstClickMyDalroZaFromDaDe(getActivity().getApplicationContext());
        redPointView.setVisibility(isFirstClick ? View.VISIBLE : View.GONE);

        topLayout = (DadeTopLayout) view.findViewById(R.id.fy_dadefuyun_top);
        topLayout.setOnItemSelectedListener(new DadeTopLayout.ItemSelectedListener() {

            @Override
            public void onItemSelected(int position) {
                new StringBuilder().append("onItemSelected ").append(position);
                // currentSelected is updated before switchBox so later refreshes and data
                // callbacks redraw the tab the user picked.
                currentSelected = position;
                switchBox(currentSelected, true);
                // The event text uses a 1-based number, so position 0 is reported as the first
                // type.
                MobclickAgent.onEvent(getActivity(), "UFE_dade_2", "选择了第" + (position + 1) + "个类型的符");
            }
        });

        // 取消通知栏消息
        NotificationManager manager = (NotificationManager) getActivity().getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(2580);
        }

        int index = getActivity().getIntent().getIntExtra("ext_data", 5);
        // ext_data is 1-based: the default 5 gives currentSelected 4, which switchBox then maps to
        // list index 6. A value of 0 or less makes currentSelected negative.
        currentSelected = index - 1;

        // 如果是闹钟的提醒打开，统计闹钟提醒打开
        int tag = getActivity().getIntent().getIntExtra("ext_tag", 0);
        // Tags 1 and 2 are counted as separate alarm openings; any other value records nothing.
        if (tag == 1) {
            DiaoActionHandler.onAlarmCountAm(getActivity());
        } else if (tag == 2) {
            DiaoActionHandler.onAlarmCountPm(getActivity());
        }

        new StringBuilder().append("current selected =").append(currentSelected);
        listView = (ListView) ViewUtils.findView(view, R.id.fy_dadefuyun_listview);
        // Passing this as the item listener routes row taps to onClick(View, DalroZa) and onQing.
        adapter = new GenericAdapter<DalroZaWrapper>(getLayoutInflater(), new DadeFuyunItemsCreator(this));
        listView.setAdapter(adapter);

        inAnimation = (AnimationSet) AnimationUtils.loadAnimation(
                getActivity(), R.anim.fy_dade_bottom_in);
        outAnimation = (AnimationSet) AnimationUtils.loadAnimation(
                getActivity(), R.anim.fy_dade_bottom_out);
        // fillAfter keeps the list in its hidden end state between the out animation and the start
        // of inAnimation in the out listener.
        outAnimation.setFillAfter(true);

        // 获取灵符数据并通知更新
        dalroZaManager = DalroZaDataManager.getInstance(getActivity().getApplicationContext());
        // Data is requested before refreshDalroZa; if the manager has nothing yet, updateDalroZa
        // requests again and waits for onDalroZaDataChanged.
        dalroZaManager.notifyUpdate();

        // 选中项有效时直接选中对应的tab
        refreshDalroZa(currentSelected < 0 ? false : true);

        // 从网络获取用户标签并绑定灵符
        UserLabelManager.getInstance().getAllUserLabelInfoFromNetAndBindDalroZa(getActivity().getApplicationContext(), dalroZaManager);

        boolean dalroza = getActivity().getIntent().getBooleanExtra("ext_data_2", false);
        if (dalroza) {
            // With "ext_data_2" set, a fixed type and id are opened with qing as soon as the view
            // is created.
            DalroZaNavigator.launchDalroZaWithQing(getActivity(), 2, 4);
        }

        MobclickAgent.onEvent(getActivity(), "dade_home");
        MobclickAgent.onEvent(getActivity(), "highincome_dadefuyun_analyse", "选择灵符");

        statisticsHelper = new PageStatTracker(getActivity());
        statisticsHelper.moduleTimeLengthStart(ResponseParser.TIMELENGTH_DADE);
    }

    @Override
    public void show(HighLightView mHightLightView) {
        mHightLightView.show();
    }

    // 动画结束后显示引导提示
    @Override
    public void showTip(final View anchorView, final DalroZa data) {
        // Poll interval in milliseconds while waiting for animationFinished.
        final int delay = 500;
        postDelayed(new Runnable() {

            @Override
            public void run() {
                // Stops the polling loop once the activity is closing, so no highlight is built
                // for a dying screen.
                if (getActivity().isFinishing()) {
                    return;
                }
                // If the switch animation has not ended, the same Runnable reschedules itself
                // every 500 ms until it has.
                if (animationFinished) {
                    try {
                        if (anchorView == null) {
                            return;
                        }
                        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip33);
                        ImageView view = new ImageView(getActivity());
                        view.setImageBitmap(bitmap);
                        final HighLightView highLight = new HighLightView(getActivity())
                                .setTargetView(anchorView)
                                .setCanTouchToDimiss(true)
                                .setGuideView(view)
                                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT).setMaskAlpha(0)
                                .setOffsetX(0);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 显示使用说明
                                showIntroductionDialog(7);
                                highLight.dismiss();
                                // The decoded bitmap is recycled only on this tap path, after the
                                // highlight is dismissed.
                                bitmap.recycle();
                            }
                        });

                        // GuideHelper gets this fragment as its GuideListener, whose show method
                        // displays the highlight.
                        GuideHelper helper = new GuideHelper(FyChoiceMainFragment.this);
                        helper.init(highLight);
                        // Resetting the flag makes the next tip wait for the next completed switch
                        // animation.
                        animationFinished = false;
                    } catch (Exception e) {
                        // 部分异常忽略
                    }
                } else {
                    postDelayed(this, delay);
                }
            }
        }, 0);
    }

    /**
     * 进入对应灵符详情页面
     */
    @Override
    public void onClick(View view, DalroZa item) {
        int fuType = item.getType();
        int fuId = item.getId();
        new StringBuilder().append("onClick fuType").append(fuType).append(" fuId ").append(fuId);
        DiaoActionHandler.onDalroZaClick(getActivity().getApplicationContext(), fuType, fuId);
        DalroZaNavigator.launchDalroZa(getActivity(), fuType, fuId);
        // 统计灵符点击量
        MobclickAgent.onEvent(getActivity(), "UFE_dade_3", item.fuName);

    }

    // 显示使用说明
    public final void showIntroductionDialog(int type) {
        IntroductionDialog dialog = IntroductionDialog.newInstance(type);
        // Choosing qing in the dialog jumps to the default tab through selectDefaultTopItem.
        dialog.setOnQingFuListener(() -> selectDefaultTopItem());
        dialog.showNow(getChildFragmentManager());
    }

    // 模板切换
    public final void switchBox(final int type, final boolean scrollToTop) {
        DiaoActionHandler.onSwitchBoxClick(getActivity().getApplicationContext(), type);
        // Both listeners are replaced on each call, so a pending out animation ends with the
        // newest type and scrollToTop.
        inAnimation.setAnimationListener(new AnimationEndListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // This flag releases any waiting showTip loop; labels are uploaded after each
                // completed switch.
                animationFinished = true;
                // 传递后台用户标签
                uploadAllUserLabels();

            }
        });
        outAnimation.setAnimationListener(new AnimationEndListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                if (dalroZaList != null) {
                    // Types 4 and 6 are the only ones whose list index differs from the type. For
                    // example, type 4 reads dalroZaList.get(6) and type 6 reads dalroZaList.get(4).
                    // tempType must be a valid index into dalroZaList.
                    int tempType = type;
                    // 交换第4和第6个位置
                    if (type == 4) {
                        tempType = 6;
                    } else if (type == 6) {
                        tempType = 4;
                    }

                    // A null list or null dalroZaList only asks the manager for fresh data. The
                    // in-animation below still runs, so the list always comes back into view,
                    // possibly with its old rows.
                    List<DalroZaWrapper> list = dalroZaList.get(tempType);
                    if (list != null) {
                        adapter.updateData(list);
                        adapter.notifyDataSetChanged();
                        if (scrollToTop) {
                            // Only tab selections pass scrollToTop true; data refreshes keep the
                            // current scroll position.
                            listView.setSelection(0);
                        }
                    } else {
                        //非正常情况的处理。
                        dalroZaManager.notifyUpdate();
                    }
                } else {
                    //非正常情况的处理。
                    dalroZaManager.notifyUpdate();
                }
                listView.startAnimation(inAnimation);
            }
        });
        // The out animation runs first; its end listener loads the rows and then starts
        // inAnimation.
        listView.startAnimation(outAnimation);
    }

    public final void refreshDalroZa(boolean isSelect) {
        updateDalroZa(isSelect, null);
    }

    public final void updateDalroZa(boolean isSelect, List<List<DalroZaWrapper>> dalrozaList) {
        if (dalrozaList != null) {
            // A list from the data callback wins; a null argument falls back to the manager's
            // current wrapped data.
            dalroZaList = dalrozaList;
        } else {
            dalroZaList = dalroZaManager.getWrapperedDalroZa();
        }
        new StringBuilder().append("updateDalroZa =>mCurrentSelected:").append(currentSelected);
        // If no data is available yet, this only requests an update. The listener at
        // onDalroZaDataChanged calls this method again when data arrives.
        if (dalroZaList != null) {
            if (isSelect) {
                // With isSelect true the tab row is given the index instead of calling switchBox
                // directly here.
                topLayout.setSelection(currentSelected);
            } else {
                switchBox(currentSelected, false);
            }
        } else {
            //非正常情况的处理。
            dalroZaManager.notifyUpdate();
        }
    }

    public final void selectDefaultTopItem() {
        // The default tab is the ninth child of topLayout, selected by simulating a click on it.
        View view = topLayout.getChildAt(8);
        topLayout.onClick(view);
    }

    public class UserInfoChaneBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored.
            if (intent == null) {
                return;
            }
            try {
                String pkg = intent.getStringExtra("talvavan_login_pkg");
                // A missing package extra is treated as this app's own login; a different package
                // is ignored.
                if (pkg != null && !pkg.equals(context.getPackageName())) {
                    //其他应用的登录
                    return;
                }
                int ext_login_type = intent.getIntExtra("talvavan_login_type", -1);
                // Only login type 1 triggers the sync, and only once per fragment thanks to
                // loginSynced.
                if (ext_login_type == 1 && !loginSynced) {
                    //如果是登录成功，需要从网络上同步所有数据。
                    loginSynced = true;
                    // Server labels are pulled and bound first, then the device's local labels are
                    // tied to the logged-in user.
                    UserLabelManager.getInstance().getAllUserLabelInfoFromNetAndBindDalroZa(getActivity().getApplicationContext(), dalroZaManager);
                    // 将本地的key，备份到云端
                    UserLabelManager.getInstance().syncDeviceUserLabelInfoToLoginUserId(getActivity().getApplicationContext());

                }
            } catch (Exception e) {
                // Any exception during sync is swallowed, so a failed sync leaves loginSynced true
                // and is not retried here.
                e.getMessage();
            }
        }
    }

}
