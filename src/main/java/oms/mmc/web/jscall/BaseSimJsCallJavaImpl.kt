/*
 * Routes requests from page script to the host app and answers each one by calling a named
 * JavaScript callback through AlbumUtils.callJs, with a result code and a JSON or plain payload.
 * Most requests arrive as JSON strings that are parsed here, then passed to open hooks with empty
 * bodies (module opening, login and sensor listening, share dialog, payment) that subclasses fill
 * in. Several fields carry state between calls: the back-press callback name links
 * setBackPressedSupport, canGoBack, goBack and onBackPressedSupport, and sensorStatus gates sensor
 * events until onDestroy resets it.
 */
package oms.mmc.web.jscall

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.singlepay.MMCV3Pay

import pay.BraraTraLauncher
import pay.PayOrderListener

import java.io.Serializable

import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.app.WebBrowserSupportActivity
import oms.mmc.util.SavePictureManager
import oms.mmc.util.optJSONBoolean
import oms.mmc.util.optJSONString
import oms.mmc.web.WebIntentParams
import oms.mmc.web.AlbumUtils

import imageloader.ImageLoadCallback
import imageloader.ImageLoader2

import org.json.JSONException
import org.json.JSONObject

import config.ConfigStore

open class BaseSimJsCallJavaImpl : AlbumUtils {

    constructor(
        activity: FragmentActivity?,
        webType: Class<*>?,
        webView: WebView?,
        webIntentParams: WebIntentParams?
    ) : super(activity, webType, webView, webIntentParams)

    constructor() : super()
    
    /**
     * Page callback name for sharing; MMCShare writes it only 4000 ms after the share request, so
     * it stays at its previous value until then.
     */
    var shareCallback: String = ""
    /**
     * Native listener that waits for the page's answer to a back request; goBack stores it and
     * onBackPressedSupport invokes it.
     */
    private var goBackCallback: ((Boolean) -> Unit)? = null
    /**
     * Callback name the page registers through setBackPressedSupport; a non-empty value makes
     * canGoBack true.
     */
    private var backPressedCallback: String? = null
    // 0: listener never registered, 1: open, 2: closed
    private var sensorStatus: Int = 0
    
    /**
     * Sends the user JSON to the callback and also returns it as a string, so the page can use
     * either the return value or the callback; the other info getters follow the same pattern.
     */
    override fun getUserInfo(callback: String?): String {
        val json = getUserJson()
        // Uses result code 1 and the version from webIntentParams, while most other callbacks in
        // this class pass the literal "100".
        AlbumUtils.callJs(webView, callback, 1, json, webIntentParams.nwVersion)
        return json.toString()
    }
    
    override fun getAppInfo(callback: String?): String {
        val json = getAppJson()
        AlbumUtils.callJs(webView, callback, 1, json, webIntentParams.nwVersion)
        return json.toString()
    }
    
    override fun getDeviceInfo(callback: String?): String {
        val json = getDeviceJson()
        AlbumUtils.callJs(webView, callback, 1, json, webIntentParams.nwVersion)
        return json.toString()
    }
    
    override fun MMCOnlineGetUserInfo(data: String?, callback: String?): String {
        val json = getOnlineUserJson(data)
        AlbumUtils.callJs(webView, callback, 1, json, webIntentParams.nwVersion)
        return json.toString()
    }
    
    override fun MMCGetCommonParams(callback: String?): String {
        val json = getCommonJson()
        AlbumUtils.callJs(webView, callback, 1, json, webIntentParams.nwVersion)
        return json.toString()
    }
    
