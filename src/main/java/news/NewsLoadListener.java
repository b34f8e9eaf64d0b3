/*
 * Callback for a news load that either fails or delivers a list of simple news beans.
 */
package news;

import com.velviria.almanac.modelnterface.module.news.data.NewsSimpleBean;

import java.util.List;

public interface NewsLoadListener {

    void onGetFailed();

    void onGetSimpleNews(List<NewsSimpleBean> newsSimpleBeans);
}
