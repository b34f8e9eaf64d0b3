/*
 * Builds a compound view that inflates its layout into itself and binds to it. It keeps the red
 * point hidden and opens the system-message screen through an ARouter path when the button is
 * tapped, with clicks debounced.
 */
package notification.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.almanac.notification.R
import com.velviria.almanac.notification.databinding.ViewNotificationMessageBinding
import text.extensions.setOnClickDebouncing
import com.alibaba.android.arouter.launcher.ARouter

class NotificationMessageView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each secondary constructor runs this block after its super call, so setup runs once
     * whichever constructor is used.
     */
    init {
        setupView(context)
    }

    private lateinit var binding: ViewNotificationMessageBinding

    private fun setupView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_notification_message, this, true)
        binding = ViewNotificationMessageBinding.bind(this)
        getMessageCount(context)
        binding.vNotificationMessageBtn.setOnClickDebouncing { openSystemMessage(it) }
    }

    private fun openSystemMessage(view: View) {
        ARouter.getInstance().build("/notification/system_message").navigation()
    }

    fun getMessageCount(context: Context) {
        // Hides the red point on every call, whatever context is passed.
        binding.vNotificationMessageRedPoint.visibility = View.GONE
    }
}
