/*
 * Collects a wish for one god and sends it. initViews reads the god ids from the intent, initData
 * shows the god's picture and caption and opens the keyboard, and the top bar's first end button
 * starts submitWish. submitWish checks the network and both text fields, then asks for
 * confirmation in a dialog; only its confirm button sends the request through wishService.
 * WishCallback handles the reply: on status 1 it saves a local Wish built from the same text, ids
 * and userId, updates the matching UserGod, and leaves through onBackPressed.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.almanac.util3.ToastUtils
import app.graphics.round.PositionClickListener
import image.ImageLoader2
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LingjiQifutaiXuyuanMainBinding
import com.velviria.almanac.widget.BaseTopView
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.umeng.analytics.MobclickAgent
import account.AccountManager
import mmc.fortunetelling.pray.qifutai.dao.Wish
import mmc.fortunetelling.pray.qifutai.util.AppUtils
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.fortunetelling.pray.qifutai.util.QifutaiConstants
import mmc.fortunetelling.pray.qifutai.util.QifuEventConstants
import mmc.fortunetelling.pray.qifutai.util.RefreshMarkUtil
import httperror.ApiError
import qifu.QiFuRequest
import qifu.QifuCallback
import base.BaseDialog
import org.json.JSONException
import org.json.JSONObject

/**
 * result = 100 表示 确定 需要刷新
 * result = 200 表示 失败
 * result = 300 表示 取消 不需要刷新
 *
 * result = 110 添加神明成功
 */
