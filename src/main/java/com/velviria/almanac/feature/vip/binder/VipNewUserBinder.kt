/*
 * Binds an ad block into a list item with a nested image grid. It sets margins and spacing, parses
 * the block's extend JSON into ExtraData, and sends clicks to the page config listener. When the
 * view attaches, ExtraData's expireDate in seconds is added to the VIP record's creation time. If
 * the current time falls in that window, a countdown timer runs for the time left, and the timer
 * is cancelled when the view detaches.
 */
package com.velviria.almanac.feature.vip.binder

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import app.almanac.util2.dp
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.feature.databinding.VipBinderNewUserBinding
import com.velviria.almanac.manager.ServicePayManager

import ad.binder.RatioImageBinder

import java.io.Serializable
import java.util.Calendar

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * VIP|内页|[新用户专享]
 */
class VipNewUserBinder(private val pageConfig: BCPageConfig, val onTimerFinish: () -> Unit) :
    BaseBindingAdapter2<AdBlockModel, VipBinderNewUserBinding>() {
    /**
     * The binder holds a single timer rather than one per view holder, and each new start cancels
     * the previous one, so only the most recently attached item counts down.
     */
    private var timer: CountDownTimer? = null

    override fun onBindViewHolder(
        binding: VipBinderNewUserBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(data.left.dp, data.top.dp, data.right.dp, data.bottom.dp)
        }

        // Reusing the decoration at index 0 keeps a recycled view from stacking extra
        // GridDecorations when it is bound again.
        val grid = if (binding.rvBlock.itemDecorationCount > 0) {
            binding.rvBlock.getItemDecorationAt(0) as GridDecoration
        } else {
            GridDecoration().also { binding.rvBlock.addItemDecoration(it) }
        }
        grid.setSizeDp(data.blockHorizontalMargin.toFloat(), data.blockVerticalMargin.toFloat())
        binding.data = data

        // A null or empty extend gives null extraData, and malformed JSON is logged and also gives
        // null; with null extraData no countdown starts on attach.
        binding.extraData = data.extend?.takeIf { it.isNotEmpty() }?.let {
            try {
                val type = object : TypeToken<ExtraData>() {}.type
                Gson().fromJson(it, type) as ExtraData?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // Tapping a child image reports its position and item, while tapping the root reports
        // position 0 with no item.
        binding.adapter?.setOnChildItemClick { position, item ->
            pageConfig.listener?.onClick(data, position, item as AdContentModel)
        }

        ViewUtils.setMultipleClick(binding.root) {
            pageConfig.listener?.onClick(data, 0, null)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VipBinderNewUserBinding {
        return VipBinderNewUserBinding.inflate(inflater, parent, false).apply {
            // The inner adapter is created once per inflated view and renders AdContentModel items
            // through RatioImageBinder.
            adapter = BaseMultiTypeAdapter().apply {
                register(AdContentModel::class.java, RatioImageBinder())
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding as VipBinderNewUserBinding
        binding.extraData?.let { extraData ->
            //当前是否有vip记录，并且开始时间<当前时间<结束时间
            ServicePayManager.VIP_RECORD.value?.let { serviceModel ->
                serviceModel.createdAt?.also { createdAt ->
                    DateFormatUtil.toCalendar(createdAt, "yyyy-MM-dd HH:mm:ss")
                        ?.let { createdCal ->
                            val createdTimestamp = createdCal.timeInMillis
                            // expireDate counts seconds; for example, 86400 ends the window one
                            // day after createdAt.
                            val endTimestamp = createdTimestamp + extraData.expireDate * 1000L
                            val curTimestamp = Calendar.getInstance().timeInMillis
                            // The window includes its start and excludes its end, and an
                            // expireDate of 0 makes it empty, so no timer starts.
                            if (createdTimestamp <= curTimestamp && curTimestamp < endTimestamp) {
                                timer?.cancel()
                                timer = ExpireCountDownTimer(
                                    binding,
                                    this@VipNewUserBinder,
                                    endTimestamp - curTimestamp
                                )
                                timer?.start()
                            }
                        }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cancelling stops both further ticks and onFinish, so a detached view is not updated and
        // onTimerFinish does not fire.
        timer?.cancel()
    }

    /**
     * Built from the block's extend JSON, with expireDate read from the expire_date key.
     */
    data class ExtraData(
        val title: String?,
        val subtitle: String?,
        @SerializedName("expire_date")
        val expireDate: Long = 0L
    ) : Serializable
}
