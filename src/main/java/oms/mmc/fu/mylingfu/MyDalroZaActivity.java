/*
 * Shows the user's paid items in a vertical list, with duplicates by fuId removed, or an
 * empty-state view when there are none. Tapping an item or its status button opens
 * FyDalroZaActivity for a result, with a different action command for each. The hua-fu button asks
 * for confirmation, then launches directly when the first user label has a non-blank name, or else
 * goes through a verify dialog and a one- or two-step sign dialog whose input is uploaded before
 * launching. Every activity result reloads the list, and needsRefresh makes leaving by back or the
 * top-left control call notifyUpdate on the shared data manager. onCreate must run initView before
 * initData, because initData uses the views that initView looks up.
 */
package oms.mmc.fu.mylingfu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.unlock.StatusBarUtils;

import app.fu.constant.DadePluginManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oms.mmc.fu.FyBaseActivity;
import oms.mmc.fu.FyDalroZaActivity;
import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.view.EditBySpaceLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.fu.view.LunarDatePicker;
import com.velviria.alg.lunar.Lunar;
import oms.mmc.util.ViewUtils;
import oms.mmc.widget.CommonDialog;

import org.json.JSONObject;

import app.lunar.LunarCalendarUtil;

import fudata.DalroZaDataManager;

import dade.fu.FuOrderManager;

import fu.dialog.LunarDatePickerDialog;
import fu.dialog.VerifyDialog;

import app.util4.DalroZaImageUtils;
import app.util4.DiaoActionHandler;
import app.util4.UserLabelManager;
import app.util4.DalroZaNavigator;
import app.util4.DalroZaPreferences;

import callback.DailyDataCallback;

import httperror.ApiError;

