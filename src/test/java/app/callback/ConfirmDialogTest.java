package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.velviria.almanac.base.AlmanacApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class ConfirmDialogTest {

    @Test
    public void deleteConfirmTellsCommentFromReplyAndReportsTheChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Boolean> choices = new ArrayList<>();

        ConfirmDialog.showDeleteConfirm(activity, null, choices::add);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();

        assertEquals("删除评论", dialog.titleView.getText().toString());
        assertEquals("确定删除这条评论吗？", dialog.contentView.getText().toString());
        assertEquals("确定", dialog.confirmView.getText().toString());
        dialog.confirmView.performClick();
        assertFalse(dialog.isShowing());

        ConfirmDialog.showDeleteConfirm(activity, "r1", choices::add);
        ConfirmDialog reply = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除这条回复吗？", reply.contentView.getText().toString());
        reply.cancelView.performClick();

        assertEquals(2, choices.size());
        assertTrue(choices.get(0));
        assertFalse(choices.get(1));
    }
}
