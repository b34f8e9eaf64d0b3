package app.evlenix.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.velviria.almanac.qifu.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 祈愿成功时的效果板式:4s后消失
 */
public class SuccessWishDialog extends FullScreenDialog {
	public ImageView sunView;
	public ImageView lightSpotView;
	public Context context;

	public SuccessWishDialog(Context context) {
		super(context, R.style.qifu_xian_dialog);
		this.context = context;
	}

	// 隐藏许愿成功的文字与加心图标
	public void noWish() {
		findViewById(R.id.qifu_wish_success).setVisibility(View.INVISIBLE);
		findViewById(R.id.qifu_wish_add_heart).setVisibility(View.INVISIBLE);
	}

	// 初始化显示
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qifu_xuyuan_success_dialog);
		
		sunView=(ImageView)findViewById(R.id.qifu_sun);
		lightSpotView = (ImageView) findViewById(R.id.qi_light_spot_iv);
		
		// Both animations are local and never cancelled here; they stop along with the views.
		Animation sunAnim = AnimationUtils.loadAnimation(context,
				R.anim.qifu_sun_anim);
		Animation spotsAnim = AnimationUtils.loadAnimation(context,
				R.anim.qifu_light_spots);
		
		sunView.startAnimation(sunAnim);
		lightSpotView.startAnimation(spotsAnim);
	}
	
	//展示4s后消失
	@Override
	public void show() {
		super.show();
		
		// Each show starts its own Timer, which cancels itself once its task has run. Every show, including one
		// after an earlier dismiss, triggers a dismiss 4000 ms after its own start, called from
		// the timer's thread.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				dismiss();
				timer.cancel();
			}
		}, 4000);
	}
}
