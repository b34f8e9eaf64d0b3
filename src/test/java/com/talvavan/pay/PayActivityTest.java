/*
 * Drives the pay page end to end under the app's application class. A talisman page started
 * through QiFuMainService launches the pay activity for a result. The tests check the pay point,
 * channels, coupons and failure handling shown by its PayFragment. waitFor mixes real sleeps with
 * main-looper time, while idle only runs main-looper work. Tests close their activities innermost
 * first, and the signed-in test logs out in a finally block so later tests run as a guest.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.coupon.PayCouponFragment;
import com.talvavan.pay.model.PayParams;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.talvavan.login.http.LoginConverter;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import account.AccountManager;
import almanac.pay.PayLauncher;
import dade.fu.FuOrderManager;
import app.evlenix.QiFuMainService;
import app.testing.LoopbackScreens;
import oms.mmc.app.almanac_inland.ApplicationInitUtils;
import oms.mmc.fu.FyDalroZaActivity;
import pay.ConfirmDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pay page: 请符 on a talisman opens it; it shows the pay point the pay server names, offers the channels that can
 * be used here (no WeChat installed: only Alipay), and a payment ends unpaid with the page's own failure prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class PayActivityTest {

    @Rule
    public final LoopbackScreens screens = new LoopbackScreens(false);

    @Before
    public void setUp() {
        // Runs the app's early init on the test application before each test builds activities.
        ApplicationInitUtils.preInit(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 300 rounds of 20 ms real sleep plus 100 ms of looper time, about 6 seconds
        // of real time and 30 seconds of looper clock, and stops once the condition holds. The
        // condition is checked again at the end, so a timeout fails the test.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        // Ten steps of 500 ms advance the main looper by 5 seconds in all, running posted and
        // delayed main-thread work without any real sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void requestingATalismanShowsThePayPointAndAPaymentEndsUnpaid() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Starts the talisman page from a plain FragmentActivity host; the next line reads the
        // started intent back from the host's shadow, and the page is built from it.
        new QiFuMainService().gotoDalroZa(host.get(), 3);
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        ActivityController<FyDalroZaActivity> fu = Robolectric.buildActivity(FyDalroZaActivity.class, started).setup();
        idle();
        // Tapping the request button starts the pay activity for a result, and its intent is then
        // taken from the talisman page's shadow.
        fu.get().findViewById(oms.mmc.fu.R.id.fy_fu_operation_item_bottom_status_image).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(fu.get()).getNextStartedActivityForResult();

        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, request.intent).setup();
        PayActivity activity = controller.get();
        PayFragment page = activity.payFragment;
        // channelList is set once the pay point and channels have loaded, so the assertions below
        // run on a filled page.
        waitFor(() -> page.channelList != null);

        assertEquals(View.VISIBLE, page.payInfoView.getVisibility());
        assertEquals("天师符 请符", page.nameView.getText().toString());
        assertEquals("¥6", page.priceView.getText().toString());
        // WeChat is not installed, so only Alipay is offered.
        assertEquals(1, page.channelList.size());
        assertEquals("alipay_app", page.channelList.get(0).getMark());

        page.confirmButton.performClick();
        // The payment ends unpaid, and the wait is for the page's failure dialog to be showing.
        waitFor(() -> page.failDialog != null && page.failDialog.isShowing());

        // The order was made and stays unpaid; the page stays open with its failure prompt and reports nothing.
        assertEquals("天师符 请符", page.orderModel.getSubject());
        assertFalse(page.orderModel.isPay());
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.pay_fail_tip),
                ((TextView) dialog.findViewById(R.id.pay_dialog_content)).getText().toString());
        assertFalse(activity.isFinishing());
        // Cancel closes the dialog and leaves the page as it was.
        dialog.findViewById(R.id.pay_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());

        // Leaving the page cancels: the talisman stays unrequested.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Robolectric does not deliver activity results by itself, so the cancel result is handed
        // to the talisman page here, and idle runs whatever it triggers.
        shadowOf(fu.get()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();
        // No talisman order was stored for the cancelled payment.
        assertTrue(FuOrderManager.selectAll(fu.get()).isEmpty());

        controller.pause().stop().destroy();
        fu.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    @Test
    public void aSignedInUserGetsAFittingCouponAndPicksAnotherOnTheCouponPage() throws Exception {
        String token = "{\"accessToken\":\"t-1\"}";
        String user = "{\"userId\":\"u-8\",\"nickName\":\"林\"}";
        // Saves a token and a user through the account handler so the pay page loads as a
        // signed-in user with coupons. The finally block logs out again, because the guest coupon
        // test expects no user.
        AccountManager.getMsgHandler().saveTokenModel(RuntimeEnvironment.getApplication(), token, LoginConverter.convertToToken(token));
        AccountManager.getMsgHandler().saveUserInFo(RuntimeEnvironment.getApplication(), user, LoginConverter.convertToTalvavanUser(user));
        try {
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            new QiFuMainService().gotoDalroZa(host.get(), 3);
            ActivityController<FyDalroZaActivity> fu = Robolectric.buildActivity(FyDalroZaActivity.class,
                    shadowOf(host.get()).getNextStartedActivity()).setup();
            idle();
            fu.get().findViewById(oms.mmc.fu.R.id.fy_fu_operation_item_bottom_status_image).performClick();
            idle();
            Intent payIntent = shadowOf(fu.get()).getNextStartedActivityForResult().intent;

            ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, payIntent).setup();
            PayActivity activity = controller.get();
            PayFragment page = activity.payFragment;
            waitFor(() -> page.couponModel != null);
            // The first of the user's coupons that the price reaches (满50减10 does not) is taken.
            assertEquals(View.VISIBLE, page.couponLayout.getVisibility());
            // With the ¥6 price, 满5减2 takes 2 off, which leaves the ¥4 checked next.
            assertEquals("已选择：满5减2", page.couponTextView.getText().toString());
            assertEquals("实付：¥4", page.finalPriceView.getText().toString());

            page.couponLayout.performClick();
            // Tapping the coupon row opens the coupon page for a result, under the request code
            // checked below.
            ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PayCouponActivity.class.getName(), open.intent.getComponent().getClassName());
            assertEquals(785, open.requestCode);
            ActivityController<PayCouponActivity> couponController = Robolectric.buildActivity(PayCouponActivity.class, open.intent).setup();
            PayCouponActivity couponPage = couponController.get();
            // The wait lasts until the coupon list's adapter holds all three of the user's
            // coupons.
            waitFor(() -> couponPage.couponFragment.adapter != null && couponPage.couponFragment.adapter.getCount() == 3);

            // A coupon the price does not reach is refused and the list stays.
            ListView list = couponPage.couponFragment.listView;
            // Row 0 is the ¥50 coupon; 6 is below 50, so a toast refuses it.
            list.performItemClick(null, 0, 0);
            assertEquals("该优惠券需订单满 ¥50 才能使用", ShadowToast.getTextOfLatestToast());
            assertFalse(couponPage.isFinishing());
            // Row 2 fits, so the coupon page finishes with RESULT_OK and a result intent that the
            // pay page reads below.
            list.performItemClick(null, 2, 2);
            assertTrue(couponPage.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(couponPage).getResultCode());
            // The result is handed over by hand as before. The pay page then shows 满3减1 and 6 − 1
            // = ¥5, with the coupon id c-3.
            shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(couponPage).getResultIntent());

            assertEquals("已选择：满3减1", page.couponTextView.getText().toString());
            assertEquals("实付：¥5", page.finalPriceView.getText().toString());
            assertEquals("c-3", page.selectedCouponId);
            couponController.pause().stop().destroy();
            controller.pause().stop().destroy();
            fu.pause().stop().destroy();
            host.pause().stop().destroy();
        } finally {
            AccountManager.getMsgHandler().logout(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void aPayPointTheServerDoesNotKnowShowsTheRetryStateAndPayingDoesNothing() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PayParams.Products product = new PayParams.Products();
        product.setId("999");
        // Requests the pay point for product id 999 through PayLauncher, which starts the pay page
        // for a result from the host.
        PayLauncher.goToPay(host.get(), PayParams.genPayParams(host.get(), "4", "dadefuyun", "fu", Collections.singletonList(product)));
        Intent intent = shadowOf(host.get()).getNextStartedActivityForResult().intent;

        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
        PayFragment page = controller.get().payFragment;
        // Child 1 of the load-state view is the retry state, and the wait ends once it is visible.
        waitFor(() -> page.payInfoLoadState.getChildAt(1).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, page.payInfoView.getVisibility());
        page.confirmButton.performClick();
        idle();
        // Confirm made no order, and the page stayed open.
        assertEquals(null, page.orderModel);
        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    @Test
    public void aStartWithoutPayParamsClosesThePage() {
        // The intent carries only a from extra and no pay params, so the page finishes during
        // setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("from", "test");
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void theCouponPageOfAGuestShowsNoCouponsInsteadOfLoading() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Starts the coupon page directly, with pay params and a price of 6 under the key the
        // coupon page reads; no user is signed in at this point.
        PayParams params = PayParams.genPayParams(host.get(), "4", "dadefuyun", "fu", Collections.<PayParams.Products>emptyList());
        Intent intent = new Intent(host.get(), PayCouponActivity.class)
                .putExtra("com_velviria_pay_intent_params", params).putExtra(PayCouponFragment.KEY_PRICE, 6f);
        ActivityController<PayCouponActivity> controller = Robolectric.buildActivity(PayCouponActivity.class, intent).setup();
        LoadStateView state = controller.get().couponFragment.loadStateView;
        // Child 0, the loading view, is hidden, and child 1 shows the no-coupon text instead.
        assertEquals(View.GONE, state.getChildAt(0).getVisibility());
        assertEquals(controller.get().getString(R.string.pay_coupon_none), ((TextView) state.getChildAt(1)).getText().toString());
        controller.pause().stop().destroy();
        host.pause().stop().destroy();
    }
}
