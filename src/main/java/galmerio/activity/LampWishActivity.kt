/*
 * Shows a form for one lamp wish and sends it to the server for the lamp list named by the
 * "listId" extra. initViews reads the extras first and then wires the listeners. The birthday
 * field only takes a value from a date popup, which fills isLunar and birthdayTimestamp. The OK
 * button checks name, birthday and content, and then calls uploadWish. On a status "1" reply that
 * holds a lamp id, the screen sends an update broadcast, returns the parsed model as its result
 * and closes.
 */
package galmerio.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import almanac.appext.AnalyticsEvents
import app.lamp2.LampApi
import net.melsatia.StringCallback
import com.google.gson.Gson
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QfmdWishContentBinding
import app.dialog.LoadingDialog
import galmerio.MDMainActivity
import galmerio.model.MyLampModel
import oms.mmc.widget.LunarDateTimePopup
import org.json.JSONException
import org.json.JSONObject
import net.garberix.ApiResult
import app.almanac.util2.MmkvSettings
import app.unlock.StatusBarUtils
import app.almanac.util3.ToastUtils
import java.util.Calendar
import java.util.HashMap

class LampWishActivity : BindingBaseUI<QfmdWishContentBinding>() {
    /**
     * Read from the "listId" extra in initViews and passed with every upload; an empty value shows
     * a toast and calls finish.
     */
    private var listId: String? = ""

    /**
     * Copied from the "needDaoLiang" extra and only used to add the same flag to the success
     * broadcast.
     */
    private var daoLiang = false
    private fun initView() {
        StatusBarUtils.setDarkStatusIcon(this, false)
        viewBinding.actionBar.qfmdTitleLeftView.setOnClickListener { finish() }
        viewBinding.actionBar.qfmdTitleNameView.setText(R.string.md_fill_info)
        viewBinding.actionBar.qfmdTitleRightView.visibility = View.GONE
        viewBinding.actionBar.qfmdMainTopBg.setBackgroundResource(R.drawable.qifu_main_top_bg2)

        // Setting TYPE_NULL and hiding the keyboard means typing never edits the field, so its
        // text only comes from the popup; returning false lets the touch continue to the view
        // itself.
        viewBinding.qfmdWishBirthday.setOnTouchListener { v, event ->
            viewBinding.qfmdWishBirthday.clearFocus()
            viewBinding.qfmdWishBirthday.inputType = InputType.TYPE_NULL
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(viewBinding.qfmdWishBirthday.windowToken, 0)
            showDatePicker()
            false
        }

        // The checks run in order (name, birthday, content), and the first one that fails shows
        // its toast and stops. The birthday check reads birthdayTimestamp rather than the field
        // text, so only a date picked in the popup passes.
        viewBinding.qfmdWishOk.setOnClickListener(View.OnClickListener {
            AnalyticsEvents.onEvent(
                applicationContext,
                "明灯_灯_点灯：v1024_qfmd_qingdengge_diandeng_diandeng_OK"
            )
            val wishName = viewBinding.qfmdWishName.text
            if (wishName.isNullOrBlank()) {
                ToastUtils.showToast(R.string.md_shuru_name)
                return@OnClickListener
            }

            if (birthdayTimestamp.isBlank()) {
                ToastUtils.showToast(R.string.md_shuru_birthday)
                return@OnClickListener
            }

            val wishContent = viewBinding.qfmdWishContent.text
            if (wishContent.isNullOrBlank()) {
                ToastUtils.showToast(R.string.md_shuru_xinyuan)
                return@OnClickListener
            }
            uploadWish()
        })
    }

    /**
     * Starts as "0" and is replaced by the popup's lunarType as a string.
     */
    private var isLunar: String = "0"  //是否是农历
    /**
     * Unix time in seconds as a string, empty until a date is picked.
     */
    private var birthdayTimestamp: String = ""    //生日
    /**
     * The trimmed name field is sent as wish_bless, while wish_name is always sent empty.
     */
    private fun uploadWish() {
        val params: MutableMap<String, String> = HashMap()
        params["wish_birthday"] = birthdayTimestamp
        params["wish_islunar"] = isLunar
        params["wish_bless"] =
            viewBinding.qfmdWishName.text.toString().trim()
        params["wish_content"] =
            viewBinding.qfmdWishContent.text.toString().trim()
        params["wish_name"] = ""

        // Shown before the request starts and dismissed in onFinish.
        val tempDialog = LoadingDialog(this)
        tempDialog.show()

        LampApi.updateLampWishInfo(this, listId, params, object : StringCallback() {
            override fun onSuccess(response: ApiResult<String>?) {
                try {
                    // A null body becomes "", which JSONObject rejects with a JSONException,
                    // caught below.
                    val jsonObject = JSONObject(response?.body() ?: "")
                    // A missing "status" key throws JSONException. Any status other than "1" does
                    // nothing, and the screen stays open.
                    if ("1" == jsonObject.getString("status")) {
                        val myLampModel =
                            Gson().fromJson(jsonObject.getString("content"), MyLampModel::class.java)
                        // Only a parsed model with a non-null lamp_id counts as success; otherwise
                        // the screen stays open.
                        if (myLampModel != null && myLampModel.lamp_id != null) {
                            //成功回调
                            val upDataIntent = Intent()
                            upDataIntent.setAction(MDMainActivity.UPDATE_ACTION)
                            if (daoLiang) {
                                upDataIntent.putExtra("needDaoLiang", true)
                            }
                            //跳转评论逻辑
                            if (!MmkvSettings.isCommented()) {
                                upDataIntent.putExtra("needComment", true)
                            }
                            // The broadcast goes out before setResult and finish, carrying
                            // needDaoLiang and needComment only when they apply.
                            sendBroadcast(upDataIntent)

                            val intent = Intent()
                            intent.putExtra("data", myLampModel)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                } catch (e: JSONException) {
                    // Parse errors are only printed; no toast is shown and the screen stays open.
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                tempDialog.dismiss()
            }
        })

    }

    /**
     * The extras must be read before initView, because the listeners and uploadWish use listId and
     * daoLiang.
     */
    override fun initViews() {
        listId = intent.getStringExtra("listId")
        daoLiang = intent.getBooleanExtra("needDaoLiang",false)
        if (TextUtils.isEmpty(listId)) {
            Toast.makeText(this,"listid为空",Toast.LENGTH_SHORT).show()
            finish()
        }
        initView()
    }

    /**
     * Created on the first tap and kept, so every later tap shows the same popup.
     */
    private var datePicker: LunarDateTimePopup? = null
    fun showDatePicker() {
        if (datePicker == null) {
            datePicker = LunarDateTimePopup(this) { view, lunarType, year, month, day, hour, _, isYearLoop, _ ->
                val instance: Calendar = Calendar.getInstance()
                // Calendar months start at zero, so picker month 5 becomes 4 (May); for example
                // 1990-05-12 08:00 in the device time zone, with minutes and seconds set to 0.
                instance.set(year, month - 1, day,hour,0, 0)
                // The field shows the popup's isYearLoop value as its text.
                viewBinding.qfmdWishBirthday.setText(isYearLoop)
                isLunar = lunarType.toString()
                // Dividing by 1000 turns milliseconds into seconds and drops the leftover
                // milliseconds that Calendar.getInstance carried over.
                birthdayTimestamp = (instance.timeInMillis / 1000).toString()
                viewBinding.qfmdWishBirthday.clearFocus()
            }
        }
        val view = window.decorView
        // The popup is anchored to the bottom of the window's decor view.
        datePicker!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
