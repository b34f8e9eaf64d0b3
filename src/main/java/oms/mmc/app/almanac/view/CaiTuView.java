/*
 * Shows a day's picture as the view background and draws the solar day number in a filled circle
 * at the bottom-right corner. setAlmanacData picks the picture by the data's caiTuId, and it hides
 * the view when given null. onDraw draws the circle and the number only while data is set.
 */
package oms.mmc.app.almanac.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.data.BitmapHelper;

public class CaiTuView extends View {
    
    private AlmanacData almanacData = null;
    
    private Paint textPaint;
    private Paint circlePaint;
    
    public CaiTuView(Context context) {
        super(context);
        initPaints(context);
    }

    public CaiTuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    private void initPaints(Context context) {
        Resources res = context.getResources();
        // Both paints are made once. The text is white and fake-bold, and the circle is filled
        // with the red stroke colour.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        textPaint.setColor(res.getColor(R.color.oms_mmc_white));
        
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(res.getColor(R.color.almanac_red_stroke_color));
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        if (null != almanacData) {
            // The circle is a third of the view height across and sits 10 px in from the right and
            // bottom edges. For a height of 300 the diameter is 100 and the radius 50. Integer
            // division drops any remainder.
            int width = getHeight() / 3;
            int radius = width / 2;
            
            float left = getWidth() - radius * 2 - 10;
            float top = getHeight() - radius * 2 - 10;
            float right = left + radius * 2;
            float bottom = top + radius * 2;
            canvas.drawOval(new RectF(left, top, right, bottom), circlePaint);
            
            String text = String.valueOf(almanacData.solarDay);
            // Text size is the diameter less a third of it, about 66.7 for radius 50. x centres
            // the text width on the circle. Adding -ascent to top places the text's top half the
            // leftover height below the circle top.
            float textSize = radius * 2 - (radius / 1.5f);
            textPaint.setTextSize(textSize);
            float x = (int) (left + radius - textPaint.measureText(text)/2.0f);
            float y = (int) ((radius * 2 - textSize)/ 2 + (top - textPaint.getFontMetrics().ascent));
            canvas.drawText(text, x, y, textPaint);
        }
    }

    public void setAlmanacData(AlmanacData data) {
        if (null == data) {
            almanacData = null;
            // INVISIBLE keeps the view's space in the layout while drawing nothing.
            setVisibility(INVISIBLE);
            setBackgroundDrawable(null);
        } else {
            almanacData = data;
            setVisibility(VISIBLE);
            
            int resId = 0;
            // The drawable is found by the name "almanac_caitu_" plus caiTuId. It is decoded,
            // passed through BitmapHelper.transform and set as the background.
            String tmName = "almanac_caitu_" + almanacData.caiTuId;
            resId = getResources().getIdentifier(tmName, "drawable", getContext().getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            bitmap = BitmapHelper.transform(getContext(), bitmap);
            setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }

   
}
