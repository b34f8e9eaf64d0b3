/*
 * Collects the two names for a marriage document before it is generated. onCreate reads the man's
 * birth, the woman's birth and the wedding time from extras, each falling back to now, and shows
 * them as dates. It also fills the name fields from preferences. When create is tapped, createBook
 * checks both trimmed names and writes them back to preferences under the same keys, so the next
 * visit is pre-filled. It then converts the wedding millis to a lunar date and passes everything
 * to the router. The three time fields carry values from onCreate to the click.
 */
package com.velviria.almanac.almanac.zeri

import almanac2.AlmanacRouter
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.almanac.util.DateUtils
import app.lunar.LunarCalendarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.ZeriActivityHunjiashuBinding
import com.velviria.almanac.base.activity.AlcBaseActivity
import com.velviria.almanac.util.res.AlmanacPreferences
import java.util.Calendar

/**
 * 婚嫁附加(/almanac/activity/huangjiaaddition)：择日详情的婚嫁书按钮进入；ext_data 男方生辰、ext_data_1 女方生辰、
 * ext_data_2 婚期(毫秒)。填上男女双方姓名(记在偏好里，下次带出)后生成婚嫁书(/almanac/activity/hunjiashu)
 */
@Route(path = "/almanac/activity/huangjiaaddition")
class HunJiaAdditionalActivity : AlcBaseActivity() {

    /**
     * Both are assigned in onCreate before the click listener exists, so createBook never meets
     * them uninitialised.
     */
    lateinit var maleNameEdit: EditText
    lateinit var femaleNameEdit: EditText

    /**
     * Epoch millis, 0 until onCreate reads the extras.
     */
    private var maleTime = 0L
    private var femaleTime = 0L
    private var marryTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ZeriActivityHunjiashuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionBar.setBarTitle(getString(R.string.alc_zeri_hunjiashu_title))
        binding.actionBar.setLeftIconClick { finish() }

        val now = System.currentTimeMillis()
        // A missing extra shows today's date rather than 1970.
        maleTime = intent.getLongExtra("ext_data", now)
        femaleTime = intent.getLongExtra("ext_data_1", now)
        marryTime = intent.getLongExtra("ext_data_2", now)

        // With attachToRoot true, inflate returns flContent itself, not the new layout. The
        // lookups below still work because they search flContent's subtree, which now holds the
        // inflated children.
        val info = layoutInflater.inflate(R.layout.alc_zeri_result_hunjiashu_info, binding.flContent, true)
        maleNameEdit = info.findViewById(R.id.alc_zeri_hjs_male_name)
        femaleNameEdit = info.findViewById(R.id.alc_zeri_hjs_female_name)
        // These reads use the same key constants that createBook writes with, so the last accepted
        // names come back here.
        maleNameEdit.setText(AlmanacPreferences.getHunJiaShuMaleName(this, KEY_MALE_NAME))
        femaleNameEdit.setText(AlmanacPreferences.getHunJiaShuFemaleName(this, KEY_FEMALE_NAME))
        info.findViewById<TextView>(R.id.alc_zeri_hjs_male_birth).text = formatDay(maleTime)
        info.findViewById<TextView>(R.id.alc_zeri_hjs_female_birth).text = formatDay(femaleTime)
        info.findViewById<TextView>(R.id.alc_zeri_hjs_marry_date).text = formatDay(marryTime)
        info.findViewById<Button>(R.id.alc_zeri_hjs_create).setOnClickListener { createBook() }
    }

    private fun formatDay(timeInMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return DateUtils.getDateFormat("yyyy年MM月dd日", calendar)
    }

    /**
     * 双方姓名都要填：婚嫁书上竖写的就是这两个名字
     */
    private fun createBook() {
        // Trimming makes a whitespace-only entry such as "  " count as empty, and the stored and
        // routed names carry no padding.
        val maleName = maleNameEdit.text.toString().trim()
        val femaleName = femaleNameEdit.text.toString().trim()
        // If either name is empty, the toast shows and nothing is saved or launched.
        if (maleName.isEmpty() || femaleName.isEmpty()) {
            Toast.makeText(this, R.string.alc_zeri_hunjiashu_name_empty, Toast.LENGTH_SHORT).show()
            return
        }
        // Names are saved only after both pass the check, so a rejected attempt leaves the
        // previously stored names untouched.
        AlmanacPreferences.setHunJiaShuMaleName(this, KEY_MALE_NAME, maleName)
        AlmanacPreferences.setHunJiaShuFemaleName(this, KEY_FEMALE_NAME, femaleName)
        val marryDay = Calendar.getInstance()
        marryDay.timeInMillis = marryTime
        // Both birth times are passed on as raw millis, while the wedding day is passed as a lunar
        // date converted from the marryTime Calendar.
        AlmanacRouter.launchHunjiaDetails(this, maleName, femaleName, maleTime, femaleTime,
            LunarCalendarUtil.solarToLundar(marryDay))
    }

    /**
     * Preference keys shared by the load in onCreate and the save in createBook.
     */
    companion object {
        const val KEY_MALE_NAME = "key_hunjiashu_male_name"
        const val KEY_FEMALE_NAME = "key_hunjiashu_female_name"
    }
}
