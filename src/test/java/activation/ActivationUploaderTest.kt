/*
 * Checks that ActivationUploader's shared instance gives an https device-upload URL when
 * getUploadUrl is passed false, the case the test names a general channel.
 */
package activation

import org.junit.Assert.assertEquals
import org.junit.Test

class ActivationUploaderTest {

    @Test
    fun theDeviceUploadOfAGeneralChannelGoesOverHttps() {
        assertEquals("https://api.example/v3/put/device", ActivationUploader.getInstance().getUploadUrl(false))
    }
}
