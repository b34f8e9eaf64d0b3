/*
 * Hosts the news screen by inflating activity_news and has no logic of its own.
 */
package com.velviria.newsmodule.news

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velviria.newsmodule.R

/**
 * 资讯首页 - 容器
 */
class NewsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
    }
}
