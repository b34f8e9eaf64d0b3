/*
 * Extension functions that start an activity for a result through a launcher, which is looked up
 * by the string the current activity received in its "activityResultApi" intent extra. Each
 * registerForActivityResult variant builds or takes an Intent, gets the launcher through
 * activityResultLauncher(), and splits the ActivityResult into resultCode and data for the
 * callback. When the extra is empty or nothing is stored under that key, the call does nothing and
 * the callback never runs. The Fragment variants go through the host activity, so the fragment
 * must be attached when they are called.
 */
package oms.mmc.actresult.core

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.ActivityLauncher
import kotlin.jvm.JvmOverloads

/**
 * 获取activityResult的launcher。
 */
fun FragmentActivity.activityResultLauncher(): ActivityLauncher<Intent, ActivityResult>? {

    // The key is read from the Intent that started this activity, so a launcher must already be
    // stored in the map under this exact string.
    val activityResultApi = intent.getStringExtra("activityResultApi")

    if (TextUtils.isEmpty(activityResultApi)) return null

    // The emptiness check above guarantees the !! is non-null here; a key that is missing from
    // resultLauncherMap still yields null.
    val launcher = ActivityResultLauncherStore.resultLauncherMap[activityResultApi!!]

    return launcher as ActivityLauncher<Intent, ActivityResult>?
}

@JvmOverloads
inline fun FragmentActivity.registerForActivityResult(
    intent: Intent,
    crossinline onActivityResult: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> }
) {
    activityResultLauncher()?.launch(intent) { result ->
        onActivityResult(result.resultCode, result.data)
    }
}

inline fun <reified T : FragmentActivity> FragmentActivity.registerForActivityResult(
    crossinline onActivityResult: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> }
) {
    registerForActivityResult(Intent(this, T::class.java), onActivityResult)
}

inline fun <reified T : FragmentActivity> FragmentActivity.registerForActivityResult(
    intentExtra: Intent.() -> Unit = {},
    crossinline onActivityResult: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> }
) {
    val intent = Intent(this, T::class.java)
    // The configuration lambda runs before launch, so any extras it adds travel with the Intent to
    // the target activity.
    intentExtra.invoke(intent)
    registerForActivityResult(intent, onActivityResult)
}

/*****************************************************************************/
// Fragment
/*****************************************************************************/


@JvmOverloads
inline fun Fragment.registerForActivityResult(
    intent: Intent,
    crossinline onActivityResult: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> }
) {
    // requireActivity() throws IllegalStateException if the fragment is not attached to an
    // activity.
    requireActivity().activityResultLauncher()?.launch(intent) { result ->
        onActivityResult(result.resultCode, result.data)
    }
}

inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult(
    crossinline onActivityResult: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> }
) {
    requireActivity().activityResultLauncher()
        ?.launch(Intent(requireActivity(), T::class.java)) { result ->
            onActivityResult(result.resultCode, result.data)
        }
}

/***
 * @param intentExtra 设置intent扩展
 * @param onActivityResult 返回结果准备好
 */
@JvmOverloads
inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult(
    intentExtra: Intent.() -> Unit = {},
    crossinline onActivityResult: (resultCode: Int, data: Intent?) -> Unit = { _, _ -> }
) {
    val intent = Intent(requireActivity(), T::class.java)
    intentExtra.invoke(intent)
    // This is built inline rather than delegating to the Intent overload, but it behaves the same
    // way: a missing launcher skips both the launch and the callback.
    requireActivity().activityResultLauncher()
        ?.launch(intent) { result ->
            onActivityResult(result.resultCode, result.data)
        }
}
