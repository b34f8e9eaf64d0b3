/*
 * Shows a full-screen popup list of string items anchored to the bottom of a parent view, with a
 * check icon on the selected row. The constructor builds the adapter, list view, animations and
 * focusable PopupWindow once. show then opens the window, marks the chosen position and plays the
 * enter animation. Tapping a row reports its position to the ItemClickListener and closes the
 * popup, while tapping the surrounding content view closes it without reporting.
 */
package ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velviria.almanac.settings.R;

/**
 * 设置弹出框
 */
public class SettingPopup implements AdapterView.OnItemClickListener {
    
    /** 动画 ：弹出 */
    public Animation showAnimation;
    /** 动画：消失 */
    public Animation hideAnimation;
    
    /**
     * 项目点击观察者
     */
    public ItemClickListener listener;
    
    /** 弹出窗口 */
    public PopupWindow popupWindow;
    
    public ItemAdapter adapter;
    public ListView listView;
    
    public interface ItemClickListener {
        void onClick(SettingPopup popup, int itemPosition);
    }
    
    public SettingPopup(Context context, String[] items, ItemClickListener l) {
        this.listener = l;
        
        adapter = new ItemAdapter(context, items);
        // -----------------------------------------------------------------
        View popWindowContentView = LayoutInflater.from(context).inflate(R.layout.alc_setting_popup_layout, null);
        // The content view fills the screen, so a tap outside the list lands here and only
        // dismisses, with no listener call.
        popWindowContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 初始化
        listView = (ListView) popWindowContentView.findViewById(R.id.listview);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.oms_mmc_popup_in);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.oms_mmc_popup_out);
        // 数据初始化
        listView.setVisibility(View.VISIBLE); // 显示列表
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        // -----------------------------------------------------------------
        popupWindow = new PopupWindow(popWindowContentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true); // 设置PopupWindow
        // The window takes both dimensions from MATCH_PARENT and is focusable; color 0 is fully
        // transparent, so the area around the list shows what lies beneath.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }
    
    /**
     * 通知事件
     * 
     * @param pos
     *            点击的位置
     */
    public void notifyItemClick(int pos) {
        // With a null listener, clicks only close the popup.
        if (listener != null) {
            listener.onClick(this, pos);
        }
    }
    
    /**
     * 内容适配器
     */
    public class ItemAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public final String[] items;
        /**
         * Index of the row showing the check icon; it starts at 0 and is changed by show through
         * setSelectPosition. A value outside 0..count-1 marks no row.
         */
        public int selectedPosition = 0; // 默认是0
        
        public ItemAdapter(Context context, String[] items) {
            this.items = items;
            inflater = LayoutInflater.from(context);
        }
        
        @Override
        public int getCount() {
            return items.length;
        }
        
        @Override
        public String getItem(int position) {
            return items[position];
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder = null;
            
            // Recycled rows reuse the holder stored in the view's tag, avoiding repeated
            // findViewById lookups.
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = inflater.inflate(R.layout.alc_setting_list_item, null);
                holder.title = (TextView) convertView.findViewById(R.id.list_item_select_textview);
                holder.icon = (ImageView) convertView.findViewById(R.id.list_item_select_imageview);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            holder.title.setText(getItem(position));
            if (position == selectedPosition) { // 设置选择
                holder.icon.setImageResource(R.drawable.almanac_selected);
            } else {
                // Cleared explicitly because a recycled view may still carry the icon from the
                // previously selected row.
                holder.icon.setImageDrawable(null);
            }
            
            return convertView;
        }
        
        /**
         * 选择项目位置
         * 
         * @param pos
         *            选择的位置
         */
        public void setSelectPosition(int pos) {
            selectedPosition = pos;
            // Redraws the visible rows so the check icon moves to the new position.
            notifyDataSetChanged();
        }
    }
    
    public class ItemHolder {
        public TextView title;
        public ImageView icon;
    }
    
    public void dismiss() {
        // The window is closed first, and the hide animation then starts on the list view.
        popupWindow.dismiss();
        listView.startAnimation(hideAnimation);
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The listener runs before dismiss, so it is called while the popup is still showing.
        notifyItemClick(pos);
        dismiss();
    }
    
    /**
     * 设置观察者
     * 
     * @param l
     *            观察者
     */
    public void setOnClickPopupWindowItemListener(ItemClickListener l) {
        listener = l;
    }
    
    /**
     * 显示到父布局
     * 
     * @param parent
     *            父布局
     * @param selectPosition
     *            选择的位置
     */
    public void show(View parent, int selectPosition) {
        // The window is shown first, then the selection is set so the rows redraw, then the enter
        // animation starts.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        adapter.setSelectPosition(selectPosition); // 设置选择
        listView.startAnimation(showAnimation);
    }
    
}
