/*
 * Binds task rows in a list, choosing between a special layout with one normal reward slot and a
 * regular layout with a normal and a VIP reward slot, based on each task's layout_type. Each
 * reward slot's look depends on two checks: whether MissionManager reports the mission completed,
 * and whether judgeReward finds a matching entry in rewardList, which marks that reward as already
 * claimed. setRewardList replaces rewardList and rebinds every row, so claimed states refresh
 * after new data arrives. Taps on reward slots go to onRewardListener, and taps on the row go to
 * PushActionHandler with the task's content_type and content.
 */
package com.velviria.almanac.torranix.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import almanac.alc.push.PushActionHandler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Extend
import com.velviria.almanac.base.bean.FinishReward
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.base.bean.Wealfare
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.view.BorderAnimImageView
import com.velviria.almanac.util.MissionManager
import app.almanac.util3.setMultipleClick
import app.almanac.util.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class TaskItemAdapter : BaseRecyclerAdapter<TaskBean>() {

    companion object {
        const val ITEM_TYPE_SPECIAL = 0
        const val ITEM_TYPE_NORMAL = 1
    }

    /**
     * Claimed rewards, filled only by setRewardList; judgeReward reads it during binding.
     */
    private val rewardList = mutableListOf<FinishReward>()
    /**
     * Returns true when task.welfare is non-null and non-empty and some stored reward has the same
     * is_vip value and a mission_sign equal to task.sign. A null or empty welfare list always
     * gives false, even if a reward matches.
     */
    fun judgeReward(task: TaskBean, isVip: Int): Boolean {
        for (reward in rewardList) {
            if (task.welfare?.any { reward.is_vip == isVip && task.sign == reward.mission_sign } == true) {
                return true
            }
        }
        return false
    }

    /**
     * A null list leaves rewardList empty, so every slot then shows as unclaimed.
     */
    fun setRewardList(wealfareList: List<FinishReward>?) {
        rewardList.clear()
        wealfareList?.let { rewardList.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Only layout_type 1 selects the special layout; 0, any other value, or a null item falls back
     * to the normal layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item?.layout_type == 1)
            ITEM_TYPE_SPECIAL
        else
            ITEM_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerHolder, bean: TaskBean) {
        // The view type is computed again from the holder's current position so the bind matches
        // the layout inflated in onCreateViewHolder.
        when (getItemViewType(holder.layoutPosition)) {
            ITEM_TYPE_SPECIAL -> showSpecialItem(holder, bean)
            ITEM_TYPE_NORMAL -> showItem(holder, bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val view = if (viewType == ITEM_TYPE_SPECIAL)
            LayoutInflater.from(parent.context).inflate(R.layout.slg_item_special_task, parent, false)
        else
            LayoutInflater.from(parent.context).inflate(R.layout.slg_item_task, parent, false)
        return RecyclerHolder(view)
    }

    /**
     * Special rows show only the non-VIP reward (isVip 0) and a remaining-time line, and take
     * their mission sign from the extend JSON rather than from item.sign.
     */
    private fun showSpecialItem(holder: RecyclerHolder, item: TaskBean) {
        val timeText = buildRemainingTimeText(item)
        holder.getTextView(R.id.tvName)?.text = item.title
        holder.getTextView(R.id.tvDesc)?.text = item.description

        holder.getTextView(R.id.tvTime)?.let {
            it.text = timeText
            // A null result from buildRemainingTimeText, for example an expired or unparsable
            // end_time, hides the time line entirely.
            it.visibility = if (timeText.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        val fudeText = getFudeText(item.welfare, 0)
        val scoreText = getScoreText(item.welfare, 0)
        holder.getTextView(R.id.tvFuDe1)?.text = fudeText
        holder.getTextView(R.id.tvFuBi1)?.text = scoreText
        holder.getView<ConstraintLayout>(R.id.clReward1).setOnClickListener {
            this.onRewardListener?.onClickNormal(item)
        }

        // True when the non-VIP reward for this task is already in rewardList.
        val isFinished = judgeReward(item, 0)
        holder.getTextView(R.id.tvTitle1)?.isEnabled = !isFinished
        holder.getTextView(R.id.tvFuDe1)?.isEnabled = !isFinished
        holder.getTextView(R.id.tvFuBi1)?.isEnabled = !isFinished

        // If extend is null, empty or not valid Extend JSON, the exception is logged and sign
        // stays null, and that null is what goes to isMissionCompleted.
        val sign = if (item.extend.isNullOrEmpty()) null else {
            try {
                Gson().fromJson<Extend>(item.extend, object : TypeToken<Extend>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }?.sign
        // Claimable state: the mission is done but the reward is not yet claimed. Both branches
        // set the same views (background, selected, enabled, border image, get label, status icon)
        // because holders are recycled and must not keep the previous row's state.
        if (MissionManager.isMissionCompleted(sign) && !isFinished) {
            holder.getView<ConstraintLayout>(R.id.clReward1).apply {
                background = null
                setSelected(true)
                setEnabled(true)
            }
            holder.getView<BorderAnimImageView>(R.id.ivReward1).apply {
                visibility = View.VISIBLE
                this.startFluid()
            }
            holder.getTextView(R.id.tvGet)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.ivStatus1).visibility = View.GONE
        } else {
            holder.getView<ConstraintLayout>(R.id.clReward1).apply {
                setBackgroundResource(R.drawable.slg_bg_item_reward)
                setSelected(false)
                // A claimed slot is disabled, and its status icon is shown in place of the get
                // label.
                setEnabled(!isFinished)
            }
            holder.getView<View>(R.id.ivReward1).visibility = View.GONE
            holder.getView<View>(R.id.ivStatus1).visibility = if (isFinished) View.VISIBLE else View.GONE
            holder.getTextView(R.id.tvGet)?.visibility = View.GONE
        }

        holder.itemView.setMultipleClick {
            // 特殊模块按钮跳转
            PushActionHandler().handleEvent(holder.context, item.content_type, item.content)
        }
    }

    /**
     * Binds the regular layout; slot 1 is the non-VIP reward (isVip 0) and slot 2 the VIP reward
     * (isVip 1), each with its own claimed flag.
     */
    private fun showItem(holder: RecyclerHolder, item: TaskBean) {
        holder.getTextView(R.id.tvName)?.text = item.title
        holder.getTextView(R.id.tvDesc)?.text = item.description

        val fudeText1 = getFudeText(item.welfare, 0)
        val fudeText2 = getFudeText(item.welfare, 1)
        val scoreText1 = getScoreText(item.welfare, 0)
        val scoreText2 = getScoreText(item.welfare, 1)
        holder.getTextView(R.id.tvFuDe1)?.text = fudeText1
        holder.getTextView(R.id.tvFuDe2)?.text = fudeText2
        holder.getTextView(R.id.tvFuBi1)?.text = scoreText1
        holder.getTextView(R.id.tvFuBi2)?.text = scoreText2
        // INVISIBLE rather than GONE keeps the empty text's space, so the slot layout does not
        // shift when a reward type is missing.
        holder.getTextView(R.id.tvFuDe1)?.visibility = if (fudeText1.isEmpty()) View.INVISIBLE else View.VISIBLE
        holder.getTextView(R.id.tvFuBi1)?.visibility = if (scoreText1.isEmpty()) View.INVISIBLE else View.VISIBLE
        holder.getTextView(R.id.tvFuDe2)?.visibility = if (fudeText2.isEmpty()) View.INVISIBLE else View.VISIBLE
        holder.getTextView(R.id.tvFuBi2)?.visibility = if (scoreText2.isEmpty()) View.INVISIBLE else View.VISIBLE

        // b1 and b2 are the claimed flags for the normal and VIP slots; they also drive the
        // enabled state of the titles and texts below.
        var b1 = judgeReward(item, 0)
        var b2 = judgeReward(item, 1)
        if (MissionManager.isMissionCompleted(item.sign) && !b1) {
            // 未领取
            holder.getTextView(R.id.tvGet)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.ivStatus1).visibility = View.GONE
            holder.getView<ConstraintLayout>(R.id.clReward1).apply {
                background = null
                setSelected(true)
                setEnabled(true)
            }
            holder.getView<BorderAnimImageView>(R.id.ivReward1).apply {
                visibility = View.VISIBLE
                this.startFluid()
            }
        } else {
            // 已领取或任务未完成
            holder.getView<View>(R.id.ivStatus1).visibility = if (b1) View.VISIBLE else View.GONE
            holder.getTextView(R.id.tvGet)?.visibility = View.GONE
            holder.getView<ConstraintLayout>(R.id.clReward1).apply {
                setBackgroundResource(R.drawable.slg_bg_item_reward)
                setSelected(false)
                setEnabled(!b1)
            }
            holder.getView<View>(R.id.ivReward1).visibility = View.GONE
        }
        // The VIP slot counts as claimable whenever the mission is done and b2 is false, even for
        // non-VIP users. Such users see the VIP badge and the default background, and the slot
        // stays enabled so onClickVip still fires.
        if (MissionManager.isMissionCompleted(item.sign) && !b2) {
            // 未领取
            if (ServicePayManager.isVip()) {
                holder.getTextView(R.id.tvGet2)?.visibility = View.VISIBLE
                holder.getView<View>(R.id.ivStatus2).visibility = View.GONE
                holder.getView<View>(R.id.ivVip).visibility = View.GONE
                holder.getView<ConstraintLayout>(R.id.clReward2).background = null
            } else {
                holder.getView<View>(R.id.ivVip).visibility = View.VISIBLE
                holder.getTextView(R.id.tvGet2)?.visibility = View.GONE
                holder.getView<View>(R.id.ivStatus2).visibility = View.GONE
                holder.getView<ConstraintLayout>(R.id.clReward2).setBackgroundResource(R.drawable.slg_bg_item_reward)
            }
            holder.getView<ConstraintLayout>(R.id.clReward2).apply {
                setEnabled(true)
                // Only VIP users get the selected look in the claimable state.
                setSelected(ServicePayManager.isVip())
            }
            holder.getView<BorderAnimImageView>(R.id.ivReward2).apply {
                visibility = if (ServicePayManager.isVip()) View.VISIBLE else View.GONE
                this.startFluid()
            }
        } else {
            // 已领取或任务未完成
            holder.getView<ConstraintLayout>(R.id.clReward2).setBackgroundResource(R.drawable.slg_bg_item_reward)
            holder.getView<View>(R.id.ivReward2).visibility = View.GONE

            holder.getView<View>(R.id.ivStatus2).visibility = if (b2) View.VISIBLE else View.GONE
            holder.getView<BorderAnimImageView>(R.id.ivReward2).startFluid()
            // The VIP badge is shown only when the VIP reward is unclaimed and the user is not
            // VIP.
            holder.getView<View>(R.id.ivVip).visibility = if (b2 || ServicePayManager.isVip()) View.GONE else View.VISIBLE
            holder.getTextView(R.id.tvGet2)?.visibility = View.GONE

            holder.getView<ConstraintLayout>(R.id.clReward2).setSelected(false)
            holder.getView<ConstraintLayout>(R.id.clReward2).setEnabled(!b2)
        }
        holder.getTextView(R.id.tvTitle1)?.setEnabled(!b1)
        holder.getTextView(R.id.tvTitle2)?.setEnabled(!b2)
        holder.getTextView(R.id.tvFuDe1)?.setEnabled(!b1)
        holder.getTextView(R.id.tvFuBi1)?.setEnabled(!b1)
        holder.getTextView(R.id.tvFuDe2)?.setEnabled(!b2)
        holder.getTextView(R.id.tvFuBi2)?.setEnabled(!b2)

        // The normal slot appears only if welfare holds at least one non-VIP entry; a null welfare
        // list hides it.
        holder.getView<ConstraintLayout>(R.id.clReward1).visibility =
            if (item.welfare?.any { it.is_vip == 0 } == true) View.VISIBLE else View.GONE
        // The VIP slot's visibility depends only on is_has_vip, not on whether welfare holds VIP
        // entries.
        holder.getView<ConstraintLayout>(R.id.clReward2).visibility =
            if (item.is_has_vip == 1) View.VISIBLE else View.GONE

        // Listeners are set again on every bind so each recycled view calls back with the task it
        // now shows.
        holder.getView<ConstraintLayout>(R.id.clReward1).setOnClickListener {
            this.onRewardListener?.onClickNormal(item)
        }
        holder.getView<ConstraintLayout>(R.id.clReward2).setOnClickListener {
            this.onRewardListener?.onClickVip(item)
        }
        // Tapping anywhere on the row passes content_type and content to a new PushActionHandler.
        holder.itemView.setMultipleClick {
            // 跳详细内容
            PushActionHandler().handleEvent(holder.context, item.content_type, item.content)
        }
    }

    /**
     * 返回第一个匹配 isVip 的福德奖励文本，如 "X10"，没有则为空
     */
    fun getFudeText(welfares: List<Wealfare>?, isVip: Int): String {
        welfares?.forEach {
            if (it.type == "fude" && it.is_vip == isVip) {
                return "X${it.nums}"
            }
        }
        return ""
    }

    /**
     * When null, taps on reward slots do nothing because of the safe calls in the click listeners.
     */
    var onRewardListener: TaskItemAdapter.OnRewardListener? = null

    interface OnRewardListener {
        fun onClickNormal(item: TaskBean)
        fun onClickVip(item: TaskBean)
    }

    /**
     * 返回第一个匹配 isVIP 的积分奖励文本，如 "X10"，没有则为空
     */
    fun getScoreText(welfares: List<Wealfare>?, isVIP: Int): String {
        // Same scan as getFudeText but for type "score"; for example, welfare entries [fude 5,
        // score 10] with isVIP 0 give "X10". A null list or no match gives "".
        welfares?.forEach {
            if (it.type == "score" && it.is_vip == isVIP) {
                return "X${it.nums}"
            }
        }
        return ""
    }

    /**
     * Returns null for a blank end_time, layout_type 0, an unparsable date or a negative day
     * count, which hides the time line in showSpecialItem.
     */
    private fun buildRemainingTimeText(item: TaskBean?): SpannableString? {
        if (item?.end_time.isNullOrBlank() || item?.layout_type == 0) {
            return null
        }
        // end_time must match this pattern exactly, for example "2-digit month and day, 24-hour
        // time"; any other shape throws ParseException and yields null.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val endTime = try {
            sdf.parse(item?.end_time)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
        val currentTime = Calendar.getInstance()
        val targetTime = Calendar.getInstance()
        targetTime.time = endTime
        // The day count comes from DateUtils.getInterval, while hours and minutes below come from
        // the raw millisecond difference.
        val remainingDays = DateUtils.getInterval(targetTime, currentTime)
        if (remainingDays < 0) {
            return null
        }
        val diff = targetTime.timeInMillis - currentTime.timeInMillis
        // Worked example: a difference of 2 days, 3 hours and 25 minutes gives hours = 51 % 24 = 3
        // and min = 3085 % 60 = 25.
        val hours = diff / (1000 * 60 * 60) % 24
        val min = diff / (1000 * 60) % 60
        // With 2 days, 3 hours and 25 minutes, res is "剩餘：2天3时25分". Index 3 is the first character
        // after the three-character prefix.
        val res = "剩餘：${remainingDays}天${hours}时${min}分"
        val spannableString = SpannableString(res)
        // The three spans color only the numbers: from index 3 up to 天, between 天 and 时, and
        // between 时 and 分. The exclusive flags stop the spans from growing over nearby text.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF8D4C")), 3, res.indexOf("天"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF8D4C")), res.indexOf("天") + 1, res.indexOf("时"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF8D4C")), res.indexOf("时") + 1, res.indexOf("分"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
