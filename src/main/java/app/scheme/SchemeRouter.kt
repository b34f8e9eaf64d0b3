/*
 * Builds and consumes custom-scheme URIs whose host is "push". getUri packs is_push, action and
 * encrypted content into query parameters. parseUri sends "push" URIs to handlePushUri, which
 * reverses that encoding and passes the action and content to ActionHandler. openSchemeActivity
 * fires a URI as a VIEW intent. The object holds no mutable state, so its calls can come in any
 * order.
 */
package app.scheme

import action.handler.ActionHandler
import almanac.alc.push.PushActionHandler
import android.content.Context
import android.content.Intent
import android.net.Uri
import oms.mmc.util.CryptoUtils

/**
 * 功能描述：通过Scheme路由APP </br>
 */
object SchemeRouter {

    private val TAG = SchemeRouter::class.java.simpleName

    /**
     * 公共方法，生成Scheme的Uri
     *
     * @param action    action
     * @param content   content
     * @param isPush    是否是推送内容
     * @return Uri
     */
    fun getUri(action: String?, content: String?, isPush: Boolean = false): Uri {
        // A null action becomes 101 and a null content is encrypted as an empty string. Uri.encode
        // escapes the ciphertext so that characters like & or = cannot split the query.
        val uriString = StringBuilder()
            .append("shunli-cn://push?")
            .append("is_push=$isPush")
            .append("&")
            .append("action=" + (action ?: 101))
            .append("&")
            .append("content=" + Uri.encode(CryptoUtils.encrypt(content?:"")))
            .toString()

        return Uri.parse(uriString)
    }

    /**
     * 公共方法，处理自定义的Scheme占用Uri
     *
     * @param context   Context
     * @param uri       Uri
     */
    fun handlePushUri(context: Context, uri: Uri) {
        // Only the exact text "true" counts as a push; a missing parameter gives false.
        val isPush = uri.getQueryParameter("is_push") == "true"
        val action = uri.getQueryParameter("action")
        // A missing content parameter stays null. If decryption returns null, the raw parameter
        // value is passed on instead.
        var content = uri.getQueryParameter("content")?.let {
            val base64Content = Uri.decode(it)
            val text = CryptoUtils.decrypt(base64Content)
            text ?: it //解密的内容,为null用原始内容
        }

        // Notification mode and the push handler are set on the handler before dealAction runs.
        ActionHandler().apply {
            setNotification(isPush)
            setiMessageHandlerBiz(PushActionHandler(isPush))
        }.dealAction(context, action, content)
    }

    /**
     * 公共方法，通过Scheme跳转反射 Activity
     *
     * @param context   Context
     * @param uri       Uri
     */
    fun openSchemeActivity(context: Context?, uri: Uri) {
        // With no context there is nothing to start from, so the call does nothing.
        if (context == null) {
            return
        }

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        // NEW_TASK lets any context start the activity, not only an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 通过Scheme操作APP的方法，这里解析uri
     *
     * @param context Context
     * @param uri     uri
     */
    fun parseUri(context: Context, uri: Uri) {
        // Hosts other than "push" are ignored. Any Throwable from handling is printed rather than
        // passed up to the caller.
        try {
            when (uri.host) {
                "push" -> {
                    handlePushUri(context, uri)
                }
                else -> {

                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
