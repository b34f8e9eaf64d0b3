/*
 * Binds one ad content of an ad block into a list cell. It sets the cell and image size, loads the
 * image or GIF, and shows or hides the title. Clicks go to the config's listener together with the
 * block and the cell's position.
 */
package oms.mmc.bcpage.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.multitype.ViewItemBinder
import app.almanac.util2.dp
import image.loader.ImageLoaderHolder
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import text.extensions.setOnClickDebouncing

/**
 * 广告块中的单个广告内容：图片加标题，点击交给 config.listener
 *
 * @param itemWidth 内容的宽度，-1 占满（表格类型），-2 按内容（横向列表）
 */
open class AdBlockContentViewBinder(
    private val mActivity: FragmentActivity,
    private val config: BCPageConfig,
    private val block: AdBlockModel,
    private val itemWidth: Int
) : ViewItemBinder<AdContentModel>() {

    override fun getLayoutId(): Int = R.layout.item_ad_block_content

    override fun onBindViewHolder(holder: RViewHolder, item: AdContentModel) {
        holder.itemView.layoutParams?.width = itemWidth

        val image = holder.getView<ImageView>(R.id.vAdBlockContentImage)
        // 后台给的宽高按dp显示，横向列表按宽高原样，表格类型宽度占满
        image.layoutParams?.apply {
            // Only a horizontal list (WRAP_CONTENT) uses the item's own width, so a width of 120
            // becomes 120.dp pixels; a grid cell stretches the image and keeps only the dp height.
            width = if (itemWidth == RecyclerView.LayoutParams.WRAP_CONTENT) item.width.dp else RecyclerView.LayoutParams.MATCH_PARENT
            height = item.height.dp
        }
        // With no image loader installed, no image is loaded into the view.
        ImageLoaderHolder.instance.imageLoader?.loadImageOrGif(mActivity, item.img, image)

        val text = holder.getView<TextView>(R.id.vAdBlockContentText)
        text.visibility = if (item.showTitle()) View.VISIBLE else View.GONE
        text.text = item.title

        holder.itemView.setOnClickDebouncing {
            // The position is read when the click happens, not at bind time, so it follows any
            // moves made since binding.
            config.listener?.onClick(block, holder.bindingAdapterPosition, item)
        }
    }
}
