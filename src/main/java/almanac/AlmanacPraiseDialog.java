/*
 * Builds the praise prompt dialog and sends clicks and checkbox changes from its views back to
 * this object. It decides whether the prompt may appear from the base skip rule together with an
 * unlock manager. onCreate clears the "alc_back_isshow" preference and fetches that manager, so it
 * must run before canShowPraise.
 */
package almanac;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.velviria.almanac.util.res.AlmanacPreferences;

import app.rating.PraiseDialogBase;
import app.rating.UnlockDialog;

import oms.mmc.app.MMCApplication;

/**
 * 默认的好评提示框
 * 
 */
public class AlmanacPraiseDialog extends PraiseDialogBase {
	/**
	 * Set only in onCreate; canShowPraise dereferences it, so calling canShowPraise first throws
	 * NullPointerException.
	 */
	public UnlockDialog versionManager;

	@Override
	public Dialog createDialog() {
		Activity context = this.getActivity();
		int theme = 2132017168;
		Dialog dialog = new Dialog(context, theme);
		
		int layout = 2131558790;
		dialog.setContentView(layout);

		View v = dialog.getWindow().getDecorView();
		int praiseId = 2131362959;
		// Passing this makes this object's onClick and onCheckedChanged receive every event from
		// the three clickable views and the checkbox.
		v.findViewById(praiseId).setOnClickListener(this);
		
		int backId = 2131362956;
		v.findViewById(backId).setOnClickListener(this);
		
		int noTipsId = 2131362955;
		v.findViewById(noTipsId).setOnClickListener(this);
		
		int tipsId = 2131362958;
		// The cast throws ClassCastException if the view found is not a CheckBox.
		CheckBox tipsView = (CheckBox) v.findViewById(tipsId);
		tipsView.setOnCheckedChangeListener(this);

		return dialog;
	}

	@Override
	public String notipsName() {
		return "好评不再提示_CN";
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public boolean canShowPraise() {
		// The prompt appears only when both checks pass: shouldSkipPraise false and isShowPraise
		// false still give false.
		boolean b = !this.shouldSkipPraise();
		
		if ((b) && (!this.versionManager.isShowPraise())) {
			b = false;
		}
		return b;
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onCreate(Context paramContext) {
		SharedPreferences sp = this.getPreferences();
		String key = "alc_back_isshow";
		SharedPreferences.Editor editor = sp.edit();
		boolean b = false;
		
		editor.putBoolean(key, b);
		// commit writes synchronously, so the cleared flag is stored before the unlock manager is
		// created.
		editor.commit();
		
		// The manager is looked up under "alc_key_unlock" and cast to UnlockDialog.
		this.versionManager = ((UnlockDialog) MMCApplication
				.getMMCVersionHelper(this.getActivity())
				.getVersionManager(this.getActivity(), "alc_key_unlock"));
		this.versionManager.onCreate(paramContext);
	}

	@Override
	public void onPause(Context paramContext) {
		AlmanacPreferences.setWethBack(paramContext, false);
	}

	@Override
	public void onResume(Context paramContext) {
		super.onResume(paramContext);
		AlmanacPreferences.getIsWethBack(paramContext);
	}
}
