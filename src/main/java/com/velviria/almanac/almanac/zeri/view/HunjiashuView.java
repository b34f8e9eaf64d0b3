/*
 * Draws a fixed-layout card scaled from a 688×1072 design. setData turns two names, two birth
 * timestamps and a Lunar date into arrays of character and digit bitmaps held in public fields,
 * then posts a redraw. onDraw scales every {x, y} design pair by the view's width and height
 * ratios, paints the background, writes the names as vertical text and hands each bitmap group to
 * its draw method. Those draw methods dereference the arrays directly, so setData must run before
 * any draw in which personName is non-empty. Until then onDraw returns before drawing anything.
 */
package com.velviria.almanac.almanac.zeri.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.lunar.LunarCalendarUtil;
import app.almanac.util.DateUtils;

/**
 * 婚嫁书 View：按设计稿比例绘制姓名、年龄、干支与日期
 */
public class HunjiashuView extends View {

    // 设计稿尺寸
    public static final int[] SCREEN_SIZE = new int[] {688, 1072};

    // 姓名
    public static final int[] NAME_ONE_POS = new int[] {615, 200};
    /**
     * Each *_POS pair is {x, y} in design pixels of SCREEN_SIZE; the second name column sits 65
     * units left of the first, and both start at y 200.
     */
    public static final int[] NAME_TWO_POS = new int[] {550, 200};

    // 男女年龄
    public static final int[] AGE_ROW_A_POS = new int[] {618, 350};
    /**
     * Age columns start at y 350, below the names; drawAgeRows can move both lower by up to 350
     * design units when a name is long enough to reach them.
     */
    public static final int[] AGE_ROW_B_POS = new int[] {550, 350};

    // 年干支、阴历月、日
    public static final int[] MONTH_GANZHI_ROW_POS = new int[] {453, 157};
    /**
     * This group shares x 453: MONTH_GANZHI_ROW_POS places the year stem and branch, and only the
     * y of these two is read, as the start of the lunar month and lunar day columns.
     */
    public static final int[] MONTH_DAY_LEFT_POS = new int[] {453, 380};
    public static final int[] MONTH_DAY_RIGHT_POS = new int[] {453, 510};

    // 干支
    public static final int[] YEAR_GANZHI_POS = new int[] {326, 53};
    /**
     * Columns step left by 76 and then 74 units; drawGanzhiRows takes the shared y from
     * YEAR_GANZHI_POS, so only the x of these two is read.
     */
    public static final int[] MONTH_GANZHI_POS = new int[] {250, 53};
    public static final int[] DAY_GANZHI_POS = new int[] {176, 53};

    // 阳历
    public static final int[] SOLAR_DATE_POS = new int[] {140, 220};

    // 三合生肖
    public static final int[] ZODIAC_POS = new int[] {210, 435};

    /**
     * An empty or null personName makes onDraw return early, which keeps the draw methods away
     * from arrays that setData has not built yet; both names' lengths also feed the age-row shift.
     */
    public String personName;
    public String partnerName;

    /**
     * Each age row is the characters from getAgeBitmaps followed by one unit image; a null entry
     * is skipped when drawn but still takes its slot.
     */
    public Bitmap[] ageRowABitmaps;
    public Bitmap[] ageRowBBitmaps;
    /**
     * lunarMonthBitmaps comes from buildLunarMonthBitmaps; lunarDayBitmaps holds the day
     * characters with the day stem and branch appended at its end.
     */
    public Bitmap[] lunarMonthBitmaps;
    public Bitmap[] lunarDayBitmaps;
    /**
     * Index 0 is the stem image and index 1 the branch image, in the order getGanzhiResIds returns
     * them.
     */
    public Bitmap[] yearGanzhiBitmaps = new Bitmap[2];
    public Bitmap[] monthGanzhiBitmaps = new Bitmap[2];
    public Bitmap[] dayGanzhiBitmaps = new Bitmap[2];
    /**
     * Laid out left to right: year digits, year unit, month digits, month unit, day digits, day
     * unit.
     */
    public Bitmap[] solarDateBitmaps;
    public Bitmap[] zodiacBitmaps = new Bitmap[3];

