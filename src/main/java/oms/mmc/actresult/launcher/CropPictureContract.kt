/*
 * Opens the system crop action on an image and returns a content Uri for the cropped result.
 * createIntent inserts a new MediaStore image row from the request's content values, stores its
 * Uri in resultUri, and sends it as EXTRA_OUTPUT. parseResult returns that stored Uri only on
 * RESULT_OK, so createIntent must run on the same instance first. A null request yields a bare
 * crop intent and leaves resultUri unchanged.
 */
package oms.mmc.actresult.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper

class CropPictureContract : ActivityResultContract<CropPictureRequest?, Uri?>() {
    private var resultUri: Uri? = null

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) resultUri else null

    @CallSuper
    override fun createIntent(context: Context, input: CropPictureRequest?): Intent {
        val intent = Intent("com.android.camera.action.CROP")
        input?.apply {
            resultUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, outputContentValues)
            intent.setDataAndType(inputUri, "image/*")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, resultUri)
            // Aspect ratio, output size and JPEG format are read by the crop activity.
            intent.putExtra("aspectX", aspectX)
            intent.putExtra("aspectY", aspectY)
            intent.putExtra("outputX", outputX)
            intent.putExtra("outputY", outputY)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            // The cropped image is written to EXTRA_OUTPUT instead of being returned as a bitmap
            // inside the result intent.
            intent.putExtra("return-data", false)
            // Lets the crop app read inputUri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Runs after every default extra is set, so the request's hook can override any of
            // them.
            onCreateIntent?.invoke(intent)
        }
        return intent
    }
}
