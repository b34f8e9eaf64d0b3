// Stand-in for the app's wrapper around the Shanyan one-click login SDK (quicklogin.ShanYanManager; the SDK is
// not served). The SDK is never set up here: one-click sign-in never succeeds.
package quicklogin

class ShanYanManager private constructor() {

    companion object {
        private val instance = ShanYanManager()

        fun getInstance(): ShanYanManager = instance
    }

    fun initShanYan(appId: String?, appKey: String?) {
    }
}
