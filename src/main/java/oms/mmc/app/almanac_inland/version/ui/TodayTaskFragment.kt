/*
 * Shows two task blocks, prayer lamp and GarraTix, that open their features on click and display
 * done or not-done text read from TaskStateCache. The text is set in onResume rather than
 * initViews, so returning from an opened feature shows the updated state. setCalendar stores a
 * time on the fragment.
 */
package oms.mmc.app.almanac_inland.version.ui

import app.almanac.util3.ViewUtils
import app.provider.ProviderRegistry
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.TaskStateCache
import galmerio.GalmeRioConfig
import oms.mmc.app.almanac_inland.databinding.FragmentDailyTaskBinding
import java.util.Calendar

class TodayTaskFragment : BaseBindingFragment<FragmentDailyTaskBinding>() {
    /**
     * 日历
     */
    private var calendar: Calendar? = null

    override fun initViews() {
        // 明灯祈福点击事件
        ViewUtils.setMultipleClick(viewBinding.blockQiFu) {
            GalmeRioConfig.getInstance().goToGalmeRio(activity, "")
        }

        // 灵签占卜点击事件
        ViewUtils.setMultipleClick(viewBinding.blockGarraTix) {
            ProviderRegistry.getInstance().featureProvider?.openGarraTixMain(it.context)
        }
    }

    override fun onResume() {
        super.onResume()
        if (TaskStateCache.galmeRioQianTaskState) {
            viewBinding.tvLightState.text = "已完成"
        } else {
            viewBinding.tvLightState.text = "未完成"
        }
        if (TaskStateCache.todayGarraTixTaskState) {
            viewBinding.tvGarraTixState.text = "已完成"
        } else {
            viewBinding.tvGarraTixState.text = "未完成"
        }
    }

    /**
     * Returns the same fragment so the call can be chained right after construction.
     */
    fun setCalendar(time: Long): TodayTaskFragment {
        calendar = Calendar.getInstance()
        calendar?.timeInMillis = time
        return this
    }
}
