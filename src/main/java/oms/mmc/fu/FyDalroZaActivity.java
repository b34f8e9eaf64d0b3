package oms.mmc.fu;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.analytics.MobclickAgent;

import app.fu.constant.DadeDalrozaResources;
import app.fu.constant.DadePluginManager;

import app.animation3.NoOpAnimatorListener;

import app.util3.BroadcastHelper;
import app.util3.DaDeServiceMapper;

import fuutil.ButtonNameManager;
import app.util4.DateFormatUtils;
import app.util4.DiaoActionHandler;
import app.util4.EmojiUtils;
import fuutil.FuRequestClient;
import app.util4.DalroZaImageUtils;
import app.util4.DalroZaNavigator;
import app.util4.DalroZaPreferences;
import fuutil.MarketHelper;
import app.util4.ScreenshotSaver;
import app.util4.StringUtils;

import pay.ToastUtils;

import dade.fu.FuOrderManager;

import account.AccountManager;

import fu.dialog.LoadingDialog;
import fu.dialog.LunarDatePickerDialog;
import fu.dialog.VerifyDialog;

import analytics.Analytics;
import config.ConfigStore;

import callback.DailyDataCallback;
import httperror.ApiError;

import guide.GuideHelper;
import guide.GuideListener;

import oms.mmc.lib_highlight.HighLightListener;

import flow.FlowShapeEntity;

import app.lunar.LunarCalendarUtil;

import login.LoginUIHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import oms.mmc.actresult.launcher.AppDetailsSettingsLauncher;
import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.app.MMCApplication;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.fu.module.order.PayTypeHelper;
import oms.mmc.fu.order.OrderDbHelper;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.ui.dialog.IntroductionDialog;
import oms.mmc.fu.utils.UserLabelTask;
import oms.mmc.fu.view.EditBySpaceLayout;
import oms.mmc.fu.view.FiveFuLayout;
import oms.mmc.fu.view.FiveFuView;
import oms.mmc.fu.view.FourFuLayout;
import oms.mmc.fu.view.FuView;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.fu.view.LingFuLayout;
import oms.mmc.fu.view.LunarDatePicker;
import oms.mmc.fu.view.ShapeEntity;
import oms.mmc.fu.view.ShapeFlowView;
import oms.mmc.fu.view.UnknowFuLayout;
import oms.mmc.lib_highlight.HighLightView;
import com.velviria.alg.lunar.Lunar;
import oms.mmc.pay.MMCPayController;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.SpUtil;
import oms.mmc.util.ViewUtils;
import oms.mmc.widget.CommonDialog;
import oms.mmc.widget.FontButton;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import fudata.DalroZaDataManager;
import fudata.DalroZaTipListener;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 灵符操作页面
 */
public class FyDalroZaActivity extends FyBasePayableActivity implements LingFuLayout.OnDalroZaListener, View.OnClickListener, DalroZaTipListener, GuideListener {
    /**
     * Created on the main looper in onCreate. Until then postToHandler drops the work it is given,
     * so refreshFuImage and the delayed handlePayOnResume only run once onCreate has started.
     */
    public Handler mainHandler;

    /**
     * A positive delay uses postDelayed, and anything else posts to the end of the queue.
     * refreshFuImage passes 0, so its update runs after the current message and sees whatever
     * selectedFu holds by then.
     */
    private void postToHandler(@NonNull Runnable runnable, int delay) {
        if (mainHandler != null) {
            if (delay > 0) {
                mainHandler.postDelayed(runnable, delay);
            } else {
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * Built by setupLayout and replaced on a huafu refresh. It stays null until initView runs, and
     * clickGuoQiTip, onClick, onCoverOn and the qing path of onDalroZaDataChanged dereference it,
     * so those paths rely on the data having loaded first.
     */
    public LingFuLayout fuLayout = null;

    /**
     * Starts the upload task only when the stored preference asks for a full label upload. It is
     * triggered from the top-avatar tap, just before the signature form opens.
     */
    private void uploadUserLabels() {
        if (DalroZaPreferences.getIsWantToUploadAllUserLabelToService(getApplicationContext())) {
            new UserLabelTask(getApplicationContext(), 1).execute(new Void[0]);
        }
    }

    /**
     * Callback for the screenshot-to-wallpaper path. Callers hide the tapped button before the
     * capture and make it visible again in saveFinish.
     */
    public interface SaveFinishListener {
        void saveFinish(boolean result);
    }

    /**
     * The type selects the IntroductionDialog page, and only type 0 also logs the explain event.
     * Callers pass 0 from the menu and on first launch, 4, 5 or 6 from the start guide, and 7 from
     * the end guide. showNow adds the fragment synchronously, so the dialog exists when the call
     * returns.
     */
    private void showIntroduction(int type) {
        if (type == 0) {
            Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_explain");
        }
        MobclickAgent.onEvent(getApplicationContext(), "DaDe_ShuoMing_click");
        IntroductionDialog dialog = IntroductionDialog.newInstance(type);
        dialog.showNow(getSupportFragmentManager());
    }

    private void applyWindowInsets() {
        // Runs only on SDK 35 and above; lower versions keep the layout's own padding.
        if (Build.VERSION.SDK_INT >= 35) {
            View contentView = findViewById(R.id.flRoot);
            ViewCompat.setOnApplyWindowInsetsListener(contentView, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // The top padding comes from the status bar and the other three sides from the
                    // navigation bar. For example, a 63 px status bar and a 126 px gesture bar
                    // give a top padding of 63 and a bottom padding of 126.
                    Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                    // 左右下方用导航栏的 Insets，顶部用状态栏的 Insets
                    v.setPadding(
                            navigationBarInsets.left,
                            statusBarInsets.top,
                            navigationBarInsets.right,
                            navigationBarInsets.bottom
                    );

                    // The insets are returned unconsumed, so child views can still read them.
                    return insets;
                }
            });
        }
    }

    /**
     * Built once on first use and then reused; each show only swaps the message text for the
     * current group.
     */
    public CommonDialog gongXiaoDialog = null;

    /**
     * Looks up a string array by currentFu's 1-based type and picks the entry at its id. For
     * example, type 3 with id 2 reads FU_GONGXIAO[2] and then element 2 of that array. currentFu
     * must be non-null and the id must fall inside the array, or this throws.
     */
    private void showGongXiaoDialog() {
        if (gongXiaoDialog == null) {
            gongXiaoDialog = new CommonDialog(this, R.style.FyGongXiaoDialog);
            gongXiaoDialog.setContent(R.layout.fy_layout_fu_dialog_gongxiao);
            gongXiaoDialog.setCanceledOnTouchOutside(true);
        }
        String[] gongxiao_list = getResources().getStringArray(DadeDalrozaResources.FU_GONGXIAO[currentFu.getType() - 1]);
        String gongxiao = gongxiao_list[currentFu.getId()];
        // The TextView belongs to the reused content view, so setting its text is enough to
        // refresh the dialog.
        TextView messageText = (TextView) ViewUtils.findView(gongXiaoDialog.getContent(), R.id.fy_dialog_gongxiao_message);
        messageText.setText(gongxiao);
        gongXiaoDialog.show();
    }

    public FontButton endButton;

    public RelativeLayout fuRootLayout;

    /*
    灵符数据
    currentFu = 区间灵符
    selectedFu = 当前灵符
    */
    public DalroZa currentFu = null;
    /**
     * The item now centred in the carousel, taken from currentFu.list by onCentreChanged; it is
     * null when nothing valid is centred. The payment, huafu and guide code act on it, while the
     * qing analytics use the group currentFu.
     */
    public DalroZa selectedFu = null;
    /**
     * Set by showRecommendText and read when buyText is tapped. A null value at that point hides
     * the text instead of navigating.
     */
    public DalroZa recommendFu = null;
    /*
    当前居中的索引，默认-1
    */
    public int currentPosition = -1;
    /**
     * Shared singleton. This activity registers as its data listener in onCreate and onResume and
     * unregisters in onPause.
     */
    public DalroZaDataManager fuDataManager = null;
    /*
    当前类别
    */
    public int fuType = 0;
    /*
    所属区间灵符索引
    */
    public int fuIndex = 0;
    /*
    启动时传入的命令
    */
    public int command = 0;
    /*
    是否由请符支付成功后刷新操作页
    */
    public boolean pendingQingFu = false;

    /**
     * The bottom-bar views are assigned by FuAdapter.getBottomView and stay null until the layout
     * asks the adapter for that view.
     */
    public ImageView statusImage = null;
    public ImageView huafuImage = null;
    public TextView nameText = null;
    public TextView buyText = null;
    public TextView qingNumberText = null;
    /**
     * Registered in onResume and unregistered in onPause. It only sets refreshOnBack, so a reload
     * is requested when the page is left through onDalroZaBack.
     */
    public BroadcastReceiver dataChangeReceiver = null;

    /**
     * Image for currentFu, decoded once on first use and shared by every single-fu item in getView
     * and by the detail dialog; it is recycled in onDestroy.
     */
    public Bitmap fuBitmap = null;

    /**
     * When true, onDalroZaBack asks the data manager to reload and passes the flag to MainActivity
     * in its result. A successful payment, a huafu refresh and the data-change broadcast set it.
     */
    public boolean refreshOnBack = false;
    /*
    是否展示推荐语
    */
    public boolean recommendEnabled = false;

    /**
     * Reads the enable_recommend_text config as JSON and takes its enable field; for example,
     * {"enable":true} turns recommendations on. An empty value, a missing field or malformed JSON
     * all leave recommendEnabled at false, because the catch only prints the trace.
     */
    public final void loadRecommendConfig() {
        String d = ConfigStore.getInstance().getKey("enable_recommend_text", "");
        if (d != null && !d.equals("") && d.length() > 0) {
            JSONObject object;
            try {
                object = new JSONObject(d);
                recommendEnabled = object.optBoolean("enable", false);
            } catch (JSONException ignore) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * Rebuilt on every showQianMingDialog call. Its tag holds the UserLabel being edited, and
     * submitQianMing writes into that object.
     */
    public CommonDialog qianMingDialog = null;

    /**
     * Both buttons share one listener, so the listener tells them apart by the which argument. In
     * the parameters, the positive label comes before the cancel label.
     */
    public final AlertDialog createConfirmDialog(int title, int message, int positiveStringRes, int cancelStringRes, DialogInterface.OnClickListener clickListener) {
        return new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .setNegativeButton(cancelStringRes, clickListener)
                .setPositiveButton(positiveStringRes, clickListener)
                .create();
    }

    /**
     * Confirms a submitted signature. It keeps the values read at submit time and the time view
     * whose tag holds the chosen Calendar. Only type 0 stores them in preferences, but both types
     * close the form on the positive button.
     */
    private class QianMingConfirmListener implements DialogInterface.OnClickListener {
        private final int type;
        private final View timeView;
        private final String name;
        private final String addr;
        private final String wish;

        QianMingConfirmListener(int type, View timeView, String name, String addr, String wish) {
            this.type = type;
            this.timeView = timeView;
            this.name = name;
            this.addr = addr;
            this.wish = wish;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // In the shown paths the tag is set whenever the time text is set (by the prefill
                // or the date picker), and submitQianMing refuses an empty time.
                Calendar lunar = (Calendar) timeView.getTag();
                if (type == 0) {
                    // Calendar months are 0-based, so the stored month adds 1: May is MONTH 4 and
                    // is saved as "5". The prefill in showQianMingDialog subtracts the 1 again.
                    DalroZaPreferences.SaveUserMessage(FyDalroZaActivity.this, name, "" + lunar.get(Calendar.YEAR), "" + (lunar.get(Calendar.MONTH) + 1), "" + lunar.get(Calendar.DAY_OF_MONTH), "" + lunar.get(Calendar.HOUR_OF_DAY), addr, wish);
                }
                qianMingDialog.dismiss();
            }
        }
    }

    public void onShowDadeDialog() {
    }

    /**
     * Created in initView and shared by every "later" confirm dialog of the signature form; it
     * forwards to onWishDialogClick. It is null before initView runs.
     */
    public DialogInterface.OnClickListener waitClickListener = null;

    /**
     * Here the positive button is the "later" or "ok" choice that abandons the form, so the form
     * closes without saving. The start guide then appears for selectedFu, unless the form was
     * opened from the huafu verify dialog, which sets paidInSession.
     */
    public final void onWishDialogClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_wish_off");
            qianMingDialog.dismiss();
            if (!paidInSession) {
                showHighLightGuide(0, selectedFu);
            }
            // paidInSession is one-shot: it is cleared here whether or not the guide was skipped.
            paidInSession = false;
            onShowDadeDialog();
        }
    }

