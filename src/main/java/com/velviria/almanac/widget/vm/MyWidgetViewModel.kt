/*
 * Holds the widget list screen's edit-mode flag alongside the shared loading state.
 */
package com.velviria.almanac.widget.vm

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.mvvm.LoadingViewModel

class MyWidgetViewModel : LoadingViewModel() {
    // 进入编辑模式
    var isEdit: MutableLiveData<Boolean> = MutableLiveData()
}
