/*
 * Serializable payment payload for one lamp, with a mutable list id.
 */
package galmerio.model

import java.io.Serializable

data class PayLampData(val lampId:String?,val lampDetailPay:LampDetailPay,val isFirstBuy:Boolean,var list_id:String?):Serializable
