/*
 * Empty dialing view model; all behaviour comes from LoadingViewModel.
 */
package com.velviria.almanac.im.vm

import com.velviria.almanac.mvvm.LoadingViewModel

class UserDialingVM : LoadingViewModel() {

}
