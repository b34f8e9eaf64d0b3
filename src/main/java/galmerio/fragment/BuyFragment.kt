/*
 * Shows two lists, each loaded from LampApi: single lamps three to a row, and lamp groups two to a
 * row. initViews wires both adapters to their row lists before loading, so the callbacks only
 * refill those lists and notify. An optional lamp id in the arguments opens that lamp's detail
 * once.
 */
package galmerio.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.qifu.databinding.MdBuyFragmentBinding

import net.melsatia.JsonCallback
import net.melsatia.StringCallback
import net.garberix.ApiResult

import app.lamp2.LampApi
import app.lamp2.ResultTransformer

import galmerio.activity.SuperLampDetailActivity
import galmerio.adapter.BuyLampAdapter
import galmerio.adapter.GroupAdapter
import galmerio.model.GroupLampList
import galmerio.model.GroupLampModel
import galmerio.model.LampModel

import oms.mmc.util.AlbumUtils

import org.json.JSONObject

/**
 * 请灯阁页面：单灯每行三盏，组合灯每行两个。data 为进入时直接打开的灯 id，空串则不打开
 */
class BuyFragment : BaseBindingFragment<MdBuyFragmentBinding>() {

    /**
     * The adapters hold these same list objects, so the lists are cleared and refilled in place
     * and never replaced.
     */
    private val lampRows = arrayListOf<List<LampModel>>()
    private val groupRows = arrayListOf<GroupLampList>()
    private var lampAdapter: BuyLampAdapter? = null
    private var groupAdapter: GroupAdapter? = null

    override fun initViews() {
        lampAdapter = BuyLampAdapter(activity, lampRows)
        viewBinding.recycleView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recycleView.adapter = lampAdapter

        groupAdapter = GroupAdapter(activity, groupRows)
        viewBinding.groupRv.layoutManager = LinearLayoutManager(activity)
        viewBinding.groupRv.adapter = groupAdapter

        // 指定了灯则直接打开它的详情，只在页面第一次创建时打开
        val lampId = arguments?.getString(DATA)
        // A null or empty id opens nothing.
        if (!TextUtils.isEmpty(lampId)) {
            // Blanking the argument stops a recreated fragment, which gets the same arguments
            // back, from opening the detail again.
            arguments?.putString(DATA, "")
            SuperLampDetailActivity.startActivity(activity, lampId)
        }

        loadLamps()
        loadGroupLamps()
    }

    private fun loadLamps() {
        LampApi.getLampList(object : StringCallback() {
            override fun onSuccess(response: ApiResult<String>?) {
                // Stops here when AlbumUtils.isFinishing returns true for the activity, so no rows
                // change.
                if (AlbumUtils.isFinishing(activity)) {
                    return
                }
                try {
                    // The body goes through ResultTransformer first. Its content field, read as a
                    // string, holds the lamp array that Gson parses.
                    val content = JSONObject(ResultTransformer.transform(response?.body())).getString("content")
                    val lamps: List<LampModel> =
                        Gson().fromJson(content, object : TypeToken<ArrayList<LampModel>>() {}.type)
                    // Example: seven lamps give rows of 3, 3, and 1 plus 2 blank LampModel
                    // entries.
                    lampRows.clear()
                    // 不足三盏的最后一行用空灯位补齐，空灯位（lamp_id 为 null）不显示
                    lamps.chunked(3).forEach { row ->
                        lampRows.add(row + List(3 - row.size) { LampModel() })
                    }
                    lampAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun loadGroupLamps() {
        LampApi.getGroupLampList(object : JsonCallback<List<GroupLampModel>>(object : TypeToken<List<GroupLampModel>>() {}.type) {
            override fun onSuccess(response: ApiResult<*>?) {
                if (AlbumUtils.isFinishing(activity)) {
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val groups = response?.body() as? List<GroupLampModel> ?: return
                // Example: five groups give pairs 1-2 and 3-4, then 5 with a blank GroupLampModel.
                // Chunks are never empty, so row[0] always exists.
                groupRows.clear()
                // 两个一行，单出的一个配空灯位，空灯位（pack_id 为空）不显示
                groups.chunked(2).forEach { row ->
                    groupRows.add(GroupLampList(row[0], row.getOrElse(1) { GroupLampModel() }))
                }
                groupAdapter?.notifyDataSetChanged()
            }
        })
    }

    companion object {

        private const val DATA = "data"

        @JvmStatic
        fun getInstance(data: String?): BuyFragment {
            val fragment = BuyFragment()
            // Null data is stored as an empty string, which initViews treats as no lamp to open.
            fragment.arguments = Bundle().apply { putString(DATA, data ?: "") }
            return fragment
        }
    }
}
