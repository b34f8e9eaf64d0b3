/*
 * Handles adding a god to the user's altar and looking gods up. inviteGod asks the server to add
 * the god through QiFuRequest. On a successful reply it reads the returned wishid and usergodid,
 * then either updates the matching UserGod in GodDataStore or builds a new one through
 * createLocalGod. It then broadcasts the change and calls the caller's callback. Network and
 * server failures only show a toast. loadGod searches the gods of one category in GodDataStore by
 * id.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import account.AccountManager
import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.qifu.R
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.umeng.analytics.MobclickAgent
import httperror.ApiError
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.util.BroadcastController
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.fortunetelling.pray.qifutai.util.QiFuHelper
import mmc.fortunetelling.pray.qifutai.util.QifuEventConstants
import oms.mmc.fast.vm.BaseViewModel
import org.json.JSONException
import org.json.JSONObject
import qifu.QiFuRequest
import qifu.QifuCallback
import mmc.fortunetelling.pray.qifutai.http.ResponseParser
import app.model.BaseData

class GodIntroViewModel : BaseViewModel() {
    /**
     * @param usergodid
     * @param godid
     * @param wishid
     * 创建本地神
     */
    fun createLocalGod(usergodid: Long, godid: Int, wishid: Int) {
        // UserGod timestamps are whole seconds, so milliseconds are divided by 1000, e.g. 5,999 ms
        // gives 5.
        val now = System.currentTimeMillis() / 1000
        // Fields are positional: the fourth is 86400 seconds before now, the sixth is now and the
        // seventh is the wish id. The rest start at the fixed 0, 1, -1 or empty-string values
        // given here.
        val userGod = UserGod(
            usergodid,
            godid,
            0,
            now - 86400,
            1,
            now,
            wishid,
            0,
            0,
            0,
            0,
            -1,
            0,
            -1,
            0,
            -1,
            0,
            -1,
            0,
            -1,
            0,
            -1,
            0,
            0,
            -1,
            0,
            "",
            -1,
            0,
            -1,
            0
        )

        //根据是否有心愿设置神明的心数
        if (wishid == 0) {
            // Without a wish the god gets only getHearts(ADD_GOD). With a wish, getHearts(ADD_WISH)
            // is added on top.
            userGod.hearts = QiFuHelper.getHearts(QiFuHelper.ADD_GOD)
        } else {
            userGod.hearts = QiFuHelper.getHearts(QiFuHelper.ADD_GOD) + QiFuHelper.getHearts(QiFuHelper.ADD_WISH)
        }
        // Hearts are set before this save, so the stored record carries them.
        GodDataStore.saveUserGod(userGod)
    }

    /**
     * 请神入庙
     * 1.请求接口，将供奉的神明告诉服务器，服务器会返回该愿望的id，usergodid
     * 2.通知其他页面更新数据
     *
     * @param context 当前页面
     * @param god      神明对象
     */
     fun inviteGod(context: Context, god: God, inviteSuccess: () -> Unit) {
        // With no user info the id is null and is still passed to the request.
        val userInFo: TalvavanUserInFo? = AccountManager.getMsgHandler().userInFo
        val userid = userInFo?.id
        QiFuRequest.getInstance().RequestAddGod(
            userid,
            god.id.toString(),
            "",
            "0",
            object : QifuCallback() {
                // A transport failure only shows a toast; inviteSuccess is not invoked.
                override fun onError(httpError: ApiError) {
                    showToastExt(R.string.lingji_netword_unusual)
                }

                override fun onSuccess(response: String) {
                    // This analytics event fires for every server reply, before its status is
                    // checked.
                    MobclickAgent.onEvent(
                        context,
                        QifuEventConstants.GROUP_QIFUTAI_ADDWISH,
                        QifuEventConstants.GROUP_QIFUTAI_ADDWISH_ADDSUCCESS
                    )
                    val baseData: BaseData = ResponseParser.convert(response)
                    if (baseData.isSuccess()) {
                        try {
                            val jb = JSONObject(baseData.content)

                            //服务器返回的心愿id及用户神明id
                            val wids = jb.optInt("wishid", 0)
                            // Missing keys fall back to 0. For example, content
                            // {"wishid":5,"usergodid":12} gives wids 5 and poojaId 12. Local
                            // record 12 then gets wish 5, or it is created with hearts for both a
                            // god and a wish.
                            val poojaId = jb.optInt("usergodid", 0).toLong()
                            val userGod: UserGod? = GodDataStore.queryUserGodById(poojaId)
                            if (userGod != null) {
                                userGod.wishid = wids
                                GodDataStore.saveUserGod(userGod)
                            } else {
                                // A fresh UserGod is created only when no record was found above.
                                createLocalGod(poojaId, god.id, wids)
                            }
                            // Other screens are told to reload only after the local record is
                            // saved.
                            BroadcastController.sendGongDeXianBroadCast(context)
                        } catch (e: JSONException) {
                            // A malformed content body is only logged, so the local save and
                            // broadcast are skipped. The success toast and inviteSuccess below
                            // still run.
                            e.printStackTrace()
                        }
                        MobclickAgent.onEvent(
                            context,
                            "V550_qifu_gongqingshenming_click",
                            god.name
                        )
                        showToastExt(R.string.qifu_addgod_success)
                        inviteSuccess.invoke()
                    } else if (baseData.status == 21009) {
                        showToastExt(R.string.qifu_xuyuan_tip3)
                    } else if (baseData.status == 21012 || baseData.status == 21013) {
                        showToastExt(R.string.qifu_xuyuan_tip4)
                    } else {
                        showToastExt(R.string.lingji_netword_unusual)
                    }
                }

            })
    }

    /**
     * 获取神明相信数据
     * @param category
     * @param godId
     * @return
     */
    fun loadGod(category: Int, godId: String?): God? {
        // A null or empty id returns null without touching the store.
        if (!godId.isNullOrEmpty()) {
            val allGods: List<God>? = GodDataStore.queryGodsByFaction(category)
            allGods?.let {
                for (g in it) {
                    // Ids are compared as strings, so the first god in the category whose id
                    // prints as godId is returned. A null id yields null and never matches.
                    if (g.id?.toString() == godId) {
                        return g
                    }
                }
            }
        }
        return null
    }
}
