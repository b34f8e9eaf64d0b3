/*
 * Base for dialogs that cover the whole display with a window animation and let callers control
 * the back key through a flag or a handler.
 */
package app.evlenix.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.velviria.almanac.qifu.R;

import base.BaseDialog;

/**
 * 全屏dialog
 */
public class FullScreenDialog extends BaseDialog {

	public FullScreenDialog(Context context) {
		super(context);
	}

	public FullScreenDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void initAnim() {
		// Uses the display's pixel size, so the window takes the full screen dimensions.
		DisplayMetrics displayMetrics = getContext().getResources()
				.getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;

		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.height = height;
		params.width = width;

		final Window window = getWindow();
		window.setWindowAnimations(R.style.qifuDialogWindowAnim);
		window.setAttributes(params);
	}

	public boolean canBack = true;

	@Override
	public void onBackPressed() {
		// A set handler takes over the back key completely and canBack is ignored; without one,
		// canBack false makes back do nothing.
		if (mBackListener != null) {
			mBackListener.onBack();
			return;
		}
		if (canBack) {
			super.onBackPressed();
		}
	}

	public void setCanback(boolean canback) {
		this.canBack = canback;
	}

	public interface OnBackListener {
		public void onBack();
	}

	public OnBackListener mBackListener;

	public void setHandler(OnBackListener handler) {
		this.mBackListener = handler;
	}
}
