/*
 * Supplies the result screen's text for this draw by extending the parent ResultFragment's inner
 * content class. Each getter reads one slot of a record's String array: slots 0 and 1 form the
 * heading, slot 2 titles the poem, slot 3 is split into poem lines, and slot 4 is HTML placed
 * under a bold heading.
 */
package com.velviria.almanac.almanac.calravio.mazulingqian.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.velviria.almanac.almanac.R;

import oms.mmc.util.AlbumUtils;

public class MaZuResultContent extends com.velviria.almanac.garratix.fragment.ResultFragment.ResultContent {

    public final ResultFragment resultFragment;

    public MaZuResultContent(ResultFragment fragment) {
        // The parent content class is an inner class, so its constructor needs an enclosing
        // instance; fragment.super() binds it to the given fragment.
        fragment.super();
        this.resultFragment = fragment;
    }

    @Override
    public int getResultCount() {
        return 5;
    }

    @Override
    public CharSequence getTitle() {
        return resultFragment.getMMCApplication().getString(R.string.mzlq_app_name);
    }

    @Override
    public CharSequence getQianTitle(String[] values) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(values[0] + "　");
        ssb.append(values[1]);
        return ssb;
    }

    @Override
    public CharSequence[] getPoemContent(String[] values) {
        // Splits on the full-width comma only, so x，y gives two lines and text without that comma
        // gives one line.
        return values[3].split("，");
    }

    @Override
    public CharSequence getPoemTitle(String[] values) {
        return values[2];
    }

    @Override
    public CharSequence getAnalyseContent(String[] values) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(applyStyle(resultFragment.getMMCApplication().getString(R.string.mzlq_jie_yue) + "\n"));
        ssb.append(Html.fromHtml(values[4]));
        return ssb;
    }

    @Override
    public String getDataPath() {
        return "csv/mazuqian.csv";
    }

    // Large bold black heading text
    public final SpannableString applyStyle(String str) {
        SpannableString ss = new SpannableString(str);
        // AbsoluteSizeSpan takes pixels, so 18dp is converted first; all three spans cover the
        // whole string.
        ss.setSpan(new AbsoluteSizeSpan(AlbumUtils.dipTopx(resultFragment.getMMCApplication(), 18.0f)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }
}
