/*
 * Hosts PopularRecommendFragment in a frame layout below a title bar whose left icon closes the
 * screen. startUI does nothing when the context is null, and it adds FLAG_ACTIVITY_NEW_TASK when
 * the context is not an activity.
 */
package com.velviria.almanac.feature.tools.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.databinding.PopularRecommendActivityBinding
import com.velviria.almanac.feature.tools.fragment.PopularRecommendFragment

class PopularRecommendActivity : BindingBaseUI<PopularRecommendActivityBinding>() {

    companion object {
        fun startUI(context: Context?) {
            if (context == null) return
            val intent = Intent(context, PopularRecommendActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is recreated, the fragment manager restores the fragment added
        // earlier. Adding it again would put a duplicate in the same container.
        if (savedInstanceState != null) return
        val fragment = PopularRecommendFragment()
        // The fragment is tagged with its class's simple name. commitAllowingStateLoss lets the
        // transaction go through even after the activity state has been saved.
        supportFragmentManager
            .beginTransaction()
            .add(
                viewBinding.frameLayout.id,
                fragment,
                PopularRecommendFragment::class.simpleName
            )
            .commitAllowingStateLoss()
    }

    override fun initBinding(binding: PopularRecommendActivityBinding) {
        binding.apply {
            titleBar.setLeftIconClick {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
