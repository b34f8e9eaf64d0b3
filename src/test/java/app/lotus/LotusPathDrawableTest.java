/*
 * Checks that the path of LotusPathDrawable exactly fills its bounds after draw. A later draw with
 * new bounds must rebuild the path and store the new size in cachedWidth and cachedHeight.
 */
package app.lotus;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LotusPathDrawableTest {

    @Test
    public void arrowFillsTheBoundsAndIsRebuiltWhenTheSizeChanges() {
        LotusPathDrawable drawable = new LotusPathDrawable();
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));

        drawable.setBounds(0, 0, 225, 300);
        drawable.draw(canvas);
        RectF box = new RectF();
        // The path's box is compared with the bounds given, so the shape must touch all four
        // edges: 225 by 300 first, then 100 by 120.
        drawable.path.computeBounds(box, true);
        assertEquals(new RectF(0, 0, 225, 300), box);

        drawable.setBounds(0, 0, 100, 120);
        drawable.draw(canvas);
        drawable.path.computeBounds(box, true);
        assertEquals(new RectF(0, 0, 100, 120), box);
        assertEquals(100, drawable.cachedWidth);
        assertEquals(120, drawable.cachedHeight);
    }
}
