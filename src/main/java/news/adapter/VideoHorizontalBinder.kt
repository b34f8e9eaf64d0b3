/*
 * Supplies the view binding for horizontal video list items backed by AdBlockModel data, inflating
 * NewsBinderVideoHorizontalBinding through BaseBindingAdapter2's onCreateBinding hook.
 */
package news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.newsmodule.databinding.NewsBinderVideoHorizontalBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel

class VideoHorizontalBinder(owner: LifecycleOwner, val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, NewsBinderVideoHorizontalBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NewsBinderVideoHorizontalBinding {
        // Passing false inflates with the parent's layout parameters without attaching, leaving
        // attachment to the list.
        return NewsBinderVideoHorizontalBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: NewsBinderVideoHorizontalBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {

    }

    companion object{
        /**
         * String flag kept in the companion so it can be read without a binder instance.
         */
        const val FLAG_VIDEO_HORIZONTAL = "flag_video_horizontal"
    }
}