    /**
     * Validates the signature form and writes it into the tagged UserLabel. A name is required
     * only when the label has a labelName, since otherwise the name field is hidden, and a time is
     * always required. The name may be at most 4 characters and the address at most 16, and
     * neither may contain emoji. A label with a next label saves at once and opens the next form;
     * otherwise a confirm dialog does the saving.
     */
    public final void submitQianMing(final int type, final boolean forPay) {

        View v = qianMingDialog.getContent();

        // A form with no content view does nothing on submit.
        if (v == null) {
            return;
        }
        final EditText nameEdit = (EditText) v.findViewById(R.id.fy_fu_qianming_edit_name);
        final TextView timeText = (TextView) v.findViewById(R.id.fy_fu_qianming_text_time);
        final EditText addrEdit = (EditText) v.findViewById(R.id.fy_fu_qianming_edit_addr);
        final EditText wish = (EditText) v.findViewById(R.id.fy_fu_qianming_edit_wish);

        final String name, time, addr, wishs;
        name = nameEdit.getText().toString().trim();
        time = timeText.getText().toString().trim();
        addr = addrEdit.getText().toString().trim();
        wishs = wish.getText().toString().trim();

        UserLabel label = (UserLabel) qianMingDialog.getTag();

        // Empty required fields open the "later / now" confirm. Its positive button (later)
        // abandons the form through waitClickListener, while the negative one only closes the
        // confirm and leaves the form open.
        if ((TextUtils.isEmpty(name) && !TextUtils.isEmpty(label.labelName)) || TextUtils.isEmpty(time)) {
            createConfirmDialog(R.string.fy_fu_qianming_tips_1, R.string.fy_fu_qianming_notice_4, R.string.fy_fu_qianming_btn_later, R.string.fy_fu_qianming_btn_now, waitClickListener).show();
            return;
        }


        if (EmojiUtils.containsEmoji(name)) {
            ToastUtils.show(this, getString(R.string.fy_fu_qianming_tips_2));
            return;
        }
        // Lengths count UTF-16 characters after trimming. For example, a five-character name is
        // refused with a toast and the form stays open.
        if (name.length() > 4) {
            Toast.makeText(this, R.string.fy_dalroza_qianming_notice_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (EmojiUtils.containsEmoji(addr)) {
            ToastUtils.show(this, getString(R.string.fy_fu_qianming_tips_2));
            return;
        }
        if (addr.length() > 16) {
            Toast.makeText(this, R.string.fy_dalroza_qianming_notice_addr, Toast.LENGTH_SHORT).show();

            return;
        }

        // Only fuType 7 index 4 uses the qianming2 layout with the jiaren field; the field's
        // toString is stored as the label's jiaRen value.
        if (fuType == 7 && fuIndex == 4) {
            EditBySpaceLayout jia = (EditBySpaceLayout) v.findViewById(R.id.jiaren);
            label.jiaRen = jia.toString();
        }
        // The label is the object passed to showQianMingDialog, which in the shown callers is a
        // DalroZa's userLabel or a label's next. These writes therefore change that label in
        // memory before any confirm.
        label.name = name;
        label.time = time;
        label.addr = addr;
        label.wish = wishs;

        // Chained labels: this form is saved to preferences straight away, without a confirm. The
        // next label then opens as type 1, which hides the wish field and skips the prefill.
        if (label.next != null) {
            Calendar lunar = (Calendar) timeText.getTag();

            new StringBuilder().append("lunar =新year:").append(lunar.get(Calendar.YEAR)).append(" month:")
                    .append(lunar.get(Calendar.MONTH) + 1).append(" day:").append(lunar.get(Calendar.DAY_OF_MONTH))
                    .append(" hour:").append(lunar.get(Calendar.HOUR_OF_DAY));
            DalroZaPreferences.SaveUserMessage(FyDalroZaActivity.this, name, "" + lunar.get(Calendar.YEAR), "" + (lunar.get(Calendar.MONTH) + 1), "" + lunar.get(Calendar.DAY_OF_MONTH), "" + lunar.get(Calendar.HOUR_OF_DAY), addr, wishs);
            qianMingDialog.dismiss();
            showQianMingDialog(label.next, 1, false);
        } else {
            // For the last label in a chain, or a label with no chain, the confirm dialog saves to
            // preferences only for type 0 and closes the form on its positive button.
            DialogInterface.OnClickListener onClickListener = new QianMingConfirmListener(type, timeText, name, addr, wishs);
            createConfirmDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_3, R.string.fy_base_ok, R.string.fy_base_cancel, onClickListener).show();
        }
    }

    /**
     * Set when the signature form is opened from the huafu verify dialog; onWishDialogClick reads
     * it to skip the start guide and then clears it.
     */
    public boolean paidInSession = false;

    /**
     * Offers the first payment step a free launch still needs. Type 0 comes from a free kaiguang
     * and type 1 from a free jiachi. Without qingfu the dialog offers qing (type 0 or 2); with
     * qingfu but no kaiguang it offers kaiguang (type 1 or 3). For example, a free jiachi on a
     * group that has qingfu but no kaiguang shows type 3, and a group with both shows nothing.
     */
    public final void payFromPending(int type) {

        if (currentFu != null && !currentFu.isQingfu()) {
            if (type == 0) {
                showPayDialog(0);
            } else {
                showPayDialog(2);
            }

        } else if (currentFu != null && !currentFu.isKaiguang()) {
            if (type == 0) {
                showPayDialog(1);
            } else {
                showPayDialog(3);
            }
        }
    }

    public boolean showLoginHint = false;

    /**
     * Re-registers the receiver and data listener that onPause removed, before calling
     * super.onResume. showLoginHint is one-shot: the first resume that sees it clears it, and the
     * sync toast shows only when a logged-in user with info is present.
     */
    @Override
    public void onResume() {
        BroadcastHelper.registerChangeDataBroadCast(this, dataChangeReceiver);
        fuDataManager.addDataChangedListener(this);
        super.onResume();
        if (showLoginHint) {
            showLoginHint = false;
            if (AccountManager.getMsgHandler().isLogin() && AccountManager.getMsgHandler().getUserInFo() != null) {
                Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_Sign_in_success");
                Toast.makeText(getApplicationContext(), R.string.fy_fu_info_sync_service, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Logs analytics, stores the button name through ButtonNameManager, then starts a JIACHI
     * payment; prepareParams picks the item to pay for. The item analytics are skipped when
     * nothing is selected, but the payment still starts.
     */
    public final void doJiaChi() {
        Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_jiachi");
        ButtonNameManager.getManager().saveButtonName(getString(R.string.fy_my_dalroza_jia_now));
        if (selectedFu != null) {
            DiaoActionHandler.onJiaChiClick(getApplicationContext(), selectedFu.fuName);
            MobclickAgent.onEvent(this, "UFE_dade_4", "加持" + selectedFu.fuName);
        }
        startPay(PaymentParams.PayType.JIACHI);
    }

    /**
     * Same sequence as doJiaChi, for a KAIGUANG payment.
     */
    public final void doKaiGuang() {
        Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_kaiguang");
        ButtonNameManager.getManager().saveButtonName(getString(R.string.fy_my_dalroza_kai_now));
        if (selectedFu != null) {
            DiaoActionHandler.onKaiGuangClick(getApplicationContext(), selectedFu.fuName);
            MobclickAgent.onEvent(this, "UFE_dade_4", "开光" + selectedFu.fuName);
        }

        startPay(PaymentParams.PayType.KAIGUANG);
    }

    /**
     * The analytics use the group currentFu, not selectedFu. The QING payment starts even when
     * currentFu is null.
     */
    public final void doQingFu() {
        if (currentFu != null) {
            DiaoActionHandler.onQingFuClick(getApplicationContext(), currentFu.fuName);
            MobclickAgent.onEvent(this, "UFE_dade_4", "请" + currentFu.fuName);
        }
        Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_qingfu");

        startPay(PaymentParams.PayType.QING);
    }

    /**
     * Positive button of the huafu confirm. If the selected item already has a signed name, huafu
     * opens directly; otherwise the verify dialog asks whether to continue or fill in details
     * first. onClick checks selectedFu is non-null before building this listener.
     */
    private class HuaFuConfirmListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (selectedFu.userLabel != null && selectedFu.userLabel.name != null) {
                    DalroZaNavigator.launchHuaFuForResult(FyDalroZaActivity.this, selectedFu.getType(), selectedFu.getId(), selectedFu.getFuId());
                    return;
                }
                showHuaFuDialog();
            }
        }
    }

    /**
     * Continue opens huafu for the selected item. Write-info sets paidInSession and opens the
     * signature form for the selected item's label, falling back to the group's label when the
     * item has none.
     */
    public final void showHuaFuDialog() {
        VerifyDialog verifyDialog = new VerifyDialog(getActivity());
        verifyDialog.setVerifyDialogClickListener(new VerifyDialog.VerifyDialogClickListener() {
            @Override
            public void onContinueButtonClick() {
                if (selectedFu != null) {
                    DalroZaNavigator.launchHuaFuForResult(FyDalroZaActivity.this, selectedFu.getType(), selectedFu.getId(), selectedFu.getFuId());
                }
            }

            @Override
            public void onWriteInfoButtonClick() {
                //填写个人信息
                paidInSession = true;
                if (currentFu != null) {
                    UserLabel c = currentFu.userLabel;
                    if (selectedFu.userLabel != null) {
                        c = selectedFu.userLabel;
                    }

                    showQianMingDialog(c, 0, false);
                }
            }
        });
        verifyDialog.show();
    }

    /**
     * Tapping the expired tip runs the next payment for the selected item: qingfu without kaiguang
     * leads to kaiguang, and otherwise a kaiguang or jiachi state leads to jiachi. Taps are
     * ignored while fuLayout.enableEvents is false or nothing is selected.
     */
    @Override
    public void clickGuoQiTip() {
        if (!fuLayout.enableEvents()) return;
        //过期点击
        if (selectedFu != null) {
            if (selectedFu.isQingfu() && !selectedFu.isKaiguang()) {
                //开光
                doKaiGuang();
            } else if (selectedFu.isKaiguang() && !selectedFu.isJiachi()) {
                //第一次加持
                doJiaChi();
            } else if (selectedFu.isJiachi()) {
                //再次加持
                doJiaChi();
            }
        }
    }

    /**
     * Set by onHuaFuEnd and consumed once by onDalroZaDataChanged, which rebuilds the carousel
     * from the fresh data.
     */
    public boolean needRefreshOnDataChange = false;

    /**
     * Requests storage permission and saves either way: both the granted callback and the denied
     * callback, which receives a settings launcher, call saveScreenshotAsWallpaper.
     */
    public final void saveWithStoragePermission(final View v, final @Nullable SaveFinishListener listener) {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public Unit invoke() {
                saveScreenshotAsWallpaper(v, listener);

                return null;
            }
        }, new Function1<AppDetailsSettingsLauncher, Unit>() {
            @Override
            public Unit invoke(AppDetailsSettingsLauncher appDetailsSettingsLauncher) {
                saveScreenshotAsWallpaper(v, listener);
                return null;
            }
        });
    }

