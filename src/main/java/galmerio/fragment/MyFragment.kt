/*
 * Lists the current user's lamps in a RecyclerView, loaded from LampApi with the account's userId.
 * The list is refetched on first view setup, on the qifutai_daxian_update broadcast, on an
 * MDPayEvent whose isPay is true, and when MDMainFragment calls loadMyLamp directly. The broadcast
 * receiver is registered in onCreate and EventBus in initViews, and both are released in
 * onDestroy.
 */
package galmerio.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.qifu.databinding.MdMyFragmentBinding

import net.melsatia.StringCallback
import net.garberix.ApiResult

import de.greenrobot.event.EventBus
import account.AccountManager

import app.lamp2.LampApi

import galmerio.adapter.MyLampAdapter
import galmerio.event.MDPayEvent
import galmerio.model.MyLampModel

import oms.mmc.util.AlbumUtils
import oms.mmc.util.ReceiverUtils

import org.json.JSONObject

import java.lang.reflect.Type

/**
 * 我的明灯页面
 */
class MyFragment : BaseBindingFragment<MdMyFragmentBinding>() {

    /**
     * Backing list handed to the adapter; loadMyLamp clears and refills this same object before
     * notifying the adapter.
     */
    private val lampList = arrayListOf<MyLampModel>()
    private var lampAdapter: MyLampAdapter? = null
    override fun initViews() {
        EventBus.getDefault().register(this)
        // The loading dialog shown here is dismissed in the request's onFinish.
        showLoadingDialog()
        lampAdapter = MyLampAdapter(activity, lampList)

        viewBinding.recycleView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recycleView.adapter = lampAdapter
        loadMyLamp()
    }


    var updateBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            loadMyLamp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter()
            .apply { addAction("qifutai_daxian_update") }
        ReceiverUtils.registerReceiver(requireActivity(), updateBroadcast, intentFilter, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        activity?.unregisterReceiver(updateBroadcast)
    }

    fun loadMyLamp() {
        LampApi.requestMyLampList<String>(AccountManager.getMsgHandler().userId, object : StringCallback() {
            override fun onFinish() {
                super.onFinish()
                dismissLoadingDialog()
            }

            override fun onSuccess(result: ApiResult<String>?) {
                // A response arriving after the activity is finishing is dropped before it touches
                // viewBinding.
                if (AlbumUtils.isFinishing(activity)) {
                    return
                }

                try {
                    // A body that is not JSON or has no data key throws to the outer catch,
                    // leaving the current list untouched.
                    val data = JSONObject(result?.body() ?: "").getString("data")
                    var list: List<MyLampModel>? = null
                    // A data string Gson cannot parse only leaves list null, so the list below is
                    // still cleared and the empty text shown.
                    try {
                        if (!TextUtils.isEmpty(data)) {
                            val gson: Gson = Gson()
                            val listType: Type = object : TypeToken<List<MyLampModel?>?>() {}.type
                            list = gson.fromJson(data, listType)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    lampList.clear()
                    list?.let {
                        if (it.isNotEmpty()) {
                            // Shown in the reverse of the server order: [A, B, C] displays as C,
                            // B, A.
                            lampList.addAll(it.reversed())
                        }
                    }
                    lampAdapter?.notifyDataSetChanged()
                    viewBinding.tvEmpty.visibility =
                        if (lampList.size == 0) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * EventBus delivers this on the main thread by method name; events with isPay false are
     * ignored.
     */
    fun onEventMainThread(event: MDPayEvent) {
        if (event.isPay) {
            loadMyLamp()
        }
    }
}
