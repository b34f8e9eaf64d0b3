/*
 * Shows a bottom-sheet list of ShengPin items passed in through the arguments, marks the one whose
 * goods_id and user_goods_id match the preselected pair, and returns the chosen item when confirm
 * is pressed. initViews copies the arguments into pins and the two id fields, hands pins to
 * ShengPinAdapter and caps the list height after layout. The adapter reads goodsId and userGoodsId
 * on every bind and rewrites them on each row tap before rebinding all rows, so those fields and
 * selectedPin hold the shared selection state. The result bundle uses the key "Data", the same key
 * that carries the input list.
 */
package com.velviria.almanac.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.util.ScreenUtils2
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.image.load
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcDialogDalrozaPickerBinding
import com.velviria.almanac.widget.databinding.AlcFuPickerItemBinding
import com.velviria.cangbaoge.model.bean.ShengPin
import data.store.ShengPinDatabase

class ShengPinPickerDialog : BaseBindingDialog<AlcDialogDalrozaPickerBinding>() {

    companion object {
        /**
         * A null id or type is stored as -1, the same default initViews uses when reading them
         * back; the "TYPE" value becomes userGoodsId.
         */
        fun newInstance(id: Int?, type: Int?, lampList: ArrayList<ShengPin>?) = ShengPinPickerDialog().apply {
            arguments = Bundle().apply {
                putInt("ID", id ?: -1)
                putInt("TYPE", type ?: -1)
                putSerializable("Data", lampList)
            }
        }
    }

    private val adapter by lazy { ShengPinAdapter() }
    private var goodsId = -1 // 选中的物品ID
    private var userGoodsId = -1 // 选中的物品个人物品id
    private var selectedPin: ShengPin? = null
    private var pins = arrayListOf<ShengPin>() // 可选状态的列表

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0);
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                // The attributes object is edited in place and then assigned back to the window so
                // the new width, height and gravity take effect.
                window!!.attributes = this
            }
            setCanceledOnTouchOutside(true)
        }
    }

    override fun initViews(binding: AlcDialogDalrozaPickerBinding) {
        // 取出可选状态的列表
        arguments?.apply {
            goodsId = getInt("ID", -1)
            userGoodsId = getInt("TYPE", -1)
            // A missing or null list leaves pins empty; if no entry matches both ids, selectedPin
            // stays null until a row is tapped.
            val list = getSerializable("Data") as ArrayList<ShengPin>?
            pins.clear()
            list?.let { pins.addAll(list) }
            selectedPin = pins.firstOrNull { it.goods_id == goodsId && it.user_goods_id == userGoodsId }
        }
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(16f))
        binding.rvList.adapter = adapter
        adapter.resetNotify(pins)
        val maxHeight = ScreenUtils2.dp2px(600f)
        // Posting waits until the list has been laid out, because getHeight() does not reflect the
        // items before that; only a list taller than 600dp is clamped, and shorter ones keep their
        // wrapped height.
        binding.rvList.post {
            val params = binding.rvList.layoutParams
            val isOver = binding.rvList.getHeight() > maxHeight
            if (isOver) {
                params.height = maxHeight
                binding.rvList.layoutParams = params
            }
        }
        binding.btnConfirm.setMultipleClick {
            // selectedPin starts as the preselected item from the arguments, if any, and follows
            // later taps; with no match and no tap the result holds null.
            dismissForResult(buildResultBundle(selectedPin))
        }
    }

    private inner class ShengPinAdapter : BaseBindingAdapter<ShengPin, AlcFuPickerItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcFuPickerItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcFuPickerItemBinding, shengPin: ShengPin) {
            // A row counts as selected only when both ids match, so two entries with the same
            // goods_id but different user_goods_id are told apart.
            if (this@ShengPinPickerDialog.goodsId == shengPin.goods_id && shengPin.user_goods_id == userGoodsId) {
                // Binding the matching row also refreshes selectedPin, so it points at the
                // instance currently held by the adapter.
                selectedPin = shengPin
                binding.ivSelect.setImageResource(R.drawable.alc_icon_selected)
            } else {
                binding.ivSelect.setImageResource(R.drawable.alc_icon_unselect)
            }
            // 剩余日期
            val leftTime = (getInvalidDateFromToday(shengPin)).toInt()
            binding.tvLeftTime.text = buildLeftTimeText(leftTime)
            // The expired label shows once the remaining seconds reach zero or less.
            binding.tvInvalidate.isVisible = leftTime <= 0
            // 生命之灯信息
            val lampInfo = ShengPinDatabase.getInstance(context).findShengPinByGoodsId(shengPin.goods_id);
            binding.ivIcon.load(lampInfo.goods_thump_pic)
            binding.tvName.text = "「${lampInfo.goods_name ?: ""}」"
            // A tap stores the new id pair and rebinds every row, which moves the selected icon to
            // this row and clears it from the previous one.
            binding.clLamp.setOnClickListener {
                goodsId = shengPin.goods_id
                userGoodsId = shengPin.user_goods_id
                selectedPin = shengPin
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 距离失效还有多少时间（秒）
     */
    fun getInvalidDateFromToday(shengPin: ShengPin): Long {
        // Both sides are in epoch seconds: an expire_time of 1,000,000 with the clock at 999,000
        // gives 1000, and a past expiry gives a negative value.
        return shengPin.expire_time - System.currentTimeMillis() / 1000
    }

    // 剩余天数文案，按位置分段着色
    private fun buildLeftTimeText(leftTime: Int): SpannableString {
        // Whole days are rounded down and negative values become 0: 200000 seconds gives 2 days,
        // and -50 gives 0.
        val day = if (leftTime <= 0) 0 else leftTime / 86400
        val leftTimeStr = getString(R.string.qfmd_my_lamp_item_tip2, day)
        val color1 = resources.getColor(R.color.my_lamp_item_status1)
        val color2 = Color.parseColor("#965C0F")
        val text = SpannableString(leftTimeStr)
        // Spans are placed by position: the first two characters and the last one take color2, and
        // everything between takes color1. The formatted string must therefore have at least three
        // characters.
        text.setSpan(ForegroundColorSpan(color2), 0, 2, SPAN_INCLUSIVE_INCLUSIVE)
        text.setSpan(ForegroundColorSpan(color1), 2, leftTimeStr.length - 1, SPAN_INCLUSIVE_INCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(color2),
            leftTimeStr.length - 1,
            leftTimeStr.length,
            SPAN_EXCLUSIVE_INCLUSIVE
        )

        return text
    }

    /**
     * 封装result数据
     */
    private fun buildResultBundle(shengPin: ShengPin?): Bundle {
        return Bundle().apply {
            // A null selection is still stored, so reading "Data" yields null when nothing was
            // chosen.
            putSerializable("Data", shengPin)
        }
    }

}
