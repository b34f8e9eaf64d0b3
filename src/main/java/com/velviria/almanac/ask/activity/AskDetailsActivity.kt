/*
 * Shows one question with its anchors' answers and recommended anchors, loading it by the optional
 * id passed in the "ID" extra. Answers share one adapter that picks a holder per item: a text
 * holder when the answer has no video_url, and a voice holder otherwise. Playback state lives in
 * the view model, and holders reach it only through the answer's video_url, via the isPlaying and
 * startPlaying callbacks. Both holders read the unlock state from the loaded details' is_show
 * flag. Stopping the page forwards to the view model.
 */
package com.velviria.almanac.ask.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.almanac.util2.AudioPlayer
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.ask.adblock.AnchorAdapter
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.Anchor
import com.velviria.almanac.ask.bean.AskDetailsData
import com.velviria.almanac.ask.vm.AskDetailsVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.databinding.AskActivityDetailsBinding
import com.velviria.almanac.databinding.AskItemReplyTextBinding
import com.velviria.almanac.databinding.AskItemReplyVoiceBinding
import com.velviria.almanac.user.activity.UserChatActivity
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.fast.multitype.RAdapter

/**
 * 问答详情页
 */
class AskDetailsActivity : BindingBaseUI<AskActivityDetailsBinding>() {