public class MyDalroZaActivity extends FyBaseActivity implements View.OnClickListener,
        MyLingFySourceAdapter.DalroZaClickListener {

    /**
     * Request code for both FyDalroZaActivity launches; onActivityResult ignores it and reloads
     * for any request.
     */
    public static final int REQUEST_CODE = 234;

    public DalroZaDataManager dalroZaManager;
    public RecyclerView recyclerView;
    public MyLingFySourceAdapter adapter;
    public TextView emptyView;
    public ImageView topRightIcon, topLeftIcon;
    public View topLeftLayout;
    /**
     * List from the first load in initData; reloadData compares sizes against it but never
     * replaces it.
     */
    public List<DalroZa> dalroZaList;

    /**
     * Set only by reloadData and never cleared, so once a count change is seen, any later exit by
     * back or the top-left control notifies the manager.
     */
    public boolean needsRefresh;


    /**
     * Forwards the click to the plugin's configured event handler and does nothing when no handler
     * is set.
     */
    public static void dispatchTopMenuClick(View v) {
        if (DadePluginManager.getInstance().getAppConfig().getDaDeEventHandle() != null){
            DadePluginManager.getInstance().getAppConfig().getDaDeEventHandle().clickMyLfTopMenu(v);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_fu_my_dalroza);
        initView();
        initData();
    }


    /**
     * Has an effect only on API 35 and above. The listener is attached to the recycler view but
     * also pads the title container. The list gets left, right and bottom navigation-bar insets
     * with no top padding. The title gets the status-bar top inset, and a bottom padding of half
     * of 1.5 times the status-bar height: a 48px status bar gives 72, then 36. The insets are
     * returned unconsumed.
     */
    private void applyWindowInsets(FyTitleView titleView){
        if (Build.VERSION.SDK_INT >= 35){
            ViewCompat.setOnApplyWindowInsetsListener(recyclerView, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                    Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(navInsets.left, 0, navInsets.right, navInsets.bottom);
                    int statusBarHeight = StatusBarUtils.getStatusBarHeight(MyDalroZaActivity.this);
                    int titleContainerHeight = (int) (statusBarHeight * 1.5);
                    titleView.getContainer().setPadding(navInsets.left, statusInsets.top, navInsets.right, titleContainerHeight/2);
                    return insets;
                }
            });
        }
    }

    private void initView() {
        FyTitleView titleView = (FyTitleView) findViewById(R.id.fy_fu_my_dalroza_title_view);

        topLeftLayout = titleView.getTopLeftLayout();
        topLeftLayout.setOnClickListener(this);
        topLeftIcon = titleView.getTopLeftView();
        topLeftIcon.setOnClickListener(this);

        titleView.setupTopTitleImage(R.drawable.fy_dade_top_menu2, true);
        topRightIcon = titleView.getTopRightView();
        topRightIcon.setOnClickListener(this);
        // When launched with isComeFromDaDe set to true, the right icon is hidden, so its branch
        // in onClick cannot fire.
        boolean isFromDadeConfig = getIntent().getBooleanExtra("isComeFromDaDe", false);
        if (isFromDadeConfig){
            topRightIcon.setVisibility(View.GONE);
        }else {
            titleView.setupTopRightViewWithSmall(R.drawable.fy_dade_title);
        }

        emptyView = (TextView) findViewById(R.id.fy_my_dalroza_non_qing);
        emptyView.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.fyMyDalroZaRecyclerView);

        // The extra menu is optional in the layout, so the null check keeps layouts without it
        // working.
        View topExtraMenu = findViewById(R.id.fy_fu_my_top_extra_menu);
        if (topExtraMenu != null){
            topExtraMenu.setOnClickListener((view) -> {
                dispatchTopMenuClick(view);
            });
        }

        applyWindowInsets(titleView);
    }

    private void initData() {
        dalroZaManager = DalroZaDataManager.getInstance(getApplicationContext());


        // The application context is used for the layout manager; only the vertical orientation is
        // configured here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new MyLingFySourceAdapter();
        adapter.setDalroZaStatusClickListener(this);

        // removeSimple always returns a new list, so the result is never null; an empty list
        // selects the empty-state branch.
        List<DalroZa> all = DalroZaImageUtils.getAllPayedDalroza(getApplicationContext());
        dalroZaList = removeSimple(all);
        if (dalroZaList == null || dalroZaList.size() <= 0) {
            ((View) emptyView.getParent()).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // The one-time manager refresh happens only when the first load has items.
            refreshOnFirstLoad();

            adapter.setDalroZaSource(dalroZaList);
            // The adapter is attached to the recycler view only in this branch, while reloadData
            // updates the same adapter instance.
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void onFuItemClick(DalroZa fu) {
        // Opens the detail screen with action command -2. onStatusButtonClick sends the same
        // extras with command 1.
        Intent intent = new Intent(MyDalroZaActivity.this, FyDalroZaActivity.class);
        intent.putExtra("ext_data", fu.getType());
        intent.putExtra("ext_data_1", fu.getId());
        intent.putExtra("isComeFromMyDalroZa", true);
        // This launch and the one from the status button differ only in myDalroZaActionCmd.
        intent.putExtra("myDalroZaActionCmd", -2);
        intent.putExtra("myDalroZaId", fu.getFuId());
        startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    public void onHuaFuButtonClick(final DalroZa fu) {
        // The click is reported before the dialog, so it counts even if the user cancels.
        DiaoActionHandler.onMyDalroZaHuaFuClick(getApplicationContext());
        final DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both dialog buttons share this listener, so only the positive button continues.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    startFuOrVerify(fu);
                }
            }
        };
        AlertDialog dialog = createConfirmDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_6,
                R.string.fy_base_ok, R.string.fy_base_cancel, onClickListener);
        dialog.show();
    }

    @Override
    public void onStatusButtonClick(DalroZa fu) {
        // Expired items do nothing on a status click; no message is shown.
        if (DalroZa.isExpired(fu)){ //如果是已过期的灵符，直接返回
            return;
        }
        Intent intent = new Intent(this, FyDalroZaActivity.class);
        intent.putExtra("ext_data", fu.getType());
        intent.putExtra("ext_data_1", fu.getId());
        intent.putExtra("isComeFromMyDalroZa", true);
        intent.putExtra("myDalroZaActionCmd", 1);
        intent.putExtra("myDalroZaId", fu.getFuId());
        startActivityForResult(intent, REQUEST_CODE);
    }



    public final void startFuOrVerify(DalroZa fu) {
        // Opens the verify dialog when there is no label, no name, or a name of only spaces (for
        // example "  " trims to empty). Otherwise it starts hua-fu directly with the existing
        // label.
        if (fu.userLabel == null || fu.userLabel.name == null || fu.userLabel.name.trim().isEmpty()) {
            showVerifyDialog(fu);
        } else {
            DalroZaNavigator.launchHuaFuForResult(MyDalroZaActivity.this, fu.getType(), fu.getId(),
                    fu.getFuId());
        }
    }

    public final void reloadData() {
        List<DalroZa> all = DalroZaImageUtils.getAllPayedDalroza(getApplicationContext());
        all = removeSimple(all);

        // dalroZaList is never replaced after the first load, so this compares the current count
        // with the initial count. Any difference makes leaving the screen notify the data manager.
        if (dalroZaList != null && all != null && all.size() != dalroZaList.size()) {
            needsRefresh = true;
        }
        // A non-empty reload swaps the adapter's source and shows the list. An empty one shows the
        // empty state. When the adapter is null and items exist, the views are left as they are.
        if (all != null && all.size() > 0 && adapter != null) {
            adapter.setDalroZaSource(all);
            adapter.notifyDataSetChanged();

            ((View) emptyView.getParent()).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else if (all != null && all.size() == 0) {
            ((View) emptyView.getParent()).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Validates the open sign dialog and stores its fields into the label. The checks run in
     * order: name over 4 characters, address over 16, then empty name or time, and each failure
     * shows a toast and keeps the dialog open. For the type 7, id 4 item, jiaRen is written from
     * the extra layout before the empty check, so it is stored even when that check later fails.
     */
    public final void saveUserLabel(final DalroZa fu, final CommonDialog dialog, int action) {
        View layout = dialog.getContent();

        EditText nameEdit = (EditText) ViewUtils.findView(layout, R.id.fy_fu_qianming_edit_name);
        TextView timeText = (TextView) ViewUtils.findView(layout, R.id.fy_fu_qianming_text_time);
        EditText addrEdit = (EditText) ViewUtils.findView(layout, R.id.fy_fu_qianming_edit_addr);
        EditText wishEdit = (EditText) ViewUtils.findView(layout, R.id.fy_fu_qianming_edit_wish);

        String name = nameEdit.getText().toString().trim();
        String time = timeText.getText().toString().trim();
        String addr = addrEdit.getText().toString().trim();
        String wish = wishEdit.getText().toString().trim();
        if (name.length() > 4) {
            Toast.makeText(getApplicationContext(), R.string.fy_dalroza_qianming_notice_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (addr.length() > 16) {
            Toast.makeText(getApplicationContext(), R.string.fy_dalroza_qianming_notice_addr, Toast.LENGTH_SHORT).show();
            return;
        }
        if (fu.getType() == 7 && fu.getId() == 4) {
            EditBySpaceLayout spaceLayout = (EditBySpaceLayout) ViewUtils.findView(layout, R.id.jiaren);
            fu.userLabel.jiaRen = spaceLayout.toString();
        }

        if (name.isEmpty() || time.isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.fy_dalroza_qianming_notice_tip,
                    Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The first dialog fills fu.userLabel, and the second fills fu.userLabel.next. The
            // second dialog is opened only from the branch below, after next was found non-null.
            if (action == DADE_SHOW_SIGN_DIALOG) {//第一次写
                fu.userLabel.name = name;
                fu.userLabel.time = time;
                fu.userLabel.addr = addr;
                fu.userLabel.wish = wish;
            } else if (action == DADE_SHOW_SIGN_DIALOG2) { // 写第二次
                UserLabel u = fu.userLabel.next;
                u.name = name;
                u.time = time;
                u.addr = addr;
                u.wish = wish;
            }

            // A label with a next entry chains into the second dialog after the first one.
            // Otherwise the data is uploaded, and the dialog stays open until the upload succeeds.
            if (fu.userLabel.next != null && action == DADE_SHOW_SIGN_DIALOG) {//需接着填写第二个表时
                dialog.dismiss();
                showSignDialog(fu, DADE_SHOW_SIGN_DIALOG2);
            } else {
                uploadLabelInfo(fu, dialog);
            }
        }
    }

    /**
     * Action value for the first sign dialog; it prefills from saved preferences.
     */
    private final static int DADE_SHOW_SIGN_DIALOG = 1; // 第一次 dialog

    /**
     * Action value for the second sign dialog; it hides the wish row and tip.
     */
    private final static int DADE_SHOW_SIGN_DIALOG2 = 2; // 第二次 dialog

    public final void showSignDialog(final DalroZa fu, final int action) {
        // Returns silently when there is no item or label, so no dialog appears.
        if (fu == null || fu.userLabel == null) {
            return;
        }

        final CommonDialog commonDialog = new CommonDialog(this, R.style.FyQianMingDialog);
        commonDialog.setButton(R.string.fy_base_ok, R.string.fy_base_cancel, new CommonDialog.ButtonListener() {
            @Override
            public void onConfirm(View v) {
                saveUserLabel(fu, commonDialog, action);
            }

            @Override
            public void onCancel(View v) {
                commonDialog.dismiss();
            }

            @Override
            public void onNeutral(View v) {

            }
        });

        //在家人平安符的时候加载一个新的Layout
        if (fu.getType() == 7 && fu.getId() == 4) {
            // The type 7, id 4 item uses a second layout with an extra EditBySpaceLayout, which
            // saveUserLabel reads by the jiaren id.
            commonDialog.setContent(R.layout.fy_layout_fu_dialog_qianming2);
        } else {
            commonDialog.setContent(R.layout.fy_layout_fu_dialog_qianming);
        }

        // Not cancelable, so the dialog closes only through its cancel button, the chaining to the
        // second dialog, or a successful upload.
        commonDialog.setCancelable(false);
        View layout = commonDialog.getContent();

        TextView nameLabel = (TextView) ViewUtils.findView(layout, R.id.fy_fu_qianming_label_name);
        TextView timeLabel = (TextView) ViewUtils.findView(layout, R.id.fy_fu_qianming_label_time);
        TextView addrLabel = (TextView) ViewUtils.findView(layout, R.id.fy_fu_qianming_label_addr);
        TextView wishLabel = (TextView) ViewUtils.findView(layout, R.id.fy_fu_qianming_label_wish);

        final EditText nameEdit = (EditText) ViewUtils.findView(layout, R.id.fy_fu_qianming_edit_name);
        final TextView timeText = (TextView) ViewUtils.findView(layout, R.id.fy_fu_qianming_text_time);
        final EditText addrEdit = (EditText) ViewUtils.findView(layout, R.id.fy_fu_qianming_edit_addr);
        final EditText wishEdit = (EditText) ViewUtils.findView(layout, R.id.fy_fu_qianming_edit_wish);

        // With no name label, the name row is hidden. saveUserLabel still requires a non-empty
        // name, which can then come only from the prefill below.
        if (!TextUtils.isEmpty(fu.userLabel.labelName)) {
            nameLabel.setText(fu.userLabel.labelName);
        } else {
            nameLabel.setVisibility(View.GONE);
            nameEdit.setVisibility(View.GONE);
        }
        timeLabel.setText(fu.userLabel.labelTime);
        addrLabel.setText(fu.userLabel.labelAddr);
        wishLabel.setText(fu.userLabel.labelWish);

        // Fields are cleared before any prefill, so the second dialog starts blank even though it
        // reuses the same layout ids.
        nameEdit.setText("");
        timeText.setText("");
        addrEdit.setText("");
        wishEdit.setText("");

        switch (action) {
            case DADE_SHOW_SIGN_DIALOG:
                // The saved message is comma-separated as name, year, 1-based month, day, hour and
                // optional address. For example, "A,1990,5,12,8,B" gives name A, a calendar on 12
                // May 1990 at hour 8, and address B. The time is set only with at least 5 parts,
                // and minutes and seconds keep the current values. A non-numeric part makes
                // parseInt throw.
                String addr = DalroZaPreferences.GetUserMessage(getApplicationContext());
                if (addr != null && !addr.isEmpty()) {
                    String[] messages = addr.split(",");
                    Calendar calendar = Calendar.getInstance();
                    if (messages.length >= 2 && messages.length >= 5) {
                        calendar.set(Calendar.YEAR, Integer.parseInt(messages[1]));
                        calendar.set(Calendar.MONTH, Integer.parseInt(messages[2]) - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(messages[3]));
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(messages[4]));
                        timeText.setText(formatCyclicalTime(calendar));
                        timeText.setTag(calendar);
                    }
                    nameEdit.setText(messages[0]);
                    if (messages.length > 5) {
                        addrEdit.setText(messages[5]);
                    }
                }
                break;

            case DADE_SHOW_SIGN_DIALOG2:
                // The second dialog hides the wish input row and its tip, so wish stays empty for
                // the second label.
                ViewGroup viewGroup = (ViewGroup) wishEdit.getParent();
                viewGroup.setVisibility(View.GONE);

                View view = layout.findViewById(R.id.fy_fu_qianming_wish_tip);
                view.setVisibility(View.GONE);
                break;
        }

        // The picker's month is 1-based and is converted to Calendar's 0-based month. The calendar
        // is kept as the tag, but saveUserLabel reads only the formatted text.
        final LunarDatePickerDialog datePickerDialog = new LunarDatePickerDialog(this, 0, new LunarDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(LunarDatePicker view, int cyclicalYear, int year, int month, int day, int hour, String lunarDay) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                timeText.setTag(calendar);
                String glancier = formatCyclicalTime(calendar);
                timeText.setText(glancier);
            }
        });

        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });

        commonDialog.show();
    }

    /**
     * Converts the solar date to lunar, then builds a text from the cyclical year, month, day and
     * hour indices. Each index is formatted by Lunar.getCyclicalString and followed by the
     * matching year, month, day or hour suffix string.
     */
    private String formatCyclicalTime(Calendar calendar) {
        Lunar lunar = LunarCalendarUtil.solarToLundar(calendar);

        int yearCyclical = lunar.getCyclicalYear();
        int monthCyclical = lunar.getCyclicalMonth();
        int dayCyclical = lunar.getCyclicalDay();
        int timeCyclical = lunar.getCyclicalTime();
        Context context = getApplicationContext();
        String annual = Lunar.getCyclicalString(context,yearCyclical);
        String lunarMonth = Lunar.getCyclicalString(context, monthCyclical);
        String lunarDay = Lunar.getCyclicalString(context, dayCyclical);
        String lunarHour = Lunar.getCyclicalString(context, timeCyclical);

        return annual + getString(R.string.fy_year) + lunarMonth
                + getString(R.string.fy_month) + lunarDay
                + getString(R.string.fy_day) + lunarHour
                + getString(R.string.fy_hour);

    }

    public final void showVerifyDialog(final DalroZa fu) {
        // The continue button launches hua-fu with no label data, and the write button opens the
        // first sign dialog.
        VerifyDialog dialog = new VerifyDialog(getActivity());
        dialog.setVerifyDialogClickListener(new VerifyDialog.VerifyDialogClickListener() {
            @Override
            public void onContinueButtonClick() {
                DalroZaNavigator.launchHuaFuForResult(MyDalroZaActivity.this, fu.getType(), fu.getId(),
                        fu.getFuId());
            }

            @Override
            public void onWriteInfoButtonClick() {
                showSignDialog(fu, DADE_SHOW_SIGN_DIALOG);
            }
        });
        dialog.show();
    }

    public final void uploadLabelInfo(final DalroZa fu, final CommonDialog dialog) {
        // On a network error only a toast is shown, and the sign dialog stays open for another
        // try.
        UserLabelManager.getInstance().uploadOneInfo(getApplicationContext(), fu, new DailyDataCallback<JSONObject>() {
            @Override
            public void onError(ApiError error) {
                super.onError(error);
                Toast.makeText(getApplicationContext(), R.string.fy_network_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(JSONObject obj) {
                super.onSuccess(obj);

                // A code of 1 stores the label locally under the item's fuId, closes the dialog,
                // notifies the manager and launches hua-fu. Any other code shows the server's msg
                // text.
                if (obj.optInt("code") == 1) {
                    FuOrderManager.putUserLabel(getApplicationContext(), fu.userLabel, fu.getFuId());
                    dialog.dismiss();
                    dalroZaManager.notifyUpdate();
                    DalroZaNavigator.launchHuaFuForResult(getActivity(), fu.getType(), fu.getId(),
                            fu.getFuId());
                } else {
                    Toast.makeText(getApplicationContext(), obj.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 去除重复项
     */

    public List<DalroZa> removeSimple(List<DalroZa> list) {// 返回没有相同项的lingFulist

        // Keeps the first item for each fuId in the original order. A HashSet holds a single null,
        // so only the first item with a null fuId is kept. An empty input gives an empty list.
        List<DalroZa> dadeList = new ArrayList<DalroZa>();
        Set<String> ids = new HashSet<String>();

        for (DalroZa dalroZa : list) {
            if (!ids.contains(dalroZa.fuId)) {
                ids.add(dalroZa.fuId);
                dadeList.add(dalroZa);
            }
        }
        return dadeList;
    }

    private AlertDialog createConfirmDialog(int titleRes, int messageRes, int okRes, int cancelRes, DialogInterface.OnClickListener onClickListener) {
        // The same listener is attached to both buttons; callers check which to tell them apart.
        return new AlertDialog.Builder(this)
                .setMessage(messageRes)
                .setTitle(titleRes)
                .setNegativeButton(cancelRes, onClickListener)
                .setPositiveButton(okRes, onClickListener)
                .create();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, including a cancelled result.
        reloadData();
    }

    @Override
    public void onBackPressed() {
        // Notifies only when reloadData saw a count change; otherwise back just closes the screen.
        if (dalroZaManager != null && needsRefresh) {
            dalroZaManager.notifyUpdate();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == topRightIcon) {
            // The right icon and the empty view both open the choice screen with argument 5 and
            // finish without notifying the manager. Only the top-left exit applies needsRefresh.
            DalroZaNavigator.launchDalroZaChoice(getApplicationContext(), 5);
            finish();
        } else if (v == topLeftLayout || v == topLeftIcon) {
            if (dalroZaManager != null && needsRefresh) {
                dalroZaManager.notifyUpdate();
            }
            finish();
        } else if (v == emptyView){
            DalroZaNavigator.launchDalroZaChoice(getApplicationContext(), 5);
            finish();
        }
    }

    /**
     * 现在只有第一次打开加载数据的时候需要刷新一次
     */
    public final void refreshOnFirstLoad() {
        // The first-load flag is cleared only after notifyUpdate runs. With a null manager it
        // stays set, and a later first load tries again.
        if (DalroZaPreferences.isFirstToLoadDingDan(MyDalroZaActivity.this)) {
            if (dalroZaManager != null) {
                dalroZaManager.notifyUpdate();
                DalroZaPreferences.saveFirstToLoadDingDan(MyDalroZaActivity.this, false);
            }
        }
    }
}
