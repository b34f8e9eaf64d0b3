/*
 * A full-screen host for ZeriShareFragment that passes the whole extras bundle on unchanged as the
 * fragment's input. The fragment is added only on first creation. After recreation the
 * FragmentManager restores it, so adding it again would duplicate it.
 */
package com.velviria.almanac.almanac.zeri

import android.os.Bundle
import com.velviria.almanac.almanac.databinding.ZeriActivityShareBinding
import com.velviria.almanac.almanac.zeri.fragment.ZeriShareFragment
import com.velviria.almanac.base.activity.AlcBaseActivity

/**
 * 择日分享页(/almanac/activity/zerishare)：整页是 ZeriShareFragment，参数是打开时的全部 extras(是否择日、标题、日期、得分与各项)
 */
class ZeriShareActivity : AlcBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ZeriActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // intent.extras is null when the activity is opened without extras, and the null is passed
        // on as is.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.flContent.id, ZeriShareFragment.newInstance(intent.extras))
                .commit()
        }
    }
}
