/*
 * Robolectric tests for the dislike dialog. The dialog shows one checkable grid item per string in
 * its "reason" argument, and its confirm button is refused with a toast while nothing is checked.
 * The first test points ApiClient at a LoopbackServer through a system property before showing the
 * dialog, then checks one reason and expects a success toast and a dismissed dialog. tearDown
 * stops that server and clears the property so neither carries into later tests.
 */
package com.velviria.newsmodule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.newsmodule.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import loopback.LoopbackServer;

@RunWith(RobolectricTestRunner.class)
public class YiDianDislikeDialogTest {

    /**
     * Only the first test starts a server; in the second test it stays null, which is why tearDown
     * checks it before stopping.
     */
    private LoopbackServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiClient.API_BASE_SETTING);
    }

    @Test
    public void aReasonMustBePickedBeforeTheDislikeIsSent() throws IOException {
        server = LoopbackServer.start();
        // Set before the dialog is created and shown, so the request made on confirm uses the
        // loopback base.
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // as the news list's delete button opens it
        YiDianDislikeDialog dialog = new YiDianDislikeDialog();
        Bundle bundle = new Bundle();
        // Two reasons, so the grid's adapter reports two items further down.
        bundle.putSerializable("reason", new ArrayList<>(Arrays.asList("看过了", "内容太水")));
        bundle.putString("docId", "d1");
        bundle.putString("ydUserId", "u1");
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "YiDianDislikeDialog");
        // Running the main looper's queued work lets the fragment transaction finish, so getView()
        // is no longer null.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = dialog.getView().findViewById(R.id.YiDianDislike_rlList);
        // Measuring and laying out the grid (600 px wide exactly, up to 800 px tall) makes the
        // RecyclerView create its child rows; without this getChildAt returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 600, 800);
        assertEquals(2, grid.getAdapter().getItemCount());

        View confirm = dialog.getView().findViewById(R.id.YiDianDislike_tvConfirm);
        // Nothing is checked yet, so confirm must only toast and leave the dialog added.
        confirm.performClick();
        assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        ((CheckBox) grid.getChildAt(1).findViewById(R.id.YiDianDislikeItem_checkBox)).setChecked(true);
        // Checking the second row's box leaves only that reason in the adapter's selection, in
        // list order.
        assertEquals(Arrays.asList("内容太水"), dialog.adapter.getDislikeReason());
        confirm.performClick();
        // The reply and the dismissal are handled on the main looper, so it is drained before the
        // toast and isAdded are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("反馈成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void withoutReasonsConfirmAsksForAReasonAndKeepsTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        YiDianDislikeDialog dialog = new YiDianDislikeDialog();
        Bundle bundle = new Bundle();
        // An empty reason list gives a grid with nothing to check, so confirm can only be refused;
        // no server is started because no request is expected.
        bundle.putSerializable("reason", new ArrayList<String>());
        bundle.putString("docId", "d1");
        bundle.putString("ydUserId", "u1");
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "YiDianDislikeDialog");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getView().findViewById(R.id.YiDianDislike_tvConfirm).performClick();
        assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
    }
}
