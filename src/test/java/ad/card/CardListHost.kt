package ad.card

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.velviria.almanac.adapter.RecyclerHolder

/**
 * Shows one day-view card the way the day view does: its binder registered on a multi-type list,
 * the list laid out on the activity. Returns the card's holder.
 */
fun <T : Any> showCard(activity: Activity, item: T, binder: ItemViewDelegate<T, *>): RecyclerHolder {
    val adapter = com.drakeet.multitype.MultiTypeAdapter()
    adapter.register(item.javaClass, binder)
    adapter.items = listOf(item)
    val rv = RecyclerView(activity)
    rv.layoutManager = LinearLayoutManager(activity)
    rv.adapter = adapter
    activity.setContentView(rv)
    rv.measure(1080, 4000)
    rv.layout(0, 0, 1080, 4000)
    return rv.findViewHolderForAdapterPosition(0) as RecyclerHolder
}
