/*
 * An abstract, serializable card model holding a title, an icon and a boolean flag. The icon can
 * be swapped by resource id, and a click reports a statistics event named by the title.
 */
package oms.mmc.app.almanac.home.discovery.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.velviria.resource.ResourceUtils;

import java.io.Serializable;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.StatisticsUtils;

/**
 * 模块卡片的数据类
 */
public abstract class TopCardBean implements Serializable{
	
	/**
	 * 名称
	 */
	private String title;
	private boolean flag;
	 
	/**
	 * 图标
	 */
	private Drawable icon;
	
	public TopCardBean(String title, Drawable icon) {
		this.title = title;
		this.icon = icon;
	}

	public TopCardBean(String title, Drawable icon, boolean flag) {
		this.title = title;
		this.icon = icon;
		this.flag = flag;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getIcon() {
		return icon;
	}
	
	public void setDrawble(int resId){
		// Ids 0 and -1 fall back to the default discovery icon.
		if(resId == 0 || resId == -1){
			this.icon=ResourceUtils.getDrawable(R.drawable.alc_discover_default_icon);
		}else{
			this.icon=ResourceUtils.getDrawable(resId);
		}
	}

	public boolean isFlag() {
		return flag;
	}
	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void onClick(Context context, boolean isonline) {
		// The title doubles as the statistics event name.
		StatisticsUtils.onEvent(context, title);
	}
	
  
}
