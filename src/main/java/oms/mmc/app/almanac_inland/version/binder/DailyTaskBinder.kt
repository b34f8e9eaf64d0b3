/*
 * Binds a daily-task card in a RecyclerView: a header with today's fude score, a progress bar and
 * four rank gifts, and a nested task list in which each row shows a free reward slot and a VIP
 * reward slot. onCreateBinding attaches one TaskAdapter and one divider to each inflated binding;
 * onBindViewHolder fills the score and progress bar, calls bindGiftViews, pushes the finished
 * rewards into the adapter before the task list, and wires the "more" button. Gift states come
 * from DailyTaskData: rankList gives each rank's threshold through its JSON extend, and
 * taskFinishBean gives the score plus the ranks already claimed. Taps go out through the two
 * constructor callbacks.
 */
package oms.mmc.app.almanac_inland.version.binder

import account.AccountManager
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadAsses
import app.provider.ProviderRegistry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.Extend
import com.velviria.almanac.base.bean.FinishReward
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.base.bean.TaskFinishBean
import com.velviria.almanac.base.bean.Wealfare
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.torranix.view.BorderAnimImageView
import com.velviria.almanac.util.MissionManager
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.databinding.AlcCnAdapterTaskItemBinding
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderTaskBinding

/**
 * onStepClick gets the rank's TaskBean (null when findRankTask finds none) and is always given 0
 * by this class; onRewardClick gets the tapped task and true when the VIP slot was tapped.
 */
