/*
 * Screen contract with loading states that receives recommended festivals on success.
 */
package app.festival.mvp

import com.velviria.almanac.note.bean.RecommendFestival
import app.loading.LoadingView

interface RecommendFestivalView : LoadingView{

    /**
     * 加载成功
     */
    fun requestSuccess(dataList: List<RecommendFestival>)
}
