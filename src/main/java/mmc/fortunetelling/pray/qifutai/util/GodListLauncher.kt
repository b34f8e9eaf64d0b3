/*
 * Starts GodListActivity for a result, passing the god id and type in a Bundle under
 * GodListActivity.DATA_KEY with ShenFoNavigator's key names. A null activity returns without
 * starting anything. The answer comes back to the caller's onActivityResult under requestCode.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.route.ShenFoNavigator
import mmc.fortunetelling.pray.qifutai.activity.GodListActivity

/**
 * 恭请神明（神明列表）：打开时带上要请的神明（godid、godtype），列表页弹出它的简介；等 requestCode 的结果
 */
object GodListLauncher {

    @JvmStatic
    fun launchGodList(activity: Activity?, requestCode: Int, godId: Int, godType: Int) {
        if (activity == null) {
            return
        }
        val data = Bundle()
        data.putInt(ShenFoNavigator.GODID, godId)
        data.putInt(ShenFoNavigator.GODTYPE, godType)
        val intent = Intent(activity, GodListActivity::class.java)
        intent.putExtra(GodListActivity.DATA_KEY, data)
        activity.startActivityForResult(intent, requestCode)
    }
}
