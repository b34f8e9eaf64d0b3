/*
 * Shows a screen with two linked selectors for the twelve shichen: a horizontal label list and a
 * ViewPager2 of detail fragments, one per entry in the view model's list. Both controls read and
 * write the view model's selectPosition LiveData, so a tap on a label or a swipe moves the other
 * control too. When the list arrives, the fragments are rebuilt and the current hour's shichen is
 * selected. The title bar's right icon comes from the first ad in the optional title icon data.
 */
package com.velviria.almanac.shichen.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bindingadapter.BaseBindingAdapter2
import app.almanac.util2.dp
import app.image.load
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.FragmentPagerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityShichenDetailsBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemShichenBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.shichen.fm.ShiChenDetailsFm
import com.velviria.almanac.shichen.vm.ShiChenDetailsVm
import oms.mmc.fast.multitype.RAdapter
import java.util.Calendar

@SuppressLint("SetTextI18n")
class ShiChenDetailsUI : BindingBaseUI<AlmanacActivityShichenDetailsBinding>() {

    // 数据实体
    val viewModel by viewModels<ShiChenDetailsVm>()

    companion object {
        // The optional millisecond time is sent as the "Data" extra; initViews reads it back to
        // pick the day to show.
        fun startUI(context: Context, timeInMillis: Long? = null) {
            val intent = Intent(context, ShiChenDetailsUI::class.java)
            intent.putExtra("Data", timeInMillis)
            // A non-Activity context has no task to join, so NEW_TASK is needed to start the
            // activity from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val pageConfig by lazy {
        getDefaultPageConfig()
    }

    override fun initViews() {
        val fmAdapter = FragmentPagerAdapter(this)
        viewBinding.lifecycleOwner = this
        viewBinding.vm = viewModel
        // The list holds String items; selection state lives in the view model, and the adapter
        // reads it through the isSelected lambda.
        viewBinding.adapter = RAdapter().apply {
            register(
                String::class.java,
                ShichenAdapter(
                    isSelected = { viewModel.selectPosition.value == it },
                    onItemClick = { viewModel.selectPosition.value = it }
                )
            )
        }
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        // ViewPager2 keeps its pages in an inner RecyclerView, which is found among its children
        // so its scrolling and caching can be tuned.
        viewBinding.viewPager.apply {
            (children.firstOrNull { it is androidx.recyclerview.widget.RecyclerView } as? androidx.recyclerview.widget.RecyclerView)?.apply {
                // 关闭过度滚动效果
                overScrollMode = View.OVER_SCROLL_NEVER
                // 预加载相邻页面
                offscreenPageLimit = 2
                // 加大条目缓存数量
                setItemViewCacheSize(12)
            }
            adapter = fmAdapter
            // A swipe writes the new page into selectPosition, and the label list follows through
            // the observer below.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectPosition.value = position
                }
            })


        }
        // When the index is within the page count, the pager moves with animation; otherwise
        // setCurrentItem is called without smooth scroll.
        viewModel.selectPosition.observe(this) {
            if (fmAdapter.itemCount > it) {
                viewBinding.viewPager.currentItem = it
            } else {
                viewBinding.viewPager.setCurrentItem(viewModel.selectPosition.value ?: 0, false)
            }
            // Every label is rebound so the old one loses its highlight and the new one gains it.
            viewBinding.adapter?.notifyItemRangeChanged(0, viewBinding.adapter!!.itemCount)
        }
        viewModel.mShichenList.observe(this) {
            // One fragment is made per list entry and given its index; a null list gives an empty
            // pager.
            fmAdapter.fms = it?.mapIndexedTo(ArrayList()) { index, _ ->
                ShiChenDetailsFm().setPosition(index)
            } ?: ArrayList()
            fmAdapter.notifyItemRangeChanged(0, fmAdapter.itemCount)
            // Each shichen covers two hours, so the hour maps to an index by (hour + 1) / 2; for
            // example, 13:00 gives 14 / 2 = 7.
            viewModel.selectPosition.value = (Calendar.getInstance()[Calendar.HOUR_OF_DAY] + 1) / 2
        }
        viewModel.titleIconData.observe(this) { titleIcon ->
            titleIcon?.adList?.takeIf { it.isNotEmpty() }?.also {
                // 确保广告存在
                viewBinding.titleBar.fullBinding.rightImage.visibility = View.VISIBLE
                // Only the first ad is used; its width, height and the end margin are given in dp
                // and converted with dp.
                val adData = titleIcon.adList!!.first()
                viewBinding.titleBar.fullBinding.rightImage.setPadding(0, 0, 0, 0)
                val params = viewBinding.titleBar.fullBinding.rightImage.layoutParams
                (params as ViewGroup.MarginLayoutParams).apply {
                    width = adData.width.dp
                    height = adData.height.dp
                    marginEnd = titleIcon.right.dp
                }
                viewBinding.titleBar.fullBinding.rightImage.layoutParams = params
                viewBinding.titleBar.fullBinding.rightImage.load(adData.img)
                // Clearing the tint shows the loaded ad image in its own colours.
                viewBinding.titleBar.fullBinding.rightImage.imageTintList = null
                viewBinding.titleBar.setRightIconClick { view ->
                    pageConfig.listener?.onClick(titleIcon, 0, adData)
                }

            } ?: viewBinding.titleBar.setRightIcon(null)
        }
        // The calendar starts at the current time and keeps it when no "Data" extra is present.
        viewModel.initShiChen(this, Calendar.getInstance().also {
            it.timeInMillis = intent.getLongExtra("Data", it.timeInMillis)
        })
        viewModel.showDialog(this)
    }


    /**
     * 时辰的目录适配器
     */
    class ShichenAdapter(
        val isSelected: (Int) -> Boolean,
        val onItemClick: (Int) -> Unit,
    ) : BaseBindingAdapter2<String, AlmanacItemShichenBinding>() {
        override fun onBindViewHolder(
            binding: AlmanacItemShichenBinding,
            data: String,
            holder: RecyclerHolder
        ) {
            binding.content = data + holder.getString(R.string.almanac_item_shichen_shi)
            // Selection is checked against the holder's current adapter position each time the
            // item is bound.
            val selected = isSelected(holder.bindingAdapterPosition)
            if (selected) {
                // -0x1 is 0xFFFFFFFF, opaque white, for text on the selected label's tinted
                // background.
                binding.tvLabel.setTextColor(-0x1)
                binding.tvLabel.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#C69B70"))
            } else {
                binding.tvLabel.setTextColor("#999999".toColorInt())
                binding.tvLabel.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#E8E8E8"))
            }
            binding.root.setMultipleClick {
                // A tap on the label that is already selected does nothing; otherwise the position
                // is read when the tap happens.
                if (!selected) onItemClick(holder.bindingAdapterPosition)
            }
        }

        /**
         * The item is inflated into the parent's layout params without being attached, as
         * RecyclerView needs.
         */
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemShichenBinding {
            return AlmanacItemShichenBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        }
    }
}
