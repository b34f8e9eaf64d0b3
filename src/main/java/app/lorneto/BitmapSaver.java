/*
 * Composes bitmaps and views into images and writes one to the pictures location. viewSaveToImage
 * drives the flow: it renders the overlay view with drawViewToBitmap, lays it over the base bitmap
 * with overlayBitmap, compresses the result as JPEG to the Uri from FileUtils, asks the media
 * scanner to index it and reports through SaveCallback. dealWithMuliteViewToBitmap is a separate
 * static path that stacks a view above a bitmap.
 */
package app.lorneto;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import app.almanac.util2.FileUtils;

import com.velviria.almanac.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

/**
 * 保存图片
 */
public class BitmapSaver {

	/**
	 * 将View和BitMap重叠放在一起
	 * 
	 * @param bmp
	 *            : Bitmap
	 * @param topView
	 *            : 根结点
	 */
	public static Bitmap dealWithMuliteViewToBitmap(Bitmap bmp, View topView) {
		// 创建大Bitmap(长 = view.height + bitmap.height , 宽 = bitmap.width)
		Bitmap allbmp = Bitmap.createBitmap(bmp.getWidth(), topView.getHeight()
				+ bmp.getHeight(), Bitmap.Config.RGB_565);

		// The output is bmp's width by view height plus bmp height, e.g. a 200-pixel view over a
		// 1080x1600 bitmap gives 1080x1800; view content wider than bmp falls outside.
		Canvas cv = new Canvas(allbmp);
		cv.drawColor(Color.WHITE);// 白色背景

		float fromWidth = 0;
		float fromHeight = 0;

		// 将topView的内容画到画布上
		Bitmap viewBmp = Bitmap.createBitmap(topView.getWidth(),
				topView.getHeight(), Bitmap.Config.RGB_565);
		Canvas canvasBmp = new Canvas(viewBmp);
		topView.draw(canvasBmp);
		fromHeight = topView.getHeight();
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		cv.drawBitmap(viewBmp, fromWidth, fromHeight - fromHeight, paint);

		// 将bmp画到画布上
		cv.drawBitmap(bmp, fromWidth, fromHeight, paint);

		// The temporary view bitmap and the input bmp are both recycled, so the caller must not
		// draw or reuse bmp afterwards.
		viewBmp.recycle();
		bmp.recycle();
		return allbmp;
	}

	/**
	 * 重叠两张Bitmap
	 * 
	 * @param bmp1
	 *            底图Bitmap
	 * @param bmp2
	 *            浮层Bitmap
	 * @return 浮层在上的Bitmap
	 */
	public final Bitmap overlayBitmap(Bitmap bmp1, Bitmap bmp2) {
		// Null input, or a base smaller than the overlay, returns bmp1 itself; a zero-sized base
		// returns null, as does a drawing failure.
		if (bmp1 == null || bmp2 == null) {
			return bmp1;
		}

		int w1 = bmp1.getWidth(), h1 = bmp1.getHeight();
		int w2 = bmp2.getWidth(), h2 = bmp2.getHeight();

		if (w1 == 0 || h1 == 0) {
			return null;
		}
		if (w1 < w2 || h1 < h2) {
			// 如果背景图的尺寸小于浮层图的尺寸,则直接返回背景图
			return bmp1;
		}
		// The result takes the overlay's size; the base is drawn from the top-left corner, so any
		// part of it beyond w2 by h2 is cut off.
		Bitmap bitmap = Bitmap.createBitmap(w2, h2, Bitmap.Config.ARGB_8888);
		Canvas mCanvas;
		try {
			mCanvas = new Canvas(bitmap);
			mCanvas.drawBitmap(bmp1, 0, 0, null);
			mCanvas.drawBitmap(bmp2, 0, 0, null);
			mCanvas.save();
			mCanvas.restore();
		} catch (Exception e) {
			bitmap = null;
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 绘制View到Bitmap
	 * 
	 * @param view
	 * @return 视图对应的Bitmap，Bitmap的尺寸与视图等大。
	 */
	public final Bitmap drawViewToBitmap(View view) {
		// The view must already have a nonzero size, as createBitmap rejects zero width or height;
		// layout pins it to the origin before drawing.
		int w = view.getWidth();
		int h = view.getHeight();

		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		view.layout(0, 0, w, h);
		view.draw(c);

		return bitmap;
	}

	/**
	 * 将Bitmap与视图重叠后保存到图库
	 * 
	 * @param bitmap
	 * @param view
	 *            浮层视图
	 */
	public void viewSaveToImage(Activity activity, Bitmap bitmap, View view,
			SaveCallback callback) {

		Calendar c = Calendar.getInstance();
		c.clear();
		c.setTimeInMillis(System.currentTimeMillis());
		int mYear = c.get(Calendar.YEAR);
		int mMonth = c.get(Calendar.MONTH) + 1;
		int mDay = c.get(Calendar.DAY_OF_MONTH);
		int h = c.get(Calendar.HOUR_OF_DAY);
		int m = c.get(Calendar.MINUTE);
		int s = c.get(Calendar.SECOND);
		String month = (mMonth > 9 ? "" + mMonth : "0" + mMonth);
		String day = (mDay > 9 ? "" + mDay : "0" + mDay);

		StringBuffer bbf = new StringBuffer();
		bbf.append("");
		bbf.append(mYear);
		bbf.append("");
		bbf.append(month);
		bbf.append("");
		bbf.append(day);
		bbf.append("");
		bbf.append(h);
		bbf.append("");
		bbf.append(m);
		bbf.append("");
		bbf.append(s);
		// These drawing-cache settings are undone by destroyDrawingCache on both the failure
		// return and the normal end below.
		view.setDrawingCacheEnabled(true);
		view.setDrawingCacheQuality(1024 * 1024);
		view.setDrawingCacheBackgroundColor(Color.WHITE);
		Bitmap b2 = drawViewToBitmap(view);

		Bitmap savebmp = overlayBitmap(bitmap, b2);
		if (savebmp == null) {
			if (callback != null) {
				callback.saveFail();
			}
			view.destroyDrawingCache();
			return;
		}

		OutputStream outputStream = null;
		try {
			// 获取图片的保存地址
			Uri uri = FileUtils.INSTANCE.getPicturesUriJava();
			ContentResolver resolver = Utils.getApp().getContentResolver();
			outputStream = resolver.openOutputStream(uri);
			BufferedOutputStream bos = new BufferedOutputStream(outputStream);

			// The buffered stream is closed before the media-scan broadcast so the image is fully
			// written when it is indexed; the finally block closes the underlying stream again.
			savebmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();
			bos.close();
			// 通知媒体扫描
			activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
			if(callback != null){
				callback.saveSuccess(savebmp);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			if (callback != null) {
				callback.saveFail();
			}
			// saveFail runs before the caller's base bitmap is recycled, so the callback may still
			// read it but nothing may use it afterwards.
			bitmap.recycle();
		} catch (IOException e) {
			e.printStackTrace();
			if (callback != null) {
				callback.saveFail();
			}
			bitmap.recycle();
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		view.destroyDrawingCache();
	}

	/**
	 * saveSuccess receives the written composite, which is the caller's own base bitmap when
	 * overlayBitmap fell back to it.
	 */
	public interface SaveCallback {
		/**
		 * 保存失败
		 */
		public void saveFail();

		/**
		 * 保存成功
		 */
		public void saveSuccess(Bitmap bitmap);
	}
}
