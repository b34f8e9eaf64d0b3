/*
 * Builds a view-sized sprite scene for one DalroZa and animates it each frame. onInit configures
 * the shared paint and adds the layers. The charm bitmap has the user label written onto it before
 * it is scaled, vertically in columns that run right to left. For jiachi it also creates a pulsing
 * light and 40 rising dots, and onUpdate changes these each frame.
 */
package dalroza.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.Random;

import app.util4.DalroZaImageUtils;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.ConfigurableLocale;

import sprite.BaseLayer;
import sprite.SpriteDraw;

/**
 * A layered wallpaper for one DalroZa: background, an optional extra back layer, the charm image
 * with the user label, and for jiachi a pulsing light and rising dots.
 */
public class DalroZaWallpaperRenderer extends BaseLayer implements ConfigurableLocale {

    public Context context;
    public DalroZa dalroZa;

    public DalroZaWallpaperRenderer(Context context, DalroZa dalroZa) {
        this.context = context;
        this.dalroZa = dalroZa;
    }

    @Override
    public void onInit() {
        super.onInit();
        getDrawView().setDrawDelay(40);
        loadResources();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        updateAlphaAnimation();
        updateFloatingDots();
    }

    /**
     * Both stay null unless loadResources finds a jiachi DalroZa whose charm bitmap loaded;
     * updateAlphaAnimation and updateFloatingDots return early while they are null.
     */
    public SpriteDraw lightDrawable = null;
    public SpriteDraw[] floatingDots = null;

    public Resources getResources() {
        return context.getResources();
    }

