/*
 * Shows a grid of almanac books inside one list cell and sends each tap to the screen that fits
 * the tapped book. onCreateBinding gives every cell its own HandBookAdapter and grid spacing.
 * onBindViewHolder hands that adapter the explain tabs built from the item's books, then the books
 * themselves. Each tile gets a background colour from its position and a text size from its name
 * length. A tap calls openBook with the tile's book and the adapter's current tabList, and
 * openBook chooses the target activity by the book's identifier.
 */
package com.velviria.almanac.feature.course.binder

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry
import app.almanac.util3.ViewUtils
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.activity.BelneTorDataDetailActivity
import com.velviria.almanac.feature.course.activity.BelneTorTabExplainActivity
import com.velviria.almanac.feature.course.activity.SixtyJiaZiActivity
import com.velviria.almanac.feature.course.bean.BelneTorBook
import com.velviria.almanac.feature.course.bean.BelneTorExplainTab
import com.velviria.almanac.feature.databinding.CourseAdapterBookBinding
import com.velviria.almanac.feature.databinding.CourseBinderBelnetorDataBinding

class BelneTorDataBinder: BaseBindingAdapter2<BelneTorDataBinder.BelneTorItem, CourseBinderBelnetorDataBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CourseBinderBelnetorDataBinding {
        val binding = CourseBinderBelnetorDataBinding.inflate(inflater, parent, false)
        binding.rvList.adapter = HandBookAdapter()
        binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10F, 10F))
        return binding
    }

    /**
     * The click handler reads the adapter's tabList when the tile is tapped, not when it is bound,
     * so a tap uses the tabs of the item bound most recently.
     */
    override fun onBindViewHolder(binding: CourseBinderBelnetorDataBinding, item: BelneTorItem, holder: RecyclerHolder) {
        (binding.rvList.adapter as HandBookAdapter?)?.tabList = item.getTabs()
        (binding.rvList.adapter as HandBookAdapter?)?.resetNotify(item.list)
    }

    class BelneTorItem(val list: MutableList<BelneTorBook>? = null) {

        /**
         * Picks out the four year/month and day ji/xiong explain books as tabs and skips every
         * other book. The year/month ji tab is inserted at index 0 so it leads, and the others are
         * appended in list order: books [ri_jia_ji, nian_yue_xiong, nian_yue_ji] give
         * [nian_yue_ji, ri_jia_ji, nian_yue_xiong]. A null list gives an empty result, and a
         * repeated identifier adds a repeated tab.
         */
        fun getTabs(): ArrayList<BelneTorExplainTab> {
            val result = ArrayList<BelneTorExplainTab>()
            list?.forEach {
                if (it.identifier == "nian_yue_ji_shen_zhu_shi") {
                    result.add(0, BelneTorExplainTab(it.name, it.identifier))
                }
                if (it.identifier == "nian_yue_xiong_shen_zhu_shi")  result.add(BelneTorExplainTab(it.name, it.identifier))
                if (it.identifier == "ri_jia_ji_shen_zhu_shi")  result.add(BelneTorExplainTab(it.name, it.identifier))
                if (it.identifier == "ri_jia_xiong_shen_zhu_shi")  result.add(BelneTorExplainTab(it.name, it.identifier))
            }
            return result
        }

    }

    inner class HandBookAdapter: BaseBindingAdapter<BelneTorBook, CourseAdapterBookBinding>() {

        /**
         * Stays null until the outer onBindViewHolder assigns it, and openBook accepts that null.
         */
        var tabList: ArrayList<BelneTorExplainTab>? = null

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return CourseAdapterBookBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseAdapterBookBinding, data: BelneTorBook) {
            binding.ivBg.setImageResource(R.drawable.alc_bg_book)

            //按位置循环取色值
            binding.ivBg.setColor(0, pickBgColor(holder.layoutPosition))
            binding.tvName.text = data.name
            // The elvis operator binds tighter than the comparison, so a null name counts as
            // length 0 and gets 14sp. A 5-character name gets 12sp and a 4-character name gets
            // 14sp.
            binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (data.name?.length ?: 0  > 4) 12F else 14F)

            ViewUtils.setMultipleClick(binding.root) {
                openBook(holder.context, data, tabList)
            }
        }

        /**
         * The colours repeat every 8 positions, so position 9 gives index 1. A negative position
         * such as -1 gives index -1 and falls to the else colour.
         */
        private fun pickBgColor(position: Int): Int {
            val index = position % 8
            return when (index) {
                0 -> Color.parseColor("#D87802")
                1 -> Color.parseColor("#9A4E0F")
                2 -> Color.parseColor("#9A370F")
                3 -> Color.parseColor("#6F2502")
                4 -> Color.parseColor("#6F2502")
                5 -> Color.parseColor("#FFDDC1")
                6 -> Color.parseColor("#335D33")
                else ->  Color.parseColor("#B58761")
            }
        }

        /**
         * 打开一个黄历Book
         *
         * @param context Context
         * @param data BelneTorBook
         * @param tabList ArrayList<BelneTorExplainTab>?
         */
        fun openBook(context: Context, data: BelneTorBook, tabList: ArrayList<BelneTorExplainTab>?) {
            // Three identifiers go straight to dedicated screens. Both shishen and shensha open
            // the shen sha explain through the provider, and shensha also passes 1.
            if (data.identifier == "sixty_jiazi_yiji") {
                SixtyJiaZiActivity.start(context)
            } else if (data.identifier == "shishen") {
                ProviderRegistry.getInstance().quataTorProvider.goToShenShaExplain(context)
            } else if (data.identifier == "shensha") {
                ProviderRegistry.getInstance().quataTorProvider.goToShenShaExplain(context, 1)
            } else {
                // When tabs exist, each of the four paired books opens the tab explain screen with
                // only its own pair of tabs, using 0 for the ji book and 1 for the xiong book.
                // With no tabs, those books fall through to the plain detail screen like any other
                // book.
                if (!tabList.isNullOrEmpty()) {
                    //联手分开哪些是年月吉神，哪些是年月凶神
                    val nianYueTabList = ArrayList<BelneTorExplainTab>()
                    tabList.forEach {
                        if (it.bookId == "nian_yue_ji_shen_zhu_shi" || it.bookId == "nian_yue_xiong_shen_zhu_shi") {
                            nianYueTabList.add(it)
                        }
                    }
                    if (data.identifier == "nian_yue_ji_shen_zhu_shi") {
                        BelneTorTabExplainActivity.start(context, 0, nianYueTabList)
                        // Returning here keeps the call from also reaching the detail screen
                        // below.
                        return
                    } else if (data.identifier == "nian_yue_xiong_shen_zhu_shi") {
                        BelneTorTabExplainActivity.start(context, 1, nianYueTabList)
                        return
                    }

                    //联手分开哪些是日吉神，哪些是日凶神
                    val riJiaTabList = ArrayList<BelneTorExplainTab>()
                    tabList.forEach {
                        if (it.bookId == "ri_jia_ji_shen_zhu_shi" || it.bookId == "ri_jia_xiong_shen_zhu_shi") {
                            riJiaTabList.add(it)
                        }
                    }
                    if (data.identifier == "ri_jia_ji_shen_zhu_shi") {
                        BelneTorTabExplainActivity.start(context, 0, riJiaTabList)
                        return
                    } else if (data.identifier == "ri_jia_xiong_shen_zhu_shi") {
                        BelneTorTabExplainActivity.start(context, 1, riJiaTabList)
                        return
                    }
                }
                //常规的黄历
                BelneTorDataDetailActivity.start(context, data.identifier, data.name)
            }
        }

    }

}
