/*
 * Turns comma-separated text entries into rows that show a name, a tag, an image and an optional
 * lock icon. The flow is setContent to supply the entries, then setClickListen to supply the click
 * callback, then checkLockStatus to rebuild the unlock state and rebind every row. Each bind
 * combines the unlock state, the VIP flag and the entry's key to pick the row's look. Clicks pass
 * the row's name, key, position and lock flag to the listener.
 */
package com.velviria.almanac.feature.jiaju.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.manager.ServicePayManager;

import java.util.List;

import app.lorneto.unlock.LorneToUnlockState;

public class JiajvBrinerenRecAdapter extends RecyclerView.Adapter<JiajvBrinerenRecAdapter.Jbra> {
    public List<String> content;
    public ClickListener clickListener;
    public Activity activity;
    /**
     * Built in the constructor and replaced by checkLockStatus; onBindViewHolder reads its
     * getPayJiajv and getPayAnyDirection flags on every bind.
     */
    public LorneToUnlockState payStatus;

    public JiajvBrinerenRecAdapter(Activity activity) {
        this.activity = activity;
        payStatus = new LorneToUnlockState(activity);
    }

    /**
     * Builds a fresh unlock state from the given context and rebinds every row, so lock icons
     * follow the current purchase state.
     */
    public void checkLockStatus(Context context) {
        payStatus = new LorneToUnlockState(context);
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Before setContent is called, content is null and the list shows no rows.
        if (content == null) {
            return 0;
        }
        return content.size();
    }

    public void setClickListen(ClickListener callback) {
        this.clickListener = callback;
        this.notifyDataSetChanged();
    }

    /**
     * The list is kept by reference, so later outside changes show only after another notify.
     */
    public void setContent(List<String> content) {
        this.content = content;
        this.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull Jbra holder, int position) {
        // An entry with fewer than four comma-separated fields throws inside this block and ends
        // up in the catch, which leaves that row as the recycled view last showed it.
        try {
            // Each entry is comma separated: name, key, quality, image resource name
            String s = content.get(position);
            String houseName = s.split(",")[0];
            String houseTag = "";
            // The third field picks the tag: "x,bedroom,吉利,img" gets "宜" with the yiji background,
            // and any value other than the two listed gets "忌".
            if (s.split(",")[2].equals("吉利") || s.split(",")[2].equals("不好不坏")) {
                houseTag = "宜";
                holder.getHouseTag().setBackgroundResource(R.drawable.item_jiajv_brineren_yiji_bg);
            } else {
                houseTag = "忌";
                holder.getHouseTag().setBackgroundResource(R.drawable.item_jiajv_brineren_ji_bg);
            }
            // True means the row is locked; it reaches the listener as isClickable.
            boolean isClick = false;



            // Rows can only be locked when neither purchase flag is set and the user is not VIP;
            // otherwise every row shows its tag.
            if (!payStatus.getPayJiajv() && !payStatus.getPayAnyDirection() && !ServicePayManager.isVip()) {
                // Without any purchase, only the keys "balcony" and "gate" keep their tag visible
                // and hide the lock.
                if (s.split(",")[1].equals("balcony") || s.split(",")[1].equals("gate")) {
                    isClick = false;
                    holder.getLockImg().setVisibility(View.GONE);
                    holder.getHouseTag().setVisibility(View.VISIBLE);

                } else {
                    // A locked row shows the lock icon in place of the tag.
                    isClick = true;
                    holder.getLockImg().setVisibility(View.VISIBLE);
                    holder.getHouseTag().setVisibility(View.GONE);

                }
            } else {
                isClick = false;
                holder.getLockImg().setVisibility(View.GONE);
                holder.getHouseTag().setVisibility(View.VISIBLE);

            }

            holder.getHouseName().setText(houseName);
            holder.getHouseTag().setText(houseTag);
            // The fourth field is a mipmap resource name, resolved to an id within the activity's
            // own package.
            holder.getBrinerenImg()
                    .setImageResource(activity.getResources().
                            getIdentifier(s.split(",")[3],
                                    "mipmap", activity.getPackageName()));


            // Copied into an effectively final local so the anonymous listener can capture it.
            boolean finalIsClick = isClick;
            // The listener is set again on each bind because holders are recycled; it captures
            // this bind's position and entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null)
                        clickListener.clickCallback(houseName, s.split(",")[1], position, finalIsClick);
                }
            });
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


    }

    @NonNull
    @Override
    public Jbra onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Jbra(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiajv_brineren, parent, false));
    }

    /**
     * Caches the four views of item_jiajv_brineren so binding does not search for them again.
     */
    public class Jbra extends RecyclerView.ViewHolder {
        public TextView houseName;
        public TextView houseTag;
        public ImageView brinerenImg;
        public ImageView lockImg;

        public Jbra(@NonNull View itemView) {
            super(itemView);
            houseName = itemView.findViewById(R.id.jiajvHouse);
            houseTag = itemView.findViewById(R.id.jiajvHouseGood);
            brinerenImg = itemView.findViewById(R.id.jiajvBrinerenImg);
            lockImg = itemView.findViewById(R.id.jiajvLock);

        }

        public TextView getHouseName() {
            return houseName;
        }

        public TextView getHouseTag() {
            return houseTag;
        }

        public ImageView getBrinerenImg() {
            return brinerenImg;
        }

        public ImageView getLockImg() {
            return lockImg;
        }
    }

    /**
     * isClickable carries the lock flag computed during binding, which is true when the row is
     * locked.
     */
    public interface ClickListener {
        void clickCallback(String name, String idKey, int position, boolean isClickable);
    }
}
