/*
 * Makes the altar's default offerings blink by switching them between a lit and a plain drawable
 * each time the attached animation repeats. On every repeat the listener reads the adapter's
 * keepAnimating flag. For each slot whose item image string is null or empty, it shows the lit
 * drawable when the flag is true and the plain one when it is false. It then flips the flag, so
 * the next repeat shows the other state. Slots that have their own image are left alone.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import android.animation.Animator
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfAdapterBuddhaBinding
import mmc.fortunetelling.pray.qifutai.util.AnimatorCallbacks

/**
 * Description  : 佛像动画的监听器
 */
class BuddhaAnimListener constructor(val item: BuddhaAdapter.BuddhaItem, val adapter: BuddhaAdapter, val binding: LjPlugQfAdapterBuddhaBinding) : AnimatorCallbacks {

    /**
     * Trace: a repeat with keepAnimating true lights the candles and sets the flag false, and the
     * next repeat shows plain candles and sets it true. The flag lives on the adapter, so every
     * listener built with that adapter reads and flips the same value.
     */
    override fun onAnimationRepeat(animation: Animator) {
        if (item.leftCandleImg.isNullOrEmpty()) {
            with(binding) {
                vACIVCandleLeft.setImageResource(if (this@BuddhaAnimListener.adapter.keepAnimating) R.drawable.lingji_qifutai_lazhulight else R.drawable.lingji_qifutai_lazhu)
                vACIVCandleRight.setImageResource(if (this@BuddhaAnimListener.adapter.keepAnimating) R.drawable.lingji_qifutai_lazhulight else R.drawable.lingji_qifutai_lazhu)
            }
        }
        if (item.flowerImg.isNullOrEmpty()) {
            with(binding) {
                vACIVFlowerLeft.setImageResource(if (this@BuddhaAnimListener.adapter.keepAnimating) R.drawable.lingji_qifutai_vase_light else R.drawable.lingji_qifutai_vase)
                vACIVFlowerRight.setImageResource(if (this@BuddhaAnimListener.adapter.keepAnimating) R.drawable.lingji_qifutai_vase_light else R.drawable.lingji_qifutai_vase)
            }
        }
        if (item.cupImg.isNullOrEmpty()) {
            binding.vACIVCup.setImageResource(if (adapter.keepAnimating) R.drawable.lingji_qifutai_watercup1b else R.drawable.lingji_qifutai_watercup1)
        }
        if (item.fruitImg.isNullOrEmpty()) {
            // This runs only when the item's fruit image is null or empty.
            binding.vACIVFruit.setImageResource(if (adapter.keepAnimating) {
                // The lit plate appears on every lit frame, whatever the flower slot holds.
                // On an unlit frame the plate shows its empty drawable.
                R.drawable.lingji_qifutai_plate_light
            } else {
                R.drawable.lingji_qifutai_plate_empty
            })
        }
        if (item.cakeImg.isNullOrEmpty()) {
            binding.vACIVCake.setImageResource(if (adapter.keepAnimating) R.drawable.lj_plug_qf_gaoli_light else R.drawable.lj_plug_qf_gaoli)
        }
        if (item.foodImg.isNullOrEmpty()) {
            binding.vACIVFood.setImageResource(if (adapter.keepAnimating) R.drawable.lj_plug_qf_shengli_light else R.drawable.lj_plug_qf_shengli)
        }
        if (item.incenseImg.isNullOrEmpty()) {
            // This runs only when the incense image is null or empty. The incense is drawn as the
            // view's background, not its image, so it uses setBackgroundResource.
            binding.vViewIncense.setBackgroundResource(if (adapter.keepAnimating) {
                // The lit incense likewise appears on every lit frame, whatever the fruit slot holds.
                // On an unlit frame it shows the empty drawable.
                R.drawable.lingji_qifutai_xiang_light
            } else {
                R.drawable.lingji_qifutai_xiang_empty
            })
        }
        // The wish belt toggles only when isNeedWish is exactly true, so a null value skips it.
        if (item.isNeedWish == true) {
            binding.vACIVWish.setImageResource(if (adapter.keepAnimating) R.drawable.qifu_wish_belt_lighting else R.drawable.qifu_wish_belt)
        }
        // The flip comes last, so every slot above uses the same state during one repeat.
        adapter.keepAnimating = !adapter.keepAnimating
    }
}
