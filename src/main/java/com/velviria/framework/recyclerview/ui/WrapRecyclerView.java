/*
 * A RecyclerView that, when it holds header or footer views, wraps the given adapter in a
 * HeaderFooterAdapter built from both lists before handing it to RecyclerView. It can also report
 * the total height of its headers.
 */
package com.velviria.framework.recyclerview.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.framework.recyclerview.adapter.HeaderFooterAdapter;

import java.util.ArrayList;

public class WrapRecyclerView extends RecyclerView {

    private RecyclerView.Adapter adapter;

    private ArrayList<View> headerViews = new ArrayList<>();
    private ArrayList<View> footerViews = new ArrayList<>();

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (headerViews.isEmpty() && footerViews.isEmpty()) {
            super.setAdapter(adapter);
        } else {
            HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(headerViews, footerViews, adapter);
            super.setAdapter(headerFooterAdapter);

            // The wrapper is what gets stored, so the adapter field matches what RecyclerView
            // actually displays.
            adapter = headerFooterAdapter;
        }

        this.adapter = adapter;
    }

    public int getHeaderHeight(){
        int headerHeight = 0;

        if (!headerViews.isEmpty()) {
            for (int i = 0; i < headerViews.size(); i++) {
                // Passing 0 for both specs means UNSPECIFIED mode, so each header reports its
                // natural height; headers of 48 and 96 pixels give 144.
                headerViews.get(i).measure(0, 0);
                headerHeight += headerViews.get(i).getMeasuredHeight();
            }
        }

        return headerHeight;
    }

}
