/*
 * Lays out a three-column grid of seven items, each 50 high, with a DividerGridItemDecoration
 * built with size 2. It reads the offsets the decoration gives single positions. Right offsets are
 * expected to be dropped in the last column and bottom offsets in the last row.
 */
package calravio.talvavan.com.lib.weight;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DividerGridItemDecorationTest {

    @Test
    public void lastColumnAndLastRowGetNoDivider() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // Seven 50-high items in three rows take 150 of the list's 600 height, so every
                // item is laid out.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 7;
            }
        });
        list.addItemDecoration(new DividerGridItemDecoration(context, 2, oms.mmc.app.almanac_inland.R.color.p02c_history_text));
        // An exact 300 by 600 measure and layout make the grid place its children, so
        // findViewByPosition finds each one.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);

        // Rows: 0 1 2 / 3 4 5 / 6 — the last row holds position 6 only.
        assertEquals(new Rect(0, 0, 2, 2), offsets(list, 0));
        // Position 2 ends the first row, so it has no right offset but keeps a bottom of 2.
        // Position 5 likewise ends the middle row.
        assertEquals(new Rect(0, 0, 0, 2), offsets(list, 2));
        assertEquals(new Rect(0, 0, 0, 2), offsets(list, 5));
        // Position 6 sits in the last row but in column 0, so it keeps a right of 2 and loses the
        // bottom.
        assertEquals(new Rect(0, 0, 2, 0), offsets(list, 6));
    }

    private static Rect offsets(RecyclerView list, int position) {
        Rect out = new Rect();
        // calculateItemDecorationsForChild sums the offsets of every decoration on the list into
        // out. Only one decoration is added here.
        list.getLayoutManager().calculateItemDecorationsForChild(list.getLayoutManager().findViewByPosition(position), out);
        return out;
    }
}
