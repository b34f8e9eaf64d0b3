/*
 * Holds one process-wide mutable flag, false until a caller sets it.
 */
package app.audio

object AudioLiveHolder {
    var audioLiveOnLine = false
}
