/*
 * Shows the results for one date and one topic key. It rebuilds the date from intent extras, which
 * use a 1-based month, and attaches an adapter to an empty list. It then starts ZeRiResultLoader
 * with the calendar, key and yiji flag, after the adapter is in place.
 */
package oms.mmc.app.almanac;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.BaseMMCActivity;

public class ZeRiResultActivity extends BaseMMCActivity {
	List<ZeRiResultItem> items;
	ZeRiResultAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zeri_result);
		Intent intent = getIntent();
		Calendar calendar = Calendar.getInstance();
		int year = intent.getIntExtra("year", calendar.get(Calendar.YEAR));
		// The defaults match those in ZeRiActivity: the current year, month 3 and day 5.
		int month = intent.getIntExtra("monthOfYear", 3);
		int day = intent.getIntExtra("day", 5);
		boolean showYiji = intent.getBooleanExtra("yiji", true);
		String key = intent.getStringExtra("key");
		// The extra is 1-based, so monthOfYear 3 becomes Calendar month 2 (March). Hours, minutes
		// and seconds are set to zero, but milliseconds keep the value from getInstance.
		calendar.set(year, month - 1, day, 0, 0, 0);
		ListView listView = (ListView) findViewById(R.id.ze_ri_result_list);
		items = new ArrayList<ZeRiResultItem>();
		// The adapter gets this same list instance, which starts empty.
		adapter = new ZeRiResultAdapter(this, items, this);
		listView.setAdapter(adapter);
		new ZeRiResultLoader(this, this, calendar, key, showYiji).execute(new Void[0]);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
