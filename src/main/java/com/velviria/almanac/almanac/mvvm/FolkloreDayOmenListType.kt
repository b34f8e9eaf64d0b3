/*
 * Gson TypeToken for a BaseBean that wraps a mutable OmenData list; requestFolkloreDay passes it
 * to its converter.
 */
package com.velviria.almanac.almanac.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.folklore.OmenData

class FolkloreDayOmenListType : TypeToken<BaseBean<MutableList<OmenData>>>()
