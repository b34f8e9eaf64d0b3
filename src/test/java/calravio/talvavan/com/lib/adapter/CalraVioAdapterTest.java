/*
 * Builds CalraVioAdapter over CalraVioEntity blocks whose type chooses the row view. It binds rows
 * by hand through createViewHolder and bindViewHolder, then taps views inside them. A recording
 * lambda takes the place of the material click handler, so each test can check which MaterialBean
 * a tap hands on. Block types 1, 2, 3 and 15 are used here: a banner view, a nested icon grid, a
 * ViewFlipper, and fixed icon views.
 */
package calravio.talvavan.com.lib.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

@RunWith(RobolectricTestRunner.class)
public class CalraVioAdapterTest {

    @Test
    public void iconBlockListsItsMaterialsAndTapHandsTheMaterialOn() {
        // A set-up Activity gives the adapter a context to inflate its layouts from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<CalraVioEntity.MaterialBean> clicked = new ArrayList<>();
        CalraVioEntity.MaterialBean first = material("a");
        CalraVioEntity icons = new CalraVioEntity();
        // Type 2 binds a nested grid under R.id.recycleView with one item per material.
        icons.setType(2);
        icons.setMaterial(Arrays.asList(first, material("b")));
        CalraVioEntity emptyBanner = new CalraVioEntity();
        emptyBanner.setType(1);
        emptyBanner.setMaterial(new ArrayList<CalraVioEntity.MaterialBean>());
        // The handler gets the activity and the tapped material, and only the material is
        // recorded.
        CalraVioAdapter adapter = new CalraVioAdapter(activity, Arrays.asList(icons, emptyBanner),
                (act, m) -> clicked.add(m));
        // The list with a layout manager serves as the parent the holders are made in. No layout
        // pass runs, and rows are bound directly.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        BaseViewHolder iconHolder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(iconHolder, 0);
        RecyclerView grid = iconHolder.itemView.findViewById(R.id.recycleView);
        // Two materials give two grid items.
        assertEquals(2, grid.getAdapter().getItemCount());
        GridIconAdapter icon = (GridIconAdapter) grid.getAdapter();
        BaseViewHolder item = icon.createViewHolder(grid, icon.getItemViewType(0));
        icon.bindViewHolder(item, 0);
        // Tapping grid item 0 must hand back the very same first bean, which assertSame checks by
        // identity, not equality.
        item.itemView.findViewById(R.id.iv_icon).performClick();
        assertEquals(1, clicked.size());
        assertSame(first, clicked.get(0));

        // A banner block without materials is hidden instead of started empty.
        BaseViewHolder bannerHolder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        // A type 1 block with an empty material list is bound here.
        adapter.bindViewHolder(bannerHolder, 1);
        assertEquals(View.GONE, bannerHolder.itemView.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void reboundHeadlinesKeepOnePagePerMaterialAndIconsBindWithoutATitleUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<CalraVioEntity.MaterialBean> clicked = new ArrayList<>();
        CalraVioEntity headlines = new CalraVioEntity();
        headlines.setType(3);
        headlines.setMaterial(Arrays.asList(material("a"), material("b")));
        CalraVioEntity icons = new CalraVioEntity();
        // Type 15 binds its material to fixed views such as iv_icon1. The material carries only a
        // title, so binding must not need any other field.
        icons.setType(15);
        CalraVioEntity.MaterialBean icon = material("c");
        icons.setMaterial(Arrays.asList(icon));
        CalraVioAdapter adapter = new CalraVioAdapter(activity, Arrays.asList(headlines, icons),
                (act, m) -> clicked.add(m));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        BaseViewHolder headlineHolder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        // Binding twice to the same holder checks that a rebind replaces the flipper's pages: 2
        // materials must give 2 children, not 4.
        adapter.bindViewHolder(headlineHolder, 0);
        adapter.bindViewHolder(headlineHolder, 0);
        assertEquals(2, ((ViewFlipper) headlineHolder.itemView.findViewById(R.id.flipper)).getChildCount());

        BaseViewHolder iconHolder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(iconHolder, 1);
        iconHolder.itemView.findViewById(R.id.iv_icon1).performClick();
        // The tap must hand on exactly the one type 15 material.
        assertEquals(Arrays.asList(icon), clicked);
    }

    /**
     * Makes a MaterialBean with only its title set.
     */
    private static CalraVioEntity.MaterialBean material(String title) {
        CalraVioEntity.MaterialBean m = new CalraVioEntity.MaterialBean();
        m.setTitle(title);
        return m;
    }
}
