/*
 * Wraps a RecyclerView row and memoises findViewById lookups by id, so later binds reuse the same
 * View references. The typed getters all delegate to getView and differ only in the inferred
 * return type.
 */
package com.velviria.almanac.base.baserainadapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class BaseRvViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    // 缓存视图
    public Map<Integer, View> viewCache;

    public BaseRvViewHolder(@NonNull View itemView) {
        super(itemView);
        viewCache = new HashMap<>();
        context = itemView.getContext();
    }

    /**
     * The cast is unchecked, so asking for the wrong type fails with a ClassCastException at the
     * caller. A missing id stores null, which reads as a miss, so the lookup repeats on each call.
     */
    public <T extends View> T getView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public Button getButton(int id) {
        return getView(id);
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public EditText getEditText(int id) {
        return getView(id);
    }

}
