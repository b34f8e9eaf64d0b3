package oms.mmc.fast.base

import android.content.Intent
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.R
import oms.mmc.fast.databinding.BaseContainerBinding

abstract class BaseCommonActivity : BaseFastActivity<BaseContainerBinding>() {

    override fun setupViewBinding(): BaseContainerBinding {
        return BaseContainerBinding.inflate(layoutInflater)
    }

    abstract val fragmentClass: Class<*>

    open var fragment: SupportFragment? = null
    /**
     * Runs from onCreate; when the activity is recreated, the restored fragment is reused.
     * fragmentClass needs a public no-argument constructor.
     */
    override fun initView() {
        (supportFragmentManager.findFragmentById(R.id.base_container) as? SupportFragment)?.let {
            fragment = it
            return
        }
        // Only a SupportFragment instance becomes the root fragment
        (fragmentClass.newInstance() as? SupportFragment)?.let {
            fragment = it
            it.arguments = intent.extras
            loadRootFragment(R.id.base_container, it)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the root fragment too. If fragmentClass is not a SupportFragment, fragment
        // stays null and nothing is forwarded.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

}
