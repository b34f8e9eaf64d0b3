/*
 * Defines a minimal CommonAdapter over two strings that tags one view in each row with its item.
 * It then checks that getView inflates a row when given no view, and that it reuses a passed-in
 * row and binds the new item into it.
 */
package ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.velviria.almanac.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.ui.adapter.ViewHolder;

@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    /**
     * convert is the only hook the subclass supplies; the item list and layout id go to the
     * superclass.
     */
    static class TagAdapter extends CommonAdapter<String> {
        TagAdapter(Context context) {
            super(context, Arrays.asList("a", "b"), R.layout.alc_loading_layout);
        }

        @Override
        public void convert(ViewHolder holder, String item) {
            holder.getView(R.id.loading_circle_iv).setTag(item);
        }
    }

    @Test
    public void getViewInflatesTheRowOnceAndRebindsItWhenReused() {
        Context context = RuntimeEnvironment.getApplication();
        TagAdapter adapter = new TagAdapter(context);
        ListView parent = new ListView(context);

        View first = adapter.getView(0, null, parent);
        // Passing the first row as convertView mimics ListView recycling, so the same object must
        // come back with b bound.
        View reused = adapter.getView(1, first, parent);

        assertSame(first, reused);
        assertEquals("b", reused.findViewById(R.id.loading_circle_iv).getTag());
    }
}
