/*
 * Shows a full-screen prompt after a wish ends, with the god's image looked up by godId, a sun
 * animation and, optionally, a tip about the fortune points earned. onCreate builds the views and
 * starts the animation, while dismiss and window detachment both cancel and clear it. The two
 * button setters work only once onCreate has run, since the buttons are found there.
 */
package app.evlenix.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import image.ImageLoader2;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;

/**
 * 祈愿结束后的询问框
 */
public class WishFinishDialog extends FullScreenDialog {
	public ImageView sunView;
	public ImageView godView;
	public Button continueButton;
	public Button byeButton;
	public Animation sunAnim;
	public Context context;
	public int godId;
	public boolean showFudeTip;
	public long fudeAmount;

	public WishFinishDialog(Context context, int godId) {
		super(context, R.style.qifu_xian_dialog);
		this.context = context;
		this.godId = godId;
	}

	public WishFinishDialog(Context context, int godId, boolean showFudeTip,
			long fudeAmount) {
		super(context, R.style.qifu_xian_dialog);
		this.context = context;
		this.godId = godId;
		this.showFudeTip = showFudeTip;
		this.fudeAmount = fudeAmount;

	}

	@Override
	public void dismiss() {
		super.dismiss();
		// The null check makes the second of dismiss and detach a no-op, and clearing the field
		// lets the next onCreate load a fresh animation.
		if (null != sunAnim) {
			sunAnim.cancel();
			sunAnim = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qifu_wish_finish_dialog);

		if (showFudeTip) {
			TextView tv = (TextView) findViewById(R.id.xinde_content_edittext);
			// A zero amount shows the free-tip text; any other amount, e.g. 50, is formatted into
			// the earned-points string.
			if (fudeAmount == 0) {
				tv.setText(R.string.qifu_endwish_freefude_tip);
			} else {
				tv.setText(String.format(
						getContext().getString(
								R.string.qifu_endwish_getfude_tip), fudeAmount));
			}
		}
		sunView = (ImageView) findViewById(R.id.qifu_sun);
		godView = (ImageView) findViewById(R.id.qifu_god);

		continueButton = (Button) findViewById(R.id.qufu_wish_continue);
		byeButton = (Button) findViewById(R.id.qifu_wish_not_continue);

		God god = GodDataStore.queryGodById(godId);
		// If no god is stored for this id, the image view keeps its layout content.
		if (null != god) {
			ImageLoader2.getInstance().displayImage(context, god.getUrl(),
					godView, R.drawable.qifu_qingxian);
		}

		if (null == sunAnim) {
			sunAnim = AnimationUtils.loadAnimation(context,
					R.anim.qifu_sun_anim);
			sunView.startAnimation(sunAnim);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (null != sunAnim) {
			sunAnim.cancel();
			sunAnim = null;
		}
	}

	/**
	 * byeButton is null until onCreate has run, so call this only after the dialog is created; the
	 * same holds for continueButton below.
	 */
	public void setByeBtn(View.OnClickListener listener) {
		byeButton.setOnClickListener(listener);
	}

	public void setContinueBtn(View.OnClickListener listener) {
		continueButton.setOnClickListener(listener);
	}
}
