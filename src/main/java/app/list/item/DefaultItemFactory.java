/*
 * Implements ItemFactory with no effect: onCreateItem returns a null View, and onUpdateItem and
 * onReleaseItem do nothing.
 */
package app.list.item;

import android.view.LayoutInflater;
import android.view.View;

public class DefaultItemFactory<T> implements ItemFactory<T> {
    @Override
    public View onCreateItem(LayoutInflater inflater, int position, T item) {
        return null;
    }

    @Override
    public void onUpdateItem(Object holder, int position, T item) {

    }

    @Override
    public void onReleaseItem(Object holder, T item) {

    }
}
