/*
 * Shows an image file and a text passed in the launching intent, and hands both to the click
 * listener on the done button. The image is decoded at reduced size so a large photo fits in
 * memory. When the activity is destroyed, it deletes every file directly inside the shared
 * external "share" directory, not only the one it showed.
 */
package oms.mmc.app.almanac;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import oms.mmc.app.BaseActivity;

public class ShareActivity extends BaseActivity {
	/**
	 * Built once when the class loads, from the external storage root.
	 */
	public static final String shareDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "share";

	private static Bitmap loadScaledBitmap(String file) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file, opt);
		// A sample size of 4 shrinks each side by a factor of four, so a 2000x1600 image decodes
		// as 500x400, about one sixteenth of the pixels.
		opt.inSampleSize = 4;
		opt.inJustDecodeBounds = false;

		Bitmap bitmap = null;

		try {
			bitmap = BitmapFactory.decodeFile(file, opt);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		// Null when decoding fails or runs out of memory; the ImageView then shows nothing.
		return bitmap;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		String file = getIntent().getStringExtra("file");
		String content = getIntent().getStringExtra("content");
		ImageView image = (ImageView) findViewById(R.id.share_image);
		TextView textView = (TextView) findViewById(R.id.share_text);
		textView.setText(content);
		image.setImageBitmap(loadScaledBitmap(file));
		findViewById(R.id.share_done).setOnClickListener(new ShareClickListener2(this, file, content));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		File shareFile = new File(shareDir);
		// listFiles returns null when the directory is missing or cannot be read, so the null
		// check avoids a crash. Subdirectories that still hold files are not removed, because
		// File.delete does not remove them.
		File[] files = shareFile.listFiles();
		if (files != null && files.length > 0) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
