/*
 * Loader that builds a styled summary of one day's fortune for a contact on a background thread.
 * Each start forces a fresh load. The background step builds an ElrevanFortuneChart from the
 * contact's gender, the contact's Lunar and today's date with the hour set to 1. It then joins the
 * colored name, the ming gong text and four percentage scores, and colorText paints each score in
 * its own color resource. If no chart can be built, the result holds only an error string.
 */
package oms.mmc.fortunetelling.independent.elrevan.callback;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.loader.content.AsyncTaskLoader;

import app.analytics.ElrevanFortuneChart;

import java.util.Calendar;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;

/**
 * 异步生成当天运程摘要文本的加载器
 */
public class YunChengLoader extends AsyncTaskLoader<SpannableStringBuilder> {

    public ElrevanContact mContact;

    public YunChengLoader(Context context, ElrevanContact contact) {
        super(context);
        mContact = contact;
    }

    @Override
    public void onStartLoading() {
        // Calls forceLoad on every start and delivers no cached result, so each start recomputes
        // the text.
        forceLoad();
    }

    @Override
    public SpannableStringBuilder loadInBackground() {
        Resources res = getContext().getResources();
        // The branch array is indexed with getLiuRiMingGong below, so that index must fall inside
        // the array.
        String[] diAries = res.getStringArray(R.array.oms_mmc_di_zhi);
        Calendar c = Calendar.getInstance();
        // Keeps today's date and the current minutes and seconds, and changes only the hour of day
        // to 1.
        c.set(Calendar.HOUR_OF_DAY, 1);
        ElrevanFortuneChart chart = ElrevanFortuneChart.newInstance(
                getContext(), mContact.getGender(), mContact.getLunar(), c);
        SpannableStringBuilder text = new SpannableStringBuilder();
        // A null chart gives a result that holds only the error message, with no name and no
        // scores.
        if (chart == null) {
            String error = res.getString(R.string.elrevan_plug_day_yuncheng_error);
            text.append(error);
            return text;
        }
        String minggong = res.getString(R.string.elrevan_plug_main_minggong_info,
                diAries[chart.getMingPanLiuRi().getLiuRiMingGong()]);
        int fuqi = chart.getFuQiGongScore();
        int shiyue = chart.getGuanLuGongScore();
        int caiyun = chart.getCaiBoGongScore();
        int jiankang = chart.getJiEGongScore();
        String notifyContent2 = res
                .getString(R.string.elrevan_plug_yuncheng_notify_content2);
        String notifyContent3 = res
                .getString(R.string.elrevan_plug_yuncheng_notify_content3);
        String notifyContent4 = res
                .getString(R.string.elrevan_plug_yuncheng_notify_content4);
        String notifyContent5 = res
                .getString(R.string.elrevan_plug_yuncheng_notify_content5);
        {
            String nameText = mContact.getName();
            SpannableString name = new SpannableString(nameText);
            int color = res.getColor(R.color.elrevan_main_name_color);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            name.setSpan(colorSpan, 0, nameText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second argument true makes the size 14 dip rather than 14 pixels.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
            name.setSpan(sizeSpan, 0, nameText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Builds four lines: the name, a full-width comma and the ming gong text; then the
            // first two scores separated by a space; then the last two scores, with no trailing
            // newline.
            text.append(name).append("，");
            text.append(minggong).append("\n");
            // Each int score gets "%" appended before coloring; for example, 75 becomes "75%".
            String csFuqi = fuqi + "%";
            text.append(notifyContent2).append(
                    colorText(csFuqi, res.getColor(R.color.elrevan_main_fuqi_color)))
                    .append(" ");
            String csShiyue = shiyue + "%";
            text.append(notifyContent3).append(
                    colorText(csShiyue,
                            res.getColor(R.color.elrevan_main_shiyue_color))).append(
                    "\n");
            String csCaiyun = caiyun + "%";
            text.append(notifyContent4).append(
                    colorText(csCaiyun,
                            res.getColor(R.color.elrevan_main_caiyun_color))).append(
                    " ");
            String csJiankang = jiankang + "%";
            text.append(notifyContent5).append(
                    colorText(csJiankang,
                            res.getColor(R.color.elrevan_main_jiankan_color)));
        }
        return text;
    }

    /**
     * Applies one color span over the whole string and returns a new SpannableString.
     */
    public final SpannableString colorText(String text, int color) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        ss.setSpan(colorSpan, 0, ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
