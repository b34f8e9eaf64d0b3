/*
 * Routes /notification/my_message to a common activity shell whose fragmentClass is
 * MyMessageFragment; initView only defers to the base class.
 */
package notification.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import notification.ui.fragment.MyMessageFragment
import oms.mmc.fast.base.BaseCommonActivity

@Route(path = "/notification/my_message")
class MyMessageActivity : BaseCommonActivity() {
    override val fragmentClass: Class<*>
        get() = MyMessageFragment::class.java

    override fun initView() {
        super.initView()
    }

}
