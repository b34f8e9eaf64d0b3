/*
 * Hosts ZeriDetailFragment for one result day from ext_data_1 and mirrors the activity title into
 * the custom action bar. onCreate adds the fragment only on first creation. The share label
 * forwards a click to the fragment's own share button. Later title changes reach the bar through
 * onTitleChanged.
 */
package com.velviria.almanac.almanac.zeri

import android.os.Bundle
import com.velviria.almanac.almanac.databinding.AlcActivityZeriDetailMainBinding
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.fragment.ZeriDetailFragment
import com.velviria.almanac.base.activity.AlcBaseActivity

/**
 * 择日详情页(/almanac/activity/zeridetail)：ext_data_1 是结果列表中的一天(ResultData.Item)，由 ZeriDetailFragment 显示；
 * 页面标题是该页设的标题，右上角的分享同页内的分享按钮
 */
class ZeriDetailActivity : AlcBaseActivity() {

    /**
     * Kept as a nullable field so onTitleChanged can use it. The ?. chain there skips the update
     * while the binding is still null.
     */
    private var binding: AlcActivityZeriDetailMainBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AlcActivityZeriDetailMainBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Starts from the activity's current title. Later changes arrive through onTitleChanged.
        binding.actionbar.setBarTitle(title)
        binding.actionbar.setLeftIconClick { finish() }
        // After recreation, the FragmentManager restores the fragment, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            // A missing or wrongly typed extra passes null to getInstance.
            val item = intent.getSerializableExtra("ext_data_1") as? ResultData.Item
            supportFragmentManager.beginTransaction()
                .replace(binding.home.id, ZeriDetailFragment.getInstance(item))
                .commit()
        }
        binding.tvShare.setOnClickListener {
            // The fragment is looked up on every click, so a restored instance is found. The click
            // does nothing if the fragment or its shareBtn is absent.
            val fragment = supportFragmentManager.findFragmentById(binding.home.id) as? ZeriDetailFragment
            fragment?.shareBtn?.let { button -> fragment.onClick(button) }
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        binding?.actionbar?.setBarTitle(title)
    }
}
