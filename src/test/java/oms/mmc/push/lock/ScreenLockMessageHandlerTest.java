/*
 * Drives screen-lock module actions through ActionHandler with a ScreenLockMessageHandler
 * attached, then reads back what ScreenLockPushInfoController stores. One push entry (import type
 * 1) and two local entries (import type 2) are dealt under action code 112. The expected store
 * keeps the push entry and only the later local entry, in that order.
 */
package oms.mmc.push.lock;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import action.handler.ActionHandler;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;
import oms.mmc.push.lock.server.iml.ScreenLockPushInfoController;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockMessageHandlerTest {

    /**
     * Builds the action payload; only the import type and the data text vary, so two payloads
     * differ exactly where the assertions look.
     */
    private static String moduleInfo(int importType, String data) {
        return "{\"modulename\":\"com.velviria.core.action.ui.TipDialogActivity\",\"data\":\"" + data
                + "\",\"imageurl\":\"http://127.0.0.1:1/lock.png\",\"importtype\":" + importType + ",\"isopen\":true}";
    }

    @Test
    public void screenLockModuleActionsAreStoredAndALocalOneReplacesTheLastLocal() {
        Application app = RuntimeEnvironment.getApplication();
        ScreenLockAgent.init(app, () -> null, "almanac");
        ActionHandler actionHandler = new ActionHandler();
        actionHandler.setiMessageHandlerBiz(new ScreenLockMessageHandler());

        actionHandler.dealAction(app, "112", moduleInfo(1, "push"));
        actionHandler.dealAction(app, "112", moduleInfo(2, "local1"));
        actionHandler.dealAction(app, "112", moduleInfo(2, "local2"));

        // Trace: the push row stays, local1 is replaced by local2, and two rows remain with the
        // push row first.
        List<ScreenLockPushInfoModel> stored = new ScreenLockPushInfoController().queryAllNoDownloadPushInfo();
        assertEquals(2, stored.size());
        assertEquals(1, stored.get(0).getImportType());
        assertEquals(112, stored.get(0).getActionCode());
        // The whole payload string is stored as the content, not only its data field.
        assertEquals(moduleInfo(1, "push"), stored.get(0).getContent());
        assertEquals(2, stored.get(1).getImportType());
        assertEquals(moduleInfo(2, "local2"), stored.get(1).getContent());
    }
}
