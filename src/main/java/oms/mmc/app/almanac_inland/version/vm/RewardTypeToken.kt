/*
 * Type token that lets the converter parse BaseBean of FinishReward responses.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FinishReward

class RewardTypeToken : TypeToken<BaseBean<FinishReward>>() {
}
