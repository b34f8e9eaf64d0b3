/*
 * Shows the settings screen and saves each toggle as soon as it changes. onCreate keeps a snapshot
 * of the four display/push flags and the language index. Each checkbox writes straight to the
 * default SharedPreferences under the key stored in its tag. When the user presses back,
 * applyChanges compares the stored values with the snapshot. If any value changed, it broadcasts a
 * widget update and sets RESULT_OK, and a change to the push flag also schedules or cancels the
 * notification. The other rows open web pages or a language picker.
 */
package oms.mmc.app.almanac;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import oms.mmc.app.BaseActivity;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.info.AppInfo;
import oms.mmc.util.AppRater;
import oms.mmc.widget.MMCTopBarView;

public class SettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Values read in onCreate, before the user changes anything; applyChanges compares against
	 * these to find out what changed.
	 */
	private boolean showInternationalDay;
	private boolean showTraditionalDay;
	private boolean showJieqiDay;
	private boolean localPush;
	/**
	 * Starting selection for the language dialog, copied from the stored "language" int, which
	 * defaults to 0.
	 */
	int languageIndex;
	SharedPreferences prefs;
	private int language;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_mmc);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		MMCTopBarView topbar = (MMCTopBarView) findViewById(R.id.lu_meta_topbar);
		topbar.getLeftButton().setOnClickListener(new SettingBackListener(this));

		findViewById(R.id.item_score).setOnClickListener(this);
		findViewById(R.id.item_market).setOnClickListener(this);
		findViewById(R.id.item_wen).setOnClickListener(this);
		findViewById(R.id.item_language).setOnClickListener(this);

		// Each flag defaults to true, and applyChanges reads with the same default, so a key that
		// has never been written does not count as a change.
		showInternationalDay = prefs.getBoolean("enable_show_international_day", true);
		showTraditionalDay = prefs.getBoolean("enable_show_traditional_day", true);
		showJieqiDay = prefs.getBoolean("enable_show_jieqi_day", true);
		localPush = prefs.getBoolean("enable_show_local_push", true);
		language = prefs.getInt("language", 0);
		languageIndex = language;

		CheckBox cb = (CheckBox) findViewById(R.id.checkbox_show_international_day);
		cb.setChecked(showInternationalDay);
		// The tag holds the preference key, so onCheckedChanged can use one handler for all four
		// boxes.
		cb.setTag("enable_show_international_day");
		cb.setOnCheckedChangeListener(this);

		cb = (CheckBox) findViewById(R.id.checkbox_show_traditional_day);
		cb.setChecked(showTraditionalDay);
		cb.setTag("enable_show_traditional_day");
		cb.setOnCheckedChangeListener(this);

		cb = (CheckBox) findViewById(R.id.checkbox_show_jieqi_day);
		cb.setChecked(showJieqiDay);
		cb.setTag("enable_show_jieqi_day");
		cb.setOnCheckedChangeListener(this);

		cb = (CheckBox) findViewById(R.id.checkbox_show_local_push);
		cb.setChecked(localPush);
		cb.setTag("enable_show_local_push");
		cb.setOnCheckedChangeListener(this);
	}

	/**
	 * Reads the stored values again and compares them with the snapshot. For example, if local
	 * push was true when the screen opened and is false now, restart becomes true and the
	 * notification is cancelled. The activity finishes whether or not anything changed.
	 */
	public final void applyChanges() {
		boolean restart = false;

		boolean nShowInternationalDay = prefs.getBoolean("enable_show_international_day", true);
		boolean nShowTraditionalDay = prefs.getBoolean("enable_show_traditional_day", true);
		boolean nShowJieqiDay = prefs.getBoolean("enable_show_jieqi_day", true);
		boolean nLocalPush = prefs.getBoolean("enable_show_local_push", true);

		if (nShowInternationalDay != showInternationalDay) {
			restart = true;
		}

		if (nShowTraditionalDay != showTraditionalDay) {
			restart = true;
		}

		if (nShowJieqiDay != showJieqiDay) {
			restart = true;
		}

		// Only a change to push touches the notification schedule, so repeated visits with the box
		// unchanged do not schedule again.
		if (nLocalPush != localPush) {
			restart = true;
			if (nLocalPush) {
				NotifyReceiver.scheduleNextNotify(this);
			} else {
				NotifyReceiver.cancelNotify(this);
			}
		}

		// Without a change, no result is set, so the caller gets the default result and the widget
		// is left alone.
		if (restart) {
			sendBroadcast(new Intent("oms.mmc.app.almanac.UpdateWidget"));
			setResult(RESULT_OK);
		}

		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here, so the activity closes only through applyChanges and changes are
		// always compared before it exits.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			applyChanges();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The score page URL is built from a string resource and the app's channel.
		case R.id.item_score:
			// 给分
			WebBrowserActivity.openUrl(this, AppRater.getScoreUrl(this, getString(R.string.lg_score_url), AppInfo.getChannel(this)));
			break;
		case R.id.item_market:
			recordClick("market");
			WebBrowserActivity.openUrl(this, "http://m.almanac.example/Html/Shop/index.html");
			break;
		case R.id.item_wen:
			recordClick("miaoxun");
			WebBrowserActivity.openUrl(this, "http://m.almanac.example/");
			break;
		case R.id.item_language: {
			// 语言设置
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			// Opens with languageIndex selected; the choice and confirm listeners receive this
			// activity.
			builder.setSingleChoiceItems(R.array.lg_languages_selector, languageIndex, new LanguageChoiceListener(this));

			builder.setTitle(R.string.lg_lable_language);
			builder.setPositiveButton(R.string.ok, new LanguageConfirmListener(this));
			builder.setNegativeButton(R.string.cancel, null);

			builder.show();
			break;
		}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		String key = (String) buttonView.getTag();
		// commit writes synchronously, so applyChanges sees the new value when back is pressed
		// straight after a toggle.
		prefs.edit().putBoolean(key, isChecked).commit();
	}
}
