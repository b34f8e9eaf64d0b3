/*
 * Provides an adapter for EmptyModel items whose holder is a VoidHolder. Inflating, click wiring
 * and binding all come from ListItemAdapter.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;

import oms.mmc.holder.VoidHolder;

import app.model.EmptyModel;

/**
 * 空白页面
 */
public class EmptyAdapter extends ListItemAdapter<EmptyModel, VoidHolder> {
    public EmptyAdapter(@LayoutRes int layoutID) {
        super(layoutID);
    }

    public EmptyAdapter(View itemViewByXml) {
        super(itemViewByXml);
    }

    @Override
    public VoidHolder getHolder(View view) {
        return new VoidHolder(view);
    }
}
