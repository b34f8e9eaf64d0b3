/*
 * Opens SettingPopup over an activity's decor view with two items and the second one preselected,
 * then checks that only that row is marked with a drawable. A click on a row is expected to hand
 * its position to the constructor callback and to dismiss the popup window.
 */
package ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.velviria.almanac.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingPopupTest {

    @Test
    public void marksTheSelectedItemAndReportsTheClickedOneThenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        SettingPopup popup = new SettingPopup(activity, new String[]{"周一", "周日"}, (p, position) -> clicked.add(position));
        // The decor view of a set-up activity serves as the anchor the popup needs in order to
        // show.
        View anchor = activity.getWindow().getDecorView();

        popup.show(anchor, 1);

        assertTrue(popup.popupWindow.isShowing());
        ListView list = popup.listView;
        // Rows come straight from the adapter, so the check does not depend on the ListView having
        // laid them out.
        View first = popup.adapter.getView(0, null, list);
        View second = popup.adapter.getView(1, null, list);
        assertNull(((ImageView) first.findViewById(R.id.list_item_select_imageview)).getDrawable());
        assertNotNull(((ImageView) second.findViewById(R.id.list_item_select_imageview)).getDrawable());

        // Calls the item-click handler directly, as a tap on row 1 would, with an id argument of
        // 1.
        popup.onItemClick(list, second, 1, 1);

        assertEquals(1, clicked.size());
        assertEquals(Integer.valueOf(1), clicked.get(0));
        assertFalse(popup.popupWindow.isShowing());
    }
}
