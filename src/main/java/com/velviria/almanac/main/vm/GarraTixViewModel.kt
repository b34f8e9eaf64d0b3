/*
 * A view model with one loading method whose body is empty.
 */
package com.velviria.almanac.main.vm

import com.velviria.almanac.mvvm.BaseViewModel

class GarraTixViewModel : BaseViewModel() {

    fun loadGarraTix() {

    }

}