    /**
     * gotoParams is itself a JSON string whose "data" field is forwarded, e.g.
     * {"controller":"a","gotoParams":"{\"data\":\"b\"}"} leads to openModule(activity, "a", "b");
     * an empty gotoParams gives "".
     */
    override fun MMCGoto(obj: String?, callback: String?) {
        super.MMCGoto(obj, callback)
        if (obj == null) return
        // Any parse failure, including malformed nested gotoParams, is caught and printed, and
        // then neither openModule nor the callback runs.
        try {
            val json = JSONObject(obj)
            val controller: String = json.optString("controller", "") ?: ""
            val data = json.optString("gotoParams", "")
            val googData = if (data.isNullOrEmpty()) "" else JSONObject(data).optString("data", "") ?: ""
            openModule(activity, controller, googData)

            // An empty JSON with code 1 is sent after openModule returns, which reports only that
            // the request was dispatched.
            callback?.let {
                val json1 = JSONObject()
                AlbumUtils.callJs(webView, it, 1, json1, webIntentParams.nwVersion)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    
    open fun openModule(context: Context?, moduleName: String, data: String) {
    }
    
    /**
     * Reads "data" and "name" from the JSON string; the callback gets 1 on success and 0 on
     * failure, and nothing runs at all when activity is null.
     */
    open fun savePictureWithBase64(obj: String?, callback: String?) {
        val imageBase64 = obj?.optJSONString("data")
        val imageName = obj?.optJSONString("name")
        activity?.let {
            SavePictureManager.savePicture(it, getLauncher(), imageBase64, imageName) { result ->
                callback?.let { it1 -> AlbumUtils.callJs(webView, it1, if (result) 1 else 0, JSONObject(), "100") }
            }
        }
    }
    
    /**
     * Each call registers another listener through the hook, and every status it reports goes to
     * this call's callback.
     */
    override fun MMCLogin(callback: String?) {
        super.MMCLogin(callback)
        addLoginStatusListener(activity, object : ((Int) -> Unit){
            override fun invoke(status: Int) {
                handleUserLoginStatus(status, callback)
            }
        })
    }
    
    /**
     * Broadcasts the login action with the package name and type 2, then finishes the activity; no
     * callback is sent and nothing happens without an activity.
     */
    override fun MMCLogout() {
        activity?.let {
            val intent = Intent()
            intent.action = "mmc.talvavan.login.action"
            it.packageName?.let { pkg ->
                intent.putExtra("talvavan_login_pkg", pkg)
            }
            intent.putExtra("talvavan_login_type", 2)
            it.sendBroadcast(intent)
            it.finish()
        }
    }
    
    /**
     * Like MMCLogin, but statuses go to the default JavaScript name "handleUserLoginStatus".
     */
    open fun initLoginStatusListener() {
        addLoginStatusListener(activity, object : ((Int) -> Unit) {
            override fun invoke(status: Int) {
                handleUserLoginStatus(status)
            }
        })
    }
    
    open fun addLoginStatusListener(activity: FragmentActivity?, callback: (Int) -> Unit) {}
    
    open fun addSensorInfoListener(activity: FragmentActivity?, callback: (degree: Float, slant: Float, rotation: Float) -> Unit) {}
    
    /**
     * The payload is the raw status integer rather than JSON, always with result code 1.
     */
    open fun handleUserLoginStatus(status: Int, callBackId: String? = "handleUserLoginStatus") {
        AlbumUtils.callJs(webView, callBackId, 1, status, "100")
    }
    
    /**
     * share(obj) starts at once, while the callback is stored only after the delay on the main
     * thread; an empty or null callback leaves shareCallback unchanged.
     */
    override fun MMCShare(obj: String?, callback: String?) {
        if (!TextUtils.isEmpty(callback)) {
            Handler(Looper.getMainLooper()).postDelayed({
                shareCallback = callback ?: ""
            }, 4000L)
        }
        share(obj)
    }
    
    /**
     * A non-empty imgUrl wins and is passed as the third argument in place of the description;
     * otherwise a non-empty thumb is loaded with the description; otherwise the dialog opens
     * without a bitmap.
     */
    open fun share(json: String?) {
        if (json == null) return
        try {
            val jsonObject = JSONObject(json)
            val thumb = jsonObject.optString("thumb")
            val link = jsonObject.optString("imgUrl")
            val title = jsonObject.optString("title")
            val desc = jsonObject.optString("description")
            if (!TextUtils.isEmpty(link)) {
                share(thumb, title, link)
            } else if (!TextUtils.isEmpty(thumb)) {
                share(thumb, title, desc)
            } else {
                shareDialog(activity, "", title, desc, null)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    
    /**
     * The dialog opens only after the bitmap loads; on failure nothing is shown.
     */
    open fun share(thumb: String?, title: String?, desc: String?) {
        ImageLoader2.getInstance()
            .loadImageToBitmap(activity, thumb, object : ImageLoadCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    shareDialog(activity, "", title, desc, bitmap)
                }
                
                override fun onFail() {}
            })
    }
    
    open fun shareDialog(context: Context?, url: String?, title: String?, desc: String?, bitmap: Bitmap? = null) {}
    
    /**
     * Null input or a null Gson result returns without any callback; the channel is set before
     * either pay path starts.
     */
    open fun MMCOnlinePay2(obj: String?, callback: String?) {
        if (obj == null) return
        val h5PayParams = Gson().fromJson(obj, H5PayParams::class.java) ?: return
        
        // 设置渠道
        PayParams.setChannel(activity, h5PayParams.payParams)
        
        // A null payWay takes the launcher path, whose (resultCode, Intent) is decoded by
        // handleLauncherCallback; any other value uses startPay, which reports status and order id
        // directly.
        if (h5PayParams.payWay == null) {
            goPay(activity, h5PayParams, object : ((Int, Intent) -> Unit) {
                override fun invoke(resultCode: Int, data: Intent) {
                    handleLauncherCallback(resultCode, data, callback)
                }
            })
        } else {
            startPay(activity, h5PayParams, object : ((Int, String?) -> Unit) {
                override fun invoke(status: Int, orderId: String?) {
                    handlePayStatus(status, orderId, callback)
                }
            })
        }
    }
    
    open fun goPay(
        activity: FragmentActivity?,
        params: H5PayParams,
        callback: (Int, Intent) -> Unit
    ) {
    }
    
    open fun startPay(
        activity: FragmentActivity?,
        params: H5PayParams,
        callback: (Int, String?) -> Unit
    ) {
    }
    
    /**
     * Success maps to payStatus 1 and failure to 0, with the order id taken from the model.
     */
    open fun handleLauncherCallback(resultCode: Int, data: Intent?, callBackId: String?) {
        BraraTraLauncher.handlePayLauncherResult(resultCode, data, object : PayOrderListener {
            override fun onPaySuccess(payOrderModel: PayOrderModel?) {
                handlePayStatus(1, payOrderModel, callBackId)
            }
            
            override fun onPayFail(payOrderModel: PayOrderModel?) {
                handlePayStatus(0, payOrderModel, callBackId)
            }
        })
    }
    
    /**
     * Sends {"payStatus":status,"orderId":id}, leaving orderId out when null; the result code is 1
     * even for a failed payment, so the page must read payStatus. A null callBackId sends nothing.
     */
    open fun handlePayStatus(status: Int, orderId: String?, callBackId: String?) {
        if (callBackId != null) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("payStatus", status)
                orderId?.let { jsonObject.put("orderId", it) }
                AlbumUtils.callJs(webView, callBackId, 1, jsonObject, "100")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
    
    open fun handlePayStatus(
        status: Int,
        payOrderModel: PayOrderModel?,
        callBackId: String?
    ) {
        // orderId is added only when both the model and its orderId are non-null.
        if (callBackId != null) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("payStatus", status)
                payOrderModel?.run {
                    orderId?.let {
                        jsonObject.put("orderId", it)
                    }
                }
                AlbumUtils.callJs(webView, callBackId, 1, jsonObject, "100")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
    
    @Throws(JSONException::class)
    open fun getOnLineData(obj: String?, callback: String?) {
        var result = ""
        obj?.let {
            val json = JSONObject(it)
            val key = json.getString("key")
            result = ConfigStore.getInstance().getKey(key, "")
        }
        
        // A stored value that parses as a JSON object is sent as an object; any other value,
        // including "", falls back to the raw string.
        val jsonObject = try {
            JSONObject(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        
        if (jsonObject != null) {
            AlbumUtils.callJs(webView, callback, 1, jsonObject, "100")
        } else {
            AlbumUtils.callJs(webView, callback, 1, result, "100")
        }
    }
    
    @Throws(JSONException::class)
    open fun setSensorStatus(json: String?, callback: String?) {
        if (json == null) return
        val open = JSONObject(json).optBoolean("open")
        if (open) {
            if (sensorStatus == 1) return
            activity?.let {
                if (sensorStatus == 0) {
                    addSensorInfoListener(it, object : Function3<Float, Float, Float, Unit> {
                        override fun invoke(degree: Float, slant: Float, rotation: Float) {
                            sensorChangeCallback(degree, slant, rotation, callback)
                        }
                    })
                }
                // Status becomes 1 only when an activity exists, so with no activity a later open
                // call tries again.
                sensorStatus = 1
            }
        } else {
            sensorStatus = 2
        }
    }
    
    open fun sensorChangeCallback(degree: Float, slant: Float, rotation: Float, callback: String?) {
        // Events are dropped unless the sensor is open, which is how closing takes effect without
        // removing the listener.
        if (sensorStatus != 1) return
        callback?.let {
            val jsonObject = JSONObject()
            jsonObject.put("degree", degree)
            jsonObject.put("slant", slant)
            jsonObject.put("rotation", rotation)
            AlbumUtils.callJs(webView, it, 1, jsonObject, "100")
        }
    }
    
    override fun getLastUserInfoFromApp(callback: String?): String {
        val json = getLastUserJson()
        AlbumUtils.callJs(webView, callback, 1, json, webIntentParams.nwVersion)
        return json.toString()
    }
    
    open fun finishWebAct(callback: String?) {
        // The activity is finished before the empty-JSON callback is sent.
        activity.finish()
        callback?.let {
            AlbumUtils.callJs(webView, callback, 1, JSONObject(), "100")
        }
    }
    
    open fun setBackPressedSupport(callback: String?) {
        // A null or empty name turns off page-handled back presses.
        backPressedCallback = callback
    }
    
    /**
     * 是否可以返回
     */
    open fun canGoBack(): Boolean {
        return !TextUtils.isEmpty(backPressedCallback)
    }
    
    /**
     * When a callback is registered, the page is asked through it with empty JSON and the answer
     * arrives later in onBackPressedSupport; otherwise false is reported at once.
     */
    open fun goBack(callback: ((Boolean) -> Unit)) {
        if (canGoBack()) {
            goBackCallback = callback
            AlbumUtils.callJs(webView, backPressedCallback, JSONObject(), "100")
        } else {
            callback.invoke(false)
        }
    }
    
    open fun onBackPressedSupport(data: String?) {
        // Null data or a missing "canGoBack" field gives false; goBackCallback is not cleared, so
        // a later reply invokes the same listener again.
        goBackCallback?.invoke(data?.optJSONBoolean("canGoBack") ?: false)
    }
    
    open fun getLauncher(): RequestPermissionLauncher? {
        (activity as? WebBrowserSupportActivity)?.let {
            return it.launcher
        }
        return null
    }
    
    fun onDestroy() {
        // Resetting to 0 makes the next open request register a new sensor listener.
        sensorStatus = 0
    }
    
    /**
     * Gson target for MMCOnlinePay2; payWayEnum maps exactly "aliPay" to ALIPAY and every other
     * value, null included, to WEIXIN.
     */
    open class H5PayParams : Serializable {
        var payParams: PayParams? = null
        val payWayEnum: MMCV3Pay.PayWay
            get() = if ("aliPay" == payWay) MMCV3Pay.PayWay.ALIPAY else MMCV3Pay.PayWay.WEIXIN
        var payWay: String? = null
        var couponId: String? = null
    }
}
