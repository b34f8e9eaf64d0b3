/*
 * Extends ForwardingAdListener, given an optional listener, with an abstract video-cache callback
 * that receives the loader.
 */
package ads

import app.ad5.AdListener2
import app.ad5.ForwardingAdListener

abstract class VideoCacheListener(listener: AdListener2? = null) : ForwardingAdListener(listener) {
    abstract fun onVideoCacheSuccess(loader: AdLoader)
}
