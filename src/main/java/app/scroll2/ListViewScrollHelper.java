/*
 * Binds ScrollableListView to ListScrollableBase; all of its behaviour comes from the base class.
 */
package app.scroll2;

import oms.mmc.helper.widget.ScrollableListView;

import scrollhelper.ListScrollableBase;

public class ListViewScrollHelper extends ListScrollableBase<ScrollableListView> {

    public ListViewScrollHelper(ScrollableListView listView) {
        super(listView);
    }
}
