/*
 * Shows a list of FeiXingBean rows in one of three layouts chosen by chooseType. setChooseType and
 * setList both rebind everything. Every row's click reports its position, pay name and bean to the
 * listener through clickOther. Choose mode (type 1) also keeps one highlighted row:
 * selectedPosition decides which row binds highlighted, and the two selected view fields let a tap
 * restyle the previous row directly, without a rebind. Choose rows also get a 吉/凶 label and a
 * subtitle chosen by substrings of the pay name.
 */
package com.velviria.almanac.feature.jiaju.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.bean.jiaju.FeiXingBean;
import com.velviria.almanac.feature.R;

import java.util.List;

import app.lorneto.AlmanacUtils;

/**
 * Uses the raw adapter type, so onBindViewHolder picks the row layout by checking the holder class
 * with instanceof.
 */
public class FslpWaterWinChooseItemRecAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so edits to the caller's list show only after a notify call. A null list
     * counts as zero rows.
     */
    public List<FeiXingBean> items;
    public OnChooseClickListener listener;
    /**
     * These two views track the highlighted row in choose mode. They are first set when the
     * selected row is bound, or by the first tap when it never is.
     */
    public TextView selectedTextView;
    public TextView selectedMaskView;
    // The highlighted row in choose mode: position 1 until a tap moves it.
    public int selectedPosition = 1;
    public int doorPosition;
    //0为全部，1为选择，2为九宫
    public int chooseType = 0;
    /**
     * Taken from the parent in onCreateViewHolder and cast to Activity while binding, so the
     * RecyclerView must live in an Activity context.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type, so a type change (through setChooseType) makes
        // RecyclerView create new holders of the matching class.
        return chooseType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeiXingBean bean = items.get(position);
        // The position at bind time is captured for the click listeners and reported as is.
        int pos = position;
        if (holder instanceof AllViewHolder) {
            ((AllViewHolder) holder).brinerenName.setText(bean.getBrineRen().getPayName());
            ((AllViewHolder) holder).feixingName.setText(AlmanacUtils.getInstance().changeIntArrToStrArr(
                    Integer.parseInt(bean.getFeiXing().getDay()), (Activity) context));
            ((AllViewHolder) holder).feixingLeft.setText(bean.getFeiXing().getMonth() + "");
            ((AllViewHolder) holder).feixingRight.setText(bean.getFeiXing().getYear() + "");
            // An empty paycp name hides the view with GONE; the name must not be null.
            if (!bean.getBrineRen().getPaycpName().isEmpty()) {
                ((AllViewHolder) holder).brinerenCpName.setText(bean.getBrineRen().getPaycpName());
                ((AllViewHolder) holder).brinerenCpName.setVisibility(View.VISIBLE);
            } else {
                ((AllViewHolder) holder).brinerenCpName.setVisibility(View.GONE);
            }

            // Each bind replaces the row's click listener, so the captured pos and bean always
            // match the current row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickOther(pos, bean.getBrineRen().getPayName(), bean);
                    }
                }
            });
        } else if (holder instanceof ChooseViewHolder) {
            ((ChooseViewHolder) holder).feixingName.setText(bean.getBrineRen().getPayName());
            // Position 1 shows the door marker and is the initial selection in choose mode. The
            // selected row is highlighted and becomes the current selection.
            ((ChooseViewHolder) holder).brinerenDoor.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            // While binding the selected row, this also records its views, so a later tap can
            // revert them.
            if (position == selectedPosition) {
                ((ChooseViewHolder) holder).maskView.setBackgroundColor(Color.parseColor("#FFFAF4"));
                ((ChooseViewHolder) holder).feixingName.setTextColor(Color.parseColor("#BD5C45"));
                selectedMaskView = ((ChooseViewHolder) holder).maskView;
                selectedTextView = ((ChooseViewHolder) holder).feixingName;
            } else {
                ((ChooseViewHolder) holder).maskView.setBackground(null);
                ((ChooseViewHolder) holder).feixingName.setTextColor(Color.parseColor("#716553"));
            }
            // Any name containing one of four substrings gets 吉 in #BD5C45. Otherwise a name
            // containing 宅主卦 gets an empty label, and any other name gets 凶. A name holding both a
            // lucky substring and 宅主卦 therefore shows 吉, because the checks run in this order.
            if(bean.getBrineRen().getPayName().contains("生气") || bean.getBrineRen().getPayName().contains("延年") || bean.getBrineRen().getPayName().contains("伏位") || bean.getBrineRen().getPayName().contains("天医")){
                ((ChooseViewHolder) holder).jiXiong.setText("吉");
                ((ChooseViewHolder) holder).jiXiong.setTextColor(Color.parseColor("#BD5C45"));
            }else if(bean.getBrineRen().getPayName().contains("宅主卦")){
                ((ChooseViewHolder) holder).jiXiong.setText("");
            }else{
                ((ChooseViewHolder) holder).jiXiong.setText("凶");
                ((ChooseViewHolder) holder).jiXiong.setTextColor(Color.parseColor("#716553"));
            }

            // The substrings are checked in order and the first match sets the subtitle.
            if(bean.getBrineRen().getPayName().contains("五鬼")){
                ((ChooseViewHolder) holder).brinerenSubtitle.setText("是非位");
            }else if(bean.getBrineRen().getPayName().contains("伏位")){
                ((ChooseViewHolder) holder).brinerenSubtitle.setText("稳阵位");
            }else if(bean.getBrineRen().getPayName().contains("六煞")){
                ((ChooseViewHolder) holder).brinerenSubtitle.setText("桃花位");
            }else if(bean.getBrineRen().getPayName().contains("天医")){
                ((ChooseViewHolder) holder).brinerenSubtitle.setText("财位");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restyling happens only when a different row is tapped. The new row gets the
                    // selected colors, the previous one (if any) reverts, and the references move.
                    if(((ChooseViewHolder) holder).maskView != selectedMaskView) {
                        ((ChooseViewHolder) holder).maskView.setBackgroundColor(Color.parseColor("#FFFAF4"));
                        ((ChooseViewHolder) holder).feixingName.setTextColor(Color.parseColor("#BD5C45"));
                        // Null when the tap comes before the selected row was ever bound, so there
                        // is no old row to revert.
                        if (selectedMaskView != null) {
                            selectedMaskView.setBackgroundColor(Color.parseColor("#CCFAF2E7"));
                            selectedTextView.setTextColor(Color.parseColor("#716553"));
                        }
                        selectedMaskView = ((ChooseViewHolder) holder).maskView;
                        selectedTextView = ((ChooseViewHolder) holder).feixingName;
                    }
                    // Example: selectedPosition is 1 and row 3 is tapped. Row 3 gets the highlight
                    // colors, row 1's saved views revert to #CCFAF2E7 and #716553, and
                    // selectedPosition becomes 3, so later binds highlight row 3.
                    selectedPosition = pos;

                    if (listener != null) {
                        listener.clickOther(pos, bean.getBrineRen().getPayName(), bean);
                    }
                }
            });

        } else if (holder instanceof JiugongViewHolder) {
            ((JiugongViewHolder) holder).feixingLeft.setText(bean.getFeiXing().getMonth() + "");
            ((JiugongViewHolder) holder).feixingRight.setText(bean.getFeiXing().getYear() + "");
            ((JiugongViewHolder) holder).feixingName.setText(AlmanacUtils.getInstance().changeIntArrToStrArr(
                    Integer.parseInt(bean.getFeiXing().getDay()), (Activity) context));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickOther(pos, bean.getBrineRen().getPayName(), bean);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten on every holder creation; all holders share the same parent context.
        context = parent.getContext();
        if (chooseType == 0) {
            return new AllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rec_waterwind_choose_all, parent, false));
        } else if (chooseType == 1) {
            return new ChooseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rec_waterwind_choose, parent, false));
        } else if (chooseType == 2) {
            return new JiugongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rec_waterwind_choose_jiugong, parent, false));
        }

        // Any chooseType other than 0, 1 or 2 inflates the choose layout into an AllViewHolder.
        return new AllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rec_waterwind_choose, parent, false));

    }

    /**
     * 设置适配器展示类型
     */
    public void setChooseType(int type) {
        // Changing the type rebinds every row; selectedPosition and the saved selected views keep
        // their values.
        this.chooseType = type;
        notifyDataSetChanged();
    }

    /**
     * 设置点击的监听
     *
     * @param listener 监听
     */
    public void setClickHouseMaster(OnChooseClickListener listener) {

        // May be null; every click handler checks for null before calling it.
        this.listener = listener;
    }

    public class ChooseViewHolder extends RecyclerView.ViewHolder {
        public TextView feixingName;
        public TextView maskView;
        public TextView brinerenDoor;
        public TextView jiXiong;
        public TextView brinerenSubtitle;

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        public ChooseViewHolder(@NonNull View itemView) {
            super(itemView);
            feixingName = itemView.findViewById(R.id.fslp_feixing_name);
            maskView = itemView.findViewById(R.id.mask);
            jiXiong = itemView.findViewById(R.id.jiajvJiXiong);
            brinerenDoor = itemView.findViewById(R.id.jiajvBrinerenDoor);
            brinerenSubtitle = itemView.findViewById(R.id.jiajvBrinerenSubtitle);

        }
    }

    public class AllViewHolder extends RecyclerView.ViewHolder {
        public TextView feixingName;
        public TextView feixingLeft;
        public TextView feixingRight;
        public TextView brinerenName;
        public TextView brinerenCpName;

        public AllViewHolder(@NonNull View itemView) {
            super(itemView);
            feixingName = itemView.findViewById(R.id.fslp_feixing_name);
            feixingLeft = itemView.findViewById(R.id.fslp_feixing_left);
            feixingRight = itemView.findViewById(R.id.fslp_feixing_right);
            brinerenName = itemView.findViewById(R.id.fslp_brineren_name);
            brinerenCpName = itemView.findViewById(R.id.fslp_brineren_cpname);

        }
    }

    public class JiugongViewHolder extends RecyclerView.ViewHolder {
        public TextView feixingName;
        public TextView feixingLeft;
        public TextView feixingRight;

        public JiugongViewHolder(@NonNull View itemView) {
            super(itemView);

            feixingLeft = itemView.findViewById(R.id.fsnp_feixing_left);
            feixingRight = itemView.findViewById(R.id.fsnp_feixing_right);
            feixingName = itemView.findViewById(R.id.fslp_feixing_name);

        }
    }

    public interface OnChooseClickListener {
        void clickHouseMaster();

        /**
         * position is the bind-time adapter position, and feixingName receives the bean's pay
         * name.
         */
        void clickOther(int position, String feixingName, FeiXingBean bean);
    }

    /**
     * 外部传入值
     *
     * @param list 需要展示的list
     */
    public void setList(List<FeiXingBean> list) {
        // Replaces the whole data set and rebinds every row; the highlight state is not reset.
        this.items = list;
        notifyDataSetChanged();
    }

    public void setDoorPosition(int position) {
        doorPosition = position;
    }
}
