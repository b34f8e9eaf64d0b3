/*
 * Lists widget style rules, each carrying a JSON content string that GsonUtils turns into a
 * WidgetStyle. A rule whose style has no url, or whose content yields no style, gets the plain
 * "none" cell, and the rest get a name cell with an optional badge. Selection is tracked by rule
 * id in currentSelect, and clicks hand the whole rule to itemClick without changing currentSelect
 * here.
 */
package com.velviria.almanac.base.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetStyle
import com.velviria.almanac.base.databinding.AlcItemWidgetStyleNoneBinding
import com.velviria.almanac.base.databinding.AlcItemWidgetStyleNormalBinding
import com.velviria.almanac.util.res.GsonUtils
import app.almanac.util2.dp
import extensions.getLayoutInflater

class WidgetStyleAdapter(
    val type: String? = "",
    val itemClick: (rule: WidgetRule) -> Unit
) : BaseBindingAdapter<WidgetRule, AlcItemWidgetStyleNormalBinding>() {
    /**
     * Holds a rule id, not a position; assigning it redraws every row.
     */
    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        const val WIDGET_STYLE_NONE = 0
        const val WIDGET_STYLE_NORMAL = 1
    }

    /**
     * When ids repeat, the first matching rule is returned.
     */
    fun getItemById(id: Int): WidgetRule? {
        return adapterItems.find { it.id == id }
    }

    /**
     * Parses the content again on every call, and returns null when no rule has the id.
     */
    fun getItemConfig(id: Int?): WidgetStyle? {
        return adapterItems.find { it.id == id }?.let {
            GsonUtils.fromJson(it.content, WidgetStyle::class.java)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Looked up by id rather than by position, so with repeated ids a row takes the type of
        // the first rule bearing its id.
        val style = getItemConfig(adapterItems[position].id)
        // isNullOrBlank is true for a null style as well as for an empty or blank url.
        return if (style?.url.isNullOrBlank()) {
            WIDGET_STYLE_NONE
        } else {
            WIDGET_STYLE_NORMAL
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return when(viewType) {
            WIDGET_STYLE_NONE -> AlcItemWidgetStyleNoneBinding.inflate(parent.getLayoutInflater(), parent, false)
            else-> AlcItemWidgetStyleNormalBinding.inflate(parent.getLayoutInflater(), parent, false)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // This call parses the rule's content once, and it is parsed a second time further down.
        val type = getItemViewType(position)
        val item = adapterItems[position]

        if (type == WIDGET_STYLE_NONE) {
            holder.getImageView(R.id.ivNone)?.apply {
                isSelected = currentSelect == item.id
                setOnClickListener {
                    itemClick.invoke(item)
                }
            }
        } else {
            val nameView = holder.getTextView(R.id.tvName)
            val vipView = holder.getTextView(R.id.tvVip)
            nameView?.apply {
                // Only the exact string "gj_dzmy" gets 16sp text and 12dp side padding; null,
                // empty and every other value get 13sp and 10dp.
                if (this@WidgetStyleAdapter.type == "gj_dzmy") {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setPadding(12.dp, 0, 12.dp, 0)
                } else {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    setPadding(10.dp, 0, 10.dp, 0)
                }
            }

            // A null style sets null text, so the name shows empty.
            val style = GsonUtils.fromJson(item.content, WidgetStyle::class.java)
            nameView?.text = style?.name

            vipView?.apply {
                // The badge shows only when is_vip is exactly 1.
                visibility = if (1 == item.is_vip) View.VISIBLE else View.GONE
            }

            nameView?.apply {
                // Matched on id, so rules sharing an id all appear selected together.
                isSelected = currentSelect == item.id
                setOnClickListener {
                    itemClick.invoke(item)
                }
            }
        }
    }
}
