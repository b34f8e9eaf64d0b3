/*
 * Shows a bottom sheet that lists the user's lamps from a LampBean and returns the one chosen.
 * newInstance packs the preselected lamp_id, list_id and the LampBean into arguments. initViews
 * unpacks them, fills the list and finds the preselected lamp. The inner adapter draws each row
 * against the shared lampId, listId and selectedLamp, and row clicks update these. Confirming
 * dismisses with the current selectedLamp in a Bundle under the key Data, which is null when
 * nothing matched and nothing was clicked.
 */
package galmerio.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.almanac.util2.ScreenUtils2
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import app.image.load
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcDialogLampPickerBinding
import com.velviria.almanac.widget.databinding.AlcLampPickerItemBinding
import galmerio.model.LampBean
import galmerio.model.LampModel
import galmerio.model.MyLampModel

/**
 *  彈窗選擇燈.
 */

class LampPickerDialog : BaseBindingDialog<AlcDialogLampPickerBinding>() {
    companion object {
        /**
         * Either id may be null. A null id matches rows whose id is also null, because the
         * comparisons use Kotlin equality on nullable strings.
         */
        fun newInstance(lampId: String?, listId: String?, lampBean: LampBean?): LampPickerDialog {
            val args = Bundle()
            val fragment = LampPickerDialog()
            args.putString("ID", lampId)
            args.putString("INDEX", listId)
            args.putSerializable("Data", lampBean)
            fragment.arguments = args
            return fragment
        }
    }

    private var lampId: String? = null
    private var listId: String? = null
    private var selectedLamp: MyLampModel? = null

    private val adapter: LampPickerAdapter by lazy {
        LampPickerAdapter()
    }
    private var myLamps = ArrayList<MyLampModel>()
    private var lamps = ArrayList<LampModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // The changed attributes are assigned back to the window, so the full-width, wrap-height,
        // bottom-gravity layout takes effect.
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }?.also { dialog.window!!.attributes = it }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: AlcDialogLampPickerBinding) {
        arguments?.apply {
            lampId = getString("ID")
            listId = getString("INDEX")
            // lamps is filled only from this LampBean and serves as the lookup table for row names
            // and images. A missing bean leaves lamps empty and adds nothing to myLamps.
            val myLamp = getSerializable("Data") as LampBean?
            lamps.clear()
            myLamp?.myLamps?.let { myLamps.addAll(it) }
            myLamp?.lamps?.let { lamps.addAll(it) }
        }

        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(16f))
        binding.rvList.adapter = adapter

        adapter.resetNotify(myLamps)
        selectedLamp = myLamps.firstOrNull { lampId == it.lamp_id && listId == it.list_id }

        val listMaxHeight = ScreenUtils2.dp2px(600f)
        // This runs after layout, so the measured height is known. The list is capped at 600dp and
        // scrolls past that, while shorter lists keep their wrap height.
        binding.rvList.post {
            val lpList = binding.rvList.layoutParams
            if (binding.rvList.height > listMaxHeight) {
                lpList.height = listMaxHeight
                binding.rvList.layoutParams = lpList
            }
        }

        binding.btnConfirm.setMultipleClick {
            dismissForResult(buildResultArgs(selectedLamp))
        }
    }

    private fun getLeftTimeMinusTips(item: MyLampModel): SpannableString {
        // end_time is read as seconds. A null or non-numeric value counts as zero, which always
        // lies in the past.
        val beginTimestampWithMillis = (item.end_time?.toLongOrNull() ?: 0L) * 1000
        val currentTimeMillis = System.currentTimeMillis()
        // The result is whole days left, truncated. An end 2 days 5 hours ahead gives 2, and past
        // ends give negatives, which are clamped to 0 below.
        var hour = (beginTimestampWithMillis - currentTimeMillis) / 1000L / 60L / 60L / 24
        if (hour < 0) hour = 0
        val textColor = resources.getColor(R.color.my_lamp_item_status1)
        val tip = getString(R.string.qfmd_my_lamp_item_tip2, hour)
        val defColor = Color.parseColor("#965C0F")

        val span = SpannableString(tip)
        // The spans assume the formatted tip has at least three characters. The first two and the
        // last one get the default color, and everything between gets the status color.
        span.setSpan(ForegroundColorSpan(defColor), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(textColor), 2, tip.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        span.setSpan(
            ForegroundColorSpan(defColor), tip.length - 1, tip.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return span
    }

    private fun buildResultArgs(data: MyLampModel?): Bundle {
        return Bundle().apply {
            putSerializable("Data", data)
        }
    }

    /**
     * Returns true when end_time, taken as seconds, is at or before now. A null or unparseable
     * end_time counts as expired.
     */
    private fun isOver(data: MyLampModel?): Boolean {
        val beginTimestampWithMillis = (data?.end_time?.toLongOrNull() ?: 0L) * 1000L
        val currentTimeMillis = System.currentTimeMillis()
        val timeMinus = beginTimestampWithMillis - currentTimeMillis
        return timeMinus <= 0
    }

    inner class LampPickerAdapter : BaseBindingAdapter<MyLampModel, AlcLampPickerItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcLampPickerItemBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcLampPickerItemBinding, item: MyLampModel) {
            // A row matching both ids is stored as selectedLamp while binding; initViews looks up
            // the preselected lamp too, so confirming without a click returns it even when its row
            // has not been bound.
            if (lampId == item.lamp_id && listId == item.list_id) {
                selectedLamp = item
                binding.ivSelect.setImageResource(R.drawable.alc_icon_selected)
            } else {
                binding.ivSelect.setImageResource(R.drawable.alc_icon_unselect)
            }

            var name: String = ""
            var bgUrl: String = ""
            // The first lamp with a non-null matching lamp_id supplies the name and image. With no
            // match, the row shows an empty name and an empty image url.
            for (lamp in lamps) {
                if (lamp.lamp_id != null && lamp.lamp_id == item.lamp_id) {
                    name = lamp.name
                    bgUrl = lamp.image
                    break
                }
            }

            // Expired rows show a fixed placeholder drawable instead of loading the image, and
            // their day count reads 0.
            if (isOver(item)){
                binding.ivLamp.setImageResource(R.drawable.qifu_lamp_hui_default)
                binding.tvLeftTime.text = getLeftTimeMinusTips(item) //剩余时间
                binding.tvInvalidate.visibility = View.VISIBLE
            }else {
                binding.ivLamp.load(bgUrl)
                binding.tvLeftTime.text = getLeftTimeMinusTips(item) //剩余时间
                binding.tvInvalidate.visibility = View.GONE
            }

            binding.tvLampName.text = "「$name」"
            binding.tvYuanZhu.text = "緣主：" + item.wish_bless

            // A click changes the shared ids, so the full redraw moves the selected icon to this
            // row and clears it from the previous one.
            binding.clLamp.setOnClickListener {
                lampId = item.lamp_id
                listId = item.list_id
                selectedLamp = item
                notifyDataSetChanged()
            }
        }
    }
}
