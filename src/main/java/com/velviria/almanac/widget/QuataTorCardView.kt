/*
 * Shows a card of six scored entries from a QuatatorToday bean, giving each entry a title and an
 * animated bar, and all but the first a number. The bound layout is inflated once and reused.
 * setBaziData attaches it while the frame has no children, then rewrites every text, bar and click
 * handler, so it can be called again with new data or with null.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.base.databinding.QuatatorCardBaziBinding
import app.provider.ProviderRegistry
import com.velviria.almanac.im.ext.layoutInflater

class QuataTorCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = QuatatorCardBaziBinding.inflate(layoutInflater, this, false)

    init {
        setBaziData(null)
    }

    private var viewsDirty = false

    fun setBaziData(data: QuatatorToday?) {

        // The first call, from init, attaches the bound root, since the frame starts with no
        // children.
        if (viewsDirty || childCount == 0) {
            removeAllViews()
            addView(binding.root)
            viewsDirty = false
        }


        binding.bean = data
        // Index 0 is the total and indices 1 to 5 are the other entries. When scores is non-null
        // it needs at least six items, as get throws for a missing index. Null data clears the
        // titles.
        binding.tvTotal.text = data?.scores?.get(0)?.title
        binding.tvGanQing.text = data?.scores?.get(1)?.title
        binding.tvShiYe.text = data?.scores?.get(2)?.title
        binding.tvCaiYun.text = data?.scores?.get(3)?.title
        binding.tvChuXing.text = data?.scores?.get(4)?.title
        binding.tvJianKang.text = data?.scores?.get(5)?.title

        // The total gets a bar but no number text. A missing score animates to 0.
        binding.pbTotal.setProgressWithAnim(data?.scores?.get(0)?.score?: 0)

        binding.pbGanQing.setProgressWithAnim(data?.scores?.get(1)?.score?: 0)
        binding.tvGanQingScore.setNumberText(data?.scores?.get(1)?.score?: 0)

        binding.pbShiYe.setProgressWithAnim(data?.scores?.get(2)?.score?: 0)
        binding.tvShiYeScore.setNumberText(data?.scores?.get(2)?.score?: 0)

        binding.pbCaiYun.setProgressWithAnim(data?.scores?.get(3)?.score?: 0)
        binding.tvCaiYunScore.setNumberText(data?.scores?.get(3)?.score?: 0)

        binding.pbChuXing.setProgressWithAnim(data?.scores?.get(4)?.score?: 0)
        binding.tvChuXingScore.setNumberText(data?.scores?.get(4)?.score?: 0)

        binding.pbJianKang.setProgressWithAnim(data?.scores?.get(5)?.score?: 0)
        binding.tvJianKangScore.setNumberText(data?.scores?.get(5)?.score?: 0)

        binding.root.setOnClickListener {
            ProviderRegistry.getInstance().quataTorProvider.openTodayQuataTor(context)
        }
    }

}
