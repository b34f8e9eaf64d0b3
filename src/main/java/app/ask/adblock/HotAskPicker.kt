/*
 * Holds hot-ask entries with a mutable, nullable selected entry.
 */
package app.ask.adblock

import com.velviria.almanac.ask.bean.MainHotAskData

class HotAskPicker(
        val list: List<MainHotAskData>,
        var pickerData: MainHotAskData?,
) {


}
