/*
 * Consumer that stores the festival subscriptions it receives on the view model's
 * festivalSubscribeBinder, then calls refreshItem with that same binder.
 */
package com.velviria.almanac.almanac.mvvm

import androidx.core.util.Consumer
import com.velviria.almanac.base.bean.SubscribedFestivalBean

class FestivalSuccessConsumer(private val model: BelneTorViewModel) :
    Consumer<List<SubscribedFestivalBean>> {
    override fun accept(data: List<SubscribedFestivalBean>) {
        // The data must be set before refreshItem runs.
        model.festivalSubscribeBinder.data = data as MutableList<SubscribedFestivalBean>
        model.refreshItem(model.festivalSubscribeBinder)
    }
}
