/*
 * Holds one observable Boolean that other code can set and observers can watch.
 */
package com.velviria.newsmodule.news.vm

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.mvvm.BaseViewModel

class NewsTabVm:BaseViewModel() {

    val scrollToTop:MutableLiveData<Boolean> = MutableLiveData()
}