    /**
     * Captures the view into an image file under the "fu" tag, loads that file back as a Bitmap
     * and, once SET_WALLPAPER is granted, sets it as the wallpaper. The loading dialog closes on
     * success or failure unless the activity is finishing, and finishSave reports true to the
     * listener whenever it is called. A null view does nothing, and an exception thrown while
     * starting the capture is swallowed.
     */
    public final void saveScreenshotAsWallpaper(View view, final SaveFinishListener listener) {
        if (view != null) {
            try {
                final LoadingDialog loading = new LoadingDialog(getActivity());
                loading.show();
                ScreenshotSaver.INSTANCE.shotMultiViewAndSave(getActivity(), view, null, new ScreenshotSaver.SaveImageListener() {
                    @Override
                    public void saveFail(@NotNull String filePath) {
                        if (!LoginUIHelper.isFinishing(getActivity()))
                            loading.dismiss();
                    }

                    @Override
                    public void finishSave() {
                        if (listener != null) {
                            listener.saveFinish(true);
                        }
                    }

                    @Override
                    public void saveSuccess(@NotNull String filePath) {
                        if (!LoginUIHelper.isFinishing(getActivity()))
                            loading.dismiss();

                        // Caching is off both on disk and in memory, so the file just written is
                        // decoded fresh even if the same path was loaded before.
                        RequestOptions options = new RequestOptions();
                        options.diskCacheStrategy(DiskCacheStrategy.NONE);
                        options.skipMemoryCache(true);
                        Glide.with(getActivity())
                                .asBitmap()
                                .load(filePath)
                                .apply(options)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Only a granted callback is given here, so a refused
                                        // SET_WALLPAPER leaves the wallpaper unchanged. Errors
                                        // from setBitmap are printed and ignored.
                                        permissionLauncher.launch(Manifest.permission.SET_WALLPAPER, new kotlin.jvm.functions.Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                try {
                                                    WallpaperManager manager = WallpaperManager.getInstance(getActivity());
                                                    manager.setBitmap(resource);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                return null;
                                            }
                                        });
                                    }
                                });
                    }

                    @Override
                    public void startSave() {

                    }
                }, "fu");
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * The view that the item preoption button saves; onUpdateView points it at fuLayout after
     * every item update.
     */
    public View preOptionView;

    /**
     * Shows the recommendation only when a recommended item exists and the config enabled it;
     * otherwise buyText keeps its current visibility. The first 10 characters get the colour and
     * the rest is underlined: a 16-character text colours 0–9 and underlines 10–15. The formatted
     * text must therefore be at least 10 characters long, or setSpan throws.
     */
    public final void showRecommendText() {
        recommendFu = getRecommendFu();
        if (recommendFu != null && recommendEnabled) {
            buyText.setVisibility(View.VISIBLE);
            String temp = String.format(getString(R.string.fy_fu_tuijian), recommendFu.fuName);
            SpannableString spannableString = new SpannableString(temp);
            UnderlineSpan span = new UnderlineSpan();
            spannableString.setSpan(span, 10, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fy_dalroza_text)), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            buyText.setText(spannableString);
        }
    }


    /**
     * Runs for every successful payment, including those reported through onActivityResult. It
     * marks the page for reload on back, arms the success dialog that onBackPressed shows, sets
     * the login-dialog preference and asks the data manager for fresh data before applying the
     * type-specific change.
     */
    @Override
    public void onPaySucceeded(String payType) {
        super.onPaySucceeded(payType);
        MobclickAgent.onEvent(this, "UFE_dade_5");//支付成功
        refreshOnBack = true;
        offlineCeremonyShown = true;
        SpUtil.put(this, "SHOW_DADE_LOGIN_DIALOG", Boolean.TRUE);
        fuDataManager.notifyUpdate();

        // payType is the decimal value of a PaymentParams.PayType, such as the string
        // onActivityResult builds. A non-numeric string makes Integer.valueOf throw.
        switch (PaymentParams.PayType.valueOf(Integer.valueOf(payType).intValue())) {
            // QING is not applied here. The flag waits for the data refresh asked for by
            // notifyUpdate above, and onDalroZaDataChanged then reloads currentFu and plays the
            // qingfu animation. KAIGUANG and JIACHI change selectedFu in place instead.
            case QING:
                // 等数据刷新后再处理
                pendingQingFu = true;
                break;
            case KAIGUANG:
                // The kaiguang time and lastTime get the same timestamp, and onUpdateView measures
                // the 45-day window from lastTime. The animation keeps the screen on until
                // onKaiguangEnd clears the flag.
                selectedFu.setKaiguang();
                selectedFu.lastTime = System.currentTimeMillis();
                selectedFu.firstKaiGuangTime = selectedFu.lastTime;
                fuLayout.requestKaiguang();
                keepScreenOn();
                break;
            case JIACHI:
                selectedFu.setJiachi();
                selectedFu.lastTime = System.currentTimeMillis();
                // Jiachi count within one cycle: once more than jiachiNumber × 60 days have passed
                // since the first jiachi, the count restarts at 1 with a new start time. For
                // example, a count of 2 with the first jiachi 130 days ago exceeds 120 days and
                // resets to 1, while at 100 days the count becomes 3. The product is computed in
                // long through the L constant.
                if (selectedFu.jiachiNumber != 0) {
                    // 超过加持周期（60天）则重新计数
                    if (System.currentTimeMillis() - selectedFu.firstJiachiTime > selectedFu.jiachiNumber * 5184000000L) {
                        // A new cycle starts now, and the payment just made counts as its first
                        // jiachi.
                        selectedFu.firstJiachiTime = System.currentTimeMillis();
                        selectedFu.jiachiNumber = 1;
                    } else {
                        selectedFu.jiachiNumber += 1;
                    }
                } else {
                    // First jiachi ever: the cycle starts now and the count moves from 0 to 1.
                    selectedFu.firstJiachiTime = System.currentTimeMillis();
                    selectedFu.jiachiNumber += 1;
                }

                // Plays the jiachi animation; onJiachiEnd later clears the keep-screen-on flag set
                // on the next line.
                fuLayout.requestJiachi();
                keepScreenOn();
                break;
            default:
                break;
        }

    }


    public CommonDialog tuijianDialog = null;

    /**
     * On confirm, types 0 and 2 lead to a qing payment and types 1 and 3 to kaiguang. Each type
     * picks its own message, formatted with currentFu's name, and any other type falls back to the
     * plain qing tip. The dialog is not cancelable, so only its buttons close it.
     */
    public final void showPayDialog(final int type) {

        final CommonDialog dialog = new CommonDialog(this.getActivity(), R.style.FyNotiDialog);
        dialog.setButton(R.string.fy_base_ok, R.string.fy_fu_pay_notice_cancel, new CommonDialog.ButtonListener() {
            @Override
            public void onConfirm(View v) {
                dialog.dismiss();

                if (type == 0 || type == 2) {
                    ButtonNameManager.getManager().saveButtonName(getString(R.string.fy_dade_qing));
                    doQingFu();
                } else if (type == 1 || type == 3) {
                    //开光
                    doKaiGuang();
                }
            }

            @Override
            public void onNeutral(View v) {
            }

            @Override
            public void onCancel(View v) {
                //关闭
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        int msg = R.string.fy_fu_noti_qingfu_tip;

        if (type == 0) {
            msg = R.string.lingji_kg_free_no_qing;
        } else if (type == 1) {
            msg = R.string.lingji_kg_free_al_qing;
        } else if (type == 2) {
            msg = R.string.lingji_jc_free_no_qing;
        } else if (type == 3) {
            msg = R.string.lingji_jc_free_al_qing;
        }
        String content = "";
        // Only the fallback message has no placeholder; the others need currentFu to be non-null
        // for its name.
        if (msg == R.string.fy_fu_noti_qingfu_tip) {
            content = getResources().getString(msg);
        } else {
            content = String.format(getResources().getString(msg), currentFu.fuName);
        }

        dialog.setMMCMessage(content);
        dialog.getConfirmButton().setBackgroundResource(R.drawable.fy_dalroza_btn_pay);
        dialog.getCancleButton().setBackgroundResource(R.drawable.fy_dalroza_btn_cancel);
        dialog.show();
    }

    /**
     * Called by onKaiguangEnd and onJiachiEnd after the animation that keepScreenOn started from
     * onPaySucceeded.
     */
    public final void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Result of the request in loadBuyNumber. It is 0 after an error or a missing buy_num field,
     * and 0 hides the count.
     */
    public int buyNum = 0;

    /**
     * Requests the buy count for this group's fu name. onSuccess stores buy_num, and onFinish then
     * shows the count only for a group without qingfu and with a non-zero number. The request is
     * tagged with this activity, the same tag onDestroy passes to cleanAllRequest.
     */
    public final void loadBuyNumber() {
        if (currentFu == null) return;
        FuRequestClient.getInstance(this).getFuRequestPersonNumber(currentFu.fuName, new DailyDataCallback<JSONObject>() {

            @Override
            public void onError(ApiError error) {
                buyNum = 0;
            }

            @Override
            public void onFinish() {
                if (currentFu != null && !currentFu.isQingfu() && buyNum != 0) {
                    qingNumberText.setVisibility(View.VISIBLE);
                    qingNumberText.setText(String.format(getString(R.string.fy_fu_buy_number), String.valueOf(buyNum)));
                } else {
                    qingNumberText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                buyNum = response.optInt("buy_num");
            }
        }, this);
    }

    /**
     * Builds a new carousel for currentFu and starts its entry animation. initView calls it, and
     * it runs again after a huafu refresh once the old layout is removed. Type 7 with index 3, 6,
     * 7 or 9 is the multi-fu set: it is marked with isGeRenFu and FuAdapter draws it with several
     * small fu. When the slide-in and the first animation end, the launch command or the
     * my-DalroZa action decides what happens next.
     */
    public final void setupLayout(ViewGroup operationLayout) {

        applyWindowInsets();
        fuLayout = new LingFuLayout(this);
        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9)) {
            fuLayout.isGeRenFu = true;
        }
        fuLayout.setAdapter(new FuAdapter());
        operationLayout.addView(fuLayout);
        fuLayout.init();
        fuLayout.setOnDalroZaListener(this);
        fuLayout.hideStatusView(true, true);

        if (currentFu != null) {
            nameText.setText(currentFu.fuName);
        }
        nameText.setVisibility(View.GONE);
        // A missing or qingfu group shows the huafu button when expired, plus the recommendation.
        // A group without qingfu hides both.
        if (currentFu == null || currentFu.isQingfu()) {
            //灵符过期
            if (DalroZa.isExpired(currentFu)) {
                huafuImage.setVisibility(View.VISIBLE);
            }
            showRecommendText();
        } else {
            huafuImage.setVisibility(View.GONE);
            buyText.setVisibility(View.GONE);
        }
        // Same rule as onFinish in loadBuyNumber. Whichever of the two runs last sets the count,
        // so the order of the request and the layout does not matter.
        if (currentFu != null && !currentFu.isQingfu() && buyNum != 0) {
            qingNumberText.setVisibility(View.VISIBLE);
            qingNumberText.setText(String.format(getString(R.string.fy_fu_buy_number), String.valueOf(buyNum)));
        } else {
            qingNumberText.setVisibility(View.GONE);
        }

        fuLayout.mGongXiaoEdge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaoActionHandler.onGongXiaoClick(getApplicationContext());
                Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_gongxiao");
                showGongXiaoDialog();
            }
        });

        // Runs once, at the first layout pass when fuLayout has a real height, and removes itself
        // at once. The keyframes height → 0 → 0 over 1000 ms move the layout in the first half and
        // hold it for the second; for example, a 1200 px layout is back at 0 by about 500 ms.
        fuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fuLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 从下方缓缓上移
                ObjectAnimator animator = ObjectAnimator.ofFloat(fuLayout, "translationY", new float[]{fuLayout.getHeight(), 0f, 0f}).setDuration(1000L);
                animator.addListener(new NoOpAnimatorListener() {
                    @Override
                    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                        super.onAnimationEnd(animation);

                        fuLayout.startFirstAnim(new NoOpAnimatorListener() {
                            @Override
                            public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                                super.onAnimationEnd(animation);

                                // If onUpdateView flagged an expired item, the guide targets the
                                // group's last item, or the group itself when its list is empty.
                                if (pendingHighLight && currentFu != null) {
                                    DalroZa targetFu = null;
                                    if (currentFu.list != null && currentFu.list.size() > 0) {
                                        targetFu = currentFu.list.get(currentFu.list.size() - 1);
                                    } else {
                                        targetFu = currentFu;
                                    }
                                    showHighLightGuide(1, targetFu);
                                }

                                // Command 1 scrolls to the end view and logs whether the group
                                // already had items; currentFu and its list must be non-null here.
                                if (1 == command) {
                                    fuLayout.scrollToEnd();
                                    if (currentFu.list.size() != 0) {
                                        DiaoActionHandler.onQingMore(FyDalroZaActivity.this, currentFu.fuName);
                                        DiaoActionHandler.onQingMore2(FyDalroZaActivity.this, currentFu.fuName);
                                    } else {
                                        DiaoActionHandler.onQing(FyDalroZaActivity.this, currentFu.fuName);
                                    }
                                } else if (10000 == command) {
                                    // Command 10000 with more than one item scrolls to the end
                                    // and, 3 s later, marks the group free and requests a free
                                    // QING payment.
                                    if (currentFu != null && currentFu.list != null && currentFu.list.size() > 1) {
                                        fuLayout.scrollToEnd();
                                        fuLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //免费请符
                                                currentFu.setFree();
                                                requestFreePay(PaymentParams.PayType.QING);
                                            }
                                        }, 3000L);
                                    }
                                } else if (myDalroZaActionCmd == 1 || myDalroZaActionCmd == 0 || myDalroZaActionCmd == -2) {
                                    //滚动到指定位置
                                    int targetIndex = -1;
                                    // From the my-DalroZa page with action 1, 0 or -2, when the
                                    // group has no fu id, finds the item whose fu id equals
                                    // pendingFuId. For example, ids [a, b, c] with pendingFuId b
                                    // give index 1, and the layout scrolls there. Index 0 needs no
                                    // scroll and calls onScrollToPositionFinish directly, and no
                                    // match scrolls nowhere.
                                    if (currentFu.getFuId() == null && currentFu.list != null) {
                                        List<DalroZa> list = currentFu.list;
                                        int size = list.size();
                                        for (int i = 0; i < size; i++) {
                                            if (list.get(i).getFuId().equals(pendingFuId)) {
                                                targetIndex = i;
                                                break;
                                            }
                                        }
                                    }

                                    if (targetIndex > 0) {
                                        fuLayout.scrollToPosition(targetIndex);
                                    } else if (targetIndex == 0) {
                                        onScrollToPositionFinish();
                                    }
                                }
                            }
                        });
                    }
                });
                animator.start();
            }
        });
        // Text for the special-fu tip; it is empty when the description lookup fails.
        fuLayout.setTeShuFuTipText(getRecommendDesc(fuType, fuIndex));
    }

    /**
     * Recycles the shared bitmap, then cancels the requests tagged with this activity before
     * super.onDestroy; the market flag is reset afterward.
     */
    @Override
    public void onDestroy() {
        if (fuBitmap != null) {
            fuBitmap.recycle();
            fuBitmap = null;
        }
        FuRequestClient.getInstance(this).cleanAllRequest(this);
        super.onDestroy();
        MarketHelper.setMartketIng(getActivity(), false);
    }

    /**
     * Recommendation for this category (0-based fuType - 1) and index, taken from the current
     * wrapped data.
     */
    public final DalroZa getRecommendFu() {
        //推荐灵符
        return DalroZaImageUtils.getRecommendDalroZa(fuDataManager.getWrapperedDalroZa(), fuType - 1, fuIndex);
    }

    /**
     * @param type    灵符的属性类型
     * @param fuIndex 灵符索引
     */
    public final String getRecommendDesc(int type, int fuIndex) {
        // Any failure, such as a type outside FU_TUIJIAN_DESC or an index past the end of the
        // string array, returns an empty string instead of throwing. For example, type 7 reads
        // FU_TUIJIAN_DESC[6].
        try {
            return getResources().getStringArray(DadeDalrozaResources.FU_TUIJIAN_DESC[type - 1])[fuIndex];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Replaces any open signature form with a new one for userLabel, which must be non-null. Type
     * 0 prefills from the saved preference, and type 1 hides the wish field and its tip. The date
     * picker writes both the shown lunar text and the Calendar tag that the submit reads.
     */
    public final void showQianMingDialog(UserLabel userLabel, final int type, final boolean forPay) {

        if (qianMingDialog != null && qianMingDialog.isShowing()) {
            qianMingDialog.dismiss();
        }
        qianMingDialog = new CommonDialog(this, R.style.FyQianMingDialog);
        qianMingDialog.setButton(R.string.fy_base_ok, R.string.fy_base_cancel, new CommonDialog.ButtonListener() {

            @Override
            public void onCancel(View v) {
                createConfirmDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_2, R.string.fy_base_ok, R.string.fy_base_wait, waitClickListener).show();
            }

            @Override
            public void onConfirm(View v) {
                Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_wish_submit");
                submitQianMing(type, forPay);
            }

            @Override
            public void onNeutral(View v) {

            }
        });

        // Type 7 index 4 uses the second layout, which also holds the jiaren field read by
        // submitQianMing.
        if (fuType == 7 && fuIndex == 4) {
            qianMingDialog.setContent(R.layout.fy_layout_fu_dialog_qianming2);
        } else {

            qianMingDialog.setContent(R.layout.fy_layout_fu_dialog_qianming);
        }
        qianMingDialog.setTag(userLabel);
        View v = qianMingDialog.getContent();
        TextView labelNameText = (TextView) v.findViewById(R.id.fy_fu_qianming_label_name);
        TextView labelTimeText = (TextView) v.findViewById(R.id.fy_fu_qianming_label_time);
        TextView labelAddressText = (TextView) v.findViewById(R.id.fy_fu_qianming_label_addr);
        TextView labelWishText = (TextView) ViewUtils.findView(v, R.id.fy_fu_qianming_label_wish);
        final EditText nameEdit = (EditText) v.findViewById(R.id.fy_fu_qianming_edit_name);
        final TextView timeText = (TextView) v.findViewById(R.id.fy_fu_qianming_text_time);
        final EditText addrEdit = (EditText) v.findViewById(R.id.fy_fu_qianming_edit_addr);
        final EditText wishEdit = (EditText) ViewUtils.findView(v, R.id.fy_fu_qianming_edit_wish);
        // Without a labelName the name row is hidden, and submitQianMing then accepts an empty
        // name.
        if (!TextUtils.isEmpty(userLabel.labelName)) {
            labelNameText.setText(userLabel.labelName);
        } else {
            labelNameText.setVisibility(View.GONE);
            nameEdit.setVisibility(View.GONE);
        }
        labelTimeText.setText(userLabel.labelTime);
        labelAddressText.setText(userLabel.labelAddr);
        labelWishText.setText(userLabel.labelWish);


        // All fields start empty; only the type 0 prefill below fills them.
        nameEdit.setText("");
        timeText.setText("");
        addrEdit.setText("");
        wishEdit.setText("");

        if (type == 0) {
            String userMessage = DalroZaPreferences.GetUserMessage(FyDalroZaActivity.this);
            if (userMessage != null) {
                // 格式：姓名,年,月,日,时[,地址]
                String[] map = userMessage.split(",");
                // Fields 1 to 4 are the year, 1-based month, day and hour. For example,
                // "name,1990,5,12,8,town" gives 12 May 1990 at hour 8 with Calendar.MONTH 4, and
                // the address is used only when a sixth field exists. Fewer than five fields or a
                // non-numeric value makes this throw.
                Calendar result = Calendar.getInstance();
                result.set(Calendar.YEAR, Integer.parseInt(map[1]));
                result.set(Calendar.MONTH, Integer.parseInt(map[2]) - 1);
                result.set(Calendar.DAY_OF_MONTH, Integer.parseInt(map[3]));
                result.set(Calendar.HOUR_OF_DAY, Integer.parseInt(map[4]));

                timeText.setText(formatLunarDate(result));
                nameEdit.setText(map[0]);
                if (map.length > 5) {
                    addrEdit.setText(map[5]);
                }
                // The submit and confirm read back this Calendar tag, not the displayed lunar
                // text.
                timeText.setTag(result);
            }
        } else if (type == 1) {
            ((ViewGroup) wishEdit.getParent()).setVisibility(View.GONE);
            v.findViewById(R.id.fy_fu_qianming_wish_tip).setVisibility(View.GONE);
        }

        // The picker's month is 1-based and becomes Calendar's 0-based month, so month 5 is MONTH
        // 4. Minutes and seconds keep the values of the current time.
        final LunarDatePickerDialog lunarDatePickerDialog = new LunarDatePickerDialog(FyDalroZaActivity.this, 0, new LunarDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(LunarDatePicker view, int dateType, int year, int month, int day, int hour, String date) {
                new StringBuilder().append("lunar =").append(dateType).append(", year=").append(year).append(", month=")
                        .append(month).append(", day=").append(day).append(",  hour=").append(hour).append(", date=")
                        .append(date);

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                timeText.setTag(calendar);

                String lunarTime = formatLunarDate(calendar);
                new StringBuilder().append("lunar =").append(lunarTime);
                timeText.setText(lunarTime);

            }
        });
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lunarDatePickerDialog.show();
            }
        });

        qianMingDialog.show();
    }

    /**
     * Turns a solar Calendar into text of four cyclical parts. LunarCalendarUtil converts the
     * date, Lunar.getCyclicalString turns each cyclical index for year, month, day and hour into a
     * string, and each part is followed by its unit string.
     */
    @NonNull
    public final String formatLunarDate(Calendar calendar) {

        new StringBuilder().append("lunar =新year:").append(calendar.get(Calendar.YEAR)).append(" month:")
                .append(calendar.get(Calendar.MONTH) + 1).append(" day:").append(calendar.get(Calendar.DAY_OF_MONTH))
                .append(" hour:").append(calendar.get(Calendar.HOUR_OF_DAY));
        Lunar lunar = LunarCalendarUtil.solarToLundar(calendar);
        int year = lunar.getCyclicalYear();
        int month = lunar.getCyclicalMonth();
        int day = lunar.getCyclicalDay();
        int hour = lunar.getCyclicalTime();
        new StringBuilder().append("lunar =year:").append(year).append(" month:").append(month)
                .append(" day:").append(day).append(" hour:").append(hour);

        String fyYear = Lunar.getCyclicalString(this, year);
        String fyMonth = Lunar.getCyclicalString(this, month);
        String fyDay = Lunar.getCyclicalString(this, day);
        String fyHour = Lunar.getCyclicalString(this, hour);

        String lunarTime = fyYear + getString(R.string.fy_year) + fyMonth + getString(R.string.fy_month) + fyDay + getString(R.string.fy_day) + fyHour + getString(R.string.fy_hour);
        new StringBuilder().append("lunar =").append(lunarTime);

        return lunarTime;
    }

    /**
     * Picks this page's group from the wrapped data (0-based category fuType - 1, entry fuIndex),
     * starts the buy-count request, builds the carousel and creates waitClickListener. It is
     * called once, from onCreate when data is ready or from onDalroZaDataChanged.
     */
    public void initView(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> data) {
        currentFu = DalroZaImageUtils.getDalroZaFromWrappedList(data, fuType - 1, fuIndex);
        loadBuyNumber();
        setupLayout((FrameLayout) ViewUtils.findView(FyDalroZaActivity.this, R.id.fy_fu_operation));
        waitClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                onWishDialogClick(dialog, which);
            }
        };
    }

    /**
     * Acts only on a free launch (orderNo launch_free_fu). A free kaiguang maps to
     * payFromPending(0) and a free jiachi to payFromPending(1); any other freeType does nothing.
     * It runs 2 s after onCreate, and if currentFu is still null by then nothing is offered.
     */
    public final void handlePayOnResume() {
        if (free) {
            if (freeType == PaymentParams.PayType.KAIGUANG.getValue()) {
                payFromPending(0);
            } else if (freeType == PaymentParams.PayType.JIACHI.getValue()) {
                payFromPending(1);
            }
        }
    }

    /**
     * Set by the end view's qing-more button; onQingfuEnd logs an extra event while it is true.
     */
    public boolean qingAgain = false;
    /**
     * Set by a successful payment. The next back press shows the success dialog, and a back press
     * on a new day resets it.
     */
    public boolean offlineCeremonyShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());

        setContentView(R.layout.fy_activity_fu);
        Analytics.onEvent((MMCApplication) DadePluginManager.getInstance().getApplication(), "dade_details");
        fuDataManager = DalroZaDataManager.getInstance(getApplicationContext());
        // Registered before the data is read, so a reload requested below reaches this activity.
        fuDataManager.addDataChangedListener(this);
        // ext_data is the 1-based category (default 1), ext_data_1 is the index within it, and
        // ext_flag is the launch command, which setupLayout reads as 1 (scroll to end) or 10000
        // (free qing). ext_data_6 to ext_data_9 fill freeType, orderNo, recordId and prizeId.
        fuType = getIntent().getIntExtra("ext_data", 1);
        fuIndex = getIntent().getIntExtra("ext_data_1", 0);
        command = getIntent().getIntExtra("ext_flag", 0);
        freeType = getIntent().getIntExtra("ext_data_6", 0);
        orderNo = getIntent().getStringExtra("ext_data_7");
        recordId = getIntent().getLongExtra("ext_data_8", 0L);
        prizeId = getIntent().getStringExtra("ext_data_9");
        // The orderNo value launch_free_fu marks a free launch, which handlePayOnResume acts on.
        if (!StringUtils.isEmpty(orderNo) && orderNo.equals("launch_free_fu")) {
            free = true;
        }

        new StringBuilder().append("mType:").append(fuType).append(" mFuId:").append(fuIndex).append(" mCmd:").append(command);
        int alarmCount = getIntent().getIntExtra("ext_tag", 0);
        // 不同时段点击通知栏进入启用不同的统计
        if (alarmCount == 1) {
            DiaoActionHandler.onAlarmCountAm(this);
        } else if (alarmCount == 2) {
            DiaoActionHandler.onAlarmCountPm(this);
        }

        List<List<DadeFuyunItemsCreator.DalroZaWrapper>> data = fuDataManager.getWrapperedDalroZa();
        dataChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshOnBack = true;
            }
        };
        // Read before initView, so showRecommendText inside setupLayout already sees
        // recommendEnabled.
        loadRecommendConfig();
        // With no data yet, initView is deferred to onDalroZaDataChanged. Until then fuLayout,
        // currentFu and waitClickListener stay null.
        if (data == null) {
            // 数据未加载，等待数据刷新后再初始化
            needDataInit = true;
            // The listener was added above, so the reply arrives in onDalroZaDataChanged, which
            // sees needDataInit and calls initView.
            fuDataManager.notifyUpdate();
        } else {
            initView(data);
        }

        // Delayed by 2 s. handlePayOnResume offers nothing if currentFu is still null at that
        // point.
        postToHandler(new Runnable() {
            @Override
            public void run() {
                handlePayOnResume();
            }
        }, 2000);

        MobclickAgent.onEvent(getActivity(), "highincome_dadefuyun_analyse", "灵符操作");

        if (getIntent().getBooleanExtra("isComeFromMyDalroZa", false)) {
            //从我的灵符页面过来
            myDalroZaActionCmd = getIntent().getIntExtra("myDalroZaActionCmd", 0);
            // These are read only in the animation-end callback set up by setupLayout, so
            // assigning them after initView is still in time. Without the extra, myDalroZaActionCmd
            // stays -1 and no scroll to a position happens.
            pendingFuId = getIntent().getStringExtra("myDalroZaId");
        }
    }

    /**
     * The start guide over the status button and the end guide over the qing-more button; the
     * matching Shown flags track whether each is on screen.
     */
    public HighLightView firstHighLight;
    public HighLightView endHighLight;

    /**
     * Shows a bubble over the status button for an item that is neither expired nor jiachi. Type 0
     * follows a kaiguang or a closed signature form, and type 1 follows an expired item. The
     * bubble image and the introduction page depend on type and state: a qingfu-only item gives
     * page 4 for type 0, a kaiguang item gives page 5 for type 0, and type 1 gives page 6 either
     * way. Any earlier start guide is dismissed first.
     */
    public final void showHighLightGuide(final int type, DalroZa targetFu) {
        if (targetFu == null) {
            return;
        }
        //引导气泡
        Bitmap topBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip22);

        int guoQiIndex = 4;

        if (type == 1) {
            topBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindao_kaiguang_jiaqiang);
            guoQiIndex = 6;
        }

        if (targetFu.isQingfu() && targetFu.isKaiguang() && !targetFu.isJiachi()) {
            topBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip_why_jiachi);
            guoQiIndex = 5;
            if (type == 1) {
                topBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindao_jiachi_jiaqiang);
                guoQiIndex = 6;
            }
        }

        if (!DalroZa.isExpired(targetFu) && !targetFu.isJiachi()) {
            if (firstHighLightShown) {
                if (firstHighLight != null) {
                    firstHighLight.dismiss();
                    firstHighLightShown = false;
                }
            }
            ImageView guideImage = new ImageView(getActivity());
            guideImage.setImageBitmap(topBitmap);

            firstHighLight = new HighLightView(getActivity())
                    .setTargetView(statusImage)
                    .setCanTouchToDimiss(true)
                    .setGuideView(guideImage)
                    .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                    .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                    .setMaskAlpha(0)
                    .setOffsetX(25);

            final Bitmap finalTopBitmap = topBitmap;
            final int finalGuoQiIndex = guoQiIndex;
            guideImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the bubble opens the introduction page, recycles the bubble bitmap
                    // and closes the guide. The analytics then distinguish page 4 of type 0, other
                    // type 0 pages, and type 1.
                    showIntroduction(finalGuoQiIndex);
                    finalTopBitmap.recycle();
                    firstHighLight.dismiss();
                    firstHighLightShown = false;

                    if (type == 0 && finalGuoQiIndex == 4) {
                        DiaoActionHandler.onWhyKaiGuangClick(getApplicationContext());
                    } else if (type == 0) {
                        DiaoActionHandler.onWhyJiaChiClick(getApplicationContext());
                    } else {
                        DiaoActionHandler.onStrongAfterJiaChiClick(getApplicationContext());
                    }
                }
            });

            // Closing the guide by any route clears pendingHighLight, so the guide is not shown
            // again after the next scroll.
            firstHighLight.setListener(new HighLightListener() {
                @Override
                public void onDismiss(HighLightView highLightView) {
                    pendingHighLight = false;
                }

                @Override
                public void onShow(HighLightView highLightView) {

                }
            });
            new GuideHelper(FyDalroZaActivity.this).init(firstHighLight);
            firstHighLightShown = true;
        }
    }

    public boolean endHighLightShown = false;
    public boolean firstHighLightShown = false;

    /**
     * -1 means no action. 1 taps the status button after scrolling to the target item, 0 taps the
     * huafu button, and -2 only scrolls.
     */
    public int myDalroZaActionCmd = -1;
    /**
     * Fu id of the item to centre, compared with equals against each list item's getFuId; a null
     * value matches nothing.
     */
    public String pendingFuId;

    /**
     * Called when the carousel reaches its end view. It shows a bubble over the qing-more button,
     * and tapping the bubble opens introduction page 7. The bitmap is recycled on tap, and on
     * dismiss only if it is still alive.
     */
    @Override
    public void onScrollToEndFinish() {
        // 弹出提示
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip33);
        ImageView guideView = new ImageView(getActivity());
        guideView.setImageBitmap(bitmap);
        endHighLight = new HighLightView(getActivity()).setTargetView(endButton)
                .setCanTouchToDimiss(true).setGuideView(guideView)
                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                .setMaskAlpha(0)
                .setOffsetX(0);
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiaoActionHandler.onHelpFamilyBuyClick(getApplicationContext());
                showIntroduction(7);
                bitmap.recycle();
                endHighLight.dismiss();
            }
        });

        endHighLight.setListener(new HighLightListener() {
            @Override
            public void onDismiss(HighLightView highLightView) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                endHighLightShown = false;
            }

            @Override
            public void onShow(HighLightView highLightView) {
                Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_lingfuslied_whyforothers");
            }
        });

        endHighLightShown = true;
        new GuideHelper(FyDalroZaActivity.this).init(endHighLight);
    }

    /**
     * Runs on the UI thread. It first reapplies the expired and lapsed tips from the flags the
     * last onUpdateView left, then updates the selection. -1 clears selectedFu and hides the tips;
     * any other index becomes currentPosition and, when it falls inside the list, sets selectedFu.
     * An index at or beyond the list size, such as 3 in a list of 3, keeps the previous
     * selectedFu. The status image is refreshed last.
     */
    @Override
    public void onCentreChanged(final int centreIndex) {
        new StringBuilder().append("centreChanged. pos= ").append(centreIndex);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (guoQiShown) {
                    fuLayout.showGuoQiTip();
                } else {
                    fuLayout.hideGuoQiTip();
                }
                if (shiXiaoShown) {
                    fuLayout.showShiXiaoTip();
                } else {
                    fuLayout.hideShiXiaoTip();
                }

                if (-1 == centreIndex) {
                    //不是有效索引位置
                    selectedFu = null;
                    // The first argument is true only if some position was centred before, since
                    // currentPosition starts at -1 and this method never sets it back to -1.
                    fuLayout.hideStatusView(-1 != currentPosition, true);
                    fuLayout.hideGuoQiTip();
                    fuLayout.hideShiXiaoTip();
                } else {
                    currentPosition = centreIndex;
                    fuLayout.hideStatusView(false, false);
                    if (currentFu != null && currentFu.list != null && currentFu.list.size() > currentPosition) {
                        selectedFu = currentFu.list.get(currentPosition);
                        new StringBuilder().append("当前灵符信息：请符：").append(selectedFu.isQingfu())
                                .append("\n开光：").append(selectedFu.isKaiguang())
                                .append("\n加持：").append(selectedFu.isJiachi())
                                .append("\n加持次数：").append(selectedFu.jiachiNumber)
                                .append("\n第一次加持时间").append(selectedFu.firstJiachiTime);
                    }
                }
                refreshFuImage();
            }
        });
    }

    @Override
    public void onRequestFullScreen(boolean fullscreen) {
    }

    /**
     * Finishes a my-DalroZa action after the scroll. Action 1 taps the status button and enters
     * onClick's kaiguang/jiachi routing, action 0 taps the huafu button, and -2 or any other value
     * does nothing here.
     */
    @Override
    public void onScrollToPositionFinish() {
        if (myDalroZaActionCmd == 1) {
            //点击开光按钮
            if (statusImage != null) {
                statusImage.performClick();
                return;
            }
        }

        if (myDalroZaActionCmd == 0) {
            //点击回复体验
            if (huafuImage != null) {
                huafuImage.performClick();
            }
        }
    }

    public boolean pendingHighLight = false;

    /**
     * Same guide rule as after the first animation: if an expired item was found, the type 1 guide
     * targets the group's last item, or the group itself.
     */
    @Override
    public void onScrollOnePositionFinish() {
        if (pendingHighLight) {
            if (currentFu != null) {
                DalroZa targetFu = null;
                if (currentFu.list != null && currentFu.list.size() > 0) {
                    targetFu = currentFu.list.get(currentFu.list.size() - 1);
                } else {
                    targetFu = currentFu;
                }
                showHighLightGuide(1, targetFu);
            }
        }

    }

    /**
     * Shows the introduction once: the preference under key "2017" is cleared right after the
     * first focus gain that sees it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && DalroZaPreferences.isFirstUseApp(FyDalroZaActivity.this, "2017")) {
            showIntroduction(0);
            DalroZaPreferences.saveFirstUseApp(FyDalroZaActivity.this, "2017", false);
        }
    }

    /**
     * A back press first shows the success dialog if a payment succeeded and a handler is
     * configured. If the stored date differs from today, the press only stores today and clears
     * offlineCeremonyShown, and the page stays open. On the same day, it dismisses the guides,
     * then either closes a preview, ignores the press while touch is disabled, or hides the status
     * view and calls fuLayout.back.
     */
    @Override
    public void onBackPressed() {

        final String signDate = (String) SpUtil.get(this, "SHOW_OFFLINE_CEREMONY", "0");

        if (offlineCeremonyShown && DadePluginManager.getInstance().getAppConfig().getDaDeEventHandle() != null) {
            DadePluginManager.getInstance().getAppConfig().getDaDeEventHandle().showSuccessDialog((FragmentActivity) getActivity());
        }

        if (!signDate.equals(DateFormatUtils.getStringDateShort())) {
            offlineCeremonyShown = false;
            SpUtil.put(this, "SHOW_OFFLINE_CEREMONY", DateFormatUtils.getStringDateShort());
        } else {

            if (endHighLightShown) {
                // endHighLightShown is cleared by that guide's onDismiss listener.
                endHighLight.dismiss();
            }
            if (firstHighLightShown) {
                firstHighLight.dismiss();
                firstHighLightShown = false;
            }
            if (fuLayout != null) {
                if (fuLayout.isPreing) {
                    fuLayout.closePreView();
                    return;
                }

                if (!fuLayout.isEnableTouch) {
                    return;
                }

                fuLayout.hideStatusView(true, true);
                fuLayout.back();
            }


        }

    }

    /**
     * Removes the receiver and data listener that onResume adds, then pauses the carousel.
     */
    @Override
    public void onPause() {
        unregisterReceiver(dataChangeReceiver);
        if (fuDataManager != null) {
            fuDataManager.removeDataChangedListener(this);
        }
        if (fuLayout != null) {
            fuLayout.pause();
        }
        super.onPause();
    }

    /**
     * Handles three one-shot flags in order, clearing each before its work. pendingQingFu reloads
     * currentFu and plays the qing animation, needRefreshOnDataChange rebuilds the carousel, and
     * needDataInit runs the deferred initView. A data change with no flag set changes nothing
     * here.
     */
    @Override
    public void onDalroZaDataChanged(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> newData) {
        if (pendingQingFu) {
            pendingQingFu = false;
            // 更新currentFu数据
            currentFu = DalroZaImageUtils.getDalroZaFromWrappedList(newData, fuType - 1, fuIndex);
            // fuLayout must exist here; pendingQingFu is set only by a qing payment, which needs
            // the page to be built.
            fuLayout.requestQingfu();
            new StringBuilder().append("当前类型的已请灵符=>>\n").append(currentFu);
        }

        /*
        此数据改变是由花符引起的，则需要重新加载操作页
        */
        if (needRefreshOnDataChange) {
            needRefreshOnDataChange = false;
            FrameLayout operationLayout = (FrameLayout) ViewUtils.findView(FyDalroZaActivity.this, R.id.fy_fu_operation);
            // The old carousel is removed before setupLayout adds the new one, so the container
            // holds only one.
            operationLayout.removeView(fuLayout);
            currentFu = DalroZaImageUtils.getDalroZaFromWrappedList(newData, fuType - 1, fuIndex);
            setupLayout(operationLayout);
            refreshOnBack = true;
        }
        if (needDataInit) {
            needDataInit = false;
            initView(newData);
        }
    }

    /**
     * Requests a free qing after 1 s when a group exists and either it has neither kaiguang nor
     * jiachi or no item is selected.
     */
    public void payFree() {
        if (currentFu == null) {
            return;
        }
        if ((!currentFu.isKaiguang() && !currentFu.isJiachi()) || selectedFu == null) {
            fuLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //免费请符
                    currentFu.setFree();
                    requestFreePay(PaymentParams.PayType.QING);
                }
            }, 1000L);
        }
    }

    /**
     * Gives the payment a clone of the selected item. With nothing selected it gives a clone of
     * the group with reset called on it, and with no group it gives null.
     */
    @Override
    public PaymentParams prepareParams(PaymentParams params) {
        DalroZa fu;
        if (selectedFu == null) {
            if (currentFu == null) {
                fu = null;
            } else {
                fu = currentFu.clone();
                fu.reset();
            }
        } else {
            fu = selectedFu.clone();
        }
        params.fu = fu;
        return params;
    }

    /**
     * Set in onCreate when no data was ready; onDalroZaDataChanged consumes it once to run
     * initView.
     */
    public boolean needDataInit = false;

    /**
     * Written by onUpdateView for each item it evaluates, so they reflect the last item updated.
     * onCentreChanged and the status-button click read them.
     */
    public boolean guoQiShown = false;
    public boolean shiXiaoShown = false;
    /**
     * Set by onCoverOn. onUpdateView reads coverHidden to start the multi-fu second animation
     * once, for position 0.
     */
    public boolean coverOn = false;
    public boolean coverHidden = false;
    public int waitCount = 0;

    /**
     * A true covered value sets coverHidden and clears coverOn, and false does the reverse; the
     * status view's second argument is the negation of covered.
     */
    @Override
    public void onCoverOn(final boolean covered) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fuLayout.hideStatusView(false, !covered);
                if (covered) {
                    coverOn = false;
                    coverHidden = true;

                } else {
                    coverOn = true;
                    coverHidden = false;
                }
            }
        });
    }

    /**
     * Forwards an external result into onActivityResult.
     */
    public void invoiceOnActivity(int requestCode, int resultCode, Intent intent) {
        onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Handles three results. The huafu page (request 333, result 2300, isHuaFuSuccess true) leads
     * to onHuaFuEnd. Request 567 with RESULT_OK and pay_status 2 records the order and calls
     * onPaySucceeded. Request 200 only logs an event.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == huaFuRequestCode && resultCode == 2300 && intent != null) {
            boolean isHuaFuSuccess = intent.getBooleanExtra("isHuaFuSuccess", false);
            if (isHuaFuSuccess) {
                onHuaFuEnd();
            }
        } else if (requestCode == 567) {
            if (resultCode == RESULT_OK && intent != null) {
                String orderData = intent.getStringExtra("pay_order_data");
                int payStatus = intent.getIntExtra("pay_status", -1);

                if (payStatus == 2) {//支付成功状态

                    MMCPayController.ServiceContent serviceContent = (MMCPayController.ServiceContent) intent.getParcelableExtra("data");
                    String serverId = intent.getStringExtra("serverId");

                    // When the result carries no service data, the stored service content and id
                    // are used instead, and the order id becomes the id field of the
                    // pay_order_data JSON. If parsing fails, orderData stays the raw string.
                    if (serviceContent == null || serverId == null) {
                        serviceContent = DaDeServiceMapper.getServiceContent();
                        serverId = DaDeServiceMapper.getServiceid();

                        JSONObject temp = null;
                        try {
                            temp = new JSONObject(intent.getStringExtra("pay_order_data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (temp != null) {
                            orderData = temp.optString("id");
                        }
                    }

                    new StringBuilder().append("serverId ").append(serverId);
                    // The order is added, marked with status 1 in the order database, and its pay
                    // type is found from the server id. The type's int value goes to
                    // onPaySucceeded as a string, which parses it back.
                    if (!TextUtils.isEmpty(orderData) && serviceContent != null) {
                        new DaDeServiceMapper().addOrder(orderData, serverId, serviceContent, "dadefuyun"
                                , DaDeServiceMapper.getDaDeFuYunFingerPrint(serverId));
                        PaymentParams.PayType payType = PayTypeHelper.getPayTypeFromServiceId(serverId);
                        if (!TextUtils.isEmpty(orderData)) {
                            OrderDbHelper.updateOrderStatus(DadePluginManager.getInstance().getApplication(), orderData, 1);
                        }
                        if (LogUtil.Debug) {
                            new StringBuilder().append("---->找到计费点:").append(payType.name());
                        }
                        onPaySucceeded(String.valueOf(payType.getValue()));
                    }
                }
            }
        } else if (requestCode == 200) {
            Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_lingfuclick_setbackground_success");

        }
    }

    /**
     * Requests fresh data. Type 7 with index 0, 1 or 2 then leaves the page through onDalroZaBack;
     * any other page sets needRefreshOnDataChange so the carousel is rebuilt when the data
     * arrives.
     */
    public void onHuaFuEnd() {
        fuDataManager.notifyUpdate();

        if (fuType == 7 && (fuIndex == 0 || fuIndex == 1 || fuIndex == 2)) {
            onDalroZaBack();
        } else {
            needRefreshOnDataChange = true;
        }
    }

    /**
     * Posted to the UI thread: refreshes the status image and drops the keep-screen-on flag set in
     * onPaySucceeded.
     */
    @Override
    public void onJiachiEnd(int type) {
        Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_jiachi_pay");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshFuImage();
                clearKeepScreenOn();
            }
        });

    }

    /**
     * Same as onJiachiEnd, then shows the type 0 guide for the item that just got kaiguang; for a
     * kaiguang item without jiachi, that is introduction page 5.
     */
    @Override
    public void onKaiguangEnd(int type) {
        Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_kaiguang_pay");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshFuImage();
                clearKeepScreenOn();
                // 弹出加持引导
                showHighLightGuide(0, selectedFu);
            }
        });
    }

    /**
     * After the qing animation it hides the buy count and refreshes the status image. After a
     * delay it opens the prefilled type 0 signature form for the selected item's label, or the
     * group's label. The delay is 2000 ms for type 7 index 3, 6 or 7 when the group has exactly
     * one item, and 200 ms otherwise.
     */
    @Override
    public void onQingfuEnd(int type) {
        if (qingAgain) {
            Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_qingfuagain_success");
        }
        Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_pay");
        int delay;
        if (fuType == 7) {
            if ((fuIndex == 3 || fuIndex == 6 || fuIndex == 7) && currentFu != null && currentFu.list != null && currentFu.list.size() == 1) {
                delay = 2000;
            } else {
                delay = 200;
            }
        } else {
            delay = 200;
        }
        if (qingNumberText != null) {
            qingNumberText.setVisibility(View.GONE);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshFuImage();
            }
        });
        postDelay(new Runnable() {
            @Override
            public void run() {
                if (currentFu != null) {
                    UserLabel label = currentFu.userLabel;
                    if (selectedFu != null && selectedFu.userLabel != null) {
                        label = selectedFu.userLabel;
                    }
                    showQianMingDialog(label, 0, true);
                }
            }
        }, delay);
        showRecommendText();
    }

    /**
     * Requests fresh data if anything changed. When the top task's base activity is MainActivity,
     * it returns result code 50 with the refresh flag under ext_flag and the category under
     * ext_data. finish runs in either case.
     */
    @Override
    public void onDalroZaBack() {
        if (refreshOnBack) {
            fuDataManager.notifyUpdate();
        }

        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (taskInfo != null) {
            ActivityManager.RunningTaskInfo tTaskInfo = taskInfo.get(0);
            String baseActivityClassName = tTaskInfo.baseActivity.getClassName();
            new StringBuilder().append("baseActivityClassName= ").append(baseActivityClassName);
            // 从首页进来时返回结果给首页
            if ("oms.mmc.fu.ui.MainActivity".equalsIgnoreCase(baseActivityClassName)) {
                Intent intent = new Intent();
                intent.putExtra("ext_flag", refreshOnBack);
                intent.putExtra("ext_data", fuType);
                setResult(50, intent);
                finish();
            }
        }
        finish();
    }

    /**
     * Posted, so it sees selectedFu after the current callback. A selected item with jiachi or
     * kaiguang shows the jia image and one with qingfu alone shows the kai image, while an item
     * with none of these keeps its current image. Expiry shows the huafu button, but this branch
     * never hides it. With nothing selected, the qing image shows and huafu is hidden.
     */
    public final void refreshFuImage() {
        postToHandler(new Runnable() {
            @Override
            public void run() {
                if (selectedFu != null) {

                    int resId = 0;
                    if (selectedFu.isJiachi()) {
                        resId = R.drawable.fy_dalroza_jia;
                    } else if (selectedFu.isKaiguang()) {
                        resId = R.drawable.fy_dalroza_jia;
                    } else if (selectedFu.isQingfu()) {
                        resId = R.drawable.fy_dalroza_kai;
                    }

                    if (resId != 0) {

                        statusImage.setImageResource(resId);
                        statusImage.setVisibility(View.VISIBLE);
                    }
                    if (DalroZa.isExpired(selectedFu)) {
                        huafuImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    statusImage.setImageResource(R.drawable.fy_dalroza_qing);
                    huafuImage.setVisibility(View.GONE);
                }
            }
        }, 0);
    }

    /**
     * Request code that onActivityResult compares against when the huafu page returns.
     */
    private static final int huaFuRequestCode = 333;


    /**
     * 处理item点击事件
     */
    @Override
    public void onClick(final View v) {
        // Status button: with nothing selected it starts qing, qingfu without kaiguang starts
        // kaiguang, and kaiguang without jiachi starts jiachi. A jiachi item starts jiachi at once
        // when an expired or lapsed tip is up, and otherwise asks first in a dialog.
        if (v.getId() == R.id.fy_fu_operation_item_bottom_status_image) {
            if (!fuLayout.enableEvents()) return;

            //开光加持按钮
            if (selectedFu != null) {
                if (selectedFu.isQingfu() && !selectedFu.isKaiguang()) {
                    // 开光
                    doKaiGuang();
                } else if (selectedFu.isKaiguang() && !selectedFu.isJiachi()) {
                    doJiaChi();

                } else if (selectedFu.isJiachi()) {
                    if (guoQiShown || shiXiaoShown) {
                        doJiaChi();
                    } else {
                        //不过期加持
                        final Dialog huaFuDialog1 = new Dialog(FyDalroZaActivity.this, oms.mmc.R.style.OMSMMCDialog);
                        huaFuDialog1.setContentView(R.layout.fy_layout_fu_dialog_jiachi);
                        huaFuDialog1.setCancelable(true);
                        huaFuDialog1.setCanceledOnTouchOutside(true);

                        Display mDisplay = getWindowManager().getDefaultDisplay();

                        Window mWindow = huaFuDialog1.getWindow();
                        if (mWindow == null) {
                            return;
                        }
                        WindowManager.LayoutParams lp = mWindow.getAttributes();

                        // The dialog width is the screen width less 29 dp, for example about 1080
                        // - 87 = 993 px at density 3.
                        lp.width = mDisplay.getWidth() - AlbumUtils.dipTopx(FyDalroZaActivity.this, 29f);
                        huaFuDialog1.getWindow().setAttributes(lp);

                        huaFuDialog1.findViewById(R.id.huafu_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doJiaChi();
                                huaFuDialog1.dismiss();
                            }
                        });
                        huaFuDialog1.findViewById(R.id.huafu_no).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                huaFuDialog1.dismiss();
                            }
                        });
                        huaFuDialog1.show();
                    }
                }
            } else {
                ButtonNameManager.getManager().saveButtonName(getString(R.string.fy_dade_qing));
                doQingFu();
            }
        } else if (v.getId() == R.id.huafu) {
            // Huafu needs a selected item; without one, a toast asks for qing first.
            if (!fuLayout.enableEvents()) return;

            //回复体验
            DiaoActionHandler.onHuaFuClick(getApplicationContext());
            DiaoActionHandler.onHuaFuHuanYuanClick(getApplicationContext());
            if (selectedFu != null) {
                DialogInterface.OnClickListener onClickListener = new HuaFuConfirmListener();
                createConfirmDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_6, R.string.fy_base_ok, R.string.fy_base_cancel, onClickListener).show();
            } else {
                Toast.makeText(this, R.string.xianQingFu, Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.fy_fu_item_top_image) {
            if (!fuLayout.enableEvents()) return;

            // 点击了顶部头像，修改姓名
            uploadUserLabels();
            // Reopens the signature form for the selected item; selectedFu and its label must be
            // non-null here.
            showQianMingDialog(selectedFu.userLabel, 0, false);
        } else if (v.findViewById(R.id.fy_top_back_image) != null) {// the back image, or the left layout holding it
            onBackPressed();
        } else if (v.getId() == R.id.fy_top_menu_image) {
            DiaoActionHandler.onShuoMingClick(getApplicationContext());
            showIntroduction(0);
        } else if (v.getId() == R.id.fy_dialog_tuijian_cancel) {
            tuijianDialog.dismiss();
        } else if (v.getId() == R.id.fy_dialog_tuijian_link) {
            //打开连接
            tuijianDialog.dismiss();
            // The tag holds the link; an empty link only dismisses the dialog. The analytics then
            // compare the link with three known link strings.
            String link = (String) v.getTag();
            if (!TextUtils.isEmpty(link)) {
                WebBrowserActivity.goBrowser(this, link);
            }
            new StringBuilder().append("[tuijian] 打开推荐链接= ").append(link);
            DiaoActionHandler.onFortuneOnline(this);
            if (getString(R.string.fy_tuijian_link_jingpi).equals(link)) {
                DiaoActionHandler.onBazi(this);
            } else if (getString(R.string.fy_tuijian_link_hehun).equals(link)) {
                DiaoActionHandler.onHehun(this);
            } else if (getString(R.string.fy_tuijian_link_doushu).equals(link)) {
                DiaoActionHandler.onElrevan(this);
            }
        } else if (v.getId() == R.id.fy_dialog_tuijian_qing1 || v.getId() == R.id.fy_dialog_tuijian_qing2) {
            //推荐请符
            tuijianDialog.dismiss();
            if (v.getTag() != null) {
                // The tag is one int from which DalroZa.getType and getId take type and id.
                int temp = (Integer) v.getTag();
                DalroZaNavigator.launchDalroZaWithQing(FyDalroZaActivity.this, DalroZa.getType(temp), DalroZa.getId(temp));
            }
        } else if (v.getId() == R.id.fy_fu_item_preoption) {
            // The tapped button is hidden for the capture and shown again in saveFinish.
            v.setVisibility(View.GONE);


            saveWithStoragePermission(preOptionView, new SaveFinishListener() {

                @Override
                public void saveFinish(boolean result) {
                    v.setVisibility(View.VISIBLE);
                }
            });
        } else if (v.getId() == R.id.fy_fu_operation_item_bottom_comment_text) {
            MarketHelper.openMarket(getActivity());
        } else if (v == buyText) {
            // Opens the recommended fu's page and closes this one; without a recommendation the
            // text is simply hidden.
            if (recommendFu == null) {
                buyText.setVisibility(View.GONE);
                return;
            }
            DiaoActionHandler.onBuyAndBuyClick(getApplicationContext());
            DalroZaNavigator.launchDalroZa(FyDalroZaActivity.this, recommendFu.getType(), recommendFu.getId());
            finish();
        }
    }

    /**
     * Feeds LingFuLayout with the bottom bar, title, top label, end and preoption views, one item
     * view per entry of currentFu.list, and per-position updates. The count and the items read
     * currentFu live, so replacing currentFu changes what the next layout pass sees.
     */
    public class FuAdapter extends LingFuLayout.Adapter<DalroZa> {

        /**
         * The multi-fu layout most recently built by getView; each call replaces it.
         */
        public UnknowFuLayout fineLayout;

        /**
         * Each call reassigns the activity's bottom-bar fields. Clicks on the status image, huafu
         * and buyText go to the activity's onClick.
         */
        @Override
        public View getBottomView() {
            View v = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_bottom, null);
            statusImage = (ImageView) ViewUtils.findViewAndClick(v, R.id.fy_fu_operation_item_bottom_status_image, FyDalroZaActivity.this);
            huafuImage = (ImageView) ViewUtils.findViewAndClick(v, R.id.huafu, FyDalroZaActivity.this);
            nameText = (TextView) ViewUtils.findView(v, R.id.fy_fu_operation_item_bottom_name_text);
            buyText = (TextView) v.findViewById(R.id.fy_fu_buy_and_buy);
            buyText.setOnClickListener(FyDalroZaActivity.this);

            qingNumberText = (TextView) v.findViewById(R.id.fy_fu_qing_number);
            return v;
        }

        @Override
        public int getCount() {
            if (currentFu != null && currentFu.list != null) {
                return currentFu.list.size();
            }
            return 0;
        }

        /**
         * The qing-more button sets qingAgain for onQingfuEnd's event and starts a qing payment.
         * It is also stored as endButton, which anchors the end guide.
         */
        @Override
        public View getEndView() {
            View end = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_end, null);
            View more = ViewUtils.findViewAndClick(end, R.id.fy_fu_item_end_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qingAgain = true;

                    Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_qingfuagain");

                    DiaoActionHandler.onZaiQingFuClick(getApplicationContext());
                    ButtonNameManager.getManager().saveButtonName(getString(R.string.fy_dade_qing_more));
                    doQingFu();
                }
            });
            endButton = (FontButton) more;
            return end;
        }

        @Override
        public View getPreOptionView() {
            View v = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_preoption, null);
            ViewUtils.findViewAndClick(v, R.id.fy_fu_item_preoption, FyDalroZaActivity.this);
            return v;
        }

        /**
         * The back layout, back view and menu view route to the activity's onClick; the title is
         * the group name when a group exists.
         */
        @Override
        public View getTitleView(ViewGroup parent) {
            View v = new FyTitleView(FyDalroZaActivity.this);
            FyTitleView titleView = (FyTitleView) v;
            titleView.getTopLeftLayout().setOnClickListener(FyDalroZaActivity.this);
            titleView.getTopLeftView().setOnClickListener(FyDalroZaActivity.this);
            titleView.getTopRightView().setOnClickListener(FyDalroZaActivity.this);
            if (currentFu != null) {
                titleView.setupTopTitleText(currentFu.fuName);
            }
            return v;
        }

        @Override
        public View getTopLabelView(ViewGroup parent) {
            View v = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_toplabel, null);
            ViewUtils.findViewAndClick(v, R.id.fy_fu_item_top_image, FyDalroZaActivity.this);

            return v;
        }

        /**
         * Single-fu pages show the shared fuBitmap in a FuView. The multi-fu set (type 7 index 3,
         * 6, 7, 9) swaps the FuView and its background for an UnknowFuLayout at the same child
         * index: five children for index 3, and four children with that set's images otherwise. An
         * empty group marks the layout as type 1 and starts its animation after 1 s; a non-empty
         * one is just made visible.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            new StringBuilder().append("[fuadapter] getView. pos= ").append(position);

            LayoutInflater inflater = getLayoutInflater();
            View v = inflater.inflate(R.layout.fy_layout_fu_item, parent, false);
            FuView fuView = (FuView) ViewUtils.findView(v, R.id.fy_fu_item_fuview);
            if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9)) {
                // 多张灵符的类型，用多符布局替换单张灵符
                ViewGroup group = (ViewGroup) v;
                int index = group.indexOfChild(fuView);
                group.removeView(fuView);
                group.removeView(v.findViewById(R.id.fu_bg));
                if (fuIndex == 3) {
                    fineLayout = new FiveFuLayout(FyDalroZaActivity.this);

                } else {
                    fineLayout = new FourFuLayout(FyDalroZaActivity.this);
                    if (fuIndex == 6) {
                        fineLayout.imgRes = new int[]{R.drawable.fy_zhaocaifu1, R.drawable.fy_zhaocaifu2,
                                R.drawable.fy_zhaocaifu3, R.drawable.fy_zhaocaifu4};
                    } else if (fuIndex == 7) {
                        fineLayout.imgRes = new int[]{R.drawable.fy_lldashunfu1, R.drawable.fy_lldashunfu2,
                                R.drawable.fy_lldashunfu3, R.drawable.fy_lldashunfu4};
                    } else if (fuIndex == 9) {
                        fineLayout.imgRes = new int[]{R.drawable.fy_fubao1, R.drawable.fy_fubao2,
                                R.drawable.fy_fubao3, R.drawable.fy_fubao4};
                    }
                }
                // The child count follows the layout: 5 for index 3, and 4 for indexes 6, 7 and 9.
                for (int i = 0; i < (fuIndex == 3 ? 5 : 4); i++) {
                    FiveFuView five = (FiveFuView) LayoutInflater.from(FyDalroZaActivity.this)
                            .inflate(R.layout.fy_layout_fu_item2, null);
                    five.setBackgroundResource(R.drawable.fy_dalroza_default);
                    five.setFuViewTextSize();
                    fineLayout.addView(five);
                }


                // A child tap opens the detail dialog with cmd 0, which shows the tapped child's
                // image, when the group has items, events are enabled and an item is selected.
                fineLayout.setFuLayoutCkickListener(new UnknowFuLayout.FuLayoutClickListener() {
                    @Override
                    public void click(View child, int key) {
                        if (currentFu != null && currentFu.list.size() != 0) {
                            if (!fuLayout.enableEvents()) return;
                            if (selectedFu == null) return;
                            Analytics.onEvent(DadePluginManager.getInstance().getApplication(), "dade_details_lingfuclick");
                            showFuDetailDialog(position, selectedFu, 0, child, key);
                        }
                    }
                });

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                // The tag lets onUpdateView find this layout again with findViewWithTag.
                fineLayout.setTag("FineFuView");
                if (currentFu != null && currentFu.list.size() != 0) {
                    fineLayout.setVisibility(true);
                } else {
                    fineLayout.type = 1;
                    fineLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fineLayout.startAnimation();
                        }
                    }, 1000L);
                }
                ((ViewGroup) v).addView(fineLayout, index, params);
                return v;
            }
            if (fuBitmap == null) {
                fuBitmap = DalroZaImageUtils.getDalroZaBitmap(FyDalroZaActivity.this, currentFu);
            }
            if (fuBitmap != null) {
                fuView.setImageBitmap(fuBitmap);
            }

            return v;
        }

        /**
         * Redraws one item from its timestamps. It refreshes the label from the database, then
         * picks the state from the highest step reached (jiachi, then kaiguang, then qingfu). From
         * that state it decides whether the item has expired (expired tip, pulsing, huafu button)
         * and whether it has lapsed (lapsed tip, glow off). The verdict is left in guoQiShown,
         * shiXiaoShown and pendingHighLight for the click and guide code, and cmd 0 also resets
         * the background.
         */
        @Override
        public void onUpdateView(int position, View itemView, View labelView, int cmd, boolean isAnim) {
            DalroZa fu = getItem(position);

            new StringBuilder().append("[fuadapter] update child view. pos:").append(position).append(", fu= ").append(fu);
            new StringBuilder().append("[fuadapter] cmd=").append(cmd).append(",isAnim=").append(isAnim);
            FuView fuView = (FuView) itemView.findViewById(R.id.fy_fu_item_fuview);
            View bgView = (ImageView) itemView.findViewById(R.id.fu_bg);
            UnknowFuLayout fineFuLayout;
            if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9)) {
                fineFuLayout = (UnknowFuLayout) itemView.findViewWithTag("FineFuView");
                // The multi-fu second animation runs once, for position 0, after onCoverOn has
                // reported the cover hidden; first is cleared so it does not repeat.
                if (position == 0 && coverHidden && fineFuLayout.first) {
                    fineFuLayout.startAnimation2();
                    fineFuLayout.first = false;
                }
            } else {
                fineFuLayout = null;
            }
            ImageView bckLightView = (ImageView) itemView.findViewById(R.id.fy_fu_item_bcklight);
            ShapeFlowView flowView = (ShapeFlowView) itemView.findViewById(R.id.fy_fu_item_flow);
            // Items that have a label reload it from the database on every update; a missing row
            // keeps the label in memory.
            if (fu != null && fu.userLabel != null) {
                // 每次都会去查询灵符用户标签数据
                UserLabel db = FuOrderManager.getUserLabel(getApplicationContext(), fu.getFuId());
                if (db != null) {
                    fu.userLabel = db;
                }
            }
            if (fu != null) {
                TextView nameText = (TextView) labelView.findViewById(R.id.fy_fu_item_top_text);

                ImageView headView = (ImageView) labelView.findViewById(R.id.fy_fu_item_top_image);
                // An item counts as signed only when its label exists both in memory and in the
                // database and at least one of name, time or address is set. Otherwise the
                // unsigned title and the avatar are shown.
                if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                    if (fu.userLabel != null
                            && FuOrderManager.getUserLabel(getApplicationContext(), fu.getFuId()) != null) {

                        if (TextUtils.isEmpty(fu.userLabel.name) && TextUtils
                                .isEmpty(fu.userLabel.time) && TextUtils
                                .isEmpty(fu.userLabel.addr)) {
                            fineFuLayout.setUserLabel(null);
                            nameText.setText(R.string.fy_fu_qianming_title_un);
                            headView.setVisibility(View.VISIBLE);

                        } else {
                            fineFuLayout.setUserLabel(fu.userLabel);
                            nameText.setText(getString(R.string.fy_fu_qianming_title).concat(fu.userLabel.name));
                            headView.setVisibility(View.GONE);
                        }

                    } else {
                        fineFuLayout.setUserLabel(null);
                        nameText.setText(R.string.fy_fu_qianming_title_un);
                        headView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fu.userLabel != null
                            && FuOrderManager.getUserLabel(getApplicationContext(), fu.getFuId()) != null) {

                        if (TextUtils.isEmpty(fu.userLabel.name) && TextUtils
                                .isEmpty(fu.userLabel.time) && TextUtils
                                .isEmpty(fu.userLabel.addr)) {
                            fuView.setUserLabel(null);
                            nameText.setText(R.string.fy_fu_qianming_title_un);
                            headView.setVisibility(View.VISIBLE);

                        } else {
                            fuView.setUserLabel(fu.userLabel);
                            nameText.setText(getString(R.string.fy_fu_qianming_title).concat(fu.userLabel.name));
                            headView.setVisibility(View.GONE);
                        }

                    } else {
                        fuView.setUserLabel(null);
                        nameText.setText(R.string.fy_fu_qianming_title_un);
                        headView.setVisibility(View.VISIBLE);
                    }
                }

                long currentTime = System.currentTimeMillis();
                Long startTime = fu.firstBuyTime;
                Long lastTim = fu.lastTime;
                Long firstKaiGuang = fu.firstKaiGuangTime;
                Long firstJiaChi = fu.firstJiachiTime;
                new StringBuilder().append("[FyDalroZaActivity] 时间过去了")
                        .append((currentTime - fu.lastTime) / 24L / 60L / 60L / 1000L).append("天");
                new StringBuilder().append("[FyDalroZaActivity] 加持时间剩余")
                        .append((fu.jiachiNumber * 5184000 * 1000L - currentTime + firstJiaChi) / 24L / 60L / 60L / 1000L)
                        .append("天");

                if (fu.isJiachi()) {
                    if (cmd == 0) {
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.upDataBg(R.drawable.fy_dalroza_bck_jia);
                        } else {
                            bgView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                        }
                    }

                    // 请符后未满60天加持时，补足开光（15天）与加持（45天）的等待时间
                    long extraTime = 0L;
                    // For example, bought on day 0, kaiguang on day 5 and first jiachi on day 20:
                    // 20 is below 60, so the extra time is (15 - 5) + (45 - 15) = 40 days. A first
                    // jiachi 60 or more days after purchase adds nothing.
                    if (firstJiaChi - startTime < 5184000000L) {
                        long kaiGuangExtra = firstKaiGuang - startTime >= 1296000000L ? 0L
                                : 1296000000L - (firstKaiGuang - startTime);
                        extraTime = kaiGuangExtra + (firstJiaChi - firstKaiGuang >= 3888000000L ? 0L
                                : 3888000000L - (firstJiaChi - firstKaiGuang));
                    }
                    // The item is expired only when both hold: more than jiachiNumber × 60 days
                    // plus the extra time since the first jiachi, and more than 60 days plus the
                    // extra time since the last step. With a count of 1 and 40 extra days, that is
                    // 100 days after both.
                    if (currentTime - firstJiaChi > fu.jiachiNumber * 5184000000L + extraTime
                            && currentTime - lastTim > 5184000000L + extraTime) {
                        fuLayout.showGuoQiTip();
                        guoQiShown = true;
                        huafuImage.setVisibility(View.VISIBLE);
                        pendingHighLight = true;
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.upDataMg(R.drawable.fy_flxt_bg_red);
                            fineFuLayout.startLiuShi();
                        } else {
                            ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                            if (alphaAnim == null) {
                                // Repeat mode 2 is reverse and a count of -1 is infinite, so the
                                // alpha pulses 0.65 → 1 → 0.65 every 2 s. The animator is stored
                                // in the view's tag so it can be reused and cancelled later.
                                alphaAnim = ObjectAnimator.ofFloat(fuView, "alpha", new float[]{0.65F, 1.0F, 0.65F}).setDuration(2000L);
                                alphaAnim.setRepeatMode(2);
                                alphaAnim.setRepeatCount(-1);
                            }
                            if (!alphaAnim.isRunning()) {
                                alphaAnim.start();
                                fuView.setTag(alphaAnim);
                            }
                            fuView.setBackgroundResource(R.drawable.fy_flxt_bg_red);
                        }
                        statusImage.setImageResource(R.drawable.fy_dalroza_jia);
                    } else {
                        fuLayout.hideGuoQiTip();
                        guoQiShown = false;
                        huafuImage.setVisibility(View.GONE);
                        pendingHighLight = false;
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.stopLiuShi();
                            fineFuLayout.upDataMg(0);
                            fineFuLayout.upDataBg(R.drawable.fy_dalroza_bck_jia);
                        } else {
                            ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                            if (alphaAnim != null) {
                                alphaAnim.cancel();
                                fuView.setAlpha(1.0f);
                            }
                            bgView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                            fuView.setBackgroundResource(0);
                        }
                        statusImage.setImageResource(R.drawable.fy_dalroza_jia);
                    }

                    // 31536000000 ms is 365 days. The glow and particles run while the last step
                    // is within 365 days plus jiachiNumber × 60 days plus the extra time, for
                    // example 485 days for a count of 2 with no extra. Past that the item has
                    // lapsed, and the lapsed tip replaces the expired one.
                    if (currentTime - lastTim <= 31536000000L + fu.jiachiNumber * 5184000000L + extraTime) {
                        flowView.setVisibility(View.VISIBLE);
                        if (!flowView.hasEntity()) {
                            List<ShapeEntity> list = new ArrayList<>();
                            // Thirty particles, each given a random value in [0, 40), are created
                            // once per flow view.
                            for (int i = 0; i < 30; i++) {
                                list.add(new FlowShapeEntity(Math.random() * 40.0, itemView));
                            }
                            flowView.setShapeEntity(list);
                        }
                        flowView.start(300L);
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.startLight();
                        } else {
                            bckLightView.setVisibility(View.VISIBLE);
                            ObjectAnimator lightAnim = (ObjectAnimator) bckLightView.getTag();
                            if (lightAnim == null) {
                                lightAnim = ObjectAnimator.ofFloat(bckLightView, "alpha", new float[]{0.0f, 1.0f, 0f}).setDuration(6000L);
                                lightAnim.setRepeatMode(2);
                                lightAnim.setRepeatCount(-1);
                                bckLightView.setTag(lightAnim);
                            }
                            lightAnim.start();
                        }
                        fuLayout.hideShiXiaoTip();
                        shiXiaoShown = false;
                    } else {
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.stopLight();
                            fineFuLayout.stopLiuShi();
                            fineFuLayout.upDataMg(R.drawable.fy_flxt_bg_red);
                        } else {
                            bckLightView.setVisibility(View.INVISIBLE);
                            ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                            if (alphaAnim != null) {
                                alphaAnim.cancel();
                                fuView.setAlpha(1.0f);
                            }
                            fuView.setBackgroundResource(R.drawable.fy_flxt_bg_red);
                        }
                        flowView.pause();
                        flowView.setVisibility(View.INVISIBLE);
                        guoQiShown = false;
                        fuLayout.hideGuoQiTip();
                        shiXiaoShown = true;
                        fuLayout.showShiXiaoTip();
                    }
                } else if (fu.isKaiguang()) {
                    if (cmd == 0) {
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.upDataBg(R.drawable.fy_dalroza_bck_jia);
                        } else {
                            bgView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                        }
                    }

                    // 请符后不足15天开光时补足剩余时间
                    long extraTime = lastTim - startTime < 1296000000L
                            ? 1296000000L - (lastTim - startTime) : 0L;
                    //超过45天
                    if (currentTime - lastTim > 3888000000L + extraTime) {
                        // Here lastTime is the kaiguang time. For example, kaiguang 6 days after
                        // purchase adds 15 - 6 = 9 days, so expiry comes after more than 45 + 9 =
                        // 54 days; kaiguang on day 15 or later adds nothing.
                        guoQiShown = true;
                        fuLayout.showGuoQiTip();
                        huafuImage.setVisibility(View.VISIBLE);
                        pendingHighLight = true;
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.upDataBg(R.drawable.fy_dalroza_default);
                            fineFuLayout.upDataMg(R.drawable.fy_flxt_bg_yellow);
                            fineFuLayout.startLiuShi();
                        } else {
                            bgView.setBackgroundResource(R.drawable.fy_dalroza_default);
                            ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                            if (alphaAnim == null) {
                                alphaAnim = ObjectAnimator.ofFloat(fuView, "alpha", new float[]{0.65F, 1.0F, 0.65F}).setDuration(2000L);
                                alphaAnim.setRepeatMode(2);
                                alphaAnim.setRepeatCount(-1);
                            }
                            if (!alphaAnim.isRunning()) {
                                alphaAnim.start();
                                fuView.setTag(alphaAnim);
                            }
                            fuView.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
                        }
                        statusImage.setImageResource(R.drawable.fy_dalroza_jia);

                    } else {
                        fuLayout.hideGuoQiTip();
                        guoQiShown = false;
                        huafuImage.setVisibility(View.GONE);
                        pendingHighLight = false;
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.stopLiuShi();
                            fineFuLayout.upDataBg(R.drawable.fy_dalroza_bck_jia);
                            fineFuLayout.upDataMg(0);
                        } else {
                            bgView.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                            fuView.setBackgroundResource(0);
                            ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                            if (alphaAnim != null) {
                                alphaAnim.cancel();
                                fuView.setAlpha(1.0f);
                            }
                        }
                        statusImage.setImageResource(R.drawable.fy_dalroza_jia);
                    }

                    // 35424000000 ms is 410 days: past 410 days plus the extra time, the glow
                    // stops and the item shows as lapsed.
                    if (currentTime - lastTim <= 35424000000L + extraTime) {
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.startLight();
                        } else {
                            bckLightView.setVisibility(View.VISIBLE);
                            ObjectAnimator lightAnim = (ObjectAnimator) bckLightView.getTag();
                            if (lightAnim == null) {
                                lightAnim = ObjectAnimator.ofFloat(bckLightView, "alpha", new float[]{0.0f, 1.0f, 0f}).setDuration(6000L);
                                lightAnim.setRepeatMode(2);
                                lightAnim.setRepeatCount(-1);
                                bckLightView.setTag(lightAnim);
                            }
                            lightAnim.start();
                        }
                        fuLayout.hideShiXiaoTip();
                        shiXiaoShown = false;
                    } else {
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.stopLight();
                            fineFuLayout.stopLiuShi();
                        } else {
                            bckLightView.setVisibility(View.INVISIBLE);
                            ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                            if (alphaAnim != null) {
                                alphaAnim.cancel();
                                fuView.setAlpha(1.0f);
                            }
                        }
                        guoQiShown = false;
                        fuLayout.hideGuoQiTip();
                        shiXiaoShown = true;
                        fuLayout.showShiXiaoTip();
                    }

                } else if (fu.isQingfu()) {

                    // A firstBuyTime of 0 falls back to lastTime; the item expires more than 15
                    // days after purchase.
                    Long firstBuy = startTime == 0L ? lastTim : startTime;

                    //超过15天
                    if (currentTime - firstBuy > 1296000000L) {
                        guoQiShown = true;
                        fuLayout.showGuoQiTip();
                        huafuImage.setVisibility(View.VISIBLE);
                        pendingHighLight = true;
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.upDataMg(R.drawable.fy_flxt_bg_yellow);
                            fineFuLayout.startLiuShi();
                        } else {
                            fuView.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
                            ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                            if (alphaAnim == null) {
                                alphaAnim = ObjectAnimator.ofFloat(fuView, "alpha", new float[]{0.65F, 1.0F, 0.65F}).setDuration(2000L);
                                alphaAnim.setRepeatMode(2);
                                alphaAnim.setRepeatCount(-1);
                            }
                            if (!alphaAnim.isRunning()) {
                                alphaAnim.start();
                                fuView.setTag(alphaAnim);
                            }
                        }
                        statusImage.setImageResource(R.drawable.fy_dalroza_kai);

                    } else {
                        fuLayout.hideGuoQiTip();
                        guoQiShown = false;
                        huafuImage.setVisibility(View.GONE);
                        pendingHighLight = false;
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.stopLiuShi();
                            fineFuLayout.upDataMg(0);
                        } else {
                            fuView.setBackgroundResource(0);
                            ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                            if (alphaAnim != null) {
                                alphaAnim.cancel();
                                fuView.setAlpha(1.0f);
                            }
                        }
                        statusImage.setImageResource(R.drawable.fy_dalroza_kai);
                    }

                    //超过380天
                    if (currentTime - lastTim <= 32832000000L) {
                        // Within 380 days of lastTime the lapsed tip is hidden. Beyond that the
                        // pulse stops and the lapsed tip replaces the expired one, without
                        // changing the background set above.
                        fuLayout.hideShiXiaoTip();
                        shiXiaoShown = false;
                    } else {
                        if (fuType == 7 && (fuIndex == 3 || fuIndex == 6 || fuIndex == 7 || fuIndex == 9) && fineFuLayout != null) {
                            fineFuLayout.stopLiuShi();
                        } else {
                            ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                            if (alphaAnim != null) {
                                alphaAnim.cancel();
                                fuView.setAlpha(1.0f);
                            }
                        }
                        fuLayout.hideGuoQiTip();
                        guoQiShown = false;
                        fuLayout.showShiXiaoTip();
                        shiXiaoShown = true;
                    }
                }
            }

            // Every update points preOptionView at the whole carousel, which the preoption save
            // then captures.
            preOptionView = fuLayout;
        }

        /**
         * Returns null for an empty group or for a position past the list, such as the end view.
         */
        @Override
        public DalroZa getItem(int position) {
            DalroZa fu = null;
            if (currentFu != null && currentFu.list != null && currentFu.list.size() > 0) {
                if (currentFu.list.size() > position) {
                    fu = currentFu.list.get(position);
                }
            }
            return fu;
        }
    }

    /**
     * 显示当前的详情
     *
     * @param fu           当前灵符
     * @param cmd          1 时显示当前灵符的图片，否则显示 child 的图片
     * @param child        被点击的多符子视图
     * @param fiveFuIndex  被点击的子灵符索引
     */
    public final void showFuDetailDialog(final int position, final DalroZa fu, int cmd, View child, int fiveFuIndex) {
        // Shows one item in a near-full-screen dialog that closes on any tap. The label and timing
        // come from the adapter item at position; the fu argument only records which child was
        // tapped. The time rules match onUpdateView but only change this dialog's views, apart
        // from the lapsed tip in the qingfu case.
        final Dialog dialog = new Dialog(this, oms.mmc.R.style.OMSMMCDialog);
        View v = LayoutInflater.from(this).inflate(R.layout.fy_layout_fu_item3, null);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setContentView(v);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Display mDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // Both width and height lose 29 dp, about 87 px each at density 3.
        lp.width = mDisplay.getWidth() - AlbumUtils.dipTopx(this, 29f);
        lp.height = mDisplay.getHeight() - AlbumUtils.dipTopx(this, 29f);
        dialog.getWindow().setAttributes(lp);

        DalroZa selfDalroZa = ((FuAdapter) fuLayout.getAdapter()).getItem(position);
        FuView fuView = (FuView) ViewUtils.findView(v, R.id.fy_fu_item_fuview);

        fuRootLayout = (RelativeLayout) v.findViewById(R.id.vRlFu);
        // Saves the dialog's fu area, hiding the tapped button during the capture.
        v.findViewById(R.id.fy_fu_item_preoption).setOnClickListener((optionView) -> {
            optionView.setVisibility(View.GONE);
            saveWithStoragePermission(fuRootLayout, (result) -> optionView.setVisibility(View.VISIBLE));
        });
        final ImageView fuImage = (ImageView) ViewUtils.findView(v, R.id.fu_bg);
        fuView.setFontSize(2.0f);

        ImageView light = (ImageView) ViewUtils.findView(v, R.id.fy_fu_item_bcklight);

        ShapeFlowView flowView = (ShapeFlowView) ViewUtils.findView(v, R.id.fy_fu_item_flow);

        // cmd 1 shows the group image; any other cmd decodes the tapped child's drawable and
        // processes it.
        if (cmd == 1) {
            if (fuBitmap == null) {
                fuBitmap = DalroZaImageUtils.getDalroZaBitmap(FyDalroZaActivity.this, currentFu);
            }
            if (fuBitmap != null) {
                fuView.setImageBitmap(fuBitmap);
            }
        } else {
            fu.fiveFuIndex = fiveFuIndex;
            FiveFuView five = (FiveFuView) child;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), five.fuIMG);
            fuView.setImageBitmap(DalroZaImageUtils.processBitmap(this, bitmap));
        }

        // The label is drawn only when name, time or address is set; an empty label draws nothing.
        if (selfDalroZa.userLabel != null) {
            if (TextUtils.isEmpty(selfDalroZa.userLabel.name) && TextUtils.isEmpty(selfDalroZa.userLabel.time)
                    && TextUtils.isEmpty(selfDalroZa.userLabel.addr)) {
                fuView.setUserLabel(null);
            } else {
                fuView.setUserLabel(selfDalroZa.userLabel);
            }
        } else {
            fuView.setUserLabel(null);
        }


        long currentTime = System.currentTimeMillis();
        Long startTime = selfDalroZa.firstBuyTime;
        Long lastTim = selfDalroZa.lastTime;
        Long firstKaiGuang = selfDalroZa.firstKaiGuangTime;
        Long firstJiaChi = selfDalroZa.firstJiachiTime;
        new StringBuilder().append("[FyDalroZaActivity] 时间过去了")
                .append((currentTime - selfDalroZa.lastTime) / 24L / 60L / 60L / 1000L).append("天");
        new StringBuilder().append("[FyDalroZaActivity] 加持时间剩余")
                .append((selfDalroZa.jiachiNumber * 5184000 * 1000L - currentTime + firstJiaChi) / 24L / 60L / 60L / 1000L)
                .append("天");
        if (selfDalroZa.isJiachi()) {

            fuImage.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
            // 请符后未满60天加持时，补足开光（15天）与加持（45天）的等待时间
            long extraTime = 0L;
            // Same extra-time rule as onUpdateView; for example, kaiguang on day 5 and first
            // jiachi on day 20 give 40 extra days.
            if (firstJiaChi - startTime < 5184000000L) {
                long kaiGuangExtra = firstKaiGuang - startTime >= 1296000000L ? 0L
                        : 1296000000L - (firstKaiGuang - startTime);
                extraTime = kaiGuangExtra + (firstJiaChi - firstKaiGuang >= 3888000000L ? 0L
                        : 3888000000L - (firstJiaChi - firstKaiGuang));
            }
            //过期
            if (currentTime - firstJiaChi > selfDalroZa.jiachiNumber * 5184000000L + extraTime
                    && currentTime - lastTim > 5184000000L + extraTime) {
                ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                if (alphaAnim == null) {
                    alphaAnim = ObjectAnimator.ofFloat(fuView, "alpha", new float[]{0.65F, 1.0F, 0.65F}).setDuration(2000L);
                    alphaAnim.setRepeatMode(2);
                    alphaAnim.setRepeatCount(-1);
                }
                if (!alphaAnim.isRunning()) {
                    alphaAnim.start();
                    fuView.setTag(alphaAnim);
                }

                fuView.setBackgroundResource(R.drawable.fy_flxt_bg_red);
            } else {
                ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                if (alphaAnim != null) {
                    alphaAnim.cancel();
                    fuView.setAlpha(1.0f);
                }
                fuImage.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                fuView.setBackgroundResource(0);
            }

            // Same window as onUpdateView: 365 days plus jiachiNumber × 60 days plus the extra
            // time since the last step.
            if (currentTime - lastTim <= 31536000000L + selfDalroZa.jiachiNumber * 5184000000L + extraTime) {
                flowView.setVisibility(View.VISIBLE);
                if (!flowView.hasEntity()) {
                    List<ShapeEntity> list = new ArrayList<ShapeEntity>();
                    for (int i = 0; i < 30; i++) {
                        list.add(new FlowShapeEntity(Math.random() * 40.0, v));
                    }
                    flowView.setShapeEntity(list);
                }
                flowView.start();
                light.setVisibility(View.VISIBLE);
                ObjectAnimator lightAnim = (ObjectAnimator) light.getTag();
                if (lightAnim == null) {
                    lightAnim = ObjectAnimator.ofFloat(light, "alpha", new float[]{0.0f, 1.0f, 0f}).setDuration(6000L);
                    lightAnim.setRepeatMode(2);
                    lightAnim.setRepeatCount(-1);
                    light.setTag(lightAnim);
                }
                lightAnim.start();
            } else {
                light.setVisibility(View.INVISIBLE);
                ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                if (alphaAnim != null) {
                    alphaAnim.cancel();
                    fuView.setAlpha(1.0f);
                }
                flowView.pause();
                flowView.setVisibility(View.INVISIBLE);
            }
        } else if (selfDalroZa.isKaiguang()) {

            fuImage.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
            // 请符后不足15天开光时补足剩余时间
            long extraTime = lastTim - startTime < 1296000000L ? 1296000000L - (lastTim - startTime) : 0L;

            //超过45天
            if (currentTime - lastTim > extraTime + 3888000000L) {
                // Same 45-day expiry plus the kaiguang catch-up as onUpdateView; on expiry the
                // frame switches to the default background.
                fuImage.setBackgroundResource(R.drawable.fy_dalroza_default);
                ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                if (alphaAnim == null) {
                    alphaAnim = ObjectAnimator.ofFloat(fuView, "alpha", new float[]{0.65F, 1.0F, 0.65F}).setDuration(2000L);
                    alphaAnim.setRepeatMode(2);
                    alphaAnim.setRepeatCount(-1);
                }
                if (!alphaAnim.isRunning()) {
                    alphaAnim.start();
                    fuView.setTag(alphaAnim);
                }
                fuView.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
            } else {
                fuImage.setBackgroundResource(R.drawable.fy_dalroza_bck_jia);
                fuView.setBackgroundResource(0);
                ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                if (alphaAnim != null) {
                    alphaAnim.cancel();
                    fuView.setAlpha(1.0f);
                }
            }

            if (currentTime - lastTim <= 35424000000L + extraTime) {
                light.setVisibility(View.VISIBLE);
                ObjectAnimator lightAnim = (ObjectAnimator) light.getTag();
                if (lightAnim == null) {
                    lightAnim = ObjectAnimator.ofFloat(light, "alpha", new float[]{0.0f, 1.0f, 0f}).setDuration(6000L);
                    lightAnim.setRepeatMode(2);
                    lightAnim.setRepeatCount(-1);
                    light.setTag(lightAnim);
                }
                lightAnim.start();
            } else {
                light.setVisibility(View.INVISIBLE);
                ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                if (alphaAnim != null) {
                    alphaAnim.cancel();
                    fuView.setAlpha(1.0f);
                }
            }
        } else if (selfDalroZa.isQingfu()) {

            // The purchase time falls back to lastTime when unset, as in onUpdateView.
            Long firstBuy = startTime == 0L ? lastTim : startTime;

            //超过15天
            if (currentTime - firstBuy > 1296000000L) {
                fuView.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
                ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                if (alphaAnim == null) {
                    alphaAnim = ObjectAnimator.ofFloat(fuView, "alpha", new float[]{0.65F, 1.0F, 0.65F}).setDuration(2000L);
                    alphaAnim.setRepeatMode(2);
                    alphaAnim.setRepeatCount(-1);
                }
                if (!alphaAnim.isRunning()) {
                    alphaAnim.start();
                    fuView.setTag(alphaAnim);
                }
            } else {
                fuView.setBackgroundResource(0);
                ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                if (alphaAnim != null) {
                    alphaAnim.cancel();
                    fuView.setAlpha(1.0f);
                }
            }

            //超过380天
            if (currentTime - lastTim <= 32832000000L) {
                // Unlike the rest of the dialog, this line changes the page's lapsed tip and its
                // flag.
                fuLayout.hideShiXiaoTip();
                shiXiaoShown = false;
            } else {
                ObjectAnimator alphaAnim = (ObjectAnimator) fuView.getTag();
                if (alphaAnim != null) {
                    alphaAnim.cancel();
                    fuView.setAlpha(1.0f);
                }
            }
        }

        dialog.show();
    }

    /**
     * GuideListener callback that shows the guide view passed in.
     */
    @Override
    public void show(HighLightView view) {
        view.show();
    }

    /**
     * Created with the activity object, before onCreate runs; both the storage and the wallpaper
     * permission requests go through it.
     */
    public RequestPermissionLauncher permissionLauncher = new RequestPermissionLauncher(this);
}