    companion object {
        /**
         * 启动页面
         *
         * @param id 问答ID，可为空
         */
        fun startUI(context: Context, id: String? = null) {
            val intent = Intent(context, AskDetailsActivity::class.java)
            // A null id is stored as a null extra, so getStringExtra later returns null and that
            // null reaches loadData unchanged.
            intent.putExtra("ID", id)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    val vm: AskDetailsVm by viewModels()

    override fun initBinding(binding: AskActivityDetailsBinding) {
        LogPickUtil.askDetailsScan()

        vm.bindDefaultDialog(this, this)
        binding.vm = vm
        binding.adapter = RAdapter().apply {
            // One item type is bound to two holders, and the linker chooses which one draws each
            // answer.
            register(AskDetailsData.AnchorAnswer::class.java).to(
                TextAnswerHolder(),
                VoiceAnswerHolder(::isAnswerPlaying, ::startAnswerPlaying)
            ).withKotlinClassLinker(::resolveItemClass)
        }
        binding.anchorAdapter = RAdapter().apply {
            register(Anchor::class.java, AnchorAdapter(::onConsultClick))
        }
    }

    /**
     * The view model sees only the answer's video_url, not the answer itself, when it decides
     * whether audio is playing.
     */
    private fun isAnswerPlaying(answer: AskDetailsData.AnchorAnswer) = vm.isPlaying(answer.video_url)

    private fun startAnswerPlaying(answer: AskDetailsData.AnchorAnswer, callback: AudioPlayer.PlayerListener) =
        vm.startPlaying(answer.video_url, callback)

    /**
     * For example, a null or "" video_url gives the text layout, and any non-empty url gives the
     * voice layout. The position i is not used.
     */
    private fun resolveItemClass(i: Int, answer: AskDetailsData.AnchorAnswer) =
        if (answer.video_url.isNullOrEmpty()) TextAnswerHolder::class else VoiceAnswerHolder::class

    override fun initViews() {
        // The id is read once here and captured by the retry and refresh handlers, so every reload
        // asks for the same question.
        val id = intent.getStringExtra("ID")
        viewBinding.titleBar.setLeftIconClick(::onBackClick)
        viewBinding.stateView.setOnRetryClickListener { retryLoad(id, it) }
        ViewUtils.setMultipleClick(viewBinding.btnRefresh) { onRefreshClick(id, it) }
        ViewUtils.setMultipleClick(viewBinding.btnMoreRecommend, ::onMoreRecommendClick)
        vm.loadData(id)
    }

    override fun onStop() {
        super.onStop()
        // Called after super.onStop so the view model can react to the page leaving the screen,
        // since it owns the playback the voice items query.
        vm.onStop()
    }

    inner class TextAnswerHolder :
        BaseBindingAdapter2<AskDetailsData.AnchorAnswer, AskItemReplyTextBinding>() {

        override fun onBindViewHolder(
            binding: AskItemReplyTextBinding,
            data: AskDetailsData.AnchorAnswer,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Only an exact true unlocks the answer, so missing details or a null is_show both
            // leave it locked.
            binding.isUnLock = vm.askDetailsData.value?.is_show == true
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemReplyTextBinding {
            return AskItemReplyTextBinding.inflate(inflater, parent, false)
        }

    }

    inner class VoiceAnswerHolder(
        val isPlaying: (AskDetailsData.AnchorAnswer) -> Boolean,
        val startPlaying: (AskDetailsData.AnchorAnswer, AudioPlayer.PlayerListener) -> Unit
    ) :
        BaseBindingAdapter2<AskDetailsData.AnchorAnswer, AskItemReplyVoiceBinding>() {

        override fun onBindViewHolder(
            binding: AskItemReplyVoiceBinding,
            data: AskDetailsData.AnchorAnswer,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.isUnLock = vm.askDetailsData.value?.is_show == true

            val sb = StringBuilder()
            // When freeSecond is 0 or less the builder stays empty and freeText is blank. Any
            // positive value adds the label followed by the formatted duration.
            if (data.freeSecond > 0) {
                sb.append("免费连线").append(DateFormatUtil.durationBalanceFormat(data.freeSecond))
            }
            binding.freeText = sb

            // This cast requires the layout's voice icon to be an AnimationDrawable, and any other
            // drawable throws here.
            val drawable = binding.ivVoice.drawable as AnimationDrawable
            // Recycled rows take their animation state from the view model rather than from the
            // reused view, so a row scrolled back in still shows audio that is playing.
            if (isPlaying(data)) {
                drawable.start()
            } else {
                stopDrawable(drawable)
            }

            ViewUtils.setMultipleClick(binding.btnChat) {
                LogPickUtil.askDetailsClick("追问")
                UserChatActivity.startUI(it.context, data.anchor_user_id)
            }
            ViewUtils.setMultipleClick(binding.blockVoice) {
                // Taps on a locked answer do nothing: no animation starts and no audio plays.
                if (binding.isUnLock != true) return@setMultipleClick
                drawable.start()
                // The animation starts before playback, and the listener stops it again when
                // playback ends or fails.
                startPlaying(data, object : AudioPlayer.PlayerListener {
                    override fun onError(message: String) {
                        stopDrawable(drawable)
                    }

                    override fun onFinish(path: String) {
                        stopDrawable(drawable)
                    }
                })
            }
        }

        /**
         * stop() alone would freeze the icon on its current frame, so it is reset to frame 0, the
         * idle look.
         */
        fun stopDrawable(drawable: AnimationDrawable) {
            drawable.stop()
            drawable.selectDrawable(0)
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemReplyVoiceBinding {
            return AskItemReplyVoiceBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * 返回点击
     */
    private fun onBackClick(it: View) {
        finish()
    }

    /**
     * 重试加载数据
     */
    private fun retryLoad(id: String?, it: View) {
        // Retry and refresh both run the same loadData with the id captured in initViews.
        vm.loadData(id)
    }

    /**
     * 刷新点击
     */
    private fun onRefreshClick(id: String?, it: View) {
        vm.loadData(id)
    }

    /**
     * 点我咨询老师
     */
    private fun onConsultClick(it: Anchor) {
        // Tapping a recommended anchor only logs the event here.
        LogPickUtil.askDetailsClick("找老师咨询")
    }

    /**
     * 更多推荐
     */
    private fun onMoreRecommendClick(it: View) {
        LogPickUtil.askTeacherClick("查看更多")
        // Opens the full anchor list page, starting it from the clicked view's context.
        AskAnchorListActivity.startUI(it.context)
    }
}
