/*
 * Shows the widgets available for selection, with images framed by the same rules as
 * MyWidgetAdapter. The constructor's size sets every row's image dimensions at inflation, and each
 * bind sets the border, icon and name. Only the select button reports a choice, passing the bound
 * WidgetBean to itemClick; the rest of the row has no handler here.
 */
package com.velviria.almanac.widget.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.almanac.util2.dp
import extensions.getLayoutInflater
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcItemWidgetListBinding

/**
 * 小组件列表Adapter
 */
class WidgetListAdapter(
    val size: Int,
    val itemClick: (WidgetBean) -> Unit
) : BaseBindingAdapter<WidgetBean, AlcItemWidgetListBinding>() {

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding =
        AlcItemWidgetListBinding.inflate(parent.getLayoutInflater(), parent, false)
            .also { binding ->
                val layoutParams = if (size == 2) {
                    // These sizes match MyWidgetAdapter except for size 3, which gets 77x105 dp
                    // here instead of 70x95; sizes outside 2 to 5 fall back to 70x70.
                    LinearLayout.LayoutParams(150.dp, 70.dp)
                } else if (size == 3) {
                    LinearLayout.LayoutParams(77.dp, 105.dp)
                } else if (size == 4) {
                    LinearLayout.LayoutParams(100.dp, 100.dp)
                } else if (size == 5) {
                    LinearLayout.LayoutParams(150.dp, 95.dp)
                } else {
                    LinearLayout.LayoutParams(70.dp, 70.dp)
                }
                binding.ivImage.layoutParams = layoutParams
            }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcItemWidgetListBinding,
        data: WidgetBean
    ) {
        // The "gj_mylq" prefix takes precedence over size and gets the r20 border; otherwise sizes
        // 4 and 2 get r8 and all others get r12.
        if (data.type?.startsWith("gj_mylq", false) == true) {
            binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r20)
        } else if (size == 4 || size == 2) {
            binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r8)
        } else binding.ivImage.setBackgroundResource(R.drawable.widget_bg_border_r12)
        binding.ivImage.setImageBitmap(WidgetUtils.decodeBitmapFromByte(data.icon))
        binding.tvName.text = data.name
        // This uses a plain setOnClickListener rather than the setMultipleClick used in the other
        // adapters, and it is reset on each bind so it passes the item currently bound.
        binding.tvSelect.setOnClickListener {
            itemClick(data)
        }
    }
}
