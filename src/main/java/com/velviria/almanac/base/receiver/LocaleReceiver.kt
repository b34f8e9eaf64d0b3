/*
 * When the system locale changes, it reloads the language saved in AlmanacPreferences into
 * LocaleManager.LANGUAGECODE and then applies the locale from getResLocal to the application
 * context's resources. Any other action, or a null context, is ignored.
 */
package com.velviria.almanac.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.AlmanacPreferences

/** 系统语言切换广播: 重新应用用户在设置里选的语言, 而不是跟随系统的新语言 */
class LocaleReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent?.action != Intent.ACTION_LOCALE_CHANGED) return
        LocaleManager.LANGUAGECODE = AlmanacPreferences.getLanguage(context)
        LocaleManager.updateResConfig(context.applicationContext, LocaleManager.getResLocal(context))
    }
}
