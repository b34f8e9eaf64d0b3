/*
 * Routes the prayer-section screens. The first three calls forward to the qifu provider held by
 * ProviderRegistry. The others build explicit Intents from class-name strings and start them for a
 * result. Because the targets are named only by string, a wrong class name is not caught at
 * compile time and fails only when the Intent is started.
 */
package app.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.provider.ProviderRegistry
import com.velviria.almanac.base.util.ActivityJumper

object QifuNavigator {


    /**
     * 祈福Tab 主界面，
     */
    fun getQifuMainFragment(): Fragment?{
        // The provider is fetched from ProviderRegistry on every call rather than cached. The
        // nullable return type lets callers receive no fragment.
        return ProviderRegistry.getInstance().qifuProvider.fragment
    }

    /**
     * 进入祈福馆二级界面
     */
    fun gotoQiFuTai(context: Context?, type: Int, bundle: Bundle?){
        ProviderRegistry.getInstance().qifuProvider.gotoQiFuTai(context, type, bundle)
    }

    /**
     * 进入灯
     */
    fun goGalmeRioAct(context: Context?, lampId: String?) {
        ProviderRegistry.getInstance().qifuProvider.openGalmeRioMainAct(context, lampId)
    }

    /**
     * 我的祈福（用户供奉的神明列表），从 Activity 打开时等 requestCode 的结果
     */
    @JvmStatic
    fun launchUserGodListActivity(context: Context?, requestCode: Int) {
        // Goes through ActivityJumper with a Context and a class-name string instead of building
        // the Intent here. The requestCode and -1 are handed on to it.
        ActivityJumper.sendToActivity(context, "mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity", requestCode, -1).start()
    }

    /**
     * 恭请神明（神明列表），等 requestCode 的结果
     */
    @JvmStatic
    fun launchGodList(activity: Activity?, requestCode: Int) {
        val intent = Intent()
        // With a null activity no component is set, and the start call below is skipped as well.
        // Nothing opens and no error is raised.
        activity?.let { intent.setClassName(it, "mmc.fortunetelling.pray.qifutai.activity.GodListActivity") }
        activity?.startActivityForResult(intent, requestCode)
    }

    /**
     * 打开许愿界面，等 requestCode 的结果
     */
    @JvmStatic
    fun launchMarkActivity(activity: Activity?, godId: Int, userGodId: Long, requestCode: Int) {
        // Reuses getMarkIntent, so launching and building share one target and one set of extras.
        activity?.startActivityForResult(getMarkIntent(activity, godId, userGodId), requestCode)
    }

    /**
     * 许愿界面
     */
    @JvmStatic
    fun getMarkIntent(activity: Activity?, godId: Int, userGodId: Long): Intent {
        // A null activity still yields an Intent, carrying the extras but no component.
        val intent = Intent()
        activity?.let { intent.setClassName(it, "mmc.fortunetelling.pray.qifutai.activity.MakeWishActivity") }
        // Extras use the literal keys "godId" and "usergodId". getMyWishIntent uses the same
        // "usergodId" key.
        intent.putExtra("godId", godId)
        intent.putExtra("usergodId", userGodId)
        return intent
    }

    /**
     * 我的心愿（愿望进度）界面；requestCode 由调用方的 launcher 处理
     */
    @JvmStatic
    fun getMyWishIntent(activity: Activity?, userGodId: Long, requestCode: Int): Intent {
        // Only builds the Intent; starting it is left to the caller.
        val intent = Intent()
        activity?.let { intent.setClassName(it, "mmc.fortunetelling.pray.qifutai.activity.WishProgressActivity") }
        intent.putExtra("usergodId", userGodId)
        return intent
    }
}
