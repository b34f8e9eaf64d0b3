package oms.mmc.fortunetelling.independent.elrevan.data

import com.velviria.almanac.base.api.ApiClient

/**
 * 紫微排盘服务的地址
 */
object ElreVanCoreRequestUrl {

    /**
     * 紫微排盘服务的主机名
     */
    const val HOST = "elrevan.example"

    /**
     * 斗数数据接口，按 filter 给出命盘的各段数据
     */
    val ELREVAN_CORE_URL: String
        get() = ApiClient.getApi(HOST) + "/algorithm/v1/elrevan/doushu"
}