class MakeWishActivity : BindingBaseUI<LingjiQifutaiXuyuanMainBinding>(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in initData; the confirm handler uses it with !!, so it must be non-null before
     * that button is pressed.
     */
    private var wishService: QiFuRequest? = null
    /**
     * Read from the "usergodId" extra as a long, default 0; sent with the request and used to find
     * the UserGod to update after success.
     */
    private var userGodId: kotlin.Long = 0

    /**
     * Stays empty when no user is logged in; it is still sent with the request and copied into the
     * saved Wish.
     */
    private var userId = ""
    /**
     * From the "godId" extra, default 0; picks the god whose image and name are shown and is
     * stored on the new Wish.
     */
    private var godId: Int = 0

    private var userInfo: TalvavanUserInFo? = null

    /**
     * All steps share one try block; the login entity and wishService come first, so an exception
     * in the god lookup skips only the god views and the keyboard.
     */
    private fun initData() {
        try {
            //获取登录实体
            userInfo = AccountManager.getMsgHandler().userInFo
            val info = userInfo
            if (info != null) {
                // A null userId on the account becomes an empty string, so this field never holds
                // null.
                userId = info.userId ?: ""
            }
            wishService = QiFuRequest.getInstance()

            //填充神明的图片
            val god = GodDataStore.queryGodById(godId)
            ImageLoader2.getInstance().displayGodImage(
                this@MakeWishActivity, god.getUrl(),
                viewBinding.xuyuanDaxianIv,
                QifutaiConstants.getGodRid(this@MakeWishActivity, god.getId().toInt()), null
            )

            // Looks the god up again by godId to fill the caption's placeholder with its name.
            viewBinding.xuyuanDaxianContent
                .setText(
                    this@MakeWishActivity.getString(
                        R.string.qifu_wish_text23,
                        GodDataStore.queryGodById(godId).getName()
                    )
                )


            // Posted with a 300 ms delay, so showSoftInput2 runs later on the main thread rather
            // than inside initData.
            viewBinding.xuyuanContentEdittext.postDelayed(Runnable { showSoftInput2(viewBinding.xuyuanContentEdittext) }, 300)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViews() {
        // Both ids are read before initData, which needs godId; a missing extra gives 0.
        godId = getIntent().getIntExtra("godId", 0)
        userGodId = getIntent().getLongExtra("usergodId", 0)


        initData()

        var vBaseTopView = findViewById<View>(R.id.vBaseTopView) as BaseTopView
        // Start position acts as back, the first end position submits, and the second end position
        // does nothing.
        vBaseTopView.setTopViewListener(object : PositionClickListener {
            override fun onClickStartPosition() {
                onBackPressed()
            }

            override fun onClickEndOnePosition() {
                submitWish()

            }

            override fun onClickEndTwoPosition() {

            }

        })

        // onCheckedChanged has an empty body, so toggling the checkbox changes nothing here.
        viewBinding.xuyuanCheckbox.setOnCheckedChangeListener(this)
    }

    /**
     * Checks run in order: analytics event, network, then empty fields; each failed check shows a
     * toast and returns before any dialog is built.
     */
    fun submitWish() {
        EventTagUtil.onEvent("我的祈福_许愿：v1024_myqifu_xuyuan")

        if (!AppUtils.checkNetStatus(this)) {
            Toast.makeText(this, getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG)
                .show()
            return
        }

        //内容，愿望名称
        val content: String = viewBinding.xuyuanContentEdittext.getText().toString().trim { it <= ' ' }
        val wishName = viewBinding.qifuAddwishEt.getText().toString().trim { it <= ' ' }

        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(wishName)) {
            ToastUtils.showToast(this, R.string.qifu_addwish_noempty)
            return
        }

        // The request is sent only from the confirm button below; cancel just closes the dialog
        // with nothing sent.
        val dialog = BaseDialog(this)
        dialog.setContentView(R.layout.qifu_xuyuan_dialog)

        val title = dialog
            .findViewById<View>(R.id.xuyuan_text) as TextView
        val confirmButton = dialog
            .findViewById<View>(R.id.xuyuan_confirm_button) as Button
        val cancelButton = dialog
            .findViewById<View>(R.id.xuyuan_cancel_button) as Button
        title.setText(R.string.qifu_wish_text18)
        confirmButton.setText(R.string.qifu_wish_text27)
        cancelButton.setText(R.string.qifu_wish_text19)

        //确认许愿
        confirmButton.setOnClickListener { v ->
            EventTagUtil.onEvent("我的祈福_确定许愿：v1024_myqifu_xuyuan_ok")
            // The dialog closes and loading is shown before the request; WishCallback hides
            // loading in onError and in both status branches.
            dialog.dismiss()

            showLoading()

            MobclickAgent.onEvent(
                this,
                QifuEventConstants.GROUP_QIFUTAI_REQUESTGOD_MAKEWISH,
                QifuEventConstants.GROUP_QIFUTAI_REQUESTGOD_MAKEWISH_YEAH
            )
            //上传服务器
            wishService!!.RequestAddWish(
                userGodId, godId, content, wishName, userId,
                WishCallback(content, wishName)
            )
        }

        cancelButton.setOnClickListener { v ->
            EventTagUtil.onEvent("我的祈福_取消许愿：v1024_myqifu_xuyuan_cancle")
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * 许愿
     */
    inner class WishCallback constructor(
        val content: String,
        val wishName: String
    ) :
        QifuCallback() {
        /**
         * Hides loading and shows the error's message; nothing is saved and the screen stays open.
         */
        override fun onError(httpError: ApiError) {
            hideLoading()
            ToastUtils.showToast(this@MakeWishActivity, httpError.msg)
        }

        override fun onSuccess(result: String) {
            try {
                val jsonObject = JSONObject(result)

                // Only status 1 counts as success; any other value, or a missing status (optInt
                // gives 0), takes the else branch.
                if (1 == jsonObject.optInt("status")) {
                    ToastUtils.showToast(this@MakeWishActivity, R.string.qifu_wish_go_success)
                    val contentObject = jsonObject.optJSONObject("content")

                    // !! requires a "content" object; wishid is read as an int and widened to
                    // long, then used as the Wish id and possibly the UserGod's wishid.
                    val wishId = contentObject!!.optInt("wishid").toLong()

                    val wish = Wish()
                    wish.userName = wishName
                    wish.content = content
                    // Converts milliseconds to whole seconds, for example 12_345_678 ms becomes
                    // 12_345.
                    wish.create_time = System.currentTimeMillis() / 1000
                    wish.godid = godId
                    wish.usergodid = userGodId

                    wish.id = wishId
                    wish.userid = "" + userId

                    GodDataStore.saveWish(wish)

                    // 把用户的神明集合中的wishid也改了
                    val usegod: UserGod? =
                        GodDataStore.queryUserGodById(userGodId)
                    // Only a UserGod with no wish yet (wishid 0) takes this id; one that already
                    // has a wish keeps it.
                    if (usegod != null && usegod.wishid == 0) {
                        usegod.wishid = wishId.toInt()
                        GodDataStore.saveUserGod(usegod)
                    }

                    //把标志为取消
                    if (usegod != null && usegod.is_init == 1) {
                        usegod.is_init = 0
                        GodDataStore.saveUserGod(usegod)
                    }

                    hideLoading()
                    // Leaves through the overridden onBackPressed once the Wish and UserGod are
                    // saved.
                    onBackPressed()
                } else {
                    hideLoading()
                    ToastUtils.showToast(this@MakeWishActivity, R.string.lingji_netword_unusual)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                ToastUtils.showToast(this@MakeWishActivity, R.string.lingji_netword_unusual)
            }
        }
    }

    /**
     * Overrides back without calling super; the top bar's start button and a successful wish both
     * end here.
     */
    override fun onBackPressed() {
        RefreshMarkUtil.onRefreshMark(this@MakeWishActivity)
    }

    override fun onClick(v: View) {
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * Flags 0 asks for the keyboard with no extra options.
     */
    fun showSoftInput2(editText: EditText) {
        var inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;

        inputMethodManager.showSoftInput(editText, 0)
    }

    /**
     * The result codes match the class comment; none of these constants is read within this class.
     */
    companion object {
        @JvmField
        val CANCEL_CODE = 300

        @JvmField
        val FAILURE_CODE = 200

        @JvmField
        val SUCCESS_ADDGOD_CODE = 110

        @JvmField
        val SUCCESS_CODE = 100

        @JvmField
        val TYPE_ADD_GOD = 3

        @JvmField
        val TYPE_MAKE_WISH = 0
    }
}
