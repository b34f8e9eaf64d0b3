/*
 * Shared flow for widget configuration screens. onCreate reads the widget id, sets the common
 * frame and calls initViews. initViews embeds the subclass preview, wires a seek bar to the
 * preview's alpha and to a sliding percent label, and loads the saved alpha. Subclasses supply the
 * preview view, the preference key and the alpha controller, and handle save and cancel.
 * createContentView runs before createWidgetView, whose controller is then bound to that view. The
 * public alpha field holds the last seek bar value, and subclasses persist it.
 */
package oms.mmc.app.almanac.widget.config;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velviria.util.ResourceUtils;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.preference.AlmanacPreferences;
import oms.mmc.app.almanac.util.BackgroundHelper;
import oms.mmc.app.almanac.widget.ui.view.TextMoveLayout;
import oms.mmc.app.almanac.widget.ui.view.WidgetAlphaController;
import oms.mmc.log.LogUtils;

public abstract class AlcWidgetBaseConfigActivity extends BaseMMCActivity implements View.OnClickListener{

	/**
	 * Stays 0 if the intent has no extras; otherwise it holds the id, or INVALID_APPWIDGET_ID when
	 * the extra is missing.
	 */
	public int appWidgetId;
	
	private WidgetAlphaController widgetView;
	private SeekBar alphaSeekBar;
	private ImageView bgImage;
	private TextView previewText;
	private TextMoveLayout moveLayout;
	private Button cancelButton;
	private Button saveButton;
	/**
	 * Pixels the percent label moves per progress point, which is 0.8% of the screen width.
	 */
	private float moveScale;
	private int displayWidth;
	
	/**
	 * Set by the seek bar listener; it starts at 0, which is also what an untouched seek bar
	 * reports.
	 */
	public int alpha = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setFeatureEnabled(false);
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
		}
		// The common frame must be in place before initViews looks up its views.
		setContentView(R.layout.alc_wdt_base_config);
		initViews();
	}
	
	public void initViews(){
		View view = createContentView();
		LinearLayout ll = (LinearLayout)findViewById(R.id.alc_wdt_base_config_view);
		ll.addView(view);
		
		displayWidth = getWindowManager().getDefaultDisplay().getWidth();
		moveLayout = (TextMoveLayout)findViewById(R.id.alc_wdt_config_move_ll);
		previewText = new TextView(this);
		previewText.setTextColor(ResourceUtils.getColor(R.color.alc_wdt_config_save));
		previewText.setTextSize(16);
		// The label spans the full screen width at 40px high, and its horizontal position is set
		// by hand in the listener.
		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(displayWidth, 40);
		moveLayout.addView(previewText, param);
		// For a 1080px width, moveScale is 0.8 * 10.8 = 8.64, so at 100% the label's left edge
		// sits at 864px.
		moveScale = (float)(0.8 * (displayWidth/100f));
		
		alphaSeekBar = (SeekBar)findViewById(R.id.alc_weth_widget_alpha_bar);
		bgImage = (ImageView)findViewById(R.id.alc_weth_widget_bg_image);
		cancelButton = (Button)findViewById(R.id.alc_weth_cancel_btn);
		saveButton = (Button)findViewById(R.id.alc_weth_save_btn);
		cancelButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		
		// The controller is created only after the preview is attached, then bound to that same
		// view and refreshed before any alpha is applied.
		widgetView = createWidgetView();
		widgetView.bindView(view);
		widgetView.refresh();
		bgImage.setImageDrawable(BackgroundHelper.getBackgroundDrawable(this));
		alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				widgetView.setAlpha(progress);
				AlcWidgetBaseConfigActivity.this.alpha = progress;
				// TextMoveLayout does no layout of its own, so the label is placed directly: its
				// left edge follows progress, with top 20 and bottom 80.
				previewText.layout((int)(progress*moveScale), 20, displayWidth, 80);
				previewText.setText(progress+"%");
			}
		});
		// setProgress fires the listener only when the value differs from the current progress,
		// for example not for a saved 0, so setAlpha is also called directly.
		int alphaRange = AlmanacPreferences.getWidgetAlpha(this, getAlphaKey());
		alphaSeekBar.setProgress(alphaRange);
		widgetView.setAlpha(alphaRange);
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		// Save and cancel are both handled by the subclass; any other clicked view is ignored.
		if(vid == R.id.alc_weth_save_btn){
			LogUtils.debug("[weth]  set alpha"+alpha);
			saveConfig();
		}else if(vid == R.id.alc_weth_cancel_btn){
			cancelConfig();
		}
	}
	
	public abstract View createContentView();
	
	public abstract String getAlphaKey();
	
	public abstract WidgetAlphaController createWidgetView();
	
	public abstract void saveConfig();
	
	public abstract void cancelConfig();
}
