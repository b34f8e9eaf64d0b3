/*
 * Turns texts supplied by a subclass into TextViews for a WheelView, and tells registered
 * observers when the data changes. getItem reuses a given TextView when it can and restyles it
 * through configureTextView on every call. Observers are plain Runnables; WheelView registers one
 * that re-clamps its current index.
 */
package oms.mmc.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮的适配器：子类给出项数与每项文字，可在 configureTextView 中改文字样式
 */
public abstract class WheelTextAdapter {

    protected Context context;
    /**
     * Dark grey default text colour, applied by configureTextView.
     */
    protected int textColor = Color.parseColor("#333333");

    private final List<Runnable> observers = new ArrayList<>();

    protected WheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public int getTextColor() {
        return textColor;
    }

    /**
     * 第 index 项的视图，可复用 convertView
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A convertView that is not a TextView is ignored and a new TextView is made.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setText(getItemText(index));
        // Runs on reused views too, so an override must set every style it changes rather than
        // assume a fresh view.
        configureTextView(textView);
        return textView;
    }

    protected void configureTextView(TextView tv) {
        tv.setTextColor(textColor);
        tv.setGravity(Gravity.CENTER);
    }

    public void registerDataObserver(Runnable observer) {
        observers.add(observer);
    }

    public void unregisterDataObserver(Runnable observer) {
        observers.remove(observer);
    }

    public void notifyDataChanged() {
        // Notifies over a copy, so an observer may unregister itself during the call.
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public void notifyDataInvalidated() {
        // Runs the same observers in the same way as notifyDataChanged.
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
