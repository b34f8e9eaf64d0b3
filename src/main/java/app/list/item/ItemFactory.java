/*
 * Declares three callbacks that create, update and release list items, passing each item and an
 * untyped holder.
 */
package app.list.item;

import android.view.LayoutInflater;

/**
 * 功能：项目工厂类，用于构建项目
 */
public interface ItemFactory<T> {


    Object onCreateItem(LayoutInflater inflater, int position, T item);

    void onUpdateItem(Object holder, int position, T item);

    void onReleaseItem(Object holder, T item);
}
