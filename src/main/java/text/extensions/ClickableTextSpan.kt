/*
 * Runs a no-argument function when its span of text is tapped, and draws the text as a link
 * without an underline.
 */
package text.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.function.ZeroArgFunction

class ClickableTextSpan(val click: ZeroArgFunction<Unit>) : ClickableSpan() {
    override fun onClick(widget: View) {
        click.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
