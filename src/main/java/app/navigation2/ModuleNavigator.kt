/*
 * Routes a module name and its string payload to the screen or action it opens. openModule first
 * dispatches the few names whose payload carries its own meaning, such as a numeric id or a route.
 * After that, and whether or not a branch matched, a payload of exactly "true" or "false" sends
 * the same name to userIntentHelper. userIntentHelper maps a larger set of names to activity
 * starts with fixed arguments. intentStartActivity is reused there for the one screen started
 * through a plain Intent.
 */
package app.navigation2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import almanac.alc.push.AlmanacRouter
import app.provider.ProviderRegistry
import app.route.QifuNavigator
import app.util4.DalroZaNavigator
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingPanActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanQuataTorMainActivty
import oms.mmc.actresult.router.Router as ElrevanRouter

class ModuleNavigator{
    companion object {

        /**
         * The clip is created with no label and holds only the text.
         */
        fun copyToClipboard(context: Context, text: String?) {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText(null, text))
        }

        fun intentStartActivity(mContext: Context, mIntent: Intent) {
            if (mContext is Activity) {
                mContext.startActivity(mIntent)
            } else {
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                // Assigning `flags` replaces any flags the caller already set on the intent rather
                // than adding to them.
                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(mIntent)
            }
        }

        fun openModule(context: Activity, moduleName: String, data: String) {
            when (moduleName) {
                "ljvip" -> AlmanacRouter.openVipIntroPage(context)
                "comlyldadefuzhou" -> if (TextUtils.isEmpty(data)) {
                    DalroZaNavigator.launchDalroZaChoice(context)
                } else {
                    try {
                        DalroZaNavigator.launchDalroZa(context, data.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                "qfmd_plug" -> QifuNavigator.goGalmeRioAct(context, data)
                "liu_nian_pay" -> ElrevanRouter.navigation("/library_elrevan2014/year_pay")
                else -> {
                }
            }
            // Other modules with a "true"/"false" payload are handled as user intents
            if ("true" == data || "false" == data) {
                // This runs even after a branch above matched. For example, "ljvip" with "true"
                // opens the VIP intro page and then reaches userIntentHelper, which has no "ljvip"
                // case and does nothing more.
                userIntentHelper(context, moduleName, java.lang.Boolean.parseBoolean(data))
            }
        }

        /**
         * Names without a case do nothing. Some names share a target: contact_list, add_person and
         * add_person_new all open the archives main screen. action_liunian and action_current_year
         * both start ElreVanMingPanActivity with 1.
         */
        fun userIntentHelper(mContext: Context, moduleName: String, isClick: Boolean) {
            if (moduleName == "daily") {
                ElreVanMingYunActivity.start(mContext, 1, 2)
            } else if (moduleName == "action_liunian") {
                ElreVanMingPanActivity.start(mContext, 1)
            } else if (moduleName == "17_liuyue") {
                ElreVanMingPanActivity.start(mContext, 2)
            } else if (moduleName == "mingpan_main") {
                ElreVanMingPanActivity.start(mContext)
            } else if (moduleName == "mingpan_zi_shen") {
                // The mingpan topics all pass 0 first and differ in the second argument: zi_shen
                // 0, hunyin 1, caiyun 2, shiye 3, jiankang 4, dashi 12. The daily case passes 1
                // first instead.
                ElreVanMingYunActivity.start(mContext, 0, 0)
            } else if (moduleName == "mingpan_hunyin") {
                ElreVanMingYunActivity.start(mContext, 0, 1)
            } else if (moduleName == "mingpan_caiyun") {
                ElreVanMingYunActivity.start(mContext, 0, 2)
            } else if (moduleName == "mingpan_jiankang") {
                ElreVanMingYunActivity.start(mContext, 0, 4)
            } else if (moduleName == "mingpan_shiye") {
                ElreVanMingYunActivity.start(mContext, 0, 3)
            } else if (moduleName == "mingpan_dashi") {
                ElreVanMingYunActivity.start(mContext, 0, 12)
            } else if (moduleName == "contact_list") {
                ProviderRegistry.getInstance().featureProvider.openArchivesMain(mContext)
            } else if (moduleName == "add_person") {
                ProviderRegistry.getInstance().featureProvider.openArchivesMain(mContext)
            } else if ("add_person_new" == moduleName) {
                ProviderRegistry.getInstance().featureProvider.openArchivesMain(mContext)
            } else if ("action_current_year" == moduleName) {
                ElreVanMingPanActivity.start(mContext, 1)
            } else if ("elrevan_main" == moduleName) {
                // Only this branch builds its own Intent, so it goes through intentStartActivity
                // to get the new-task flag when mContext is not an Activity.
                val intent = Intent(mContext, ElrevanQuataTorMainActivty::class.java)
                intentStartActivity(mContext, intent)
            } else if ("action_liuyue_mingpan" == moduleName) {
                ElreVanMingPanActivity.start(mContext, 2)
            } else if ("vip" == moduleName) {
                ElreVanVipActivity.start(mContext)
            }
        }

    }
}
