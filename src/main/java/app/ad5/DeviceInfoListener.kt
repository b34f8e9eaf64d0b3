/*
 * Single-method callback that receives device information as a nullable string.
 */
package app.ad5

interface DeviceInfoListener {
    fun deviceInfo(deviceInfo: String?)
}
