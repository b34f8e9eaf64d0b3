/*
 * Shows a tip row that opens ElreVanCourseActivity when tapped; the bound Item only marks where
 * the row appears.
 */
package elrevan.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanCourseActivity
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderLearnTipBinding

class LearnTipBinder : BaseBindingAdapter2<LearnTipBinder.Item, ElrevanBinderLearnTipBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ElrevanBinderLearnTipBinding {
        return ElrevanBinderLearnTipBinding.inflate(inflater, parent, false)
    }

    private fun openCourse(holder: RecyclerHolder, v: View) {
        // The holder's context starts the activity, and the clicked view is not used.
        ElreVanCourseActivity.start(holder.context)
    }

    override fun onBindViewHolder(binding: ElrevanBinderLearnTipBinding, data: Item, holder: RecyclerHolder) {
        // The whole row is the tap target, and the item's text is not read here.
        binding.root.setOnClickListener { view -> this.openCourse(holder, view) }
    }

    /**
     * The text defaults to an empty string when it is omitted.
     */
    data class Item(val text: String? = "")
}
