/*
 * Builds one block of almanac text for a single day. The day comes from the ext_data extra, or the
 * current time when there is none, and AlmanacDataHelper supplies its AlmanacData. loadDetails
 * sets the shared body colour and then calls five append methods in a fixed order. Each adds a
 * heading enlarged 1.2 times and a coloured body to analysisText. Most sections turn an integer
 * from AlmanacData into text by indexing a pair of string arrays, one for the name and one for its
 * description.
 */
package oms.mmc.app.almanac.ui.date.calendar;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.data.AlmanacDataHelper;
import oms.mmc.app.almanac.util.SpannableUtils;
import oms.mmc.app.almanac.ui.AlcBaseAdActivity;

public class XingyaoDetailActivity extends AlcBaseAdActivity {

	/**
	 * Epoch milliseconds of the day to show.
	 */
	private long selectedTimeMillis;
	private TextView analysisText = null;
	/**
	 * Body colour shared by every section; it must be set before the append methods run.
	 */
	private int fontColor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_fragment_tabdetails);
		setActionBarTitle(R.string.alc_card_title_xingyao);
		selectedTimeMillis = System.currentTimeMillis();
		if (getIntent() != null) {
			// The default keeps the current time when the extra is missing.
			selectedTimeMillis = getIntent().getLongExtra("ext_data", System.currentTimeMillis());
		}
		analysisText = (TextView) findViewById(R.id.alc_tabcard_analysis_text);
		loadDetails();
	}

	private void loadDetails() {
		Calendar instance = Calendar.getInstance();
		instance.clear();
		instance.setTimeInMillis(selectedTimeMillis);

		AlmanacData mAlmanacData = AlmanacDataHelper.getAlmanacData(this, instance);
		// Read before the appends because each of them uses it for its body span.
		fontColor = getResources().getColor(R.color.alc_back_font);
		appendLuSection(mAlmanacData);
		appendLiuYaoSection(mAlmanacData);
		appendTaiShenSection(mAlmanacData);
		appendJinFuJingSection(mAlmanacData);
		appendWuHouSection(mAlmanacData);
	}

	private void appendLuSection(AlmanacData mAlmanacData) {
		SpannableStringBuilder text = new SpannableStringBuilder();
		SpannableUtils.append(text, getString(R.string.alc_card_feixing_rilu), new RelativeSizeSpan(1.2F));
		analysisText.append(text);
		// -1 means no value; otherwise luHu indexes oms_mmc_di_zhi and luJin indexes
		// oms_mmc_tian_gan.
		if (-1 != mAlmanacData.luHu) {
			String name = getStringArray2(R.array.oms_mmc_di_zhi)[mAlmanacData.luHu];
			String luHu = getString(R.string.alc_card_feixing_hulu, name) + ": " + getString(R.string.alc_card_feixing_hulu_desc);

			SpannableStringBuilder textLu = new SpannableStringBuilder();
			SpannableUtils.append(textLu, luHu, new ForegroundColorSpan(fontColor));
			analysisText.append(textLu);
		}

		if (-1 != mAlmanacData.luJin) {
			String name = getStringArray2(R.array.oms_mmc_tian_gan)[mAlmanacData.luJin];
			String luJin = getString(R.string.alc_card_feixing_jinlu, name) + ": " + getString(R.string.alc_card_feixing_jinlu_desc, name);

			SpannableStringBuilder textLu = new SpannableStringBuilder();
			SpannableUtils.append(textLu, luJin, new ForegroundColorSpan(fontColor));
			analysisText.append(textLu);
			// The section's only line break follows luJin, so when luJin is -1 the next heading
			// follows the text directly.
			analysisText.append("\n");
		}
	}

	private void appendLiuYaoSection(AlmanacData mAlmanacData) {
		SpannableStringBuilder textLiuYao = new SpannableStringBuilder();
		SpannableUtils.append(textLiuYao, getString(R.string.alc_card_feixing_liuyao), new RelativeSizeSpan(1.2F));
		analysisText.append(textLiuYao);

		// liuyao indexes both the name array and the description array, so both must share order
		// and length.
		String strLiuYao = getString(R.string.alc_card_feixing_liuyao_desc, getStringArray2(R.array.alc_data_liuyao)[mAlmanacData.liuyao], getStringArray2(R.array.alc_data_liuyao_desc)[mAlmanacData.liuyao]);
		SpannableStringBuilder textLiuYao1 = new SpannableStringBuilder();
		SpannableUtils.append(textLiuYao1, strLiuYao, new ForegroundColorSpan(fontColor));
		analysisText.append(textLiuYao1);
		analysisText.append("\n");
	}

	private void appendTaiShenSection(AlmanacData mAlmanacData) {
		SpannableStringBuilder textTaishen = new SpannableStringBuilder();
		SpannableUtils.append(textTaishen, mAlmanacData.taishen, new RelativeSizeSpan(1.2F));
		analysisText.append(textTaishen);
		// 胎神方位
		String[] taishenKey = getStringArray2(R.array.almanac_taishen_key);
		String[] taishenValue = getStringArray2(R.array.almanac_taishen_value);
		String mTaishen = mAlmanacData.taishen;
		// taishen is sliced by position: characters 0 and 1 form the key, character 2 a single
		// marker, and everything from index 4 on is shown as text, so index 3 is skipped. The
		// string needs at least four characters, or these calls throw.
		String strKey = mTaishen.substring(0, 2);
		String biao = String.valueOf(mTaishen.charAt(2));
		String yiwu = mTaishen.substring(4);
		String position1 = "";
		String position2 = "";
		// match the first two characters against the first ten keys
		for (int i = 0; i < 10; i++) {
			if (taishenKey[i].startsWith(strKey)) {
				position1 = taishenValue[i];
				break;
			}
		}
		// match the third character against the remaining keys
		for (int i = 10; i < taishenKey.length; i++) {
			if (taishenKey[i].startsWith(biao)) {
				position2 = taishenValue[i];
				break;
			}
		}
		String position;
		// When both parts are found they are joined with the comma string, so A and B give A, B.
		// Without position1 only position2 is used, which may itself be empty.
		if (!TextUtils.isEmpty(position1)) {
			position = position1 + getString(R.string.alc_card_taishen_comma) + position2;
		} else {
			position = position2;
		}
		String strTaishen = getString(R.string.almanac_taishen_analysis, position, yiwu);
		SpannableStringBuilder textTaishen1 = new SpannableStringBuilder();
		SpannableUtils.append(textTaishen1, strTaishen, new ForegroundColorSpan(fontColor));
		analysisText.append(textTaishen1);
		analysisText.append("\n");
	}

	private void appendJinFuJingSection(AlmanacData mAlmanacData) {
		SpannableStringBuilder textJinFuJing = new SpannableStringBuilder();
		SpannableUtils.append(textJinFuJing, getString(R.string.alc_card_feixing_jinfujing), new RelativeSizeSpan(1.2F));
		analysisText.append(textJinFuJing);
		// Same pattern as liuyao: jinfujing indexes both the name array and the description array.
		String strJinFuJing = getString(R.string.alc_card_feixing_jinfujing_desc, getStringArray2(R.array.alc_data_jinfujing)[mAlmanacData.jinfujing], getStringArray2(R.array.alc_data_jinfujing_desc)[mAlmanacData.jinfujing]);
		SpannableStringBuilder textJinFuJing1 = new SpannableStringBuilder();
		SpannableUtils.append(textJinFuJing1, strJinFuJing, new ForegroundColorSpan(fontColor));
		analysisText.append(textJinFuJing1);
		analysisText.append("\n");
	}

	private void appendWuHouSection(AlmanacData mAlmanacData) {
		SpannableStringBuilder textWuHou = new SpannableStringBuilder();
		SpannableUtils.append(textWuHou, getString(R.string.alc_card_feixing_wuhou), new RelativeSizeSpan(1.2F));
		analysisText.append(textWuHou);
		// wuhou indexes both the name array and the description array, so the two must stay
		// aligned.
		String strWuHou = getString(R.string.alc_card_feixing_wuhou_desc, getStringArray2(R.array.alc_data_wuhou)[mAlmanacData.wuhou], getStringArray2(R.array.alc_data_wuhou_desc)[mAlmanacData.wuhou]);
		SpannableStringBuilder textWuHou1 = new SpannableStringBuilder();
		SpannableUtils.append(textWuHou1, strWuHou, new ForegroundColorSpan(fontColor));
		analysisText.append(textWuHou1);
		analysisText.append("\n");
	}

	/**
	 * Reads a string array resource.
	 */
	private String[] getStringArray2(int resid) {
		return getResources().getStringArray(resid);
	}
}
