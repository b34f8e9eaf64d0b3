/*
 * Supplies the view binding for video widget list items backed by AdBlockModel data, inflating
 * NewsBinderVideoWidgetBinding through BaseBindingAdapter2's onCreateBinding hook.
 */
package news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.newsmodule.databinding.NewsBinderVideoWidgetBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel

class VideoWidgetBinder(owner: LifecycleOwner, val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, NewsBinderVideoWidgetBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NewsBinderVideoWidgetBinding {
        // False keeps the inflated root unattached while still using the parent's layout
        // parameters.
        return NewsBinderVideoWidgetBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: NewsBinderVideoWidgetBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {

    }

    companion object{
        /**
         * String flag held in the companion so it is readable without creating a binder.
         */
        const val FLAG_VIDEO_WIDGET = "flag_video_widget"
    }
}
