/*
 * Tests ListItemAdapter through a small subclass run under Robolectric. TextAdapter hands the View
 * given to its constructor to the base class, wraps rows in TextHolder, and uses a flag to answer
 * shouldInitData. Each test creates a holder with onCreateViewHolder, binds an item with
 * onBindViewHolder, and then checks what the holder stored and recorded.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.holder.MMCBaseHolder;

@RunWith(RobolectricTestRunner.class)
public class ListItemAdapterTest {

    /**
     * Records every value passed to setData, so a test can tell whether the adapter filled the row
     * and how many times.
     */
    static class TextHolder extends MMCBaseHolder<String> {
        final List<String> shown = new ArrayList<>();

        TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(String data) {
            shown.add(data);
        }
    }

    static class TextAdapter extends ListItemAdapter<String, TextHolder> {
        /**
         * Returned by shouldInitData for every bind; a test sets it to false to check that the
         * adapter then leaves the row unfilled.
         */
        boolean initData = true;

        TextAdapter(View itemView) {
            super(itemView);
        }

        @Override
        public TextHolder getHolder(View view) {
            return new TextHolder(view);
        }

        @Override
        public boolean shouldInitData(TextHolder holder, String data, int position) {
            return initData;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void boundRowShowsItsItemAndReportsClicksWithItsPosition() {
        TextAdapter adapter = new TextAdapter(new View(context));
        FrameLayout parent = new FrameLayout(context);
        TextHolder holder = adapter.onCreateViewHolder(LayoutInflater.from(context), parent);
        // Slots 0 to 2 catch the view, item and position passed to the click listener. An array is
        // used because Java lambdas can only capture effectively final locals, so the lambda
        // cannot assign plain local variables.
        final Object[] clicked = new Object[3];
        adapter.setItemClickListener((view, data, position) -> {
            clicked[0] = view;
            clicked[1] = data;
            clicked[2] = position;
        });

        // Position 3 must come back unchanged in the click callback, and the item must reach both
        // getData and exactly one setData call.
        adapter.onBindViewHolder(holder, "立春", 3);
        holder.itemView.performClick();

        assertEquals("立春", holder.getData());
        assertEquals(1, holder.shown.size());
        assertSame(holder.itemView, clicked[0]);
        assertEquals("立春", clicked[1]);
        assertEquals(3, clicked[2]);
    }

    @Test
    public void rowIsNotFilledWhenShouldInitDataSaysNo() {
        TextAdapter adapter = new TextAdapter(new View(context));
        adapter.initData = false;
        TextHolder holder = adapter.onCreateViewHolder(LayoutInflater.from(context), new FrameLayout(context));

        adapter.onBindViewHolder(holder, "立春", 0);

        // With shouldInitData false, the bind touches neither the stored item nor setData.
        assertNull(holder.getData());
        assertEquals(0, holder.shown.size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void neitherLayoutNorViewIsRefused() {
        // A null view passed to the constructor must lead to IllegalArgumentException by the time
        // a holder is created.
        new TextAdapter(null).onCreateViewHolder(LayoutInflater.from(context), new FrameLayout(context));
    }
}
