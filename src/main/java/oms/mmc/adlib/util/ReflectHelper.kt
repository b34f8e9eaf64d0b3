package oms.mmc.adlib.util

/**
 * 反射读写字段
 */
object ReflectHelper {

    /**
     * 修改字段的值，静态字段的 target 传 null
     * 找不到字段时抛出 NoSuchFieldException
     */
    fun setField(clazz: Class<*>, target: Any?, name: String, value: Any?) {
        val field = clazz.getDeclaredField(name)
        field.isAccessible = true
        field.set(target, value)
    }
}
