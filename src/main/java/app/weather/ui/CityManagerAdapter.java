/*
 * Backs a city list that ends with a fixed "add" entry, fetching current weather for each city row
 * on demand and letting the user drag to reorder, promote a city to row 0 (the default) or delete
 * it. add, addItemAll and remove strip and re-append addItem so it stays last. getView either
 * binds cached weather through bindCityView or requests it from WeatherDataManager and binds on
 * success. Reorders and deletes report to the optional CityChangeListener, while hidePosition,
 * exchanged and dropItemShown decide which row getView hides.
 */
package app.weather.ui;

import weather.WeatherCacheUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.bean.CityItem;
import com.velviria.almanac.weather.util.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import app.weather4.WeatherNow;
import app.weather4.WeatherResponse;

import app.weather6.WeatherDataManager;

import httperror.ApiError;

import weather.callback.DetailCallback;

public class CityManagerAdapter extends BaseAdapter {
	public Context context;

	public ArrayList<CityItem> cityItems=new ArrayList<CityItem>();
	
	/**
	 * Sentinel compared by identity in getView; it renders as the add button instead of a city.
	 */
	public CityItem addItem=new CityItem();
	
	public CityChangeListener removeListener;

	/**
	 * 当前拖动的item的position
	 * */
	public int hidePosition = -1;

	/**
	 * 是否拖动了item后放手
	 * */
	public boolean exchanged = false;

	/**
	 * 是否正在显示DropItem
	 * */
	public boolean dropItemShown = false;
	
	/**
	 * Set to true only by the two exchange methods and read through isVariation; nothing in this
	 * class resets it.
	 */
	public boolean changed;

	public CityManagerAdapter(Context context) {
		this.context = context;
		cityItems.add(addItem);
	}

	/**
	 * Removing then re-adding addItem keeps it after the new city, e.g. [A, add] becomes [A, B,
	 * add].
	 */
	public void add(CityItem item) {
		cityItems.remove(addItem);
		cityItems.add(item);
		cityItems.add(addItem);
	}
	
	public void addItemAll(ArrayList<CityItem> items) {
		cityItems.remove(addItem);
		cityItems.addAll(items);
		cityItems.add(addItem);
	}
	
	public void remove(CityItem item) {
		cityItems.remove(addItem);
		cityItems.remove(item);
		cityItems.add(addItem);
	}

	public boolean isVariation() {
		return changed;
	}
	
	/**
	 * 交换两个item的位置
	 */
	public void exchange(int startPostion, int endPosition) {
		// The moved item lands at endPosition, which getView hides while exchanged is set and no
		// drop item is shown.
		hidePosition = endPosition;
		Object tempobj = getItem(startPostion);
		new StringBuilder().append("startPostion ==== ").append(startPostion);
		new StringBuilder().append("endPosition ==== ").append(endPosition);
		// This moves one item rather than swapping, and because inserting first shifts indices the
		// removal offset depends on direction. Start 1, end 3 on [A,B,C,D,add]: insert B at 4
		// gives [A,B,C,D,B,add], remove 1 gives [A,C,D,B,add]. Start 3, end 1: insert D at 1,
		// remove 4, giving [A,D,B,C,add].
		if (startPostion < endPosition) {
			cityItems.add(endPosition+1, (CityItem)tempobj);
			cityItems.remove(startPostion);
		} else {
			cityItems.add(endPosition, (CityItem)tempobj);
			cityItems.remove(startPostion+1);
		}
		exchanged = true;
		notifyDataSetChanged();
		changed = true;
		
		if(removeListener!=null){
			removeListener.exchange();
		}
	}
	
	/**
	 * 将指定位置的item与第一个item交换
	 */
	public void exchange(final int payoutPosition) {
		// Swaps the item at payoutPosition with row 0 through insert-then-remove pairs. For
		// [A,B,C] and 2: insert C at 0 gives [C,A,B,C], remove 1 gives [C,B,C], insert A at 2
		// gives [C,B,A,C], remove 3 gives [C,B,A].
		Object startObj = getItem(payoutPosition);
		Object endObj = getItem(0);
		cityItems.add(0, (CityItem)startObj);
		cityItems.remove(1);
		cityItems.add(payoutPosition, (CityItem)endObj);
		cityItems.remove(payoutPosition+1);
		
		notifyDataSetChanged();
		changed = true;
		if(removeListener!=null){
			removeListener.exchange();
		}
	}
	
