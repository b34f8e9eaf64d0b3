package activityresult

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import app.core.ActivityLauncher
import com.velviria.almanac.system.IntentResult

/**
 * 打开一个 Intent 并取回它的结果（须在 caller 到 STARTED 之前建立）
 */
class IntentResultLauncher(caller: ActivityResultCaller) : ActivityLauncher<Intent, ActivityResult>(caller, IntentResult())
