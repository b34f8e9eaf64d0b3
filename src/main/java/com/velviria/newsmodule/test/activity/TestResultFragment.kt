/*
 * Shows the outcome of a finished test and offers follow-ups. When the activity is created, it
 * reads the result text and the test item from the host's intent and wires a re-test button back
 * to the question screen. It then fires two independent requests: one fills a list with up to
 * three tests from a random page, and the other picks a random text ad or hides the ad view.
 * Picking a listed test or re-testing opens the question screen and finishes the host activity.
 */
package com.velviria.newsmodule.test.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.binding3.NewsApi
import app.navigation.AppLauncher
import com.velviria.almanac.base.bean.AdBean
import com.velviria.almanac.base.util.ActivityJumper
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.newsmodule.adapter.XinLanAdapter
import com.velviria.newsmodule.bean.XinLangBean
import com.velviria.newsmodule.databinding.AlcFragmentTestResultBinding
import com.umeng.analytics.MobclickAgent

import net.melsatia.JsonCallback
import net.garberix.ApiResult

class TestResultFragment: BaseBindingFragment<AlcFragmentTestResultBinding>(), XinLanAdapter.XinLanClickListener {

    /**
     * The test that was just taken, kept so the re-test button can send it back to the question
     * screen.
     */
    var item:XinLangBean.DataBean? = null
    var adapter = XinLanAdapter()


    override fun clickItem(x: XinLangBean.DataBean) {
        val bundle = Bundle()
        bundle.putSerializable("info", x)
        ActivityJumper.sendToActivity(activity, XinlangQuestionActivity::class.java, bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity?.finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter.setClickListener(this)
        val resultStr = activity?.intent?.getStringExtra("result")
        // The item extra is required: the non-null cast throws if the intent carries none.
        item = activity?.intent?.getSerializableExtra("item") as XinLangBean.DataBean
        viewBinding.questionTitleTv.text = item?.title
        viewBinding.questionResultContentTv.text = resultStr

        viewBinding.reTestBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("info", item)
            val it = Intent(
                activity,
                XinlangQuestionActivity::class.java
            )
            // The bundle goes under intentValueKey because XinlangQuestionActivity reads its test
            // from that bundle's info entry.
            it.putExtra("intentValueKey", bundle)
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(it)
            activity?.finish()
        }

        viewBinding.alcXinlanListRv.layoutManager = LinearLayoutManager(activity)
        viewBinding.alcXinlanListRv.adapter = adapter
        // Math.random is in [0,1), so this yields 0 to 9, and 0 is mapped to 1. Pages 1 to 9
        // result, with page 1 twice as likely; for example, 0.05 gives 0, which becomes 1.
        val page = (10 * Math.random()).toInt()
        NewsApi.getXinglanTestList(if (page==0) 1 else page,object : JsonCallback<XinLangBean>() {
            // Cached data goes through the same handling as fresh data.
            override fun onCacheSuccess(response: ApiResult<XinLangBean>?) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }

            override fun onError(response: ApiResult<XinLangBean>?) {
                super.onError(response)
            }

            override fun onSuccess(response: ApiResult<*>?) {
                (response?.body() as XinLangBean?)?.let { body ->
                    val list = mutableListOf<XinLangBean.DataBean>()
                    // Only the first three tests are kept; a shorter list is taken whole.
                    for ((index,item) in body.data.withIndex()){
                        if (index>=3){
                            break
                        }
                        list.add(item)
                    }
                    adapter.addList(list)
                }
            }

        })

        NewsApi.getSelfAd(object : JsonCallback<AdBean>() {
            override fun onCacheSuccess(response: ApiResult<AdBean>?) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }

            override fun onSuccess(response: ApiResult<*>?) {
                val body = response?.body() as AdBean?
                if (body == null || body.list == null || body.list.size == 0 || body.list[0].material.isNullOrEmpty()){
                    viewBinding.adTv.visibility = View.GONE
                }else{
                    val listBean = body.list[0]
                    // Random pick among the first entry's materials, e.g. size 3 and 0.7 give
                    // index 2; the next line maps an out-of-range index back to 0.
                    var index = ((listBean.material.size) * Math.random()).toInt()
                    index = if (index >= listBean.material.size) 0 else index
                    val materialBean = listBean.material[index]
                    sendToAd(materialBean.content, materialBean.title)
                }
            }

            override fun onError(response: ApiResult<AdBean>?) {
                super.onError(response)
                viewBinding.adTv.visibility = View.GONE
            }

        },"xinli_text")

    }

    /**
     * Shows the ad name underlined and makes it clickable; with a null action nothing is set up.
     */
    fun sendToAd(action: String?, name:String?) {
        if (action == null) return
        viewBinding.alcTestAd.text = name
        viewBinding.alcTestAd.setSpanUnderline(name ?: "")
        viewBinding.alcTestAd.setOnClickListener {
            MobclickAgent.onEvent(
                context,
                "v588_news_ad_clicked",
                "资讯_详情页_文字链接广告点击"
            )
            // Web URLs open through the launcher's web view; any other action string is passed on
            // as a module route.
            if (action.startsWith("https://") || action.startsWith("http://")) {
                AppLauncher.launchWeb(action)
            } else {
                AppLauncher.openModule(action, "", context)
            }
        }
    }

}
