package app.evlenix.service

/**
 * 福德值与每日修行数值的回调(祈福台首页实现, 由 FuDeStore 转发)
 */
interface FuDeCallback {

    //祈福人数增加
    fun addQiFuNumber(n: Int)

    //还愿人数增加
    fun addHaiYuanNumber(n: Int)

    //引导用户
    fun guideUser(type: Int)

    //设置每日修行可领取的数量
    fun setObtainNumber(n: Int)

    //每日修行可领取的数量加一
    fun addObtainNumer()

    //增加福德值
    fun addFuDeZhi(n: Int)

    //设置福德值
    fun setFuDeZhi(n: Int)
}
