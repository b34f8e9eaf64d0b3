/*
 * A constant switch: isShieldQiFu returns false on every call.
 */
package animation2

/**
 * 屏蔽祈福的开关（屏蔽时祈福页只留客服入口）。屏蔽配置（SuperShieldConfigBean）在这里没有
 * 请求它的地方，所以祈福不屏蔽
 */
object ShieldSwitch {

    @JvmStatic
    fun isShieldQiFu(): Boolean {
        return false
    }
}
