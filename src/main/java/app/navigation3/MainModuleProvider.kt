/*
 * Declares the ARouter provider contract through which other modules open the main module's
 * screens from a Context, or get its Activity classes and Fragments without depending on the
 * module directly.
 */
package app.navigation3

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface MainModuleProvider : IProvider {

	companion object {
		/**
		 * Route path string kept with the contract so callers and the implementation share one
		 * value.
		 */
		const val TORRANIX_MODULE_MAIN = "/torranix/module/main"
	}

	/**
	 * 开始打卡
	 */
	fun openDayTask(context: Context?)

	fun openYingCaiShen(context: Context?)

	/**
	 * 打开荐福申请
	 */
	fun openJieFu(context: Context?, tab: Int)

	fun openZhuangZhong(context: Context?)
	fun openDaPai(context: Context?, type: Int)
	fun openTorraNix(context: Context?)

	/**
	 * 取得放生的class
	 */
	fun getFangShengAct(): Class<*>

	/**
	 * 取得财神托Act
	 */
	fun getCaiShenAct(): Class<*>

	fun openFangSheng(context: Context?)

	/**
	 * 获取顺利宫fragment
	 */
	fun getTorraNixFragment(): Fragment


	fun getShunLiTabFragment(): Fragment

}
