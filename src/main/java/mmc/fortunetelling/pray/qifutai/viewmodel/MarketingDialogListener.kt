/*
 * Reports show and click events on BCData to LogPickUtil, keyed by the item's contentType. Other
 * callbacks keep the inherited NoOpBCDataListener behavior.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import com.velviria.almanac.util.LogPickUtil

import app.bcdata.callback.NoOpBCDataListener

import oms.mmc.repository.dto.model.BCData

class MarketingDialogListener: NoOpBCDataListener() {
    override fun onClick(data: BCData){
        // The second logging argument is always null here.
        LogPickUtil.marketingDialogClick(data.contentType,null)
    }
    override fun onShow(data: BCData) {
        LogPickUtil.marketingDialogScan(data.contentType,null)
    }
}
