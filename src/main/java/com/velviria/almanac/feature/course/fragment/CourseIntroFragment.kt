/*
 * Shows a course's introduction page in a WebView. The view model is shared with the host
 * activity, so course data loaded there drives this page: the WebView is configured first, then
 * every courseData value loads its introduction.
 */
package com.velviria.almanac.feature.course.fragment

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.velviria.almanac.feature.course.bean.CourseDetailsData
import com.velviria.almanac.feature.course.vm.CourseDetailsVm
import com.velviria.almanac.feature.databinding.CourseFragmentIntroBinding
import com.velviria.almanac.fragment.BaseBindingFragment

/**
 * 课程详情简介页
 */
internal class CourseIntroFragment : BaseBindingFragment<CourseFragmentIntroBinding>() {

    private val courseDetailsVm: CourseDetailsVm by activityViewModels()

    override fun initViews() {
        viewBinding.webView.apply {
            settings.apply {
                this.allowFileAccess = true
                this.domStorageEnabled = true
                this.setSupportMultipleWindows(true)
                // With the wide viewport off and single-column layout, content is fitted to the
                // view width.
                this.useWideViewPort = false
                this.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                this.loadWithOverviewMode = true
                this.javaScriptEnabled = true // 设置支持javascript脚本
                this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 兼容模式下允许http/https混合加载图片等资源
            }
            // Setting any WebViewClient keeps link navigation inside this WebView instead of
            // handing URLs to another app.
            webViewClient = object : WebViewClient() {
            }
            webChromeClient = object : WebChromeClient() {

            }
        }
        // The observer is tied to the view lifecycle and gets the latest value on attach, so a
        // recreated view reloads the page.
        courseDetailsVm.courseData.observe(viewLifecycleOwner) {
            loadIntroduction(it)
        }
    }

    private fun loadIntroduction(data: CourseDetailsData) {
        // A null introduction leaves the current page; otherwise the value is loaded as a URL.
        data.introduction?.let {
            viewBinding.webView.loadUrl(it)
        }
    }

}