class DailyTaskBinder(
    val onStepClick: (TaskBean?, Int) -> Unit,
    val onRewardClick: (TaskBean, Boolean) -> Unit
) : BaseBindingAdapter2<DailyTaskBinder.DailyTaskData, AlcCnBinderTaskBinding>() {

    /**
     * Every field may be null: a null list is walked as empty, and a null taskFinishBean gives
     * score 0 and no claimed ranks.
     */
    class DailyTaskData(
        var taskList: List<TaskBean>? = null,
        var rankList: List<TaskBean>? = null,
        var taskFinishBean: TaskFinishBean? = null
    )

    /**
     * Rank 1..4 is matched to the mission_sign words "one".."four"; returns true on the first
     * match. A null list or a rank outside 1..4 gives false. Example: rank 2 with a reward whose
     * mission_sign is "two" gives true.
     */
    fun isRewardReceived(rank: Int, rankRewards: List<FinishReward>?): Boolean {
        rankRewards?.forEach { reward ->
            when {
                reward.mission_sign == "one" && rank == 1 -> return true
                reward.mission_sign == "two" && rank == 2 -> return true
                reward.mission_sign == "three" && rank == 3 -> return true
                reward.mission_sign == "four" && rank == 4 -> return true
            }
        }
        return false
    }

    // Fude needed to unlock the gift of the given rank (1..4), or -1 if unknown
    fun getReachFudeNum(rank: Int, rankList: List<TaskBean>?): Int {
        // The first task whose sign matches the rank decides the result, and the search stops
        // there. Its threshold is reach_fude_num from the parsed extend, or -1 when extend is
        // empty, fails to parse or has no value. Example: rank 3 with a "three" task whose extend
        // has reach_fude_num 150 returns 150. Extend is parsed for every task visited, including
        // the ones that don't match.
        rankList?.forEach { taskBean ->
            var extend = try {
                if (!taskBean.extend.isNullOrEmpty()) {
                    Gson().fromJson<Extend>(taskBean.extend, object : TypeToken<Extend?>() {}.type)
                }else null
            }catch (e: Exception){
                e.printStackTrace()
                null
            }
            val reachFudeNum = extend?.reach_fude_num ?: -1
            when {
                taskBean.sign == "one" && rank == 1 -> return reachFudeNum
                taskBean.sign == "two" && rank == 2 -> return reachFudeNum
                taskBean.sign == "three" && rank == 3 -> return reachFudeNum
                taskBean.sign == "four" && rank == 4 -> return reachFudeNum
            }
        }
        return -1
    }

    /**
     * Uses the same sign-to-rank matching as getReachFudeNum, so a gift's click reports the same
     * task that gave its threshold; returns null when no task matches.
     */
    fun findRankTask(rank: Int, rankList: List<TaskBean>?): TaskBean? {
        rankList?.forEach { taskBean ->
            when {
                taskBean.sign == "one" && rank == 1 -> return taskBean
                taskBean.sign == "two" && rank == 2 -> return taskBean
                taskBean.sign == "three" && rank == 3 -> return taskBean
                taskBean.sign == "four" && rank == 4 -> return taskBean
            }
        }
        return null
    }

    /**
     * Runs the same three-state logic for each of the four gifts. A rank whose threshold is
     * reached and not yet claimed stays enabled, loops the ready asset and, on tap, loads the
     * other asset and reports the rank's task. A reached rank that is already claimed is disabled
     * and shows the static opened icon. Any other rank is disabled and shows the closed icon.
     */
    fun bindGiftViews(binding: AlcCnBinderTaskBinding, item: DailyTaskData) {
        // Any callback left on these recycled views by an earlier bind is dropped before their
        // state is set again.
        binding.ivGift1.callback = null
        binding.ivGift2.callback = null
        binding.ivGift3.callback = null
        binding.ivGift4.callback = null
        val score = item.taskFinishBean?.fude ?: 0

        val requiredScore1 = getReachFudeNum(1, item.rankList)
        val isReceived1 = isRewardReceived(1, item.taskFinishBean?.rank)

        // The -1 check is needed because any score of 0 or more would otherwise pass against an
        // unknown threshold. Example: a score of 120 with thresholds 50/100/150/200 makes gifts 1
        // and 2 reachable and leaves 3 and 4 closed.
        if (score >= requiredScore1 && requiredScore1 != -1) {
            binding.ivGift1.isEnabled = !isReceived1
            if (isReceived1) {
                binding.ivGift1.setImageResource(R.drawable.alc_cn_svg_shunliziti_slg_gift)
            } else {
                // loops is set before loadAsses so the loaded asset plays with that count; the tap
                // handler switches it to 1 before loading the other asset.
                binding.ivGift1.loops = -1
                binding.ivGift1.loadAsses("slg_gift_ready.svga")
                // The tap changes neither isEnabled nor the claimed state; the gift only turns
                // static once taskFinishBean.rank reports the rank and the card is bound again.
                binding.ivGift1.setMultipleClick {
                    binding.ivGift1.loops = 1
                    binding.ivGift1.loadAsses("slg_gift.svga")
                    onStepClick(
                        findRankTask(1, item.rankList), 0
                    )
                }
            }
        } else {
            binding.ivGift1.isEnabled = false
            binding.ivGift1.setImageResource(R.drawable.alc_cn_svg_shunliziti_slg_gift_close)
        }

        val requiredScore2 = getReachFudeNum(2, item.rankList)
        val isReceived2 = isRewardReceived(2, item.taskFinishBean?.rank)

        if (score >= requiredScore2 && requiredScore2 != -1) {
            binding.ivGift2.isEnabled = !isReceived2
            if (isReceived2) {
                binding.ivGift2.setImageResource(R.drawable.alc_cn_svg_shunliziti_slg_gift)
            } else {
                binding.ivGift2.loops = -1
                binding.ivGift2.loadAsses("slg_gift_ready.svga")
                binding.ivGift2.setMultipleClick {
                    binding.ivGift2.loops = 1
                    binding.ivGift2.loadAsses("slg_gift.svga")
                    onStepClick(
                        findRankTask(2, item.rankList), 0
                    )
                }
            }
        } else {
            binding.ivGift2.isEnabled = false
            binding.ivGift2.setImageResource(R.drawable.alc_cn_svg_shunliziti_slg_gift_close)
        }

        val requiredScore3 = getReachFudeNum(3, item.rankList)
        val isReceived3 = isRewardReceived(3, item.taskFinishBean?.rank)

        if (score >= requiredScore3 && requiredScore3 != -1) {
            binding.ivGift3.isEnabled = !isReceived3
            if (isReceived3) {
                binding.ivGift3.setImageResource(R.drawable.alc_cn_svg_shunliziti_slg_gift)
            } else {
                binding.ivGift3.loops = -1
                binding.ivGift3.loadAsses("slg_gift_ready.svga")
                binding.ivGift3.setMultipleClick {
                    binding.ivGift3.loops = 1
                    binding.ivGift3.loadAsses("slg_gift.svga")
                    onStepClick(findRankTask(3, item.rankList), 0)
                }
            }
        } else {
            binding.ivGift3.isEnabled = false
            binding.ivGift3.setImageResource(R.drawable.alc_cn_svg_shunliziti_slg_gift_close)
        }

        val requiredScore4 = getReachFudeNum(4, item.rankList)
        val isReceived4 = isRewardReceived(4, item.taskFinishBean?.rank)

        if (score >= requiredScore4 && requiredScore4 != -1) {
            binding.ivGift4.isEnabled = !isReceived4
            if (isReceived4) {
                binding.ivGift4.loops = 1
                binding.ivGift4.setImageResource(R.drawable.alc_cn_svg_shunliziti_slg_gift)
            } else {
                binding.ivGift4.loops = -1
                binding.ivGift4.loadAsses("slg_gift_ready.svga")
                binding.ivGift4.setMultipleClick {
                    binding.ivGift4.loops = 1
                    binding.ivGift4.loadAsses("slg_gift.svga")
                    onStepClick(findRankTask(4, item.rankList), 0)
                }
            }
        } else {
            binding.ivGift4.isEnabled = false
            binding.ivGift4.setImageResource(R.drawable.alc_cn_svg_shunliziti_slg_gift_close)
        }
    }

    override fun onBindViewHolder(
        binding: AlcCnBinderTaskBinding,
        item: DailyTaskData,
        holder: RecyclerHolder
    ) {
        binding.ivGift1.clearsAfterDetached = false
        binding.ivGift2.clearsAfterDetached = false
        binding.ivGift3.clearsAfterDetached = false
        binding.ivGift4.clearsAfterDetached = false
        // The same defaulted score feeds the text, the progress bar and every gift check in
        // bindGiftViews.
        val score = item.taskFinishBean?.fude ?: 0
        binding.tvTodayFuDe.text = "$score"
        // These marks are fixed here and are not read from rankList, so the bar's steps and the
        // gift thresholds from reach_fude_num are set separately.
        val numList = mutableListOf<Int>()
        numList.add(50)
        numList.add(100)
        numList.add(150)
        numList.add(200)
        binding.pbProgress.setNumList(numList)
        binding.pbProgress.setCurrentNum(score)
        bindGiftViews(binding, item)
        // The cast depends on onCreateBinding having installed a TaskAdapter. The rewards are set
        // before resetNotify so judgeReward sees the current rewards when the rows bind;
        // setRewardList also triggers its own full refresh.
        val adapter = (binding.rvTask.adapter as TaskAdapter).apply {
            setRewardList(item.taskFinishBean?.task)
        }
        adapter.resetNotify(item.taskList)
        // Logged-out users get a toast and the login flow, and the daily-task page opens only once
        // they are logged in.
        binding.tvMore.setMultipleClick {
            if (!AccountManager.getMsgHandler().isLogin()) {
                showToast("请先登录")
                AccountManager.getMsgHandler().getMsgClick().goOldLogin(holder.context)
                return@setMultipleClick
            }
            ProviderRegistry.getInstance().getTorraNixProvider().openDayTask(holder.context)
        }
    }

    /**
     * Adapter and decoration are attached once per inflated binding, so rebinding the same card
     * doesn't stack dividers.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlcCnBinderTaskBinding {
        val binding = AlcCnBinderTaskBinding.inflate(inflater, parent, false)
        binding.rvTask.adapter = TaskAdapter()
        binding.rvTask.addItemDecoration(LinearDecoration().setSizeDp(10F))
        return binding
    }

    /**
     * An inner class, so its rows can call the outer onRewardClick.
     */
    inner class TaskAdapter : BaseBindingAdapter<TaskBean, AlcCnAdapterTaskItemBinding>() {

        /**
         * A private copy of taskFinishBean.task; setRewardList replaces it as a whole and
         * judgeReward reads it.
         */
        private val rewardList = mutableListOf<FinishReward>()

        /**
         * Binds rows whose layout_type isn't 1: a free slot (is_vip 0) and a VIP slot (is_vip 1),
         * each with fude and score texts and its own state.
         */
        private fun init(holder: RecyclerHolder, binding: AlcCnAdapterTaskItemBinding, bean: TaskBean) {
            val freeTaskText = getFudeWelfareText(bean.welfare, 0)
            val freeScoreText = getScoreWelfareText(bean.welfare, 0)
            val vipTaskText = getFudeWelfareText(bean.welfare, 1)
            val vipScoreText = getScoreWelfareText(bean.welfare, 1)

            binding.tvFuDe1.text = freeTaskText
            binding.tvFuDe2.text = vipTaskText
            binding.tvFuBi1.text = freeScoreText
            binding.tvFuBi2.text = vipScoreText

            // INVISIBLE instead of GONE keeps the slot's layout space when one of its texts is
            // empty.
            with(binding.tvFuDe1) { visibility = if (freeTaskText.isNotEmpty()) View.VISIBLE else View.INVISIBLE }
            with(binding.tvFuBi1) { visibility = if (freeScoreText.isNotEmpty()) View.VISIBLE else View.INVISIBLE }
            with(binding.tvFuDe2) { visibility = if (vipTaskText.isNotEmpty()) View.VISIBLE else View.INVISIBLE }
            with(binding.tvFuBi2) { visibility = if (vipScoreText.isNotEmpty()) View.VISIBLE else View.INVISIBLE }

            // True means rewardList already has an entry for this task's sign and slot; it drives
            // the disabled look of the texts and slots below.
            val isJudgeFreeTask = judgeReward(bean, 0)
            val isJudgeVipTask = judgeReward(bean, 1)
        // Free slot: when MissionManager reports the task completed and no matching reward exists,
        // the slot is claimable, with tvGet shown, its background removed, the fluid border
        // running and the slot enabled and selected. Otherwise can_click shows only when matched,
        // and the slot is disabled only when matched, so a task that isn't completed and has no
        // match stays tappable.
        if (MissionManager.isMissionCompleted(bean.sign) && !isJudgeFreeTask) {
            with(binding.tvGet) { visibility = View.VISIBLE }
            holder.getView<View>(R.id.can_click).visibility = View.GONE
            holder.getView<ConstraintLayout>(R.id.cl_free_bg).background = null

            holder.getView<View>(R.id.free_task_degree).visibility = View.VISIBLE
            holder.getView<BorderAnimImageView>(R.id.free_task_degree).startFluid()
            holder.getView<ConstraintLayout>(R.id.cl_free_bg).isEnabled = true
            holder.getView<ConstraintLayout>(R.id.cl_free_bg).isSelected = true
        } else {
            with(holder.getView<View>(R.id.can_click)) {
                visibility = if (isJudgeFreeTask) View.VISIBLE else View.GONE
            }
            with(binding.tvGet) { visibility = View.GONE }
            holder.getView<ConstraintLayout>(R.id.cl_free_bg).setBackgroundResource(R.drawable.alc_cn_bg_shunliziti_rwzxtree_bg)
            holder.getView<ConstraintLayout>(R.id.cl_free_bg).isSelected = false
            holder.getView<View>(R.id.free_task_degree).visibility = View.GONE
            holder.getView<ConstraintLayout>(R.id.cl_free_bg).isEnabled = !isJudgeFreeTask
        }
        // VIP slot, same completion test: a VIP user sees tvGet2 with no background, and a non-VIP
        // user sees layout_add_fude instead. In both cases the slot is enabled, and it is selected
        // only for VIP users.
        if (MissionManager.isMissionCompleted(bean.sign) && !isJudgeVipTask) {
            if (ServicePayManager.isVip()) {
                with(binding.tvGet2) { visibility = View.VISIBLE }
                holder.getView<View>(R.id.can_click_2).visibility = View.GONE
                holder.getView<View>(R.id.layout_add_fude).visibility = View.GONE
                holder.getView<ConstraintLayout>(R.id.cl_vip_bg).background = null
            } else {
                holder.getView<View>(R.id.layout_add_fude).visibility = View.VISIBLE
                with(binding.tvGet2) { visibility = View.GONE }
                holder.getView<View>(R.id.can_click_2).visibility = View.GONE
                holder.getView<ConstraintLayout>(R.id.cl_vip_bg).setBackgroundResource(
                        R.drawable.alc_cn_bg_shunliziti_rwzxtree_bg
                    )
            }
            holder.getView<ConstraintLayout>(R.id.cl_vip_bg).isEnabled = true
            holder.getView<ConstraintLayout>(R.id.cl_vip_bg).isSelected = ServicePayManager.isVip()
            holder.getView<View>(R.id.isVip).visibility = if (ServicePayManager.isVip()) View.VISIBLE else View.GONE
            holder.getView<BorderAnimImageView>(R.id.isVip).startFluid()
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_vip_bg).setBackgroundResource(R.drawable.alc_cn_bg_shunliziti_rwzxtree_bg)
            holder.getView<View>(R.id.isVip).visibility = View.GONE
            with(holder.getView<View>(R.id.can_click_2)) {
                visibility = if (isJudgeVipTask) View.VISIBLE else View.GONE
            }
            holder.getView<BorderAnimImageView>(R.id.isVip).startFluid()
            with(holder.getView<View>(R.id.layout_add_fude)) {
                // layout_add_fude shows only for non-VIP users whose VIP slot has no matching
                // reward.
                visibility = if (isJudgeVipTask||ServicePayManager.isVip()) View.GONE else View.VISIBLE
            }
            with(binding.tvGet2) { visibility = View.GONE }
            holder.getView<ConstraintLayout>(R.id.cl_vip_bg).isSelected = false
            holder.getView<ConstraintLayout>(R.id.cl_vip_bg).isEnabled = !isJudgeVipTask
        }
            // Titles and amounts dim independently for each slot once that slot has a matching
            // reward.
            binding.tvTitle1.isEnabled = !isJudgeFreeTask
            binding.tvTitle2.isEnabled = !isJudgeVipTask
            binding.tvFuDe1.isEnabled = !isJudgeFreeTask
            binding.tvFuBi1.isEnabled = !isJudgeFreeTask
            binding.tvFuDe2.isEnabled = !isJudgeVipTask
            binding.tvFuBi2.isEnabled = !isJudgeVipTask

            // These run after the state logic, so they decide the final visibility: the free slot
            // hides when welfare is null or empty, and the VIP slot shows only when is_has_vip is
            // 1.
            holder.getView<View>(R.id.cl_free_bg).visibility = if (bean.welfare.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.getView<View>(R.id.cl_vip_bg).visibility = if (bean.is_has_vip == 1) View.VISIBLE else View.GONE

            // Listeners are set on every bind, but a disabled view doesn't perform clicks, so
            // matched slots never reach onRewardClick.
            holder.getView<ConstraintLayout>(R.id.cl_free_bg).setOnClickListener {
                onRewardClick(bean, false)
            }
            holder.getView<ConstraintLayout>(R.id.cl_vip_bg).setOnClickListener {
                onRewardClick(bean, true)
            }
        }

        /**
         * Returns "X" plus nums from the first welfare entry of type "score" for the given slot,
         * or "" when there is none, which hides the text. Example: an entry with type "score",
         * is_vip 0 and nums 5 gives "X5" for the free slot.
         */
        private fun getScoreWelfareText(welfareList: List<Wealfare>?, isVip: Int): String {
            welfareList?.forEach { mTaskWelfare ->
                if (mTaskWelfare.type == "score") {
                    if (mTaskWelfare.is_vip == isVip) return "X" + mTaskWelfare.nums
                }
            }
            return ""
        }

        /**
         * Same lookup as getScoreWelfareText, but for entries of type "fude".
         */
        private fun getFudeWelfareText(welfareList: List<Wealfare>?, isVip: Int): String {
            welfareList?.forEach { mTaskWelfare ->
                if (mTaskWelfare.type == "fude") {
                    if (mTaskWelfare.is_vip == isVip) return "X" + mTaskWelfare.nums
                }
            }
            return ""
        }

        /**
         * Matches a reward by is_vip and mission_sign. The inner loop doesn't use its element, so
         * its only effect is that a task with null or empty welfare never matches. Example: a task
         * with sign "s" and one welfare entry, plus a reward with mission_sign "s" and is_vip 1,
         * gives true for isVip 1 and false for 0.
         */
        fun judgeReward(task: TaskBean, isVip: Int): Boolean {
            rewardList.forEach { reward ->
                val welfareList = task.welfare
                welfareList?.forEach { mTaskWelfare ->
                    if (reward.is_vip == isVip) {
                        if (task.sign == reward.mission_sign) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): AlcCnAdapterTaskItemBinding {
            return AlcCnAdapterTaskItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        /**
         * A null list clears every reward, so every slot then reads as unmatched;
         * notifyDataSetChanged rebinds all rows.
         */
        fun setRewardList(wealfareList: List<FinishReward>?) {
            rewardList.clear()
            wealfareList?.let {
                rewardList.addAll(it)
            }
            notifyDataSetChanged()
        }

        /**
         * Rows with layout_type 1 show just the free slot, filled into tv_fude and tv_score.
         * Unlike init, this branch takes the completion check from the sign in the parsed extend
         * instead of bean.sign. Every other layout type goes through init.
         */
        @SuppressLint("SetTextI18n", "CutPasteId")
        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcCnAdapterTaskItemBinding,
            bean: TaskBean
        ) {
            binding.tvName.text = bean.title
            if (bean.layout_type == 1) {
                val freeTaskText = getFudeWelfareText(bean.welfare, 0)
                val freeScoreText = getScoreWelfareText(bean.welfare, 0)
                holder.getTextView(R.id.tv_fude)?.text = freeTaskText
                holder.getTextView(R.id.tv_score)?.text = freeScoreText
                holder.getView<View>(R.id.cl_free_bg).visibility = View.VISIBLE
                holder.getView<View>(R.id.cl_vip_bg).visibility = View.GONE
                binding.tvGet.visibility = View.GONE
                binding.tvGet2.visibility = View.GONE
                holder.getView<ConstraintLayout>(R.id.cl_free_bg).setOnClickListener {
                    onRewardClick(bean, false)
                }
                val isJudgeFreeTask = judgeReward(bean, 0)
                holder.getTextView(R.id.tvTitle)?.isEnabled = !isJudgeFreeTask
                holder.getTextView(R.id.tv_fude)?.isEnabled = !isJudgeFreeTask
                holder.getTextView(R.id.tv_score)?.isEnabled = !isJudgeFreeTask

                // A missing or malformed extend gives null, and the logged exception doesn't stop
                // the bind.
                val extend = try {
                    if (!bean.extend.isNullOrEmpty()) {
                        Gson().fromJson<Extend>(bean.extend, object : TypeToken<Extend?>() {}.type)
                    } else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            // In the claimable state the background is removed, the fluid border runs, the slot is
            // enabled and selected, and the decorate text shows. Otherwise the normal background
            // returns, decorate hides, and the slot is disabled only when a matching reward
            // exists.
            if (MissionManager.isMissionCompleted(extend?.sign) && !isJudgeFreeTask) {
                holder.getView<ConstraintLayout>(R.id.cl_free_bg).background = null
                holder.getView<View>(R.id.free_task_degree).visibility = View.VISIBLE
                holder.getView<BorderAnimImageView>(R.id.free_task_degree).startFluid()
                holder.getView<ConstraintLayout>(R.id.cl_free_bg).isEnabled = true
                holder.getView<ConstraintLayout>(R.id.cl_free_bg).isSelected = true
                holder.getTextView(R.id.decorate)?.visibility = View.VISIBLE
                with(holder.getView<View>(R.id.can_click)) {
                    visibility = View.GONE
                }
            } else {
                holder.getView<ConstraintLayout>(R.id.cl_free_bg).setBackgroundResource(R.drawable.alc_cn_bg_shunliziti_rwzxtree_bg)
                holder.getView<View>(R.id.free_task_degree).visibility = View.GONE
                holder.getView<ConstraintLayout>(R.id.cl_free_bg).isSelected = false
                holder.getView<ConstraintLayout>(R.id.cl_free_bg).isEnabled = !isJudgeFreeTask

                with(holder.getView<View>(R.id.can_click)) {
                    visibility = if (isJudgeFreeTask) View.VISIBLE else View.GONE
                }
                holder.getTextView(R.id.decorate)?.visibility = View.GONE
            }
            } else {
                init(holder, binding, bean)
            }
        }

    }
    
}
