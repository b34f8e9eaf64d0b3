/*
 * Lets the user pick a date-selection topic from a grid and opens the result screen for it. A
 * checkbox switches the grid between two label sets, and each set is an index map into one shared
 * string array. A purchase flag is read from preferences when the screen is created. Until the
 * flag is true, every tap shows a prompt dialog. Once it is true, a tap forwards the date from the
 * launching intent, the checkbox state and the item's key to ZeRiResultActivity.
 */
package oms.mmc.app.almanac;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.codec.StringCodec;
import oms.mmc.pay.PayCallback;
import oms.mmc.pay.helper.PayHelper;

public class ZeRiActivity extends BaseMMCActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	// 勾选与未勾选时分别使用的标签下标
	private final static int[] primaryIndexMap = new int[] {
		0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 5, 12, 13, 14, 15, 16, 17, 18,
		19, 20, 21, 22, 23, 24, 25, 26, 27, 7, 28, 29, 30, 31, 32, 33, 34, 35,
		36, 37, 38, 39, 40, 41, 42, 43, 44, 45
	};
	/**
	 * Used when the checkbox is unchecked. Every entry must be a valid index into the ze_ri_labels
	 * array.
	 */
	private final static int[] secondaryIndexMap = new int[] {
		46, 17, 47, 48, 49, 50, 51, 52, 44, 53, 25, 54, 35, 43, 41, 40, 55, 56, 20, 21, 8, 24, 57,
		27, 7, 58, 59, 33, 1, 39, 60, 34, 61, 13
	};
	private ZeRiGridAdapter gridAdapter;
	List<ZeRiItem> items = new ArrayList<ZeRiItem>();
	private boolean showYiji;
	boolean isBuy = false;
	PayHelper payHelper;
	PayCallback payCallback = new ZeRiPayCallback(this);

	/**
	 * Rebuilds the list in place, so the adapter keeps seeing the same list object. For example,
	 * position 12 in the primary map gives texts[5], the same label as position 5.
	 */
	private void loadItems(boolean isPrimary) {
		items.clear();
		String[] texts = getResources().getStringArray(R.array.ze_ri_labels);
		int[] indexMap = isPrimary ? primaryIndexMap : secondaryIndexMap;
		for (int i = 0; i < indexMap.length; i++) {
			int index = indexMap[i];
			items.add(new ZeRiItem(this, texts[index], index, isPrimary));
		}
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zeri);

		// The adapter must exist before loadItems runs, because loadItems calls
		// notifyDataSetChanged on it.
		gridAdapter = new ZeRiGridAdapter(this);
		CheckBox checkBox = (CheckBox) findViewById(R.id.ze_ri_show_yiji);
		GridView gridView = (GridView) findViewById(R.id.ze_ri_list_grid);
		gridView.setAdapter(gridAdapter);
		checkBox.setOnCheckedChangeListener(this);
		this.showYiji = checkBox.isChecked();
		loadItems(showYiji);
		// payCallback is a field initializer, so it is already set when the helper is built.
		payHelper = new PayHelper(this, payCallback);

		// 从本地的SharedPreferences集合中读取是否购买过
		String key = StringCodec.encode("ZERI_IS_BUY_KEY");
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		String b = preferences.getString(key, null);
		if (b != null && !"".equals(b)) {
			try {
				ByteArrayInputStream byteIn = new ByteArrayInputStream(StringCodec.decodeBytes(b));
				ObjectInputStream in = new ObjectInputStream(byteIn) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						// Any class in the stream other than SaveKey throws InvalidClassException.
						// The catch below swallows it, so isBuy stays false.
						if (!SaveKey.class.getName().equals(desc.getName())) {
							throw new InvalidClassException(desc.getName());
						}
						return super.resolveClass(desc);
					}
				};
				Object obj = in.readObject();
				if (obj != null && obj instanceof SaveKey) {
					SaveKey sk = (SaveKey) obj;
					isBuy = sk.isBuy;
				} else {
					isBuy = false;
				}
			} catch (Exception e) {
			}
		} else {
			isBuy = false;
		}

	}

	Dialog dialog;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		showYiji = isChecked;
		loadItems(isChecked);
	}

	@Override
	public void onClick(View v) {
		// The prompt dialog is built on the first tap and then reused.
		if (!isBuy) {
			if (dialog == null) {
				dialog = new Dialog(this, R.style.Dialog_Tran);
				View view = LayoutInflater.from(this).inflate(R.layout.dialog_alert_mmc, null);
				view.findViewById(R.id.dialog_alert_closes).setOnClickListener(new DialogCloseListener(this));
				dialog.setContentView(view);
			}
			dialog.show();
		} else {
			// Each grid cell must carry its position as an Integer tag; a missing tag would fail
			// on unboxing.
			int tag = (Integer) v.getTag();
			ZeRiItem item = gridAdapter.getItemAt(tag);
			Intent intent = getIntent();
			// The defaults apply only when the launching intent lacks these extras: the current
			// year, month 3 and day 5.
			int year = intent.getIntExtra("year", Calendar.getInstance().get(Calendar.YEAR));
			int month = intent.getIntExtra("monthOfYear", 3);
			int day = intent.getIntExtra("day", 5);
			Intent intent2 = new Intent(this, ZeRiResultActivity.class);
			intent2.putExtra("year", year);
			intent2.putExtra("monthOfYear", month);
			intent2.putExtra("day", day);
			intent2.putExtra("yiji", showYiji);
			intent2.putExtra("key", item.key);
			startActivity(intent2);
		}
	}

	static class SaveKey implements Serializable {
		/**
		 * A fixed serialVersionUID keeps previously stored bytes readable after the class is
		 * recompiled.
		 */
		private static final long serialVersionUID = 1925911782705000788L;
		boolean isBuy = false;

		public SaveKey(boolean isBuy) {
			this.isBuy = isBuy;
		}
	}
}
