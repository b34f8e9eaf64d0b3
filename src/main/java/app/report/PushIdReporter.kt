/*
 * Uploads the push client ID together with a user ID, the LTV ID and the account's user-center ID.
 * saveCid and saveGiUid must be called before report, which returns quietly while any of the four
 * is null or empty. A successful upload stores the client ID in preferences. Later calls skip the
 * upload while the current ID matches that stored value.
 */
package app.report

import android.content.Context
import com.velviria.almanac.base.api.ApiClient
import account.AccountManager
import net.melsatia.StringCallback
import net.garberix.ApiResult
import app.almanac.util2.PrefsHelper
import oms.mmc.util.LogUtil
import oms.mmc.util.LtvHelper

object PushIdReporter {
    /**
     * Held in memory only, so both IDs must be saved again after the process restarts.
     */
    private var cid: String? = null
    private var giUid: String? = null

    @JvmStatic
    fun saveCid(cid: String?) {
        this.cid = cid
    }

    fun saveGiUid(giuid: String?) {
        giUid = giuid
    }

    @JvmStatic
    fun report(context: Context) {
        val ltvId = LtvHelper.getInstance().getLtvId(context)
        val msgHandler = AccountManager.getMsgHandler()
        // A missing message handler or user leaves userCenterId null, which stops the report
        // below.
        val userInFo = msgHandler?.getUserInFo()
        val userCenterId = userInFo?.getUserCenterId()
        val uid = giUid
        if (uid.isNullOrEmpty()) return
        val id = cid
        if (id.isNullOrEmpty()) return
        if (ltvId.isNullOrEmpty()) return
        if (userCenterId.isNullOrEmpty()) return
        val cacheId = PrefsHelper.getPrefString(context, "REPORT_CACHE_ID", null)
        // Skip the upload if this cid has already been reported
        if (cid == cacheId) return
        ApiClient.uploadGeTuiId(id, uid, ltvId, userCenterId, object : StringCallback() {
            override fun onSuccess(result: ApiResult<String>?) {
                PrefsHelper.setPrefString(context, "REPORT_CACHE_ID", cid)
            }

            // Nothing is stored on failure, so the next report call tries the upload again.
            override fun onError(result: ApiResult<String>?) {
                super.onError(result)
                LogUtil.e("个推上报结果：${result?.getException().toString()}")
            }
        })
    }
}
