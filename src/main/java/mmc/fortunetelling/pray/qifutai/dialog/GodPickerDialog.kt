/*
 * Shows the user's gods in a bottom sheet list, lets the user pick one, and returns the pick as a
 * Serializable UserGod under KEY_DATA. newInstance stores the preselected id, god id and list in
 * the arguments. initViews reads them back, fills the adapter and looks up the preselected entry.
 * The adapter draws each row and updates the shared selectedId, selectedGodId and selectedGod
 * fields on click. The confirm button then hands whatever selectedGod holds to dismissForResult;
 * that is null when nothing matched and nothing was tapped.
 */
package mmc.fortunetelling.pray.qifutai.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.util2.ScreenUtils2
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.image.load
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcDialogGodPickerBinding
import com.velviria.almanac.qifu.databinding.AlcGodPickerItemBinding
import app.almanac.util3.DateFormatUtil
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Calendar
import java.util.Date
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.fortunetelling.pray.qifutai.util.QifutaiConstants

class GodPickerDialog : BaseBindingDialog<AlcDialogGodPickerBinding>() {
    /**
     * Inner adapter, so its rows read and write this dialog's selection fields directly.
     */
    private val adapter: GodPickerAdapter by lazy { GodPickerAdapter() }
    /**
     * A row is selected only when both selectedId and selectedGodId match it; with the -1 defaults
     * no row matches unless an entry really carries those values.
     */
    private var selectedId = -1L
    private var selectedGodId = -1
    private var selectedGod: UserGod? = null
    private var userGods = arrayListOf<UserGod>()

    override fun initViews(binding: AlcDialogGodPickerBinding) {
        arguments?.let {
            selectedId = it.getLong(KEY_ID, -1L)
            selectedGodId = it.getInt(KEY_GOD, -1)
            val data = it.getSerializable(KEY_DATA) as ArrayList<UserGod>?
            userGods.clear()
            data?.let { d ->
                userGods.addAll(d)
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(16f))
        binding.rvList.adapter = adapter
        adapter.resetNotify(userGods)
        // Same two-key test as onBindViewHolder, so the confirm result is correct before any row
        // is bound.
        selectedGod = userGods.firstOrNull { selectedId == it.id && it.godid == selectedGodId }
        val maxHeight = ScreenUtils2.dp2px(600F)
        // Posted so it runs after the list has been laid out and its measured height is known.
        binding.rvList.post { resizeList(binding, maxHeight) }
        binding.btnConfirm.setMultipleClick {
            dismissForResult(buildResultBundle(selectedGod))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            // The edited attributes are assigned back to the window so the full width,
            // wrap-content height and bottom gravity take effect.
            window?.attributes?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                window?.attributes = this
            }
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * KEY_DATA holds the whole list in the arguments but a single UserGod, possibly null, in the
     * result.
     */
    private fun buildResultBundle(selectedGod: UserGod?): Bundle {
        return Bundle().apply {
            putSerializable(KEY_DATA, selectedGod)
        }
    }

    private fun resizeList(binding: AlcDialogGodPickerBinding, maxHeight: Int) {
        val layoutParams = binding.rvList.layoutParams
        // Only shrinks the list: a list taller than 600dp is capped at 600dp and scrolls, and a
        // shorter one keeps wrap height.
        if (binding.rvList.height > maxHeight) {
            layoutParams.height = maxHeight
            binding.rvList.layoutParams = layoutParams
        }
    }

    inner class GodPickerAdapter :
        BaseBindingAdapter<UserGod, AlcGodPickerItemBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): AlcGodPickerItemBinding {
            val inflater = parent.getLayoutInflater()
            return AlcGodPickerItemBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcGodPickerItemBinding,
            god: UserGod
        ) {
            // selectedGod is assigned while binding too; initViews looks up the preselected entry,
            // so it is the result even when its row has not been bound.
            if (selectedId == god.id && god.godid == selectedGodId) {
                selectedGod = god
                binding.ivSelect.setImageResource(R.drawable.alc_icon_selected)
            } else {
                binding.ivSelect.setImageResource(R.drawable.alc_icon_unselect)
            }

            val godDao = GodDataStore.queryGodById(god.godid)
            binding.tvGodName.text = "「${godDao.name}」"
            binding.tvLeftTime.text = getString(R.string.qifu_wish_text5,god.total_days).highlightText()
            binding.tvContinueTime.text = getString(R.string.qifu_need_day_pray_finish,god.continue_days).highlightText()
            binding.ivGod.load(
                godDao.url,
                ResourceUtils.getDrawable(QifutaiConstants.getGodRid(context, god.id?.toInt() ?: 0))
            )
            binding.tvHeartValue.text =
                "${getString(R.string.qifu_lotus_chengxianzhi)}${god.hearts}"
            val calendar = Calendar.getInstance().apply {
                // create_time is in seconds; 1,700,000,000 becomes 1,700,000,000,000 ms.
                timeInMillis = god.create_time * 1000L
            }
            binding.tvGQTime.text =
                "恭請於${DateFormatUtil.dateFormat(calendar.time, "yyyy年MM月dd日")}"
            val isToday =
                DateUtils.isToday(DateUtils.dateToStr(Date(god.update_time * 1000L)))
            binding.tvStatus.setBackgroundResource(if (isToday) R.drawable.alc_bg_qifu_done else R.drawable.alc_bg_qifu_no)
            binding.tvStatus.text = if (isToday) "今日已祈福" else "今日未祈福"
            binding.tvStatus.setTextColor(Color.parseColor(if (isToday) "#F0BE2D" else "#B0230F"))

            binding.clContainer.setOnClickListener {
                selectedGod = god
                selectedId = god.id
                selectedGodId = god.godid
                // Rebinds every row, so the old row shows the unselected icon and only the tapped
                // one shows the selected icon.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Colours the first four characters and the last character with color2, and the middle with
     * color1. For an 8-character string that means 0–3 and 7 in color2 and 4–6 in color1. The
     * formatted text must be at least five characters, or setSpan throws.
     */
    private fun String.highlightText(): SpannableString {
        val color1 = resources.getColor(R.color.my_lamp_item_status1)
        val color2 = Color.parseColor("#965C0F")
        return SpannableString(this).also {
            it.setSpan(ForegroundColorSpan(color2), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            it.setSpan(
                ForegroundColorSpan(color1),
                4,
                length - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            it.setSpan(
                ForegroundColorSpan(color2),
                length - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    companion object {
        const val KEY_DATA = "Data"
        const val KEY_ID = "ID"
        const val KEY_GOD = "TYPE"

        /**
         * Null id or godId is stored as -1, which matches nothing unless an entry carries -1.
         */
        fun newInstance(id: Long?, godId: Int?, list: ArrayList<UserGod>?): GodPickerDialog {
            return GodPickerDialog().apply {
                arguments = Bundle().apply {
                    putLong(
                        KEY_ID,
                        id ?: -1L
                    )
                    putInt(
                        KEY_GOD,
                        godId ?: -1
                    )
                    putSerializable(KEY_DATA, list)
                }
            }
        }
    }
}
