/*
 * Lists the gods the logged-in user has enshrined and lets them offer the item described by the
 * GongFengData extra to one of them. initViews checks login and the extra, then loadGongFengList
 * fetches the list into GongFengListAdapter. A tap on a row passes through isLimitOfferingGod and
 * the slot checks, then either shows a toast, asks for confirmation through
 * showOfferConfirmDialog, or calls offerToGod directly. After each load, showLimitGodDialog may
 * prompt the user to add a required limited god. Returning from that god list with request code
 * 100 and RESULT_GOD_ADDED reloads the list.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.ToastUtils
import app.common.ProgressDialogCallback
import app.graphics.round.PositionClickListener
import app.evlenix.dialog.ConsecrateSuccessDialog
import app.evlenix.dialog.LampLimitDialog
import app.evlenix.dialog.TitleContentDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.qifu.GongFengBean
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifutaiGongfengListActivityBinding
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.talvavan.login.http.TalvavanUserInFo
import account.AccountManager
import app.almanac.util2.MmkvSettings as GlobalKvSetting
import mmc.fortunetelling.pray.qifutai.dao.GongFengData
import mmc.fortunetelling.pray.qifutai.dao.Treasure
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil
import mmc.fortunetelling.pray.qifutai.util.GodListLauncher
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult
import app.unlock.ActivityUtils
import oms.mmc.util.LogUtil
import oms.mmc.util.ViewClickListener
import image.ImageLoader2
import qifu.QiFuRequest
import analytics.Analytics

class GongFengListActivity() : BindingBaseUI<QifutaiGongfengListActivityBinding>() {
    /**
     * Read from the "data" extra in initViews. It is non-null in every later method, because
     * initViews finishes the activity when it is missing.
     */
    var gongFengData: GongFengData? = null
    var adapter: GongFengListAdapter? = null
    /**
     * Captured only after the login check passes. loadGongFengList and offerToGod dereference it
     * with !!, so they must not run before initViews sets it.
     */
    var userInfo: TalvavanUserInFo? = null

    override fun initViews() {
        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {
            override fun onClickEndOnePosition() {
            }

            override fun onClickEndTwoPosition() {
            }

            override fun onClickStartPosition() {
                onBackPressed()
            }
        })
        // The login check runs before anything reads userInfo. The top bar listener is already
        // set, so back still works if finishing is delayed.
        if (!AccountManager.getMsgHandler().isLogin) {
            finish()
            return
        }
        userInfo = AccountManager.getMsgHandler().userInFo
        // A missing extra yields null through the nullable cast, and the activity then closes
        // instead of loading.
        gongFengData = intent.getSerializableExtra("data") as GongFengData?
        if (gongFengData == null) {
            finish()
            return
        }
        if (LogUtil.Debug) {
            val json: String = GsonUtils.toJson(gongFengData)
            StringBuilder().append("json ").append(json)
        }
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = GongFengListAdapter(R.layout.qifutai_gongfeng_list_item)
        viewBinding.rvList.adapter = adapter
        loadGongFengList()
    }

    /**
     * Returns true only when limit offering is on, the limit list is non-empty, and none of its
     * gods appears in data. Ids are compared as strings. For example, limit godids ["7"] with
     * listed godids [3, 5] gives true, and adding 7 gives false. A null data with active limits
     * also gives true. Any exception yields false, so no dialog is shown.
     */
    fun hasAvailableLimitGod(data: List<GongFengBean.ContentBean>?): Boolean {
        try {
            if (gongFengData == null || !gongFengData!!.isIs_limit_offering || gongFengData!!.limit_offering_data == null || gongFengData!!.limit_offering_data
                    .size <= 0
            ) {
                return false
            }
            for (s in gongFengData!!.limit_offering_data) {
                if (data != null) {
                    for (b in data) {
                        if (s.godid == "" + b.godid) {
                            return false
                        }
                    }
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Decides whether a god may receive this item. Without limit offering, or with an empty limit
     * list, every god is allowed. With limits, only listed godids are allowed. A null gongFengData
     * denies every god, while an exception allows the god.
     */
    fun isLimitOfferingGod(godId: String?): Boolean {
        try {
            if (gongFengData == null) {
                return false
            }
            if (!gongFengData!!.isIs_limit_offering || gongFengData!!.limit_offering_data == null || gongFengData!!.limit_offering_data
                    .size <= 0
            ) {
                return true
            }
            for (s in gongFengData!!.limit_offering_data) {
                if (s.godid == godId) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    /**
     * Opens the god list focused on the first limited god. If that id is null or not numeric, soId
     * stays -1 and the list still opens.
     */
    private fun openGodListFromOffering(activity: GongFengListActivity) {
        var soId = -1
        try {
            soId = gongFengData!!.limit_offering_data[0].godid!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        GodListLauncher.launchGodList(activity, 100, soId, 102)
    }

    fun loadGongFengList() {
        // Every call replaces the adapter contents, so it serves both the first load and the
        // reload in onActivityResult.
        QiFuRequest.getInstance().getGongfengList(userInfo!!.userId, object : ProgressDialogCallback<GongFengBean>(this) {
            override fun onError(response: ApiResult<GongFengBean?>) {
                ToastUtils.showToast(this@GongFengListActivity, ErrorInfoParser.getErrorInfo(response).msg)
            }

            override fun onSuccess(result: ApiResult<*>?) {
                val response = result as ApiResult<GongFengBean>
                // Skips all view updates once the activity is finishing, because the response can
                // arrive after the user leaves.
                if (ActivityUtils.isFinishing(this@GongFengListActivity)) {
                    return
                }
                // A list counts as present only when status is 1 and content is non-empty. Any
                // other reply shows the empty view.
                if (response.body().status == 1 && response.body().content != null && response.body().content.size > 0) {
                    viewBinding.rlEmpty.visibility = View.GONE
                    if (adapter != null) {
                        adapter!!.setNewData(response.body().content)
                    }
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }
                    // Runs after the adapter has the new data, so the limited-god prompt checks
                    // against what the user now sees.
                    showLimitGodDialog(response.body().content)
                } else {
                    // An empty list is passed so that, with limits active, hasAvailableLimitGod
                    // finds no match and the prompt still appears over the empty view.
                    showLimitGodDialog(ArrayList())
                    viewBinding.rlEmpty.visibility = View.VISIBLE
                    // The empty-state button leaves for the prayer page and closes this screen
                    // rather than staying on an empty list.
                    viewBinding.tvGongfeng.setOnClickListener(object : ViewClickListener() {
                        override fun onSafeClick(v: View) {
                            AlmanacRouter.goQiFuTai(this@GongFengListActivity, -1)
                            this@GongFengListActivity.finish()
                        }
                    })
                }
            }
        })
    }

    /**
     * Sends the chosen god's godid and row id together with the item's list_id, type, name, image
     * and end time from gongFengData.
     */
    fun offerToGod(e: GongFengBean.ContentBean) {
        //供奉神明
        QiFuRequest.getInstance().gongfengShengPin(userInfo!!.userId, e.godid, e.id, gongFengData!!.list_id, gongFengData!!.r_type, gongFengData!!.r_id, gongFengData!!.r_name, gongFengData!!.r_image, gongFengData!!.end_time, object : ProgressDialogCallback<GongFengBean>(this) {
            override fun onError(response: ApiResult<GongFengBean?>) {
                ToastUtils.showToast(this@GongFengListActivity, ErrorInfoParser.getErrorInfo(response).msg)
            }

            override fun onSuccess(response: ApiResult<*>?) {
                val body = response!!.body() as GongFengBean?
                if (body != null && body.status == 1) {
                    val i = Intent()
                    i.action = "qifutai_daxian_update"
                    sendBroadcast(i)
                    if (adapter != null) {
                        adapter!!.setNewData(body.content)
                    }
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }
                    showOfferSuccessDialog(e)
                    GlobalKvSetting.saveData("kv_mengdeng_data_is_refresh", true)
                } else {
                    // A failure toast is shown for both a null body and a non-1 status.
                    ToastUtils.showToast(this@GongFengListActivity, "供奉失败")
                }
            }
        })
    }

    /**
     * Shown when the god's slot already holds a different item of the same kind. Confirming goes
     * to offerToGod, and dismissing changes nothing.
     */
    fun showOfferConfirmDialog(p: GongFengBean.ContentBean) {
        val gtv = TitleContentDialog(this, ResourceUtils.getString(R.string.lingji_change_shengpin_title), "")
        gtv.setmClickKnowListener(object : ViewClickListener() {
            override fun onSafeClick(v: View) {
                offerToGod(p)
            }
        })
        gtv.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the list after returning from the god list
        if (resultCode == GodListActivity.RESULT_GOD_ADDED && 100 == requestCode) {
            loadGongFengList()
        }
    }

    /**
     * 限定神明供奉
     */
    fun showLimitGodDialog(data: List<GongFengBean.ContentBean>?) {
        // Failures while building the dialog are swallowed, so a broken limit list never stops the
        // list screen.
        try {
            if (hasAvailableLimitGod(data)) {
                // Shows the first limited god's image. The callback opens the god list, whose
                // result comes back through onActivityResult.
                val dialog = LampLimitDialog(this, gongFengData!!.limit_offering_data[0].god_image, { openGodListFromOffering(this) })
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The analytics event depends on whether r_type is "treasure". The dialog shows the item image
     * and fudeNum from the incoming data, not from the server reply.
     */
    fun showOfferSuccessDialog(bean: GongFengBean.ContentBean) {
        if ("treasure" == gongFengData?.r_type) {
            Analytics.onEvent(this, "V1014_cangbaoge_gongfeng_success")
        }else{
            Analytics.onEvent(this, "V1014_galmerio_gongfeng_success")
        }
        val msg = "供奉" + bean.god_name + "成功"
        val dialog = ConsecrateSuccessDialog(this, msg, gongFengData!!.r_image, gongFengData!!.fudeNum)
        dialog.show()
    }

    /**
     * Inner class, so rows can read gongFengData and call the activity's offer methods.
     */
    inner class GongFengListAdapter(layoutResId: Int) : BaseQuickAdapter<GongFengBean.ContentBean, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: GongFengBean.ContentBean) {
            helper.setText(R.id.gongfeng_list_item_name_tv, "大仙：" + item.god_name)
            helper.setText(R.id.gongfeng_list_item_chengxin_tv, "诚心值：" + item.hearts)
            helper.setText(R.id.gongfeng_list_item_day_tv, "供奉天数：" + item.total_days + "天")
            val item_lamp = helper.getView<ImageView>(R.id.gongfeng_list_item_icon_iv)
            val item_card = helper.getView<ImageView>(R.id.gongfeng_list_card_icon)
            val item_img = helper.getView<ImageView>(R.id.gongfeng_list_lamp_icon)
            ImageLoader2.getInstance().loadUrlImage(this@GongFengListActivity, item.url, item_lamp, R.drawable.transparent)
            val g = Gson()
            // Each row stores its two slots as a JSON string. Gson returns null for a null or
            // empty string, which leaves both slots empty.
            val treasure = g.fromJson(item.treasure, Treasure::class.java)
            val hasCard: Boolean
            val hasYaoPin: Boolean
            // The lamp slot is filled only when a lamp with an image exists. Otherwise the
            // placeholder text is shown in red. hasYaoPin records which case applied.
            if (treasure != null && treasure!!.lamp != null && treasure!!.lamp.r_image != null) {
                hasYaoPin = true
                ImageLoader2.getInstance().loadUrlImage(this@GongFengListActivity, treasure!!.lamp.r_image, item_img, R.drawable.lamp_default)
                helper.setText(R.id.gongfeng_list_lamp_name_tv, treasure!!.lamp.r_name)
                helper.setTextColor(R.id.gongfeng_list_lamp_name_tv, Color.parseColor("#333333"))
            } else {
                hasYaoPin = false
                ImageLoader2.getInstance().loadUrlImage(this@GongFengListActivity, "", item_img, R.drawable.lamp_default)
                helper.setText(R.id.gongfeng_list_lamp_name_tv, "空缺")
                helper.setTextColor(R.id.gongfeng_list_lamp_name_tv, Color.parseColor("#f00000"))
            }
            // The treasure slot follows the same rule, recorded in hasCard. Both flags are
            // captured by the click listener below.
            if (treasure != null && treasure!!.treasure != null && treasure!!.treasure.r_image != null) {
                hasCard = true
                ImageLoader2.getInstance().loadUrlImage(this@GongFengListActivity, treasure!!.treasure.r_image, item_card, R.drawable.qifu_cangbaoge)
                helper.setText(R.id.gongfeng_list_card_name_tv, treasure!!.treasure.r_name)
                helper.setTextColor(R.id.gongfeng_list_card_name_tv, Color.parseColor("#333333"))
            } else {
                hasCard = false
                ImageLoader2.getInstance().loadUrlImage(this@GongFengListActivity, "", item_card, R.drawable.qifu_cangbaoge)
                helper.setText(R.id.gongfeng_list_card_name_tv, "空缺")
                helper.setTextColor(R.id.gongfeng_list_card_name_tv, Color.parseColor("#f00000"))
            }


            helper.getView<View>(R.id.ly_item).setOnClickListener(object : ViewClickListener() {
                override fun onSafeClick(v: View) {
                    val eventTag: String = "明灯_灯_供奉神明选择：v1024_galmerio_gongfeng"
                    EventTagUtil.onEvent(eventTag)
                    // The item's r_type picks which slot to check: "treasure" uses the treasure
                    // slot and every other type uses the lamp slot. An empty slot is offered at
                    // once. A slot already holding this same list_id only gets a toast. A slot
                    // holding a different item needs confirmation first.
                    if (isLimitOfferingGod("" + item.godid)) {

                        if ("treasure" == gongFengData!!.r_type) {
                            if (hasCard) {
                                if (gongFengData!!.list_id == treasure!!.treasure.list_id) {
                                    ToastUtils.showToast(this@GongFengListActivity, "您已供奉在" + item.god_name)
                                } else {
                                    showOfferConfirmDialog(item)
                                }
                            } else {
                                offerToGod(item)
                            }
                        } else {
                            if (hasYaoPin) {
                                if (gongFengData!!.list_id == treasure!!.lamp.list_id) {
                                    ToastUtils.showToast(this@GongFengListActivity, "您已供奉在" + item.god_name)
                                } else {
                                    showOfferConfirmDialog(item)
                                }
                            } else {
                                offerToGod(item)
                            }
                        }
                    } else {
                        // Reached only when limits are active and this god is not on the limit
                        // list.
                        ToastUtils.showToast(this@GongFengListActivity, "此灯无法供奉至此神明，请选择正确的供奉神明～")
                    }
                }
            })
        }
    }
}
