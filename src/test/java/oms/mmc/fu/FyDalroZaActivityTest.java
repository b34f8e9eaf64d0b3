/*
 * Runs the qifu talisman screens against AlmanacApplication with a loopback server rule, after
 * initialising MMKV, Utils and ApplicationInitUtils before each test. QiFuMainService is the entry
 * point: gotoDalroZa starts FyDalroZaActivity for a talisman type, and getMyDalroZaAct gives the
 * 我的灵符 page class. The tests cover the talisman page with nothing requested and the pay round
 * trip, from PayActivity with request code 567 to a reported cancel. They also cover a saved
 * signature date prefilling the next signature form and the empty my-talismans page. The last test
 * checks how LunarDatePickerDialog converts a lunar date in a year without a leap month.
 */
package oms.mmc.fu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayActivity;
import com.talvavan.pay.model.PayParams;
import com.tencent.mmkv.MMKV;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.evlenix.QiFuMainService;
import app.testing.LoopbackScreens;
import app.testing.MainLooperWaitKt;
import dade.fu.FuOrderManager;
import dade.fu.FuTypes;
import fu.dialog.CancelCountDialog;
import fu.dialog.LunarDatePickerDialog;
import kotlin.Unit;
import oms.mmc.app.almanac_inland.ApplicationInitUtils;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.fu.mylingfu.MyDalroZaActivity;
import oms.mmc.fu.view.FuView;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qifu provider opens a talisman's page (灵符操作页) and 我的灵符; with no talisman requested the page
 * shows the talisman to request, its picture and how many people requested it, and requesting it opens the pay
 * page, which never pays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class FyDalroZaActivityTest {

    // the talisman's request count comes from the loopback server
    @Rule
    public final LoopbackScreens screens = new LoopbackScreens(false);

    /**
     * Runs before each test, so every activity below is built after these three initialisations,
     * all against the Robolectric application.
     */
    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        ApplicationInitUtils.preInit(RuntimeEnvironment.getApplication());
    }

    /**
     * Advances the paused main looper ten times by 500 ms, five seconds of simulated time in all,
     * so delayed posts run without any real waiting.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    @Test
    public void theProviderOpensTheTalismanPageAndRequestingNeverPays() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Type 3 is handed on as the ext_data extra, as the next asserts show.
        new QiFuMainService().gotoDalroZa(host.get(), 3);
        // The provider opens the talisman home and then the talisman's page over it.
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(FyDalroZaActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("ext_data", 0));

        ActivityController<FyDalroZaActivity> controller = Robolectric.buildActivity(FyDalroZaActivity.class, started).setup();
        FyDalroZaActivity activity = controller.get();
        // Lets work posted during creation, such as loading the talisman picture, run before the
        // asserts.
        idle();

        assertEquals(3, activity.fuType);
        assertEquals("文昌符", activity.currentFu.fuName);
        assertEquals(0, activity.currentFu.list.size());
        assertTrue(activity.fuLayout.enableEvents());
        assertTrue(((FuView) activity.findViewById(R.id.fy_fu_item_fuview)).getDrawable() instanceof BitmapDrawable);
        // the loopback's count for 文昌符 (fu.json)
        MainLooperWaitKt.waitUntil(() -> Unit.INSTANCE, () -> activity.qingNumberText.getVisibility() == View.VISIBLE);
        // The count is formatted into fy_fu_buy_number, so whole strings are compared, not just
        // the number.
        assertEquals(activity.getString(R.string.fy_fu_buy_number, "4761"), activity.qingNumberText.getText().toString());
        // No talisman is centred, so the status button offers to request one.
        assertNull(activity.selectedFu);
        ImageView status = activity.findViewById(R.id.fy_fu_operation_item_bottom_status_image);
        assertEquals(View.VISIBLE, ((View) status.getParent()).getVisibility());
        // getCreatedFromResId tells which resource the status image was set from, here
        // fy_dalroza_qing.
        assertEquals(R.drawable.fy_dalroza_qing, shadowOf(status.getDrawable()).getCreatedFromResId());

        status.performClick();
        idle();
        // type holds the pay type of the pending operation, QING once a request has started.
        assertEquals(PaymentParams.PayType.QING, activity.type);
        // The request goes through the host pay entry to the pay page, for the talisman's 请符 pay point.
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        // 567 is the request code the pay result must return with; receiveResult below replies to
        // this same intent.
        assertEquals(567, pay.requestCode);
        PayParams params = (PayParams) pay.intent.getSerializableExtra("com_velviria_pay_intent_params");
        // The first product's id must be the first cell of FuTypes.FU_TYPE3_V3, tying the pay
        // point to talisman type 3.
        assertEquals(FuTypes.FU_TYPE3_V3[0][0], params.getProducts().get(0).getId());
        // The pay page reports a cancel: the first cancel shows the cancel dialog, and no order is stored.
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_OK, new Intent().putExtra("pay_status", 4));
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CancelCountDialog);
        // An empty selectAll shows the cancel stored no order in FuOrderManager.
        assertTrue(FuOrderManager.selectAll(activity).isEmpty());
        assertEquals(0, activity.currentFu.list.size());
        controller.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    @Test
    public void aSavedSignatureDatePrefillsTheNextFormInTheSameMonth() {
        // Built straight from an intent with ext_data 3, without going through the provider.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FyDalroZaActivity.class).putExtra("ext_data", 3);
        ActivityController<FyDalroZaActivity> controller = Robolectric.buildActivity(FyDalroZaActivity.class, intent).setup();
        FyDalroZaActivity activity = controller.get();
        idle();
        UserLabel label = new UserLabel();
        label.labelName = "姓名";
        activity.showQianMingDialog(label, 0, false);
        View form = activity.qianMingDialog.getContent();
        Calendar born = Calendar.getInstance();
        born.set(1990, Calendar.JANUARY, 15, 8, 0);
        TextView time = form.findViewById(R.id.fy_fu_qianming_text_time);
        // The form keeps the date as a Calendar in the time view's tag, which is where the
        // prefilled date is read back below; the text only displays it as a lunar date.
        time.setTag(born);
        time.setText(activity.formatLunarDate(born));
        ((EditText) form.findViewById(R.id.fy_fu_qianming_edit_name)).setText("张三");
        // Submitting raises a confirm AlertDialog, and only its positive button completes the
        // save.
        activity.submitQianMing(0, false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Reopening the form for the same label and position must bring back 1990-01-15 in the
        // time view's tag.
        activity.showQianMingDialog(label, 0, false);
        Calendar prefilled = (Calendar) activity.qianMingDialog.getContent().findViewById(R.id.fy_fu_qianming_text_time).getTag();
        assertEquals(1990, prefilled.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, prefilled.get(Calendar.MONTH));
        assertEquals(15, prefilled.get(Calendar.DAY_OF_MONTH));
        controller.pause().stop().destroy();
    }

    @Test
    public void myTalismansShowsTheEmptyStateWithoutRequests() {
        // The service supplies a page class, not an intent, so an empty intent is enough to build
        // it.
        Class<?> page = new QiFuMainService().getMyDalroZaAct();
        ActivityController<?> controller = Robolectric.buildActivity(
                (Class<MyDalroZaActivity>) page, new Intent()).setup();
        MyDalroZaActivity activity = (MyDalroZaActivity) controller.get();
        idle();
        TextView empty = activity.findViewById(R.id.fy_my_dalroza_non_qing);
        // Visibility is set on the empty text's parent, so the parent is what is checked, with the
        // RecyclerView hidden.
        assertEquals(View.VISIBLE, ((View) empty.getParent()).getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void aLunarDateInAYearWithoutALeapMonthIsSetAsThatMonth() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The callback writes into this array so the test can read back the values it received.
        int[] set = new int[3];
        // The listener's year, month and day are the solar date with a 1-based month, so 4 is
        // April.
        LunarDatePickerDialog dialog = new LunarDatePickerDialog(host.get(), 1, (view, type, year, month, day, hour, date) -> {
            set[0] = year;
            set[1] = month;
            set[2] = day;
        });
        // 2024 has no leap month; its lunar 3rd month's 10th day is 18 April.
        dialog.datePicker.updateDate(1, 2024, 3, 10, 8);
        dialog.getContent().findViewById(R.id.fy_fu_dialog_picker_confirm).performClick();
        assertEquals(2024, set[0]);
        assertEquals(4, set[1]);
        assertEquals(18, set[2]);
        host.pause().stop().destroy();
    }
}
