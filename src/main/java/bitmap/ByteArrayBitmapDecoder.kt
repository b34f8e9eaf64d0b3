/*
 * Decodes a whole byte array, from offset 0 to its size, into a Bitmap with the supplied
 * BitmapFactory options.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayBitmapDecoder : ApiCallback<ByteArray>() {

    override fun onDecode(data: ByteArray, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeByteArray(data, 0, data.size, ops)
    }

}
