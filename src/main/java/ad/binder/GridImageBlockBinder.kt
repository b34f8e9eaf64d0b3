/*
 * Shows an ad block as a grid of images under an optional title and a "more" button.
 * onCreateBinding sets up a one-span GridLayoutManager, saves the grid's inflated top padding and
 * registers RatioImageBinder for the children. onBindViewHolder reads span count, orientation and
 * subtitle from the block's extend JSON through getExtendJson, then applies margins, top padding,
 * spacing, data and click handlers. getExtendJson stores the parsed JSON on the block, so the
 * three lookups in one bind share a single parse.
 */
package ad.binder

import almanac.alc.push.PushActionHandler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockGridImageBinding
import com.velviria.almanac.divider.GridDecoration
import app.almanac.util2.dp
import extend.ExtendJsonHelper
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import app.almanac.util3.setMultipleClick
import java.util.Locale
import kotlin.math.max

class GridImageBlockBinder(private val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, BaseBinderBlockGridImageBinding>() {

    // Top padding of the grid as inflated, used when a block shows no title bar.
    private var rvBlockPaddingTop = 0

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockGridImageBinding {
        val binding = BaseBinderBlockGridImageBinding.inflate(inflater, parent, false)
        binding.rvBlock.layoutManager = GridLayoutManager(binding.root.context, 1)
        // The padding is read here, before any bind changes it, so it holds the layout's own
        // value.
        rvBlockPaddingTop = binding.rvBlock.paddingTop
        //子item的适配器
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, RatioImageBinder())
        binding.adapter = adapter
        return binding
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockGridImageBinding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {
        val layoutManager = binding.rvBlock.layoutManager as GridLayoutManager
        // opt returns Any, so a span_count stored as text such as "3", or as a double, fails the
        // Int cast; runCatching turns that into null and the count falls back to 1.
        val spanCount = kotlin.runCatching {
            getExtendJson(data)?.opt("span_count") as Int?
        }.getOrNull()
        // max keeps the count at least 1, because GridLayoutManager rejects counts below 1; for
        // example span_count 0 or -2 gives 1.
        layoutManager.spanCount = max(1, spanCount ?: 1)

        val orientation = kotlin.runCatching {
            getExtendJson(data)?.opt("orientation") as String?
        }.getOrNull()
        // "Horizontal" or "HORIZONTAL" both match; a missing or any other value gives a vertical
        // grid.
        layoutManager.orientation =
            if (orientation?.lowercase(Locale.ROOT) == "horizontal") GridLayoutManager.HORIZONTAL else GridLayoutManager.VERTICAL

        val subtitle = kotlin.runCatching {
            getExtendJson(data)?.opt("subtitle") as String?
        }.getOrNull()
        // A missing subtitle sets the text to null, which leaves the button showing no text.
        binding.btnMore.text = subtitle
        binding.btnMore.setMultipleClick {
            // The more button passes the block's own contentType and content, with the holder's
            // context, to PushActionHandler.
            PushActionHandler(false).handleEvent(holder.getContext(), data.contentType, data.content)
        }

        //最外层布局
        binding.root.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                data.left.dp,
                data.top.dp,
                data.right.dp,
                data.bottom.dp,
            )
            layoutParams = params
        }

        // A title or more-menu sets the top padding to titleMargin; otherwise it goes back to the
        // inflated top padding.
        if (data.showTitle() || data.showTitleMoreMenu()) {
            // With a title bar, titleMargin sets the top gap (12 becomes 12.dp). Otherwise the
            // saved padding comes back, so a reused view does not keep the gap from an earlier
            // titled block.
            binding.rvBlock.setPadding(
                binding.rvBlock.paddingLeft,
                data.titleMargin.dp,
                binding.rvBlock.paddingRight,
                binding.rvBlock.paddingBottom,
            )
        } else {
            binding.rvBlock.setPadding(
                binding.rvBlock.paddingLeft,
                rvBlockPaddingTop,
                binding.rvBlock.paddingRight,
                binding.rvBlock.paddingBottom,
            )
        }

        //item_decoration
        var decoration: GridDecoration
        // Reusing the existing decoration stops the gaps from stacking on rebind; index 0 must be
        // a GridDecoration.
        if (binding.rvBlock.itemDecorationCount > 0) {
            decoration = (binding.rvBlock.getItemDecorationAt(0) as GridDecoration)
        } else {
            decoration = GridDecoration()
            binding.rvBlock.addItemDecoration(decoration)
        }
        decoration.setSizeDp(
            data.blockHorizontalMargin.toFloat(),
            data.blockVerticalMargin.toFloat(),
        )

        binding.data = data
        //子item的点击事件
        binding.adapter?.onChildItemClick = { position: Int, child: Any ->
            pageConfig.listener?.onClick(data, position, child as AdContentModel)
        }
        // A tap on the block outside its children reports position 0 and a null child.
        binding.root.setMultipleClick {
            pageConfig.listener?.onClick(data, 0, null)
        }
    }

    //将extend字段解析为json并缓存，解析失败返回null
    private fun getExtendJson(data: AdBlockModel): JSONObject? {
        // The helper is created on the model itself, so the cache lasts across binds of the same
        // block object.
        if (data.json == null) {
            data.json = ExtendJsonHelper()
        }
        val json = data.json ?: return null
        val extend = data.extend
        // A null or empty extend returns null, and each caller then uses its default.
        if (TextUtils.isEmpty(extend)) {
            return null
        }
        return try {
            // Parsing happens only once per block. Invalid JSON throws and is caught here, nothing
            // is stored, and the next call tries to parse again.
            if (json.extendJson == null) {
                json.extendJson = JSONObject(extend)
            }
            json.extendJson
        } catch (e: Exception) {
            e.message
            null
        }
    }
}
