package com.velviria.almanac.base.fragment

/**
 * 懒加载Fragment
 *
 */
abstract class LazyFragment : AlmanacBaseFragment() {

}