	/**
	 * 强制刷新数据
	 */
	public void force(){
		// Flags every item, addItem included, so the next getView of each city row refetches
		// weather instead of using the stored value.
		for (int i = 0; i < cityItems.size(); i++) {
			cityItems.get(i).setIsForce(true);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * 设置编辑时是否要显示 删除按钮
	 */
	public void setEditMode(boolean editMode){
		for (int i = 0; i < cityItems.size(); i++) {
			cityItems.get(i).setIsEdit(editMode);
		}
		notifyDataSetChanged();
	}

	public void setHidePosition(int position) {
		hidePosition = position;
	}

	public void setRemoveListener(CityChangeListener removeListener) {
		this.removeListener = removeListener;
	}

	public interface CityChangeListener {
		public abstract void remove(CityInfo cityInfo);

		public abstract void exchange();
	}

	public void showDropItem(boolean show) {
		dropItemShown = show;
	}

	@Override
	public int getCount() {
		return cityItems.size();
	}

	@Override
	public Object getItem(int position) {
		return cityItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// A fresh row is inflated on every call and convertView is ignored, so the async callback
		// writes into the view created by this call.
		final View itemView = LayoutInflater.from(context).inflate(R.layout.alc_item_city_manager, null);
		final CityItem vm = cityItems.get(position);
		
		if(vm!=addItem){
			WeatherNow daliy = vm.getDaliy();
			// The force flag is cleared before requesting; if the request fails daliy stays null
			// and the next getView requests again.
			if(daliy==null||vm.isForce()){
				vm.setIsForce(false);
				final String cityName=vm.getCityInfo().city.replace("市", "");
				((TextView)itemView.findViewById(R.id.alc_weather_location_text)).setText(cityName);
				WeatherDataManager.getIntance(context).getWeatherNowData(cityName, WeatherUtils.WeatherPageName.WEATHER_CITY, new DetailCallback() {
					@Override
					public void onSuccess(WeatherResponse.WeatherEntry weatherEntry) {
						if (weatherEntry == null) {
							return;
						}
						// The list may have been reordered or the city deleted while the request
						// ran, so the index is looked up again; a removed city yields -1 and
						// nothing is bound.
						int current = cityItems.indexOf(vm);
						if (current < 0) {
							return;
						}
						bindCityView(itemView, current, weatherEntry.now);
					}
					
					@Override
					public void onFail(ApiError error) {
					}
				});
			}else{
				bindCityView(itemView, position, daliy);
			}
		}else{
			itemView.findViewById(R.id.alc_weather_layout).setVisibility(View.GONE);
			itemView.findViewById(R.id.alc_weather_add_layout).setVisibility(View.VISIBLE);
			itemView.findViewById(R.id.alc_weather_delete_image).setVisibility(View.GONE);
		}

		/* hide the dragged item while no drop item is shown */
		if (exchanged && position == hidePosition && !dropItemShown) {
			itemView.setVisibility(View.INVISIBLE);
		}
		return itemView;
	}
	
    public final void bindCityView(final View itemView,final int position,WeatherNow daliy){
    	itemView.findViewById(R.id.alc_weather_layout).setVisibility(View.VISIBLE);
		itemView.findViewById(R.id.alc_weather_add_layout).setVisibility(View.GONE);
		
		TextView location=(TextView)itemView.findViewById(R.id.alc_weather_location_text);
		ImageView stateImage=(ImageView)itemView.findViewById(R.id.alc_weather_state_image);
		TextView temText=(TextView)itemView.findViewById(R.id.alc_weather_tem_text);
		TextView stateText=(TextView)itemView.findViewById(R.id.alc_weather_state_text);
		TextView defaultText=(TextView)itemView.findViewById(R.id.alc_weather_defualt_text);
		ImageView deleteImage=(ImageView)itemView.findViewById(R.id.alc_weather_delete_image);
		
		// Storing the weather on the item makes later getView calls take the cached branch.
		final CityItem cityItem = cityItems.get(position);
		cityItem.setDaliy(daliy);
		location.setText(cityItem.getCityInfo().city.replace("市", ""));
		// A zero resource id means no icon matched the code, so the generic wel_code_99 image is
		// shown.
		int code = WeatherCacheUtils.getWeatherIconResId(context,cityItem.getDaliy().code);
		if (code != 0) {
			stateImage.setImageResource(code);
		} else {
			stateImage.setImageResource(R.mipmap.wel_code_99);
		}
		temText.setText(WeatherCacheUtils.getTemp(cityItem.getDaliy().temperature));
		stateText.setText(cityItem.getDaliy().text);

		// Row 0 is styled as the default city; every other row's default label swaps it into row 0
		// through exchange(position).
		if(position==0){
			location.setTextColor(context.getResources().getColor(R.color.alc_weather_color_yellow));
			defaultText.setText(context.getString(R.string.alc_city_default_on));
			defaultText.setTextColor(Color.WHITE);
			defaultText.setBackgroundResource(R.drawable.alc_weather_city_defualt_on);
		}else{
			location.setTextColor(context.getResources().getColor(R.color.alc_weather_color_black));
			defaultText.setText(context.getString(R.string.alc_city_default_off));
			defaultText.setTextColor(context.getResources().getColor(R.color.alc_weather_color_gray));
			defaultText.setBackgroundResource(R.drawable.alc_weather_city_defualt_off);
			defaultText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					exchange(position);
				}
			});
		}
		
		if (cityItem.isEdit()) {
			deleteImage.setVisibility(View.VISIBLE);
		}else {
			deleteImage.setVisibility(View.GONE);
		}
		deleteImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(removeListener!=null){
					// Deletion needs a listener; row 0 is refused with a toast, otherwise the item
					// leaves the list before the listener receives its CityInfo.
					if(position==0){
						Toast.makeText(context, "不能移除默認城市", Toast.LENGTH_SHORT).show();
					}else{
						
						cityItems.remove(position);
						notifyDataSetChanged();
						removeListener.remove(cityItem.getCityInfo());
					}
				}
			}
		});
    }
    
	/**
	 * Builds new CityInfo objects holding only cityId and city, in list order, skipping entries
	 * whose CityInfo is null.
	 */
	public List<CityInfo> getCities() {
		List<CityInfo> cities = new ArrayList<CityInfo>();
		for (int i = 0; i < cityItems.size(); i++) {
			if(cityItems.get(i).getCityInfo()!=null){
				CityInfo vm = new CityInfo();
				vm.cityId=cityItems.get(i).getCityInfo().cityId;
				vm.city=cityItems.get(i).getCityInfo().city;
				cities.add(vm);
			}
		}
		return cities;
	}

}