    /**
     * 在灵符图片上绘制用户标签文字
     */
    public final Bitmap drawLabel(Bitmap bitmap, UserLabel label) {
        new StringBuilder().append("[drawLabel] bmp width=").append(bitmap.getWidth()).append(", bmp height=").append(bitmap.getHeight());
        // Draws straight onto the given bitmap, so Canvas needs it to be mutable; the same bitmap
        // object is returned.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        drawLabelLines(canvas, bitmap, label);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * 逐行绘制输入文字
     */
    public final void drawLabelLines(Canvas canvas, Bitmap bitmap, UserLabel label) {
        // px is a 13-pixel margin from the right edge for the first label and from the left edge
        // for label.next; height 0 starts each column at the top.
        float px = 13;
        float height = 0;
        float width = getCharWidth();

        String text = buildLabelText(label);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        drawText(canvas, bitmap, text, (bitmap.getWidth() - px), height);
        if (label.next != null) {
            String vText = buildLabelText(label.next);
            if (TextUtils.isEmpty(vText)) {
                return;
            }

            // One column per non-empty field, matching the lines buildLabelText makes for
            // label.next.
            int textRowNum = 0;
            if (!TextUtils.isEmpty(label.next.name)) {
                textRowNum++;
            }

            if (!TextUtils.isEmpty(label.next.jiaRen)) {
                textRowNum++;
            }
            if (!TextUtils.isEmpty(label.next.time)) {
                textRowNum++;
            }
            if (!TextUtils.isEmpty(label.next.addr)) {
                textRowNum++;
            }
            // Start x is chosen so the leftmost column ends 13 pixels from the left edge: with
            // char width 30 and 3 rows, x = 90 + 13 + 14 = 117, drawText subtracts 30 to get 87,
            // and two newlines move it to 50 and then 13.
            drawText(canvas, bitmap, vText, width * textRowNum + px + (textRowNum - 1) * 7, height);
        }
    }

    public final void drawText(Canvas canvas, Bitmap bitmap, String text, float x, float y) {
        new StringBuilder().append("[drawLabel] drawText: text=").append(text).append(", x=").append(x).append(",y=").append(y);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        String vertical = "\n";
        // width is measured from the first character only and then used as the column width for
        // every column.
        float width = 0f;
        char[] chars = text.toCharArray();
        for (char aChar : chars) {
            String temp = String.valueOf(aChar);
            if (width == 0) {
                width = paint.measureText(temp);
                x -= width;
            }

            if (vertical.equals(temp)) {
                y = 0;
                // A newline starts the next column to the left, one char width plus a 7-pixel gap
                // away, back at the top.
                x -= (width + 7);
                continue;
            }
            // 因为绘制下一个字符的位置，会基于这个字符而计算
            if (" ".equals(temp) || y == 0) {
                // The first character of a column and any space advance only 13 pixels; other
                // characters advance a full line height.
                y += 13;
            } else {
                y += getLineHeight();
            }
            // When a char would run past the bottom, it wraps to a new column that starts 8 dp plus
            // one line height down.
            if (y + getLineHeight() > bitmap.getHeight()) {
                y = AlbumUtils.dipTopx(context, 8.0F) + getLineHeight();
                x -= (width + 7);
            }

            // y tracks the glyph top; subtracting the negative ascent moves it to the baseline
            // that Canvas.drawText takes.
            canvas.drawText(temp, x, y - fontMetrics.ascent, paint);
        }
    }

    public final float getLineHeight() {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so this is the full glyph height rounded up; for example, ascent
        // -28.3 and descent 7.4 give 36.
        return (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    public final float getCharWidth() {
        return paint.measureText("字");
    }

    public final void updateFloatingDots() {
        if (floatingDots == null)
            return;

        for (int dd = 0; dd < floatingDots.length; dd++) {
            // A dot that has risen past the top gets a 1-in-5 chance each frame to restart at the
            // bottom edge with a new random x and alpha; until then it keeps moving up one pixel
            // per frame.
            if (floatingDots[dd].getCPosition()[1] < 0 && random.nextInt(5) == 0) {
                floatingDots[dd].setCPositionY(getDrawView().getLocalHeight());
                floatingDots[dd].setCPositionX(random.nextInt(getDrawView().getLocalWidth()));
                floatingDots[dd].setAlpha(random.nextInt(156) + 100);
            } else {
                floatingDots[dd].movePosition(0, -1);
            }
        }
    }

    public final void updateAlphaAnimation() {
        if (lightDrawable == null)
            return;

        // The pulse state lives in the sprite's data map under keys set in loadResources; the
        // casts assume those entries are present.
        int alpha = (Integer) lightDrawable.getData("alpha");
        boolean isAdd = (Boolean) lightDrawable.getData("isAdd");
        if (alpha > 254 && isAdd)
            isAdd = false;

        if (alpha < 0 && !isAdd)
            isAdd = true;

        // Starting at 5, alpha climbs by 5 to 255, turns down, and falls by 5 until it goes below
        // zero, then climbs again.
        alpha = isAdd ? (alpha + 5) : (alpha - 5);
        lightDrawable.putData("alpha", alpha);
        lightDrawable.putData("isAdd", isAdd);

        lightDrawable.setAlpha(alpha);
    }


    public Paint paint = new Paint();
    public Random random = new Random();

    public final void loadResources() {
        Typeface typeface = null;
        String fontFileName = getContext().getString(R.string.fy_font);
        if (!TextUtils.isEmpty(fontFileName)) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontFileName);
        }

        if (typeface != null) {
            paint.setTypeface(typeface);
        }

        // setFlags replaces every flag with just anti-aliasing; the paint is fully set up before
        // drawLabel runs below, which measures and draws text with it.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.fy_wallpager_font_size));

        // 背景
        Bitmap backBmp = BitmapFactory.decodeResource(getResources(), R.drawable.fy_dalroza_default);
        // Layers are added in this order: default background, optional extra back layer, charm
        // image, then dots; the first three are scaled to the view's local size.
        getDrawView().addDraw(new SpriteDraw(Bitmap.createScaledBitmap(backBmp, getDrawView().getLocalWidth(), getDrawView().getLocalHeight(), true)));
        backBmp.recycle();
        if (dalroZa.isJiachi() || dalroZa.isKaiguang()) {
            Bitmap backJiaBmp = BitmapFactory.decodeResource(getResources(), R.drawable.fy_dalroza_bck_jia);
            getDrawView().addDraw(new SpriteDraw(Bitmap.createScaledBitmap(backJiaBmp, getDrawView().getLocalWidth(), getDrawView().getLocalHeight(), true)));
            backJiaBmp.recycle();
        }

        Bitmap bmp = null;
        bmp = DalroZaImageUtils.getDalroZaBitmap(getContext(), dalroZa);
        if (bmp != null) {
            // The label is drawn only if name, addr or time is set; jiaRen alone does not trigger
            // it.
            if (dalroZa.userLabel != null &&
                    !(TextUtils.isEmpty(dalroZa.userLabel.name)
                            && TextUtils.isEmpty(dalroZa.userLabel.addr) && TextUtils.isEmpty(dalroZa.userLabel.time))) {
                bmp = drawLabel(bmp, dalroZa.userLabel);
            }

            getDrawView().addDraw(new SpriteDraw(Bitmap.createScaledBitmap(bmp, getDrawView().getLocalWidth(), getDrawView().getLocalHeight(), true)));
            bmp.recycle();

            if (dalroZa.isJiachi()) {
                Bitmap lightWai = BitmapFactory.decodeResource(getResources(), R.drawable.fy_dalroza_light_wai);
                lightDrawable = new SpriteDraw(Bitmap.createScaledBitmap(lightWai, getDrawView().getLocalWidth(), getDrawView().getLocalHeight(), true));
                lightDrawable.putData("alpha", 5);
                lightDrawable.putData("isAdd", true);
                lightWai.recycle();

                Bitmap dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_dot);
                // All 40 dots share one decoded bitmap, each with its own random scale, alpha and
                // position within the view.
                floatingDots = new SpriteDraw[40];
                for (int dd = 0; dd < floatingDots.length; dd++) {
                    floatingDots[dd] = new SpriteDraw(dotBitmap);
                    // nextInt(6) gives 0 to 5, so s runs from 0.3 to 0.8; alpha likewise spans 100
                    // to 255.
                    float s = (random.nextInt(6) + 3) * 0.1f;
                    floatingDots[dd].setAlpha(random.nextInt(156) + 100);
                    floatingDots[dd].scaleSize(s, s);
                    floatingDots[dd].setCPositionX(random.nextInt(getDrawView().getLocalWidth()));
                    floatingDots[dd].setCPositionY(random.nextInt(getDrawView().getLocalHeight()));
                    getDrawView().addDraw(floatingDots[dd]);
                }
            }
        }
    }

    /**
     * Joins each non-empty field as a prefix and value with newlines between, so name A and time T
     * alone give labelName A, newline, labelTime T; jiaRen uses a fixed prefix, and label must be
     * non-null.
     */
    public final String buildLabelText(UserLabel label) {
        String text = "";
        if (TextUtils.isEmpty(label.name)) {
            text = "";
        } else {
            text = label.labelName + " " + label.name;
        }

        if (!TextUtils.isEmpty(label.jiaRen)) {
            text += ((TextUtils.isEmpty(text) ? "" : "\n") + "家人 " + label.jiaRen);
        }
        if (!TextUtils.isEmpty(label.time)) {
            text += ((TextUtils.isEmpty(text) ? "" : "\n") + label.labelTime + " " + label.time);
        }
        if (!TextUtils.isEmpty(label.addr)) {
            text += ((TextUtils.isEmpty(text) ? "" : "\n") + label.labelAddr + " " + label.addr);
        }
        new StringBuilder().append("text= ").append(text);
        return text;
    }
}
