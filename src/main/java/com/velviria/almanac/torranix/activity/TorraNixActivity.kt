/*
 * Hosts a single TorraNixFragment in the flContent container, under a transparent status bar with
 * dark icons.
 */
package com.velviria.almanac.torranix.activity

import app.unlock.StatusBarUtils
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgActivityMainBinding
import com.velviria.almanac.torranix.fragment.TorraNixFragment

class TorraNixActivity : BindingBaseUI<SlgActivityMainBinding>() {

  private val torraNixFragment by lazy { createTorraNixFragment() }

  private fun createTorraNixFragment(): TorraNixFragment {
    return TorraNixFragment()
  }

  override fun initBinding(binding: SlgActivityMainBinding) {}

  override fun initViews() {
    StatusBarUtils.setStatusTransparent(this)
    StatusBarUtils.setDarkStatusIcon(this, true)
    // commitAllowingStateLoss runs the transaction even after state is saved, but the change can
    // then be lost on restore.
    supportFragmentManager.beginTransaction()
      .replace(R.id.flContent, torraNixFragment, "torranix")
      .commitAllowingStateLoss()
  }
}
