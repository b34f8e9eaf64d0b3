package oms.mmc.holder;

import android.view.View;

import app.model.EmptyModel;

/**
 * Holder of the empty-page row; it has no data to show.
 */
public class VoidHolder extends MMCBaseHolder<EmptyModel> {

    public VoidHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(EmptyModel data) {
    }
}
