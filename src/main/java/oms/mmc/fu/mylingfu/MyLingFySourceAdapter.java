/*
 * Shows the user's talismans in a RecyclerView, one row per entry of a private copy of the list.
 * setDalroZaSource replaces that copy, and onBindViewHolder fills each row and wires its three
 * click targets to the listener. The listener must be set before any row is tapped, since each
 * handler calls it directly.
 */
package oms.mmc.fu.mylingfu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util4.DalroZaImageUtils;
import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.DalroZa;

/**
 * 我的灵符：一道已请的符一行（图、名称、签名），点行进入灵符操作页；状态按钮（未开光的开光，已开光的加持，
 * 过期的不可点）与化符按钮各自回调
 */
public class MyLingFySourceAdapter extends RecyclerView.Adapter<MyLingFySourceAdapter.Holder> {

    public interface DalroZaClickListener {
        void onFuItemClick(DalroZa fu);

        void onHuaFuButtonClick(DalroZa fu);

        void onStatusButtonClick(DalroZa fu);
    }

    private final List<DalroZa> source = new ArrayList<>();
    private DalroZaClickListener listener;

    public void setDalroZaStatusClickListener(DalroZaClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries, so later adds or removes on the caller's list don't change the rows; no
     * notify call is made here, so the caller must notify the adapter for the change to show.
     */
    public void setDalroZaSource(List<DalroZa> list) {
        source.clear();
        source.addAll(list);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fy_item_my_dalroza, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so each click handler captures the entry bound now; a recycled row gets new
        // handlers on its next bind.
        final DalroZa fu = source.get(position);
        holder.image.setImageBitmap(DalroZaImageUtils.getDalroZaBitmap(holder.itemView.getContext(), fu));
        holder.name.setText(fu.fuName);
        // A missing label or label name sets an empty string, so a recycled row never keeps the
        // previous entry's signature.
        holder.label.setText(fu.userLabel == null || fu.userLabel.name == null ? "" : fu.userLabel.name);
        // The kai icon is the default; kaiguang or jiachi entries switch to the jia icon.
        int status = R.drawable.fy_dalroza_kai;
        if (fu.isKaiguang() || fu.isJiachi()) {
            status = R.drawable.fy_dalroza_jia;
        }
        holder.status.setImageResource(status);
        // A disabled status button ignores taps on expired entries, while the row and the huafu
        // button stay clickable.
        holder.status.setEnabled(!DalroZa.isExpired(fu));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFuItemClick(fu);
            }
        });
        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStatusButtonClick(fu);
            }
        });
        holder.huafu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHuaFuButtonClick(fu);
            }
        });
    }

    @Override
    public int getItemCount() {
        return source.size();
    }

    /**
     * Caches the row's child views, looked up once per inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView label;
        final ImageView status;
        final View huafu;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fy_my_dalroza_item_image);
            name = itemView.findViewById(R.id.fy_my_dalroza_item_name);
            label = itemView.findViewById(R.id.fy_my_dalroza_item_label);
            status = itemView.findViewById(R.id.fy_my_dalroza_item_status);
            huafu = itemView.findViewById(R.id.fy_my_dalroza_item_huafu);
        }
    }
}
