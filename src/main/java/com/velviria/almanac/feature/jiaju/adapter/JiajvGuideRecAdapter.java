/*
 * Draws a grid of direction cells from the string array jiajv_fangxiang, where each entry is
 * "label,value". init loads the array and must run before any cell appears. setDoorFangwei must be
 * set before the first bind, because switching on a null string throws. During binding, the door
 * direction maps to one cell index that shows the door marker, and position 4 shows the centre
 * image. When clicks are enabled, a click logs an analytics event and hands the entry's value to
 * the listener.
 */
package com.velviria.almanac.feature.jiaju.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.feature.R;

import app.analytics2.AnalyticsHelper;

public class JiajvGuideRecAdapter extends RecyclerView.Adapter<JiajvGuideRecAdapter.Jgra> {
    public Activity activity;
    public String[] fangweiNames;
    public String doorFangwei;
    public FangweiClickListener listener;
    /**
     * Read when a cell is clicked, not when it is bound, so changing it takes effect without a
     * rebind; clicks are off by default.
     */
    public boolean isClickable = false;
    /**
     * With type 0 the cell at position 4 ignores clicks; other types let it through.
     */
    public int type;

    public JiajvGuideRecAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * getItemCount stays 0 until this runs, because fangweiNames is null before it.
     */
    public void init() {
        fangweiNames = activity.getResources().getStringArray(R.array.jiajv_fangxiang);

        this.notifyDataSetChanged();
    }

    /**
     * Does not refresh the rows; the new door marker appears only on the next bind, for example
     * after init.
     */
    public void setDoorFangwei(String fangweiName) {
        doorFangwei = fangweiName;
    }

    public void setClickAble(boolean clickAble) {
        isClickable = clickAble;
    }

    @Override
    public int getItemCount() {
        if (fangweiNames == null) {
            return 0;
        }
        return fangweiNames.length;
    }

    public void setFagnweiListen(FangweiClickListener listen) {
        this.listener = listen;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull Jgra holder, int position) {
        String s = fangweiNames[position];
        // Index 0 is the shown label and index 1 is the value sent to the listener, so each entry
        // needs at least two fields.
        String[] split = s.split(",");
        holder.getFangweiText().setText(split[0]);
        // Maps the door direction to a cell index: "north" marks cell 7 and "south" marks cell 1.
        // An unlisted value matches no case and leaves the marker as the recycled view had it.
        switch (this.doorFangwei) {
            case "northeast":
                updateArrow(holder, position, 6);
                break;
            case "north":
                updateArrow(holder, position, 7);
                break;
            case "northwest":
                updateArrow(holder, position, 8);
                break;

            case "west":
                updateArrow(holder, position, 5);
                break;
            case "southwest":
                updateArrow(holder, position, 2);
                break;
            case "south":
                updateArrow(holder, position, 1);
                break;
            case "southeast":
                updateArrow(holder, position, 0);
                break;
            case "east":
                updateArrow(holder, position, 3);
                break;
        }

        // No door direction maps to index 4, so that cell never shows the door marker; it shows
        // the centre image instead.
        if (position == 4) {
            holder.getCenterImg().setVisibility(View.VISIBLE);
        } else {
            holder.getCenterImg().setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickable) {
                    // Both type and isClickable are read at click time.
                    if (type == 0 && position == 4) return;
                    AnalyticsHelper.onEvent("v417jiaju_fangwei_dianji|家居风水-方位选择");
                    if (listener != null)
                        listener.clickFangweiCallback(split[1]);
                }

            }
        });

    }

    // Shows the door marker only on the cell that matches the door direction
    public final void updateArrow(@NonNull Jgra holder, int pos, int pos1) {
        // For example, a door of "west" gives pos1 = 5, so only the cell bound at position 5 shows
        // the door text.
        if (pos == pos1) {
            holder.getDoorText().setVisibility(View.VISIBLE);

        } else {
            holder.getDoorText().setVisibility(View.GONE);

        }
    }

    @NonNull
    @Override
    public Jgra onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the activity rather than the parent's context.
        return new Jgra(LayoutInflater.from(activity).inflate(R.layout.item_jiajv_guide, parent, false));
    }

    /**
     * Holds the label, the door marker and the centre image of one cell.
     */
    public class Jgra extends RecyclerView.ViewHolder {
        public TextView fangweiText;
        public TextView doorText;
        public ImageView centerImg;

        public Jgra(@NonNull View itemView) {
            super(itemView);
            fangweiText = itemView.findViewById(R.id.jiajvGuideFangwei);
            doorText = itemView.findViewById(R.id.jiajvGuideDoor);
            centerImg = itemView.findViewById(R.id.jiajvCenterImg);
        }

        public TextView getFangweiText() {
            return fangweiText;
        }

        public TextView getDoorText() {
            return doorText;
        }

        public ImageView getCenterImg() {
            return centerImg;
        }
    }

    /**
     * Receives field index 1 of the clicked entry, not the shown label.
     */
    public interface FangweiClickListener {
        void clickFangweiCallback(String name);
    }
}
