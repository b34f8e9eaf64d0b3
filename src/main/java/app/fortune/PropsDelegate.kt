/*
 * Binds a blessing-prop row for a MultiType list. It wraps the props binding in a RecyclerHolder
 * and fills the name, description and icon. On tap it hands the item's content_type and content to
 * PushActionHandler, using the tapped view's context.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.image.loadDefault
import almanac.alc.push.PushActionHandler
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QiFuPropsData
import com.velviria.quatator.databinding.QuatatorItemPropsBinding

/**
 * 描述：祈福道具列表项
 */
class PropsDelegate: ItemViewBinder<QiFuPropsData, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // Uses the inflater MultiType passes in; attachToRoot false leaves attaching the view to
        // the RecyclerView.
        val binding = QuatatorItemPropsBinding.inflate(inflater, parent, false)
        // The binding is kept in the holder, and onBindViewHolder casts it back to the props
        // binding type.
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        item: QiFuPropsData
    ) {
        // This cast holds because onCreateViewHolder always wraps a QuatatorItemPropsBinding.
        val binding = holder.binding as QuatatorItemPropsBinding

        binding.tvName.text = item.name
        binding.tvDescription.text = item.description

        // The icon is loaded from item.icon through the app's default image loader extension.
        binding.ivIcon.loadDefault(item.icon)

        // The listener is replaced on each bind, so a recycled row acts on the item it now shows.
        holder.itemView.setMultipleClick{
            onPropClick(item, it)
        }
    }


    //点击
    private fun onPropClick(item: QiFuPropsData, clickedView: View){
        // A new handler, constructed with false, is made for each tap.
        PushActionHandler(false).handleEvent(
            clickedView.context,
            item.content_type,
            item.content
        )
    }
}
