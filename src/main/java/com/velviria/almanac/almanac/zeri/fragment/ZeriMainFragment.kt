/*
 * Shows the date-selection type tabs under an intro header, picking both the tab mode and the list
 * data from the isYi flag kept in the fragment arguments. initViews sets up the RecyclerView and
 * header, registers ZeriTabAdapter for ZeriTabInfo rows, then loads the ZeriGroups data for the
 * flag and refreshes the adapter. Clicking a tab logs an analytics event, opens the date screen
 * for that type and sets the host activity's result to OK.
 */
package com.velviria.almanac.almanac.zeri.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.zeri.ZeriTabAdapter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacZeriMainFragmentBinding
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.fragment.BaseBindingFragment
import almanac2.AlmanacRouter
import almanac.zeri2.ZeriGroups
import analytics.Analytics

class ZeriMainFragment : BaseBindingFragment<AlmanacZeriMainFragmentBinding>() {

    private val adapter by lazy { createAdapter() }

    /**
     * Read once in initViews for both the tab adapter and the list data, so call setType before
     * the view is created. Kept in the arguments, so a recreated fragment keeps its type.
     */
    var isYi: Boolean
        get() = arguments?.getBoolean(KEY_IS_YI, true) ?: true
        set(value) = (arguments ?: Bundle().also { arguments = it }).putBoolean(KEY_IS_YI, value)

    override fun initViews() {
        with(viewBinding) {
            rvContent.layoutManager = LinearLayoutManager(requireContext())
            (rvContent.itemAnimator as SimpleItemAnimator?)?.let {
                it.supportsChangeAnimations = false
            }
            rvContent.adapter = adapter

            val headerView =
                LayoutInflater.from(context).inflate(R.layout.almanac_zeri_intro_item,rvContent,false)
            rvContent.addHeaderView(headerView)
        }
        adapter.let { it ->
            it.register(ZeriTabInfo::class.java, ZeriTabAdapter(isYi) {
                Analytics.onEvent(context, Analytics.getObjectString("zeri_type"), it.name)
                AlmanacRouter.launchZeriDate(context, it)
                // This marks the host activity's result as OK once a type is chosen; with no
                // attached activity nothing happens.
                activity?.setResult(Activity.RESULT_OK)
            })
        }
        ZeriGroups.getYijiListData(context, isYi).let { data ->
            adapter.items = data
            // The whole item list is replaced, so the full data set is redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * This returns this so the call can be chained after construction; the setter creates the
     * arguments Bundle if none exists yet.
     */
    fun setType( isYi:Boolean):ZeriMainFragment {
        this.isYi = isYi
        return this
    }

    companion object {
        private const val KEY_IS_YI = "is_yi"

        private fun createAdapter() = BaseMultiTypeAdapter()
    }
}
