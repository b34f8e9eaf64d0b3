package com.velviria.almanac.base.bean

/**
 * 小组件列表的一块：sign 为所属分类，list 为其中的各行，每行是一组小组件
 */
class WidgetListBean(val sign: String?, val list: List<List<WidgetItemBean>>?)
