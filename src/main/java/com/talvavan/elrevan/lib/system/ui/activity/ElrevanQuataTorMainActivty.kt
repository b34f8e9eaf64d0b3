/*
 * Hosts ElreVanQuataTorFragment in R.id.content and adds a back button and a record-manager button
 * to the page. It logs a push-click event when the "from" extra is 1, and it calls setElreVanCount
 * only while the stored count is below 3. The record manager opens through a lazily created
 * IntentResultLauncher, and onActivityResult passes every result on to the fragment.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import almanac.appext.AnalyticsEvents
import app.almanac.util2.MmkvSettings
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanQuataTorFragment
import com.velviria.almanac.base.R
import com.velviria.almanac.base.activity.BindingBaseUI
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanQuatatorActivityMainBinding

class ElrevanQuataTorMainActivty : BindingBaseUI<ElrevanQuatatorActivityMainBinding>() {

    private lateinit var fragment: ElreVanQuataTorFragment
    /**
     * The launcher is created only once, when the value is first read, and getLauncher always
     * returns that same instance.
     */
    private val launcher: Lazy<IntentResultLauncher> = lazy { IntentResultLauncher(this) }

    init {
        // Creates the launcher as soon as the activity is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                this@ElrevanQuataTorMainActivty.launcher.value
            }
        })
    }

    private fun getLauncher(): IntentResultLauncher = launcher.value

    override fun initBinding(binding: ElrevanQuatatorActivityMainBinding) {
    }

    override fun initViews() {
        val form = intent.getIntExtra("from", 0)
        if (form==1){
            AnalyticsEvents.onEvent(this,"V660_push_elrevan_click")
        }
        // Once the stored count reaches 3, this screen stops calling the setter.
        if (MmkvSettings.getElreVanCount() < 3) {
            MmkvSettings.setElreVanCount()
        }
        fragment = ElreVanQuataTorFragment()
        // commitAllowingStateLoss lets the fragment be added even after the activity's state has
        // been saved, without throwing.
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment)
            .commitAllowingStateLoss()
        viewBinding.tvUserManage.setOnClickListener {
            AlmanacRouter.openRecordManagerSingle(getLauncher())
        }
        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each result to the hosted fragment after the activity's own handling, so the
        // fragment also receives results for launches the activity started.
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
