/*
 * Builds RecyclerView item decorations and layout-manager factories in one place. The decoration
 * getters return a new GridDecoration or LinearDecoration with its spacing passed to setSizeDp;
 * each spacing defaults to 0. The layout-manager members return OneArgFunction objects rather than
 * managers. A caller passes a View later, and the manager is then built from that view's context.
 */
package almanac.ui2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.divider.LabelLayoutManager
import com.velviria.almanac.divider.LinearDecoration

import app.function.OneArgFunction

/**
 * 布局
 */
internal object LayoutFactory {

    /**
     *  网格布局
     * @param horizontalSpace Float 水平间距
     * @param verticalSpace Float 垂直间距
     * @return GridDecoration
     */
    fun getGridDecoration(horizontalSpace: Float = 0f, verticalSpace: Float = 0f): GridDecoration {
        return GridDecoration().setSizeDp(horizontalSpace, verticalSpace)
    }

    /**
     * 线性布局
     * @param space Float
     * @return LinearDecoration
     */
    fun getLinearDecoration(space: Float = 0f): LinearDecoration {
        return LinearDecoration().setSizeDp(space)
    }

    /**
     * The getter has no backing field, so every read of this property creates a new
     * FlexboxLayoutProvider.
     */
    val flexboxLayoutManager: OneArgFunction<View, RecyclerView.LayoutManager>
        get() = FlexboxLayoutProvider()

    class FlexboxLayoutProvider : OneArgFunction<View, RecyclerView.LayoutManager> {
        override operator fun invoke(view: View): RecyclerView.LayoutManager {
            return FlexboxLayoutManager(view.context)
        }

    }

    fun getFlexboxLayoutManager(n: Int): OneArgFunction<View, RecyclerView.LayoutManager> {
        return LabelLayoutProvider(n)
    }

    /**
     * n is stored and handed unchanged to LabelLayoutManager on every invoke, so each call creates
     * a new manager with the same n.
     */
    class LabelLayoutProvider(val n: Int) : OneArgFunction<View, RecyclerView.LayoutManager> {
        override operator fun invoke(view: View): RecyclerView.LayoutManager {
            return LabelLayoutManager(view.context, n)
        }

    }

}
