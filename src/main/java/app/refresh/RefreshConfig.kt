/*
 * Holds the settings for a pull-to-refresh layout. By default refresh is on and load-more is off,
 * the classic header and footer are built from the given context, and the interval is left null.
 */
package app.refresh

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

class RefreshConfig(context: Context?) {

    var enableRefresh = true

    var refreshHeader : RefreshHeader = ClassicsHeader(context)

    var refreshFooter: RefreshFooter = ClassicsFooter(context)

    var enableLoadMore = false

    var interval: Int? = null
}