    public Lunar lunarDate;
    public Drawable background;

    /**
     * One Paint serves the text and the bitmaps; onDraw resets its size and colour on every pass.
     */
    public Paint paint = new Paint();

    public HunjiashuView(Context context) {
        this(context, null);
    }

    public HunjiashuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HunjiashuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);

        // The drawable's bounds are set from the view size in onDraw each pass, not here.
        this.background = getResources().getDrawable(R.drawable.alc_zeri_hunjiashu_image);

        if (isInEditMode()) {
            // In the layout editor, sample names, fixed timestamps and today's lunar date fill the
            // view so the preview has content.
            setData("伯约", "一姐", 754848000000L, 754848000L, LunarCalendarUtil.solarToLundar(Calendar.getInstance()));
            invalidate();
        }
    }

    /**
     * Adds 0.5 before truncating, so the result is rounded to the nearest pixel. For example, base
     * 0, scale 0.5 and position 615 give 307.5 + 0.5 = 308. Truncation goes toward zero, so this
     * rounding holds for non-negative results.
     */
    public final int toScreenX(int baseX, float scale, int relativePos) {
        return (int) (baseX + relativePos * scale + 0.5f);
    }

    /**
     * Same arithmetic as toScreenX; callers pass the vertical scale here.
     */
    public final int toScreenY(int baseY, float scale, int relativePos) {
        return (int) (baseY + relativePos * scale + 0.5f);
    }

    public final void drawVerticalText(Canvas canvas, String text, int startX, int startY, int verticalSpacing, Paint paint) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String ch = String.valueOf(chars[i]);
            // y is the baseline of each character, and each next character sits textSize plus
            // verticalSpacing lower.
            canvas.drawText(ch, startX, startY + (paint.getTextSize() + verticalSpacing) * i, paint);
        }
    }

    public final void drawAgeRows(Canvas canvas, Paint paint, int baseX, int baseY, float scaleX, float scaleY, int spacing) {
        // 110 design units: the gap from the names' start (200) to the age rows (350), minus 40.
        int adjustment = (AGE_ROW_B_POS[1] - NAME_ONE_POS[1]) - 40;
        // Converts a name's drawn height back to design units: characters × textSize / scaleX.
        // Since onDraw sets textSize to 40 × scaleX, this is about 40 per character.
        int secondNameOffset = (int) (personName.length() * paint.getTextSize() / scaleX + 0.5f);
        int firstNameOffset = (int) (partnerName.length() * paint.getTextSize() / scaleX + 0.5f);
        int maxNameLength = Math.max(firstNameOffset, secondNameOffset);
        // Example: a three-character name gives 120, so both rows move 120 − 110 = 10 design units
        // lower. Two characters (80) leave them in place. The shift is capped at 350.
        int extraOffset = (adjustment < maxNameLength) ? Math.min(maxNameLength - adjustment, 350) : 0;

        // Each row is a vertical column: entry i sits i × (its own height + spacing) below the
        // start.
        for (int i = 0; i < ageRowABitmaps.length; i++) {
            Bitmap bitmap = ageRowABitmaps[i];
            if (bitmap != null) {
                int xPos = toScreenX(baseX, scaleX, AGE_ROW_A_POS[0]);
                int yPos = toScreenY(baseY, scaleY, AGE_ROW_A_POS[1] + extraOffset);
                int yOffset = yPos + i * (bitmap.getHeight() + spacing);
                canvas.drawBitmap(bitmap, xPos, yOffset, paint);
            }
        }

        for (int i = 0; i < ageRowBBitmaps.length; i++) {
            Bitmap bitmap = ageRowBBitmaps[i];
            if (bitmap != null) {
                int xPos = toScreenX(baseX, scaleX, AGE_ROW_B_POS[0]);
                int yPos = toScreenY(baseY, scaleY, AGE_ROW_B_POS[1] + extraOffset);
                int yOffset = yPos + i * (bitmap.getHeight() + spacing);
                canvas.drawBitmap(bitmap, xPos, yOffset, paint);
            }
        }
    }

    public final void drawMonthAndDayRows(Canvas canvas, Paint paint, int baseX, int baseY, float scaleX, float scaleY, int spacing) {
        // One x serves the year pair, the month column and the day column; only y differs.
        int xPos = toScreenX(baseX, scaleX, MONTH_GANZHI_ROW_POS[0]);
        int yPos = toScreenY(baseY, scaleY, MONTH_GANZHI_ROW_POS[1]);

        canvas.drawBitmap(yearGanzhiBitmaps[0], xPos, yPos, paint);
        // The branch is stacked under the stem, lowered by the stem's height plus spacing.
        canvas.drawBitmap(yearGanzhiBitmaps[1], xPos, yPos + yearGanzhiBitmaps[0].getHeight() + spacing, paint);

        int monthYPos = toScreenY(baseY, scaleY, MONTH_DAY_LEFT_POS[1]);
        // monthCount counts slots, including any null that toArray left, so the half-height drop
        // below applies only to a one-slot array and moves a lone month character down.
        int monthCount = lunarMonthBitmaps.length;

        for (int i = 0; i < lunarMonthBitmaps.length; i++) {
            Bitmap bitmap = lunarMonthBitmaps[i];
            if (bitmap != null) {
                if (monthCount == 1) {
                    monthYPos += bitmap.getHeight() / 2;
                }

                int yOffset = monthYPos + i * (bitmap.getHeight() + spacing);
                canvas.drawBitmap(bitmap, xPos, yOffset, paint);
            }
        }

        // The day column includes the day stem and branch that setData appended after the day
        // characters.
        int dayYPos = toScreenY(baseY, scaleY, MONTH_DAY_RIGHT_POS[1]);
        for (int i = 0; i < lunarDayBitmaps.length; i++) {
            Bitmap bitmap = lunarDayBitmaps[i];
            if (bitmap != null) {
                int yOffset = dayYPos + i * (bitmap.getHeight() + spacing);
                canvas.drawBitmap(bitmap, xPos, yOffset, paint);
            }
        }
    }

    public final void drawGanzhiRows(Canvas canvas, Paint paint, int baseX, int baseY, float scaleX, float scaleY, int spacing) {
        // All three stem-and-branch pairs use the year row's y; only x changes per column.
        int xPos = toScreenX(baseX, scaleX, YEAR_GANZHI_POS[0]);
        int yPos = toScreenY(baseY, scaleY, YEAR_GANZHI_POS[1]);
        canvas.drawBitmap(yearGanzhiBitmaps[0], xPos, yPos, paint);
        canvas.drawBitmap(yearGanzhiBitmaps[1], xPos, yPos + yearGanzhiBitmaps[0].getHeight() + spacing, paint);

        xPos = toScreenX(baseX, scaleX, MONTH_GANZHI_POS[0]);
        canvas.drawBitmap(monthGanzhiBitmaps[0], xPos, yPos, paint);
        canvas.drawBitmap(monthGanzhiBitmaps[1], xPos, yPos + monthGanzhiBitmaps[0].getHeight() + spacing, paint);

        xPos = toScreenX(baseX, scaleX, DAY_GANZHI_POS[0]);
        canvas.drawBitmap(dayGanzhiBitmaps[0], xPos, yPos, paint);
        canvas.drawBitmap(dayGanzhiBitmaps[1], xPos, yPos + dayGanzhiBitmaps[0].getHeight() + spacing, paint);
    }

    public final void drawSolarDateDigits(Canvas canvas, Paint paint, int baseX, int baseY, float scaleX, float scaleY, int spacing) {
        int xPos = toScreenX(baseX, scaleX, SOLAR_DATE_POS[0]);
        int yPos = toScreenY(baseY, scaleY, SOLAR_DATE_POS[1]);
        // The first bitmap's width sets the step for every slot, so the row spaces evenly only
        // when all digit and unit images share that width.
        int bitmapWidth = solarDateBitmaps[0].getWidth();

        for (int i = 0; i < solarDateBitmaps.length; i++) {
            canvas.drawBitmap(solarDateBitmaps[i], xPos + i * (bitmapWidth + spacing), yPos, paint);
        }
    }

    public final void drawZodiacIcons(Canvas canvas, Paint paint, int baseX, int baseY, float scaleX, float scaleY, int spacing) {
        int xPos = toScreenX(baseX, scaleX, ZODIAC_POS[0]);
        int yPos = toScreenY(baseY, scaleY, ZODIAC_POS[1]);

        for (int i = 0; i < zodiacBitmaps.length; i++) {
            Bitmap bitmap = zodiacBitmaps[i];
            // Each icon steps right by its own width plus spacing.
            canvas.drawBitmap(bitmap, xPos + i * (bitmap.getWidth() + spacing), yPos, paint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Returns before the background is painted too, so the view stays blank until setData
        // supplies a name.
        if (TextUtils.isEmpty(this.personName)) {
            return;
        }

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Separate axis scales: a 344×536 view gives 0.5 for both, while a wider view of the same
        // height stretches x only.
        float scaleX = (float) viewWidth / SCREEN_SIZE[0];
        float scaleY = (float) viewHeight / SCREEN_SIZE[1];
        // Both gaps are 5 design units, rounded; at scale 0.5 that is (int)(2.5 + 0.5) = 3 px.
        // verticalSpacing uses scaleX and spaces the horizontal rows, and rowSpacing uses scaleY
        // and spaces the vertical columns.
        int verticalSpacing = (int) (5 * scaleX + 0.5f);
        int rowSpacing = (int) (5 * scaleY + 0.5f);
        // Text is 40 design units tall; drawAgeRows divides by scaleX to recover that figure.
        paint.setTextSize(40 * scaleX);

        // 背景
        background.setBounds(0, 0, viewWidth, viewHeight);
        // Painted first, so everything after it lands on top.
        background.draw(canvas);

        paint.setColor(Color.parseColor("#D4AF58"));
        // 男女名字
        drawVerticalText(canvas, personName,
                toScreenX(0, scaleX, NAME_ONE_POS[0]),
                toScreenY(0, scaleY, NAME_ONE_POS[1]),
                rowSpacing, paint);
        drawVerticalText(canvas, partnerName,
                toScreenX(0, scaleX, NAME_TWO_POS[0]),
                toScreenY(0, scaleY, NAME_TWO_POS[1]),
                rowSpacing, paint);

        // 黑色文本
        paint.setColor(Color.BLACK);
        // 年龄
        drawAgeRows(canvas, paint, 0, 0, scaleX, scaleY, rowSpacing);

        // Base 0,0 makes every position relative to the view's top-left corner.
        drawMonthAndDayRows(canvas, paint, 0, 0, scaleX, scaleY, rowSpacing);
        // 干支
        drawGanzhiRows(canvas, paint, 0, 0, scaleX, scaleY, rowSpacing);
        // 阳历
        drawSolarDateDigits(canvas, paint, 0, 0, scaleX, scaleY, verticalSpacing);
        // 三合生肖
        drawZodiacIcons(canvas, paint, 0, 0, scaleX, scaleY, verticalSpacing);
    }

    /**
     * 获取年龄数字的图片
     */
    public final Bitmap[] getAgeBitmaps(int age) {
        // Without the prefix, 7 gives one image, 10 gives one image, 20 gives two and 35 gives
        // three.
        return buildNumberBitmaps(age, false);
    }

    public final Bitmap decodeResource(int resId) {
        // Decodes a fresh Bitmap on each call; nothing is cached.
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    public final int getDrawableResId(String name) {
        // The lookup is by name at run time and returns 0 when no drawable has that name, so each
        // suffix the callers build must match an existing resource.
        return getResources().getIdentifier(name, "drawable", getContext().getPackageName());
    }

    public final Bitmap[] buildNumberBitmaps(int number, boolean includeChuPrefix) {
        String digits = String.valueOf(number);
        // One extra slot for the "十" character or the "初" prefix
        boolean hasExtraSlot = (number > 10 && number % 10 != 0) || (number < 10 && includeChuPrefix);
        // The length is the digit count plus one slot when number > 10 and not a round ten, or when
        // number < 10 with the prefix. 10 takes two slots with the prefix and one without.
        Bitmap[] result = new Bitmap[(number == 10 && !includeChuPrefix ? 1 : digits.length()) + (hasExtraSlot ? 1 : 0)];

        // Traced cases as getHansNumResId arguments: 24 gives [2, 10, 4]; 20 gives [2, 10]; 10
        // with the prefix gives [chu, 10]; 7 with it gives [chu, 7]; 10 without it reaches the
        // last branch as [10].
        if (number > 10 && number < 20) {
            // Handle numbers 11-19 (need "十" prefix)
            result[0] = decodeResource(getHansNumResId(10)); // "十" character
            result[1] = decodeResource(getHansNumResId(Integer.parseInt("" + digits.charAt(1))));
        } else if (number >= 20) {
            // Handle larger numbers (>= 20)
            result[0] = decodeResource(getHansNumResId(Integer.valueOf("" + digits.charAt(0))));
            result[1] = decodeResource(getHansNumResId(10)); // "十" character
            // A round ten such as 30 has no third slot, because hasExtraSlot was false when the
            // array was sized.
            if (number % 10 != 0) {
                result[2] = decodeResource(getHansNumResId(Integer.valueOf("" + digits.charAt(1))));
            }
        } else if (includeChuPrefix) {
            // Add chu prefix bitmap
            result[0] = decodeResource(R.drawable.alc_base_image_date_chu);
            // Add digit bitmap for the number
            result[1] = decodeResource(getHansNumResId(number));
        } else {
            result[0] = decodeResource(getHansNumResId(number));
        }
        return result;
    }

    public final Bitmap[] buildLunarMonthBitmaps(int month, boolean isLeapMonth) {
        Bitmap[] bitmapArray;
        List<Bitmap> bitmapList = new ArrayList<>();
        String digits = String.valueOf(month);

        int arrayLength;
        // arrayLength ends as 1 for months above 10 and for leap months below 10, and 0 otherwise.
        // For example, month 11 gets an array of 3 and leap month 5 an array of 2.
        if (month <= 10 && (month >= 10 || !isLeapMonth)) {
            arrayLength = month > 10 && isLeapMonth ? 2 : 0;
        } else {
            arrayLength = 1;
        }

        bitmapArray = new Bitmap[(digits.length()) + arrayLength];
        // A leap month is marked by the getHansNumResId(0) image placed before the month
        // characters.
        if (isLeapMonth) {
            bitmapList.add(decodeResource(getHansNumResId(0)));
        }

        // Months 11 and 12 become the getHansNumResId(10) image plus the units digit; months 1 to
        // 10 use one image each.
        if (month > 10 && month < 20) {
            bitmapList.add(decodeResource(getHansNumResId(10)));
            bitmapList.add(decodeResource(getHansNumResId(Integer.parseInt("" + digits.charAt(1)))));
        } else {
            bitmapList.add(decodeResource(getHansNumResId(month)));
        }
        // toArray fills bitmapArray when the list fits and writes null just after the last item if
        // room remains; it allocates a new array only when the list is longer. For example,
        // non-leap month 11 yields [10, 1, null].
        return bitmapList.toArray(bitmapArray);
    }

    /**
     * 中文数字
     */
    public final int getHansNumResId(int number) {
        return getDrawableResId("alc_base_image_num_hans_" + number);
    }

    public final int getArabicNumResId(int number) {
        return getDrawableResId("alc_base_image_num_arb_" + number);
    }

    public final int getAnimalResId(int id) {
        return getDrawableResId("alc_base_image_animal_" + id);
    }

    /**
     * 获取干支字符
     *
     * @param cyclicalDay 根据干支id获取drawable id
     */
    public final int[] getGanzhiResIds(int cyclicalDay) {
        // The stem comes from n % 10 and the branch from n % 12; for example, 25 gives gan_5 and
        // zhi_1. The pair repeats every 60 values.
        int heavenlyStemId = cyclicalDay % 10;
        int earthlyBranchId = cyclicalDay % 12;
        int[] ganzhiIds = new int[] {
                getDrawableResId("alc_base_image_gan_" + heavenlyStemId),
                getDrawableResId("alc_base_image_zhi_" + earthlyBranchId)
        };
        return ganzhiIds;
    }

    /**
     * Builds every array onDraw reads, then posts a redraw. yiName and yiStartTime feed the first
     * name and age row, jiName and jiStartTime the second, and jiStartTime alone also picks the
     * zodiac icons.
     */
    public void setData(String yiName, String jiName, long yiStartTime, long jiStartTime, final Lunar lunar) {
        Calendar today = Calendar.getInstance();
        Calendar yiDate = Calendar.getInstance();
        yiDate.setTimeInMillis(yiStartTime);
        Calendar jiDate = Calendar.getInstance();
        jiDate.setTimeInMillis(jiStartTime);

        // The absolute year interval from today, so a timestamp after today still yields a
        // positive age.
        int yiAge = Math.abs(DateUtils.getIntervalYear(today, yiDate));
        int jiAge = Math.abs(DateUtils.getIntervalYear(today, jiDate));

        // clampAge keeps each age in 1–99, the range buildNumberBitmaps handles with at most two
        // digits.
        int yiYears = clampAge(yiAge);
        int jiYears = clampAge(jiAge);

        this.personName = yiName;
        this.partnerName = jiName;
        this.lunarDate = lunar;

        Resources resource = getResources();
        // One decoded unit image is shared by both age rows.
        Bitmap ageUnitBitmap = BitmapFactory.decodeResource(resource, R.drawable.alc_base_image_date_sui);
        Bitmap[] ageBitmaps = getAgeBitmaps(yiYears);

        ageRowABitmaps = new Bitmap[ageBitmaps.length + 1];
        System.arraycopy(ageBitmaps, 0, ageRowABitmaps, 0, ageBitmaps.length);
        ageRowABitmaps[ageBitmaps.length] = ageUnitBitmap;

        ageBitmaps = getAgeBitmaps(jiYears);
        ageRowBBitmaps = new Bitmap[ageBitmaps.length + 1];
        System.arraycopy(ageBitmaps, 0, ageRowBBitmaps, 0, ageBitmaps.length);
        ageRowBBitmaps[ageBitmaps.length] = ageUnitBitmap;

        // Year, month and day pairs come from the Lunar object's cyclical values.
        int[] ganzhiIds = getGanzhiResIds(lunar.getCyclicalYear());
        yearGanzhiBitmaps[0] = BitmapFactory.decodeResource(resource, ganzhiIds[0]);
        yearGanzhiBitmaps[1] = BitmapFactory.decodeResource(resource, ganzhiIds[1]);
        ganzhiIds = getGanzhiResIds(lunar.getCyclicalMonth());
        monthGanzhiBitmaps[0] = BitmapFactory.decodeResource(resource, ganzhiIds[0]);
        monthGanzhiBitmaps[1] = BitmapFactory.decodeResource(resource, ganzhiIds[1]);
        ganzhiIds = getGanzhiResIds(lunar.getCyclicalDay());
        dayGanzhiBitmaps[0] = BitmapFactory.decodeResource(resource, ganzhiIds[0]);
        dayGanzhiBitmaps[1] = BitmapFactory.decodeResource(resource, ganzhiIds[1]);

        Calendar solarDate = Calendar.getInstance();
        // getSolarMonth is passed to Calendar.set unchanged here and has 1 added for display
        // below, so it is treated as 0-based. Seconds and milliseconds keep the current time's
        // values.
        solarDate.set(lunarDate.getSolarYear(), lunarDate.getSolarMonth(), lunarDate.getSolarDay(),
                lunarDate.getSolarHour(), lunarDate.getSolarMinute());

        int lunarMonth = lunar.getLunarMonth();
        int lunarDay = lunar.getLunarDay();
        // The provider's month text is used only to detect a leap month, in either the 闰 or the 閏
        // form.
        String lunarMonthStr = AlmanacDataProvider.getItemData(getContext(), solarDate).lunarMonthStr;

        // A month value above 12 has 12 subtracted, so 13 becomes 1.
        if (lunarMonth > 12) {
            lunarMonth -= 12;
        }
        boolean isLeapMonth = lunarMonthStr.contains("闰") || lunarMonthStr.contains("閏");
        lunarMonthBitmaps = buildLunarMonthBitmaps(lunarMonth, isLeapMonth);

        // The prefix applies below 10 and to 10 itself: 5 gives [chu, 5], 10 gives [chu, 10] and
        // 23 gives [2, 10, 3].
        Bitmap[] dayBitmaps = buildNumberBitmaps(lunarDay, true);
        // Two extra slots at the end carry the day stem and branch, so the day column reads the
        // day and then its pair.
        lunarDayBitmaps = new Bitmap[dayBitmaps.length + 2];
        System.arraycopy(dayBitmaps, 0, lunarDayBitmaps, 0, dayBitmaps.length);
        lunarDayBitmaps[lunarDayBitmaps.length - 2] = dayGanzhiBitmaps[0];
        lunarDayBitmaps[lunarDayBitmaps.length - 1] = dayGanzhiBitmaps[1];

        String yearStr = String.valueOf(lunar.getSolarYear());
        String monthStr = String.valueOf(lunar.getSolarMonth() + 1);
        String dayStr = String.valueOf(lunar.getSolarDay());

        // Three unit slots are added to the digit counts. For example, 2024, month "10" and day
        // "5" give 4 + 2 + 1 + 3 = 10 slots: 0–3 year, 4 year unit, 5–6 month, 7 month unit, 8
        // day, 9 day unit.
        solarDateBitmaps = new Bitmap[yearStr.length() + monthStr.length() + dayStr.length() + 3];

        for (int i = 0; i < yearStr.length(); i++) {
            solarDateBitmaps[i] = BitmapFactory.decodeResource(resource, getArabicNumResId(Integer.parseInt("" + yearStr.charAt(i))));
        }

        // Index 4 follows the year digits only for a four-digit year, which this layout assumes.
        solarDateBitmaps[4] = BitmapFactory.decodeResource(resource, R.drawable.alc_base_image_date_nian);

        for (int i = 0; i < monthStr.length(); i++) {
            solarDateBitmaps[i + 5] = BitmapFactory.decodeResource(resource, getArabicNumResId(Integer.parseInt("" + monthStr.charAt(i))));
        }

        // 5 plus the month's digit count: 6 for a one-digit month, 7 for two digits.
        int monthUnitIndex = monthStr.length() + 5;
        solarDateBitmaps[monthUnitIndex] = BitmapFactory.decodeResource(resource, R.drawable.alc_base_image_date_yue);

        for (int i = 0; i < dayStr.length(); i++) {
            solarDateBitmaps[i + monthUnitIndex + 1] = BitmapFactory.decodeResource(resource, getArabicNumResId(Integer.parseInt("" + dayStr.charAt(i))));
        }

        solarDateBitmaps[solarDateBitmaps.length - 1] = BitmapFactory.decodeResource(resource, R.drawable.alc_base_image_date_ri);

        // Three indices four apart, starting from ji's birth zodiac, whose year starts at 立春.
        // Index 3 gives 4, 8 and 0.
        int yearAnimalId = LunarCalendarUtil.solarToLundar(jiDate).getAnimal();

        // % 12 keeps each id within 0–11 for getAnimalResId; drawZodiacIcons lays them out left to
        // right in this order.
        zodiacBitmaps[0] = BitmapFactory.decodeResource(resource, getAnimalResId((yearAnimalId + 1) % 12));
        zodiacBitmaps[1] = BitmapFactory.decodeResource(resource, getAnimalResId((yearAnimalId + 5) % 12));
        zodiacBitmaps[2] = BitmapFactory.decodeResource(resource, getAnimalResId((yearAnimalId + 9) % 12));

        // Posted rather than called directly, so the redraw runs on the view's thread after the
        // current message and sees every array built above.
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    /**
     * 0 becomes 1 and anything above 99 becomes 99; negatives pass through, but setData only
     * passes absolute values.
     */
    public final int clampAge(int age) {
        if (age == 0) {
            return 1;
        }
        if (age > 99) {
            return 99;
        }
        return age;
    }
}
