package oms.mmc.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver with the export flag that Android 13 and later require.
 */
object ReceiverUtils {

    /**
     * [exported] lets other apps send to the receiver; the app's own broadcasts need it false.
     */
    @JvmStatic
    @JvmOverloads
    fun registerReceiver(
        context: Context?,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        exported: Boolean = false,
    ) {
        // Callers that may not have a context or receiver yet register nothing.
        if (context == null || receiver == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flag = if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
            context.registerReceiver(receiver, filter, flag)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}

fun registerReceiver(
    context: Context,
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    exported: Boolean = false,
) = ReceiverUtils.registerReceiver(context, receiver, filter, exported)
