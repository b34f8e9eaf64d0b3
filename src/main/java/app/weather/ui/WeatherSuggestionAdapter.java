/*
 * Lists weather life suggestions, rendering each row one of two ways: type 1 rows show the
 * suggestion's own brief, details and remote image, while other rows pair a local title and a
 * bundled icon chosen by position with the brief as content.
 */
package app.weather.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import image.ImageLoader2;

import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.bean.WeatherSuggestion;

import java.util.List;

public class WeatherSuggestionAdapter extends BaseAdapter{

	public Context context;
	
	public List<WeatherSuggestion> suggestions;
	
	/**
	 * Looked up by the same position as titles, so icon and title stay paired only if both orders
	 * line up.
	 */
	public int[] iconResIds={
		R.drawable.weather_umbrella,
		R.drawable.weather_prevent,
		R.drawable.weather_ultraviolet,
		R.drawable.weather_coat_hanger,
		R.drawable.weather_campain,
		R.drawable.weather_angling,
		R.drawable.weather_make_up,
		R.drawable.weather_car_wash
	};
	
	public String[] titles;
	
	public WeatherSuggestionAdapter(Context context,List<WeatherSuggestion> suggestions){
		this.context=context;
		titles=ResourceUtils.getStringArray(R.array.alc_weather_life_big_tile);
		this.suggestions=suggestions;
	}
	
	/**
	 * getTitle and getIcon index the arrays directly, so position must stay within their lengths.
	 */
	public String getTitle(int position){
		return titles[position];
	}
	
	public int getIcon(int position){
		return iconResIds[position];
	}
	
	public String getContent(int position){
		return suggestions.get(position).getDetails();
	}
	
	@Override
	public int getCount() {
		return suggestions.size();
	}

	@Override
	public Object getItem(int position) {
		// Falls back to the suggestion's brief once position runs past titles, e.g. with 5 titles,
		// position 6 returns suggestions.get(6).getBrief().
		return position < titles.length ? titles[position] : suggestions.get(position).getBrief();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns null for a negative or too-large position instead of throwing.
	 */
	public WeatherSuggestion getSuggestion(int sectionPosition){
		if(sectionPosition>-1&&sectionPosition<suggestions.size()){
			return suggestions.get(sectionPosition);
		}
		return null;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// The holder caches only the root view, so the three findViewById lookups still run on
		// every bind.
		if(convertView==null){
			viewHolder=new ViewHolder();
			View root=LayoutInflater.from(context).inflate(R.layout.alc_item_weather_guide, null);
			viewHolder.itemView=root;
			root.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		
		TextView titleText=(TextView)viewHolder.itemView.findViewById(R.id.alc_weather_life_title_tv);
		ImageView iconImage=(ImageView)viewHolder.itemView.findViewById(R.id.alc_weather_life_icon_img);
		TextView contentText=(TextView)viewHolder.itemView.findViewById(R.id.alc_weather_life_content_tv);
		WeatherSuggestion suggestion=suggestions.get(position);
		if (suggestion.getType()==1) {
			titleText.setText(suggestion.getBrief());
			contentText.setText(suggestion.getDetails());
			ImageLoader2.getInstance().displayImage(suggestion.getImageUrl(), iconImage);
		} else {
			titleText.setText(position < titles.length ? titles[position] : suggestion.getBrief());
			iconImage.setImageResource(iconResIds[position]);
			contentText.setText(suggestion.getBrief());
		}
		
		return viewHolder.itemView;
	}

	public class ViewHolder{
		public View itemView;
	}
}
